package comic.three.manhua.entity;

import i.w.d.g_2;
import i.w.d.j_2;

public final class DtTypeEntity {

    private String type = "";

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        j_2.e(type, "<set-?>");
        this.type = type;
    }

    private String fileName = "";

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        j_2.e(fileName, "<set-?>");
        this.fileName = fileName;
    }

    private String img = "";

    public final String getImg() {
        return this.img;
    }

    public final void setImg(String img) {
        j_2.e(img, "<set-?>");
        this.img = img;
    }

    public DtTypeEntity(String type, String fileName, String img) {
        j_2.e(type, "type");
        j_2.e(fileName, "fileName");
        j_2.e(img, "img");
        this.type = type;
        this.fileName = fileName;
        this.img = img;
    }

    // 按掩码位使用默认值
    public DtTypeEntity(String type, String fileName, String img, int mask, g_2 marker) {
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : fileName, (mask & 4) != 0 ? "" : img);
    }

    public DtTypeEntity() {
        this((String)null, (String)null, (String)null, 7, (g_2)null);
    }
}
