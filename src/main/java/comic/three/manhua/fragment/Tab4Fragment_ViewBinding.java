package comic.three.manhua.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import comic.three.manhua.R;

/**
 * Assigns list and topbar by id. Both ids must be present in fragment_tab4.
 */
public class Tab4Fragment_ViewBinding implements Unbinder {
  public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class);
    target.topbar = c.c(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
  }

  /**
   * Empty, so the bound views stay referenced after unbind.
   */
  @Override
  public void unbind() {
  }
}
