/*
 * Binds DataModel items to type_cell2 rows: a Glide-loaded image with ic_empty as placeholder, the
 * title in title, and the getMiaoshu text in title2.
 */
package comic.three.manhua.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import comic.three.manhua.R;
import comic.three.manhua.entity.DataModel;

import java.util.List;

public class Type2Adapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public Type2Adapter(List<DataModel> data) {
        super(R.layout.type_cell2,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel data) {
        // Glide ties the load to the adapter's context, so requests follow that context's
        // lifecycle.
        Glide.with(getContext())
                .load(data.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));

        holder.setText(R.id.title,data.getTitle());

        holder.setText(R.id.title2,data.getMiaoshu());
    }
}
