/*
 * Shows one bargain (price-cutting) order: initView reads the order id and an optional just-cut
 * amount from the launching intent, and initData asks the presenter for the order detail and the
 * first page of helper logs. The presenter calls back into getBargainDetail, getBargainGoods and
 * getBargainLogs, which fill the views. initBargianDetail picks one of several layouts by the
 * order status and records in mBuyStatus, mInviteStatus and mOrderStatus what each bottom button
 * should do; onViewClicked reads those flags later. Countdowns, dialogs and the EventBus
 * registration opened here are released in onDestroy.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.BargainDetailBean;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.bean.commodity.BargainLogBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.event.BargainPaySuccessEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.commodity.BargainDeatailMVP;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.adapter.commodity.BargainCommodityFragmentAdapter;
import com.solririo.laiai.ui.adapter.commodity.BargainLogAdapter;
import com.solririo.laiai.ui.dialog.BargainDialog;
import com.solririo.laiai.ui.dialog.BargainLogDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.widget.CommodityTime;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;
import com.umeng.socialize.UMShareAPI;

import dev.utils.app.ActivityUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.constants.ProjectConstants;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * 砍价详情页
 */
public class BargainDetailActivity extends BaseActivity implements BargainDeatailMVP.View {
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.check_bargainlog_tv)
    TextView mCheckBargainlogTv;
    @BindView(R.id.bar)
    RelativeLayout mBar;
    @BindView(R.id.bargain_title_tv)
    RelativeLayout mBargainTitleTv;
    @BindView(R.id.commodity_rl)
    RelativeLayout mCommodityRl;
    @BindView(R.id.commodity_time_tv)
    CommodityTime mCommodityTimeTv;
    @BindView(R.id.commodity_timedes_tv)
    TextView mCommodityTimedesTv;
    @BindView(R.id.commodity_iv)
    NiceImageView mCommodityIv;
    @BindView(R.id.commodity_name_tv)
    TextView mCommodityNameTv;
    @BindView(R.id.commodity_des_tv)
    TextView mCommodityDesTv;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.scrollview)
    NestedScrollView mScrollview;
    @BindView(R.id.bargain_price_tv)
    TextView mBargainPriceTv;
    @BindView(R.id.bargain_priceamount_tv)
    TextView mBargainPriceamountTv;
    @BindView(R.id.progressbar)
    ProgressBar mProgressbar;
    @BindView(R.id.bargain_status_tv)
    TextView mBargainStatusTv;
    @BindView(R.id.commodity_inventory_tv)
    TextView mCommodityInventoryTv;
    @BindView(R.id.bargain_progress_tv)
    TextView mBargainProgressTv;
    @BindView(R.id.morebargain_tv)
    TextView mMorebargainTv;
    @BindView(R.id.bargain_commodity_rv)
    RecyclerView mBargainCommodityRv;
    @BindView(R.id.morebargain_rl)
    RelativeLayout mMorebargainRl;
    @BindView(R.id.order_tv)
    TextView mOrderTv;
    @BindView(R.id.bargianlog_rv)
    RecyclerView mBargianlogRv;


    /**
     * Created in the constructor with this activity as its view, so callbacks can arrive until
     * onDestroy calls destroyView.
     */
    private BargainDeatailMVP.Presenter mPresenter;
    /**
     * Last detail received from getBargainDetail; stays null until the first successful load, so
     * click paths that dereference it rely on that load having happened.
     */
    private BargainDetailBean mBean;
    /**
     * Order id from the "bargainOrderId" extra, 0 when absent; it is used for every request, share
     * link and settlement on this page.
     */
    private int mBargainOrderId;
    private ShareDialog mShareDialog;
    /**
     * Share texts copied from the detail bean; before the detail loads they are null, except that
     * inviteFriend falls back to a default picture.
     */
    private String mSharePicture, mShareDesc, mShareTitle, mShareId;
    private BargainLogDialog mDialog;
    private BargainDialog mBargainDialog;
    /**
     * Amount just cut, from the "bargainprice" extra; a value above 0 makes getBargainDetail pop
     * up the result dialog once the detail arrives.
     */
    private double mBargainPrice;
    /**
     * Created only in the "lowest price reached" state, to count down the remaining time for
     * placing the order.
     */
    private TimeCount mTimeCount;
    /**
     * Never changed here, so the page's own log list always requests page 1.
     */
    private int page = 1;
    private String mTime;
    private String mHour;
    private String mMinute;
    private String mSecond;
    /**
     * Divisors used by TimeCount.onTick to split a second count into hours, minutes and seconds.
     */
    private int seconds_of_1minute = 60;
    private int seconds_of_1hour = 60 * 60;
    /**
     * Action of buy_tv: 1 settles the order at the current price, 2 opens the bargain goods list.
     */
    private int mBuyStatus = 1;
    /**
     * Action of invite_tv: 1 opens the share dialog, 2 reopens the commodity detail to start a new
     * bargain.
     */
    private int mInviteStatus = 1;
    /**
     * Action of order_tv: 1 invites friends, 2 settles the order, and any other value (3 here)
     * leaves for the bargain goods list.
     */
    private int mOrderStatus = 1;
    @BindView(R.id.buy_tv)
    TextView mBuyTv;
    @BindView(R.id.invite_tv)
    TextView mInviteTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;

    public BargainDetailActivity() {
        mPresenter = new BargainDeatailMVP.Presenter(this);
    }

    /**
     * Binds views before anything touches them, registers for payment events (unregistered in
     * onDestroy), and reads the intent extras that initData and getBargainDetail need.
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        mTitleTv.setText("砍价详情");
        mBargainOrderId = getIntent().getIntExtra("bargainOrderId", 0);
        mBargainPrice = getIntent().getDoubleExtra("bargainprice", 0);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mRightTv.setText("活动规则");
        Drawable drawable = getResources().getDrawable(R.drawable.commission_hint_big);
        // A drawable set with setCompoundDrawables must have bounds, so the intrinsic minimum size
        // is applied before it is placed to the right of the rules text.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        mRightTv.setCompoundDrawables(null, null, drawable, null);
    }

    @Override
    public void initData() {
        // Both requests are sent together; results arrive independently via getBargainDetail and
        // getBargainLogs, asking for 10 log entries on page 1.
        mPresenter.getBargainDetail(mBargainOrderId);
        mPresenter.getBargainLogs(page, mBargainOrderId, 10);
    }

    /**
     * Builds the log dialog once and reuses it; on each dismissal it is set back to page 1 so the
     * next opening starts from the first page.
     */
    private void showBargainLogDialog() {
        if (mDialog == null) {
            mDialog = new BargainLogDialog(this, mBargainOrderId);
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    mDialog.setPage(1);
                }
            });
        }
        mDialog.show();
    }

    /**
     * Builds a new result dialog on every call; its invite button closes the dialog and then opens
     * the same share flow as the invite buttons.
     */
    private void showBargainDialog(double mBargainPrice, String bargainPrice) {
        mBargainDialog = new BargainDialog(this, mBargainPrice, bargainPrice);
        mBargainDialog.setOnInviteClick(new BargainDialog.OnInviteClick() {
            @Override
            public void onClick() {
                mBargainDialog.dismiss();
                inviteFriend();
            }
        });
        mBargainDialog.show();
    }

    /**
     * Prepares and shows sharing for this order: both the H5 link and the mini-program path carry
     * the order id, shop id and share id, and the ShareDialog (type 3) is created once and reused.
     */
    private void inviteFriend() {
        if (StringUtils.isEmpty(mSharePicture)) {
            mSharePicture = ProjectConstants.SHARE_ICON;
        }
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(this, 3);
        }
        // The site name is explicitly null; content id and name are added only once the detail
        // bean is available.
        ShareExtra shareExtra = new ShareExtra().setShared_page_name("邀请砍价")
                .setShared_site_name(null);
        if (mBean != null) {
            shareExtra.setShared_content_id(String.valueOf(mBean.getCommodityId()))
                    .setShared_content_name(mBean.getCommodityName());
        }
        mShareDialog.setH5ContentUrlimageMinApp(shareExtra, String.format(HttpH5Apis.INVITE_BARGAIN.url(),
                mBargainOrderId, ProjectObjectUtils.getShopId(), mShareId),
                mShareTitle, mShareDesc,
                mSharePicture,
                String.format("pages/bargain/detail?shopId=%s&bargainOrderId=%s&shareId=%s", ProjectObjectUtils.getShopId(), mBargainOrderId, mShareId));
        // The presenter is told about the share as soon as the dialog is set up, whether or not
        // the user finishes sharing.
        mPresenter.shareBargain(mShareId);
        //邀请砍价-提交的埋点
        if (mBean != null)
            TrackItem.REQUEST.requestTrackCommodity(String.valueOf(mBean.getCommodityId()), item ->
                    TrackUtils.bargainInvite(mBean.getBargainName(), mBean.getUserId(), String.valueOf(mBean.getCommodityId()),
                            mBean.getCommodityName(), String.valueOf(mBean.getSpecId()), mBean.getSpecDetail(), mBean.getSellingPrice(), mBean.getBargainPrice(),
                            mBean.getCommission(), ProjectObjectUtils.getShopIdToString(), ProjectObjectUtils.getShopNameByShare(),
                            item.supplierId, item.supplierName));
    }

    /**
     * Ignores failed or empty results, leaving the page as laid out. On success it stores the bean
     * and share texts first, because initBargianDetail and the result dialog read them, then
     * requests the recommended bargain goods.
     */
    @Override
    public void getBargainDetail(boolean isSuccess, BargainDetailBean mBean) {
        if (isSuccess && mBean != null) {
            this.mBean = mBean;
            mShareDesc = mBean.getShareDesc();
            mSharePicture = mBean.getSharePicture();
            mShareTitle = mBean.getShareTitle();
            mShareId = mBean.getShareId();
            initBargianDetail();
            mPresenter.getBargainGoods();
            // 传入了砍价金额时弹出砍价结果弹窗
            if (mBargainPrice > 0) {
                // The dialog gets both the cut amount from the intent and the bean's bargain
                // price.
                showBargainDialog(mBargainPrice, mBean.getBargainPrice());
            }
        }
    }

    /**
     * Fills the commodity card, price, progress and stock from mBean, then switches the bottom
     * area and status text by the status code.
     */
    private void initBargianDetail() {
        //详细简述
        GlideUtils.display(mContext, mBean.getPicUrl(), mCommodityIv, R.drawable.default_images);
        mCommodityNameTv.setText(mBean.getCommodityName());
        mCommodityDesTv.setText(mBean.getSpecDetail());
        //砍价
        String s = "¥" + mBean.getBargainPrice();
        // The last three characters of the price text, e.g. ".90" in "¥59.90", are passed to
        // changTextSize with a 0.6 factor.
        SpannableString priceText = ProjectUtils.changTextSize(s, s.length() - 3, s.length(), 0.6f);
        mBargainPriceamountTv.setText(priceText);

        //进度
        //(原价-当前价) * 100 / (原价-最低价)
        double sellingPrice = ConvertUtils.toDouble(mBean.getSellingPrice(), 0.00);//原价
        double bargainPrice = ConvertUtils.toDouble(mBean.getBargainPrice(), 0.00);//最低价
        double bargainEndPrice = ConvertUtils.toDouble(mBean.getBargainEndPrice(), 0.00);//当前价
        // Share of the possible cut already done; for original 100, lowest 20 and current 60 it is
        // (100-60)*100/(100-20) = 4000/80 = 50, and the cast drops any fraction.
        int progress = (int) (((sellingPrice - bargainEndPrice) * 100) / (sellingPrice - bargainPrice));
        mProgressbar.setProgress(progress);

        //库存
        mCommodityInventoryTv.setText("仅剩" + mBean.getInventory() + "件");
        //获取当前砍价状态:1-还有机会砍价 2-已砍到最低价 3-砍价失败 5-商品已砍完 6-商品下架
        switch (mBean.getStatus()) {
            case 1://1-还有机会砍价
                initBargaining();
                break;
            case 2://2-已砍到最低价
                initBargainSuccess();
                break;
            case 3://3-砍价失败
                initBargainingFail();
                break;
            case 5://5-商品已砍完
                mBargainProgressTv.setText("很抱歉，该商品已砍光");
                checkOtherCommodity();
                break;
            case 6://6-商品下架
                mBargainProgressTv.setText("很抱歉，该商品已下架");
                checkOtherCommodity();
                break;
        }
    }

    /**
     * End state for sold-out or delisted goods: hides the countdown and the two-button bar, shows
     * stock as zero, and sets mOrderStatus to 3 so order_tv leads to other goods.
     */
    private void checkOtherCommodity() {
        mBargainStatusTv.setVisibility(View.VISIBLE);
        mBargainStatusTv.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_15corner);
        mBargainStatusTv.setText("砍价结束");
        mCommodityTimeTv.setVisibility(View.GONE);
        mCommodityTimedesTv.setVisibility(View.GONE);
        mCommodityInventoryTv.setText("仅剩0件");
        mOrderTv.setVisibility(View.VISIBLE);
        mOrderTv.setText("查看其它商品");
        mBuyTv.setVisibility(View.GONE);
        mInviteTv.setVisibility(View.GONE);
        mOrderStatus = 3;
    }

    /**
     * Used for status 3 and also when either countdown finishes; turns buy_tv into "view other
     * goods" and invite_tv into "bargain again" by setting both action flags to 2.
     */
    private void initBargainingFail() {
        mBargainStatusTv.setVisibility(View.VISIBLE);
        mBuyTv.setVisibility(View.VISIBLE);
        mInviteTv.setVisibility(View.VISIBLE);
        mOrderTv.setVisibility(View.GONE);
        mBargainStatusTv.setBackgroundResource(R.drawable.shape_ff5555_ef4c4c_15corner);
        mBargainStatusTv.setText("砍价结束");
        mCommodityTimeTv.setVisibility(View.GONE);
        mCommodityTimedesTv.setVisibility(View.GONE);
        mBargainProgressTv.setText("很抱歉，砍价失败");
        mBuyTv.setText("查看其他商品");
        mBuyStatus = 2;
        mInviteTv.setText("重砍一次");
        mInviteStatus = 2;
    }

    /**
     * Lowest price reached: only order_tv ("order now") stays, and TimeCount rewrites the progress
     * line every second with the time left to order.
     */
    private void initBargainSuccess() {
        mBargainStatusTv.setVisibility(View.VISIBLE);
        mBargainStatusTv.setBackgroundResource(R.drawable.c333333_15shape);
        mCommodityTimeTv.setVisibility(View.GONE);
        mCommodityTimedesTv.setVisibility(View.GONE);
        mBuyTv.setVisibility(View.GONE);
        mInviteTv.setVisibility(View.GONE);
        mOrderTv.setVisibility(View.VISIBLE);

        //计数
        mTimeCount = new TimeCount(mBean.getRemainTime(), 1000);
        mTimeCount.start();
        mOrderTv.setText("立即下单");
        mOrderStatus = 2;
    }

    /**
     * Still bargaining: shows the CommodityTime countdown and chooses between a two-button bar and
     * a single invite button depending on whether buying partway through is allowed.
     */
    private void initBargaining() {
        mBargainStatusTv.setVisibility(View.GONE);
        mCommodityTimeTv.setVisibility(View.VISIBLE);
        mCommodityTimedesTv.setVisibility(View.VISIBLE);
        mCommodityTimeTv.setDayColor(R.color.color_666666, 8);
        mCommodityTimeTv.setTimeColor(R.color.color_ececec);
        mCommodityTimeTv.setTimeBackground(R.drawable.c666666_4shape);
        //倒计时
        mCommodityTimeTv.setTime(mBean.getRemainTime());
        // When the countdown runs out the bean is marked failed (3) and the layout is switched in
        // place, without reloading from the server.
        mCommodityTimeTv.setOnFinishListener(new CommodityTime.OnFinishListener() {
            @Override
            public void onFinish() {
                mBean.setStatus(3);
                initBargainingFail();
            }
        });

        //还能砍=当前价-最低价
        double bargainEndPrice = ConvertUtils.toDouble(mBean.getBargainEndPrice(), 0.00);
        double bargainPrice = ConvertUtils.toDouble(mBean.getBargainPrice(), 0.00);
        // Amount still possible; for current 60 and lowest 20 it is 40, and with original 100 the
        // already-cut amount below is also 40.
        double remainingCutAmount = bargainEndPrice - bargainPrice;
        //已砍=原价-当前价
        double sellingPrice = ConvertUtils.toDouble(mBean.getSellingPrice(), 0.00);
        double alreadyCutAmount = sellingPrice - bargainEndPrice;
        //手动设置字体色彩
        //已砍  还能砍
        mBargainProgressTv.setText(Html.fromHtml("已砍<font color='#FF0000'>"
                + "¥" + ProjectUtils.formatDouble(alreadyCutAmount)
                + "</font>" + "，还能砍<font color='#EF4C4C'>" + "¥" + ProjectUtils.formatDouble(remainingCutAmount)
                + "</font>"));
        // 1 means the user may buy at the current price now, so buy_tv shows that price and
        // invite_tv stays for more help.
        if (mBean.getIsHalfwayBying() == 1) {//可中途购买
            mBuyTv.setVisibility(View.VISIBLE);
            mInviteTv.setVisibility(View.VISIBLE);
            mOrderTv.setVisibility(View.GONE);
            String bargain = "¥" + mBean.getBargainEndPrice();
            CharSequence c = ProjectUtils.changTextSize(bargain + "\n以当前价购买", 0, bargain.length(), 0.8f);
            mBuyTv.setText(c);
            mBuyStatus = 1;
            mInviteStatus = 1;
            // With a positive needNum the first line names the remaining cuts and is passed to
            // changTextSize with a 0.8 factor; otherwise only the invite text is shown.
            if (mBean.getNeedNum() > 0) {
                String needNum = "再砍" + mBean.getNeedNum() + "次，可砍至最低价";
                CharSequence c1 = ProjectUtils.changTextSize(needNum + "\n邀请好友帮忙砍价", 0, needNum.length(), 0.8f);
                mInviteTv.setText(c1);
            } else {
                mInviteTv.setText("邀请好友帮忙砍价");
            }
        } else {
            //不可中途购买
            mBuyTv.setVisibility(View.GONE);
            mInviteTv.setVisibility(View.GONE);
            mOrderTv.setVisibility(View.VISIBLE);
            mOrderStatus = 1;
            if (mBean.getNeedNum() > 0) {
                String needNum = "再砍" + mBean.getNeedNum() + "次，可砍至最低价";
                CharSequence c = ProjectUtils.changTextSize(needNum + "\n邀请好友帮忙砍价", 0, needNum.length(), 0.8f);
                mOrderTv.setText(c);
            } else {
                mOrderTv.setText("邀请好友帮忙砍价");
            }
        }
    }

    /**
     * The success flag is not checked: a null or empty list hides both the recommendation list and
     * its header; otherwise a new adapter is built whose tracking items name this page and the
     * current title as referrer.
     */
    @Override
    public void getBargainGoods(boolean isSuccess, BargainGoods mBargainGoods) {
        if (mBargainGoods != null && mBargainGoods.getList() != null && mBargainGoods.getList().size() > 0) {
            // 设置
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            mBargainCommodityRv.setLayoutManager(layoutManager);
            BargainCommodityFragmentAdapter commodityFragmentAdapter = new BargainCommodityFragmentAdapter(mContext,
                    mBargainGoods.getList(), new TrackGet() {
                @Override
                public TrackItem getTrackInterface() {
                    return TrackItem.CREATE.createItemCommodityReferrerName("砍价详情页", TextViewUtils.getText(mTitleTv));
                }
            });
            mBargainCommodityRv.setAdapter(commodityFragmentAdapter);
        } else {
            mBargainCommodityRv.setVisibility(View.GONE);
            mMorebargainRl.setVisibility(View.GONE);
        }

    }

    /**
     * Only a non-null bean is used; the success flag and request code are ignored, and each call
     * replaces the adapter with a new five-column grid.
     */
    @Override
    public void getBargainLogs(boolean isSuccess, BargainLogBean mBargainLogBean, int requestCode) {
        if (mBargainLogBean != null) {
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 5);
            mBargianlogRv.setLayoutManager(layoutManager);
            BargainLogAdapter bargainLogAdapter = new BargainLogAdapter(mContext, mBargainLogBean.getList());
            mBargianlogRv.setAdapter(bargainLogAdapter);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the share SDK can finish its own flow after returning from another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // Only request code 120 with Activity.RESULT_OK closes this page.
        if (requestCode == 120 && resultCode == Activity.RESULT_OK) {
            finish();
        }
    }

    /**
     * Unregisters from EventBus, detaches the presenter and cancels both countdowns, so no finish
     * callback rewrites views of a destroyed page; any dialogs created here are passed to
     * closeDialogs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        if (mCommodityTimeTv != null) {
            mCommodityTimeTv.cancelTime();
        }
        if (mTimeCount != null) {
            mTimeCount.cancel();
        }
        DialogUtils.closeDialogs(mDialog, mBargainDialog);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BargainPaySuccessEvent bargainPaySuccessEvent) {//砍价支付成功
        if (bargainPaySuccessEvent != null) {
            finish();
        }
    }

    //计时器
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() { // 计时完毕时触发
            mBean.setStatus(3);
            initBargainingFail();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // For 3,725,000 ms left: 3725 s gives hours 3725/3600 = 1 as "01", minutes
            // 3725%3600/60 = 2 as "02", seconds 3725%60 = 5 as "05", so "01:02:05"; hours are not
            // wrapped into days and can pass two digits.
            long seconds = (millisUntilFinished / 1000);
            mHour = seconds / seconds_of_1hour < 10 ? "0" + seconds / seconds_of_1hour : seconds
                    / seconds_of_1hour + "";
            mMinute = seconds % seconds_of_1hour / seconds_of_1minute < 10 ?
                    "0" + seconds % seconds_of_1hour / seconds_of_1minute : seconds
                    % seconds_of_1hour / seconds_of_1minute + "";
            mSecond = seconds % seconds_of_1minute < 10 ? "0" + seconds % seconds_of_1minute :
                    seconds % seconds_of_1minute + "";
            mTime = mHour + ":" + mMinute + ":" + mSecond;
            mBargainProgressTv.setText(Html.fromHtml("已砍至<font color='#EF4C4C'>"
                    + "¥" + mBean.getBargainPrice()
                    + "</font>请在<font color='#EF4C4C'>" + mTime + "</font>内下单"));
        }
    }

    /**
     * Each button's action depends on the status flags last set by the layout methods, not on the
     * bean's current status.
     */
    @OnClick({R.id.buy_tv, R.id.back_iv, R.id.invite_tv, R.id.right_tv, R.id.check_bargainlog_tv
            , R.id.order_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buy_tv:
                //可以中途购买1   查看其他商品2
                if (mBuyStatus == 1) {
                    settleOrder();
                } else if (mBuyStatus == 2) {
                    SkipUtil.skipToBargainGoodActivity(mContext, 1);
                }
                break;
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.invite_tv:
                //邀请好友1  重砍一次2
                if (mInviteStatus == 1) {
                    inviteFriend();
                } else if (mInviteStatus == 2) {
                    // Uses mBean directly, which only holds once a detail has loaded; this branch
                    // is reachable only after initBargainingFail.
                    SkipUtil.skipToCommodityDetailActivity(mContext, mBean.getCommodityId()
                            , TrackItem.CREATE.createItemCommodityReferrerName("砍价详情页"
                                    , TextViewUtils.getText(mTitleTv)));
                }
                break;
            case R.id.right_tv://活动规则
                SkipUtil.skipToBargainRuleActivity(mContext);
                break;
            case R.id.check_bargainlog_tv://查看砍价记录
                showBargainLogDialog();
                break;
            case R.id.order_tv:
                //orderStatus  1-邀请好友帮忙砍价  2-立即下单
                if (mOrderStatus == 1) {
                    inviteFriend();
                } else if (mOrderStatus == 2) {
                    settleOrder();
                } else {
                    // The bargain list page is closed before the goods list opens, and this page
                    // is finished last.
                    ActivityUtils.getManager().finishActivity(BargainListActivity.class);
                    SkipUtil.skipToBargainGoodActivity(this, 1);
                    ActivityUtils.getManager().finishActivity(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a loading dialog, asks for a bargain-type settlement of this order, and hides the
     * loading dialog in both callbacks.
     */
    private void settleOrder() {//结算订单
        showDelayDialog();
        OrderUnificationMVP.orderSettle(HttpJSONUtils.getSettleByBargain(mBargainOrderId), OrderSettleItem.OrderType.BARGAIN, new OrderUnificationMVP.OrderSettleCallBack() {
            @Override
            public void onSuccess(OrderSettleBean bean, OrderSettleItem item) {
                hideDelayDialog();
                Activity activity = BargainDetailActivity.this;
                // The settlement answers asynchronously, so it does not navigate if the page is
                // already finishing.
                if (!activity.isFinishing()) {
                    SkipUtil.skipToOrderConfirmActivity(activity, item);
                }
            }

            @Override
            public void onFail(String code, String msg) {
                hideDelayDialog();
                // Errors are handed to OrderConfirmActivity.orderError with this activity as the
                // context.
                OrderConfirmActivity.orderError(BargainDetailActivity.this, code, msg);
            }
        }, null);
    }

    /**
     * Layout inflated by BaseActivity for this page.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.activity_bargaindetail;
    }
}
