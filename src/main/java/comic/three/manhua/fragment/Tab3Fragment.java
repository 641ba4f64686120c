/*
 * Shows two image galleries read from bundled JSON assets: 30 items of remen.json in a 3D
 * cover-flow and 100 items of tuijian.json in a two-column grid. Next to each adapter's list, a
 * parallel list of sourceUrl strings is built in the same order. A tap passes the tapped position
 * and that URL list to the object returned by f.a.a.a.l().
 */
package comic.three.manhua.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import comic.three.manhua.R;
import comic.three.manhua.ad.AdFragment;
import comic.three.manhua.adapter.News2Adapter;
import comic.three.manhua.adapter.NewsAdapter;
import comic.three.manhua.decoration.GridSpacingDecoration;
import comic.three.manhua.entity.ImgBean;
import comic.three.manhua.init.AssetJsonLoader;
import comic.three.manhua.view.RecyclerCoverFlow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class Tab3Fragment extends AdFragment {

    @BindView(R.id.vrclow)
    RecyclerCoverFlow coverFlow;
    @BindView(R.id.list1)
    RecyclerView list1;
    private NewsAdapter gridAdapter;
    private ArrayList<String> coverUrls = new ArrayList<>();
    private ArrayList<String> gridUrls = new ArrayList<>();
    private News2Adapter coverAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initView() {
        List<ImgBean> imgBeans = AssetJsonLoader.loadImgsFromAssets(requireContext(), "remen.json");

        coverAdapter = new News2Adapter();
        // This is indices 20 to 49, so remen.json must hold at least 50 entries.
        List<ImgBean> subList1 = imgBeans.subList(20, 50);
        coverFlow.setAdapter(coverAdapter);
        coverFlow.set3DItem(true);
        // coverUrls follows the order of subList1, so a cover-flow position is also the index of
        // its URL.
        for (ImgBean bean : subList1) {
            coverUrls.add(bean.sourceUrl);
        }
        coverAdapter.setList(subList1);
        coverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The setters run before K, which is called last, after the context, position, URL
                // list and both flags are set.
                f.a.a.a preview = f.a.a.a.l();
                preview.F(requireContext());
                preview.H(position);
                preview.G(coverUrls);
                preview.I(true);
                preview.J(true);
                preview.K();
            }
        });

        List<ImgBean> imgBeans1 = AssetJsonLoader.loadImgsFromAssets(requireContext(), "tuijian.json");
        // This is indices 100 to 199, 100 items, so tuijian.json needs at least 200 entries.
        List<ImgBean> subList = imgBeans1.subList(100, 200);
        gridAdapter = new NewsAdapter();
        list1.setAdapter(gridAdapter);

        for (ImgBean bean : subList) {
            gridUrls.add(bean.sourceUrl);
        }
        gridAdapter.setList(subList);

        list1.setLayoutManager(new GridLayoutManager(getContext(), 2)); // 设置网格布局，2列
        // The span count 2 must match the layout manager's. Both gaps are 15 dp converted to
        // pixels, about 30 px on a screen with density 2.0.
        list1.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(getActivity(), 15), QMUIDisplayHelper.dp2px(getActivity(), 15)));
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                f.a.a.a preview = f.a.a.a.l();
                preview.F(requireContext());
                preview.H(position);
                preview.G(gridUrls);
                preview.I(true);
                preview.J(true);
                preview.K();
            }
        });
    }

    /**
     * No click in this fragment calls requestOpen, so there is never a pending item to open.
     */
    @Override
    protected void onPendingOpen() {
        // 啥都不做
    }
}
