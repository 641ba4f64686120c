/*
 * Binds DataModel items to type_cell rows, showing the Glide-loaded image with ic_empty as
 * placeholder and the title text. Unlike Type2Adapter, it sets no second line.
 */
package comic.three.manhua.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import comic.three.manhua.R;
import comic.three.manhua.entity.DataModel;

import java.util.List;

public class TypeAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public TypeAdapter(List<DataModel> data) {
        super(R.layout.type_cell,data);

    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel data) {
        // The placeholder shows while the image loads, including when a recycled row waits for its
        // new image.
        Glide.with(getContext())
                .load(data.getImg())
                .placeholder(R.mipmap.ic_empty)
                .into((ImageView) holder.findView(R.id.img));

        holder.setText(R.id.title,data.getTitle());

    }
}
