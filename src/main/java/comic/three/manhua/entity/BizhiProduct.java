package comic.three.manhua.entity;

import i.w.d.g_2;
import i.w.d.j_2;

import org.litepal.crud.LitePalSupport;

public final class BizhiProduct extends LitePalSupport {

    private String filePath = "";
    private boolean isAdd = false;
    public final boolean isAdd() {
        return isAdd;
    }

    public final void setAdd(boolean add) {
        isAdd = add;
    }

    public final String getFilePath() {
        return filePath;
    }

    public final void setFilePath(String filePath) {
        j_2.e(filePath, "<set-?>");
        this.filePath = filePath;
    }



    public BizhiProduct(String filePath,boolean isAdd) {
        j_2.e(filePath, "filePath");
        this.filePath = filePath;
        this.isAdd = isAdd;

    }

    // 按掩码位使用默认值
    public BizhiProduct(String filePath, boolean isAdd, int mask, g_2 marker) {
        this((mask & 1) != 0 ? "" : filePath, (mask & 2) != 0 ? false : isAdd);
    }

    public BizhiProduct() {
            this((String)null,
                    false,
                    3, (g_2)null);
            }

}
