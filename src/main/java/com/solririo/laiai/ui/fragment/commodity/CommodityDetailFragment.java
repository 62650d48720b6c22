/*
 * Shows one commodity's detail page and drives its buy, sell, reminder and share actions. initView
 * reads the kind, id and fan flag from the arguments and creates the presenter; initData then asks
 * for coupons, comments and the detail itself. When the detail arrives in getCommodityDetail, it
 * is stored in mCommodityBean, the banner is filled, and a switch on mKind calls an operate method
 * that adds an activity widget and sets the bottom bar and mSellStatus. Later presenter replies
 * feed mCommodityDesView, which only some kinds create. Bottom-bar clicks read mSellStatus and
 * mCommodityBean to pick spec dialogs, settlement, calendar reminders or sharing, while one shared
 * TimerUtils counts down the activity's remaining time.
 */
package com.solririo.laiai.ui.fragment.commodity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.bean.AreaInfo;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.model.bean.CreateBargainInfo;
import com.solririo.laiai.model.bean.MaterialsCommodityBean;
import com.solririo.laiai.model.bean.ServiceInfoBean;
import com.solririo.laiai.model.bean.SpecInfo;
import com.solririo.laiai.model.bean.SpecItemExt;
import com.solririo.laiai.model.bean.integral.IntegralTaskStateBean;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.bean.commodity.CuxiaoList;
import com.solririo.laiai.model.bean.commodity.GoodDetailComment;
import com.solririo.laiai.model.bean.commodity.GoodGroupList;
import com.solririo.laiai.model.bean.commodity.StoreInfoBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.model.event.NoticeEvent;
import com.solririo.laiai.model.event.RefreshCommodityEvent;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.commodity.CommodityDetailFMVP;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.activity.commodity.CommodityDetailActivity;
import com.solririo.laiai.ui.activity.commodity.CommodityRemovedActivity;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskBrowseAssist;
import com.solririo.laiai.ui.adapter.commodity.CommodityServiceAdapter;
import com.solririo.laiai.ui.dialog.AddressListDialog;
import com.solririo.laiai.ui.dialog.AreaProvincesDialog;
import com.solririo.laiai.ui.dialog.BottomDialog;
import com.solririo.laiai.ui.dialog.CommissionInfoDialog;
import com.solririo.laiai.ui.dialog.CommoditySpecDialog;
import com.solririo.laiai.ui.dialog.CommodityTaskDialog;
import com.solririo.laiai.ui.dialog.CouponListDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.dialog.ShareOperate;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.ScrollText;
import com.solririo.laiai.ui.widget.commodity.BargainActivityView;
import com.solririo.laiai.ui.widget.commodity.CommodityDesView;
import com.solririo.laiai.ui.widget.commodity.CommodityDetailBanner;
import com.solririo.laiai.ui.widget.commodity.CommodityDetailClickListener;
import com.solririo.laiai.ui.widget.commodity.CommodityInformationView;
import com.solririo.laiai.ui.widget.commodity.GroupActivityView;
import com.solririo.laiai.ui.widget.commodity.IntegralActivityView;
import com.solririo.laiai.ui.widget.commodity.LimiteTimeActivityView;
import com.solririo.laiai.ui.widget.commodity.NewComerActivityView;
import com.solririo.laiai.ui.widget.commodity.NewShoperActivityView;
import com.solririo.laiai.ui.widget.commodity.ReduceActivityView;
import com.solririo.laiai.ui.widget.commodity.RewardActivityView;
import com.solririo.laiai.ui.widget.commodity.ShopperCommodityDesView;
import com.solririo.laiai.utils.AreaProvincesUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.SobotUtils;
import com.solririo.laiai.utils.TimerUtils;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;
import com.solririo.laiai.utils.calendarutils.CalendarReminderUtils;
import com.solririo.laiai.utils.inter.ICommodityDetailsOperate;
import com.solririo.laiai.utils.preview.GlideEngine;

import dev.callback.DevCallback;
import dev.callback.DevResultCallback;
import dev.engine.permission.DevPermissionEngine;
import dev.engine.permission.IPermissionEngine;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.HtmlUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

import ys.core.project.constants.ProjectConstants;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail describe:商品详情
 */
public class CommodityDetailFragment extends BaseFragmentToLazyLoad implements CommodityDetailFMVP.View {

    /**
     * Top carousel. Its height is read right after data loads into mBannerHeight, which is later
     * used to pause playback while scrolling and to restore the size after full screen.
     */
    @BindView(R.id.banner)
    CommodityDetailBanner           mBanner;
    /**
     * Right-hand bottom button. What a click does depends on mSellStatus; see the rl_sell case in
     * onViewClicked.
     */
    @BindView(R.id.rl_sell)
    RelativeLayout                  mRlSell;
    /**
     * Left-hand bottom button. A click opens the spec dialog in buy mode, except when the region
     * marks an overseas purchase.
     */
    @BindView(R.id.rl_buy)
    RelativeLayout                  mRlBuy;
    /**
     * Cart badge. Counts above 99 are shown as "99+".
     */
    @BindView(R.id.tv_carnumber)
    TextView                        mTvCarnumber;
    /**
     * Rolling bargain broadcast. Only the bargain kind fills it, through
     * getBargainLogsForBroadcast.
     */
    @BindView(R.id.scrolltext)
    ScrollText                      mScrolltext;
    /**
     * Renders the commodity's explain HTML; loadCommodityDatail also makes its images tappable for
     * preview.
     */
    @BindView(R.id.webView)
    WebView                         mWebView;
    /**
     * Whole bottom area, hidden while the banner is full screen.
     */
    @BindView(R.id.rl_bottom)
    RelativeLayout                  mRlBottom;
    /**
     * Buy/sell row. Most kinds make it visible; the gift kind hides it and shows mTvBuyGift
     * instead.
     */
    @BindView(R.id.ll_bottom)
    LinearLayout                    mLlBottom;
    /**
     * Main body container. It holds the description view created in initData, or the integral or
     * gift view added later.
     */
    @BindView(R.id.fl_container)
    FrameLayout                     mFlContainer;
    /**
     * Holds the activity widget for group, bargain, limited-time, reduce, new comer and new
     * shopper kinds; each operate method makes it visible before adding its widget.
     */
    @BindView(R.id.fl_activity_container)
    FrameLayout                     mFlActivityContainer;
    /**
     * Second activity container, used only by rewardView when the reward ratio is positive.
     */
    @BindView(R.id.fl_activity_container2)
    FrameLayout                     mFlActivityContainer2;
    @BindView(R.id.tv_vip)
    TextView                        mTvVip;
    /**
     * Status label that replaces both bottom buttons after showStatusTv. For normal and overseas
     * kinds, a click toggles the arrival reminder.
     */
    @BindView(R.id.tv_commodity_status)
    TextView                        mTvCommodityStatus;
    /**
     * Rule link, made visible only by the group and bargain operate methods; the click handler
     * only acts for those kinds.
     */
    @BindView(R.id.tv_rule)
    TextView                        mTvRule;
    @BindView(R.id.tv_commodity_presale)
    ImageView                       mTvCommodityPresale;
    /**
     * Shown together with mTvSelltime, in place of mLlBuy, when operateNormalView finds a
     * non-empty open-sale time.
     */
    @BindView(R.id.ll_start_sell)
    LinearLayout                    mLlStartSell;
    @BindView(R.id.ll_buy)
    LinearLayout                    mLlBuy;
    @BindView(R.id.tv_buy_des)
    TextView                        mTvBuyDes;
    @BindView(R.id.tv_buy_amount)
    TextView                        mTvBuyAmount;
    @BindView(R.id.tv_start_sell)
    TextView                        mTvStartSell;
    @BindView(R.id.tv_sell_amount)
    TextView                        mTvSellAmount;
    @BindView(R.id.tv_sell_des)
    TextView                        mTvSellDes;
    /**
     * Gift-kind action button. Its text and click action follow mTvBuyGiftStatus.
     */
    @BindView(R.id.tv_buy_gift)
    TextView                        mTvBuyGift;
    @BindView(R.id.tv_selltime)
    TextView                        mTvSelltime;
    /**
     * Overlay at the banner's lower left. The banner listener toggles it, and full-screen mode
     * hides it.
     */
    @BindView(R.id.rl_conver)
    RelativeLayout                  mRlConver;
    @BindView(R.id.tv_indicator)
    TextView                        mTvIndicator;//轮播图页码
    /**
     * Integral exchange button. Its selected state, set in operateIntegralView, is the only gate
     * the click checks before opening the spec dialog.
     */
    @BindView(R.id.tv_buy_integral)
    TextView                        mTvBuyIntegral;
    @BindView(R.id.ll_bottom_integral)
    LinearLayout                    mLlBottomIntegral;
    /**
     * Unread-message badge, driven by the customerTotalCount observer registered in initView.
     */
    @BindView(R.id.vid_unread_message_tv)
    RoundTextView                   mVidUnreadMessageTv;
    @BindView(R.id.scrollview)
    NestedScrollView                mScrollview;
    /**
     * Root content layout, made visible only once a non-null detail arrives.
     */
    @BindView(R.id.rl)
    RelativeLayout                  mRl;
    private CommodityDesView        mCommodityDesView;//商品介绍
    private ShopperCommodityDesView mShopperCommodityDesView;//赠品介绍
    /**
     * Created in getCommodityDetail after the kind switch, so it is null until the detail loads;
     * every caller checks it first.
     */
    private CommoditySpecDialog     mSpecDialog;//选规格弹框
    private AddressListDialog       mAddressListDialog;
    private CouponListDialog        mCouponListDialog;
    /**
     * Created on the first service click and reused afterwards.
     */
    private BottomDialog            mServiceDialog;//服务信息弹框
    private ShopStatusDialog        mShopStatusDialog;
    private CommissionInfoDialog    mCommissionInfoDialog;
    /**
     * Found inside mServiceDialog when that dialog is first built; getServiceInfo later sets its
     * adapter.
     */
    private RecyclerView            mServiceRv;//服务信息RecyclerView
    private BargainActivityView     mBargainActivityView;//砍价
    private GroupActivityView       mGroupActivityView;//拼团
    private NewComerActivityView    mNewComerActivityView;//新人
    private ReduceActivityView      mReduceActivityView;//降价拍
    private LimiteTimeActivityView  mLimiteTimeActivityView;//限时购
    private RewardActivityView      mRewardActivityView;//返佣
    private NewShoperActivityView   mNewShopperActivity;//新品活动入口
    /**
     * Read from the arguments in initView. Every per-kind branch in the fragment switches on it.
     */
    private CommodityType.CommodityKind mKind;
    /**
     * Passed to the spec dialog only for the integral exchange click.
     */
    private boolean                 fansCommodity;//粉丝
    Unbinder                        unbinder;
    private CommodityDetailFMVP.Presenter mPresenter;
    /**
     * One timer shared by startEndTime; onDestroyView closes it.
     */
    private TimerUtils              mTimerUtils;
    private int                     mCommodityId;
    /**
     * Null until getCommodityDetail stores a non-null detail. Some handlers check for null; others
     * dereference it directly and rely on being reachable only after the detail has loaded.
     */
    private CommodityDetailBean     mCommodityBean;
    /**
     * Read right after loadData. A view that has not been laid out yet reports a height of 0.
     */
    private int                     mBannerHeight;//banner高度
    private int                     mSellStatus;//出售状态 : 0 分享 1 发起拼购 2 已拼完 3 马上砍价 4 继续砍价 5 已砍光 6 设置提醒 7 取消提醒
    /**
     * Seconds in a day (86400), an hour (3600) and a minute (60).
     */
    public static int               day = 1 * 24 * 60 * 60;
    public static int               hour = 60 * 60;
    public static int               minute = 60;
    /**
     * Set by reFreshGiftStatus and setAogStatu; operateGiftBuy switches on it.
     */
    private int                     mTvBuyGiftStatus = 1;//礼品状态 : 1 立即购买 2 邀请购买  3 到货提醒  4 取消到货提醒
    /**
     * Toggled by bannerFullScreen. While true, the scroll view's touch listener consumes every
     * event.
     */
    private boolean                 isFullScreen;//是否全屏
    /**
     * Reused for each image preview: it is cleared before the tapped image is added, so it holds
     * exactly one entry when the preview opens.
     */
    private List<LocalMedia>        mDetailPicList = new ArrayList<>();//图片预览
    private AreaProvincesDialog     mAreaProvincesDialog;
    /**
     * Chooses what reFreshExpressAddress displays: the street address when true, or province, city
     * and district joined together when false.
     */
    private boolean                 isUseAddress = false;
    /**
     * Assigned only when getAddressList receives a non-empty list. onAddressClick uses it to
     * choose between the list dialog and the region picker.
     */
    private List<AddressInfo>       mAddressInfos;//收货地址列表展示
    private ShareDialog             mShareDialog;
    /**
     * Requested in initView and stored by getWeAppShareQrCodeUrlCommon. The default branch of
     * shareCommodity will not show its dialog while this is empty.
     */
    private String                  qrCodeUrl;//小程序码
    /**
     * Holds only mCommodityId. It is built in initData for the first group of kinds and stays null
     * for the others, which is what the coupon dialog then receives.
     */
    private JSONArray               mJsonArray;//查询优惠券的商品id
    private double                  mLatitude;
    private double                  mLongitude;

    //商品详情按钮回调
    private CommodityDetailClickListener mListener = new CommodityDetailClickListener() {

        // Calls collect or cancel depending on the flag. It uses mCommodityId from the arguments,
        // so it does not need the loaded detail.
        @Override
        public void collectCommodity(boolean collecting) {
            if (collecting)
                mPresenter.collect(mCommodityId);//收藏
            else
                mPresenter.cancleCollection(mCommodityId);//取消收藏
        }

        //拼团友情说明
        @Override
        public void onGroupDesClick() {
            // Opens a web page with the group-buy explanation.
            SkipUtil.skipToWebActivity(mActivity, "拼团说明", HttpH5Apis.GROUP_INFO.url());
        }

        //跳到评论列表页面
        @Override
        public void onMoreCommentClick() {
            // Comment links can be tapped before the detail arrives, so this returns early until
            // mCommodityBean is set.
            if (mCommodityBean == null) return;
            SkipUtil.skipToCommentListActivity(mActivity, mCommodityBean.getCommodityId());
        }

        @Override
        public void onAddressClick() {
            // With at least one saved address, shows the address list; otherwise goes straight to
            // the region picker in selectOtherAddress.
            if (mAddressInfos != null && mAddressInfos.size() > 0) {
                // The dialog is built once, so it keeps the list it was given on the first click,
                // and the listener is attached only once.
                if (mAddressListDialog == null) {
                    mAddressListDialog = new AddressListDialog(mActivity, mAddressInfos);
                    mAddressListDialog.setOnSelectOtherAddressListener(new AddressListDialog.OnSelectOtherAddressListener() {
                        @Override
                        public void onSelect(AddressInfo addressInfo) {
                            // Picking a saved address switches the display to its street address
                            // and requests a new delivery time for its city.
                            isUseAddress = true;
                            reFreshExpressAddress(addressInfo.province, addressInfo.city, addressInfo.district, addressInfo.address);
                        }

                        @Override
                        public void onChoice(String province, String city, String district) {
                            // Choosing a region instead closes the list first, then displays
                            // province, city and district without a street.
                            DialogUtils.closeDialog(mAddressListDialog);
                            isUseAddress = false;
                            reFreshExpressAddress(province, city, district, null);
                        }
                    });
                }
                mAddressListDialog.show();
            } else {
                selectOtherAddress();
            }
        }

        //服务信息
        @Override
        public void onServiceClick() {
            // On the first click only, requests the service info and builds the dialog; the
            // mServiceRv found here is the list getServiceInfo fills.
            if (mServiceDialog == null) {
                mPresenter.getServiceInfo(mCommodityId);
                mServiceDialog = new BottomDialog(mActivity, R.layout.dialog_commodityservice);
                mServiceDialog.show();
                mServiceRv = mServiceDialog.findViewById(R.id.service_rv);
                TextView completeTv = mServiceDialog.findViewById(R.id.complete_tv);
                // The complete button only dismisses the dialog, which is kept for reuse.
                completeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mServiceDialog.dismiss();
                    }
                });
            }
            mServiceDialog.show();
        }

        //规格选择弹框
        @Override
        public void onSpecsClick() {
            // The spec dialog exists only after the detail has loaded, so clicks before that do
            // nothing.
            if (mSpecDialog != null) {
                mSpecDialog.show(true);
            }
        }

        //加入购物车
        @Override
        public void onAddCarClick(SpecInfo specInfo, int number, SpecItemExt specItemExt) {
            // Only shopkeepers can add to the cart; everyone else gets the shop-status dialog. The
            // region check passes true when getRegion() returns 2.
            if (ProjectObjectUtils.isShopkeeper()) {
                // The loading dialog is hidden again in the addCar callback, on both success and
                // failure.
                showDelayDialog();
                mPresenter.addCar(mCommodityId, specInfo.specId, number, 0, 0, mCommodityBean.getRegion() == 2, false, TrackItem.CREATE.createItemAddToShoppingCart(specInfo, number, mCommodityBean, "商品详情"));
            } else {
                if (mShopStatusDialog == null) {
                    mShopStatusDialog = new ShopStatusDialog(mActivity);
                }
                mShopStatusDialog.show();
            }
        }

        //立即购买
        @Override
        public void onBuyClick(SpecInfo specInfo, int number) {
            // Builds the settlement request with the first flag false, while onOverClick passes
            // true for the overseas order; settleOrder then opens the confirm page.
            JSONObject jsonObject = HttpJSONUtils.getSettleByGoods(false, specInfo.specId, number, mCommodityId);
            settleOrder(jsonObject, OrderSettleItem.OrderType.NORMAL, TrackItem.CREATE.createItemBuyNow(specInfo, number, OrderSettleItem.OrderType.NORMAL, mCommodityBean));
        }

        //海淘
        @Override
        public void onOverClick(SpecInfo specInfo, int number) {
            JSONObject jsonObject = HttpJSONUtils.getSettleByGoods(true, specInfo.specId, number, mCommodityId);
            settleOrder(jsonObject, OrderSettleItem.OrderType.HAIWAI, TrackItem.CREATE.createItemBuyNow(specInfo, number, OrderSettleItem.OrderType.HAIWAI, mCommodityBean));
        }

        //砍价
        @Override
        public void onBargainClick() {
            // Uses the bargain order id from the bean, which bargainSettle replaces when a new
            // bargain starts.
            SkipUtil.skipToBargainDetailActivity(mActivity, mCommodityBean.getBargainOrderId(), 0);
        }

        //发起砍价
        @Override
        public void onNewBargainClick(SpecInfo specInfo) {
            // Only shopkeepers can start a bargain. The result comes back through bargainSettle,
            // which hides the loading dialog.
            if (ProjectObjectUtils.isShopkeeper()) {
                showDelayDialog();
                mPresenter.bargainSettle(mCommodityId, mCommodityBean.getBargainConfigId(), specInfo.specId);
            } else {
                if (mShopStatusDialog == null) {
                    mShopStatusDialog = new ShopStatusDialog(mActivity);
                }
                mShopStatusDialog.show();
            }
        }

        //立即开团
        @Override
        public void onGroupClick(SpecInfo specInfo, int number) {
            // Settles a group-buy order with the commodity's group number and passes no track item
            // to settleOrder; tracking is sent separately below.
            JSONObject jsonObject = HttpJSONUtils.getSettleByGroup(mCommodityBean.getGroupNo(), -1, specInfo.specId, number, -1, 1);
            settleOrder(jsonObject, OrderSettleItem.OrderType.GROUP_BUY, null);
            // Fetches the commodity's tracking data, including supplier fields, and reports the
            // group-buy start with both the sell price and the activity price.
            TrackItem.REQUEST.requestTrackCommodity(String.valueOf(mCommodityBean.getCommodityId()), trackBean -> {
                TrackUtils.startGroupBuy(String.valueOf(mCommodityBean.getCommodityId())
                        , mCommodityBean.getCommodityName()
                        , String.valueOf(specInfo.specId)
                        , specInfo.specDetail
                        , mCommodityBean.getSellPrice()
                        , mCommodityBean.getActivityPrice()
                        , mCommodityBean.getProfit()
                        , ProjectObjectUtils.getShopIdToString()
                        , ProjectObjectUtils.getShopNameByShare()
                        , trackBean.supplierId
                        , trackBean.supplierName);
            });
        }

        @Override
        public void onShareClick() {
            shareCommodity();
        }

        @Override
        public void onFoodsClick() {
            // Opens the food detail page by commodity id.
            SkipUtil.skipToFoodDetailActivity(mActivity, mCommodityId);
        }

        //任务
        private CommodityTaskDialog mTaskDialog;

        @Override
        public void onTaskClick() {
            // Built once from the month-sale activity of the detail that was loaded at the time of
            // the first click.
            if (mTaskDialog == null) {
                mTaskDialog = new CommodityTaskDialog(mActivity, mCommodityBean.getMonthSaleActivity());
            }
            mTaskDialog.show();
        }

        //优惠券
        @Override
        public void onCouponClick() {
            if (mCouponListDialog == null) {
                // Built once. It receives mJsonArray, which stays null for kinds outside the first
                // group in initData.
                mCouponListDialog = new CouponListDialog(mActivity, mJsonArray, 2);
            }
            mCouponListDialog.show();
        }

        //跳到免费商城
        @Override
        public void onFreeShopClick() {
            // The free shop is opened by the commodity's house code, so this waits for the detail.
            if (mCommodityBean != null) {
                SkipUtil.skipToActivityCommodityActivity(mActivity, mCommodityBean.getHouseCode(), null);
            }
        }

        //积分兑换
        @Override
        public void onIntegralClick(SpecInfo specInfo, int number) {
            // Builds an integral settlement request for the chosen spec and quantity.
            JSONObject jsonObject = HttpJSONUtils.getSettleByIntegral(specInfo.specId, number, mCommodityId);
            settleOrder(jsonObject, OrderSettleItem.OrderType.INTEGRAL, null);
        }

        //全屏
        @Override
        public void onFullScreenClick() {
            // Toggles between full screen and normal size; see bannerFullScreen.
            bannerFullScreen();
        }

        //切换轮播图大图
        @Override
        public void onPageSelset(String data) {
            // ButterKnife's unbind sets bound views to null, so banner callbacks that arrive after
            // onDestroyView are ignored.
            if (mTvIndicator != null) mTvIndicator.setText(data);
        }

        //是否显示左下角遮罩层
        @Override
        public void isShowConverRl(boolean isShow) {
            // Same unbind guard for the overlay.
            if (mRlConver != null) ViewUtils.setVisibility(isShow, mRlConver);
        }

        //任务返佣说明
        @Override
        public void onCommissionClick() {
            // Created on first use and reused afterwards.
            if (mCommissionInfoDialog == null) {
                mCommissionInfoDialog = new CommissionInfoDialog(mActivity);
            }
            mCommissionInfoDialog.show();
        }

        // Store clicks have no action on this page.
        @Override
        public void onStoreClick() {
        }
    };

    /**
     * The bundle keys set here must match the ones initView reads. The track item is stored in the
     * same bundle through TrackItem.insertBundle.
     */
    public static CommodityDetailFragment newInstance(CommodityType.CommodityKind kindType, int commodityId, boolean fansCommodity, TrackItem track) {
        CommodityDetailFragment commodityDetailFragment = new CommodityDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("kindType", kindType);
        bundle.putInt("commodityId", commodityId);
        bundle.putBoolean("fans", fansCommodity);
        TrackItem.insertBundle(bundle, track);
        commodityDetailFragment.setArguments(bundle);
        return commodityDetailFragment;
    }

    @Override
    protected int setContentView() {
        // Layout inflated by the base class. initView binds its views.
        return R.layout.fragment_commodity_detail;
    }

    /**
     * Nothing is deferred; all loading starts in initView.
     */
    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void initView() {
        // Must run before any bound view is touched; onDestroyView calls unbind.
        unbinder = ButterKnife.bind(this, view);
        mKind = (CommodityType.CommodityKind) getArguments().getSerializable("kindType");
        mCommodityId = getArguments().getInt("commodityId");
        // taskBrowseAssist is a field initialised at construction, so it already exists here even
        // though it is declared near the end of the class.
        taskBrowseAssist.setCommodityId(String.valueOf(mCommodityId));
        fansCommodity = getArguments().getBoolean("fans", false);
        // Created before initData because initData calls the presenter straight away.
        mPresenter = new CommodityDetailFMVP.Presenter(this);

        // The banner reports clicks, page changes and overlay changes to mListener.
        mBanner.setOnBannerClickListener(mListener);
        //监听scrollview改变事件，banner移出屏幕时暂停
        mScrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v1, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            ((CommodityDetailActivity) mActivity).onScrollChange(scrollX, scrollY, oldScrollX, oldScrollY);
            // Forwards each scroll to the host activity, whose cast assumes the host is
            // CommodityDetailActivity. Beyond the banner height the banner is paused: with a
            // height of 900, scrollY 901 pauses it and 900 resumes it.
            if (scrollY > mBannerHeight) {
                if (mBanner != null) mBanner.onPause();
            } else {
                if (mBanner != null) mBanner.onResume();
            }
        });
        //mScrollview全屏后，不能上下滑动
        mScrollview.setOnTouchListener((v, event) -> {
            // Returning true consumes the touch, so the scroll view cannot move while the banner
            // fills the screen.
            if (isFullScreen) return true;
            // Returning false lets the scroll view handle the touch normally.
            return false;
        });
        // Profit amounts on the buy and sell buttons are shown only to shopkeepers.
        ViewUtils.setVisibilitys(ProjectObjectUtils.isShopkeeper(), mTvBuyAmount, mTvSellAmount);
        // Registers with the host for share-menu actions. This must happen in initView because the
        // host reference comes from getActivity.
        initCommodityDetailsOperateListener();
        initData();
        // Requested up front so shareCommodity's default branch usually finds the code already
        // stored.
        mPresenter.getWeAppShareQrCodeUrlCommon(mCommodityId);
        // Tied to this fragment's lifecycle. Example: 0 hides the badge, 5 shows "5", and 150
        // shows "99+".
        ProjectObjectUtils.customerTotalCount.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ViewUtils.setVisibility(ProjectObjectUtils.customerTotalCount.getValue() > 0, mVidUnreadMessageTv);
                mVidUnreadMessageTv.setText(String.valueOf(ProjectObjectUtils.customerTotalCount.getValue() > 99 ? "99+" : ProjectObjectUtils.customerTotalCount.getValue()));
            }
        });
    }

    private void initData() {
        //1.加载商品详情
        //2.优惠券
        //3.评论
        switch (mKind) {
            case NORMAL_COMMODITY:
            case OVERSEAS_COMMODITY:
            case GROUP_ADVANCE_COMMODITY:
            case GROUP_COMMODITY:
            case BARGAIN_ADVANCE_COMMODITY:
            case BARGAIN_COMMODITY:
            case LIMITETIME_ADVANCE_COMMODITY:
            case LIMITETIME_COMMODITY:
            case SECKILL_ADVANCE_COMMODITY:
            case SECKILL_COMMODITY:
            case NEWSHOPPER_COMMODITY:
            case REDUCE_ADVANCE_COMMODITY:
            case REDUCE_COMMODITY:
            case NEW_COMER:
                mCommodityDesView = new CommodityDesView(mActivity, mKind, mListener);
                View view = mCommodityDesView.initView();
                mFlContainer.addView(view);
                //获取优惠券
                mJsonArray = new JSONArray();
                // The coupon query covers only this commodity.
                mJsonArray.put(mCommodityId);
                mPresenter.getCouponList(mJsonArray);
                //评论信息
                mPresenter.getCommodityComment(mCommodityId);
                break;
            case NORMAL_STARTSELL:
                mCommodityDesView = new CommodityDesView(mActivity, mKind, mListener);
                View view1 = mCommodityDesView.initView();
                mFlContainer.addView(view1);
                break;
            case GIFT_COMMODITY:
                break;
            default:
                break;
        }
        // The integral kind uses its own detail request; every other kind uses the normal one.
        if (mKind == CommodityType.CommodityKind.INTERGRAL_COMMODITY) {
            mPresenter.getIntegralCommodityDetail(mCommodityId);
        } else {
            mPresenter.getCommodityDetail(mCommodityId);
        }
    }

    @Override
    public void getCommodityDetail(CommodityDetailBean detailBean) {
        // A null detail leaves the root hidden and nothing else happens.
        if (detailBean != null) {
            // Sales-rank recommendations are requested only once a detail exists; the reply goes
            // to onCommoditySalesRankRecommend.
            mPresenter.getCommoditySalesRankRecommend(mCommodityId + "");
            mRl.setVisibility(View.VISIBLE);
            mRl.setVisibility(View.VISIBLE);
            // Stored before anything else below reads it, including the operate methods and the
            // spec dialog.
            mCommodityBean = detailBean;
            //给商品详情添加浏览商品埋点
            TrackConvert.commodityDetail(TrackItem.CREATE.createItemCommodityDetail(detailBean, getTrackItem()));

            // For shopkeepers, the host refreshes its own UI now that the detail is known.
            if (ProjectObjectUtils.isShopkeeper()) {
                ICommodityDetailsOperate commodityDetailsOperate = getCommodityDetailsOperate();
                if (commodityDetailsOperate != null) {
                    commodityDetailsOperate.refreshUIState(true);
                }
            }

            //大轮播图
            mBanner.loadData(detailBean.getCommodityPics(), detailBean.getVideoUrl(), detailBean.getFloatImgUrl());
            //轮播图初始化高度
            mBannerHeight = mBanner.getHeight();

            switch (mKind) {
                case NORMAL_COMMODITY:
                    // NORMAL_COMMODITY requests promotions and then, having no break, continues
                    // into NORMAL_STARTSELL's operateNormalView.
                    mPresenter.getPromote(mCommodityId);
                case NORMAL_STARTSELL:
                    operateNormalView();
                    break;
                case OVERSEAS_COMMODITY:
                    operateOverseasView();
                    break;
                case GROUP_ADVANCE_COMMODITY:
                    operateGroupAdvanceView();
                    break;
                case GROUP_COMMODITY:
                    // Loads the group broadcast, and requests the first page of 8 group lists
                    // unless getGroupIsNewSuccess() returns 1.
                    mPresenter.getGroupBrodCast();
                    if(mCommodityBean.getGroupIsNewSuccess()!=1){
                        mPresenter.getGroupList(mCommodityId, 1, 8, true);
                    }
                    operateGroupView();
                    break;
                case BARGAIN_ADVANCE_COMMODITY:
                    operateBargainAdvanceView();
                    break;
                case BARGAIN_COMMODITY:
                    operateBargainView();
                    break;
                case LIMITETIME_ADVANCE_COMMODITY:
                    operateLimiteTimeView();
                    break;
                case LIMITETIME_COMMODITY:
                    // Both limited-time kinds build the same view, but only the ongoing kind
                    // starts the countdown here.
                    operateLimiteTimeView();
                    startEndTime();
                    break;
                // Both seckill kinds get no bottom-bar setup from this switch.
                case SECKILL_ADVANCE_COMMODITY:
                    break;
                case SECKILL_COMMODITY:
                    break;
                case GIFT_COMMODITY:
                    operateGiftView();
                    break;
                case NEWSHOPPER_COMMODITY:
                    operateNewShopper();
                    break;
                case REDUCE_ADVANCE_COMMODITY:
                case REDUCE_COMMODITY:
                    operateReduceView();
                    break;
                case INTERGRAL_COMMODITY:
                    operateIntegralView();
                    break;
                case NEW_COMER:
                    operateNewComerView();
                    break;
                default:
                    break;
            }
            //返佣
            if (mCommodityBean.getRewardRatio() > 0) {
                rewardView();
            }
            //文字详情
            loadCommodityDatail();
            //商品信息页
            new CommodityInformationView(mActivity, mCommodityBean);

            //初始化弹框
            mSpecDialog = new CommoditySpecDialog(mActivity, mCommodityBean, mKind, mListener);
            //轻任务 浏览指定商品
            taskBrowseAssist.setActivity(getActivity()).setView(view).setRemark(mCommodityBean.getCommodityName());
            // The activity, view and remark must be set first, because the browse-task check uses
            // them; onResume repeats the check.
            taskBrowseAssist.checkReadState();
        }
    }

    private void operateNewShopper() {
        // Adds the new-shopper widget and starts the countdown, which refreshes it through
        // mNewShopperActivity.
        mFlActivityContainer.setVisibility(View.VISIBLE);
        mNewShopperActivity = new NewShoperActivityView(mActivity, mKind, mCommodityBean);
        View view = mNewShopperActivity.initView();
        mFlActivityContainer.addView(view);
        startEndTime();

        refreshFlContainerView();
        mLlBottom.setVisibility(View.VISIBLE);
        // Applies the new-shopper color scheme to both buttons, the status label and all four text
        // views.
        mRlBuy.setBackgroundResource(R.drawable.shape_c69d69_40corner);
        mRlSell.setBackgroundResource(R.drawable.shape_1c1c1c_40corner);
        mTvCommodityStatus.setBackgroundResource(R.drawable.shape_1c1c1c_50alph_40corner);
        mTvBuyDes.setTextColor(getResources().getColor(R.color.white));
        mTvBuyAmount.setTextColor(getResources().getColor(R.color.white));
        mTvSellDes.setTextColor(getResources().getColor(R.color.white));
        mTvSellAmount.setTextColor(getResources().getColor(R.color.white));
        // The status is checked before stock. A removed commodity closes the page; activity stock
        // above 0 shows buy/sell; otherwise the commodity is sold out.
        if (mCommodityBean.getStatus() == 2) {//下架
            underCarriage();
        } else if (mCommodityBean.getTotoalActivityInventory() > 0) {
            showBuyAndSell();
        } else {
            sellOut();
        }
    }

    /**
     * The integral view goes into the main container. Unlike the other kinds, no description view
     * is involved.
     */
    private void operateIntegralView() {
        mLlBottomIntegral.setVisibility(View.VISIBLE);

        IntegralActivityView integralActivityView = new IntegralActivityView(mActivity, mCommodityBean, mListener);

        View view = integralActivityView.initView();

        mFlContainer.addView(view);
        // The checks run in this order: activity status, shown status, stock, then points.
        // Example: status 1, shown 1, stock 5, points 300 against a cost of 500 gives the
        // not-enough-points text, unselected.
        if (mCommodityBean.getActivityStatus() == 1) {
            if (mCommodityBean.getShowStatus() == 2) {
                mTvBuyIntegral.setSelected(false);
                mTvBuyIntegral.setText("商品已下架");
            } else if (mCommodityBean.getInventory() == 0) {
                mTvBuyIntegral.setSelected(false);
                mTvBuyIntegral.setText("已兑完");
            } else if (mCommodityBean.getActivePoints() < mCommodityBean.getConsumePoints()) {
                mTvBuyIntegral.setSelected(false);
                mTvBuyIntegral.setText("积分不足");
            } else {
                // Only this branch selects the button, which is the state the tv_buy_integral
                // click requires.
                mTvBuyIntegral.setSelected(true);
                mTvBuyIntegral.setText("兑换购买");
            }
        } else {
            mTvBuyIntegral.setSelected(false);
            mTvBuyIntegral.setText("活动已结束");
        }
    }

    private void operateGiftView() {
        // Sets the gift button's text and status first. It reads the first value of the first
        // spec, so the spec list must not be empty.
        reFreshGiftStatus();
        // The gift kind hides the buy/sell row and uses the single gift button instead.
        mLlBottom.setVisibility(View.GONE);
        mTvBuyGift.setVisibility(View.VISIBLE);
        mShopperCommodityDesView = new ShopperCommodityDesView(mActivity, mCommodityBean);
        View view = mShopperCommodityDesView.initView();
        mFlContainer.addView(view);

    }

    private void operateOverseasView() {
        // The overseas kind requests promotions here, because it does not pass through the
        // NORMAL_COMMODITY case.
        mPresenter.getPromote(mCommodityId);
        refreshFlContainerView();
        mLlBottom.setVisibility(View.VISIBLE);
        // Applies the overseas color scheme before the stock check picks the visible state.
        mRlBuy.setBackgroundResource(R.drawable.shape_stroke_bb62dc_40corner);
        mTvBuyAmount.setTextColor(ResourceUtils.getColor(R.color.color_bb62dc));
        mTvBuyDes.setTextColor(ResourceUtils.getColor(R.color.color_bb62dc));
        mRlSell.setBackgroundResource(R.drawable.shape_bb62dc_ca6bec_40corner);
        mTvCommodityStatus.setBackgroundResource(R.drawable.shape_8862dc_ca6bec_50alpha_40corner);

        if (mCommodityBean.getStatus() == 2) {//下架
            underCarriage();
        } else if (mCommodityBean.getInventory() > 0) {
            showBuyAndSell();
        } else {
            // Out of stock: hides both buttons and shows the arrival-reminder toggle in the status
            // label.
            showStatusTv();
            changeAog();
        }
    }

    private void operateNormalView() {
        refreshFlContainerView();
        mLlBottom.setVisibility(View.VISIBLE);
        // A non-empty open-sale time is checked before the removed status, so an upcoming sale
        // shows the start-sell bar even for a commodity with status 2.
        if (!StringUtils.isEmpty(mCommodityBean.getOpenSaleTime())) {
            ViewUtils.setVisibilitys(true, mLlStartSell, mTvSelltime);
            ViewUtils.setVisibility(false, mLlBuy);
            // The sale time is wrapped in red HTML color within the "coming soon" sentence.
            TextViewUtils.setHtmlText(mTvSelltime, "即将开始 " + HtmlUtils.addHtmlColor(mCommodityBean.getOpenSaleTime(), "#EF4C4C") + " 开售");
            changeStartSellAog();
        } else if (mCommodityBean.getStatus() == 2) {//下架
            underCarriage();
        } else if (mCommodityBean.getInventory() > 0) {
            showBuyAndSell();
        } else {
            showStatusTv();
            changeAog();
        }
    }

    /**
     * Shows the rule link, adds the group widget and starts the countdown before the stock check
     * sets mSellStatus.
     */
    private void operateGroupView() {
        mTvRule.setVisibility(View.VISIBLE);
        mLlBottom.setVisibility(View.VISIBLE);
        groupView();
        mTvBuyDes.setTextColor(getResources().getColor(R.color.color_ef4c4c));
        mTvBuyAmount.setTextColor(getResources().getColor(R.color.color_ef4c4c));
        mRlBuy.setBackgroundResource(R.drawable.shape_stroke_ef4c4c_40corner);
        if (mCommodityBean.getStatus() == 2) {//下架
            underCarriage();
        } else if (mCommodityBean.getTotoalActivityInventory() > 0) {
            // With activity stock, the sell button starts a group (status 1) at the activity
            // price, and the buy button shows the solo price.
            mTvBuyDes.setText("单独购买");
            mTvBuyAmount.setText("¥" + mCommodityBean.getSellPrice());
            mSellStatus = 1;
            mTvSellDes.setText("发起拼购");
            mTvSellAmount.setText("¥" + mCommodityBean.getActivityPrice());
        } else if (mCommodityBean.getInventory() > 0) {
            // With only normal stock, the sell button is marked as fully grouped (status 2). The
            // rl_sell switch has no case for 2, so tapping it does nothing.
            mTvBuyDes.setText("单独购买");
            mTvBuyAmount.setText("¥" + mCommodityBean.getSellPrice());
            mTvSellAmount.setVisibility(View.GONE);
            mSellStatus = 2;
            mRlSell.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_50alph_40corner);
            mTvSellDes.setText("已拼完");
        } else { //都没有库存
            sellOut();
        }
    }

    /**
     * Same widget setup as operateGroupView. Every branch except the removed one shows the solo
     * price and the reminder toggle from noticeActivity.
     */
    private void operateGroupAdvanceView() {
        mTvRule.setVisibility(View.VISIBLE);
        mLlBottom.setVisibility(View.VISIBLE);
        groupView();
        mTvBuyDes.setTextColor(getResources().getColor(R.color.color_ef4c4c));
        mTvBuyAmount.setTextColor(getResources().getColor(R.color.color_ef4c4c));
        mRlBuy.setBackgroundResource(R.drawable.shape_stroke_ef4c4c_40corner);
        if (mCommodityBean.getStatus() == 2) {//下架
            underCarriage();
        } else if (mCommodityBean.getInventory() != 0 || mCommodityBean.getTotoalActivityInventory() != 0) {
            mTvBuyDes.setText("单独购买");
            mTvBuyAmount.setText("¥" + mCommodityBean.getSellPrice());
            noticeActivity();
        } else {
            mTvBuyDes.setText("单独购买");
            mTvBuyAmount.setText("¥" + mCommodityBean.getSellPrice());
            noticeActivity();
        }
    }

    /**
     * Refreshes the group widget with the loaded bean right after adding it, then starts the
     * shared countdown, which updates it every tick.
     */
    private void groupView() {
        mFlActivityContainer.setVisibility(View.VISIBLE);
        mGroupActivityView = new GroupActivityView(mActivity, mKind);
        mFlActivityContainer.addView(mGroupActivityView.initView());
        mGroupActivityView.reFreshView(mCommodityBean);
        startEndTime();
        refreshFlContainerView();
    }

    /**
     * Advance bargain: unless the commodity is removed, every branch shows the solo price and the
     * calendar-reminder toggle.
     */
    private void operateBargainAdvanceView() {
        mTvRule.setVisibility(View.VISIBLE);
        mLlBottom.setVisibility(View.VISIBLE);
        bargainView();
        if (mCommodityBean.getStatus() == 2) {//下架
            underCarriage();
        } else if (mCommodityBean.getInventory() != 0 || mCommodityBean.getTotoalActivityInventory() != 0) {
            mTvBuyDes.setText("单独购买");
            mTvBuyAmount.setText("¥" + mCommodityBean.getSellPrice());
            noticeActivity();
        } else {//都没库存
            mTvBuyDes.setText("单独购买");
            mTvBuyAmount.setText("¥" + mCommodityBean.getSellPrice());
            noticeActivity();
        }
    }

    private void operateBargainView() {
        mLlBottom.setVisibility(View.VISIBLE);
        // Requests page 1 of the bargain broadcast; getBargainLogsForBroadcast shows or hides the
        // rolling text.
        mPresenter.getBargainLogsForBroadcast(1);
        mTvRule.setVisibility(View.VISIBLE);
        bargainView();
        mTvBuyDes.setTextColor(getResources().getColor(R.color.color_ef4c4c));
        mTvBuyAmount.setTextColor(getResources().getColor(R.color.color_ef4c4c));
        mRlBuy.setBackgroundResource(R.drawable.shape_stroke_ef4c4c_40corner);
        if (mCommodityBean.getStatus() == 2) {//下架
            underCarriage();
        } else if (mCommodityBean.getBargainStatus() == 2 && mCommodityBean
                .getInventory() == 0) {
            // Only a fully bargained commodity with zero stock is sold out; with stock, the bar
            // shows the bargained-out state (status 5) below.
            sellOut();
        } else {
            mTvBuyDes.setText("单独购买");
            mTvBuyAmount.setText("¥" + mCommodityBean.getSellPrice());
            // Bargain status picks the sell state: 0 starts a bargain (status 3), 1 continues one
            // (status 4), and 2 is bargained out (status 5), which the click ignores.
            if (mCommodityBean.getBargainStatus() == 0) {
                mSellStatus = 3;
                mTvSellDes.setText("马上砍价");
                mTvSellAmount.setText("¥" + mCommodityBean.getActivityPrice());
            } else if (mCommodityBean.getBargainStatus() == 1) {//继续砍价
                mSellStatus = 4;
                mTvSellDes.setText("继续砍价");
                mTvSellAmount.setText("¥" + mCommodityBean.getActivityPrice());
            } else if (mCommodityBean.getBargainStatus() == 2) {//已砍光
                mSellStatus = 5;
                mRlSell.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_50alph_40corner);
                mTvSellAmount.setVisibility(View.GONE);
                mTvSellDes.setText("已砍光");
            }
        }
    }

    private void bargainView() {
        // Builds the bargain widget from the loaded bean and starts the countdown that refreshes
        // it.
        mBargainActivityView = new BargainActivityView(mActivity, mKind, mCommodityBean);
        mFlActivityContainer.setVisibility(View.VISIBLE);
        mFlActivityContainer.addView(mBargainActivityView.initView());
        startEndTime();
        refreshFlContainerView();
    }

    private void rewardView() {
        // Adds the reward widget. refreshFlContainerView runs only when the description view
        // exists, because that method dereferences it.
        mRewardActivityView = new RewardActivityView(mActivity, mKind, mCommodityBean);
        mFlActivityContainer2.setVisibility(View.VISIBLE);
        mFlActivityContainer2.addView(mRewardActivityView.initView());
        // For kinds whose operate method already called refreshFlContainerView, this runs it a
        // second time, re-posting the materials event and re-requesting addresses.
        if (mCommodityDesView != null) refreshFlContainerView();
    }

    private void operateReduceView() {
        // Both reduce kinds share one widget and start the countdown.
        mReduceActivityView = new ReduceActivityView(mActivity, mKind, mCommodityBean);
        mFlActivityContainer.setVisibility(View.VISIBLE);
        mFlActivityContainer.addView(mReduceActivityView.initView());
        refreshFlContainerView();
        startEndTime();
        mLlBottom.setVisibility(View.VISIBLE);
        if (mCommodityBean.getStatus() == 2) {//下架
            // The advance kind checks normal stock, while the ongoing kind checks activity stock;
            // if the relevant stock is zero, the commodity shows as sold out.
            underCarriage();
        } else if ((mKind == CommodityType.CommodityKind.REDUCE_ADVANCE_COMMODITY && mCommodityBean.getInventory() > 0) || ((mKind == CommodityType.CommodityKind.REDUCE_COMMODITY && mCommodityBean.getTotoalActivityInventory() > 0))) {
            showBuyAndSell();
        } else {
            sellOut();
        }
    }

    private void operateLimiteTimeView() {
        // The countdown is not started here; getCommodityDetail starts it only for the ongoing
        // limited-time kind.
        mLimiteTimeActivityView = new LimiteTimeActivityView(mActivity, mKind, mCommodityBean);
        mFlActivityContainer.setVisibility(View.VISIBLE);
        mFlActivityContainer.addView(mLimiteTimeActivityView.initView());
        refreshFlContainerView();
        mLlBottom.setVisibility(View.VISIBLE);
        if (mCommodityBean.getStatus() == 2) {//下架
            underCarriage();
        } else if ((mKind == CommodityType.CommodityKind.LIMITETIME_ADVANCE_COMMODITY && mCommodityBean.getInventory() > 0) || ((mKind == CommodityType.CommodityKind.LIMITETIME_COMMODITY && mCommodityBean.getTotoalActivityInventory() > 0))) {
            showBuyAndSell();
        } else {
            sellOut();
        }
    }

    private void operateNewComerView() {
        // The new-comer kind gets no countdown, and startEndTime has no case for it.
        mNewComerActivityView = new NewComerActivityView(mActivity, mKind, mCommodityBean);
        mFlActivityContainer.setVisibility(View.VISIBLE);
        mFlActivityContainer.addView(mNewComerActivityView.initView());
        refreshFlContainerView();
        mLlBottom.setVisibility(View.VISIBLE);
        if (mCommodityBean.getStatus() == 2) {//下架
            underCarriage();
        } else if ((mKind == CommodityType.CommodityKind.NEW_COMER && mCommodityBean.getInventory() > 0) || ((mKind == CommodityType.CommodityKind.NEW_COMER && mCommodityBean.getTotoalActivityInventory() > 0))) {
            showBuyAndSell();
        } else {
            sellOut();
        }
    }

    private void refreshFlContainerView() {
        // Requires mCommodityDesView. Every kind that calls this creates it in initData, and
        // rewardView checks for it.
        initMaterials();
        if (mCommodityBean.isHasDeliveryTime() && mKind != CommodityType.CommodityKind.OVERSEAS_COMMODITY) { //如果该商品支持筛选物流达到时间则请求用户收获地址
            mPresenter.getAddressList();
        }
        if (mCommodityBean.getOfflineSalesStauts() == 1 && mKind != CommodityType.CommodityKind.NORMAL_STARTSELL) {

            initPermission();

        }
        // Pushes the loaded bean into the description view before the exclusive, presale and cart
        // badges are set.
        mCommodityDesView.refreshView(mCommodityBean);
        // The exclusive tag appears only when the commodity is shop-exclusive, and the presale
        // icon only when getIsPresale() returns 1.
        mTvVip.setVisibility(mCommodityBean.isHasShopExclusive() ? View.VISIBLE : View.GONE);
        mTvCommodityPresale.setVisibility(mCommodityBean.getIsPresale() == 1 ? View.VISIBLE : View.GONE);
        reFreshCarNumber();
    }

    /**
     * Both sides show the same profit figure; a profit of "12.5" gives "省¥12.5" and "赚¥12.5".
     * mSellStatus is not changed, so it keeps its default of 0 and the sell click shares or opens
     * the material page.
     */
    private void showBuyAndSell() {
        mTvBuyDes.setText("买");
        mTvBuyAmount.setText("省¥" + mCommodityBean.getProfit());
        mTvSellDes.setText("卖");
        mTvSellAmount.setText("赚¥" + mCommodityBean.getProfit());
    }

    //下架
    private void underCarriage() {
        // Sets the removed label, then closes the host activity and opens the removed-commodity
        // page in its place. requireActivity throws if the fragment is detached.
        showStatusTv();
        mTvCommodityStatus.setText("已下架");
        requireActivity().finish();
        requireActivity().startActivity(new Intent(requireActivity(), CommodityRemovedActivity.class));
    }

    //商品活动库存不足
    private void sellOut() {
        // Hides both buttons and shows the sold-out text. Nothing is clickable except the status
        // label, whose click ignores every kind except normal and overseas.
        showStatusTv();
        mTvCommodityStatus.setText("已售罄");
    }

    private void showStatusTv() {
        // Hides both bottom buttons so only the status label remains.
        mRlSell.setVisibility(View.GONE);
        mRlBuy.setVisibility(View.GONE);
        mTvCommodityStatus.setVisibility(View.VISIBLE);
    }

    private void noticeActivity() {
        // The reminder toggle shows no price. Status 7 (cancel) and status 6 (set) both lead to
        // the calendar-permission flow in onViewClicked.
        mTvSellAmount.setVisibility(View.GONE);
        if (mCommodityBean.isHasRemind()) {
            mSellStatus = 7;
            mTvSellDes.setText("取消提醒");
            mRlSell.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_50alph_40corner);
        } else {
            mSellStatus = 6;
            mTvSellDes.setText("设置提醒");
            mRlSell.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_40corner);
        }
    }

    //到货提醒
    private void changeAog() {
        // An aog value of 0 means no arrival reminder is set. Text and background change together,
        // so the label always matches the state.
        mTvCommodityStatus.setText(mCommodityBean.getAog() == 0 ? "到货提醒" : "取消到货提醒");
        mTvCommodityStatus.setBackgroundResource(mCommodityBean.getAog() == 0 ? R.drawable.shape_ff5555_ef4c4c_40corner : R.drawable.shape_ff5555_ef4c4c_50alph_40corner);
    }

    //开售提醒我
    private void changeStartSellAog() {
        // Same aog flag, shown on the start-sell button instead of the status label.
        mTvStartSell.setText(mCommodityBean.getAog() == 0 ? "开售提醒我" : "取消提醒");
        mTvStartSell.setBackgroundResource(mCommodityBean.getAog() == 0 ? R.drawable.shape_ff5555_ef4c4c_40corner : R.drawable.shape_ff5555_ef4c4c_50alph_40corner);
    }

    /**
     * 倒计时
     */
    private void startEndTime() {
        // The timer is created once and closed before a new handler is attached, so only one
        // handler ticks even when several operate paths call this.
        if (mTimerUtils == null) {
            mTimerUtils = new TimerUtils();
        }
        mTimerUtils.closeTimer();
        // The 1000 passed here matches the 1000 ms subtracted on every tick, so the remaining time
        // counts down in step with it.
        mTimerUtils.setTriggerLimit(-1).setTime(0, 1000).setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Ticks after the detail is gone do nothing.
                if (mCommodityBean == null) return;
                // Example: 65,500 ms becomes 64,500 ms, and 64 whole seconds are passed to the
                // kind's widget.
                mCommodityBean.setRemainingTime(mCommodityBean.getRemainingTime() - 1000);
                // At or below zero a refresh event for this kind is posted. Nothing here stops the
                // timer, so the event is posted on every later tick too.
                if (mCommodityBean.getRemainingTime() <= 0) {
                    EventBus.getDefault().post(new RefreshCommodityEvent(mKind));
                } else {
                    long time = mCommodityBean.getRemainingTime() / 1000;
                    // Kinds without a case here, such as advance limited-time or new comer, get no
                    // visible countdown update.
                    switch (mKind) {
                        case LIMITETIME_COMMODITY:
                            mLimiteTimeActivityView.refreshTime(time);
                            break;
                        case GROUP_ADVANCE_COMMODITY:
                        case GROUP_COMMODITY:
                            // Group kinds refresh the time in both the description view and the
                            // group widget.
                            mCommodityDesView.refreshTime();
                            mGroupActivityView.refreshTime(time);
                            break;
                        case BARGAIN_ADVANCE_COMMODITY:
                        case BARGAIN_COMMODITY:
                            mBargainActivityView.refreshTime(time);
                            break;
                        case SECKILL_ADVANCE_COMMODITY:
                            break;
                        case SECKILL_COMMODITY:
                            break;
                        case NEWSHOPPER_COMMODITY:
                            mNewShopperActivity.refreshTime(time);
                            break;
                        case REDUCE_ADVANCE_COMMODITY:
                        case REDUCE_COMMODITY:
                            mReduceActivityView.refreshTime(time);
                            break;
                    }
                }
            }
        });
        mTimerUtils.startTimer();
    }

    /**
     * 详情
     */
    private void loadCommodityDatail() {
        // Loads the commodity's explain HTML with no base URL and registers an interface under the
        // name "imagelistener" for image taps.
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.loadDataWithBaseURL(null, mCommodityBean.getExplain(), "text/html", "utf-8", null);
        mWebView.addJavascriptInterface(new MJavascriptInterface(), "imagelistener");
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // JavaScript is switched on only once the page has finished, just before the image
                // script below is run through a javascript: URL.
                view.getSettings().setJavaScriptEnabled(true);
                super.onPageFinished(view, url);
                // The page can finish after unbinding has cleared mWebView, so the script is
                // skipped in that case.
                if (mWebView == null) return;
                //给网页图片添加点击事件
                mWebView.loadUrl("javascript:(function(){var objs = document.getElementsByTagName(\"img\"); " + "for(var i=0;i<objs.length;i++)  {"
                        + "    objs[i].onclick=function()  " + "    {  " + "        window.imagelistener.openImage(this.src);  " + "    }  "
                        + "}" + "})()");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {//重写此方法表明点击网页里面的链接还是在当前的webview里跳转，不跳到浏览器那边
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    public void onBackPressed() {
        // Runs the same toggle as the full-screen button.
        bannerFullScreen();
    }

    /**
     * 网页图片点击预览
     */
    public class MJavascriptInterface {
        /**
         * Called by the injected onclick with the tapped image's src. It opens the external
         * preview at index 0 with downloading disabled.
         */
        @JavascriptInterface
        public void openImage(String img) {
            mDetailPicList.clear();
            LocalMedia image = new LocalMedia();
            image.setPath(img);
            mDetailPicList.add(image);
            PictureSelector.create(mActivity).themeStyle(R.style.picture_default_style).imageEngine(GlideEngine
                    .createGlideEngine()).isNotPreviewDownload(true).openExternalPreview(0, mDetailPicList);
        }
    }

    /**
     * 用户最近评论得到商品评论
     *
     * @param info
     */
    @Override
    public void getCommodityComment(GoodDetailComment info) {
        // Only a non-empty comment total updates the view. Comments are requested only for kinds
        // that create mCommodityDesView.
        if (info != null && info.getCommentTotal() > 0) {
            mCommodityDesView.refreshCommentView(info);
        }
    }

    /**
     * 商品拥有优惠券
     *
     * @param list
     */
    @Override
    public void getCommodityCoupon(List<CouponBean> list) {
        // Coupons are requested only for kinds that create the description view, so it exists when
        // this runs.
        if (!CollectionUtils.isEmpty(list)) {
            mCommodityDesView.refeshCouponView(list);
        }
    }

    @Override
    public void getLatelyStoreFirst(StoreInfoBean latelyStoreFirst) {
        // Ignored when the presenter returns no store.
        if (latelyStoreFirst != null) {
            mCommodityDesView.refreshStoreView(latelyStoreFirst);
        }
    }

    /**
     * 获得已收货地址列表
     *
     * @param addressInfos
     */
    @Override
    public void getAddressList(List<AddressInfo> addressInfos) {
        // The list is stored for onAddressClick only when it is non-empty.
        if (!CollectionUtils.isEmpty(addressInfos)) {
            mAddressInfos = addressInfos;
            for (AddressInfo addressInfo : addressInfos) {
                // The first default address wins and ends the method, so the fallback below is not
                // reached.
                if (addressInfo.isDefault) {
                    isUseAddress = true;
                    reFreshExpressAddress(addressInfo.province, addressInfo.city, addressInfo.district, addressInfo.address);
                    return;
                }
            }
        }
        // Fallback when there are no addresses or none is marked default. isUseAddress is left
        // unchanged, so at first the province, city and district are shown.
        reFreshExpressAddress("广东省", "广州市", "白云区", null);
    }

    /**
     * 得到物流达到时间
     *
     * @param expressTime
     */
    @Override
    public void getExpressTime(String expressTime) {
        // An empty time leaves the previous delivery text in place.
        if (!TextUtils.isEmpty(expressTime))
            mCommodityDesView.refreshExpressTime(expressTime);
    }

    //刷新收货地址
    private void reFreshExpressAddress(String province, String city, String district, String address) {
        // Delivery time is requested by the commodity's warehouse code and the city; before the
        // detail loads, only the display is updated.
        if (mCommodityBean != null) {
            mPresenter.getExpressTime(mCommodityBean.getHouseCode(), city);
        }
        // True shows only the street address; false joins province, city and district into one
        // string.
        if (isUseAddress)
            mCommodityDesView.refreshExpressAddress(StringUtils.checkValue(address));
        else
            mCommodityDesView.refreshExpressAddress(StringUtils.checkValue(province) + StringUtils.checkValue(city) + StringUtils.checkValue(district));
    }

    /**
     * 1.加入购物车
     *
     * @param isSuccess
     * @param msg
     * @param code
     * @param number
     */
    @Override
    public void addCar(boolean isSuccess, String msg, String code, int number, boolean isG) {
        // The loading dialog and spec dialog are closed on every reply, including failures.
        // Recommendation adds come back here too.
        hideDelayDialog();
        DialogUtils.closeDialog(mSpecDialog);
        if (isSuccess) {
            // Only code "0000" changes the badge. Example: 98 in the cart plus 3 gives 101, shown
            // as "99+".
            if ("0000".equals(code)) {
                mTvCarnumber.setVisibility(View.VISIBLE);
                mCommodityBean.setCartCount(mCommodityBean.getCartCount() + number);
                mTvCarnumber.setText(mCommodityBean.getCartCount() > 99 ? "99+" : "" + mCommodityBean.getCartCount());
            }
            // The message is shown for any successful reply, whatever the code.
            ToastUtils.showShort(msg, new Object[0]);
        }
    }

    /**
     * 3.砍价
     *
     * @param isSuccess
     * @param createBargainInfo
     * @param msg
     */
    @Override
    public void bargainSettle(boolean isSuccess, CreateBargainInfo createBargainInfo, String msg) {
        hideDelayDialog();
        // This stock message is shown before the success check, so it appears whenever that code
        // comes back.
        if ("PD1002".equals(msg)) {
            ToastUtils.showShort("该商品库存不足", new Object[0]);
        }
        if (isSuccess) {
            // Marks the bargain as in progress and stores the new order id, so the next sell click
            // (status 4) opens that bargain's detail page.
            mCommodityBean.setBargainStatus(1);
            mCommodityBean.setBargainOrderId(createBargainInfo.getBargainOrderId());
            mSellStatus = 4;
            mTvSellDes.setText("继续砍价");
            SkipUtil.skipToBargainDetailActivity(mActivity, createBargainInfo.getBargainOrderId(), createBargainInfo.getBargainPrice());
        }
    }

    /**
     * 4.拼团列表
     *
     * @param goodGroupList
     */
    @Override
    public void getGroupList(GoodGroupList goodGroupList) {
        // The group list is applied only when the description view exists.
        if (mCommodityDesView != null && goodGroupList != null) {
            mCommodityDesView.refeshGroupListView(goodGroupList);
            if (goodGroupList.getList() != null && goodGroupList.getList().getList().size() > 0) {
                new TimerUtils().setTriggerLimit(-1).setTime(0, 100).setHandler(new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        mCommodityDesView.refreshTime();
                    }
                });
                mTimerUtils.startTimer();
            }
        }
    }

    /**
     * 5.砍价记录滚动播报
     *
     * @param bargainShopNameList
     */
    @Override
    public void getBargainLogsForBroadcast(List<String> bargainShopNameList) {
        // An empty or null broadcast list hides the rolling text.
        if (bargainShopNameList != null && !CollectionUtils.isEmpty(bargainShopNameList)) {
            mScrolltext.setVisibility(View.VISIBLE);
            mScrolltext.setList(bargainShopNameList);
            mScrolltext.startScroll();
        } else {
            mScrolltext.setVisibility(View.GONE);
        }
    }

    /**
     * 6.商品优惠
     *
     * @param data
     */
    @Override
    public void getPromote(List<CuxiaoList.DataEntity> data) {
        // Promotions are requested for normal and overseas kinds, both of which create the
        // description view.
        if (!CollectionUtils.isEmpty(data)) mCommodityDesView.refreshPromoteView(data);
    }

    /**
     * 8.商品服务信息
     *
     * @param serviceInfoBeans
     */
    @Override
    public void getServiceInfo(List<ServiceInfoBean> serviceInfoBeans) {
        // mServiceRv is assigned in onServiceClick, the only place that requests this data.
        if (!CollectionUtils.isEmpty(serviceInfoBeans)) {
            mServiceRv.setLayoutManager(new LinearLayoutManager(mActivity));
            CommodityServiceAdapter commodityServiceAdapter = new CommodityServiceAdapter(mActivity, serviceInfoBeans);
            mServiceRv.setAdapter(commodityServiceAdapter);
        }
    }

    //二维码
    @Override
    public void getWeAppShareQrCodeUrlCommon(String data) {
        // Stored for both share paths; shareCommodity's default branch requests it again while it
        // is empty.
        qrCodeUrl = data;
    }

    @Override
    public void onCommoditySalesRankRecommend(List<CommodityBean> commodityBeans) {
        // The recommendation list is filled only when the description view exists.
        if (mCommodityDesView != null) {
            mCommodityDesView.setRecommendData(commodityBeans, new DevCallback<CommodityBean>() {
                @Override
                public void callback(CommodityBean commodityBean) {
                    // Adding a recommended item puts quantity 1 of its spec in the cart. The
                    // addCar reply still adds 1 to this page's badge count.
                    if (ProjectObjectUtils.isShopkeeper()) {
                        mPresenter.addCar(commodityBean.commodityId, commodityBean.specId, 1, 0, 0, commodityBean.hasGlobalPurchase, true, TrackItem.CREATE.createItemAddToShoppingCart(commodityBean, "商详页-相关推荐"));
                    } else {
                        if (mShopStatusDialog == null) {
                            mShopStatusDialog = new ShopStatusDialog(mActivity);
                        }
                        mShopStatusDialog.show();
                    }

                }

                @Override
                public void callback(CommodityBean commodityBean, int position) {
                    // Tracking is sent only for callbacks with position 1.
                    if (position == 1) {
                        TrackUtils.relatedRecommendClick("商品详情页", "" + mCommodityId, mCommodityBean.getCommodityName(), commodityBean.commodityId + "", commodityBean.commodityName);
                    }
                }
            });
        }
    }

    /**
     * 收集物料发送事件
     */
    private void initMaterials() {
        // Posts a materials item for the listed kinds; reduce, new comer, gift and integral kinds
        // post nothing.
        switch (mKind) {
            case NORMAL_COMMODITY:
            case OVERSEAS_COMMODITY:
            case GROUP_ADVANCE_COMMODITY:
            case GROUP_COMMODITY:
            case BARGAIN_ADVANCE_COMMODITY:
            case BARGAIN_COMMODITY:
            case LIMITETIME_ADVANCE_COMMODITY:
            case LIMITETIME_COMMODITY:
            case SECKILL_ADVANCE_COMMODITY:
            case SECKILL_COMMODITY:
            case NEWSHOPPER_COMMODITY:
                // An empty picture list or a sell price that cannot be parsed throws, and then no
                // event is posted. Example: a price of "abc" fails parseDouble.
                try {
                    MaterialsCommodityBean.ListBean listBean = new MaterialsCommodityBean.ListBean();
                    listBean.setCommodityId(mCommodityId);
                    listBean.setCommodityName(mCommodityBean.getCommodityName());
                    listBean.setPicUrl(mCommodityBean.getCommodityPics().get(0));
                    // Both price fields are filled from the sell price.
                    listBean.setSellPrice(Double.parseDouble(mCommodityBean.getSellPrice()));
                    listBean.setSellingPrice(Double.parseDouble(mCommodityBean.getSellPrice()));
                    EventBus.getDefault().post(listBean);
                } catch (Exception ignored) {
                }
                break;
            default:
                break;

        }
    }

    private void reFreshCarNumber() {
        // A count of 0 hides the badge; 120 shows "99+".
        mTvCarnumber.setVisibility(mCommodityBean.getCartCount() > 0 ? View.VISIBLE : View.GONE);
        mTvCarnumber.setText(mCommodityBean.getCartCount() > 99 ? "99+" : "" + mCommodityBean.getCartCount());
    }

    @OnClick({R.id.tv_home, R.id.tv_shopcar, R.id.tv_service, R.id.tv_rule, R.id.tv_buy_gift, R.id.tv_start_sell,
            R.id.rl_buy, R.id.rl_sell, R.id.tv_commodity_status, R.id.tv_buy_integral, R.id.tv_service_integral})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_home:
                // Posts a tab-change event with 100 before opening the main screen.
                EventBus.getDefault().post(new MainTabChangeEvent(100));
                SkipUtil.skipToMainActivity(mActivity);
                break;
            case R.id.tv_shopcar:
                // Tracks the cart button, then opens the cart with a referrer track item.
                TrackUtils.functionBtnClick("购物车", "商品详情页");
                SkipUtil.skipToShopCarActivity(mActivity, TrackItem.CREATE.createItemReferBtn("商品详情"));
                break;
            case R.id.tv_service:
            case R.id.tv_service_integral:
                // Opens customer-service chat with the name, first picture, a product link built
                // from the commodity and shop ids, the description and the price.
                if (mCommodityBean != null) {
                    SobotUtils.startStoreSobot(
                            mCommodityBean.getCommodityName(),
                            StringUtils.checkValue(mCommodityBean.getCommodityPics().get(0), ""),
                            HttpH5Apis.HTML_GOOD.url() + mCommodityBean.getCommodityId() + "&shopId=" + ProjectObjectUtils.getShopId(),
                            //商品副标题
                            mCommodityBean.getCommodityDesc(),
                            //商品价格
                            mCommodityBean.getSellPrice(),
                            //发送埋点
                            TrackItem.CREATE.createItemContactClick(String.valueOf(mCommodityBean.getCommodityId()), mCommodityBean.getCommodityName(), "商品详情")
                    );
                }
                break;
            case R.id.tv_rule:
                // Bargain kinds open the bargain rule page, and group kinds open the group rule
                // web page; other kinds do nothing.
                if (mKind == CommodityType.CommodityKind.BARGAIN_ADVANCE_COMMODITY || mKind == CommodityType.CommodityKind.BARGAIN_COMMODITY) {
                    SkipUtil.skipToBargainRuleActivity(mActivity);
                } else if (mKind == CommodityType.CommodityKind.GROUP_ADVANCE_COMMODITY || mKind == CommodityType.CommodityKind.GROUP_COMMODITY) {
                    SkipUtil.skipToWebActivity(mActivity, "活动规则", HttpH5Apis.GROUP_RULE.url());
                }
                break;
            case R.id.tv_commodity_status:
                if (mCommodityBean != null) {
                    // A removed commodity ignores the click. Only normal and overseas kinds toggle
                    // the arrival reminder.
                    if (mCommodityBean.getStatus() == 2) return;
                    if (mKind == CommodityType.CommodityKind.NORMAL_COMMODITY || mKind == CommodityType.CommodityKind.OVERSEAS_COMMODITY) {
                        // The local flag is flipped before the request. Value 1 sets the reminder
                        // and 2 cancels it; changeAog then redraws the label.
                        if (mCommodityBean.getAog() == 0) {
                            mCommodityBean.setAog(1);
                            ToastUtils.showShort("设置成功", new Object[0]);
                            mPresenter.saveAog(mCommodityId, 1);
                        } else {
                            ToastUtils.showShort("取消提醒", new Object[0]);
                            mCommodityBean.setAog(0);
                            mPresenter.saveAog(mCommodityId, 2);
                        }
                        changeAog();

                    }
                }
                break;
            case R.id.tv_start_sell:
                if (mCommodityBean != null) {
                    // The toast text and request type are chosen from the current flag before it
                    // is flipped. Example: aog 0 sends 2 as the last argument...
                    ToastUtils.showShort(mCommodityBean.getAog() == 0 ? "设置成功，开售前会发送服务消息提醒你" : "已取消提醒", new Object[0]);
                    mPresenter.saveAog(mCommodityId, 1, mCommodityBean.getTaskStatusId(), mCommodityBean.getAog() == 0 ? 1 : 2);
                    mCommodityBean.setAog(mCommodityBean.getAog() == 0 ? 1 : 0);
                    changeStartSellAog();
                }
                break;
            case R.id.tv_buy_gift:
                operateGiftBuy();
                break;
            case R.id.rl_buy:
                TrackUtils.functionBtnClick("买", "商品详情页");
                // Overseas-region commodities cannot be bought here; the click only shows a toast.
                if (mCommodityBean != null && OrderItem.isOverseasBuy(mCommodityBean.getRegion())) {
                    ToastUtils.showShort("海外购商品功能升级中，暂不支持购买", new Object[0]);
                    return;
                }
                // False opens the spec dialog in buy mode; the spec click path passes true
                // instead.
                if (mSpecDialog != null) {
                    mSpecDialog.show(false);//规格选择弹框
                }
                break;
            case R.id.rl_sell:
                TrackUtils.functionBtnClick("卖", "商品详情页");
                // The same overseas block applies to the sell button.
                if (mCommodityBean != null && OrderItem.isOverseasBuy(mCommodityBean.getRegion())) {
                    ToastUtils.showShort("海外购商品功能升级中，暂不支持购买", new Object[0]);
                    return;
                }

                // Non-shopkeepers only get the shop-status dialog. Statuses 2 and 5 have no action
                // here.
                if (ProjectObjectUtils.isShopkeeper()) {
                    switch (mSellStatus) {
                        case 6:
                        case 7:
                            checkPermission();
                            break;
                        case 0:
                            // Status 0 opens the host's material page when material exists, and
                            // otherwise opens the share dialog.
                            if (mCommodityBean != null && mCommodityBean.isExistMaterial) {
                                ICommodityDetailsOperate commodityDetailsOperate = getCommodityDetailsOperate();
                                if (commodityDetailsOperate != null) {
                                    commodityDetailsOperate.switchPageToMaterial();
                                }
                            } else {
                                shareCommodity();
                            }
                            break;
                        case 1:
                            //发起拼购
                            if (mSpecDialog != null) mSpecDialog.show(true);
                            break;
                        case 3:
                            //马上砍价
                            if (mSpecDialog != null) mSpecDialog.show(true);
                            break;
                        case 4:
                            //继续砍价
                            if (mCommodityBean != null) {
                                SkipUtil.skipToBargainDetailActivity(mActivity, mCommodityBean.getBargainOrderId(), 0);
                            }
                            break;
                        case 5:
                            //已砍光
                            break;
                    }

                } else {
                    if (mShopStatusDialog == null) {
                        mShopStatusDialog = new ShopStatusDialog(mActivity);
                    }
                    mShopStatusDialog.show();
                }
                break;
            case R.id.tv_buy_integral:
                TrackUtils.functionBtnClick("兑换购买", "积分兑换商品详情页");
                // An unselected button means the exchange is blocked; operateIntegralView set the
                // reason text.
                if (!mTvBuyIntegral.isSelected()) return;
                if (mSpecDialog != null) {
                    if (mSpecDialog != null) {
                        mSpecDialog.show(false, fansCommodity);
                    }
                }
                break;
        }
    }

    //获取日历权限
    private void checkPermission() {
        // Reminders need both calendar permissions. Granting runs operateCalendarTask; denial only
        // shows a toast.
        DevPermissionEngine.getEngine().request(mActivity, new String[]{
                        //写入日历
                        "android.permission.WRITE_CALENDAR",
                        //读取日历
                        "android.permission.READ_CALENDAR",
                },
                new IPermissionEngine.Callback() {
                    @Override
                    public void onGranted() {
                        operateCalendarTask();
                    }

                    @Override
                    public void onDenied(List<String> denied,
                                         List<String> alwayDenied, List<String> alwayGranted) {
                        ToastUtils.showShort("设置失败，请开启日历权限", new Object[0]);
                    }
                });
    }

    //设置提醒
    private void operateCalendarTask() {
        // Chooses between adding and removing by hasRemind, which noticeActivity also uses for the
        // button state.
        if (!mCommodityBean.isHasRemind()) {
            insertCalendarTask();
        } else {
            cancelCalendarTask();
        }
    }

    //取消提醒
    private void cancelCalendarTask() {
        String title = null;
        // Only advance group and advance bargain kinds get a title; any other kind passes a null
        // title.
        if (mKind == CommodityType.CommodityKind.GROUP_ADVANCE_COMMODITY) {
            title = "拼团:" + mCommodityBean.getCommodityName();
        } else if (mKind == CommodityType.CommodityKind.BARGAIN_ADVANCE_COMMODITY) {
            title = "砍价:" + mCommodityBean.getCommodityName();
        }
        // Deletes the event matched by title and start time, the same pair insertCalendarTask used
        // to add it.
        CalendarReminderUtils.deleteCalendarEvent(mActivity, title, DateUtils.parseLong(mCommodityBean.getStartTime()));
        ToastUtils.showShort("取消提醒成功", new Object[0]);
        // Local state, the broadcast event and the bottom button are updated before the server
        // cancel is sent.
        mCommodityBean.setHasRemind(false);
        EventBus.getDefault().post(new NoticeEvent(mKind, mCommodityId, false));
        noticeActivity();
        mPresenter.cancelRemind(mCommodityBean.getActivityId(), mCommodityId, mKind);
    }

    //设置提醒
    private void insertCalendarTask() {
        String title = null;
        if (mKind == CommodityType.CommodityKind.GROUP_ADVANCE_COMMODITY) {
            title = "拼团:" + mCommodityBean.getCommodityName();
        } else if (mKind == CommodityType.CommodityKind.BARGAIN_ADVANCE_COMMODITY) {
            title = "砍价:" + mCommodityBean.getCommodityName();
        }
        // The 3 is the lead time in the toast below, three minutes before the start.
        int code = CalendarReminderUtils.addCalendarEvent(mActivity, title, mCommodityBean.getAppUrl(), DateUtils.parseLong(mCommodityBean.getStartTime()), 3);
        // Only code 1 counts as added; in that case the flag, the button, the broadcast event and
        // the server request all follow.
        if (code == 1) {
            mCommodityBean.setHasRemind(true);
            noticeActivity();
            EventBus.getDefault().post(new NoticeEvent(mKind, mCommodityId, true));
            ToastUtils.showShort("设置成功，开抢前3分钟提醒哦", new Object[0]);
            mPresenter.setRemind(mCommodityBean.getActivityId(), mCommodityId, mKind);
        } else {
            ToastUtils.showShort("设置失败", new Object[0]);
        }
    }

    //简单分享
    public void shareCommodity() {
        // Sharing needs the loaded detail.
        if (mCommodityBean == null) {
            return;
        }
        // Share tracking carries the page name, the commodity id and the name.
        ShareExtra extra = new ShareExtra()
                .setShared_page_name("商品详情")
                .setShared_site_name(null)
                .setShared_content_id(String.valueOf(mCommodityBean.getCommodityId()))
                .setShared_content_name(mCommodityBean.getCommodityName());
        switch (mKind) {
            // The dialog is created once with the type for the first kind used; mKind never
            // changes, so it matches on later calls.
            case GIFT_COMMODITY://赠品
                if (mShareDialog == null) {
                    mShareDialog = new ShareDialog(mActivity, 3);
                }
                mShareDialog.show();
                mShareDialog.setH5ContentUrlimageMinApp(extra,
                        HttpH5Apis.HTML_GOOD.url() + mCommodityId + "&shopId=" + ProjectObjectUtils
                                .getShopId(), "你的好友邀请你看看这个", mCommodityBean.getCommodityName(),
                        StringUtils.checkValue(mCommodityBean.getCommodityPics().get(0), ""),
                        String.format("pages/product/detail?shopId=%s&commodityId=%s",
                                ProjectObjectUtils.getShopId(), mCommodityId));
                break;
            case INTERGRAL_COMMODITY://积分兑换

                // Integral sharing is for shopkeepers only.
                if (!ProjectObjectUtils.isShopkeeper()) {
                    if (mShopStatusDialog == null) {
                        mShopStatusDialog = new ShopStatusDialog(mActivity);
                    }
                    mShopStatusDialog.show();
                    return;
                }

                if (mShareDialog == null) {
                    mShareDialog = new ShareDialog(mActivity, 7);
                }
                mShareDialog.show();
                // Uses the first picture, or the default share icon when the list is empty, and
                // the consume price.
                mShareDialog.setShareIntegralCommodityMinApp(extra, mCommodityBean.getCommodityId(),
                        mCommodityBean.getCommodityName(), mCommodityBean.getCommodityDesc(),
                        mCommodityBean.getCommodityPics().size() > 0 ? mCommodityBean.getCommodityPics().get(0)
                                : ProjectConstants.SHARE_ICON, "" + mCommodityBean.getConsumePrice(),
                        mCommodityBean.getLabels());
                break;
            case LIMITETIME_COMMODITY:
                if (mShareDialog == null) {
                    mShareDialog = new ShareDialog(mActivity, 8);
                }
                mShareDialog.show();
                // The limited-time share uses the minimum activity price and the QR code as
                // stored, even if it is still empty.
                mShareDialog.setShareGoodContentMinApp(extra, mCommodityBean.getProfit(),
                        mCommodityBean.getCommission(), mCommodityBean.getCommodityId(),
                        mCommodityBean.getCommodityName(), mCommodityBean.getCommodityDesc(),
                        mCommodityBean.getCommodityPics().size() > 0 ? mCommodityBean.getCommodityPics().get(0)
                                : ProjectConstants.SHARE_ICON, "" + mCommodityBean.getMinActivityPrice(),
                        mCommodityBean.getLabels(), true, qrCodeUrl, false);
                break;
            default:
                if (mShareDialog == null) {
                    mShareDialog = new ShareDialog(mActivity, 5);
                }

                // Activity kinds share the minimum activity price; all others share the minimum
                // sell price.
                double price = 0;
                switch (mKind) {
                    case GROUP_COMMODITY:
                    case BARGAIN_COMMODITY:
                    case LIMITETIME_COMMODITY:
                    case SECKILL_COMMODITY:
                    case NEWSHOPPER_COMMODITY:
                    case REDUCE_COMMODITY:
                    case INTERGRAL_COMMODITY:
                        price = mCommodityBean.getMinActivityPrice();
                        break;
                    default:
                        price = mCommodityBean.getMinSellPrice();
                        break;

                }
                //小程序码未获取时先请求
                if (StringUtils.isEmpty(qrCodeUrl)) {
                    mPresenter.getWeAppShareQrCodeUrlCommon(mCommodityId);
                    break;
                }
                mShareDialog.show();
                mShareDialog.setShareGoodContentMinApp(extra, mCommodityBean.getProfit(),
                        mCommodityBean.getCommission(), mCommodityBean.getCommodityId(),
                        mCommodityBean.getCommodityName(), mCommodityBean.getCommodityDesc(),
                        mCommodityBean.getCommodityPics().size() > 0 ? mCommodityBean.getCommodityPics().get(0)
                                : ProjectConstants.SHARE_ICON, "" + price, mCommodityBean.getLabels(), true,
                        qrCodeUrl, false);
                break;
        }
        if (mShareDialog != null) {
            // Two or more specs mark the share as multi-spec.
            int specItem = CollectionUtils.length(CommoditySpecDialog.staticSpecList(mCommodityBean, mKind, true));
            mShareDialog.setMultiSpec(specItem >= 2);
            // Each share reports tracking with category data and then completes the share-points
            // task, showing a toast when its callback runs.
            mShareDialog.setTrackListener(type -> {
                TrackItem.REQUEST.mergeTrackCommodityRequest(String.valueOf(mCommodityBean.getCommodityId()), trackBean -> {
                    TrackUtils.shareCommodity("商品详情页",
                            String.valueOf(mCommodityBean.getCommodityId()),
                            trackBean.firstKindId, trackBean.secondKindId, trackBean.thirdKindId,
                            trackBean.pri_inside_activity_tag,
                            mCommodityBean.getCommodityName(),
                            trackBean.firstKindName, trackBean.secondKindName, trackBean.thirdKindName,
                            mCommodityBean.getSellPrice(),
                            mCommodityBean.getProfit(),
                            mCommodityBean.getActivityPrice(),
                            type.getValue()
                    );
                });

                //保存分享记录
                TaskAssist.getInstance().completePointsTask(TaskAssist.EventType.SHARE_COMMODITY,
                        String.valueOf(mCommodityBean.getCommodityId()), 0, mCommodityBean.getCommodityName(),
                        new DevCallback<IntegralTaskStateBean>() {
                            @Override
                            public void callback(IntegralTaskStateBean bean) {
                                ToastUtils.showShort("分享成功", new Object[0]);
                            }
                        });
            });
        }
    }

    //礼品状态
    private void reFreshGiftStatus() {
        // Shopkeepers get the invite action (status 2). Other users see buy (status 1) or the
        // arrival reminder, based on the first spec value's stock.
        if (ProjectObjectUtils.isShopkeeper()) {
            //邀请购买
            mTvBuyGift.setText("邀请好友购买");
            mTvBuyGiftStatus = 2;
        } else {
            // Assumes at least one spec with at least one value; zero stock switches to the
            // reminder states.
            if (mCommodityBean.getSpec().get(0).values.get(0).inventory == 0) {
                setAogStatu();
            } else {
                mTvBuyGift.setText("立即购买");
                mTvBuyGiftStatus = 1;
            }
        }
    }

    //设置到货提醒
    private void setAogStatu() {
        // aog 0 gives status 3 and aog 1 gives status 4; any other value leaves the text and
        // status as they were.
        if (mCommodityBean.getAog() == 0) {
            mTvBuyGift.setText("到货提醒");
            mTvBuyGiftStatus = 3;
        } else if (mCommodityBean.getAog() == 1) {
            mTvBuyGift.setText("取消到货提醒");
            mTvBuyGiftStatus = 4;
        }
    }

    //礼品点击事件
    private void operateGiftBuy() {
        // Status 1 only shows a toast saying the gift cannot be bought.
        if (mTvBuyGiftStatus == 1) {
            ToastUtils.showShort("此商品暂不支持购买，请选择其他商品", new Object[0]);
            return;
        }

        switch (mTvBuyGiftStatus) {
            case 1:
                //立即兑换
                try {
                    JSONObject jsonObject = HttpJSONUtils.getSettleByNewShopper(mCommodityBean.getSpec().get(0).values.get(0).specId, mCommodityBean.getCommodityId());
                    showDelayDialog();
                    OrderUnificationMVP.orderSettle(jsonObject, OrderSettleItem.OrderType.NEW_SHOPPER, new OrderUnificationMVP.OrderSettleCallBack() {
                        @Override
                        public void onSuccess(OrderSettleBean orderSettleBean, OrderSettleItem settleItem) {
                            hideDelayDialog();
                            if (mActivity != null && !mActivity.isFinishing()) {
                                SkipUtil.skipToOrderConfirmActivity(mActivity, settleItem);
                            }
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            hideDelayDialog();
                            OrderConfirmActivity.orderError(mActivity, code, msg);
                        }
                    }, null);
                } catch (Exception ignored) {
                    hideDelayDialog();
                }
                break;
            // Status 2 invites through the normal share dialog.
            case 2:
                //邀请好友购买
                shareCommodity();
                break;
            case 3:
                //设置到货提醒
                mCommodityBean.setAog(1);
                ToastUtils.showShort("设置成功", new Object[0]);
                mPresenter.saveAog(mCommodityId, 1);
                setAogStatu();
                break;
            case 4:
                //取消到货提醒
                mCommodityBean.setAog(0);
                ToastUtils.showShort("取消提醒", new Object[0]);
                mPresenter.saveAog(mCommodityId, 2);
                setAogStatu();
                break;
        }

    }

    private void initPermission() {
    }

    private void selectOtherAddress() {
        // If the province list is already available, the area picker opens at once; otherwise the
        // list is fetched first.
        if (AreaProvincesUtils.getAreaLists() != null) {
            if (mAddressListDialog != null && mAddressListDialog.isShowing())
                mAddressListDialog.dismiss();
            showAreaDialog();
        } else {
            ToastUtils.showShort("获取省份信息中", new Object[0]);
            AreaProvincesUtils.getAreaLists(new DevResultCallback<List<AreaInfo>>() {
                @Override
                public void onResult(String code, String msg, List<AreaInfo> result) {
                    // After a successful fetch, the address list dialog is closed before the area
                    // picker opens.
                    if (mAddressListDialog != null && mAddressListDialog.isShowing())
                        mAddressListDialog.dismiss();
                    showAreaDialog();
                }

                @Override
                public <E extends Throwable> void onError(E error) {
                    super.onError(error);
                    // A failed fetch shows only a toast; the picker is not opened.
                    ToastUtils.showShort("获取省份信息失败", new Object[0]);
                }
            });
        }
    }

    private void showAreaDialog() {
        // Built once, so its callback is attached once. A choice always shows province, city and
        // district with no street.
        if (mAreaProvincesDialog == null) {
            mAreaProvincesDialog = new AreaProvincesDialog(mActivity);
            mAreaProvincesDialog.setChoiceCallBack((province, city, district) -> {
                isUseAddress = false;
                reFreshExpressAddress(province, city, district, null);
            });
        }
        mAreaProvincesDialog.showDialog();
    }

    private void bannerFullScreen() {
        try {
            // Entering full screen tells the host, hides the overlay and bottom bar, grows the
            // banner to the screen height and shifts it down by the scroll offset; scrollY 400
            // gives translationY 400.
            if (!isFullScreen) {
                isFullScreen = true;
                ((CommodityDetailActivity) mActivity).onViewFullscreen(true);
                mRlConver.setVisibility(View.GONE);
                mRlBottom.setVisibility(View.GONE);
                ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
                layoutParams.height = ScreenUtils.getScreenHeight();
                mBanner.setLayoutParams(layoutParams);
                mBanner.setTranslationY(mScrollview.getScrollY());
            } else {
                isFullScreen = false;
                ((CommodityDetailActivity) mActivity).onViewFullscreen(false);
                mRlConver.setVisibility(View.VISIBLE);
                mRlBottom.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = mBanner.getLayoutParams();
                // Leaving restores the height saved after loading and removes the shift.
                layoutParams.height = mBannerHeight;
                mBanner.setLayoutParams(layoutParams);
                mBanner.setTranslationY(0f);

            }
        } catch (Exception ignored) {

        }
    }

    /**
     * 下单
     *
     * @param jsonObject
     * @param orderType
     */
    private void settleOrder(JSONObject jsonObject, OrderSettleItem.OrderType orderType, TrackItem track) {
        // Shows the loading dialog; both callbacks hide it. Success opens the confirm page only
        // while the activity is still alive.
        showDelayDialog();
        OrderUnificationMVP.orderSettle(jsonObject, orderType, new OrderUnificationMVP.OrderSettleCallBack() {
            @Override
            public void onSuccess(OrderSettleBean orderSettleBean, OrderSettleItem settleItem) {

                hideDelayDialog();
                Activity activity = getActivity();
                if (activity != null && !activity.isFinishing()) {
                    SkipUtil.skipToOrderConfirmActivity(activity, settleItem);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                hideDelayDialog();
                // Failures are handed to the order page's shared error handler with the reply's
                // code and message.
                OrderConfirmActivity.orderError(getActivity(), code, msg);
            }
        }, track);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gift status is re-read on every resume once the detail exists, so reminder and stock
        // changes show up.
        if (mKind == CommodityType.CommodityKind.GIFT_COMMODITY && mCommodityBean != null)
            reFreshGiftStatus();
        if (mBanner != null) {
            mBanner.onResume();
        }
        // Resumes the browse-task check that onStop paused.
        taskBrowseAssist.checkReadState();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the browse-task timer while the page is not visible.
        taskBrowseAssist.closeReadTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBanner != null) {
            // Pauses banner playback; onResume starts it again.
            mBanner.onPause();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, so later callbacks rely on the null checks elsewhere.
        // The presenter, countdown timer and banner are then released.
        unbinder.unbind();
        if (mPresenter != null) mPresenter.destroyView();
        if (mTimerUtils != null) mTimerUtils.closeTimer();
        if (mBanner != null) {
            mBanner.onDestory();
        }
    }

    //浏览指定商品任务
    private TaskBrowseAssist taskBrowseAssist = new TaskBrowseAssist(TaskAssist.EventType.BROWSE_SPECIFY_COMMODITY, TaskAssist.ShowType.COMMODITY_DETAILS);

    //_________________________________分享接口

    private ShareOperate mShareOperate;

    /**
     * Returns the host only when it is CommodityDetailActivity; callers must handle null.
     */
    public ICommodityDetailsOperate getCommodityDetailsOperate() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity instanceof CommodityDetailActivity) {
            return (ICommodityDetailsOperate) fragmentActivity;
        }
        return null;
    }

    private void initCommodityDetailsOperateListener() {

        // Registers for share actions from the host. Each one rebuilds the share content before
        // dispatching.
        ICommodityDetailsOperate commodityDetailsOperate = getCommodityDetailsOperate();
        if (commodityDetailsOperate != null) {
            commodityDetailsOperate.addListener(new ICommodityDetailsOperate.Listener() {
                @Override
                public void shareOperate(int flag) {
                    // Share actions before the detail loads are ignored.
                    if (mCommodityBean == null) {
                        return;
                    }

                    // 快速点击
                    ClickUtils.isFastDoubleClick();
                    /*
                     * 分享
                     */
                    shareCommodityByMaterial();
                    if (mShareOperate != null) {
                        /*
                         * 调用分享 flag, 1=微信; 2=复制链接; 3=生成图片
                         */
                        switch (flag) {
                            case 1: // 微信
                                mShareOperate.shareWeChat();
                                break;
                            case 2: // 复制链接
                                mShareOperate.copyLink();
                                break;
                            case 3: // 生成图片
                                mShareOperate.sharePoster();
                                break;
                        }
                    }
                }
            });
        }
    }

    /**
     * Builds the same per-kind share content as shareCommodity but shows no dialog. It needs
     * mCommodityBean to be non-null, which its only caller checks.
     */
    public void shareCommodityByMaterial() {
        ShareExtra extra = new ShareExtra()
                .setShared_page_name("商品详情")
                .setShared_site_name(null)
                .setShared_content_id(String.valueOf(mCommodityBean.getCommodityId()))
                .setShared_content_name(mCommodityBean.getCommodityName());
        switch (mKind) {
            case GIFT_COMMODITY://赠品
                if (mShareOperate == null) {
                    mShareOperate = new ShareOperate(mActivity, 3);
                }
                mShareOperate.setH5ContentUrlimageMinApp(extra,
                        HttpH5Apis.HTML_GOOD.url() + mCommodityId + "&shopId=" + ProjectObjectUtils
                                .getShopId(), "你的好友邀请你看看这个", mCommodityBean.getCommodityName(),
                        StringUtils.checkValue(mCommodityBean.getCommodityPics().get(0), ""),
                        String.format("pages/product/detail?shopId=%s&commodityId=%s",
                                ProjectObjectUtils.getShopId(), mCommodityId));
                break;
            case INTERGRAL_COMMODITY://积分兑换

                // Unlike shareCommodity, the integral kind has no shopkeeper check here.
                if (mShareOperate == null) {
                    mShareOperate = new ShareOperate(mActivity, 7);
                }
                mShareOperate.setShareIntegralCommodityMinApp(extra, mCommodityBean.getCommodityId(),
                        mCommodityBean.getCommodityName(), mCommodityBean.getCommodityDesc(),
                        mCommodityBean.getCommodityPics().size() > 0 ? mCommodityBean.getCommodityPics().get(0)
                                : ProjectConstants.SHARE_ICON, "" + mCommodityBean.getConsumePrice(),
                        mCommodityBean.getLabels());
                break;
            case LIMITETIME_COMMODITY:
                if (mShareOperate == null) {
                    mShareOperate = new ShareOperate(mActivity, 8);
                }
                mShareOperate.setShareGoodContentMinApp(extra, mCommodityBean.getProfit(),
                        mCommodityBean.getCommission(), mCommodityBean.getCommodityId(),
                        mCommodityBean.getCommodityName(), mCommodityBean.getCommodityDesc(),
                        mCommodityBean.getCommodityPics().size() > 0 ? mCommodityBean.getCommodityPics().get(0)
                                : ProjectConstants.SHARE_ICON, "" + mCommodityBean.getMinActivityPrice(),
                        mCommodityBean.getLabels(), true, qrCodeUrl, false);
                break;
            default:
                if (mShareOperate == null) {
                    mShareOperate = new ShareOperate(mActivity, 5);
                }

                double price = 0;
                switch (mKind) {
                    case GROUP_COMMODITY:
                    case BARGAIN_COMMODITY:
                    case LIMITETIME_COMMODITY:
                    case SECKILL_COMMODITY:
                    case NEWSHOPPER_COMMODITY:
                    case REDUCE_COMMODITY:
                    case INTERGRAL_COMMODITY:
                        price = mCommodityBean.getMinActivityPrice();
                        break;
                    default:
                        price = mCommodityBean.getMinSellPrice();
                        break;

                }
                // The content is built even while qrCodeUrl is still empty; there is no
                // request-and-wait step here.
                mShareOperate.setShareGoodContentMinApp(extra, mCommodityBean.getProfit(),
                        mCommodityBean.getCommission(), mCommodityBean.getCommodityId(),
                        mCommodityBean.getCommodityName(), mCommodityBean.getCommodityDesc(),
                        mCommodityBean.getCommodityPics().size() > 0 ? mCommodityBean.getCommodityPics().get(0)
                                : ProjectConstants.SHARE_ICON, "" + price, mCommodityBean.getLabels(), true,
                        qrCodeUrl, false);
                break;
        }
        if (mShareOperate != null) {
            // Two or more specs mark the content as multi-spec, as in shareCommodity.
            int specItem = CollectionUtils.length(CommoditySpecDialog.staticSpecList(mCommodityBean, mKind, true));
            mShareOperate.setMultiSpec(specItem >= 2);
            // Tracking for these shares is reported under the material-centre page name instead of
            // the detail page.
            mShareOperate.setTrackListener(type -> {
                TrackItem.REQUEST.mergeTrackCommodityRequest(String.valueOf(mCommodityBean.getCommodityId()), trackBean -> {
                    TrackUtils.shareCommodity("素材中心",
                            String.valueOf(mCommodityBean.getCommodityId()),
                            trackBean.firstKindId, trackBean.secondKindId, trackBean.thirdKindId,
                            trackBean.pri_inside_activity_tag,
                            mCommodityBean.getCommodityName(),
                            trackBean.firstKindName, trackBean.secondKindName, trackBean.thirdKindName,
                            mCommodityBean.getSellPrice(),
                            mCommodityBean.getProfit(),
                            mCommodityBean.getActivityPrice(),
                            type.getValue()
                    );
                });

                //保存分享记录
                TaskAssist.getInstance().completePointsTask(TaskAssist.EventType.SHARE_COMMODITY,
                        String.valueOf(mCommodityBean.getCommodityId()), 0, mCommodityBean.getCommodityName(),
                        new DevCallback<IntegralTaskStateBean>() {
                            @Override
                            public void callback(IntegralTaskStateBean bean) {
                                ToastUtils.showShort("分享成功", new Object[0]);
                            }
                        });
            });

        }
    }
}
