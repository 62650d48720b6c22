/*
 * Shows prize records in two ViewPager pages, LotteryRecordFragment instances built with 1 and 2,
 * and keeps a TabAssist tab bar in step with them. Tab changes and page swipes both go through
 * toggleViewPager. It selects the tab, moves the pager without animation and asks that page's
 * fragment to check whether it needs to load. initData also asks the presenter for the user's
 * prize counts, and onUserPrizeCount moves to the second page when the activity prize count is
 * zero.
 */
package com.solririo.laiai.ui.activity.lottery;

import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.ActivityLotteryRecordBinding;
import com.solririo.laiai.model.bean.lottery.LotteryCountInfo;
import com.solririo.laiai.mvp_architecture.lottery.LotteryMainMVP;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.fragment.lottery.LotteryRecordFragment;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.assist.view.TabAssist;

import java.util.ArrayList;

/**
 *  中奖记录
 */
public class LotteryRecordActivity extends BaseViewBindingActivity<ActivityLotteryRecordBinding> implements LotteryMainMVP.View {

    TabAssist                       tabAssist = new TabAssist();
    ArrayList<LotteryRecordFragment>    fragments = new ArrayList<>();

    LotteryMainMVP.Presenter        mPresenter = new LotteryMainMVP.Presenter(this);

    @Override
    public void initData() {
        ProjectUtils.initStatusBar(binding.viewStatusBar);
        binding.toolbar.setTitle("中奖记录")
                .setOnBackClickListener(this);

        fragments.add(LotteryRecordFragment.getFragment(1));
        fragments.add(LotteryRecordFragment.getFragment(2));

        binding.vidAlrViewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));

        // A missing or negative "position" extra becomes 0, e.g. the default -1 gives max(-1, 0) =
        // 0; values above 1 are not clamped here.
        int position = Math.max(getIntent().getIntExtra("position", -1), 0);

        tabAssist.init(binding.vidAlrTablayout, TabAssist.LOTTERY_RECORD)
                .setTabChangeListener((item, position1) -> toggleViewPager(position1))
                .setSelect(position);

        binding.vidAlrViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                toggleViewPager(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mPresenter.getUserPrizeCount();
    }

    private void toggleViewPager(int position) {
        tabAssist.setSelect(position);
        binding.vidAlrViewpager.setCurrentItem(position, false);
        // Any exception from the lookup or checkRequest is ignored, including an index past the
        // two fragments.
        try {
            fragments.get(position).checkRequest();
        } catch (Exception e){

        }
    }

    @Override
    public void onUserPrizeCount(LotteryCountInfo countInfo) {
        if (countInfo != null && countInfo.activityPrizeCount == 0) {
            // Changing the page fires onPageSelected, which runs toggleViewPager, so the tab
            // follows and the second fragment is checked.
            binding.vidAlrViewpager.setCurrentItem(1);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_lottery_record;
    }
}
