/*
 * Stand-in for BRVAH 3's OnItemClickListener (not served): a = onItemClick.
 */
package g.a.a.a.a.c;

import android.view.View;

public interface d_2 {

    void a(g.a.a.a.a.a<?, ?> adapter, View view, int position);
}
