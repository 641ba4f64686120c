/*
 * Shows one article passed in by the launching screen. initData reads the intent's "model" extra,
 * then fills the top bar title, the text view and the image from its fields. It adds a right-hand
 * top bar button that closes the screen, and finally calls the base class's ad and banner methods.
 */
package comic.three.manhua.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import comic.three.manhua.R;
import comic.three.manhua.ad.BaseAdActivity;
import comic.three.manhua.entity.ArticleModel1;

public class ArticleDetailActivity1 extends BaseAdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.content)
    TextView content;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tab2_ui;
    }


    @Override
    protected void initData() {
        // The extra must be present and be an ArticleModel1. A missing extra throws a
        // NullPointerException on the next line, and another type throws a ClassCastException.
        ArticleModel1 dataModel = (ArticleModel1) getIntent().getSerializableExtra("model");
        topbar.setTitle(dataModel.name);
        // The text view is given the model's url field, not its name or any loaded body.
        content.setText(dataModel.url);
        Glide.with(this).load(dataModel.img).into(img);
        // The button returned by addRightImageButton gets the click handler, so tapping it
        // finishes this activity.
        topbar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(
                this::onBackClick
        );
        showAd();
        showBanner(bannerView);
    }

    private void onBackClick(View v) {
        finish();
    }
}
