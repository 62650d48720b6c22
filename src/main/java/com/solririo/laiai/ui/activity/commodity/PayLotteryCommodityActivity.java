/*
 * Shows a commodity list for one configuration id read from the launching intent, with a floating
 * shopping cart and add-to-cart buttons. initView binds views, registers on EventBus and wires the
 * adapter, and initData then asks the presenter for the list. The presenter answers through
 * getActivityCommodity, which refills the shared list and toggles the empty-data text, and through
 * onAddResponse after an add-to-cart request. The activity stays registered on EventBus from
 * initView until onDestroy, and each CommoditySpecRefreshCarEvent in that span refreshes the cart
 * count.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.event.CommoditySpecRefreshCarEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.PayLotteryCommodityMVP;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 支付满额抽奖商品列表页
 */

public class PayLotteryCommodityActivity extends BaseActivity implements PayLotteryCommodityMVP.View {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;

    private CommodityAdapter mAdapter;
    /**
     * Passed to the adapter at construction and refilled in place by getActivityCommodity rather
     * than reassigned, so notifyDataSetChanged covers the new items.
     */
    private List<CommodityBean> mGoodList = new ArrayList<>();//商品列表
    private PayLotteryCommodityMVP.Presenter mPresenter = new PayLotteryCommodityMVP.Presenter(this);

    /**
     * Passed to the adapter and checked in initView, where true is the only case that installs the
     * add-to-cart listener.
     */
    private boolean isSpecCommodity = true;//有规格的商品

    /**
     * The tracking callback reads mTitleTv when it is called, not when this field is initialised,
     * which happens before ButterKnife binds the view.
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn(TextViewUtils.getText(mTitleTv));
        }
    });//购物车浮窗
    /**
     * Falls back to 0 when the intent has no "configId" extra, and is sent with both the list
     * request and every add-to-cart request.
     */
    private int mConfigId;//配置id
    /**
     * Created on first need and then reused by both the add-to-cart click path and the SH1001
     * response path.
     */
    private ShopStatusDialog mShopStatusDialog;//店铺非正常状态时显示dialog

    @Override
    public int getLayoutRes() {
        return R.layout.activity_pay_lottery;
    }

    @Override
    public void initView() {
        // Must stay paired with the unregister in onDestroy, or the event bus keeps a reference to
        // this finished activity.
        EventBus.getDefault().register(this);
        // Must run before any access to the @BindView fields, which are null until bound.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mConfigId = getIntent().getIntExtra("configId", 0);
        mTitleTv.setText("支付满额抽奖");

        mShopCartFloating.initialize(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecylerview.setLayoutManager(manager);
        // The referrer lambda reads the title text each time it runs, so tracking reflects
        // whatever the title shows then.
        mAdapter = new CommodityAdapter(this, mGoodList, isSpecCommodity, () -> {
            return TrackItem.CREATE.createItemCommodityReferrerName("活动列表页-后台返回",TextViewUtils.getText(mTitleTv));
        });
        mAdapter.setActivityParams(0, 0).setShopCartFloating(mShopCartFloating);
        mAdapter.setOnItemClickListener(new CommodityAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CommodityBean bean) {
                TrackUtils.listPageClick(mTitleTv.getText().toString(),bean.commodityId + "",bean.commodityName);
            }
        });
        mRecylerview.setAdapter(mAdapter);
        if (isSpecCommodity) {
            mAdapter.setOnAddCarListener(new CommodityAdapter.OnAddCarListener() {
                @Override
                public void addCarClick(CommodityBean bean) {
                    // Only shopkeepers send an add-to-cart request, for one unit of the item's
                    // spec under mConfigId. Everyone else gets the shop status dialog and no
                    // request is made.
                    if (ProjectObjectUtils.isShopkeeper()) {
                        mPresenter.addCar(bean.commodityId, bean.specId, 1, mConfigId, 0,bean.hasGlobalPurchase, TrackItem.CREATE.createItemAddToShoppingCart(bean,mShopCartFloating.getReferrerName()));
                    } else {
                        if (mShopStatusDialog == null) {
                            mShopStatusDialog = new ShopStatusDialog(PayLotteryCommodityActivity.this);
                        }
                        mShopStatusDialog.show();
                    }
                }
            });
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        // The result arrives asynchronously in getActivityCommodity.
        mPresenter.getLotteryCommodityList(mConfigId, 10);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @OnClick(R.id.back_iv)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.back_iv) {
            ActivityUtils.getManager().finishActivity(this);
        }
    }

    /**
     * 获取活动商品
     */
    @Override
    public void getActivityCommodity(ActivityCommodityInfo response, int positionAdapter) {
        // The delay dialog is dismissed first, so it also closes when the response is null.
        hideDelayDialog();
        if (response != null) {
            TrackUtils.listPageShow(mTitleTv.getText().toString());
            // A null list leaves the old items and the empty-view state untouched, although the
            // adapter is still notified.
            if (response.list != null) {
                if (response.list.size() == 0) {
                    mTvEmptyData.setVisibility(View.VISIBLE);
                } else {
                    mTvEmptyData.setVisibility(View.GONE);
                }
                mGoodList.clear();
                mGoodList.addAll(response.list);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    //添加购物车
    @Override
    public void onAddResponse(boolean success, String code, String message) {
        // The SH1001 code is checked before success and returns early, so that response shows the
        // status dialog and never the toast.
        if (code != null && code.equals("SH1001")) {
            if (mShopStatusDialog == null) {
                mShopStatusDialog = new ShopStatusDialog(PayLotteryCommodityActivity.this);
            }
            mShopStatusDialog.show();
            return;
        }
        if (success) {
            if (message != null) {
                ToastUtils.showShort(message);
            }
        }

    }

    /**
     * Only delivered while registered, between initView and onDestroy, and always on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false, priority = 0)
    public void onEvent(CommoditySpecRefreshCarEvent event) {
        mShopCartFloating.getCommodityNumber();//刷新购物车数量
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
