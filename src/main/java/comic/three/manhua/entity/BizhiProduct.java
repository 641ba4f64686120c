/*
 * LitePal-stored record of a file path and an added flag. The setter and the two-argument
 * constructor reject a null path through Intrinsics.checkNotNullParameter, which throws on null.
 * The no-argument constructor gives an empty path and false.
 */
package comic.three.manhua.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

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
        Intrinsics.checkNotNullParameter(filePath, "<set-?>");
        this.filePath = filePath;
    }



    public BizhiProduct(String filePath,boolean isAdd) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        this.filePath = filePath;
        this.isAdd = isAdd;

    }

    // 按掩码位使用默认值
    public BizhiProduct(String filePath, boolean isAdd, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 replaces filePath with an empty string, and bit 2 replaces isAdd with false.
        // The no-argument constructor passes mask 3, so both values are replaced and its null path
        // never reaches the null check. The marker argument is never read.
        this((mask & 1) != 0 ? "" : filePath, (mask & 2) != 0 ? false : isAdd);
    }

    public BizhiProduct() {
            this(null,
                    false,
                    3, null);
            }

}
