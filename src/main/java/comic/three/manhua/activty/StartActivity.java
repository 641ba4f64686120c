/*
 * Gates startup on permissions: it moves on to LauncherActivity and finishes once PermissionHelper
 * allows, and on refusal it only finishes.
 */
package comic.three.manhua.activty;

import android.content.Intent;

import comic.three.manhua.R;
import comic.three.manhua.base.BaseActivity;
import comic.three.manhua.view.PermissionHelper;

public class StartActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        boolean requesting = PermissionHelper.checkPermissions(StartActivity.this, new PermissionHelper.PermissionCallback() {
            @Override
            public void onRefused() {
                finish();
            }

            @Override
            public void onAccepted() {
                startActivity(new Intent(StartActivity.this, LauncherActivity.class));
                finish();
            }
        });
        // A false return means no callback is awaited, so the launcher starts at once. A true
        // return leaves the decision to onAccepted or onRefused.
        if (!requesting) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
