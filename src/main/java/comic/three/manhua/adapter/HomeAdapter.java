/*
 * Binds a list of DataModel items to home_cell rows, loading each item's image with Glide into the
 * img view and showing ic_empty until the image arrives.
 */
package comic.three.manhua.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import comic.three.manhua.R;
import comic.three.manhua.entity.DataModel;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HomeAdapter(List<DataModel> data) {
        super(R.layout.home_cell,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel data) {
        // Only the image is bound, and this row sets no text.
        Glide.with(getContext())
                .load(data.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));
    }
}
