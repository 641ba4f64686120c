/*
 * Binds ImgBean items to news_cell2 rows by loading each item's smallUrl into the img view with
 * Glide. The constructor passes no data, so items are supplied after construction.
 */
package comic.three.manhua.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import comic.three.manhua.R;
import comic.three.manhua.entity.ImgBean;

public class News2Adapter extends BaseQuickAdapter<ImgBean, BaseViewHolder> {
    public News2Adapter() {
        super(R.layout.news_cell2);
    }

    @Override
    protected void convert(BaseViewHolder holder, ImgBean data) {
        Glide.with(getContext())
                .load(data.smallUrl)
                .into((ImageView) holder.getView(R.id.img));

    }
}
