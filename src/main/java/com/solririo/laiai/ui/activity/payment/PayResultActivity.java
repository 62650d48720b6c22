/*
 * Shows the outcome of a payment described by a CashierItem passed in the intent under "data",
 * then fills the page with follow-up content. initView first shows a state based on the item's own
 * result flag. It then either asks the presenter to re-check the status while a waiting dialog
 * shows, or handles the item's status bean directly. It also requests lottery chances, sales-rank
 * recommendations and, for some jump types, a banner. The presenter answers through the View
 * callbacks, each of which updates only its own part of the layout. The cashierItem field is read
 * by almost every handler, and initView returns before any presenter call when it is missing.
 */
package com.solririo.laiai.ui.activity.payment;

import android.view.View;
import android.widget.ImageView;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityPayResultBinding;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.PayLotteryChance;
import com.solririo.laiai.model.bean.PayStatusBean;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.event.BargainPaySuccessEvent;
import com.solririo.laiai.model.event.IntegralCommodityEvent;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.medicinal.PayResultMVP;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.dialog.ShopPayCouponDialog;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.ui.widget.convenientbanner.holder.CBViewHolderCreator;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

public class PayResultActivity extends BaseViewBindingMVPActivity<ActivityPayResultBinding, PayResultMVP.Presenter>
        implements PayResultMVP.View {

    /**
     * Null when the extra is missing or is not a CashierItem; initView then returns before any
     * code that dereferences it runs.
     */
    CashierItem cashierItem;

    /**
     * Shared with the recommendation adapter built in onCommoditySalesRankRecommend; clicks are
     * tracked as coming from this page's hot-sale recommendations.
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn("支付结果页热销推荐");
        }
    });


    @Override
    public PayResultMVP.Presenter createPresenter() {
        return new PayResultMVP.Presenter(this);
    }

    @Override
    public void initView() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar
                .setTitle("付款")
                .setOnBackClickListener(this);
        // Kept hidden until onCommoditySalesRankRecommend receives a non-empty list.
        mShopCartFloating.initialize(this).gone();

        // The catch turns a bad extra into null, so the user sees the toast below instead of a
        // crash.
        try {
            cashierItem = (CashierItem) getIntent().getSerializableExtra("data");
        } catch (Exception ignored) {
        }
        if (cashierItem == null) {
            ToastUtils.showShort("支付参数错误, 请返回重试");
            return;
        }

        // These side effects rely only on the client-side flag and run before any server re-check;
        // for NEW_SHOPPER, payResultHandler repeats the shop-status update once a confirmed
        // success arrives.
        if (cashierItem.payResult) {
            if (cashierItem.jumpType == CashierItem.JumpType.NEW_SHOPPER) {
                try {
                    //更新商家状态并刷新登录信息
                    ProjectObjectUtils.getUserInfo().shopStatus = 1;
                    ProjectObjectUtils.refLoginInfo();
                } catch (Exception ignored) {
                }
            }
            if (cashierItem.jumpType == CashierItem.JumpType.INTEGRAL_ORDER) {
                EventBus.getDefault().post(new IntegralCommodityEvent());
            }
        }

        // Sets a first state from the client-side flag; payResultHandler may call setPayStatus
        // again, which replaces the texts and click listeners set here.
        setPayStatus(cashierItem.payResult);
        // Only a reported success that asks for a re-check queries the server; the answer arrives
        // in getPayResult, which closes the dialog. Otherwise the item's own bean is used, and a
        // null bean shows failure.
        if (cashierItem.payResult && cashierItem.isAgainRequestPayResult()) {
            showDelayDialog();
            mPresenter.loadPayResult(cashierItem.orderCode);
        } else {
            payResultHandler(cashierItem.getPayStatusBean());
        }

        // Lottery chances and recommendations are requested for every result, success or failure,
        // keyed by the order code.
        mPresenter.checkLotteryChance(cashierItem.orderCode);

        mPresenter.getCommoditySalesRankRecommend(cashierItem.orderCode);

        // The banner is requested only for jump types other than group buy, new shopper and
        // integral order.
        if (cashierItem.jumpType != CashierItem.JumpType.GROUP_BUY &&
                cashierItem.jumpType != CashierItem.JumpType.NEW_SHOPPER &&
                cashierItem.jumpType != CashierItem.JumpType.INTEGRAL_ORDER) {
            mPresenter.loadPayBanner();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null hides the banner section and stops its automatic turning, so it does not
        // keep rotating after the activity is gone.
        bannerControl(null);
    }


    @Override
    public void getPayBanner(List<BannerListInfo> list) {
        bannerControl(list);
    }

    @Override
    public void getPayResult(boolean payResult, PayStatusBean payStatusBean) {
        hideDelayDialog();
        // A failed query or a missing bean both become null, which payResultHandler shows as a
        // failure.
        payResultHandler(payResult && payStatusBean != null ? payStatusBean : null);
    }

    @Override
    public void checkLotteryChance(boolean success, List<PayLotteryChance> lotteryChanceList) {
        // Only the first two entries are used. When both have the same type, the second call sets
        // the same slot again and its link replaces the first one's.
        if (!success || CollectionUtils.isEmpty(lotteryChanceList)) {
            return;
        }
        if (lotteryChanceList.size() > 0) showLotteryChance(lotteryChanceList.get(0));
        if (lotteryChanceList.size() > 1) showLotteryChance(lotteryChanceList.get(1));
    }

    @Override
    public void onCommoditySalesRankRecommend(CommodityListBean bean) {
        // setVisibility returns the flag it applied, so the adapter and the floating cart are set
        // up only when the list has items; bean itself is dereferenced without a null check.
        boolean isVisible = ViewUtils.setVisibility(CollectionUtils.isNotEmpty(bean.getList()),
                binding.vidAprRecommendLinear);

        if (isVisible) {
            //设置适配器
            CommodityAdapter commodityAdapter = new CommodityAdapter(this, bean.getList(), null).setHideOperateBtn(true)
                    .setShopCartFloating(mShopCartFloating);
            mShopCartFloating.visible();
            binding.vidAprRecommendRecyclerview.setAdapter(commodityAdapter);

            binding.vidAprMoreFrame.setOnClickListener(v -> {
                //跳转品牌商品列表界面
                SkipUtil.skipToCommodityBandActivity(this, 1);
            });
            // The "more" entry needs at least 10 items: with 9 it stays hidden, with 10 it shows.
            ViewUtils.setVisibility(CollectionUtils.length(bean.getList()) >= 10, binding.vidAprMoreFrame);
        }
    }


    /**
     * 展示抽奖机会图标
     */
    private void showLotteryChance(PayLotteryChance payLotteryChance) {
        // Type 1 fills the image slot and type 2 fills the amount slot. Either slot is shown only
        // when frequency is above zero, and any other type shows nothing. lotteryType 0 and 1 are
        // tracked under different labels; other values only open the link.
        if (payLotteryChance.type == 1) {
            if (ViewUtils.setVisibility(payLotteryChance.frequency > 0, binding.vidAprActivityIgview)) {
                ListenerUtils.setOnClicks(v -> {
                    SkipUtil.skipToWebActivity(this, "", payLotteryChance.linkUrl);
                    switch (payLotteryChance.lotteryType) {
                        case 0:
                            TrackUtils.functionBtnClick("支付成功普通抽奖-立即抽奖", "支付成功页");
                            break;
                        case 1:
                            TrackUtils.functionBtnClick("支付成功会员抽奖-立即参与", "支付成功页");
                            break;
                    }
                }, binding.vidAprActivityIgview);
                ViewUtils.setVisibility(true, binding.vidWelfare3Linear);
            }
        } else if (payLotteryChance.type == 2) {
            // The configured amount is put into the text as-is, so an amount of 99 reads "…满足99元"
            // followed by a second line.
            if (ViewUtils.setVisibility(payLotteryChance.frequency > 0, binding.vidAprActivityMoneyfl)) {
                //订单实付金额满足条件
                binding.vidAprActivityMoneytv.setText("您的订单实付满足" + payLotteryChance.configOrderAmount + "元\n可获得一次抽奖机会");
                ListenerUtils.setOnClicks(v -> {
                    SkipUtil.skipToWebActivity(this, "", payLotteryChance.linkUrl);
                    switch (payLotteryChance.lotteryType) {
                        case 0:
                            TrackUtils.functionBtnClick("支付成功普通抽奖-立即抽奖", "支付成功页");
                            break;
                        case 1:
                            TrackUtils.functionBtnClick("支付成功会员抽奖-立即参与", "支付成功页");
                            break;
                    }
                }, binding.vidAprActivityMoneyfl);
                ViewUtils.setVisibility(true, binding.vidWelfare3Linear);
            }
        }

        //福利标题检查
        welfareTitleCheck();
    }

    /**
     * 福利标题检查
     */
    private void welfareTitleCheck() {
        // Each visible section is labelled with its position among the visible ones. For example,
        // with only sections 2 and 3 visible, they read "粉丝福利一" and "粉丝福利二". Hidden sections keep
        // their old text.
        boolean welfare1 = ViewUtils.isVisibility(binding.vidWelfare1Linear);
        boolean welfare2 = ViewUtils.isVisibility(binding.vidWelfare2Linear);
        boolean welfare3 = ViewUtils.isVisibility(binding.vidWelfare3Linear);
        if (welfare1) binding.vidWelfare1Tv.setText("粉丝福利一");
        if (welfare2) {
            if (welfare1) {
                binding.vidWelfare2Tv.setText("粉丝福利二");
            } else {
                binding.vidWelfare2Tv.setText("粉丝福利一");
            }
        }
        if (welfare3) {
            if (welfare1 && welfare2) {
                binding.vidWelfare3Tv.setText("粉丝福利三");
            } else if (!welfare1 && !welfare2) {
                binding.vidWelfare3Tv.setText("粉丝福利一");
            } else {
                binding.vidWelfare3Tv.setText("粉丝福利二");
            }
        }
    }


    private void payResultHandler(PayStatusBean payStatusBean) {
        //根据支付结果状态刷新界面
        if (payStatusBean != null) {
            // A payStatus of 1 counts as failure; any other value counts as success and unlocks
            // the welfare sections below.
            if (payStatusBean.payStatus == 1) {
                setPayStatus(false);
            } else {
                setPayStatus(true);
                //红包参数
                if (ViewUtils.setVisibility(payStatusBean.orderShareCouponDTO != null, binding.vidWelfare1Linear)) {
                    GlideUtils.displayNoCrop(DevUtils.getContext(), payStatusBean.orderShareCouponDTO.picUrl, binding.vidRedEnvelopeIgview);
                    binding.vidRedEnvelopeIgview.setOnClickListener(v -> {
                        TrackUtils.functionBtnClick("分享红包-去分享", "支付成功页");
                        OrderDetailsBean.OrderShareCouponBean itemBean = payStatusBean.orderShareCouponDTO;
                        if (itemBean != null) {
                            String path = String.format("pages/share-red-packet/index?orderId=%s&shareCouponConfigId=%s", cashierItem.orderCode + "", itemBean.shareCouponConfigId);
                            ShareUtils.shareMinApp(mActivity, path, itemBean.shareTitle, itemBean.shareTitle, path, itemBean.sharePicture, ShareDialog.getShareListener());
                        }
                    });
                }
                //引流拉新
                if (ViewUtils.setVisibility(StringUtils.isNotEmpty(payStatusBean.appDrainageCopy), binding.vidWelfare2Linear)) {
                    GlideUtils.displayNoCrop(this, payStatusBean.appDrainageCopy, binding.vidAprDrainageIgview);
                    ListenerUtils.setOnClicks(v -> ShareUtils.openMinApp(String.format("pages/web?shopId=%s&url=%s",
                            ProjectObjectUtils.getShopId(), StringUtils.urlEncode(HttpH5Apis.PAYMENT_DRAINAGE.url()))), binding.vidAprDrainageIgview);
                }

                //福利标题检查
                welfareTitleCheck();

                // New shoppers move to their own result screen. A non-zero group order id opens
                // the group-buy details, unless the activity is already finishing. finish() does
                // not return, so the coupon dialog and points code below still run in this call.
                if (cashierItem.jumpType == CashierItem.JumpType.NEW_SHOPPER) {
                    //跳转到新商家的支付结果界面
                    try {
                        //更新商家状态并刷新登录信息
                        ProjectObjectUtils.getUserInfo().shopStatus = 1;
                        ProjectObjectUtils.refLoginInfo();
                    } catch (Exception ignored) {
                    }

                    SkipUtil.skipToPayResultToNewShopperActivity(this, payStatusBean.isNewShop);
                    finish();
                } else if (payStatusBean.groupOrderId != 0 && !ActivityUtils.isFinishing(this)) {
                    //开团支付自动跳转拼团详情界面
                    try {
                        SkipUtil.skipToGroupBuyDetailsActivity(this, payStatusBean.groupOrderId);
                    } catch (Exception ignored) {
                    }
                    finish();
                }
            }

            //优惠券领取弹框提示
            if (payStatusBean.isGivenCoupon && cashierItem.jumpType != CashierItem.JumpType.GROUP_BUY) {
                new ShopPayCouponDialog(this).show();
            }

            //计算积分和成长值
            if (ViewUtils.setVisibility(payStatusBean.obtainPoints +
                    payStatusBean.obtainGrowthValue > 0, binding.vidIntegralGrowthFrame)) {
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append("本次订单根据实付金额计算获得 ")
                        .append(ProjectUtils.formatDoubleData(payStatusBean.obtainPoints))
                        .setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                        .append(" 积分 + ")
                        .append(ProjectUtils.formatDoubleData(payStatusBean.obtainGrowthValue))
                        .setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                        .append(" 成长值，确认收货7天后即可解冻");
                binding.vidIntegralGrowthTv.setText(spanUtils.create());

                binding.vidVipCenterLinear.setOnClickListener(v -> {
                    SkipUtil.skipToEquityActivity(mActivity);
                    TrackUtils.memberCenterPageShow("支付成功页-会员中心");
                });
            }
        } else {
            // No bean means no confirmed success, so the page shows failure.
            setPayStatus(false);
        }
    }


    /**
     * Sets the left button and the headline for the given state, and always resets the right
     * button's listener. Only the failure branch changes the button's background, colour and
     * result icon. The success branch also posts the bargain event, so it fires again each time
     * success is shown.
     */
    private void setPayStatus(boolean isPaySuccess) {
        if (isPaySuccess) {
            if (cashierItem != null && cashierItem.jumpType == CashierItem.JumpType.BARGAIN) {
                //通知砍价支付成功
                EventBus.getDefault().post(new BargainPaySuccessEvent());
            }
            TextViewUtils.setText(binding.vidAprLeftTv, "返回首页");
            TextViewUtils.setText(binding.vidAprResultTipsTv, "支付成功");
            ListenerUtils.setOnClicks(v -> {
                TrackUtils.functionBtnClick("返回首页", "支付成功页");
                // The tab change event is posted before the main screen opens, so the main screen
                // can pick the tab when it comes to the front.
                EventBus.getDefault().post(new MainTabChangeEvent(100));
                //跳转到首页界面
                SkipUtil.skipToMainActivity(this);
                finish();
            }, binding.vidAprLeftTv);
        } else {
            TextViewUtils.setText(binding.vidAprLeftTv, "继续支付");
            TextViewUtils.setText(binding.vidAprResultTipsTv, "支付失败");
            binding.vidAprLeftTv.setBackgroundResource(R.drawable.border_ef4c4c_r40);
            TextViewUtils.setTextColor(binding.vidAprLeftTv, ResourceUtils.getColor(R.color.color_ef4c4c));
            binding.vidAprResultIgview.setImageResource(R.drawable.ic_pay_fail);
            ListenerUtils.setOnClicks(v -> {
                // The fast double-click guard keeps a second tap from opening the cashier twice;
                // cashierItem.reset() supplies the item for the new attempt.
                if (ClickUtils.isFastDoubleClick()) return;
                SkipUtil.skipToCashierActivity(this, cashierItem.reset());
                finish();
            }, binding.vidAprLeftTv);
        }

        // Routes by jumpType to the matching list screen, with a tab or index argument. A type
        // with no case in the switch opens nothing, but the click is still tracked and the page
        // still closes. A null jumpType goes to the main screen.
        ListenerUtils.setOnClicks(clickView -> {
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }
            if (cashierItem.jumpType != null) {
                switch (cashierItem.jumpType) {
                    case ORDER_LIST:
                    case INTEGRAL_ORDER:
                        SkipUtil.skipToOrderListActivity(this, 2);
                        break;
                    case GROUP_BUY://拼团
                        SkipUtil.skipToGroupCommodityListActivity(this, 3);
                        break;
                    case BARGAIN://砍价
                        SkipUtil.skipToBargainGoodActivity(this, 3);
                        break;
                    case NEW_SHOPPER:
                    case CROWD_FUNDING://众筹
                        SkipUtil.skipToOrderListActivity(this, -1);
                        break;
                }
            } else {
                SkipUtil.skipToMainActivity(this);
            }
            TrackUtils.functionBtnClick("查看订单", "支付成功页");
            finish();
        }, binding.vidAprRightTv);
    }


    /**
     * 控制banner
     */
    private void bannerControl(List<BannerListInfo> dataList) {
        // A null or empty list hides the section and stops turning; onDestroy relies on this path.
        ViewUtils.setVisibility(CollectionUtils.isNotEmpty(dataList), binding.vidAprBannerLinear);

        if (CollectionUtils.isNotEmpty(dataList)) {

            //开始设置无限轮播控件
            try {
                // Any error from setting up pages is swallowed, and the turning decision below
                // still runs.
                binding.vidAprBanner.setPages(new CBViewHolderCreator() {
                    @Override
                    public LocalImageHolderView createHolder(View itemView) {
                        return new LocalImageHolderView(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.image;
                    }
                }, dataList).setPageIndicator(new int[]{R.drawable.oval_normal, R.drawable.oval_clicked}).setPointViewVisible(true);
            } catch (Exception e) {
            }

            //判断是否只有一个，只有一个图片不需要轮播
            if (CollectionUtils.length(dataList) >= 2) {
                binding.vidAprBanner.startTurning(2200);
            } else {
                binding.vidAprBanner.stopTurning();
            }

        } else {
            binding.vidAprBanner.stopTurning();
        }
    }


    /**
     * 轮播图片的Holder
     */
    public class LocalImageHolderView extends Holder<BannerListInfo> {

        private ImageView imageView;

        public LocalImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            imageView = (ImageView) itemView.findViewById(R.id.ivPost);
        }

        @Override
        public void updateUI(BannerListInfo data) {
            // Each bind with non-null data records an exposure. A click records the banner's URL
            // and name, runs the banner's own navigation, then closes this activity through the
            // activity manager.
            if (data != null) {
                TrackUtils.posterPositionShow("支付结果页面", "支付页广告位", 0);
                GlideUtils.display(DevUtils.getContext(), StringUtils.checkValue(data.getImgUrl()), imageView);
                ListenerUtils.setOnClicks(v -> {
                    TrackConvert.operatePosterPositionClick(data.getShowUrl(), "支付结果页面", "支付页面广告位", data.getBannerName(), "0", "0");
                    SkipUtil.skipToSplashBannerOperate(PayResultActivity.this, data, null);
                    //结束这个界面
                    ActivityUtils.getManager().finishActivity(PayResultActivity.class);
                }, imageView);
            }
        }
    }


    @Override
    public int getLayoutRes() {
        return R.layout.activity_pay_result;
    }


}
