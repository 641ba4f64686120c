/*
 * Fills in the three view fields of TypeFragment from the inflated fragment view. It keeps the
 * fragment in a field so unbind can null the same three fields afterwards.
 */
package comic.three.manhua.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import comic.three.manhua.R;

/**
 * Assigns iv_h1, list1 and list2 by id from fragment_type. unbind clears them.
 */
public class TypeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the same fragment whose fields the constructor assigned. unbind reads it.
   */
  private TypeFragment target;

  public TypeFragment_ViewBinding(TypeFragment target, View source) {
    this.target = target;
    // Fails at bind time if fragment_type has no view with this id, or if that view is of another
    // type.
    target.iv_h1 = Utils.findRequiredViewAsType(source, R.id.iv_h1, "field 'iv_h1'", ImageView.class);
    target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    target.list2 = Utils.findRequiredViewAsType(source, R.id.list2, "field 'list2'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    target.iv_h1 = null;
    target.list1 = null;
    target.list2 = null;
  }
}
