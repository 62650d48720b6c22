/*
 * Shows two MedicinalCardFragment pages, built with types 1 and 2, in a ViewPager that TabAssist
 * keeps in step with the TabLayout. The toolbar's right text opens a web page. initView binds the
 * views and registers with EventBus before initData wires the tab and page listeners and fills the
 * fragments list; onDestroy unregisters. A tab tap moves the pager, and a page change selects the
 * matching tab and calls checkRequest on the fragment now shown. EventBus events either refresh
 * the first page or rewrite one tab title with a count.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.event.MedicinalCardEvent;
import com.solririo.laiai.model.event.MedicinalCardTabEvent;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.fragment.medicinal.MedicinalCardFragment;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.utils.app.ResourceUtils;
import dev.utils.common.ConvertUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.http.HttpH5Apis;

/**
 * detail: 膳乐福礼品卡
 */
public class MedicinalCardActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vid_amc_viewPager)
    ViewPager vid_amc_viewPager;

    /**
     * Shared by the tab listener, the page listener and the count handler; it only wraps tabLayout
     * once init has run in initData.
     */
    TabAssist tabAssist = new TabAssist();
    /**
     * Index order matches both pager pages and tabs: index 0 holds the type 1 fragment and index 1
     * the type 2 fragment. Both onEvent handlers rely on that order.
     */
    ArrayList<MedicinalCardFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_medicinal_card;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this activity once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Registration happens before initData fills fragments. An event arriving in between finds
        // an empty list, and the handlers' try blocks catch the resulting exception.
        EventBus.getDefault().register(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("\u81b3\u4e50\u798f\u793c\u54c1\u5361")
                .setOnBackClickListener(this)
                .setRightText("使用说明")
                .setRightTextSize(ResourceUtils.getDimension(R.dimen.x28))
                .setRightTextColor(ResourceUtils.getColor(R.color.color_999999))
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUtil.skipToWebActivity(MedicinalCardActivity.this, "", HttpH5Apis.MEDICINAL_CARD_TIPS.url());
                    }
                });
    }

    @Override
    public void initData() {
        tabAssist.init(tabLayout, TabAssist.MEDICINAL_CARD);
        tabAssist.setTabChangeListener((tabItem, index) -> {
            // The pager is only moved when the tapped index differs from the current page. This
            // way a tab selection made by onPageSelected does not set the same page again.
            if (vid_amc_viewPager != null && vid_amc_viewPager.getCurrentItem() != index) {
                vid_amc_viewPager.setCurrentItem(index);
            }
        });
        vid_amc_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabAssist.setSelect(position);
                // An out-of-range position or an exception thrown by checkRequest is ignored, so a
                // page change cannot crash here.
                try {
                    fragments.get(position).checkRequest();
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Clearing first keeps the list at exactly two entries, even if initData runs more than
        // once.
        fragments.clear();
        fragments.add(MedicinalCardFragment.getMedicinalCardFragment(1));
        fragments.add(MedicinalCardFragment.getMedicinalCardFragment(2));
        // The adapter gets this same list, so pager position N always shows fragments.get(N).
        vid_amc_viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Selects the first tab to match the pager's starting page 0. The page listener does not
        // fire for that initial page.
        tabAssist.setSelect(0);
    }

    /**
     * 绑定卡成功刷新
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedicinalCardEvent event) {
        // Only the type 1 fragment at index 0 is told to reload after a bind. Any failure, such as
        // an empty list, is swallowed.
        try {
            fragments.get(0).notifyRequest();
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedicinalCardTabEvent event) {
        try {
            // Event type 1 or 2 maps to tab index 0 or 1 by subtracting one; for example, type 2
            // picks the second tab's custom title view. Other types, or a tab without a custom
            // view, throw and are caught.
            TextView title = tabAssist.getTabLayout().getTabAt(event.getType() - 1).getCustomView().findViewById(R.id.tcv_title_tv);
            switch (event.getType()) {
                case 1:
                    // The event object is turned into an int by ConvertUtils.toInt and placed in
                    // parentheses after the label; for example, an object of 3 shows 3 in
                    // brackets.
                    title.setText("可用(" + ConvertUtils.toInt(event.getObject()) + ")");
                    break;
                case 2:
                    title.setText("已用完/已过期(" + ConvertUtils.toInt(event.getObject()) + ")");
                    break;
            }
        } catch (Exception e) {
        }
    }
}
