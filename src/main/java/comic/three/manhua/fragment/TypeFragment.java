/*
 * A category page that shows one header image, a two-column grid and a vertical list. All of them
 * are cut from a single list of DataModel loaded from DatabaseHelper. The "type" argument picks
 * fixed index ranges in that list. A tap on the header or on any item opens ArticleDetailActivity
 * with that model and then calls showAd.
 */
package comic.three.manhua.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;

import comic.three.manhua.R;
import comic.three.manhua.activty.ArticleDetailActivity;
import comic.three.manhua.ad.AdFragment;
import comic.three.manhua.adapter.Type2Adapter;
import comic.three.manhua.adapter.TypeAdapter;
import comic.three.manhua.entity.DataModel;
import comic.three.manhua.init.DatabaseHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class TypeFragment extends AdFragment {

    @BindView(R.id.iv_h1)
    ImageView iv_h1;
    @BindView(R.id.list1)
    RecyclerView list1;
    @BindView(R.id.list2)
    RecyclerView list2;
    /**
     * Loaded once, when the fragment object is constructed, before any view exists. It must hold
     * at least 840 entries when type 4 is used, or 665 for type 1. Otherwise get or subList throws
     * an IndexOutOfBoundsException.
     */
    private List<DataModel> dataList = DatabaseHelper.queryAllManhua();
    private TypeAdapter bannerAdapter;
    private Type2Adapter listAdapter;
    /**
     * Set by the switch and read later by the header click handler.
     */
    private DataModel currentModel;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type;
    }


    @Override
    protected void initView() {
        // list1 holds the banner items in two columns, and list2 holds the long list in one
        // column.
        list1.setLayoutManager(new GridLayoutManager(getContext(), 2));
        list2.setLayoutManager(new LinearLayoutManager(getContext()));
        // Arguments must be present. Only types 1–4 are handled; any other leaves both adapters
        // null, and bannerAdapter.setOnItemClickListener below throws.
        int type = getArguments().getInt("type");
        // For example, type 2 picks header entry 602. Its banner gets entries 616 to 619, four
        // items because subList's end index is exclusive. Its list gets entries 670 to 689, which
        // is 20 items.
        switch (type) {
            case 1:
                currentModel = dataList.get(601);
                Glide.with(getContext()).load(dataList.get(601).getImg()).into(iv_h1);
                // subList returns a view backed by dataList, so the adapters read the same
                // elements and do not copy them.
                bannerAdapter = new TypeAdapter(dataList.subList(606, 610));
                listAdapter = new Type2Adapter(dataList.subList(645, 665));
                break;
            case 2:
                currentModel = dataList.get(602);
                Glide.with(getContext()).load(dataList.get(602).getImg()).into(iv_h1);
                bannerAdapter = new TypeAdapter(dataList.subList(616, 620));
                listAdapter = new Type2Adapter(dataList.subList(670, 690));
                break;
            case 3:
                currentModel = dataList.get(603);
                Glide.with(getContext()).load(dataList.get(603).getImg()).into(iv_h1);
                bannerAdapter = new TypeAdapter(dataList.subList(626, 630));
                listAdapter = new Type2Adapter(dataList.subList(695, 715));
                break;
            case 4:
                currentModel = dataList.get(604);
                Glide.with(getContext()).load(dataList.get(604).getImg()).into(iv_h1);
                bannerAdapter = new TypeAdapter(dataList.subList(636, 640));
                // This range runs from 720 to 839, which is 120 items, while the other types get
                // 20.
                listAdapter = new Type2Adapter(dataList.subList(720, 840));
                break;

        }

        iv_h1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This handler passes getActivity() as the context, while the item handlers below
                // pass getContext().
                ArticleDetailActivity.start2(getActivity(), currentModel);
                showAd();
            }
        });
        list1.setAdapter(bannerAdapter);
        list2.setAdapter(listAdapter);

        bannerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // i is a position within the adapter's own sublist. For type 1, position 0 here is
                // dataList entry 606.
                DataModel dataModel = bannerAdapter.getItem(i);
                ArticleDetailActivity.start2(getContext(), dataModel);
                showAd();
            }
        });
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // For type 1, position 0 here is dataList entry 645.
                DataModel dataModel = listAdapter.getItem(i);
                ArticleDetailActivity.start2(getContext(), dataModel);
                showAd();
            }
        });
    }
}
