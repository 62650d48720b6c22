/*
 * Shows two group-buy lists, built with arguments 1 and 2, as swipeable pages under a sliding tab
 * bar. Views are bound by annotation in initView, and each fragment's tab title is taken from the
 * list in the same order.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.fragment.commodity.MySpellGroupingFragment;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.utils.ProjectUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MySpellGroupActivity extends BaseActivity {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;
    @BindView(R.id.vid_viewpager)
    ViewPager mVidViewPager;
    @BindView(R.id.vid_tablayout)
    SlidingTabLayout mTabLayout;

    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        // Binding has to run before any annotated field is read. Until then each field is null.
        ButterKnife.bind(this);

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mToolbar.setTitle("我的拼团").setOnBackClickListener(this);


        mFragments.add(MySpellGroupingFragment.newInstance(1));
        mFragments.add(MySpellGroupingFragment.newInstance(2));

        // The titles list is matched to mFragments by index, so the first title goes with argument
        // 1 and the second with argument 2.
        mVidViewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), mFragments, Arrays.asList("进行中", "已结束")));
        // The pager must already have its adapter here, since the tab bar builds its tabs from
        // that adapter.
        mTabLayout.setViewPager(mVidViewPager);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_spell_group;
    }
}
