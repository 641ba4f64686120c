/*
 * Shows an About screen with a fixed title and a hard-coded version label. The top bar's right
 * image button closes the screen.
 */
package comic.three.manhua.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import comic.three.manhua.R;
import comic.three.manhua.base.BaseActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @BindView(R.id.version)
    TextView version;

    @Override
    protected int getLayoutId() {
        return R.layout.about_ui;
    }

    @Override
    protected void initData() {
        topBar.setTitle("关于我们");
        // The button shows a back icon but sits on the right side. Its click only finishes the
        // activity.
        topBar.addRightImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(this::onBackClick);

        version.setText("V1.2");
    }


    private void onBackClick(View v) {
        finish();
    }
}
