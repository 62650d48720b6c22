/*
 * Shows the user's saved items as two swipeable pages, articles then courses, with a tab strip
 * kept in step with the pager in both directions. initView binds the views and sets the title.
 * initData then links tabs to pages and pages to tabs, fills the fragment list and attaches the
 * adapter, and finally selects the first tab. Each page change also posts a GoBackTopEvent on the
 * default EventBus.
 */
package com.solririo.laiai.ui.activity.college;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.event.GoBackTopEvent;
import com.solririo.laiai.model.item.YSCollegeItem;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.fragment.college.YSCollegeItemFragment;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.assist.view.TabAssist;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class YSCollegeCollectionActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_ayccc_viewPager)
    ViewPager vid_ayccc_viewPager;

    TabAssist tabAssist = new TabAssist();
    ArrayList<YSCollegeItemFragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_yc_college_collection;
    }

    @Override
    public void initView() {
        // toolbar stays null until this call fills it, so binding must come before the title is
        // set.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("我的收藏").setOnBackClickListener(this);
    }

    @Override
    public void initData() {
        tabAssist.init(tabLayout, TabAssist.YS_MY_COLLECTION);
        tabAssist.setTabChangeListener((tab, i) -> {
            // Skipping the call when the pager already shows page i stops a selection echoed back
            // from onPageSelected from setting the page again.
            if (vid_ayccc_viewPager != null && vid_ayccc_viewPager.getCurrentItem() != i) {
                vid_ayccc_viewPager.setCurrentItem(i);
            }
        });
        vid_ayccc_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tabAssist.setSelect(position);
                // Any exception from posting is caught and ignored; the tab has already been
                // updated by then, so a page change never fails on it.
                try {
                    EventBus.getDefault().post(new GoBackTopEvent());
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Clearing first keeps exactly two pages if initData runs again. List order fixes the page
        // index: articles at 0, courses at 1.
        fragments.clear();
        fragments.add(YSCollegeItemFragment.getYSCollegeItemFragment(YSCollegeItem.YS_COLLECTION_ARTICLE));
        fragments.add(YSCollegeItemFragment.getYSCollegeItemFragment(YSCollegeItem.YS_COLLECTION_COURSE));
        vid_ayccc_viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        tabAssist.setSelect(0);
    }
}
