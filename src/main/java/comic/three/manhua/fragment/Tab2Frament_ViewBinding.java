package comic.three.manhua.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import comic.three.manhua.R;

/**
 * Binds the six views of Tab2Frament's layout to its fields by id and sends clicks on the four tab
 * text views to onClick; unbind drops all six references.
 */
public class Tab2Frament_ViewBinding implements Unbinder {
    private Tab2Frament target;

    public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
        this.target = target;
        View view;
        // Each tab view is looked up once, then cast to TextView for the field and given a
        // listener. findRequiredView and castView throw if the id is absent or the type does not
        // match.
        view = Utils.findRequiredView(source, R.id.renqi, "field 'renqi' and method 'onClick'");
        target.renqi = Utils.castView(view, R.id.renqi, "field 'renqi'", TextView.class);
        // The listener is debounced, so a second tap that arrives before the first is processed is
        // ignored, and the adapter is not rebuilt twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The top bar and the list have no click handler and are only fetched by type.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        view = Utils.findRequiredView(source, R.id.xinzuo, "field 'xinzuo' and method 'onClick'");
        target.xinzuo = Utils.castView(view, R.id.xinzuo, "field 'xinzuo'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tuijian, "field 'tuijian' and method 'onClick'");
        target.tuijian = Utils.castView(view, R.id.tuijian, "field 'tuijian'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pingfen, "field 'pingfen' and method 'onClick'");
        target.pingfen = Utils.castView(view, R.id.pingfen, "field 'pingfen'", TextView.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Setting every field to null releases the view hierarchy, so the fragment must not use
        // these views after unbind.
        target.renqi = null;
        target.topBar = null;
        target.xinzuo = null;
        target.tuijian = null;
        target.pingfen = null;
        target.list = null;
    }
}
