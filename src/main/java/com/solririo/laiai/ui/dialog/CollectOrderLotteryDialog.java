/*
 * Shows a full-width bottom dialog that lists products the user can add to make up an order,
 * fetched page by page from the make-order product list endpoint. The constructor wires close and
 * continue buttons, adapter callbacks and a pull-to-refresh layout, then starts a refresh that
 * calls requestCommodityList. The response handlers update the adapter's page state and switch
 * load-more on or off. mLoadCallback is told to show before an add-to-cart hand-off or a
 * refreshOperate reload. It is told to dismiss when a request finishes or refreshOperate returns
 * early. refreshOperate swaps in a new settlement bean and reloads the list against it.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogCollectOrderLotteryBinding;
import com.solririo.laiai.model.bean.BasePage;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.ui.adapter.order.CouponMakeupOrderAdapter;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevCallback;
import dev.callback.DevDialogCallback;
import dev.callback.DevItemClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.toast.ToastUtils;
import dev.widget.decoration.linear.FirstLinearColorItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

public class CollectOrderLotteryDialog
        extends Dialog {

    private final CouponMakeupOrderAdapter mAdapter = new CouponMakeupOrderAdapter();
    /**
     * Inflated during field initialisation, which runs after the super(...) call, so the dialog's
     * layout inflater already has its context.
     */
    private DialogCollectOrderLotteryBinding binding = DialogCollectOrderLotteryBinding.inflate(getLayoutInflater());

    private Activity mActivity;
    /**
     * Source of the SKU data, activity id and tips used by each request; replaced by
     * refreshOperate.
     */
    private OrderSettleBean mOrderSettleBean;
    private TrackGet mTrackGet;
    private DevCallback<List<CommodityBean>> mCallback;
    private DevDialogCallback<Object> mLoadCallback;

    public CollectOrderLotteryDialog(Activity activity,
                                     OrderSettleBean orderSettleBean,
                                     TrackGet trackGet,
                                     DevCallback<List<CommodityBean>> callback,
                                     DevDialogCallback<Object> loadCallback) {
        super(activity
                , R.style.Theme_Light_FullScreenDialogOperate);
        setContentView(binding.getRoot());

        // Neither the back key nor an outside tap closes the dialog, so only the close and
        // continue buttons dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Window set-up failures are swallowed, leaving the theme's default window layout in
        // place.
        try {
            Window dialogWindow = this.getWindow();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // -1 is MATCH_PARENT, so together with bottom gravity the dialog spans the screen
            // width and sits at the bottom.
            lp.width = -1;
            lp.x = 0;
            lp.dimAmount = 0.3f; //黑暗度
            lp.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(lp);
        } catch (Exception ignored) {
        }

        mActivity = activity;
        mOrderSettleBean = orderSettleBean;
        mTrackGet = trackGet;
        mCallback = callback;
        mLoadCallback = loadCallback;

        ListenerUtils.setOnClicks((View.OnClickListener) v -> {
            dismiss();
        }, binding.vidClose);
        ListenerUtils.setOnClicks((View.OnClickListener) v -> {
            dismiss();
            TrackUtils.functionBtnClick(
                    "会员抽奖凑单弹窗-继续下单"
                    , "会员满额凑单弹窗");
        }, binding.vidContinue);

        mAdapter.bindAdapter(binding.vidRv);
        float offset = ResourceUtils.getDimension(R.dimen.x20);
        QuickHelper.get(binding.vidRv).removeAllItemDecoration()
                .addItemDecoration(new FirstLinearColorItemDecoration(true, offset));
        // Add-button path: the product is checked for null, then tracked, then checked for stock
        // before being handed to mCallback as a one-item list.
        mAdapter.setCallback(new DevCallback<CommodityBean>() {
            @Override
            public void callback(CommodityBean commodityBean) {
                if (ClickUtils.isFastDoubleClick(-100, 200)) return;

                if (commodityBean == null) return;

                TrackUtils.ysVipLotteryExtraAddShop(
                        String.valueOf(commodityBean.commodityId)
                        , commodityBean.commodityName);

                // An inventory of 0 or less only shows a toast, so mCallback is never called and
                // no loading indicator is shown.
                if (commodityBean.inventory <= 0) {
                    ToastUtils.showShort("库存不足");
                    return;
                }

                // mLoadCallback is shown only after mCallback is known to be present, so no show
                // is raised that nothing will follow up.
                if (mCallback == null) return;
                if (mLoadCallback != null) mLoadCallback.onDialogShow();
                List<CommodityBean> addList = new ArrayList<>();
                addList.add(commodityBean);
                mCallback.callback(addList);
            }
        })
                .setItemCallback(new DevItemClickCallback<CommodityBean>() {
                    @Override
                    public void onItemClick(CommodityBean item) {
                        if (ClickUtils.isFastDoubleClick(-200, 200)) return;

                        TrackUtils.ysVipLotteryExtraComClick(
                                String.valueOf(item.commodityId)
                                , item.commodityName);
                        SkipUtil.skipToCommodityDetailActivity(
                                mActivity
                                , item.commodityId
                                , TrackGet.getTrackInterface(mTrackGet));
                    }
                });

        // Load-more starts disabled and is enabled only after a response that is not the last
        // page.
        binding.vidRefresh.setEnableAutoLoadMore(false)
                .setEnableLoadMore(false)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onRefresh(RefreshLayout refreshLayout) {
                        // Refresh asks for the adapter's configured starting page; load-more asks
                        // for the page stored after the previous response.
                        requestCommodityList(mAdapter.getPage().getConfigPage());
                    }

                    @Override
                    public void onLoadMore(RefreshLayout refreshLayout) {
                        requestCommodityList(mAdapter.getPage().getPage());
                    }
                });
        // Triggers onRefresh, which sends the first request.
        binding.vidRefresh.autoRefresh();

        binding.vidTips.setText(orderSettleBean.lotteryTips);
    }

    /**
     * Builds the request from the current settlement bean's SKU JSON plus the activity id, the
     * page and a fixed page size of 20, then posts it.
     */
    private void requestCommodityList(int page){
        JSONObject jsonObject = HttpJSONUtils.getCurrentSKUJSON(mOrderSettleBean);
        // A failed put is ignored and the request is still sent with whatever fields were set.
        try {
            jsonObject.put("activityId", mOrderSettleBean.lotteryActivityId);
            jsonObject.put("page", page);
            jsonObject.put("pageSize", 20);
        } catch (Exception ignored) {
        }
        HttpService.findMakeOrderCommodityList(jsonObject
                , new HoCallback<BasePage<List<CommodityBean>>>() {
                    @Override
                    public void handleSuccess(String tag, HoBaseResponse<BasePage<List<CommodityBean>>> response) {
                        // If the dialog was dismissed before the reply arrived, the list and
                        // refresh layout are left alone, but mLoadCallback is still told to
                        // dismiss.
                        if (isShowing()) {
                            // A null page body is treated as the last page, which stops further
                            // loading.
                            boolean isLastPage = true;
                            BasePage<List<CommodityBean>> basePage = response.data;
                            if (basePage != null){
                                // The first argument is false for a first-page response and true
                                // for later pages.
                                mAdapter.addLists(!basePage.firstPage, basePage.list);

                                // Stores the received page number and then calls nextPage on it;
                                // onLoadMore sends getPage(), so this stored value is what the
                                // next load-more request carries.
                                mAdapter.getPage()
                                        .setPage(basePage.currentPage)
                                        .nextPage()
                                        .setLastPage(basePage.lastPage);
                                isLastPage = basePage.lastPage;
                            }

                            if (isLastPage){
                                binding.vidRefresh.finishRefreshWithNoMoreData()
                                        .finishLoadMoreWithNoMoreData()
                                        .setEnableAutoLoadMore(false)
                                        .setEnableLoadMore(false);
                            } else {
                                binding.vidRefresh.finishRefresh()
                                        .finishLoadMore()
                                        .setEnableAutoLoadMore(true)
                                        .setEnableLoadMore(true);
                            }
                        }
                        if(mLoadCallback != null) mLoadCallback.onDialogDismiss();
                    }

                    @Override
                    public void onErrorResponse(String errorKey, String errorMsg) {
                        // On failure both spinners stop but the load-more settings stay as they
                        // were, so the user can retry.
                        if(mLoadCallback != null) mLoadCallback.onDialogDismiss();
                        binding.vidRefresh.finishLoadMore()
                                .finishRefresh();
                    }
                });
    }

    /**
     * Reloads the list for a new settlement. Every path either tells mLoadCallback to dismiss
     * directly or triggers a request whose success or error handler does, so a show raised by the
     * add-to-cart path can be closed through this method.
     */
    public void refreshOperate(OrderSettleItem orderSettleItem) {
        if (!isShowing()){
            if(mLoadCallback != null) mLoadCallback.onDialogDismiss();
            return;
        }

        if (orderSettleItem == null || orderSettleItem.orderSettleBean == null){
            if(mLoadCallback != null) mLoadCallback.onDialogDismiss();
            return;
        }
        if(mLoadCallback != null) mLoadCallback.onDialogShow();
        // The new bean must be stored before autoRefresh, because requestCommodityList reads
        // mOrderSettleBean when it builds the request.
        mOrderSettleBean = orderSettleItem.orderSettleBean;
        binding.vidTips.setText(orderSettleItem.orderSettleBean.lotteryTips);
        binding.vidRefresh.autoRefresh();
    }
}
