/*
 * Shows a ranking list of 40 entries taken from DatabaseHelper.queryAllManhua, with four text tabs
 * that each swap in a different fixed slice. A tab click recolors the tabs, builds a new
 * ReviewAdapter on the chosen slice and registers the item listener again. A tap on an item stores
 * it in selectedModel and calls requestOpen. onPendingOpen then opens the detail screen for that
 * item and clears the field.
 */
package comic.three.manhua.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import comic.three.manhua.R;
import comic.three.manhua.activty.ArticleDetailActivity;
import comic.three.manhua.ad.AdFragment;
import comic.three.manhua.adapter.ReviewAdapter;
import comic.three.manhua.entity.DataModel;
import comic.three.manhua.init.DatabaseHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.pingfen)
    TextView pingfen;
    @BindView(R.id.tuijian)
    TextView tuijian;
    @BindView(R.id.xinzuo)
    TextView xinzuo;
    @BindView(R.id.renqi)
    TextView renqi;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    private DataModel selectedModel;
    /**
     * This list is loaded when the fragment object is constructed, before any view exists. All
     * slices below need at least 1520 entries, or subList throws.
     */
    private List<DataModel> models = DatabaseHelper.queryAllManhua();
    private ReviewAdapter listAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initView() {
        topBar.setTitle("榜单");
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        // The first slice shown, indices 1340 to 1379, is the same one the renqi tab selects.
        listAdapter = new ReviewAdapter(models.subList(1340, 1380));
        list.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The listener receives the adapter as BaseQuickAdapter<?, ?>, so the result of
                // getItem has to be cast back to DataModel.
                selectedModel = (DataModel) adapter.getItem(position);
                requestOpen();
            }
        });
    }

    @OnClick({R.id.pingfen, R.id.tuijian, R.id.xinzuo, R.id.renqi})
    public void onClick(View view) {

        switch (view.getId()) {
            // Each case sets the tapped tab to #6474CF and the other three to #5E5E5F, then picks
            // a 40-item slice; for example, pingfen takes indices 1480 to 1519.
            case R.id.pingfen:
                xinzuo.setTextColor(Color.parseColor("#5E5E5F"));
                tuijian.setTextColor(Color.parseColor("#5E5E5F"));
                renqi.setTextColor(Color.parseColor("#5E5E5F"));
                pingfen.setTextColor(Color.parseColor("#6474CF"));
                listAdapter = new ReviewAdapter(models.subList(1480, 1520));
                break;
            case R.id.renqi:
                renqi.setTextColor(Color.parseColor("#6474CF"));
                xinzuo.setTextColor(Color.parseColor("#5E5E5F"));
                tuijian.setTextColor(Color.parseColor("#5E5E5F"));
                pingfen.setTextColor(Color.parseColor("#5E5E5F"));
                listAdapter = new ReviewAdapter(models.subList(1340, 1380));
                break;
            case R.id.tuijian:
                tuijian.setTextColor(Color.parseColor("#6474CF"));
                xinzuo.setTextColor(Color.parseColor("#5E5E5F"));
                renqi.setTextColor(Color.parseColor("#5E5E5F"));
                pingfen.setTextColor(Color.parseColor("#5E5E5F"));
                listAdapter = new ReviewAdapter(models.subList(1435, 1475));
                break;
            case R.id.xinzuo:
                xinzuo.setTextColor(Color.parseColor("#6474CF"));
                renqi.setTextColor(Color.parseColor("#5E5E5F"));
                tuijian.setTextColor(Color.parseColor("#5E5E5F"));
                pingfen.setTextColor(Color.parseColor("#5E5E5F"));

                listAdapter = new ReviewAdapter(models.subList(1390, 1430));
                break;
        }
        // A new adapter has no click listener, so one must be attached after every switch, or taps
        // in the new list would do nothing.
        list.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedModel = (DataModel) adapter.getItem(position);
                requestOpen();
            }
        });
    }

    @Override
    protected void onPendingOpen() {
        super.onPendingOpen();
        // Posting to the top bar delays the launch until the current event is done; the null check
        // and the reset mean one selection opens at most once.
        topBar.post(new Runnable() {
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
