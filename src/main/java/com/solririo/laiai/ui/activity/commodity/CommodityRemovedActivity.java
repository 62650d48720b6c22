/*
 * Shows a titled screen with a paged product list loaded from HttpService.todayNew and a button
 * that returns to MainActivity. initView builds the adapter over mCommodityList and wires
 * load-more, and initData asks for the first page. Each success or error ends in
 * getHotRecommendCommodity, which closes the load-more footer, appends the items and advances the
 * shared page counter. Pull-to-refresh is turned off, so after the first request only load-more
 * gestures fetch further pages.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.activity.MainActivity;
import com.solririo.laiai.ui.fragment.home.HomeCommodityAdapter;
import com.solririo.laiai.utils.analytics.TrackItem;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * 商品下架处理
 */
public class CommodityRemovedActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.vid_commodity_rv)
    RecyclerView mRvRecommend;
    @BindView(R.id.vid_refresh)
    SmartRefreshLayout vidRefresh;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;

    /**
     * Next page to request, starting at 1; it rises only after a response that carried a list, so
     * a failed page is asked for again on the next load-more.
     */
    private int page = 1;
    /**
     * Backing list the adapter was built over; it is filled in place rather than replaced so the
     * adapter keeps seeing the same instance.
     */
    private ArrayList<CommodityBean> mCommodityList = new ArrayList<>();
    private HomeCommodityAdapter homeCommodityAdapter;

    @Override
    public void insertMethod() {
        super.insertMethod();
        // Binding happens here, inside BaseActivity's setup, so the @BindView fields exist before
        // initView reads them.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_commodity_reomved;
    }

    @Override
    public void initView() {
        super.initView();
        titleTv.setText("艾艾贴商城");
        // Only load-more is enabled, which makes onLoadMore the sole path to pages after the
        // first.
        vidRefresh.setEnableRefresh(false);
        vidRefresh.setEnableLoadMore(true);
        homeCommodityAdapter = new HomeCommodityAdapter(this, mCommodityList, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                // Each product click or show from this list is tracked with the
                // recommendation-list referrer names below.
                return TrackItem.CREATE.createItemCommodityReferrerName("商品已下架页底部热销商品", "商品已下架页热销商品");
            }
        });
        mRvRecommend.setAdapter(homeCommodityAdapter);
        vidRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests whatever page the counter holds now, e.g. 2 after the first page
                // loaded.
                getData(page);

            }
        });

        tvBackHome.setOnClickListener(v -> {
            // The event goes out on the default bus before MainActivity is started, so subscribers
            // receive it ahead of the launch.
            EventBus.getDefault().post(new MainTabChangeEvent(100));
            startActivity(new Intent(CommodityRemovedActivity.this, MainActivity.class));
        });
    }

    @Override
    public void initData() {
        getData(page);
    }

    /* 获取今日上新列表 */
    private void getData(int page) {
        // Both callbacks hand off to the same handler, with null on error, so the footer is always
        // closed whatever the outcome.
        HttpService.todayNew(page, new HoCallback<CommodityListBean>() {
            @Override
            public void handleSuccess(String code, HoBaseResponse<CommodityListBean> responses) {
                getHotRecommendCommodity(responses.data);
            }

            @Override
            public void onErrorResponse(String code, String msg) {
                getHotRecommendCommodity(null);
            }
        });
    }

    /* 获取热销下面的商品列表 */
    public void getHotRecommendCommodity(CommodityListBean commodityListBean) {
        // Page 1 clears the list and closes any load-more footer that re-requested it; later
        // pages close the footer, and a last page stops further load-more events.
        if (page == 1) {
            mCommodityList.clear();
            vidRefresh.finishLoadMore();
        } else {
            if (commodityListBean != null) {
                if (commodityListBean.isLastPage()) {
                    vidRefresh.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                } else {
                    vidRefresh.finishLoadMore();
                }
            } else {
                vidRefresh.finishLoadMore();
            }
        }

        // A failed call or a response with no list stops here, leaving the page counter unchanged
        // so a retry hits the same page; isLastPage is only consulted for pages after the first.
        if (commodityListBean == null || commodityListBean.getList() == null) return;

        mCommodityList.addAll(commodityListBean.getList());
        homeCommodityAdapter.notifyDataSetChanged();
        // After page 1 succeeds the counter becomes 2, so the next onLoadMore fetches page 2.
        page++;
    }


}
