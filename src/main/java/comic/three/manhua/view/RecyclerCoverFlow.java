/*
 * Lays children out horizontally with a LinearSnapHelper. After every layout, scroll or flag
 * change, it recomputes each visible child's scale, Y rotation and colour filter from how far the
 * child's centre is from the list's centre. Scaling always applies; the two flags only add the
 * grey and turn effects.
 */
package comic.three.manhua.view;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list that snaps an item to its centre. The further an item is from the centre, the
 * smaller it is drawn, the greyer with setGreyItem(true), and the more turned with set3DItem(true).
 */
public class RecyclerCoverFlow extends RecyclerView {

    /**
     * Scale falls linearly from 1 at the centre to 0.7 at an edge. The turn reaches 30 degrees at
     * an edge.
     */
    private static final float MIN_SCALE = 0.7f;
    private static final float MAX_TURN = 30f;

    private boolean greyItem;
    private boolean item3D;

    public RecyclerCoverFlow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, HORIZONTAL, false));
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    public void setGreyItem(boolean greyItem) {
        // Applies at once to the visible children, without waiting for a scroll.
        this.greyItem = greyItem;
        transformItems();
    }

    public void set3DItem(boolean item3D) {
        this.item3D = item3D;
        transformItems();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        transformItems();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        transformItems();
    }

    private void transformItems() {
        // Math.max avoids dividing by a zero width before the first layout.
        float width = Math.max(1, getWidth());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // -1 at the left edge, 0 at the centre, 1 at the right edge
            float offset = Math.max(-1f, Math.min(1f, ((child.getLeft() + child.getRight()) / 2f - width / 2) / (width / 2)));
            // For example, in a 1000 px list a child centred at 750 has offset 0.5. That gives
            // scale 0.85, rotation -15 degrees, and saturation 0.5 when grey is on.
            float distance = Math.abs(offset);
            float scale = 1f - (1f - MIN_SCALE) * distance;
            child.setScaleX(scale);
            child.setScaleY(scale);
            // Children right of centre get a negative angle and children on the left a positive
            // one.
            child.setRotationY(item3D ? -MAX_TURN * offset : 0f);
            Paint paint = null;
            // The centred child, at distance 0, keeps its colours and gets no layer.
            if (greyItem && distance > 0) {
                ColorMatrix matrix = new ColorMatrix();
                matrix.setSaturation(1f - distance);
                paint = new Paint();
                paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            }
            // The paint's colour filter only applies through a hardware layer. Resetting to
            // LAYER_TYPE_NONE also drops a filter left from an earlier pass once the flag is off
            // or the child is centred.
            child.setLayerType(paint == null ? LAYER_TYPE_NONE : LAYER_TYPE_HARDWARE, paint);
        }
    }
}
