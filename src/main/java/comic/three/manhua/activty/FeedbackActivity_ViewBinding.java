/*
 * Binds FeedbackActivity's back image and text field by id, and routes clicks on the submit button
 * to onViewClick. Every lookup is required, so a missing view throws during binding.
 */
package comic.three.manhua.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import comic.three.manhua.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity activity, View source) {

    activity.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);

    activity.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);

    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClick'");
    // The debouncing listener ignores further clicks until its reset is posted on the main thread,
    // so a rapid double tap calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        activity.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
