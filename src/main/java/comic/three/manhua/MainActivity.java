/*
 * Hosts the app's four top-level screens in a tab bar over a pager, with an optional banner ad
 * below. initData builds the tabs first, then the pager, then the banner. The tabs are linked to
 * pages by position, so the tab order in initTabs must match the fragment order in initViewPager.
 * Swiping is turned off, so only tab taps change the page.
 */
package comic.three.manhua;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import comic.three.manhua.ad.AdConfig;
import comic.three.manhua.ad.AdManager;
import comic.three.manhua.ad.BaseAdActivity;
import comic.three.manhua.base.BaseFragment;
import comic.three.manhua.fragment.HomeFrament;
import comic.three.manhua.fragment.SettingFragment;
import comic.three.manhua.fragment.Tab2Frament;
import comic.three.manhua.fragment.Tab3Fragment;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseAdActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;


    @BindView(R.id.bannerView)
    FrameLayout bannerView;



    /**
     * Fragments in page order: the fragment at index i is shown for tab i.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        //入场动画
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        // Tabs must exist before setupWithViewPager runs in initViewPager, which attaches them to
        // pages by index.
        initTabs();
        initViewPager();
        initBanner();
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Fragment());
        fragments.add(new SettingFragment());


        // The adapter keeps this same list, so the page count is its size, four.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabs rather than generating tabs from adapter
        // page titles.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for all four tabs. Each build takes the settings current at that
        // moment, so the typeface, icon scale and 13sp text size set here carry to every tab,
        // while the drawables and text are replaced before each build.
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        builder.setSelectedIconScale(1f);
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        builder.setDynamicChangeIconColor(false);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        builder.setText("首页");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab1 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        builder.setText("榜单");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab2 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        builder.setText("壁纸");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab3 = builder.build(this);

        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));
        builder.setText("我的");
        builder.setDynamicChangeIconColor(false);
        builder.skinChangeWithTintColor(false);
        QMUITab tab4 = builder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);

        // Refreshes the segment so that the four added tabs are laid out.
        tabSegment.notifyDataChanged();
    }

    private void initBanner() {
        // With ads disabled, AdManager is not initialized here and the banner container stays
        // empty.
        if (AdConfig.adDisabled) return;
        AdManager adManager = AdManager.getInstance();
        adManager.init(this);
        adManager.setOpen(false);
        showBanner(bannerView);
    }

    /**
     * Serves fragments by position from the shared list. getItem returns the stored instance each
     * time rather than creating a new one.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {

        private List<BaseFragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Position runs from 0 to size minus 1, because the pager only asks for positions
            // below getCount.
            return fragments.get(position);
        }
    }
}
