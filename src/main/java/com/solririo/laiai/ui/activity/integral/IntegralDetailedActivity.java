/*
 * Points-detail screen that shows the user's active points and the points about to expire. It
 * hosts two IntegralDetailedItemFragment pages, built with 1 and -1, in a ViewPager kept in step
 * with a TabAssist tab bar. Point data comes from the "data" intent extra when one is passed;
 * otherwise HttpService.getUserPoint is called on resume, and only while integralUserBean is still
 * null. Tapping the expiring-points text opens the expiration-date web page.
 */
package com.solririo.laiai.ui.activity.integral;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.integral.IntegralUserBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.fragment.integral.IntegralDetailedItemFragment;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.TextViewUtils;

import java.util.ArrayList;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.http.HttpH5Apis;

public class IntegralDetailedActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_aid_integral_tv)
    TextView  vid_aid_integral_tv;
    @BindView(R.id.vid_aid_invalid_tv)
    TextView  vid_aid_invalid_tv;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.vid_aid_viewPager)
    ViewPager vid_aid_viewPager;
    //---------------------------------------------------------------------------------------------
    TabAssist                             tabAssist = new TabAssist();
    /**
     * Index matches both the pager page and the tab position; onPageSelected looks fragments up
     * here.
     */
    ArrayList<IntegralDetailedItemFragment> fragments = new ArrayList<>();


    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_detailed;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but getIntegralUserData returns at once once a bean is held, so
        // the request repeats only until one succeeds.
        getIntegralUserData();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("积分明细").setOnBackClickListener(this);
        // Any failure reading or casting the extra is swallowed, leaving the bean null so that
        // getIntegralUserData fetches it instead.
        try {
            integralUserBean = (IntegralUserBean) getIntent().getSerializableExtra("data");
            refUserData();
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {
        tabAssist.init(tabLayout, TabAssist.INTEGRAL_DETAILED);
        tabAssist.setTabChangeListener((item, position) -> {
            // The current-item check skips setCurrentItem when the pager already shows the
            // selected page.
            if (vid_aid_viewPager != null && vid_aid_viewPager.getCurrentItem() != position) {
                vid_aid_viewPager.setCurrentItem(position);
            }
        });
        vid_aid_viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the user swipes between pages.
                tabAssist.setSelect(position);
                // 避免数据多次重复请求
                try {
                    // Any exception here, such as an index outside fragments, is ignored.
                    fragments.get(position).checkRequest();
                } catch (Exception e) {
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // 初始化列表
        fragments.clear();
        // The fragments are created and added in tab order: 1 for position 0 and -1 for position
        // 1.
        fragments.add(IntegralDetailedItemFragment.getIntegralDetailedItemFragment(1));
        fragments.add(IntegralDetailedItemFragment.getIntegralDetailedItemFragment(-1));
        vid_aid_viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        // Highlights the first tab to match the pager's initial page 0.
        tabAssist.setSelect(0);


        ListenerUtils.setOnClicks(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated taps in quick succession are filtered so the web page is not opened
                // twice.
                if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                    SkipUtil.skipToWebActivity(IntegralDetailedActivity.this, "", HttpH5Apis.EXPIRATION_DATE.url());
                }
            }
        }, vid_aid_invalid_tv);
    }


    IntegralUserBean integralUserBean;

    private void getIntegralUserData() {
        // The early return limits this to one successful fetch. Errors leave the bean null, so the
        // next onResume tries again.
        if (integralUserBean != null) return;
        HttpService.getUserPoint(new HoCallback<IntegralUserBean>() {
            @Override
            public void handleSuccess(String result, HoBaseResponse<IntegralUserBean> baseResponse) {
                integralUserBean = baseResponse.data;
                refUserData();
            }

            @Override
            public void onErrorResponse(String result, String error) {
            }
        });
    }

    private void refUserData() {
        // A null bean leaves both texts unchanged. Each setText has its own try, so a failure in
        // one still lets the other run; concatenating with "" turns the numeric points into text.
        if (integralUserBean != null) {
            try {
                TextViewUtils.setText(vid_aid_integral_tv, "" + integralUserBean.activePoints);
            } catch (Exception e) {
            }
            try {
                TextViewUtils.setText(vid_aid_invalid_tv, "即将失效: " + integralUserBean.preExpirePoints);
            } catch (Exception e) {
            }
        }
    }
}
