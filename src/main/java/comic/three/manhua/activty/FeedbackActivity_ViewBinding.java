package comic.three.manhua.activty;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import comic.three.manhua.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  public FeedbackActivity_ViewBinding(final FeedbackActivity activity, View source) {

    activity.back = c.c(source, R.id.back, "field 'back'", ImageView.class);

    activity.etContent = c.c(source, R.id.etContent, "field 'etContent'", EditText.class);

    View view;
    // Only btnSubmit forwards clicks to onViewClick. The back image gets its listener in initData
    // instead.
    view = c.b(source, R.id.btnSubmit, "method 'onViewClick'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clicked) {
        activity.onViewClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
