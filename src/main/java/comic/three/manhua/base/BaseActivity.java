/*
 * Common base for the app's screens. onCreate stores the activity as context, plays the push-in
 * transition and inflates the layout from getLayoutId. It then binds ButterKnife and only then
 * calls initData, so subclasses can use bound views there. finish plays the matching back
 * transition. Two QMUI tip dialogs are held: a loading dialog driven by showMessage and
 * dismissMessage, and a success tip that closes itself after one second. onDestroy cancels and
 * clears both so neither outlives the activity.
 */
package comic.three.manhua.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.arch.QMUIActivity;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import comic.three.manhua.R;

/**
 * 基类
 */
public abstract class BaseActivity extends QMUIActivity {

    /**
     * Set to the activity itself in onCreate, so it is null until onCreate runs.
     */
    protected Context context;

    private QMUITipDialog messageDialog, toastDialog;

    /**
     * 显示消息
     */
    public void showMessage(String msg) {
        // Each call builds a fresh loading dialog and replaces the reference, so dismissMessage
        // reaches only the most recent one.
        messageDialog = null;
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING);
        builder.setTipWord(msg);
        messageDialog = builder.create();
        messageDialog.show();
    }

    /**
     * 隐藏消息
     */
    public void dismissMessage() {
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
    }


    protected abstract int getLayoutId();

    private void dismissToast() {
        if (toastDialog != null && toastDialog.isShowing())
            toastDialog.dismiss();
    }

    public void showTimedTip(final View view, String msg) {
        QMUITipDialog.Builder builder = new QMUITipDialog.Builder(this);
        builder.setIconType(QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
        builder.setTipWord(msg);
        toastDialog = builder.create();
        toastDialog.show();
        // The view serves only as a handler for postDelayed. dismissToast runs 1000 ms later and
        // does nothing if onDestroy has already cleared the field.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissToast();
            }
        }, 1000);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        setContentView(getLayoutId());
        // Binding has to follow setContentView, because the views only exist once the layout is
        // inflated.
        ButterKnife.bind(this);
        initData();
    }

    protected abstract void initData();


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (toastDialog != null) {
            toastDialog.cancel();
            toastDialog = null;
        }
        if (messageDialog != null) {
            messageDialog.cancel();
            messageDialog = null;
        }
    }
}
