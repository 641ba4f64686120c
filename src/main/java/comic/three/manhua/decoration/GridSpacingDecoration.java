/*
 * Item decoration that spreads horizontal spacing evenly across a grid's columns and adds top
 * spacing to every row except the first.
 */
package comic.three.manhua.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格间距装饰器
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;//列数
    private int topSpacing;//顶部间距(px)
    private int spacing;//间距(px)

    public GridSpacingDecoration(int spanCount, int topSpacing, int spacing) {
        this.spanCount = spanCount;
        this.topSpacing = topSpacing;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;

        // The column's left and right offsets together take spacing minus spacing/spanCount, so
        // every gap between cells is exactly spacing and the outer edges get none. Example with
        // spanCount 3 and spacing 30: column 0 gets left 0 and right 20, column 1 gets 10 and 10,
        // column 2 gets 20 and 0. Each inner gap is therefore 20+10 or 10+20, which is 30.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
        // 第一行以下的条目才加顶部间距
        if (position >= spanCount) {
            outRect.top = topSpacing;
        }

    }


}
