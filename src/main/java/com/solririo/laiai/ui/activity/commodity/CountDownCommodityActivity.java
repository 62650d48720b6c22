/*
 * Shows timed-sale products as a row of tabs over a pager, one tab per time slot returned by the
 * presenter. initView binds views and makes the title bar transparent with white text, and
 * initData asks the presenter for the slot titles. The presenter answers through getPurChaseLimit,
 * which builds the pager adapter, links the tabs to it, gives each tab a custom time-and-status
 * view and selects the slot the data marks as selected. The title text is picked from the first
 * slot's limit type.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.PurchaseLimitTitleBean;
import com.solririo.laiai.mvp_architecture.commodity.CountDownCommodityMVP;
import com.solririo.laiai.ui.adapter.commodity.CountDownCommodityAdapter;
import com.solririo.laiai.ui.widget.NoScrollViewPager;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ActivityUtils;

import java.util.List;

public class CountDownCommodityActivity extends BaseActivity implements CountDownCommodityMVP.View {
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.tab_rl)
    RelativeLayout mTabRl;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    private LayoutInflater mInflater;
    /**
     * Slot list set in getPurChaseLimit; getTabView reads it by tab index, so it must be set
     * before tabs get custom views.
     */
    private List<PurchaseLimitTitleBean> mList;
    /**
     * Created when the field is initialised, so it exists before initData calls it.
     */
    private CountDownCommodityMVP.Presenter mPresenter = new CountDownCommodityMVP.Presenter(this);

    @Override
    public void initView() {
        // Binding happens first in initView, because the lines below use the bound views.
        ButterKnife.bind(this);
        // 修改状态栏颜色
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mInflater = LayoutInflater.from(mContext);
        mViewStatusBar.setBackgroundColor(getResources().getColor(R.color.transparent));
        mTitleRl.setBackgroundColor(getResources().getColor(R.color.transparent));
        mTitleTv.setTextColor(getResources().getColor(R.color.white));
        // A white back icon matches the white title text on the transparent bar.
        mBackIv.setImageResource(R.drawable.icon_back_white);
    }

    @Override
    public void initData() {
        mPresenter.getPurchaseLimitTitle();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_countdowncommodity;
    }

    private View getTabView(int position) {
        PurchaseLimitTitleBean bean = mList.get(position);
        View view = mInflater.inflate(R.layout.tab_countdown, null);
        TextView timeTv = (TextView) view.findViewById(R.id.time_tv);
        // The scene value is shown as a full hour, e.g. scene 10 appears as "10:00".
        timeTv.setText(bean.getScene() + ":00");
        TextView statusTv = (TextView) view.findViewById(R.id.status_tv);
        statusTv.setText(bean.getMsg());
        // The pager jumps to the slot the data marks as selected while its tab is being built; if
        // several are marked, the last one wins.
        if (bean.isSelection()) {
            mViewpager.setCurrentItem(position);
        }

        return view;
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        ActivityUtils.getManager().finishActivity(this);
    }

    //     初始化
    @Override
    public void getPurChaseLimit(List<PurchaseLimitTitleBean> beans) {

        // A null result leaves the screen untouched; an empty list sets up an empty pager and tabs
        // and keeps the old title.
        if (beans != null) {
            mList = beans;
            String str = "限时购";
            TrackUtils.listPageShow(str);
            CountDownCommodityAdapter adapter = new CountDownCommodityAdapter(getSupportFragmentManager(), mList);
            mViewpager.setAdapter(adapter);
            // Keeps every slot's page alive, e.g. 6 slots keep 6 fragments, so switching tabs does
            // not rebuild them.
            mViewpager.setOffscreenPageLimit(mList.size());
            // Linking recreates the tabs from the adapter, which is why custom views are set only
            // afterwards.
            mTablayout.setupWithViewPager(mViewpager);
            // Up to four tabs share the width evenly; five or more scroll sideways.
            if (mTablayout.getTabCount() < 5) {
                mTablayout.setTabMode(TabLayout.MODE_FIXED);
            } else {
                mTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            }
            for (int i = 0; i < mTablayout.getTabCount(); i++) {
                TabLayout.Tab tab = mTablayout.getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(getTabView(i));
                }

            }
            mTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {

                    try {
                        // The same list-page show event is sent again on every tab selection.
                        TrackUtils.listPageShow(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            if (mList.size() > 0) {
                // A first slot with limit type 1 gives the "限时购" title; any other value gives
                // "限时秒杀".
                mTitleTv.setText(mList.get(0).getPurchaseLimitType()==1?str:"限时秒杀");
            }
        }
    }
}
