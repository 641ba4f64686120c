package comic.three.manhua.entity;

import i.w.d.g_2;
import i.w.d.j_2;

public final class TouxiangEntity {
    private String smallUrl = "";

    public final String getSmallUrl() {
        return this.smallUrl;
    }

    public final void setSmallUrl(String smallUrl) {
        j_2.e(smallUrl, "<set-?>");
        this.smallUrl = smallUrl;
    }

    private String sourceUrl = "";

    public final String getSourceUrl() {
        return this.sourceUrl;
    }

    public final void setSourceUrl(String sourceUrl) {
        j_2.e(sourceUrl, "<set-?>");
        this.sourceUrl = sourceUrl;
    }

    public TouxiangEntity(String smallUrl, String sourceUrl) {
        j_2.e(smallUrl, "smallUrl");
        j_2.e(sourceUrl, "sourceUrl");
        this.smallUrl = smallUrl;
        this.sourceUrl = sourceUrl;
    }

    // 按掩码位使用默认值
    public TouxiangEntity(String smallUrl, String sourceUrl, int mask, g_2 marker) {
        this((mask & 1) != 0 ? "" : smallUrl, (mask & 2) != 0 ? "" : sourceUrl);
    }

    public TouxiangEntity() {
        this((String)null, (String)null, 3, (g_2)null);
    }
}
