/*
 * Lists the goods of one promotion, with filter and sort popups above the list, pull-to-refresh
 * and paged load-more. The promotion type and id come from the launching intent in initView and
 * pick the title, the item style and whether items can be added to the cart. Every list request
 * goes through ActivityCommodityMVP.Presenter with the current page, kind code and sort type. The
 * results come back in getActivityCommodity, which appends them to mGoodList and advances page.
 * The kind popup can only be built once the presenter returns the kind list in
 * getPlatformCommodityType. The sort popup is built locally in initData.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.event.CommoditySpecRefreshCarEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.ActivityCommodityMVP;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.adapter.commodity.CommodityTypeAdapter;
import com.solririo.laiai.ui.dialog.FullGiftDescribeDialog;
import com.solririo.laiai.ui.dialog.GiftCouponDialog;
import com.solririo.laiai.ui.dialog.GiftGoodDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevClickCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail : 活动商品
 */
public class ActivityCommodityActivity extends BaseActivity implements ActivityCommodityMVP.View {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    /**
     * Stays null until getPlatformCommodityType builds it, so tapping the kind label before the
     * kinds arrive does nothing.
     */
    private PopupWindow mPlatformPW;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.classify_tv)
    TextView mClassifyTv;
    @BindView(R.id.colligation_tv)
    TextView mColligationTv;
    @BindView(R.id.check_tv)
    TextView mCheckTv;
    @BindView(R.id.activity_des_tv)
    TextView mActivityDesTv;
    @BindView(R.id.activity_iv)
    ImageView mActivityIv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.activity_rl)
    RelativeLayout mActivityRl;
    @BindView(R.id.activitystatu_rl)
    RelativeLayout mActivitystatuRl;
    @BindView(R.id.classify_iv)
    ImageView mClassifyIv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.price_iv)
    ImageView mPriceIv;
    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;
    /**
     * Position 0 is always the local "全部" entry added in initView; server kinds are appended after
     * it.
     */
    private List<CommodityTypeBean.ListBean> mList = new ArrayList<>(); // 平台分类列表
    private List<CommodityTypeBean.ListBean> mSortList = new ArrayList<>(); // 综合排序列表
    private CommodityAdapter mAdapter;
    /**
     * Index of the selected kind row, starting at 0 to match the preselected first row; a new
     * request is only sent when a different row is tapped.
     */
    private int mCurrentPosition;

    /**
     * Next page to request; reset to 1 on refresh or a new filter, and incremented only after a
     * non-null list is appended.
     */
    private int page = 1;
    private List<CommodityBean> mGoodList = new ArrayList<>();
    /**
     * Kind filter sent with every list request; it is null until a kind row is chosen, so the
     * first requests carry null.
     */
    private String mKindCode;
    private ActivityCommodityInfo mActivityCommodityInfo;
    private GiftGoodDialog mGoodDialog;
    private GiftCouponDialog mCouponDialog;
    private FullGiftDescribeDialog mDialog;
    /**
     * Holds the kindId of the chosen sort row, not its position in the popup.
     */
    private int mSortType = 0; // 排序ID
    private PopupWindow mSortPlatformPW;
    private int mActivityType; // 活动标志
    /**
     * Same role as mCurrentPosition but for the sort popup.
     */
    private int mSortPosition;
    private ShopStatusDialog mShopStatusDialog;
    private int mActivityId;
    private ActivityCommodityMVP.Presenter mPresenter = new ActivityCommodityMVP.Presenter(this);
    /**
     * Guards the one-time description text in getActivityCommodity.
     */
    private boolean isInitTitle;
    private Intent mIntent;
    /**
     * True when list items get an add-to-cart action; decided in initView from the promotion type.
     */
    private boolean isSpecCommodity;
    /**
     * The track lambda reads mTitleTv each time it is called, so it reports the title shown at
     * that moment, which for type 1 is the promotion name set later.
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn(TextViewUtils.getText(mTitleTv));
        }
    });

    /**
     * Unregisters from EventBus to pair with the register call in initView, so no events reach a
     * destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses mActivityType read from the intent in initView. The first list request uses page 1, a
     * null kind code and sort type 0, with request type 10 so the response is handled as a
     * refresh.
     */
    @Override
    public void initData() {
        initSortPlatformPW();
        // 获取商品分类
        mPresenter.getGoodType(mActivityType);

        mPresenter.getCommodityList(mActivityType, page, mKindCode, mSortType, 10);
    }

    /**
     * Builds the sort popup once over mSortList. The popup stays hidden until the sort label is
     * tapped.
     */
    private void initSortPlatformPW() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_good_status, null);
        RecyclerView rvStatus = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        // 1.设置焦点
        inflate.setFocusable(true);
        inflate.setFocusableInTouchMode(true);
        rvStatus.setLayoutManager(new LinearLayoutManager(this));
        // 设置排序Adapter
        CommodityTypeAdapter sortStatusAdapter = new CommodityTypeAdapter(R.layout.item_commoditytype, mSortList);
        rvStatus.setAdapter(sortStatusAdapter);

        // On tap, marks only the tapped row as selected, updates the label, stores the sort id and
        // dismisses the popup. It reloads the list only if the position changed.
        rvStatus.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<CommodityTypeBean.ListBean> dataList = adapter.getData();
                    CommodityTypeBean.ListBean selectedBean = dataList.get(position);
                    // Clears every other row's flag so exactly one row shows as selected.
                    for (int i = 0; i < dataList.size(); i++) {
                        CommodityTypeBean.ListBean bean = dataList.get(i);
                        bean.setSelected(position == i);
                    }
                    // 刷新状态
                    adapter.notifyDataSetChanged();
                    // Position 0 is the default sort, so the label goes back to its plain
                    // unselected text; any other row shows its name in the selected state.
                    if (position == 0) {
                        mColligationTv.setText("综合");
                        mColligationTv.setSelected(false);
                    } else {
                        mColligationTv.setText(selectedBean.getKindName());
                        mColligationTv.setSelected(true);
                    }
                    // Example: tapping position 4 ("价格从低到高") sets mSortType to 1, because the ids
                    // in mSortList are not in list order.
                    mSortType = selectedBean.getKindId();
                    mSortPlatformPW.dismiss();
                    // The reload resets paging and clears the no-more-data flag. mGoodList is not
                    // cleared here; it is cleared when the type-10 response arrives, so the old
                    // items stay visible until then.
                    if (mSortPosition != position) {
                        page = 1;
                        mRefresh.setNoMoreData(false);
                        mPresenter.getCommodityList(mActivityType, page, mKindCode, mSortType, 10);
                        mSortPosition = position;
                    }
                } catch (Exception e) {
                    ToastUtils.showLong("设置失败");
                }
            }
        });
        //PopupWindow参数1：全屏需要高度，非全屏则只有显示的高度
        mSortPlatformPW = new PopupWindow(this);
        mSortPlatformPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSortPlatformPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的内容，参数是View类型，也就是inflate进来的view
        mSortPlatformPW.setContentView(inflate);
        // 2.设置窗体是否可点击
        mSortPlatformPW.setTouchable(true);
        mSortPlatformPW.setFocusable(true);
        // A transparent background drawable is set on the window just below.
        mSortPlatformPW.setOutsideTouchable(false);
        //3.设置window背景
        mSortPlatformPW.setBackgroundDrawable(new ColorDrawable(0x0000));


    }

    /**
     * Registers for EventBus before anything else so cart refresh events are received. It then
     * binds the views, reads the intent extras and builds the adapter, the refresh callbacks, the
     * cart action and the local filter lists.
     */
    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // 增大点击区域
        ClickUtils.addTouchArea(mColligationTv, 20, 20, 20, 20);
        ClickUtils.addTouchArea(mClassifyTv, 20, 20, 20, 20);
        mShopCartFloating.initialize(this);
        // Missing extras fall back to 0 for both the promotion type and the promotion id.
        mIntent = getIntent();
        mActivityType = mIntent.getIntExtra("goodActivityType", 0);
        mActivityId = mIntent.getIntExtra("activityId", 0);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        //  设置跳转
        mPresenter.setIntent(mIntent);
        mRecylerview.setLayoutManager(linearLayoutManager);
        // Types 1, 5, 6, 7, 9 and 10 enable the add-to-cart listener further down; all other types
        // show the list without it.
        isSpecCommodity = mActivityType == 5
                || mActivityType == 6
                || mActivityType == 7
                || mActivityType == 9
                || mActivityType == 10;
        if (mActivityType == 1) {
            isSpecCommodity = true;
        }
        // The adapter shares mGoodList, so later changes to that list only appear after
        // notifyDataSetChanged.
        mAdapter = new CommodityAdapter(this, mGoodList, isSpecCommodity, () -> TrackItem.CREATE.createItemCommodityReferrerName("活动列表页-后台返回", TextViewUtils.getText(mTitleTv)));
        // Passes the promotion id and type to the adapter and links it to the floating cart for
        // cart actions from the list.
        mAdapter.setActivityParams(mActivityId, mActivityType)
                .setShopCartFloating(mShopCartFloating);
        mAdapter.setOnItemClickListener(new CommodityAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CommodityBean commodityBean) {
                TrackUtils.listPageClick(mTitleTv.getText().toString(), commodityBean.commodityId + "", commodityBean.commodityName);
            }
        });
        mRecylerview.setAdapter(mAdapter);

        // Refresh clears the list at once and restarts from page 1. Load-more reuses the current
        // page, which the last successful response already advanced.
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Request type 11 makes getActivityCommodity end the load-more and append to the
                // list rather than clear it.
                mPresenter.getCommodityList(mActivityType, page, mKindCode, mSortType, 11);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Clearing and notifying before the request empties the list right away, and
                // clearing the no-more-data flag lets load-more work again after a previous last
                // page.
                page = 1;
                mGoodList.clear();
                mAdapter.notifyDataSetChanged();
                mRefresh.setNoMoreData(false);
                mPresenter.getCommodityList(mActivityType, page, mKindCode, mSortType, 10);
            }
        });
        // The listener is only attached for cart-capable promotions; for other types the adapter
        // gets no cart callback.
        if (isSpecCommodity) {
            mAdapter.setOnAddCarListener(new CommodityAdapter.OnAddCarListener() {
                @Override
                public void addCarClick(CommodityBean commodityBean) {
                    // Only a shopkeeper adds to the cart, with quantity 1 and the item's spec id.
                    // Other users see the shop status dialog, which is created once and reused.
                    if (ProjectObjectUtils.isShopkeeper()) {//掌柜添加购物车逻辑
                        mPresenter.addCar(commodityBean.commodityId, commodityBean.specId, 1, mActivityId, mActivityType, commodityBean.hasGlobalPurchase, TrackItem.CREATE.createItemAddToShoppingCart(commodityBean, mShopCartFloating.getReferrerName()));
                    } else {
                        if (mShopStatusDialog == null) {
                            mShopStatusDialog = new ShopStatusDialog(ActivityCommodityActivity.this);
                        }
                        mShopStatusDialog.show();
                    }
                }
            });
        }
        // The local first entries use id 0 and start selected, matching the 0 defaults of
        // mCurrentPosition, mSortPosition and mSortType.
        mList.add(new CommodityTypeBean.ListBean("全部", 0).setSelected(true));
        // 综合排序列表
        mSortList.add(new CommodityTypeBean.ListBean("综合", 0).setSelected(true));    //                    1 价格从低到高  2 价格从高到低  3销量  4新品优先 5评论最多
        // Sort ids follow the inline legend above: 3 sales, 4 new, 5 reviews, 1 and 2 price up and
        // down.
        mSortList.add(new CommodityTypeBean.ListBean("销量", 3).setSelected(false));
        mSortList.add(new CommodityTypeBean.ListBean("新品优先", 4).setSelected(false));
        mSortList.add(new CommodityTypeBean.ListBean("评论最多", 5).setSelected(false));
        mSortList.add(new CommodityTypeBean.ListBean("价格从低到高", 1).setSelected(false));
        mSortList.add(new CommodityTypeBean.ListBean("价格从高到低", 2).setSelected(false));

        // Must run after mAdapter is created because several cases call setShowType on it.
        initTitle();

    }

    /**
     * Sets the window and header title per promotion type and picks the adapter's show type. It
     * also makes the promotion banner visible for types 1, 4, 6, 7 and 9. Types not listed, such
     * as 0 or 8, leave everything at its layout default.
     */
    private void initTitle() {
        switch (mActivityType) {
            // Type 1 sets no header text here; getActivityCommodity later fills mTitleTv with the
            // promotion name from the response.
            case 1:
                setTitle("满减");
                mActivityRl.setVisibility(View.VISIBLE);
                mAdapter.setShowType(TaskAssist.ShowType.FULL_REDUCTION);
                break;
            case 4:
                setTitle("适用商品");
                mTitleTv.setText("适用商品");
                mActivityRl.setVisibility(View.VISIBLE);
                break;
            // Types 2 and 11 share the same title and keep the adapter's default show type.
            case 2:
            case 11:
                setTitle("任务商品");
                mTitleTv.setText("任务商品");
                break;
            case 5:
                setTitle("满赠");
                mTitleTv.setText("满赠");
                mAdapter.setShowType(TaskAssist.ShowType.FULL_GIFT);
                break;
            case 10:
                setTitle("买赠");
                mTitleTv.setText("买赠");
                mAdapter.setShowType(TaskAssist.ShowType.BUY_GIVE);
                break;
            case 3:
                setTitle("礼品卡可用商品");
                mTitleTv.setText("礼品卡可用商品");
                break;
            case 6:
                setTitle("N元任选");
                mTitleTv.setText("N元任选");
                mActivityRl.setVisibility(View.VISIBLE);
                mAdapter.setShowType(TaskAssist.ShowType.N_YUAN);
                break;
            case 7:
                setTitle("全部商品");
                mTitleTv.setText("全部商品");
                mActivityRl.setVisibility(View.VISIBLE);
                break;
            case 9:
                setTitle("满折");
                mTitleTv.setText("满折");
                mActivityRl.setVisibility(View.VISIBLE);
                mAdapter.setShowType(TaskAssist.ShowType.FULL_DISCOUNT);
                break;
        }
    }

    /**
     * Adds nothing to the base behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Builds the kind popup over the given list, the same way initSortPlatformPW builds the sort
     * popup. Each call replaces mPlatformPW with a new window.
     */
    private void showPlatformPopupWindow(List<CommodityTypeBean.ListBean> list) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.popup_good_status, null);
        RecyclerView rvStatus = (RecyclerView) inflate.findViewById(R.id.recyclerView);
        // 1.设置焦点
        inflate.setFocusable(true);
        inflate.setFocusableInTouchMode(true);
        rvStatus.setLayoutManager(new LinearLayoutManager(this));
        // 设置分类Adapter
        CommodityTypeAdapter kindAdapter = new CommodityTypeAdapter(R.layout.item_commoditytype, list);
        rvStatus.setAdapter(kindAdapter);

        rvStatus.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<CommodityTypeBean.ListBean> dataList = adapter.getData();
                    CommodityTypeBean.ListBean selectedBean = dataList.get(position);
                    for (int i = 0; i < dataList.size(); i++) {
                        CommodityTypeBean.ListBean bean = dataList.get(i);
                        bean.setSelected(position == i);
                    }
                    // 刷新状态
                    adapter.notifyDataSetChanged();
                    // Position 0 is the "全部" entry, so the label returns to "分类" and is shown
                    // unselected.
                    if (position == 0) {
                        mClassifyTv.setText("分类");
                        mClassifyTv.setSelected(false);
                    } else {
                        mClassifyTv.setText(selectedBean.getKindName());
                        mClassifyTv.setSelected(true);
                    }
                    // The kind code, not the position, is what the presenter receives for
                    // filtering.
                    mKindCode = selectedBean.getKindCode();
                    mPlatformPW.dismiss();
                    // As with sorting, paging resets to 1, and the list is replaced when the
                    // type-10 response comes back.
                    if (mCurrentPosition != position) {
                        page = 1;
                        mRefresh.setNoMoreData(false);
                        mPresenter.getCommodityList(mActivityType, page, mKindCode, mSortType, 10);
                        mCurrentPosition = position;
                    }
                } catch (Exception e) {
                    ToastUtils.showLong("设置失败");
                }
            }
        });
        //PopupWindow参数1：全屏需要高度，非全屏则只有显示的高度
        mPlatformPW = new PopupWindow(this);
        mPlatformPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPlatformPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体的内容，参数是View类型，也就是inflate进来的view
        mPlatformPW.setContentView(inflate);
        // 2.设置窗体是否可点击
        mPlatformPW.setTouchable(true);
        mPlatformPW.setFocusable(true);
        mPlatformPW.setOutsideTouchable(false);
        //3.设置window背景
        mPlatformPW.setBackgroundDrawable(new ColorDrawable(0x0000));

    }

    /**
     * Handles back, the two popups, and the gift or coupon button shown for promotion types 5 and
     * 10.
     */
    @OnClick({R.id.back_iv, R.id.colligation_tv, R.id.classify_tv, R.id.check_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.colligation_tv:
                // Both popups drop down under the header row, so they cover the list area.
                if (mSortPlatformPW != null)
                    mSortPlatformPW.showAsDropDown(mTitleLl, 0, 0);
                break;
            case R.id.classify_tv:
                if (mPlatformPW != null)
                    mPlatformPW.showAsDropDown(mTitleLl, 0, 0);
                break;
            case R.id.check_tv:
                // Reads the sub-type from the last list response: 1 opens the gift goods dialog, 2
                // the gift coupon dialog, and other values do nothing.
                if (mActivityCommodityInfo.activityTypeSub == 1) {
                    // Each dialog is created once and reused, but getData runs on every tap so the
                    // dialog content is reloaded each time it opens.
                    if (mGoodDialog == null) {
                        mGoodDialog = new GiftGoodDialog(ActivityCommodityActivity.this, mActivityId, TrackItem.CREATE.createItemCommodityReferrerName("活动列表页-后台返回", TextViewUtils.getText(mTitleTv)));
                        mGoodDialog.setOnClickListener(new DevClickCallback() {
                            @Override
                            public void onClick() {
                                // mDialog is shared by both dialogs and created once, so its
                                // argument is fixed by whichever dialog opens it first. Type 5
                                // passes 1 from the gift dialog; other types pass -1.
                                if (mDialog == null) {
                                    if (mActivityType == 5) {
                                        mDialog = new FullGiftDescribeDialog(ActivityCommodityActivity.this, 1);
                                    } else {
                                        mDialog = new FullGiftDescribeDialog(ActivityCommodityActivity.this, -1);
                                    }
                                }
                                mDialog.show();
                            }
                        });
                    }
                    // 获取数据
                    mGoodDialog.getData();
                    mGoodDialog.show();
                } else if (mActivityCommodityInfo.activityTypeSub == 2) {
                    if (mCouponDialog == null) {
                        mCouponDialog = new GiftCouponDialog(ActivityCommodityActivity.this, mActivityId);
                        mCouponDialog.setOnClickListener(new DevClickCallback() {
                            @Override
                            public void onClick() {
                                if (mDialog == null) {
                                    if (mActivityType == 5) {
                                        mDialog = new FullGiftDescribeDialog(ActivityCommodityActivity.this, 2);
                                    } else {
                                        mDialog = new FullGiftDescribeDialog(ActivityCommodityActivity.this, -2);
                                    }
                                }
                                mDialog.show();
                            }
                        });
                    }
                    // Same reload-then-show order as the gift dialog; its describe callback passes
                    // 2 for type 5 and -2 otherwise.
                    mCouponDialog.getData();
                    mCouponDialog.show();
                }
                break;
        }
    }

    /**
     * A null bean builds no popup; a bean with a null list still builds one holding only the local
     * "全部" entry.
     */
    @Override
    public void getPlatformCommodityType(CommodityTypeBean bean) {
        if (bean != null) {
            if (bean.getList() != null) {
                mList.addAll(bean.getList());
            }
            // The popup is built only here, after the kinds are known, which is why mPlatformPW
            // can be null before this.
            showPlatformPopupWindow(mList);
        }
    }

    /**
     * Handles both refresh (request type 10) and load-more (any other type). It stores the
     * response for the check button, fills the header and banner texts, and then acts on the
     * promotion status.
     */
    @Override
    public void getActivityCommodity(ActivityCommodityInfo activityCommodityInfo, int requestType) {
        hideDelayDialog();
        // A failed request (null) still ends the refresh or load-more.
        if (activityCommodityInfo == null && mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
        // The mRefresh check skips all UI work when the bound views are not available.
        if (activityCommodityInfo != null && mRefresh != null) {
            mActivityCommodityInfo = activityCommodityInfo;
            // 展示活动的描述
            if (mActivityType == 5
                    || mActivityType == 10) {
                // Types 5 and 10 show the banner and the check button; the button text follows the
                // sub-type used later in onViewClicked.
                mActivityRl.setVisibility(View.VISIBLE);
                mCheckTv.setVisibility(View.VISIBLE);
                if (activityCommodityInfo.activityTypeSub == 1) {
                    mCheckTv.setText("查看赠品");
                } else if (activityCommodityInfo.activityTypeSub == 2) {
                    mCheckTv.setText("查看赠券");
                }
            }
            // The description comes from the threshold text for cart-capable types and from the
            // coupon text for type 4; other types leave it unchanged.
            if (!isInitTitle) {
                if (mActivityType == 1
                        || mActivityType == 5
                        || mActivityType == 6
                        || mActivityType == 7
                        || mActivityType == 9
                        || mActivityType == 10) {
                    mActivityDesTv.setText(activityCommodityInfo.activityThresholdDesc);
                } else if (mActivityType == 4) {
                    mActivityDesTv.setText(activityCommodityInfo.couponDesc);
                }
                isInitTitle = false;
            }
            // Type 1 shows the promotion name returned by the server as its header title.
            if (mActivityType == 1) {
                //div数据需要显示的位置 这里赋值给mTitleTv
                TextViewUtils.setText(mTitleTv, StringUtils.checkValue(activityCommodityInfo.activityName));
            }
            TrackUtils.listPageShow(mTitleTv.getText().toString());

            // Ends whichever indicator matches the request type, before the status is checked, so
            // the indicator stops even when the promotion is not running.
            if (requestType == 10) {
                mRefresh.finishRefresh();
            } else {
                mRefresh.finishLoadMore();
            }
            // Status 0 or 2 loads the list. Status 1 or below 0 falls into the not-started branch,
            // and anything above 2 shows the ended image; those two branches never touch the list.
            if (activityCommodityInfo.status == 0 || activityCommodityInfo.status == 2) { // 未过期
                // 如果更新成功 结束加载更多
                mRefresh.finishLoadMore();
                if (activityCommodityInfo.list != null) {
                    // 如果刷新成功 结束刷新
                    if (requestType == 10) {
                        // Only a refresh replaces the list and toggles the empty hint; a load-more
                        // that returns no items changes neither.
                        mRefresh.finishRefresh();
                        if (activityCommodityInfo.list.size() == 0) {
                            mTvEmptyData.setVisibility(View.VISIBLE);
                        } else {
                            mTvEmptyData.setVisibility(View.GONE);
                        }
                        mGoodList.clear();
                    }
                    // Example: on refresh with page 1 and 10 items, mGoodList is cleared, filled
                    // with those 10, and page becomes 2 for the next load-more.
                    mGoodList.addAll(activityCommodityInfo.list);
                    // lastPage true表示最后一页 不加载更多
                    if (activityCommodityInfo.lastPage) {
                        // Once set, only a refresh or a new filter clears this flag again.
                        mRefresh.setNoMoreData(true);
                    }
                    mAdapter.notifyDataSetChanged();
                    // Page advances even when the returned list is empty, as long as it is not
                    // null.
                    page++;
                }
            } else if (activityCommodityInfo.status < 2) {// 活动未开始
                // Shows the not-started image over the list area; the status layout is only made
                // visible here, never hidden again.
                mActivityIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.activity_start));
                mActivitystatuRl.setVisibility(View.VISIBLE);
            } else if (activityCommodityInfo.status > 2) {// 活动过期
                // Uses the same overlay as the not-started case but with the ended image.
                mActivityIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.activity_end));
                mActivitystatuRl.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onAddResponse(boolean success, String errorCode, String msg) {
        // Error code "SH1001" shows the shop status dialog whatever the success flag is. On
        // success, the text passed in msg is shown as a toast; on other failures nothing is
        // shown.
        if (errorCode != null && errorCode.equals("SH1001")) {
            if (mShopStatusDialog == null) {
                mShopStatusDialog = new ShopStatusDialog(ActivityCommodityActivity.this);
            }
            mShopStatusDialog.show();
        } else if (success) {
            if (msg != null)
                ToastUtils.showShort(msg);
        }
    }

    /**
     * Runs on the main thread because it updates the floating cart; it re-reads the cart count
     * after a spec change elsewhere posts this event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CommoditySpecRefreshCarEvent event) {
        mShopCartFloating.getCommodityNumber();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_activity_commodity;
    }

    @Override
    public void initListener() {

    }
}
