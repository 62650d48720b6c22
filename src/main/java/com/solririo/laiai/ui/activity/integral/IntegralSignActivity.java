/*
 * Drives the points sign-in screen: initView sets up the toolbar and the sign-in progress control,
 * then asks the presenter for the sign-in status and the points-goods sales ranking.
 * Pull-to-refresh repeats both requests. A successful status callback stores the
 * IntegralSigninBean in a field, and refSigninUI redraws the card, the sign button and the
 * reminder switch from it. Signing in and toggling reminders each show a waiting dialog before the
 * request and hide it in their callback, then patch the stored bean and redraw. The ranking list
 * gets a fresh CommodityAdapter whose add-to-cart taps reach the presenter only for shopkeepers;
 * others, and add responses with code SH1001, get a shop-status dialog.
 */
package com.solririo.laiai.ui.activity.integral;

import android.annotation.SuppressLint;
import android.app.Dialog;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityIntegralSignBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.integral.IntegralSigninBean;
import com.solririo.laiai.model.bean.integral.IntegralSigninResultBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.integral.IntegralSignMVP;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.dialog.IntegralSignDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.controller.IntegralSigninControl;

import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;

import java.util.List;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

//积分 - 积分签到页面
public class IntegralSignActivity extends BaseViewBindingMVPActivity<ActivityIntegralSignBinding, IntegralSignMVP.Presenter> implements IntegralSignMVP.View {

    //= 变量定义 =

    IntegralSignDialog       integralReceiveDialog;   //积分签到弹窗对象
    /**
     * Latest sign-in state, null until the first successful load; onSignin and
     * onChangeSigninNotifySwitch edit it in place before redrawing.
     */
    IntegralSigninBean       integralSigninBean;      //积分签到实体类
    /**
     * Must be given its two views in initView before refSigninUI hands it a bean; the data request
     * is issued after init, so the callbacks find it ready.
     */
    IntegralSigninControl    integralSigninControl  = new IntegralSigninControl();
    /**
     * Used here only to supply the referrer name for the add-to-cart tracking item; the TrackGet
     * given to it returns no TrackItem.
     */
    private ShopCartFloating mShopCartFloating      = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return null;
        }
    });
    /**
     * Kept so each new shop-status dialog first closes the previous one, whether it came from the
     * add-to-cart tap or from onAddResponse, leaving at most one open.
     */
    Dialog                   mShopStatusDialog;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_sign;
    }

    @Override
    public IntegralSignMVP.Presenter createPresenter() {
        return new IntegralSignMVP.Presenter(this);
    }

    //* 视图初始化完成
    @Override
    public void initView() {
        //设置状态栏高度
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        //标题
        binding.toolbar.setTitle("签到").setOnBackClickListener(this)
                .setRightText("规则")
                .setRightTextColor(ResourceUtils.getColor(R.color.color_333333))
                .setOnRightTextClickListener(view -> SkipUtil.skipToWebActivity(mActivity, "规则", HttpH5Apis.SIGN_RULES.url()));

        //积分签到初始化控制类
        integralSigninControl.init(binding.vidImaControl.vidIidrLine, binding.vidImaControl.vidIidrLinear);

        //获取积分签到数据
        mPresenter.getIntegralSigninData();
        // The two requests are independent; their results arrive in onIntegralSigninData and
        // onCommoditySalesRankPoints.
        mPresenter.getCommoditySalesRankPoints();
    }

    //* 初始化监听器
    @Override
    public void initListener() {
        super.initListener();

        //设置下拉刷新不能加载更多
        binding.vidAisRefresh.setEnableLoadMore(false);
        //设置下拉刷新不能自动加载更多
        binding.vidAisRefresh.setEnableAutoLoadMore(false);
        //设置下拉刷新不能越界拖动
        binding.vidAisRefresh.setEnableOverScrollDrag(false);

        //下拉刷新监听器
        binding.vidAisRefresh.setOnRefreshListener(refreshLayout -> {
            //获取积分签到数据
            mPresenter.getIntegralSigninData();
            mPresenter.getCommoditySalesRankPoints();
        });

        //开启或关闭签到通知点击事件
        binding.vidImaSigninSwitchIv.setOnClickListener(view -> {
            // Taps before the first successful load, or fast repeated taps, are dropped; otherwise
            // the request asks for the opposite of the current flag, and the waiting dialog is
            // hidden in onChangeSigninNotifySwitch.
            if (integralSigninBean == null || ClickUtils.isFastDoubleClick(-1, 200)) return;
            showDelayDialog();
            if (integralSigninBean != null) {
                mPresenter.reqChangeSigninNotifySwitch(!integralSigninBean.signinFlag);
            }
        });
    }

    //* 获取积分签到数据
    @Override
    public void onIntegralSigninData(boolean isSuccess, IntegralSigninBean data) {
        // The refresh spinner is stopped whether or not the load succeeded; on failure the
        // previous bean and UI stay as they were.
        binding.vidAisRefresh.finishRefresh();
        if (isSuccess) {
            integralSigninBean = data;
            refSigninUI(data);
        }
    }

    //* 积分签到结果
    @Override
    public void onSignin(boolean isSuccess, IntegralSigninResultBean data) {
        hideDelayDialog();
        if (isSuccess) {
            //修改UI
            if (integralSigninBean != null) {
                // Patches the stored bean so the card updates at once, e.g. userSignNumShow 3
                // becomes 4, the text reads 已连续签到4天 and the button switches to already-signed; the
                // refetch below then replaces the bean with server data.
                integralSigninBean.isSignToday = 1;
                integralSigninBean.userSignNum += 1;//签到次数
                integralSigninBean.userSignNumShow += 1;//签到次数+..天
                refSigninUI(integralSigninBean);
            }
            //弹窗
            DialogUtils.closeDialog(integralReceiveDialog);
            if (data != null) {
                integralReceiveDialog = new IntegralSignDialog(this, data);
                integralReceiveDialog.show();
            }
            //签到后重新获取积分签到数据
            mPresenter.getIntegralSigninData();
        }
    }

    //* 开启或关闭签到通知
    @Override
    public void onChangeSigninNotifySwitch(boolean isSuccess, boolean signinFlag) {
        hideDelayDialog();
        if (isSuccess) {
            // The toast text follows the returned flag, and the stored bean takes that flag so the
            // switch's selected state is redrawn to match it.
            ToastUtils.showShort(signinFlag ? "设置成功" : "取消提醒");
            if (integralSigninBean != null) {
                integralSigninBean.signinFlag = signinFlag;
                refSigninUI(integralSigninBean);
            }
        }
    }

    /**
     * 获取积分商品销量排行
     */
    @Override
    public void onCommoditySalesRankPoints(List<CommodityBean> list) {
        // setVisibilitys returns the condition it applied, so the title and list are shown only
        // for a non-empty list; for null or empty both stay hidden and no adapter is set.
        boolean visibility = ViewUtils.setVisibilitys(CollectionUtils.isNotEmpty(list), binding.vidAisTitleRecycler, binding.vidAisRecycler);
        if (visibility) {
            // A new adapter replaces the previous one on every result, including after
            // pull-to-refresh.
            CommodityAdapter adapter = new CommodityAdapter(this, list, true, null);
            adapter.setOnAddCarListener(commodityBean -> {
                // Non-shopkeepers never reach addCar and get the shop-status dialog; shopkeepers
                // add one unit with activity id 0 and type 0, tagged with a tracking item built
                // from the commodity.
                if (!ProjectObjectUtils.isShopkeeper()) {
                    DialogUtils.closeDialog(mShopStatusDialog);
                    mShopStatusDialog = DialogUtils.showDialog(new ShopStatusDialog(mActivity));
                } else {
                    /**
                     * mPresenter.addCar
                     * @param commodityId  商品id
                     * @param specId   商品规格id
                     * @param num      商品一次性购买数量
                     * @param activityId   活动id
                     * @param type     0加入购物车
                     * @param hasGlobalPurchase 是否全球购商品
                     * @param trackItem 埋点 tag
                     */
                    mPresenter.addCar(commodityBean.commodityId, commodityBean.specId, 1, 0, 0, commodityBean.hasGlobalPurchase,
                            TrackItem.CREATE.createItemAddToShoppingCart(commodityBean, mShopCartFloating.getReferrerName()));
                }
            });
            binding.vidAisRecycler.setAdapter(adapter);
        }
    }

    @Override
    public void onAddResponse(boolean isSuccess, String code, String payload) {
        // Code SH1001 is checked before isSuccess and opens the same shop-status dialog as a
        // non-shopkeeper tap; a success toasts the payload when present, and a failure with any
        // other code shows nothing.
        if (code != null && code.equals("SH1001")) {
            DialogUtils.closeDialog(mShopStatusDialog);
            mShopStatusDialog = DialogUtils.showDialog(new ShopStatusDialog(mActivity));
        } else if (isSuccess) {//成功
            if (payload != null) {
                ToastUtils.showShort(payload);
            }
        }
    }


    //= UI =

    //* 刷新UI
    @SuppressLint("SetTextI18n")
    private void refSigninUI(IntegralSigninBean signinBean) {
        if (signinBean == null) return;
        //是否显示签到区域
        ViewUtils.setVisibility(true, binding.vidAisSigninCardview);
        //签到+...天
        TextViewUtils.setText(binding.vidImaSigninDayTv, "已连续签到" + signinBean.userSignNumShow + "天");

        // The sign button is rebuilt on every redraw: when isSignToday is 1 its click listener is
        // removed so no second sign-in can be sent, and any other value leaves it tappable.
        if (signinBean.isSignToday == 1) {
            //今日已签到
            binding.vidImaSigninOperateTv.setText("今日已签到");
            binding.vidImaSigninOperateTv.setBackgroundResource(R.drawable.border_gradient_ff9168_ff645a_r10_a50);
            binding.vidImaSigninOperateTv.setOnClickListener(null);
        } else {
            //去签到
            binding.vidImaSigninOperateTv.setText("签到");
            binding.vidImaSigninOperateTv.setBackgroundResource(R.drawable.border_gradient_ff9168_ff645a_r10);
            binding.vidImaSigninOperateTv.setOnClickListener(view -> {
                // Fast repeated taps are ignored; the waiting dialog opened here is hidden in
                // onSignin.
                if (ClickUtils.isFastDoubleClick(-30, 200)) return;
                showDelayDialog();
                mPresenter.reqSignin();
            });
        }

        //签到通知开关
        ViewUtils.setSelected(signinBean.signinFlag, binding.vidImaSigninSwitchIv);

        //积分签到控制类，刷新UI
        integralSigninControl.refSigninUI(signinBean);
    }

}
