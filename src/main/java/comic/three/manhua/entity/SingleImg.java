package comic.three.manhua.entity;

import i.w.d.g_2;
import i.w.d.j_2;

public final class SingleImg {
    private String img = "";

    public final String getImg() {
        return this.img;
    }

    public final void setImg(String img) {
        j_2.e(img, "<set-?>");
        this.img = img;
    }

    private String thumbnail = "";

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final void setThumbnail(String thumbnail) {
        j_2.e(thumbnail, "<set-?>");
        this.thumbnail = thumbnail;
    }

    public SingleImg(String img, String thumbnail) {
        j_2.e(img, "img");
        j_2.e(thumbnail, "thumbnail");
        this.img = img;
        this.thumbnail = thumbnail;
    }

    // 按掩码位使用默认值
    public SingleImg(String img, String thumbnail, int mask, g_2 marker) {
        this((mask & 1) != 0 ? "" : img, (mask & 2) != 0 ? "" : thumbnail);
    }

    public SingleImg() {
        this((String)null, (String)null, 3, (g_2)null);
    }
}
