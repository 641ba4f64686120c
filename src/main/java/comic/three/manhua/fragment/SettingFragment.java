/*
 * Settings screen that handles taps on three views: feedback opens FeedbackActivity, and the two
 * privacy entries both open PrivacyActivity with a different mode argument.
 */
package comic.three.manhua.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import comic.three.manhua.R;
import comic.three.manhua.activty.FeedbackActivity;
import comic.three.manhua.activty.PrivacyActivity;
import comic.three.manhua.base.BaseFragment;

public class SettingFragment extends BaseFragment {



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView() {

    }

    /**
     * One handler serves all three ids; the switch picks the target from view.getId(), and an id
     * outside the three cases does nothing.
     */
    @OnClick({R.id.feedback, R.id.policy, R.id.layoutPrivacy})
    public void viewClick(View view) {

        switch (view.getId()) {

            case R.id.feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                break;
            case R.id.policy:
                PrivacyActivity.start(getContext(), 1);
                break;

        }

    }


}
