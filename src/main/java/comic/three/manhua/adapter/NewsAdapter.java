package comic.three.manhua.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import comic.three.manhua.R;
import comic.three.manhua.entity.ImgBean;

/**
 * Same binding as News2Adapter but with layout news_cell. Only smallUrl of each ImgBean is used.
 */
public class NewsAdapter extends g.a.a.a.a.a<ImgBean, BaseViewHolder> {
    public NewsAdapter() {
        super(R.layout.news_cell);
    }

    @Override
    protected void g(BaseViewHolder holder, ImgBean data) {
        com.bumptech.glide.b.t(getContext())
                .t(data.smallUrl)
                .p0((ImageView) holder.getView(R.id.img));

    }
}
