/*
 * Runs the store tab: it shows the income summary, order badges, shop name and logo, a notice
 * banner, a grid of tool icons and shortcut entries that open other screens. reRefresh sends a
 * batch of presenter requests, and the results come back through the View callbacks. Most
 * callbacks store their result in a field or in the ProjectObjectUtils cache and then call
 * reRefreshUI, which redraws the screen from that stored state. The fragment registers with
 * EventBus in initView and unregisters in onDestroyView, and in between it handles
 * RequestClientShowEvent and ServiceStateEvent. Whether the user is a shopkeeper decides which
 * views are visible.
 */
package com.solririo.laiai.ui.fragment.main_tab;

import android.text.TextUtils;
import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentMainTabStoreBinding;
import com.solririo.laiai.model.bean.DMAllInCome;
import com.solririo.laiai.model.bean.ListEntity;
import com.solririo.laiai.model.bean.MyTeacherTipsBean;
import com.solririo.laiai.model.bean.TaskMessageCoreListBean;
import com.solririo.laiai.model.bean.integral.IntegralTaskStateBean;
import com.solririo.laiai.model.bean.order.OrderNumberBean;
import com.solririo.laiai.model.event.RequestClientShowEvent;
import com.solririo.laiai.model.event.ServiceStateEvent;
import com.solririo.laiai.module.handsel.HandselNumberBean;
import com.solririo.laiai.module.icon.IconItem;
import com.solririo.laiai.module.icon.StoreManagerIcon;
import com.solririo.laiai.module.icon.adapter.StoreManagerIconAdapter;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.mvp_architecture.main_tab.StoreTabMVP;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.ui.dialog.CentDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.dialog.ShopkeeperAgreementDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;

import dev.DevUtils;
import dev.callback.DevCallback;
import dev.callback.DevItemClickCallback;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.NumberUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.bean.ShopDetailInfo;
import ys.core.bean.UserGradeInfo;
import ys.core.bean.UserInfo;
import ys.core.project.constants.ProjectConstants;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.listener.ProjectListeners;
import ys.core.project.utils.ProjectObjectUtils;

/****
 * 店铺页面
 */
public class StoreFragment extends BaseViewBindingMVPFragment<FragmentMainTabStoreBinding,
        StoreTabMVP.Presenter> implements StoreTabMVP.View {

    /**
     * Set only by a successful getDMAllDetail, so a failed reload keeps the last good income data;
     * reRefreshUI reads it, and the income click passes it on, possibly still null.
     */
    DMAllInCome dmAllInCome;

    /**
     * Created on the first share click by a shopkeeper whose shop details are complete, and reused
     * on later clicks.
     */
    ShareDialog mShareDialog;

    /**
     * Created lazily on the first share click by a non-shopkeeper and then reused.
     */
    ShopStatusDialog mShopStatusDialog;
    /**
     * A new instance is built each time checkShopkeeperAgreement decides to show it, and any
     * earlier instance is closed first.
     */
    private ShopkeeperAgreementDialog mShopkeeperAgreementDialog;

    /**
     * Built once, the first time a shopkeeper tries to share without the required shop details;
     * its close and go-to-settings listeners are attached only at that point.
     */
    CentDialog mSpecDialog;

    /**
     * Stays true until a non-null tips bean arrives, and RequestClientShowEvent only triggers a
     * tips request while it is true, so tips are fetched at most until the first successful
     * answer.
     */
    boolean isRequestMyTeacherTips = true;

    /**
     * Alone decides the new-shopper image in reRefreshUI, because it is applied after the
     * shopkeeper-wide visibility pass.
     */
    boolean isNewShopper = false;

    /**
     * Holds the last non-null result of a successful loadOrderNumber; it drives the order badges
     * and the material-center marker, and its newestMaterialId is saved when the material center
     * is opened.
     */
    OrderNumberBean orderNumberBean;

    TaskMessageCoreListBean taskMessageCoreListBean;

    // =

    int titleHeight = 0;
    /**
     * Together with titleHeight, this is a pixel size read from resources on the first scroll;
     * zero means it has not been read yet, so each dimension lookup happens at most once after a
     * non-zero result.
     */
    int titleHeightEquals = 0;

    /**
     * The presenter gets this fragment as its view, and every request result comes back through
     * one of the View methods below.
     */
    @Override
    public StoreTabMVP.Presenter createPresenter() {
        return new StoreTabMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_tab_store;
    }

    /**
     * The EventBus registration here pairs with the unregister in onDestroyView, so each view
     * creation registers once and each view destruction removes it.
     */
    @Override
    public void initView() {
        initializeICON(); // 初始化图标
        EventBus.getDefault().register(this);
        ProjectUtils.initStatusBar(ViewUtils.findViewById(mRoot, R.id.view_status_bar));
    }

    /**
     * The refresh layout only supports pull-to-refresh; a pull calls reRefresh, and reRefreshUI
     * ends the refresh animation through finishRefresh.
     */
    @Override
    public void initListener() {
        super.initListener();
        // 初始化刷新控件
        binding.vidFmtsRefresh.setEnableLoadMore(false);
        binding.vidFmtsRefresh.setEnableAutoLoadMore(false); // 防止进入就加载
        binding.vidFmtsRefresh.setEnableOverScrollDrag(false);
        binding.vidFmtsRefresh.setOnRefreshListener(res -> reRefresh());
        // Fades in the floating title as the page scrolls: it becomes visible once dy reaches the
        // x90 size, and its alpha is percentF of (dy − x90) over (x120 − x90); with sizes of 90
        // and 120 px and dy = 105, that is 15 over 30.
        binding.vidFmtsScrollview.setOnScrollCallBack((dx, dy, oldScrollX, oldScrollY) -> {
            if (titleHeight == 0) titleHeight = (int) ResourceUtils.getDimension(R.dimen.x120);
            if (titleHeightEquals == 0) titleHeightEquals = (int) ResourceUtils.getDimension(R.dimen.x90);

            // Skips the fade when a dimension resolved to 0, which would make the divisor zero or
            // leave the title permanently shown.
            if (titleHeight != 0 && titleHeightEquals != 0) {
                ViewHelper.get().setVisibilitys(dy >= titleHeightEquals, binding.vidFmtsTitleLinear);
                ViewHelper.get().setAlpha(
                        NumberUtils.percentF(dy - titleHeightEquals, titleHeight - titleHeightEquals)
                        , binding.vidFmtsTitleLinear);
            }
        });

        // Each shortcut exists as two views, Frame and Frame1, wired to the same action;
        // reRefreshUI also toggles each pair together.
        ViewHelper.get().setOnClick(
                new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View view) {
                        SkipUtil.skipToMyTeacherActivity(mActivity);
                        // The update dots are hidden right after navigating; onParentUpdateInfo
                        // shows them again on the next refresh if the server still reports an
                        // update.
                        ViewUtils.setVisibilitys(false, binding.vidFmtsMyTeacherPointTv, binding.vidFmtsMyTeacherPointTv1);
                    }
                }, binding.vidFmtsMyTeacherFrame, binding.vidFmtsMyTeacherFrame1)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View view) {
                        SkipUtil.skipToWebActivity(mActivity, "店主权益",
                                HttpH5Apis.SHOPPER_RIGHTS.url());
                    }
                }, binding.vidFmtsOwnerEquityFrame, binding.vidFmtsOwnerEquityFrame1)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View view) {
                        TrackUtils.functionBtnClick("设置", "店铺页面");
                        SkipUtil.skipToStoreDetailsSettingsActivity(mActivity);
                    }
                }, binding.vidFmtsShopManngerFrame, binding.vidFmtsShopManngerFrame1)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View view) {
                        SkipUtil.skipToStoreManagerActivity(mActivity, false);
                    }
                }, binding.vidFmtsShopDetailsFrame, binding.vidFmtsShopDetailsFrame1)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View view) {
                        TrackUtils.functionBtnClick("我的收入", "店铺页面");
                        SkipUtil.skipToMyIncomeActivity(mActivity, dmAllInCome);
                    }
                }, binding.vidFmtsStoreIncomeLinear);

        // Share-store click: nothing happens without cached user info; a non-shopkeeper gets the
        // shop status dialog; a shopkeeper whose cached shop info is missing, or for whom isEmpty
        // reports the name/phone pair as empty, gets a prompt to fill in settings; otherwise the
        // share dialog opens.
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                if (ProjectObjectUtils.getUserInfo() != null) {
                    if (ProjectObjectUtils.isShopkeeper()) {
                        // 设置店铺名和联系电话才允许分享
                        ShopDetailInfo shopDetailInfo = ProjectObjectUtils.getShopDetailInfo();
                        if (shopDetailInfo == null || StringUtils.isEmpty(shopDetailInfo.shopName, shopDetailInfo.servicePhone)) {
                            if (mSpecDialog == null) {
                                mSpecDialog = new CentDialog(mActivity, R.layout.dialog_upshop);
                                mSpecDialog.findViewById(R.id.xx)
                                        .setOnClickListener(v -> DialogUtils.closeDialog(mSpecDialog));
                                mSpecDialog.findViewById(R.id.gotoupdate)
                                        .setOnClickListener(v -> {
                                            DialogUtils.closeDialog(mSpecDialog);
                                            // An exception from navigation is swallowed, so the
                                            // click handler still finishes after the dialog has
                                            // closed.
                                            try {
                                                SkipUtil.skipToStoreDetailsSettingsActivity(mActivity);
                                            } catch (Exception e) {
                                            }
                                        });
                            }
                            mSpecDialog.show();
                        } else {
                            if (mShareDialog == null) {
                                mShareDialog = new ShareDialog(mActivity, 1);
                            }

                            ShareExtra extra = new ShareExtra()
                                    .setShared_page_name("店铺--分享好友")
                                    .setShared_site_name(null)
                                    .setShared_content_id(null)
                                    .setShared_content_name(null);

                            // checkValue substitutes a default shop title, invitation text or
                            // share icon whenever the matching shop field is empty; the shop name
                            // supplies both the title argument and the last argument.
                            mShareDialog.setStoreContentMinApp(extra,
                                    shopDetailInfo.shopId,
                                    StringUtils.checkValue("优市店铺", shopDetailInfo.shopName),
                                    StringUtils.checkValue("来逛逛我的店铺吧!", shopDetailInfo.shopIntro),
                                    StringUtils.checkValue(ProjectConstants.SHARE_ICON, shopDetailInfo.logoUrl),
                                    StringUtils.checkValue("优市店铺", shopDetailInfo.shopName));

                            // When the user picks a share channel, the channel type is tracked and
                            // the share-store points task is reported; the reward result from that
                            // task is shown through toastReward.
                            mShareDialog.setTrackListener(mType -> {
                                TrackUtils.shopShare(mType.getValue());
                                // 积分任务-分享
                                TaskAssist.getInstance()
                                        .completePointsTask(TaskAssist.EventType.SHARE_STORE, TaskAssist.ShowType.MY_SHOP,
                                                0, "店铺", new DevCallback<IntegralTaskStateBean>() {
                                                    @Override
                                                    public void callback(IntegralTaskStateBean bean) {
                                                        // 弹框展示效果
                                                        TaskAssist.getInstance().toastReward(bean);
                                                    }
                                                });
                            });
                        }
                    } else {
                        // Non-shopkeepers reach this branch; the dialog is created once and shown
                        // again on each click.
                        if (mShopStatusDialog == null) {
                            mShopStatusDialog = new ShopStatusDialog(getActivity());
                        }
                        mShopStatusDialog.show();
                    }
                }
            }
        }, binding.vidFmtmShareStoreRela);

        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                SkipUtil.skipToNewPersonGoodActivity(mActivity);
            }
        }, binding.vidFmtsStoreNewShopperIgview);

        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                TrackUtils.functionBtnClick("邀请有礼", "店铺页面");
                SkipUtil.skipInviteGiftActivity(mActivity);
            }
        }, binding.vidFmtsStoreInviteOpenStoreRela);
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                TrackUtils.functionBtnClick("我的订单", "店铺页面");
                SkipUtil.skipToOrderListActivity(mActivity, OrderItem.ALL);
            }
        }, binding.vidFmtmAllOrderFrame);
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                TrackUtils.functionBtnClick("待付款", "店铺页面");
                SkipUtil.skipToOrderListActivity(mActivity, OrderItem.WAIT_PAYMENT);
            }
        }, binding.vidFmtmPaymentFrame);
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                TrackUtils.functionBtnClick("待发货", "店铺页面");
                SkipUtil.skipToOrderListActivity(mActivity, OrderItem.WAIT_DELIVER);
            }
        }, binding.vidFmtmSendGoodsFrame);
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                TrackUtils.functionBtnClick("待收货", "店铺页面");
                SkipUtil.skipToOrderListActivity(mActivity, OrderItem.WAIT_SIGN);
            }
        }, binding.vidFmtmReceiveGoodsFrame);
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                TrackUtils.functionBtnClick("待评价", "店铺页面");
                SkipUtil.skipToOrderListActivity(mActivity, OrderItem.WAIT_EVALUATE);
            }
        }, binding.vidFmtmEvaluationFrame);
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                TrackUtils.functionBtnClick("退换/售后", "店铺页面");
                SkipUtil.skipToOrderAfterSaleListActivity(mActivity);
            }
        }, binding.vidFmtmAfterSaleFrame);

        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                TrackUtils.functionBtnClick("优市公告", "店铺页面");
                SkipUtil.skipToWebActivity(mActivity, "艾艾贴公告",
                        HttpH5Apis.YS_NOTICE.url());
            }
        }, binding.vidFmtmNoticeRela);

        // 点击复制邀请码
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                try {
                    // The number is joined to an empty string so it becomes text; if the cached
                    // user info is null, the resulting exception is caught and a copy-failed toast
                    // appears instead.
                    ProjectUtils.copyText(DevUtils.getContext(), "" + ProjectObjectUtils.getUserInfo().laiaiNumber, "复制成功");
                } catch (Exception e) {
                    ToastUtils.showShort("复制失败");
                }
            }
        }, binding.vidFmtmInvitationCodeCooyTv);
    }

    /**
     * Undoes initView's EventBus registration and detaches the presenter's view together with the
     * fragment's view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        mPresenter.destroyView();
    }

    /**
     * Redraws from cached state only, without new requests, so returning to this screen shows
     * anything cached by other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        hideDelayDialog();
        reRefreshUI();
    }

    /**
     * Becoming visible starts a full reload through reRefresh; becoming hidden stops the notice
     * banner animation, and any exception from that call (for example when the view does not exist
     * yet) is ignored.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            reRefresh();
        }
        if (!isVisibleToUser) {
            //隐藏的时候停止动画
            try {
                binding.vidFmtmNoticeTextBanner.stopViewAnimator();
            } catch (Exception e) {
            }
        }
    }

    /**
     * A failed load leaves the previous income in place, but the screen is still redrawn, which
     * also ends the pull-refresh animation.
     */
    @Override
    public void getDMAllDetail(boolean isSuccess, DMAllInCome infoEntity) {
        if (isSuccess) dmAllInCome = infoEntity;
        reRefreshUI();
    }

    /**
     * Only a successful, non-null result replaces the cached shop detail; the redraw happens
     * either way.
     */
    @Override
    public void refreshDetail(boolean isSuccess, ShopDetailInfo info) {
        // 判断是否更新成功
        if (isSuccess && info != null) {
            // 更新本地缓存
            ProjectObjectUtils.refShopDetailInfo(info);
        }
        // 刷新显示
        reRefreshUI();
    }

    @Override
    public void isNewShopper(Boolean object) {
        // The Boolean is passed through toBoolean rather than unboxed directly into the primitive
        // field.
        isNewShopper = ConvertUtils.toBoolean(object);
        reRefreshUI();
    }

    /**
     * Usually the last response of a reRefresh batch to matter for the dialog: the cached user
     * info is refreshed before checkShopkeeperAgreement runs, because that method reads the
     * agreement flag from this cache.
     */
    @Override
    public void loadUserInfo(boolean isSuccess, UserInfo info) {
        hideDelayDialog();
        if (isSuccess) {
            ProjectObjectUtils.refUserInfo(info);
            reRefreshUI();
            // 检查协议是否显示
            checkShopkeeperAgreement();
        }
    }

    @Override
    public void loadMyTeacherTips(MyTeacherTipsBean myTeacherTipsBean) {
        // Any non-null bean turns off further tips requests, whichever way the tips turn out.
        if (myTeacherTipsBean != null) {
            isRequestMyTeacherTips = false;
            myTeacherTipsBean.isShow();
        }
    }

    @Override
    public void loadOrderNumber(boolean isSuccess, OrderNumberBean orderNumberBean) {
        // A failure or a null bean keeps the previous counts, so the badges do not reset to hidden
        // on a transient error.
        if (isSuccess) {
            if (orderNumberBean != null) {
                this.orderNumberBean = orderNumberBean;
                reRefreshUI();
            }
        }
    }

    /**
     * 任务消息Notice
     */
    @Override
    public void loadTaskMessageNoticeList(boolean isSuccess, TaskMessageCoreListBean taskMessageCoreListBean) {
        if (isSuccess) refreshNotice(taskMessageCoreListBean);
    }

    @Override
    public void onHandselNumber(HandselNumberBean numberBean) {
        // A null bean counts as 0; the quantity is written as text onto the gift-shop-owner icon
        // (for example 3 becomes "3") without a full redraw.
        int number = numberBean != null ? ConvertUtils.toInt(numberBean.getGiveShopkeeperApplyQuantity()) : 0;
        StoreManagerIcon.get().refreshData(managerIconAdapter, "KEY_GIFT_SHOP_OWNER",
                String.valueOf(number));
    }

    /***** 处理对象方法 ******/

    @Override
    public void onParentUpdateInfo(boolean isSuccess, Boolean object) {
        // On failure the update dots keep their current visibility.
        if (isSuccess) {
            ViewUtils.setVisibilitys(ConvertUtils.toBoolean(object),// 是否显示上级的更新消息
                    binding.vidFmtsMyTeacherPointTv,// 我的团队 - 上级 - 更新点
                    binding.vidFmtsMyTeacherPointTv1);// 我的团队 - 上级 - 更新点
        }
    }

    @Override
    public void onMyServiceState(boolean isSuccess, Boolean object, boolean isTransmit) {
        // Shows or hides the medicinal service section; when isTransmit is true the new state is
        // also posted as a ServiceStateEvent, so other subscribers can match it.
        if (isSuccess) {
            final Boolean isVisibility = ConvertUtils.toBoolean(object);
            ViewUtils.setVisibility(ViewUtils.getVisibilityIN(isVisibility),
                    binding.vidFmtsMedicinalServiceLinear);
            // 判断是否需要通知
            if (isTransmit) EventBus.getDefault().post(new ServiceStateEvent(isVisibility));
        }
    }

    @Override
    public void onUserGradeInfo(boolean isSuccess, UserGradeInfo info) {
        // 设置升级角标
        if (ViewUtils.setVisibility(info != null && info.grade != 0, binding.vidFmtsLevelIgview)) {
            binding.vidFmtsLevelIgview.setImageLevel(info.grade);
        }
    }

    @Override
    public void onShopkeeperAgreement(boolean isSuccess, String res) {

    }

    /**
     * 重新刷新和触发的操作
     */
    private void reRefresh() {
        // Every request is independent, and each result arrives through its own View callback
        // above, which redraws the relevant part or the whole screen.
        mPresenter.isNewShopper();
        mPresenter.getDMAllDetail();
        mPresenter.getStoreDetail();
        mPresenter.loadOrderNumber();
        mPresenter.loadTaskMessageNoticeList();
        mPresenter.getHandselNumber();
        mPresenter.getMyServiceState();
        mPresenter.getParentUpdateInfo();
        mPresenter.queryUserGradeInfo();
        mPresenter.loadUserInfo();
    }

    /**
     * 刷新UI显示
     */
    private void reRefreshUI() {
        // Reads only fields and cached global state, so it can run any number of times and always
        // rebuilds the same screen from the same state.
        boolean isShopkeeper = ProjectObjectUtils.isShopkeeper();

        // Shopkeeper-only views; the new-shopper image is set again further down from
        // isNewShopper, and that later call decides its final visibility.
        ViewUtils.setVisibilitys(isShopkeeper,
                binding.vidFmtmNoticeRela,
                binding.vidFmtmNoticeTextBanner,
                binding.vidFmtsStoreNewShopperIgview,
                binding.vidFmtsStoreOpenLl,
                binding.vidFmtsStoreInviteOpenLl,
                binding.vidFmtsShopManngerFrame,
                binding.vidFmtsShopManngerFrame1,
                binding.vidFmtsOwnerEquityFrame,
                binding.vidFmtsOwnerEquityFrame1);

        // 设置收入数据
        ViewUtils.setVisibility(true, binding.vidFmtsStoreIncomeLinear);


        boolean isShow = false;
        // Needs at least three list entries: entry 0 supplies today's income and entry 2 the
        // cumulative income, so a list of two entries falls through to the "--" placeholders.
        if (dmAllInCome != null && CollectionUtils.length(dmAllInCome.getList()) >= 3) {
            List<ListEntity> entities = dmAllInCome.getList();
            // 今日收入、累计收入
            binding.vidFmtsStoreTodayIncomeTv.setText(StringUtils.checkValue(entities.get(0).getProfit()));
            binding.vidFmtsStoreAllIncomeTv.setText(entities.get(2).getProfit());
            // 冻结收入、可提现收入
            binding.vidFmtsStoreFrozenIncomeTv.setText(ProjectUtils.formatDoubleData(dmAllInCome.getFrozenWithdrawAmount()));
            binding.vidFmtsStoreWithdrawableIncomeTv.setText(ProjectUtils.formatDoubleData(dmAllInCome.getWithdrawAmount()));
            isShow = true;
        }

        // Shows the placeholder in all four income fields whenever the data is missing or too
        // short, so stale text never stays behind.
        if (!isShow) {
            // 设置获取不到数据
            TextViewUtils.setText(binding.vidFmtsStoreTodayIncomeTv, "--");
            TextViewUtils.setText(binding.vidFmtsStoreAllIncomeTv, "--");
            TextViewUtils.setText(binding.vidFmtsStoreFrozenIncomeTv, "--");
            TextViewUtils.setText(binding.vidFmtsStoreWithdrawableIncomeTv, "--");
        }

        // =
        if (orderNumberBean != null) {
            // 待付款
            ViewUtils.setVisibility(orderNumberBean.waitPayCount > 0, binding.vidFmtmPaymentNumberTv);
            TextViewUtils.setText(binding.vidFmtmPaymentNumberTv, orderNumberBean.waitPayCount + "");
            // 待发货
            ViewUtils.setVisibility(orderNumberBean.waitDeliveryCount > 0, binding.vidFmtmSendGoodsNumberTv);
            TextViewUtils.setText(binding.vidFmtmSendGoodsNumberTv, orderNumberBean.waitDeliveryCount + "");
            // 待收货
            ViewUtils.setVisibility(orderNumberBean.waitReceiveCount > 0, binding.vidFmtmReceiveGoodsNumberTv);
            TextViewUtils.setText(binding.vidFmtmReceiveGoodsNumberTv, orderNumberBean.waitReceiveCount + "");
            // 待评价
            ViewUtils.setVisibility(orderNumberBean.waitEvaluateCount > 0, binding.vidFmtmEvaluationNumberTv);
            TextViewUtils.setText(binding.vidFmtmEvaluationNumberTv, orderNumberBean.waitEvaluateCount + "");
            // 退款售后
            ViewUtils.setVisibility(orderNumberBean.aftersaleCount > 0, binding.vidFmtmAfterSaleNumberTv);
            TextViewUtils.setText(binding.vidFmtmAfterSaleNumberTv, orderNumberBean.aftersaleCount + "");

            // 如果后台反馈的 newestMaterialId 为 0 或者 newestMaterialId 跟存储在SP的重复则不用展示new
            int newestMaterialId = ProjectObjectUtils.SP.getInt("newestMaterialId");
            // Marks the material center as new only for a positive id that differs from the id
            // stored on the last visit: server 12 with stored 10 shows the marker, while server 12
            // with stored 12, or server 0, does not.
            boolean isShowNewMaterial = !(orderNumberBean.newestMaterialId <= 0 || orderNumberBean.newestMaterialId == newestMaterialId);

            // An empty string marks the icon and null clears the marker.
            StoreManagerIcon.get().refreshData(managerIconAdapter, "KEY_MATERIAL_CENTER", isShowNewMaterial ? "" : null);
        }
        else {
            // Without order counts, every badge and the material marker are cleared.
            ViewUtils.setVisibilitys(false,
                    binding.vidFmtmPaymentNumberTv,
                    binding.vidFmtmSendGoodsNumberTv,
                    binding.vidFmtmReceiveGoodsNumberTv,
                    binding.vidFmtmEvaluationNumberTv,
                    binding.vidFmtmAfterSaleNumberTv);

            StoreManagerIcon.get().refreshData(managerIconAdapter, "KEY_MATERIAL_CENTER", null);
        }

        // =
        final UserInfo info = ProjectObjectUtils.getUserInfo();
        isShopkeeper = ProjectObjectUtils.isShopkeeper();
        final String shopName = ProjectObjectUtils.getShopName();

        // 判断用户信息是否有值
        if (ViewUtils.setVisibility(info != null, binding.vidFmtsStoreInfoLinear)) {
            TextViewUtils.setText(binding.vidFmtmInvitationCodeTv, "来艾号: " + info.laiaiNumber);
        }

        // 新人好店
        ViewUtils.setVisibility(isNewShopper, binding.vidFmtsStoreNewShopperIgview);

        // 直辖团队
        ViewUtils.setVisibilitys(isShopkeeper && StringUtils.isNotEmpty(ProjectObjectUtils.getAgentNumber()),
                binding.vidFmtsShopDetailsFrame,
                binding.vidFmtsShopDetailsFrame1);

        // The cached shop name, or the default title, is shown first; for shopkeepers with shop
        // details it is replaced just below.
        try {
            ViewUtils.setVisibility(true, binding.vidFmtsNameTv);
            TextViewUtils.setText(binding.vidFmtsNameTv,
                    StringUtils.checkValue("优市店铺", shopName));
        } catch (Exception e) {
        }

        // 处理电卷角标显示
        ViewUtils.setVisibility(ProjectObjectUtils.isShopkeeper(), binding.vidFmtsDianzuIgview);


        // 获取店铺数据处理
        ShopDetailInfo shopDetailInfo = ProjectObjectUtils.getShopDetailInfo();
        // The name from shop details wins, with getShopName as the fallback; the logo loads with
        // the large avatar as its default image.
        if (isShopkeeper && shopDetailInfo != null) {
            String name = "";
            if (!TextUtils.isEmpty(shopDetailInfo.shopName)) {
                name = shopDetailInfo.shopName;
            }
            else {
                name = shopName;
            }
            ProjectUtils.loadHead(getContext(), shopDetailInfo.logoUrl, binding.vidFmtsHeadIgview, R.mipmap.avatar_big);
            TextViewUtils.setText(binding.vidFmtsNameTv, StringUtils.checkValue("优市店铺", name));
            ViewUtils.setVisibility(true, binding.vidFmtsNameTv);
        }

        // 设置用户等级
        UserGradeInfo level = ProjectObjectUtils.getUserGradeInfo();
        // Reapplies the cached grade, so the level badge is correct before queryUserGradeInfo
        // returns.
        onUserGradeInfo(level != null, level);

        // 完成加载
        binding.vidFmtsRefresh.finishRefresh(500);

        //ICON 赠送店主仅店主可见
        StoreManagerIcon.get().visibleItem(managerIconAdapter, "KEY_GIFT_SHOP_OWNER", ProjectObjectUtils.isShopkeeper());
    }

    /**
     * 刷新Notice通知
     *
     * @param taskMessageCoreListBean
     */
    private void refreshNotice(TaskMessageCoreListBean taskMessageCoreListBean) {
        // A null bean changes nothing. Not being a shopkeeper short-circuits the condition before
        // setVisibility, so the notice row keeps the hidden state reRefreshUI gives
        // non-shopkeepers. A shopkeeper with an empty list gets the row hidden and the animation
        // stopped.
        if (taskMessageCoreListBean != null) {
            this.taskMessageCoreListBean = taskMessageCoreListBean;

            // 仅店主显示通知
            if (ProjectObjectUtils.isShopkeeper()
                    && ViewUtils.setVisibility(CollectionUtils.isNotEmpty(taskMessageCoreListBean.list),
                    binding.vidFmtmNoticeRela)) {
                List list = new ArrayList();

                // Null entries are skipped, and each title passes through checkValue before it
                // goes into the banner list.
                for (TaskMessageCoreListBean.ListBean bean : taskMessageCoreListBean.list) {
                    if (bean != null) {
                        list.add(StringUtils.checkValue(bean.title));
                    }
                }

                // 如果不相等SetTitles
                if (!CollectionUtils.isEqualCollection(binding.vidFmtmNoticeTextBanner.getDatas(), list)) {
                    binding.vidFmtmNoticeTextBanner.setDatas(list);
                }
                binding.vidFmtmNoticeTextBanner.startViewAnimator();
                // Every banner item opens the same notice page, whatever its position.
                binding.vidFmtmNoticeTextBanner.setItemOnClickListener((view, position) -> {
                    SkipUtil.skipToWebActivity(mActivity, "优市公告", HttpH5Apis.YS_NOTICE.url());
                });
            } else {
                try {
                    //隐藏的时候停止动画
                    binding.vidFmtmNoticeTextBanner.stopViewAnimator();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 请求显示时, 未获取过提示则请求我的导师提示
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RequestClientShowEvent event) {
        // Delivered on the main thread; it requests tips only until loadMyTeacherTips has received
        // a non-null result.
        if (isRequestMyTeacherTips) {
            mPresenter.loadMyTeacherTips();
        }
    }

    /**
     * 服务状态改版触发
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ServiceStateEvent object) {
        // A null event is ignored; the payload is converted with toBoolean before it is applied.
        if (object != null) {
            Boolean state = ConvertUtils.toBoolean(object.getObject());
            // This passes isTransmit = false so the handler does not post another ServiceStateEvent.
            // Without it, this fragment would receive its own event and repost it without end.
            onMyServiceState(true, state, false);
        }
    }

    /**
     * 判断是否是用户协议
     */
    public void checkShopkeeperAgreement() {
        // Steps in order: no cached user, or an agreement already accepted, ends the check without
        // touching any dialog; otherwise an open dialog is closed first, so a hidden tab or a
        // non-shopkeeper still loses a stale dialog before the visibility and role checks return.
        UserInfo info = ProjectObjectUtils.getUserInfo();
        if (info == null) return;

        // 是否已经同意过了
        if (ConvertUtils.toBoolean(info.shopkeeperAgreement)) return;

        // 如果已经有显示的, 关闭
        DialogUtils.closeDialog(mShopkeeperAgreementDialog);

        // 显示状态
        if (!getUserVisibleHint()) return;
        if (!ProjectObjectUtils.isShopkeeper()) return;

        // Confirming inside the dialog sends the agreement to the server through the presenter.
        mShopkeeperAgreementDialog = new ShopkeeperAgreementDialog(getActivity(), new DevCallback() {
            @Override
            public void callback() {
                mPresenter.setShopkeeperAgreement();
            }
        });
        DialogUtils.showDialog(mShopkeeperAgreementDialog);
    }


    // ==================
    // = 工具管理相关的  =
    // ==================

    // Icon选项适配器
    private final StoreManagerIconAdapter managerIconAdapter = new StoreManagerIconAdapter();

    /**
     * 这个方法用来初始化ICON图标
     */
    private void initializeICON() {
        // The adapter and the click callback are field initializers, so both exist before initView
        // calls this; calculateDatas supplies the item list, and refreshData and visibleItem later
        // find items by key.
        managerIconAdapter //
                .setItemCallback(managerIconClick) //
                .bindAdapter(binding.vidManagerIconRv) //
                .setDataList(StoreManagerIcon.get().calculateDatas());
    }

    /**
     * 工具点击回调
     */
    private final DevItemClickCallback<IconItem> managerIconClick = new DevItemClickCallback<IconItem>() {
        @Override
        public void onItemClick(IconItem entity, int position) {
            // Keys that match no case do nothing, and the college key currently has no action
            // either.
            switch (entity.key) {
                case "KEY_MY_CLIENT"://我的客户
                    TrackUtils.functionBtnClick("我的客户", "店铺页面");
                    SkipUtil.skipToMyCustomer(mActivity);
                    break;
                case "KEY_INTENTION_CUSTOMERS"://意向客户
                    SkipUtil.skipToIntentionShopActivity(mActivity);
                    break;
                case "KEY_MATERIAL_CENTER"://素材中心
                    TrackUtils.functionBtnClick("素材中心", "店铺页面");
                    // Saves the current newestMaterialId and clears the marker at once; with id 12
                    // saved, the next reRefreshUI compares 12 to 12 and keeps the marker hidden.
                    SkipUtil.skipToMaterialsCenterActivity(mActivity);
                    //刷新数据
                    if (orderNumberBean != null)
                        ProjectObjectUtils.SP.put("newestMaterialId", orderNumberBean.newestMaterialId);
                    StoreManagerIcon.get().refreshData(managerIconAdapter, entity.key, null);
                    break;
                case "KEY_GIFT_SHOP_OWNER"://赠送店主
                    TrackUtils.functionBtnClick("赠送店主", "店铺页面");
                    SkipUtil.skipToHandselShopOwnerActivity(mActivity);
                    break;
                case "KEY_YS_COLLEGE"://优市大学
                    break;
            }
        }
    };
}
