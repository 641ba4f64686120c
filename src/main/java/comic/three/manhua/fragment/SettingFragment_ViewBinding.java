package comic.three.manhua.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import comic.three.manhua.R;

/**
 * Wires the feedback, policy and layoutPrivacy views of the settings layout to
 * SettingFragment.viewClick, which tells them apart by id.
 */
public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(SettingFragment target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        // The debouncing listener drops a click that arrives before an earlier one has been
        // processed, so a double tap does not start the same activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * There is nothing to clear here, because the constructor stores no view fields on the target.
     */
    @Override
    public void unbind() {
    }
}
