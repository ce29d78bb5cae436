/*
 * Main screen with three bottom tabs, each backed by a fragment in a pager that cannot be swiped,
 * plus an optional banner ad. initView builds the tabs first, then the fragment list and pager
 * adapter, then links the tab bar to the pager, and finally requests the banner unless ads are
 * disabled. Tabs and fragments pair up by position, so the three tabs added in initTabs must keep
 * the same order and count as the three fragments in initFragments.
 */
package com.norsanor.name;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.norsanor.name.ad.AdBaseActivity;
import com.norsanor.name.ad.AdConfig;
import com.norsanor.name.ad.AdManager;
import com.norsanor.name.base.BaseFragment;
import com.norsanor.name.fragment.HomeFrament;
import com.norsanor.name.fragment.Tab2Frament;
import com.norsanor.name.fragment.TestFragment;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AdBaseActivity {

    @BindView(R.id.pager)
    QMUIViewPager viewPager;

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;

    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private Map<String, String> params = new HashMap<>();

    /**
     * Filled by initFragments; the fragment at index i is the page shown for tab i.
     */
    private ArrayList<BaseFragment> fragments;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        // Applies fade animations to the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // Tabs are added before initFragments links the tab bar to the pager, so they already
        // exist when the link is made.
        initTabs();
        initFragments();
        initAd();
    }

    private void initFragments() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new TestFragment());
        PagerAdapter adapter = new FragmentsPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Pages change only through tab taps, not swipes.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabs instead of creating tabs from adapter
        // titles, which this adapter does not supply.
        tabSegment.setupWithViewPager(viewPager, false);
    }


    /**
     * Serves the prebuilt fragment list by position; it holds the same list object as the activity
     * field.
     */
    private class FragmentsPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public FragmentsPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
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


    private void initTabs() {
        // 配置 Tab 的属性
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        // Settings made before the first build stay on the builder and so apply to all three tabs;
        // only icons and text change per tab.
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1.0f);
        // The same 13sp size, converted to pixels, is used for normal and selected text, so the
        // label does not resize on selection.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        tabBuilder.setText("首页");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab1 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        tabBuilder.setText("发现");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab2 = tabBuilder.build(this);

        tabBuilder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        tabBuilder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        tabBuilder.setText("我的");
        tabBuilder.setDynamicChangeIconColor(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab tab3 = tabBuilder.build(this);

        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        // Refreshes the tab bar after the three tabs are added.
        tabSegment.notifyDataChanged();
    }

    private void initAd() {
        // With AdConfig.adDisabled set, the manager is never initialised and no banner is requested.
        if (AdConfig.adDisabled) return;
        AdManager adManager = AdManager.getInstance();
        adManager.init(this);
        adManager.setAutoShow(false);
        showBanner(bannerView);
    }

}
