/*
 * Binds a ranked list of DataModel items to review_cell rows. Each row shows an image, a title and
 * a description, plus a rank badge chosen by row position.
 */
package comic.three.manhua.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import comic.three.manhua.R;
import comic.three.manhua.entity.DataModel;

import java.util.List;

public class ReviewAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public ReviewAdapter(List<DataModel> data) {
        super(R.layout.review_cell,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel data) {
        Glide.with(getContext())
                .load(data.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));

        holder.setText(R.id.title,data.getTitle());
        holder.setText(R.id.title3,data.getMiaoshu());

        // Position 0 gets p1, 1 gets p2, 2 gets p3, and every later row gets p4. For example, the
        // fifth row, at position 4, shows p4.
        int position = holder.getAdapterPosition();
        holder.setImageResource(R.id.paiming, position == 0 ? R.mipmap.p1 : position == 1 ? R.mipmap.p2 : position == 2 ? R.mipmap.p3 : R.mipmap.p4);

    }
}
