/*
 * Non-null pair of a full image string and a thumbnail string. The setters and the two-argument
 * constructor throw on null through Intrinsics.checkNotNullParameter.
 */
package comic.three.manhua.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SingleImg {
    private String img = "";

    public final String getImg() {
        return this.img;
    }

    public final void setImg(String img) {
        Intrinsics.checkNotNullParameter(img, "<set-?>");
        this.img = img;
    }

    private String thumbnail = "";

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final void setThumbnail(String thumbnail) {
        Intrinsics.checkNotNullParameter(thumbnail, "<set-?>");
        this.thumbnail = thumbnail;
    }

    public SingleImg(String img, String thumbnail) {
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
        this.img = img;
        this.thumbnail = thumbnail;
    }

    // 按掩码位使用默认值
    public SingleImg(String img, String thumbnail, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 defaults img and bit 2 defaults thumbnail to an empty string. The no-argument
        // constructor passes 3, so both nulls it hands over are replaced before the null checks
        // run. With mask 1, thumbnail must be non-null or the main constructor throws.
        this((mask & 1) != 0 ? "" : img, (mask & 2) != 0 ? "" : thumbnail);
    }

    public SingleImg() {
        this(null, null, 3, null);
    }
}
