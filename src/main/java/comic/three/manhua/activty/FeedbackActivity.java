/*
 * Presents a feedback form. The back image closes the screen. The submit button, wired through the
 * generated binding, shows a timed tip, empties the text field and finishes the activity.
 */
package comic.three.manhua.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import comic.three.manhua.R;
import comic.three.manhua.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;

    @BindView(R.id.etContent)
    EditText etContent;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        back.setOnClickListener(this::onBackClick);
    }


    private void onBackClick(View v) {
        finish();
    }

    @OnClick
    public void onViewClick(View view) {
        // Only btnSubmit is bound to this handler, so any other id falls through without action.
        switch (view.getId()) {
            case R.id.btnSubmit: {
                showTimedTip(etContent,"提交成功");
                etContent.setText("");
                finish();
            }
            break;
        }
    }
}
