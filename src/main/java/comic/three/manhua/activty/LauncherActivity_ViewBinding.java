/*
 * Binds LauncherActivity's view: the constructor finds the required R.id.splash_container under
 * the given root and stores it in mSplashContainer as a FrameLayout. unbind does nothing.
 */
package comic.three.manhua.activty;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import comic.three.manhua.R;

public class LauncherActivity_ViewBinding implements Unbinder {
  public LauncherActivity_ViewBinding(LauncherActivity launcherActivity, View view) {
    launcherActivity.mSplashContainer = Utils.findRequiredViewAsType(view, R.id.splash_container, "field 'mSplashContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
