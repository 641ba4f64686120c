package comic.three.manhua;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import comic.three.manhua.ad.AdConfig;
import comic.three.manhua.ad.AdManager;
import comic.three.manhua.ad.BaseAdActivity;
import comic.three.manhua.base.BaseFragment;
import comic.three.manhua.fragment.HomeFrament;
import comic.three.manhua.fragment.SettingFragment;
import comic.three.manhua.fragment.Tab2Frament;
import comic.three.manhua.fragment.Tab3Fragment;

import g.d.a.o.e_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Home screen with four tab pages and an optional banner ad.
 */
public class MainActivity extends BaseAdActivity {

    @BindView
    QMUIViewPager viewPager;
    @BindView
    QMUITabSegment tabSegment;


    @BindView
    FrameLayout bannerView;



    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Tabs are built before the pager. Tab count and order must match the fragment list in
     * initViewPager.
     */
    @Override
    protected void initData() {
        //入场动画
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        initTabs();
        initViewPager();
        initBanner();
    }

    private void initViewPager() {
        // Fragment order must match the tab order in initTabs. A new page needs a tab added at the
        // same position.
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Fragment());
        fragments.add(new SettingFragment());


        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // Swiping is off, so pages change only through the tab segment.
        viewPager.setSwipeable(false);
        tabSegment.M(viewPager, false);
    }

    private void initTabs() {
        // One builder is reused for all four tabs. Settings made once before the first tab carry
        // over to the later tabs. Settings repeated per tab are the ones each tab overrides.
        com.qmuiteam.qmui.widget.tab.c builder = tabSegment.G();
        builder.j(null, Typeface.DEFAULT_BOLD);
        builder.g(1f);
        builder.i(e_2.k(this, 13), e_2.k(this, 13));
        builder.b(false);
        builder.e(androidx.core.content.a.d(this, R.mipmap.tab1_nor));
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab1_sel));
        builder.h("首页");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab1 = builder.a(this);

        builder.e(androidx.core.content.a.d(this, R.mipmap.tab2_nor));
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab2_sel));
        builder.h("榜单");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab2 = builder.a(this);

        builder.e(androidx.core.content.a.d(this, R.mipmap.tab3_nor));
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab3_sel));
        builder.h("壁纸");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab3 = builder.a(this);

        builder.e(androidx.core.content.a.d(this, R.mipmap.tab5_nor));
        builder.f(androidx.core.content.a.d(this, R.mipmap.tab5_sel));
        builder.h("我的");
        builder.b(false);
        builder.k(false);
        com.qmuiteam.qmui.widget.tab.a tab4 = builder.a(this);

        // Tabs are added in the same order as the pager's fragments.
        tabSegment.p(tab1);
        tabSegment.p(tab2);
        tabSegment.p(tab3);
        tabSegment.p(tab4);

        tabSegment.A();
    }

    private void initBanner() {
        // With ads disabled, AdManager is never initialised and the banner container is left
        // untouched.
        if (AdConfig.adDisabled) return;
        AdManager adManager = AdManager.getInstance();
        adManager.init(this);
        adManager.setOpen(false);
        showBanner(bannerView);
    }

    /**
     * Serves the fixed list built in initViewPager. getItem returns the same instances rather than
     * creating new fragments.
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
            return fragments.get(position);
        }
    }
}
