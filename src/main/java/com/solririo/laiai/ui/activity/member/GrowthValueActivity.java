/*
 * Shows growth value details as two pages in a ViewPager, increases (type 1) and decreases (type
 * -1), kept in step with a tab strip: a tab change moves the pager and a page change selects the
 * tab. The activity registers with EventBus in initView. On each GroupValueEvent, delivered on the
 * main thread, it writes the total and frozen growth values into the header. Tapping the frozen
 * value opens the frozen growth value rule page in a web activity.
 */
package com.solririo.laiai.ui.activity.member;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.ActivityGrowthValueBinding;
import com.solririo.laiai.model.bean.member.GrowthValueBean;
import com.solririo.laiai.model.event.GroupValueEvent;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.fragment.member.GrowthValueFragment;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.helper.view.ViewHelper;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.listener.ProjectListeners;

/**
 * detail: 成长值明细 界面
 *
 */
public class GrowthValueActivity extends BaseViewBindingActivity<ActivityGrowthValueBinding> {

    TabAssist tabAssist = new TabAssist();

    /**
     * Page order sets tab order: index 0 holds increases and index 1 decreases.
     */
    ArrayList<GrowthValueFragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        super.initView();
        // Registration lets the activity receive GroupValueEvent, which carries the totals shown
        // in the header.
        EventBus.getDefault().register(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar.setTitle("成长值明细")
                .setOnBackClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        tabAssist.init(binding.tlGrowValue, TabAssist.GROWTH_VALUE);
        fragments.clear();
        //type：1增加， -1减少
        fragments.add(GrowthValueFragment.getGrowthValueFragment(1));
        fragments.add(GrowthValueFragment.getGrowthValueFragment(-1));
        binding.vpGrowValue.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Selects the first tab to match page 0, which the pager shows by default.
        tabAssist.setSelect(0);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_growth_value;
    }

    @Override
    public void initListener() {
        super.initListener();
        tabAssist.setTabChangeListener((item, position) -> {
            // The pager moves only when the selected tab differs from the page shown, so a tab and
            // page already in step cause no redundant page change.
            if (binding.vpGrowValue.getCurrentItem() != position) {
                binding.vpGrowValue.setCurrentItem(position);
            }
        });
        binding.vpGrowValue.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step when the user swipes between pages.
                tabAssist.setSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        //跳转H5 冻结成长值规则
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.FREEZE_GROWTH_VALUE_RULE.url());
            }
        }, binding.tvFreezeValue);
    }

    /**
     * EventBus，刷新成长值明细
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GroupValueEvent event) {
        // Events without a bean are ignored, leaving the previous values on screen.
        if (event != null && event.getObject() != null) {
            GrowthValueBean object = event.getObject();
            binding.tvNowValue.setText(String.valueOf(object.totalGrowthValue));

            SpanUtils spanUtils = new SpanUtils();
            // The font size is set after the formatted number is appended, so it applies to the
            // frozen value rather than to the label.
            spanUtils.append("冻结成长值：")
                    .append(ProjectUtils.formatDoubleData(object.frozenGrowthValue))
                    .setFontSize(ResourceUtils.getDimensionInt(R.dimen.x28));

            binding.tvFreezeValue.setText(spanUtils.create());
        }
    }
}
