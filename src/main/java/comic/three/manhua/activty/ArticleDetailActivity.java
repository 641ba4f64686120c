/*
 * Shows one article's HTML in a web view, with a banner. The DataModel comes from the intent extra
 * "model", which start2 puts there. Its title fills the top bar, and its content is cleaned on a
 * background thread and then loaded on the UI thread. A loading message stays up until the cleaned
 * page is handed to the web view.
 */
package comic.three.manhua.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import comic.three.manhua.R;
import comic.three.manhua.ad.BaseAdActivity;
import comic.three.manhua.entity.DataModel;
import comic.three.manhua.view.ProgressWebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends BaseAdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    @Override
    protected int getLayoutId() {
        return R.layout.web_ui;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);

        // Precondition: the intent carries a DataModel under "model", as start2 supplies.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.getTitle());


        //显示banner
        showBanner(bannerView);

        loadContent(model.getContent());
    }

    private void loadContent(String content) {
        showMessage("加载中...");

        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    Document doc = Jsoup.parse(content);

                    Elements imgs = doc.getElementsByTag("img");
                    // Inline styles are removed and each image is set to full width with auto
                    // height, so it scales to the web view's width.
                    for (Element img : imgs) {
                        img.removeAttr("style");
                        img.attr("width", "100%").attr("height", "auto");
                    }

                    Elements as = doc.getElementsByTag("a");
                    // Links lose their href, so tapping them goes nowhere.
                    for (Element a : as) a.removeAttr("href");

                    final String html = doc.toString();

                    // Dialog and web view calls must run on the main thread, so the result is
                    // posted through a view.
                    topBar.post(() -> {
                        dismissMessage();
                        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.start();
    }

    private void onBackClick(View view) {
        finish();
    }


    public static void start2(Context context, DataModel model) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        intent.putExtra("model", model);
        context.startActivity(intent);

    }
}
