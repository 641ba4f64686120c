/*
 * Base for QMUI fragments. onCreateView inflates the layout from getLayoutId with no parent and
 * binds ButterKnife to that view. It then runs initView and initData in that order before
 * returning the view, so both hooks can use bound views. Both hooks default to doing nothing.
 * onDestroy cancels and nulls the two tip dialog fields if they were set.
 */
package comic.three.manhua.base;

import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

public abstract class BaseFragment extends QMUIFragment {


    private QMUITipDialog loadingDialog;
    private QMUITipDialog tipDialog;

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData () {}


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tipDialog != null) {
            tipDialog.cancel();
            tipDialog = null;
        }
        if (loadingDialog != null) {
            loadingDialog.cancel();
            loadingDialog = null;
        }
    }
}
