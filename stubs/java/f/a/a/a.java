/*
 * Stand-in for an image-preview library (not served), under the short names the app calls:
 * l = getInstance, F = setContext, H = setIndex, G = setImageList, I = show the "n/total" index,
 * J = show a close button, K = start, which opens PreviewActivity on the image at the index.
 */
package f.a.a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class a {

    private static final a instance = new a();

    private Context context;
    private int index;
    private List<String> images = new ArrayList<>();
    private boolean showIndex;
    private boolean showClose;

    public static a l() {
        return instance;
    }

    public void F(Context context) {
        this.context = context;
    }

    public void H(int index) {
        this.index = index;
    }

    public void G(List<String> images) {
        this.images = images;
    }

    public void I(boolean showIndex) {
        this.showIndex = showIndex;
    }

    public void J(boolean showClose) {
        this.showClose = showClose;
    }

    public void K() {
        Intent intent = new Intent(context, PreviewActivity.class)
                .putStringArrayListExtra(PreviewActivity.IMAGES, new ArrayList<>(images))
                .putExtra(PreviewActivity.INDEX, index)
                .putExtra(PreviewActivity.SHOW_INDEX, showIndex)
                .putExtra(PreviewActivity.SHOW_CLOSE, showClose);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
