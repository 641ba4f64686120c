/*
 * Binds ImgBean items to news_cell rows, loading each item's smallUrl into the img view with Glide
 * and no placeholder. It differs from News2Adapter only in its row layout, and its data is
 * supplied after construction.
 */
package comic.three.manhua.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import comic.three.manhua.R;
import comic.three.manhua.entity.ImgBean;

public class NewsAdapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {
    public NewsAdapter() {
        super(R.layout.news_cell);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgBean data) {
        Glide.with(getContext())
                .load(data.smallUrl)
                .into((ImageView) holder.getView(R.id.img));

    }
}
