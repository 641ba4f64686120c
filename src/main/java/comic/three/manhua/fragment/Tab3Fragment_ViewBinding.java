package comic.three.manhua.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import comic.three.manhua.R;
import comic.three.manhua.view.RecyclerCoverFlow;

/**
 * Looks up the cover-flow and grid views of Tab3Fragment's layout by id and type, throwing if
 * either is absent, and clears both fields in unbind so the fragment holds no views afterwards.
 */
public class Tab3Fragment_ViewBinding implements Unbinder {
    private Tab3Fragment target;

    public Tab3Fragment_ViewBinding(Tab3Fragment target, View source) {
        this.target = target;
        target.coverFlow = Utils.findRequiredViewAsType(source, R.id.vrclow, "field 'coverFlow'", RecyclerCoverFlow.class);
        target.list1 = Utils.findRequiredViewAsType(source, R.id.list1, "field 'list1'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        target.coverFlow = null;
        target.list1 = null;
    }
}
