/*
 * A fragment that inflates fragment_tab4 and sets the top bar title to a fixed string. Its
 * listener and data hooks have empty bodies, and nothing here gives the bound RecyclerView an
 * adapter or layout manager.
 */
package comic.three.manhua.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import comic.three.manhua.R;
import comic.three.manhua.ad.AdFragment;

public class Tab4Fragment extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {

        topbar.setTitle("语录");
    }


    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }
}
