/*
 * Shows a bottom sheet 80% of the screen high that lists commodities for one coupon config id,
 * with a sort selector and a category selector. The constructor inflates the binding, sets up the
 * window, wires both close buttons, prepares refresh and paging, then fills the sort options and
 * starts the category and list requests. The two filter popups are created only after the category
 * request succeeds, so filter taps do nothing before that. mSortType and mKindCode are set by the
 * popup choices and read by every list request, while the adapter's page object tracks paging.
 * Tapping add passes a one-item list to the caller's callback, and tapping a row opens the
 * commodity detail.
 */
package com.solririo.laiai.ui.dialog;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogCouponMakeupOrderBinding;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.order.CouponMakeupOrderAdapter;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevCallback;
import dev.callback.DevItemClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.widget.decoration.linear.FirstLinearColorItemDecoration;

import java.util.ArrayList;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 优惠券去凑单弹窗
 */
public class CouponMakeupOrderDialog extends Dialog {

    private final List<CommodityTypeBean.ListBean> mComplexList = new ArrayList<>();
    private final List<CommodityTypeBean.ListBean> mClassifyList = new ArrayList<>();

    private String mKindCode;

    private int mSortType;

    private ActivitySortFilterPopupWindow mComplexPop;
    private ActivitySortFilterPopupWindow mClassifyPop;

    private final CouponMakeupOrderAdapter mAdapter = new CouponMakeupOrderAdapter();

    private int mConfigId;

    private DevCallback<List<CommodityBean>> mCallback;

    private Activity mActivity;
    private TrackGet mTrackGet;
    private DialogCouponMakeupOrderBinding   binding = DialogCouponMakeupOrderBinding.inflate(getLayoutInflater());

    public CouponMakeupOrderDialog(@NonNull final Activity context, int configId, TrackGet trackGet, DevCallback<List<CommodityBean>> callback) {
        super(context, R.style.Theme_Light_FullScreenDialogOperate);
        setContentView(binding.getRoot());
        // Back presses and outside taps do not close the dialog; only vidClose and vidContinue do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // 初始化样式
        try {
            Window window = getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ActionBar.LayoutParams.MATCH_PARENT;
            // For example, a screen 2000 px high gives a dialog height of 1600 px.
            layoutParams.height = (int) (ScreenUtils.getScreenHeight() * 0.8F);
            layoutParams.x = 0;
            layoutParams.dimAmount = 0.3f;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        } catch (Exception ignored) {
        }

        this.mActivity = context;
        this.mConfigId = configId;
        this.mTrackGet = trackGet;
        this.mCallback = callback;

        // 添加点击处理
        ListenerUtils.setOnClicks(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }, binding.vidClose, binding.vidContinue);

        // 初始化刷新
        initRefresh();
        // 初始化筛选
        initFilterList();
    }

    /**
     * 初始化筛选数据
     */
    private void initFilterList() {
        mComplexList.clear();
        // Each entry pairs a label with the sort id sent as mSortType. The ids do not follow list
        // order; for example, the fifth entry sends 1. The first entry starts selected, matching
        // mSortType's default of 0.
        mComplexList.add(new CommodityTypeBean.ListBean("综合", 0).setSelected(true));
        mComplexList.add(new CommodityTypeBean.ListBean("销量", 3).setSelected(false));
        mComplexList.add(new CommodityTypeBean.ListBean("新品优先", 4).setSelected(false));
        mComplexList.add(new CommodityTypeBean.ListBean("评论最多", 5).setSelected(false));
        mComplexList.add(new CommodityTypeBean.ListBean("价格从低到高", 1).setSelected(false));
        mComplexList.add(new CommodityTypeBean.ListBean("价格从高到低", 2).setSelected(false));

        // 请求筛选中的分类
        requestFilterType();
        // 请求商品列表
        requestCommodityList();
    }

    /**
     * 初始化筛选弹窗
     */
    private void initFilterPopupWindow() {
        mComplexPop = new ActivitySortFilterPopupWindow(mActivity, mComplexList, new DevItemClickCallback<CommodityTypeBean.ListBean>() {
            @Override
            public void onItemClick(CommodityTypeBean.ListBean bean, int position) {
                // Position 0 is the default entry, so the header is highlighted only for a
                // non-default choice, and its label becomes the chosen name.
                QuickHelper.get(binding.vidComplexTv).
                        setSelected(position != 0).setText(bean.getKindName());
                mSortType = bean.getKindId();
                // A new filter choice reloads from the adapter's configured page, through the
                // no-argument overload.
                requestCommodityList();
            }
        });

        mClassifyPop = new ActivitySortFilterPopupWindow(mActivity, mClassifyList, new DevItemClickCallback<CommodityTypeBean.ListBean>() {
            @Override
            public void onItemClick(CommodityTypeBean.ListBean bean, int position) {
                QuickHelper.get(binding.vidClassifyTv).
                        setSelected(position != 0).setText(bean.getKindName());
                mKindCode = bean.getKindCode();
                requestCommodityList();
            }
        });

        binding.vidComplexTv.setOnClickListener(v -> {
            // The null check is needed because the popups exist only after requestFilterType
            // succeeds.
            if (mComplexPop != null) {
                mComplexPop.showAsDropDown(binding.vidFilterLl, 0, 0);
            }
        });

        binding.vidClassifyTv.setOnClickListener(v -> {
            if (mClassifyPop != null) {
                mClassifyPop.showAsDropDown(binding.vidFilterLl, 0, 0);
            }
        });
    }

    /**
     * 请求筛选分类
     */
    private void requestFilterType() {
        HttpService.getPlatformCommodityMaxKinds(9, mConfigId, null, 0, new HoCallback<CommodityTypeBean>() {
            @Override
            public void handleSuccess(String msg, HoBaseResponse<CommodityTypeBean> response) {
                // A reply that arrives after the dialog is closed is dropped, so views of a
                // dismissed dialog are not touched.
                if (!isShowing()) return;

                // 初始化添加分类
                mClassifyList.clear();
                mClassifyList.add(new CommodityTypeBean.ListBean("分类", 0).setSelected(true));
                CollectionUtils.addAllNotNull(mClassifyList, response.data.getList());

                // 初始化筛选弹窗
                initFilterPopupWindow();
            }

            @Override
            public void onErrorResponse(String code, String message) {
            }
        });

    }

    private void requestCommodityList() {
        // Refresh and every filter change go through here and start from the configured page
        // instead of the current one.
        requestCommodityList(mAdapter.getPage().getConfigPage());
    }

    /**
     * 请求商品列表
     *
     * @param page 目标页
     */
    private void requestCommodityList(int page) {
        // 获取优惠券活动管理页的商品列表
        HttpService.getCouponCommoditySpecGridInfo(page, mKindCode, mSortType, mConfigId, new HoCallback<ActivityCommodityInfo>() {
            @Override
            public void handleSuccess(String msg, HoBaseResponse<ActivityCommodityInfo> response) {
                if (!isShowing()) return;

                boolean isLastPage = false;
                if (response.data != null) {
                    // Passes !firstPage, so the adapter can tell a first-page result from a later
                    // page when adding the rows.
                    mAdapter.addLists(!response.data.firstPage, response.data.list);
                    mAdapter.getPage().setPage(response.data.currentPage).nextPage()
                            .setLastPage(response.data.lastPage);
                    isLastPage = response.data.lastPage;
                }

                // 刷新状态
                binding.vidRefresh.setEnableLoadMore(mAdapter.isDataNotEmpty());
                ViewUtils.reverseVisibilitys(mAdapter.isDataNotEmpty(), binding.vidRv, binding.vidEmptyTv);
                // Both spinners are stopped on every reply. With null data, isLastPage stays
                // false, so load-more is not blocked.
                binding.vidRefresh.finishLoadMore().finishRefresh().setNoMoreData(isLastPage);
            }

            @Override
            public void onErrorResponse(String code, String message) {
                // On error only the spinners stop; the list and the page state are left unchanged.
                binding.vidRefresh.finishLoadMore().finishRefresh();
            }
        });
    }

    /**
     * 初始化刷新处理
     */
    private void initRefresh() {
        // 刷新处理
        binding.vidRefresh.setEnableAutoLoadMore(false)
                .setEnableLoadMore(false)
                .setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
                    @Override
                    public void onLoadMore(@NonNull RefreshLayout layout) {
                        requestCommodityList(mAdapter.getPage().getPage());
                    }

                    @Override
                    public void onRefresh(@NonNull RefreshLayout layout) {
                        requestCommodityList();
                    }
                });

        mAdapter.bindAdapter(binding.vidRv);

        // 添加分隔
        float vidRvSpaceY = ResourceUtils.getDimension(R.dimen.x20);

        // Existing decorations are removed first so that spacing does not stack if decorations
        // were already present.
        QuickHelper.get(binding.vidRv)
                .removeAllItemDecoration()
                .addItemDecoration(new FirstLinearColorItemDecoration(true, vidRvSpaceY));

        // 回调处理
        mAdapter.setCallback(new DevCallback<CommodityBean>() {
            @Override
            public void callback(CommodityBean bean) {
                // Add and row-open use different tags (-100 and -200), so each has its own 200 ms
                // double-tap guard.
                if (ClickUtils.isFastDoubleClick(-100, 200)) return;
                if (bean == null) return;

                // Zero or negative inventory is refused with a toast, and nothing is passed to the
                // caller.
                if (bean.inventory <= 0) {
                    ToastUtils.showShort("库存不足");
                    return;
                }
                // The success toast is shown even when mCallback is null.
                ToastUtils.showShort("添加成功");

                // 添加商品
                if (mCallback != null) {
                    // The callback takes a list, so the single commodity is wrapped in a new
                    // one-element list.
                    List<CommodityBean> list = new ArrayList<>();
                    list.add(bean);
                    mCallback.callback(list);
                }
            }
        }).setItemCallback(new DevItemClickCallback<CommodityBean>() {
            @Override
            public void onItemClick(CommodityBean bean) {
                if (ClickUtils.isFastDoubleClick(-200, 200)) return;
                // A tracking event is sent before navigating to the commodity detail.
                TrackUtils.extraShoppingPageClick("结算页-去凑单", String.valueOf(bean.commodityId), bean.commodityName);

                // 跳商品详情
                SkipUtil.skipToCommodityDetailActivity(mActivity,
                        bean.commodityId,
                        TrackGet.getTrackInterface(mTrackGet));
            }
        });
    }
}
