/*
 * Non-null pair of a small URL and a source URL. The setters and the two-argument constructor
 * throw on null through Intrinsics.checkNotNullParameter.
 */
package comic.three.manhua.entity;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TouxiangEntity {
    private String smallUrl = "";

    public final String getSmallUrl() {
        return this.smallUrl;
    }

    public final void setSmallUrl(String smallUrl) {
        Intrinsics.checkNotNullParameter(smallUrl, "<set-?>");
        this.smallUrl = smallUrl;
    }

    private String sourceUrl = "";

    public final String getSourceUrl() {
        return this.sourceUrl;
    }

    public final void setSourceUrl(String sourceUrl) {
        Intrinsics.checkNotNullParameter(sourceUrl, "<set-?>");
        this.sourceUrl = sourceUrl;
    }

    public TouxiangEntity(String smallUrl, String sourceUrl) {
        Intrinsics.checkNotNullParameter(smallUrl, "smallUrl");
        Intrinsics.checkNotNullParameter(sourceUrl, "sourceUrl");
        this.smallUrl = smallUrl;
        this.sourceUrl = sourceUrl;
    }

    // 按掩码位使用默认值
    public TouxiangEntity(String smallUrl, String sourceUrl, int mask, DefaultConstructorMarker marker) {
        // Mask bit 1 defaults smallUrl and bit 2 defaults sourceUrl to an empty string. The
        // no-argument constructor passes 3, so both of its null arguments are swapped out before
        // the checks run. With mask 2, smallUrl still has to be non-null.
        this((mask & 1) != 0 ? "" : smallUrl, (mask & 2) != 0 ? "" : sourceUrl);
    }

    public TouxiangEntity() {
        this(null, null, 3, null);
    }
}
