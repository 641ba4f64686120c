/*
 * Mutable record of a type, a file name and an image string, all kept non-null. The setters and
 * the three-argument constructor reject null through Intrinsics.checkNotNullParameter, which
 * throws on null. The no-argument constructor instead passes mask 7 to the masked constructor, so
 * all three fields start as empty strings.
 */
package comic.three.manhua.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DtTypeEntity {

    private String type = "";

    public final String getType() {
        return this.type;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    private String fileName = "";

    public final String getFileName() {
        return this.fileName;
    }

    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    private String img = "";

    public final String getImg() {
        return this.img;
    }

    public final void setImg(String img) {
        Intrinsics.checkNotNullParameter(img, "<set-?>");
        this.img = img;
    }

    public DtTypeEntity(String type, String fileName, String img) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(img, "img");
        this.type = type;
        this.fileName = fileName;
        this.img = img;
    }

    // 按掩码位使用默认值
    public DtTypeEntity(String type, String fileName, String img, int mask, DefaultConstructorMarker marker) {
        // Each mask bit picks one default: 1 for type, 2 for fileName and 4 for img. For example,
        // mask 5 keeps fileName from the argument but empties type and img. Any bit left clear
        // passes its argument on to the null checks, and the marker is never read.
        this((mask & 1) != 0 ? "" : type, (mask & 2) != 0 ? "" : fileName, (mask & 4) != 0 ? "" : img);
    }

    public DtTypeEntity() {
        this(null, null, null, 7, null);
    }
}
