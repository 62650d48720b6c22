/*
 * A group-buy detail screen. It reads a group order id from the launching intent, then asks the
 * presenter for that group's details and for a paged list of other group items. The details go to
 * a head controller, which draws the top section and calls back to join, to share, or to set up
 * and show a group dialog. Joining opens a reusable bottom dialog where the user picks a spec and
 * a quantity and then settles an order. Spec id, price, inventory, limit and count are fields
 * shared by the detail callback, the dialog setup and the dialog's buttons. onResume triggers
 * loading, and onDestroy detaches the presenter and stops the controller's timer.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.GroupBuyDetailsBean;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.commodity.GroupBuyDetailsMVP;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.adapter.commodity.GroupCommodityAdapter;
import com.solririo.laiai.ui.dialog.BottomDialog;
import com.solririo.laiai.ui.dialog.GroupBuyDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.CustomNestedScrollView;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;
import com.solririo.laiai.utils.controller.GroupBuyHeadControl;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dev.assist.PageAssist;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ListViewUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.image.ImageUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ys.core.project.constants.ProjectConstants;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 优市拼团 - 拼团详情
 */
public class GroupBuyDetailsActivity
        extends BaseActivity
        implements GroupBuyDetailsMVP.View {

    /**
     * Its title is read each time the adapter's tracking callback builds a referrer item, so the
     * title set in initData is the one that gets tracked.
     */
    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    /**
     * Pull-to-refresh reloads both the details and the first list page; load-more is switched off
     * in initListener.
     */
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.vid_function_home_tv)
    TextView mVidFunctionHomeTv;

    @BindView(R.id.vid_function_hot_sale_tv)
    TextView mVidFunctionHotSaleTv;

    @BindView(R.id.vid_function_discounts_tv)
    TextView mVidFunctionDiscountsTv;

    @BindView(R.id.vid_function_integral_tv)
    TextView mVidFunctionIntegralTv;

    /**
     * Its vertical scroll offset decides whether the back-to-top image is visible.
     */
    @BindView(R.id.vid_agbd_scroll)
    CustomNestedScrollView vid_agbd_scroll;

    /**
     * Hidden when tapped, and shown again only once the scroll passes 80% of the screen height.
     */
    @BindView(R.id.vid_agbd_top_igview)
    ImageView vid_agbd_top_igview;

    // 数据内容View
    @BindView(R.id.vid_agbd_data_linear)
    LinearLayout vid_agbd_data_linear;
    // 空数据, 错误显示
    @BindView(R.id.vid_agbd_empty_frame)
    FrameLayout vid_agbd_empty_frame;

    /**
     * Created on the first showSpecDialog call and reused by the tag adapter to inflate spec rows
     * and tags.
     */
    private LayoutInflater mInflater;
    // ============
    // = 规格选择框 =
    // ============
    BottomDialog mSpecDialog;
    /**
     * Created lazily the first time a user who is not a shopkeeper taps the settle button, then
     * reused.
     */
    ShopStatusDialog mShopStatusDialog;

    // 拼团商品列表 Adapter
    GroupCommodityAdapter mAdapter;
    /**
     * Shared with the adapter by reference: onLoadGroupBuyList clears it or appends to it. Whether
     * it is empty also decides if the data view or the empty frame is shown.
     */
    List<GroupBuyListBean.ListBean> mList = new ArrayList<>();
    // 拼团 ID
    int groupOrderId = -1;
    /**
     * Tracks the current page and whether it is the last one; reset() restarts paging, and
     * getNextPage() is used when appending.
     */
    PageAssist pageAssist = new PageAssist();
    // 商品名称
    String commodityName;
    // 商品图片
    String commodityPic;
    // 规格信息
    int specId = -1;
    /**
     * Quantity shown in the spec dialog; reset to 1 on every showSpecDialog call and changed only
     * by the plus and minus buttons.
     */
    int goodCount;
    // 规格库存
    int specInventory;
    // 限购
    int limitNum;
    // 活动库存
    int totoalActivityInventory;
    // 拼团价
    String groupPrice;


    /**
     * Taken from the latest details response and placed in both the H5 share URL and the
     * mini-program share path.
     */
    private String mShareId;
    // 阶梯规格信息
    List<GroupBuyDetailsBean.GroupbyingSpecEntity> groupbyingSpec;
    // 单个规格的价格(用于计算不同规格的价格)
    double specPrice;
    /**
     * Once set to true it is never cleared, so the group dialog pops up automatically at most once
     * per activity instance.
     */
    private boolean showGroupBuyDialog;
    /**
     * Taken from the latest details and sent in the group settle request.
     */
    String groupNo;

    /**
     * Receives this activity as its view; destroyView is called in onDestroy.
     */
    GroupBuyDetailsMVP.Presenter mPresenter = new GroupBuyDetailsMVP.Presenter(this);
    /**
     * Registered in initView, and unregistered and stopped in onDestroy.
     */
    GroupBuyHeadControl groupBuyHeadControl = new GroupBuyHeadControl();

    @Override
    public int getLayoutRes() {
        return R.layout.activity_group_buy_details;
    }

    @Override
    public void initView() {
        // Binding has to happen first, because the adapter callback and the controller setup below
        // use the bound views.
        ButterKnife.bind(this);
        // Registered before the early return below, so an activity that finishes for a missing id
        // has still registered the controller.
        groupBuyHeadControl.register();
        // 获取页面的 id
        try {
            // The id comes from the "data" extra; -1 is both the default and the marker for "not
            // supplied".
            groupOrderId = getIntent().getIntExtra("data", -1);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without an id nothing can be loaded, so the page shows a toast, finishes and skips the
        // adapter and callback setup entirely.
        if (groupOrderId == -1) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            GroupBuyDetailsActivity.this.finish();
            return;
        }

        // 拼团商品列表 Adapter
        mAdapter = new GroupCommodityAdapter(this, mList, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                // Built each time it is requested, so it always carries the toolbar title current
                // at that moment.
                return TrackItem.CREATE.createItemCommodityReferrerName("拼团详情页", toolbar.getTitle());
            }
        });
        // The list is a single vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        // 初始化顶部的 View 实现
        groupBuyHeadControl.init(this);
        // One dialog instance is shared by both dialog callbacks below, so content set by
        // onDialogShow is what isShowDialog later displays.
        GroupBuyDialog groupBuyDialog = new GroupBuyDialog(this);

        GroupBuyHeadControl.ClickCallBack clickCallBack = new GroupBuyHeadControl.ClickCallBack() {
            @Override
            public void onGroupBuy(GroupBuyDetailsBean bean) {
                // For a new-people group only a new user reaches the spec dialog and anyone else
                // gets a toast; any other group goes straight to the dialog.
                if (bean.isHasNewPeopleGroup()) {
                    if (bean.isNewPeople()) {
                        showSpecDialog();
                    } else {
                        ToastUtils.showLong("新人团只有新用户可以参团");
                    }
                } else {
                    showSpecDialog();
                }
            }

            @Override
            public void onShare(GroupBuyDetailsBean bean) {
                // A new share dialog is built on each share tap, with 3 as its type argument; the
                // share URL and path combine groupOrderId, the shop id and mShareId.
                ShareDialog shareDialog = new ShareDialog(GroupBuyDetailsActivity.this, 3);
                //设置分享日志埋点信息
                ShareExtra shareExtra = new ShareExtra()
                        .setShared_page_name("邀请参团")
                        .setShared_site_name(null)
                        .setShared_content_id(String.valueOf(bean.getCommodityId()))
                        .setShared_content_name(bean.getCommodityName());
                //分享H5
                shareDialog.setH5ContentUrlimageMinApp(shareExtra
                                , String.format(HttpH5Apis.HTML_GROUP_BUY_SHARE.url(), groupOrderId, ProjectObjectUtils.getShopId(), mShareId)
                                , StringUtils.checkValue(bean.getShareTitle())
                                , StringUtils.checkValue(bean.getShareDesc())
                                , StringUtils.checkValue(ProjectConstants.SHARE_ICON, bean.getSharePicture())
                                , String.format("pages/pin/detail?shopId=%s&groupOrderId=%s&shareId=%s", ProjectObjectUtils.getShopId(), groupOrderId, mShareId))
                        //设置分享埋点回调
                        .setTrackListener(type -> {
                            // Tracking happens only when the dialog reports a share type. The
                            // commodity is first looked up to get supplier fields, and then the
                            // invite event is logged with that type's title.
                            if (type != null)
                                TrackItem.REQUEST.requestTrackCommodity(String.valueOf(bean.getCommodityId()), commodity -> {
                                    TrackUtils.groupInvite(bean.getGroupUserId(), String.valueOf(bean.getCommodityId()), bean.getCommodityName(), ProjectObjectUtils.getShopIdToString(), ProjectObjectUtils.getShopNameByShare(), commodity.supplierId, commodity.supplierName, type.getTitle());
                                });
                        });
                // 参团页面 拼团次数  分享拼团记录
                mPresenter.shareGroup(bean.getShareId());
            }

            @Override
            public void onDialogShow(int num, String content, boolean isGroup) {
                // Only updates the dialog's count, text and title; showing or hiding it is left to
                // isShowDialog.
                if (groupBuyDialog != null) {
                    groupBuyDialog.setDialogContent(num, content);
                    groupBuyDialog.setGroupTitle(isGroup);
                }
            }

            @Override
            public void isShowDialog(boolean isShowDialog, boolean isGroupBuy, boolean isGroup) {
                // The dialog is shown only when both flags are true and it has not been shown
                // before; every other call, including later true calls, dismisses it.
                if (isShowDialog && isGroupBuy && !showGroupBuyDialog) {
                    showGroupBuyDialog = true;
                    groupBuyDialog.setGroupTitle(isGroup);
                    groupBuyDialog.show();
                } else {
                    groupBuyDialog.dismiss();
                }
            }
        };
        groupBuyHeadControl.setClickCallBack(clickCallBack);
        // 监听对应的 Adapter 状态
        mAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // After each notifyDataSetChanged, a non-empty mList shows the data layout and an
                // empty one shows the empty frame, so exactly one of the two is visible.
                super.onChanged();
                // 判断是否存在数据
                ViewUtils.reverseVisibilitys(
                        CollectionUtils.isNotEmpty(mList),
                        vid_agbd_data_linear,
                        vid_agbd_empty_frame
                );
            }

        });
    }

    @Override
    public void initData() {
        // 初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // The toolbar's back click goes to this activity's onClick, and its right-hand text opens
        // the activity rules web page.
        toolbar.setTitle("优市拼团")
                .setOnBackClickListener(this)
                .setRightText("活动规则")
                .setRightTextColor(ResourceUtils.getColor(R.color.color_999999))
                .setRightTextSize(ResourceUtils.getDimension(R.dimen.x28))
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap within 200 ms of the previous one is ignored, so a double tap
                        // cannot open the rules page twice.
                        if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                        SkipUtil.skipToWebActivity(GroupBuyDetailsActivity.this, "活动规则",
                                HttpH5Apis.GROUP_RULE.url());
                    }
                });
        // The hint icon is given bounds and a padding and placed to the right of the rules text.
        TextView tvRight = toolbar.getTvRight();
        Drawable drawable = getResources().getDrawable(R.drawable.commission_hint_big);
        tvRight.setCompoundDrawablePadding((int) ResourceUtils.getDimension(R.dimen.x10));
        ViewHelper.get().setCompoundDrawablesByRight(ImageUtils.setBounds(drawable), tvRight);

        // The loading dialog shown here is hidden by whichever presenter callback, details or
        // list, arrives first.
        this.showDelayDialog();
    }

    @Override
    public void initListener() {
        // Load-more is disabled, so only pull-to-refresh can call this listener unless load-more
        // is switched on elsewhere.
        refresh.setEnableOverScrollDrag(false);
        refresh.setEnableLoadMore(false);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    int listSize = CollectionUtils.length(mList);
                    // With no items the list restarts from the reset first page using 10;
                    // otherwise the next page is requested using 11.
                    if (listSize == 0) {
                        mPresenter.loadGroupBuyList(10, pageAssist.reset().getPage());
                    } else {
                        mPresenter.loadGroupBuyList(11, pageAssist.getNextPage());
                    }
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mPresenter != null) {
                    // Refresh reloads the details and resets the list to its first page with 10.
                    mPresenter.loadGroupBuyDetails(groupOrderId);
                    mPresenter.loadGroupBuyList(10, pageAssist.reset().getPage());
                }
            }
        });

        vid_agbd_scroll.setOnScrollCallBack(new CustomNestedScrollView.ScrollChanged() {
            @Override
            public void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
                // 滚动超过屏幕高度 80% 时显示返回顶部按钮
                boolean isShow = top >= ScreenUtils.getScreenHeight() * 0.8f;
                // For example, on a 2000 px tall screen the button appears once the scroll reaches
                // 1600 px and hides again below that.
                ViewUtils.setVisibility(isShow, vid_agbd_top_igview);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this view from the presenter so that later callbacks are not delivered to a
        // destroyed page.
        if (mPresenter != null) mPresenter.destroyView();
        groupBuyHeadControl.unregister();
        // 停止计时器
        groupBuyHeadControl.stopTimer();
    }

    /***
     * 页面状态改变
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the page reloads the details, so countdowns and stock in the head
        // section are fetched again.
        checkRequest();
    }

    @OnClick({
            R.id.vid_function_home_tv,
            R.id.vid_function_hot_sale_tv,
            R.id.vid_function_discounts_tv,
            R.id.vid_function_integral_tv,
            R.id.vid_agbd_top_igview
    })
    @Override
    public void onClick(View v) {
        // The base class handles the click first, which covers the toolbar back button registered
        // with this listener.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_function_home_tv: {
                // 关闭拼团相关页面及当前页面
                ActivityUtils.getManager().finishActivity(
                        MySpellGroupActivity.class, NewSpellGroupActivity.class);
                // The two group list pages are closed first and then this page, which returns the
                // user past the group-buy flow.
                ActivityUtils.getManager().finishActivity(this);
                break;
            }
            case R.id.vid_function_hot_sale_tv: {
                // 热卖
                SkipUtil.skipToCommodityBandActivity(this, 1);
                break;
            }
            case R.id.vid_function_discounts_tv: {
                // 优惠推介
                SkipUtil.skipToGroupCommodityListActivity(this, 1);
                break;
            }
            case R.id.vid_function_integral_tv: {
                // 积分换购
                SkipUtil.skipToIntegralExchangeMainActivity(this);
                break;
            }
            case R.id.vid_agbd_top_igview: {
                // 返回顶部
                ListViewUtils.scrollToTop(vid_agbd_scroll);
                // The button hides at once instead of waiting for the scroll callback to drop
                // below the threshold.
                ViewUtils.setVisibility(false, v);
                // The scroll to top is repeated after 150 ms, and any exception from that later
                // call is swallowed.
                HandlerUtils.postRunnable(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            ListViewUtils.scrollToTop(vid_agbd_scroll);
                        } catch (Exception e) {
                        }
                    }
                }, 150);
                break;
            }
        }
    }

    /***
     * 获取 - 拼团详情
     */
    @Override
    public void onGroupBuyDetails(boolean isResult, GroupBuyDetailsBean data) {
        // The loading dialog is hidden whether or not the request succeeded; on failure all the
        // shared fields keep their previous values.
        this.hideDelayDialog();
        if (isResult) {
            // 设置一些全局相关
            groupbyingSpec = data.getGroupbyingSpec();
            commodityName = data.getCommodityName();
            commodityPic = data.getCommodityPic();
            totoalActivityInventory = data.getTotoalActivityInventory();
            groupPrice = data.getGroupPrice();
            groupNo = data.getGroupNo();
            mShareId = data.getShareId();
            // The controller renders the head section from these details and may fire the
            // callbacks set in initView, such as showing the group dialog.
            groupBuyHeadControl.setData(mPresenter, data, groupOrderId);
        }
    }

    @Override
    public void onLoadGroupBuyList(boolean isLoadMore, GroupBuyListBean data) {
        this.hideDelayDialog();
        // A null response leaves the list untouched, but the refresh and load-more animations
        // below are still finished.
        if (data != null) {
            // Paging state follows the server's reported page number and last-page flag, not a
            // locally incremented page.
            pageAssist.setPage(data.getCurrentPage()).setLastPage(data.isLastPage());
            // When isLoadMore is false the list is replaced. When it is true the page is appended.
            if (!isLoadMore) {
                mList.clear();
            }
            mList.addAll(data.getList());
            mAdapter.notifyDataSetChanged();
        }
        refresh.finishRefresh();
        refresh.finishLoadMore();
        // On the last page the footer switches to its no-more-data state.
        refresh.setNoMoreData(pageAssist.isLastPage());
    }

    // ==============
    // = 其他功能方法 =
    // ==============

    /***
     * 第一次页面打开进行请求判断
     */
    public void checkRequest() {
        try {
            // The details are always requested, while the list is requested only when it has
            // nothing in it yet.
            mPresenter.loadGroupBuyDetails(groupOrderId);
            int listSize = CollectionUtils.length(mList);
            // When the user comes back to a page whose list is already filled, the list is kept
            // instead of being reloaded from page one.
            if (listSize <= 0) {
                mPresenter.loadGroupBuyList(10, pageAssist.reset().getPage());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * detail: 展示规格框
     */
    public void showSpecDialog() {
        // The dialog is created once and reused, but each call finds its views again and replaces
        // every listener and the spec row.
        if (mSpecDialog == null) {
            // 初始化Dialog, 和加载布局
            mInflater = LayoutInflater.from(this);
            mSpecDialog = new BottomDialog(this, R.layout.dialog_spec_group);
        }
        mSpecDialog.show();

        //携带的数据
        ImageView iv_good_img = mSpecDialog.findViewById(R.id.iv_good_img);
        TextView tv_good_name = mSpecDialog.findViewById(R.id.tv_good_name);
        TextView inventory = mSpecDialog.findViewById(R.id.inventory);
        TextView xiangou = mSpecDialog.findViewById(R.id.xiangou);
        TextView tv_price = mSpecDialog.findViewById(R.id.tv_price);
        FrameLayout fl_add_num = mSpecDialog.findViewById(R.id.fl_add_num);
        FrameLayout fl_minus_num = mSpecDialog.findViewById(R.id.fl_minus_num);
        TextView edt_num = mSpecDialog.findViewById(R.id.edt_num);
        TextView tv_agency = mSpecDialog.findViewById(R.id.tv_agency);
        TextView tv_total = mSpecDialog.findViewById(R.id.tv_total);
        View view_dismiss = mSpecDialog.findViewById(R.id.view_dismiss);

        tv_agency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not a shopkeeper sees the shop status dialog; only shopkeepers go
                // through the spec, stock and quantity checks before settling.
                if (!ProjectObjectUtils.isShopkeeper()) {
                    if (mShopStatusDialog == null) {
                        mShopStatusDialog = new ShopStatusDialog(GroupBuyDetailsActivity.this);
                    }
                    mShopStatusDialog.show();
                } else {
                    if (specId == -1) {
                        //没有选择规格
                        ToastUtils.showShort("请选择规格");
                        return;
                    }

                    // The check is strict, so with inventory 3 a count of 3 passes and only a
                    // count of 4 or more is rejected.
                    if (goodCount > specInventory) {
                        //数量已达库存上限
                        ToastUtils.showShort("数量已达库存上限");
                        return;
                    }

                    // The quantity is read back from the text shown, so a count of 0 is rejected
                    // here before any request is built.
                    if (Integer.parseInt(edt_num.getText().toString()) <= 0) {
                        //购买数量不能小于1
                        ToastUtils.showShort("购买数量不能小于1");
                        return;
                    }
                    // 结算
                    OrderUnificationMVP.orderSettle(HttpJSONUtils.getSettleByGroup(groupNo,
                            groupOrderId, specId, ConvertUtils.toInt(edt_num.getText().toString(), 1), -1, 2),
                            OrderSettleItem.OrderType.GROUP_BUY, new OrderUnificationMVP.OrderSettleCallBack() {
                        @Override
                        public void onSuccess(OrderSettleBean orderSettleVo, OrderSettleItem item) {
                            // The activity may have been closed while settling, so it opens the
                            // order confirmation page only if the activity is not finishing.
                            hideDelayDialog();
                            Activity mContext = GroupBuyDetailsActivity.this;
                            if (mContext != null && !mContext.isFinishing()) {
                                //跳转订单确认页
                                SkipUtil.skipToOrderConfirmActivity(mContext, item);
                            }
                        }

                        @Override
                        public void onFail(String errorCode, String message) {
                            hideDelayDialog();
                            // Error codes and messages are handled by the order confirmation
                            // page's shared error routine.
                            OrderConfirmActivity.orderError(GroupBuyDetailsActivity.this, errorCode, message);
                        }
                    }, null);
                }
            }
        });

        // With no activity inventory left the button turns gray, and its listener is removed so a
        // tap does nothing.
        if (totoalActivityInventory > 0) {
            tv_agency.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_40corner);
            tv_agency.setText("立即拼团");
        } else {
            tv_agency.setBackgroundResource(R.drawable.shape2_change_gray);
            tv_agency.setText("已拼完");
            tv_agency.setOnClickListener(null);
        }

        // 重置购买数量
        edt_num.setText("1");
        // The count starts at 1, and specId is cleared here and set again from the first spec
        // further down.
        goodCount = Integer.parseInt(edt_num.getText().toString());
        specId = -1;

        /***
         * 增加数量
         */
        View.OnClickListener addNumClickListener;
        fl_add_num.setOnClickListener(addNumClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (specId == -1) {
                    ToastUtils.showShort("请选择规格");
                } else {
                    // A limit of 0 means no purchase limit. For example, with a limit of 3 and a
                    // count of 3 the limit toast is shown; the inventory check comes only after
                    // that.
                    if (limitNum <= goodCount && limitNum != 0) {
                        ToastUtils.showShort("限购" + limitNum + "件");
                        //数量已达库存上限
                    } else if (goodCount >= specInventory) {
                        ToastUtils.showShort("数量已达库存上限");
                        fl_add_num.setBackgroundResource(R.drawable.shopping_cart_add_disable);
                    } else {
                        fl_minus_num.setBackgroundResource(R.drawable.shopping_cart_subtract);
                        // The count is incremented before the total is recomputed, so the total
                        // always matches the displayed count.
                        ++goodCount;
                        edt_num.setText(String.valueOf(goodCount));
                        //商品数量不少于20, 并且商品是 艾艾贴的时候, 单价为110, 其它还是原价
                        BigDecimal singlePrice = "艾艾贴".equals(commodityName) && goodCount >= 20 ? new BigDecimal(110) : new BigDecimal(specPrice);
                        // The total is rounded half-up to 2 decimals. For example, a specPrice of
                        // 19.9 and a count of 3 gives 59.6999… before rounding and 59.70 after.
                        double totalPrice = new BigDecimal(goodCount).multiply(singlePrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        tv_total.setText("共 " + goodCount + " 件，总数 ¥ " + ProjectUtils.formatDouble(totalPrice));
                    }
                }
            }
        });

        /***
         * 减少数量
         */
        fl_minus_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (specId == -1) {
                    ToastUtils.showShort("请选择规格");
                } else {
                    // At a count of 1 the minus button only switches to its disabled icon, so the
                    // count never drops below 1 through this button.
                    if (goodCount == 1) {
                        fl_minus_num.setBackgroundResource(R.drawable.shopping_cart_subtract_disable);
                    } else {
                        fl_add_num.setBackgroundResource(R.drawable.shopping_cart_add);
                        // A count of 0 is left unchanged, which keeps the count from going
                        // negative.
                        if (goodCount == 0) {
                            return;
                        }
                        --goodCount;
                        edt_num.setText(String.valueOf(goodCount));
                        //商品数量不少于20, 并且商品是 艾艾贴的时候, 单价为110, 其它还是原价
                        BigDecimal singlePrice = "艾艾贴".equals(commodityName) && goodCount >= 20 ? new BigDecimal(110) : new BigDecimal(specPrice);
                        double totalPrice = new BigDecimal(goodCount).multiply(singlePrice).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                        tv_total.setText("共 " + goodCount + " 件，总数 ¥ " + ProjectUtils.formatDouble(totalPrice));
                    }
                }
            }
        });

        view_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only hides the dialog; the shared fields keep their values until the next
                // showSpecDialog call resets them.
                mSpecDialog.dismiss();
            }
        });

        // 加载产品图片
        GlideUtils.displayDefaultCrop(this, commodityPic, iv_good_img);
        tv_good_name.setText(commodityName);
        // The group price shown here is replaced below by the first spec's price.
        tv_price.setText(groupPrice);

        // 加载规格内容
        LinearLayout ll_spec_container = mSpecDialog.findViewById(R.id.ll_spec_container);
        // The dialog is reused, so the spec row from the previous call must be removed before a
        // new one is added.
        ll_spec_container.removeAllViews();

        // Only one row is added, titled "选择规格", and every spec goes into its tag flow layout.
        View specView = mInflater.inflate(R.layout.item_spec, ll_spec_container, false);
        TextView tv_spec_parent = specView.findViewById(R.id.tv_spec_parent);
        tv_spec_parent.setText("选择规格");
        TagFlowLayout flow_layout = specView.findViewById(R.id.flow_layout);
        final ArrayList<GroupBuyDetailsBean.GroupbyingSpecEntity.ValuesEntity> valuesEntities = new ArrayList<>();
        // Each spec entity contributes only its first value, so the tag list has one entry per
        // entity, in order.
        for (GroupBuyDetailsBean.GroupbyingSpecEntity entity : groupbyingSpec) {
            valuesEntities.add(entity.getValues().get(0));
        }

        TagAdapter<GroupBuyDetailsBean.GroupbyingSpecEntity.ValuesEntity> tagAdapter = new TagAdapter<GroupBuyDetailsBean.GroupbyingSpecEntity.ValuesEntity>(valuesEntities) {
            @Override
            public View getView(FlowLayout parent, int position, GroupBuyDetailsBean.GroupbyingSpecEntity.ValuesEntity valuesEntity) {
                // When activity inventory is 0, each tag uses the alternate child layout instead
                // of the normal one.
                if (totoalActivityInventory == 0) {
                    TextView tagView = (TextView) mInflater.inflate(R.layout.item_spec_child2, flow_layout, false);
                    tagView.setText(valuesEntity.getSpecDetail());
                    return tagView;
                } else {
                    TextView tagView = (TextView) mInflater.inflate(R.layout.item_spec_child, flow_layout, false);
                    tagView.setText(valuesEntity.getSpecDetail());
                    return tagView;
                }
            }
        };
        flow_layout.setAdapter(tagAdapter);

        // The first tag is preselected and its values are copied into the shared fields, so the
        // plus, minus and settle buttons work without a tap; this needs at least one spec.
        tagAdapter.setSelectedList(0);
        //选择第一个规格  铺垫数据
        specId = valuesEntities.get(0).getSpecId();
        specPrice = valuesEntities.get(0).getSpecPrice();
        specInventory = valuesEntities.get(0).getInventory();
        limitNum = valuesEntities.get(0).getLimitNum();
        // This price label replaces the group price set above with the first spec's price.
        tv_price.setText("" + valuesEntities.get(0).getSpecPrice());

        ll_spec_container.addView(specView);

        flow_layout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selected) {
                // Deselecting sets specId to -1, which blocks the plus, minus and settle buttons;
                // the price label keeps the last selected specPrice.
                if (selected.isEmpty()) {
                    //当规格取消选定
                    specId = -1;
                    tv_price.setText("" + specPrice);
                    tv_total.setText("共 0 件，总数 ¥ 0");
                } else {
                    // Only the first index in the selected set is used, so one spec is in effect
                    // at a time.
                    Integer index = selected.iterator().next();
                    GroupBuyDetailsBean.GroupbyingSpecEntity.ValuesEntity spec = valuesEntities.get(index);

                    specPrice = spec.getSpecPrice();
                    specId = spec.getSpecId();
                    //限购
                    limitNum = spec.getLimitNum();
                    //库存
                    specInventory = spec.getInventory();
                    inventory.setText("库存:" + specInventory);
                    xiangou.setText("限购" + limitNum + "件");
                    tv_price.setText("" + specPrice);
                    // The total is recomputed with the newly selected price and the current count.
                    // For example, a count of 2 at 25.5 gives 51.00; this path uses specPrice
                    // alone, without the special unit price.
                    BigDecimal totalPrice = new BigDecimal(goodCount).multiply(new BigDecimal(specPrice)).setScale(2, BigDecimal.ROUND_HALF_UP);
                    tv_total.setText("共 " + goodCount + " 件，总数 ¥ " + ProjectUtils.formatDouble(totalPrice.doubleValue()));
                }
            }
        });
    }
}
