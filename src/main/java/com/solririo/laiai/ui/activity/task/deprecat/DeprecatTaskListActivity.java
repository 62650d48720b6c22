/*
 * Hosts the task history screen: a toolbar, a tab strip and a ViewPager holding task list
 * fragments. initView binds views and sets the toolbar; initData configures the tabs, builds the
 * fragment list and connects the pager. Tab selection and page selection drive each other, and
 * selecting a page asks that fragment to check whether it needs to load data.
 */
package com.solririo.laiai.ui.activity.task.deprecat;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.ui.activity.task.deprecat.fragment.DeprecatTaskListFragment;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.utils.app.ViewUtils;

import java.util.ArrayList;

/**
 * ================================================
 * 任务列表 Activity
 * ================================================
 */
public class DeprecatTaskListActivity extends BaseActivity  {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.tabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    /**
     * Wraps the TabLayout; its tab-change listener moves the pager and setSelect moves the tab
     * highlight.
     */
    TabAssist tabAssist = new TabAssist();
    ArrayList<BaseFragment> fragments = new ArrayList<>();//fragment集合


    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        mToolbar.setTitle("历史任务")
                .setOnBackClickListener(this);
    }

    @Override
    public void initData() {
        tabAssist.init(mTabLayout, TabAssist.TASK_LIST);
        // Moving the pager only when the position differs stops the tab and pager callbacks from
        // re-triggering each other endlessly.
        tabAssist.setTabChangeListener((tabView, position) -> {
            if (mViewPager != null && mViewPager.getCurrentItem() != position)
                mViewPager.setCurrentItem(position);
        });
        tabAssist.setSelect(0);
        // Only one fragment is added below, so the tab strip is hidden while tab 0 stays selected.
        ViewUtils.setVisibility(false, mTabLayout);

        // Clearing first means a repeated initData does not give the adapter duplicate fragments.
        fragments.clear();

        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);//任务类型：0全部，1销售金额，2销售额，4我的客户，5我邀请的
        DeprecatTaskListFragment allFragment = new DeprecatTaskListFragment();
        allFragment.setArguments(bundle);
        fragments.add(allFragment);

        // The adapter holds this same list, so fragments must be added before the adapter is
        // attached.
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);


        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                tabAssist.setSelect(i);
                // Any exception from checkRequest is swallowed, so a page change always completes
                // even if the fragment cannot load.
                try {
                    fragments.get(i).checkRequest();
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    

    @Override
    public int getLayoutRes() {
        return R.layout.deprecat_activity_task_list;
    }

}
