/*
 * Shows the user's order list as five OrderListFragment pages in a CustomViewPager, kept in step
 * with a TabLayout driven by TabAssist, plus a filter panel, a search entry and a customer-service
 * button with an unread badge. initView binds the views and observes the unread count. initData
 * resets the stored filter values, builds the fragments and routes tab and pager changes into
 * toggleViewPager. Filter choices are written to SharedUtils under "tradeType" and "orderType" and
 * announced with an OrderFliterEvent, and a result with codes 1 and 2 posts an OrderEvaluateEvent.
 */
package com.solririo.laiai.ui.activity.order;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.event.GoBackTopEvent;
import com.solririo.laiai.model.event.OrderEvaluateEvent;
import com.solririo.laiai.model.event.OrderFliterEvent;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.fragment.order.OrderListFragment;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.SobotUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.assist.view.OrderFilterAssist;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.utils.app.ClickUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.share.SharedUtils;
import dev.widget.custom.CustomViewPager;
import dev.widget.ui.round.RoundTextView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 我的订单页
 */

public class OrderListActivity extends BaseActivity {
    /**
     * Pages indexed by pager position 0 to 4; toggleViewPager looks fragments up here by the same
     * index.
     */
    ArrayList<OrderListFragment> fragments = new ArrayList<>();
    TabAssist tabOrderAssist = new TabAssist();
    /**
     * Created in initData, so the filter branch of onClick relies on initData having run.
     */
    OrderFilterAssist orderFilterAssist;
    @BindView(R.id.vid_aol_tablayout) TabLayout vid_aol_tablayout;
    @BindView(R.id.vid_aol_viewpager) CustomViewPager vid_aol_viewpager;
    @BindView(R.id.vid_aol_filter_linear) LinearLayout vid_aol_filter_linear;
    @BindView(R.id.vid_aol_filter_tv) TextView vid_aol_filter_tv;
    @BindView(R.id.vid_aol_search_frame) FrameLayout vid_aol_search_frame;
    @BindView(R.id.vid_unread_message_tv) RoundTextView vid_unread_message_tv;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent so getIntent below reads the new extras; only the
        // tab selection changes, and the fragments keep the rule and activation flag from the
        // first intent.
        setIntent(intent);
        // A missing or negative status falls back to 0: no extra gives -1, max(-1, 0) = 0 and the
        // first tab is selected, while status 3 selects tab 3.
        int status = Math.max(getIntent().getIntExtra("status", -1), 0);
        tabOrderAssist.setSelect(status);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // Observer tied to this activity's lifecycle; it keeps the badge on the service button
        // current.
        ProjectObjectUtils.customerTotalCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Reads the current LiveData value rather than the callback argument; the badge
                // shows only for counts above 0.
                ViewUtils.setVisibility(ProjectObjectUtils.customerTotalCount.getValue() > 0, vid_unread_message_tv);
                // Text is capped, so 150 shows "99+" while 7 shows "7".
                vid_unread_message_tv.setText(String.valueOf(ProjectObjectUtils.customerTotalCount.getValue() > 99 ? "99+" : ProjectObjectUtils.customerTotalCount.getValue()));
            }
        });
    }

    @Override
    public void initData() {
        // Both filter values are reset to 0 on each launch, before any fragment is created, so an
        // earlier filter is not carried over.
        SharedUtils.put("tradeType", 0);
        SharedUtils.put("orderType", 0);
        orderFilterAssist = new OrderFilterAssist(this, new OrderFilterAssist.FilterChangeListener() {
            @Override
            public void onFilterChange(int tradeType, int orderType) {
                SharedUtils.put("tradeType", tradeType);
                SharedUtils.put("orderType", orderType);
                // The event is built with no arguments; the chosen values travel through
                // SharedUtils, written just above.
                EventBus.getDefault().post(new OrderFliterEvent());
            }
        });

        boolean waitActivation = getIntent().getBooleanExtra("WAIT_ACTIVATION", false);
        String rule = getIntent().getStringExtra("rule");

        // Page 0 gets order type -1 and pages 1 to 4 get types 1 to 4; every page shares the rule
        // and WAIT_ACTIVATION flag from the launching intent.
        fragments.add(OrderListFragment.getOrderListFragment(-1,rule,waitActivation));
        fragments.add(OrderListFragment.getOrderListFragment(1,rule,waitActivation));
        fragments.add(OrderListFragment.getOrderListFragment(2,rule,waitActivation));
        fragments.add(OrderListFragment.getOrderListFragment(3,rule,waitActivation));
        fragments.add(OrderListFragment.getOrderListFragment(4,rule,waitActivation));

        vid_aol_viewpager.setAdapter(new FragmentAdapter(getSupportFragmentManager(),fragments));
        int status = Math.max(getIntent().getIntExtra("status", -1), 0);
        // Tab taps and pager swipes both go through toggleViewPager, so tabs and pages stay in
        // sync whichever one the user moves.
        tabOrderAssist.init(vid_aol_tablayout, TabAssist.MY_ORDER_TYPE)
                .setTabChangeListener((item, pos) -> toggleViewPager(pos))
                .setSelect(status);

        vid_aol_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                toggleViewPager(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    @OnClick({R.id.vid_aol_back_frame, R.id.vid_aol_filter_view, R.id
            .vid_aol_filter_tv, R.id.vid_aol_search_frame, R.id.vid_aol_service_igview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.vid_aol_back_frame:
                finish();
                break;
            case R.id.vid_aol_filter_view:
                TrackUtils.functionBtnClick("筛选", "我的订单页");
                // Closing through this view hides the panel and restores the "筛选" label and search
                // frame without calling filterCheck, so pending choices are not applied.
                ViewHelper.get().setText("筛选", vid_aol_filter_tv).setVisibilitys(true, vid_aol_search_frame);
                //filter layout 显示 / 隐藏;
                ViewUtils.setVisibility(false, vid_aol_filter_linear);
                break;
            case R.id.vid_aol_filter_tv:
                TrackUtils.functionBtnClick("筛选", "我的订单页");
                // The label holds the panel state: "筛选" (filter) means closed, "确定" (confirm)
                // means open.
                boolean check = TextViewUtils.getText(vid_aol_filter_tv).equals("筛选");
                // When closed, ref() refreshes the panel before it opens and search is hidden;
                // when open, filterCheck() applies the choices and search returns.
                if (check) {
                    //刷新
                    orderFilterAssist.ref();
                    ViewHelper.get().setText("确定", vid_aol_filter_tv).setVisibilitys(false,vid_aol_search_frame);
                } else {
                    //筛选
                    orderFilterAssist.filterCheck();
                    ViewHelper.get().setText("筛选", vid_aol_filter_tv).setVisibilitys(true,vid_aol_search_frame);
                }
                // The panel ends up shown exactly when it was closed before this tap.
                ViewUtils.setVisibility(check, vid_aol_filter_linear);
                break;
            case R.id.vid_aol_search_frame:
                // Repeat taps inside the 200 ms interval are ignored here and for the service
                // button.
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    SkipUtil.skipToOrderSearchActivity(this);
                }
                break;
            case R.id.vid_aol_service_igview:
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    SobotUtils.startSobot(null);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only requestCode 1 paired with resultCode 2 posts OrderEvaluateEvent; any other result
        // goes to super only.
        if (requestCode == 1 && resultCode == 2) {
            EventBus.getDefault().post(new OrderEvaluateEvent());
        }
    }

    /**
     * 导航栏切换移动/固定
     */
    private void toggleViewPager(int idx) {
        // Posted on every page change, before the tab and pager are moved.
        EventBus.getDefault().post(new GoBackTopEvent());
        tabOrderAssist.setSelect(idx);
        // Scrolls smoothly only when the pager's isSlide() is true; otherwise the page jumps.
        vid_aol_viewpager.setCurrentItem(idx, vid_aol_viewpager.isSlide());
        try{
            // Lets the selected fragment decide whether to load; an index outside 0 to 4 or any
            // failure in checkRequest is swallowed and the page stays as it is.
            fragments.get(idx).checkRequest();
        }catch (Exception e){
        }
    }
}
