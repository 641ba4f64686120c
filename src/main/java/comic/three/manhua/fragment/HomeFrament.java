/*
 * Builds the home screen from the list returned by DatabaseHelper.queryAllManhua and shows three
 * fixed slices of it: one in a cover-flow carousel, one in a single-row horizontal list and one in
 * a vertical list. Each of the three adapters stores the tapped item in selectedModel and calls
 * requestOpen. When onPendingOpen runs, it reads that shared field, opens the detail screen for it
 * and clears it.
 */
package comic.three.manhua.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import comic.three.manhua.R;
import comic.three.manhua.activty.ArticleDetailActivity;
import comic.three.manhua.ad.AdFragment;
import comic.three.manhua.adapter.HomeAdapter;
import comic.three.manhua.adapter.Type2Adapter;
import comic.three.manhua.adapter.TypeAdapter;
import comic.three.manhua.entity.DataModel;
import comic.three.manhua.init.DatabaseHelper;
import comic.three.manhua.view.RecyclerCoverFlow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class HomeFrament extends AdFragment {

    @BindView(R.id.vrclow)
    RecyclerCoverFlow coverFlow;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    private DataModel selectedModel;
    private HomeAdapter coverAdapter;
    private TypeAdapter list1Adapter;
    private Type2Adapter list2Adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initView() {
        // Every slice below indexes into this list, so it must hold at least 1330 entries, or
        // subList throws IndexOutOfBoundsException.
        List<DataModel> dataModels = DatabaseHelper.queryAllManhua();

        list1.setLayoutManager(new GridLayoutManager(getContext(), 1, GridLayoutManager.HORIZONTAL, false));// 设置网格布局，1列，水平滚动
        list2.setLayoutManager(new LinearLayoutManager(getContext()));

        // This is indices 1200 to 1229, 30 items; subList returns a view backed by dataModels, not
        // a copy.
        coverAdapter = new HomeAdapter(dataModels.subList(1200, 1230));
        coverFlow.setAdapter(coverAdapter);
        coverFlow.setGreyItem(true);

        coverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // All three listeners write this one field, so if several taps come before
                // onPendingOpen runs, the latest one wins.
                selectedModel = coverAdapter.getItem(position);
                requestOpen();
            }
        });


        // This is indices 1240 to 1279, 40 items.
        list1Adapter = new TypeAdapter(dataModels.subList(1240, 1280));
        list1.setAdapter(list1Adapter);
        list1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedModel = list1Adapter.getItem(position);
                requestOpen();
            }
        });

        // This is indices 1290 to 1329, 40 items, the highest index this screen reads.
        list2Adapter = new Type2Adapter(dataModels.subList(1290, 1330));
        list2.setAdapter(list2Adapter);
        list2Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedModel = list2Adapter.getItem(position);
                requestOpen();
            }
        });


    }

    @Override
    protected void onPendingOpen() {
        // The launch is posted to list1's message queue, so it runs after the current event is
        // handled. The null check skips the launch when nothing was selected, and the reset stops
        // a later call from reopening the same item.
        list1.post(new Runnable() {
            @Override
            public void run() {
                if (selectedModel != null) {
                    ArticleDetailActivity.start2(getContext(), selectedModel);
                }
                selectedModel = null; // 重置状态
            }
        });
    }
}
