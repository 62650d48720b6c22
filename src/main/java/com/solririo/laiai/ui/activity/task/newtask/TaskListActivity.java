/*
 * Shows the grade-incentive task screen: a two-tab pager whose tabs and pages stay in step, a
 * rules link that opens a web page, and a header showing the user's grade. initData wires the tabs
 * and the rule link, then requests the grade. Only when that request returns, successfully or not,
 * does setFragments build the two task-list pages with a level, falling back to level 0 when the
 * payload is missing or the request fails. After that, each page change selects the matching tab
 * and asks the newly shown fragment to check for its data.
 */
package com.solririo.laiai.ui.activity.task.newtask;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.NewtaskActivityTaskListBinding;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.task.newtask.fragment.TaskListFragment;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.assist.view.TabAssist;

import java.util.ArrayList;

import ys.core.bean.UserGradeInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpH5Apis;

/** 等级激励任务列表 **/
public class TaskListActivity extends BaseViewBindingActivity<NewtaskActivityTaskListBinding> {
    TabAssist tabAssist = new TabAssist();
    /**
     * Pages for the pager, filled by setFragments in the order type 1 then type 0, so index 0
     * matches the tab selected first.
     */
    ArrayList<BaseFragment> fragments = new ArrayList<>();

    @Override
    public void initView() {
        ProjectUtils.initStatusBar(binding.viewStatusBar);
        binding.toolbar.setTitle("等级激励任务");
        binding.toolbar.setOnBackClickListener(this);
    }

    @Override
    public void initData() {
        tabAssist.init(binding.tabLayout, TabAssist.TASK_LIST)
                .setTabChangeListener((item, i) -> {
                    // Only moves the pager when it is not already on that page, so a tab selection
                    // made by onPageSelected does not set the page a second time.
                    if (binding.viewPager.getCurrentItem() != i) {
                        binding.viewPager.setCurrentItem(i);
                    }
                });
        tabAssist.setSelect(0);

        fragments.clear();

        binding.tvRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.INCENTIVE_TASK_RULES.url());
            }
        });

        getGrade();
    }

    private void getGrade() {
        HttpService.queryUserGradeInfo(new HoCallback<UserGradeInfo>() {
            @Override
            public void handleSuccess(String requestTag, HoBaseResponse<UserGradeInfo> response) {
                if(response != null && response.data != null) {
                    // Grade 0 shows the plain image and hides the grade and activated labels; any
                    // other grade shows both, with the text VIP plus realGrade, so realGrade 3
                    // reads VIP3.
                    if(response.data.grade == 0) {
                        binding.ivGrade.setImageResource(R.drawable.jl_pt_txt);
                        binding.tvGrade.setVisibility(View.GONE);
                        binding.tvActivated.setVisibility(View.GONE);
                    } else {
                        binding.tvGrade.setVisibility(View.VISIBLE);
                        binding.tvActivated.setVisibility(View.VISIBLE);
                        binding.ivGrade.setImageResource(R.drawable.jl_dj_txt);
                        binding.tvGrade.setText("VIP" + response.data.realGrade);
                    }

                    // This uses realGrade rather than grade, so grade 0 with realGrade 2 still
                    // builds the pages at level 2.
                    setFragments(response.data.realGrade);
                } else {
                    setFragments(0);
                }
            }

            @Override
            public void onErrorResponse(String requestTag, String errorMsg) {
                // A failed request still builds the pages, at level 0.
                setFragments(0);
            }
        });
    }

    private void setFragments(int level) {
        fragments.add(TaskListFragment.obtain(1, level, null));
        fragments.add(TaskListFragment.obtain(0, level, null));
        binding.viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tabAssist.setSelect(position);
                try {
                    // Lets the newly shown page load its data if it needs to; the tab has already
                    // been selected above, and any exception from this call is dropped.
                    fragments.get(position).checkRequest();
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutRes() {
        return R.layout.newtask_activity_task_list;
    }
}
