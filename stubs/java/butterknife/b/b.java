/*
 * Stand-in for ButterKnife's DebouncingOnClickListener under the short name the generated bindings
 * use: a = doClick; hands on to butterknife-runtime's listener.
 */
package butterknife.b;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public abstract class b extends DebouncingOnClickListener {

    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
