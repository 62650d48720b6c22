/*
 * Shows two collection lists, built with arguments 0 and 1, in a pager tied to a tab bar. The
 * "position" extra picks the starting tab. Tab changes and page swipes both go through
 * toggleViewPager, which keeps tab, pager and fragment request in step.
 */
package com.solririo.laiai.ui.activity.commodity;

import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.ActivityMyCollectedBinding;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.fragment.commodity.MyCollectedFragment;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.assist.view.TabAssist;

import java.util.ArrayList;

public class MyCollectedActivity extends BaseViewBindingActivity<ActivityMyCollectedBinding> {
    TabAssist tabAssist = new TabAssist();
    ArrayList<MyCollectedFragment> fragments = new ArrayList<>();

    @Override
    public void initData() {
        ProjectUtils.initStatusBar(binding.viewStatusBar);
        binding.toolbar.setTitle("我的收藏").setOnBackClickListener(this);
        fragments.add(MyCollectedFragment.getFragment(0));
        fragments.add(MyCollectedFragment.getFragment(1));
        binding.vidAmcViewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // A missing extra gives -1, which Math.max turns into 0, so the first tab is the default.
        int position = Math.max(getIntent().getIntExtra("position", -1), 0);
        tabAssist.init(binding.vidAmcTablayout, TabAssist.MY_COLLECTED)
                .setTabChangeListener((child, position1) -> toggleViewPager(position1))
                .setSelect(position);
        binding.vidAmcViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                toggleViewPager(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Selects the tab, jumps the pager without animation, then asks the fragment at that index to
     * check its request. Any exception from the list lookup or from checkRequest is caught and
     * ignored.
     */
    private void toggleViewPager(int currentItem) {
        tabAssist.setSelect(currentItem);
        binding.vidAmcViewpager.setCurrentItem(currentItem, false);
        try {
            fragments.get(currentItem).checkRequest();
        } catch (Exception e) {

        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_collected;
    }
}
