/*
 * Binds the fragment's RecyclerView and top bar by id. It keeps the target so that unbind can
 * later clear the same fields. Each lookup fails at bind time if its id is missing or has the
 * wrong view type.
 */
package comic.three.manhua.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import comic.three.manhua.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fields set in the constructor.
   */
  private Tab4Fragment target;

  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
    this.target = target;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  /**
   * Clears the bound views, so they are not held once the fragment's view is gone.
   */
  @Override
  public void unbind() {
    target.list = null;
    target.topbar = null;
  }
}
