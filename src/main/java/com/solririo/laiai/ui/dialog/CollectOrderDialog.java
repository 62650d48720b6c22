/*
 * Shows a bottom-aligned dialog for adding extra items while an order is being settled. onStart
 * styles the window and fetches the add-on categories; on success, loadKind builds one
 * CollectOrderFragment per category into the tab pager. Taps on an item reach
 * mOnItemClickListener, which checks the per-item limit and inventory against the count already
 * bought, raises the item's add count and reports it to the OnSelectListListener. setBuyNumberMaps
 * and setTrackItem belong before the dialog starts, because onStart draws the free-shipping tip
 * from the stored warehouse and each page gets the track item when it is created; checkWarehouse
 * later refreshes the counts and the tip.
 */
package com.solririo.laiai.ui.dialog;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CollectCommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityKindBean;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.order.CollectOrderViewpagerAdapter;
import com.solririo.laiai.ui.fragment.order.CollectOrderFragment;
import com.solririo.laiai.ui.widget.NoScrollViewPager;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.ui.widget.tablayout.listener.OnTabSelectListener;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 订单内加购Dialog
 */
public class CollectOrderDialog extends DialogFragment {

    /**
     * ButterKnife.bind in onCreateView fills these views through CollectOrderDialog_ViewBinding;
     * they are null before that and after unbind.
     */
    @BindView(R.id.iv_close)
    ImageView mIvClose;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.tv_to_order)
    TextView mTvToOrder;


    /**
     * 提示
     */
    @BindView(R.id.iv_tips_tv) TextView iv_tips_tv;

    /**
     * Created in onViewCreated; loadKind runs later from the network callback and relies on it
     * existing.
     */
    private CollectOrderViewpagerAdapter mAdapter;
    /**
     * Holds one page fragment per category from the latest response; each loadKind clears and
     * rebuilds it.
     */
    private List<Fragment> mTabList = new ArrayList<>();
    /**
     * Cleared whenever new counts arrive; a bean found here takes its count from its own add count
     * instead of from mapBuyNumbers.
     */
    private List<CollectCommodityBean> mCommodityBeans = new ArrayList<>();

    /**
     * Receives each item the click handler accepts; when null, accepted taps only update the bean.
     */
    private OnSelectListListener mListener;

    /**
     * Passed to the page-show tracking call once the categories load.
     */
    private String pageTitle;

    public interface OnSelectListListener {
        /**
         * 返回加购的商品
         */
        void onSelectList(List<CollectCommodityBean> list);
    }


    private CollectOrderFragment.OnItemClickListener mOnItemClickListener = new CollectOrderFragment.OnItemClickListener() {
        @Override
        public void onClickListener(CollectCommodityBean bean) {
            if (bean == null) return;

            int selectNum = 0;

            // The starting count comes from the bean's own add count if it is in mCommodityBeans,
            // else from mapBuyNumbers by spec id, else zero when that spec id has no entry.
            if (mCommodityBeans.contains(bean)) {
                selectNum = bean.getAddCount();
            } else if (mapBuyNumbers.get(bean.getSpecId()) != null){
                selectNum = mapBuyNumbers.get(bean.getSpecId());
            }
            // A limit below 1 means no limit applies. Example: limit 3 with count 3 shows the
            // limit toast, while limit 0 with count 7 goes straight to the inventory check.
            if (bean.getLimitNum() < 1 || selectNum < bean.getLimitNum()) {
                // Inventory must exceed the current count, so with inventory 5 a count of 5 is
                // refused.
                if (selectNum < bean.getInventory()) {
                    ToastUtils.showShort("添加成功");
                    // Below the minimum purchase the add count jumps to the minimum, e.g. count 0
                    // with minimum 2 gives 2; at or above the minimum it grows by one, e.g. 2
                    // becomes 3.
                    if (selectNum >= bean.getMinPurchaseNum()){
                        // The assignment updates the local count and the bean together.
                        bean.setAddCount(selectNum=selectNum+1);
                    } else {
                        bean.setAddCount(bean.getMinPurchaseNum());
                    }
                    if (mListener != null) {
                        // Each accepted tap sends a new one-item list, not the whole selection.
                        List<CollectCommodityBean> list = new ArrayList<>() ;
                        list.add(bean);
                        mListener.onSelectList(list);
                    }
                } else {
                    ToastUtils.showShort("库存不足");
                }
            } else {
                ToastUtils.showShort("限购" + bean.getLimitNum() + "件");
            }
        }
    };

    /**
     * Maps spec id to the quantity already in the cart. setBuyNumberMaps and checkWarehouse refill
     * it entry by entry, so later changes to the caller's map are not seen.
     */
    private HashMap<Integer, Integer> mapBuyNumbers = new HashMap<>();

    /**
     * Warehouse whose free-shipping tip is shown; checkWarehouse swaps it for the fresh entry with
     * the same warehouse code.
     */
    private OrderSettleBean.WarehouseProductListBean warehouseBean;

    /**
     * Each page receives this at creation in loadKind, so setting it after the categories load
     * does not reach existing pages.
     */
    private TrackItem trackItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_collect_order, container, false);
        ButterKnife.bind(this, view);
        //去掉Dialog的标题，需要在setContentView()之前
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Anchors the window to the bottom at full width and applies the MyDialog window
        // animation.
        WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.MyDialog;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getDialog().getWindow().setAttributes(params);
        this.getDialog().setCancelable(false);
        // On an Android Dialog, setCanceledOnTouchOutside(true) turns cancelable back on, so an
        // outside touch closes the dialog.
        this.getDialog().setCanceledOnTouchOutside(true);
        // A transparent window background lets the layout's own background show.
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //获取加购可选的分类
        HttpService.getOrderCollectionKind(new HoCallback<List<CommodityKindBean>>() {

            @Override
            public void handleSuccess(String msg, final HoBaseResponse<List<CommodityKindBean>> response) {
                // Null data leaves the pager empty and skips the page-show event.
                if(response.data != null){
                    TrackUtils.extraShoppingPageShow(pageTitle);
                    loadKind(response);
                }
            }

            // Failures are ignored, and any pages already loaded stay in place.
            @Override
            public void onErrorResponse(String code, String msg) {
            }
        });
        // Runs at once, before the category response, using the warehouse that setBuyNumberMaps
        // stored; with none stored the tip stays empty.
        refreshWarehouse();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The child fragment manager keeps the pages owned by this dialog.
        mAdapter = new CollectOrderViewpagerAdapter(getChildFragmentManager());
        mViewpager.setAdapter(mAdapter);
    }

    private void loadKind(HoBaseResponse<List<CommodityKindBean>> response) {
        // Clearing first stops a repeated onStart from stacking duplicate pages in the list.
        mTabList.clear();
        for (CommodityKindBean kind : response.data) {
            CollectOrderFragment collectOrderFragment = CollectOrderFragment.newInstance(mOnItemClickListener, kind, trackItem);
            mTabList.add(collectOrderFragment);
        }
        // Five or more categories keep their natural tab widths; fewer share the row equally.
        if (mTabList.size() >= 5) {
            mTablayout.setTabSpaceEqual(false);
        } else {
            mTablayout.setTabWidth(-1);
            mTablayout.setTabSpaceEqual(true);
        }
        mAdapter.setData(mTabList, response.data);
        //设置缓存页
        mViewpager.setOffscreenPageLimit(mTabList.size());
        mTablayout.setViewPager(mViewpager);
        
        // Tab selection needs no extra handling; both callbacks are empty.
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Both the close icon and the go-to-order button only dismiss; selections were already
     * reported one tap at a time.
     */
    @OnClick({R.id.iv_close, R.id.tv_to_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_to_order:
                dismiss();
                break;
        }
    }

    /**
     * 设置监听器
     */
    public CollectOrderDialog setOnSelectListListener(OnSelectListListener listener) {
        // Returns this so the setters can be chained when building the dialog.
        mListener = listener;
        return this;
    }

    /**
     * 设置已提交购物车数量
     */
    public void setBuyNumberMaps(HashMap<Integer, Integer> map, String pageTitle, OrderSettleBean.WarehouseProductListBean warehousebean) {
        // Stores the page title and warehouse and replaces the bought counts; a null map makes
        // putAll throw.
        this.pageTitle = pageTitle;
        mCommodityBeans.clear();
        this.warehouseBean = warehousebean;
        mapBuyNumbers.clear();
        mapBuyNumbers.putAll(map);

    }

    public CollectOrderDialog setTrackItem(TrackItem item) {
        this.trackItem = item;
        return this;
    }


    /**
     * Writes the free-shipping tip. With both the balance and the weight limit set, it shows the
     * missing amount and the weight cap; with only the weight set, it shows nothing; with no
     * weight, it shows the condition-met text. For balance 12.5 and weight 20, the tip shows both
     * numbers formatted by formatDoubleData.
     */
    private void refreshWarehouse(){
        // Cleared first so a null warehouse leaves no stale tip.
        TextViewUtils.setText(iv_tips_tv , "");

        if (warehouseBean != null) {
            if (warehouseBean.markeUpOrderBalance != null && warehouseBean.markeUpOrderWeight != null){
                SpanUtils spanUtils = new SpanUtils();
                // The colour call follows each amount, so the amounts get the highlight colour.
                spanUtils.append("该仓还差").append(ProjectUtils.formatDoubleData(warehouseBean.markeUpOrderBalance) +"元" ).setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c));
                spanUtils.append("可包邮，限总重").append(ProjectUtils.formatDoubleData(warehouseBean.markeUpOrderWeight) + "kg").setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c));
                spanUtils.append("以内");
                TextViewUtils.setText(iv_tips_tv , spanUtils.create());
            }else if (warehouseBean.markeUpOrderWeight != null){
                TextViewUtils.setText(iv_tips_tv , "" );
            }else {
                TextViewUtils.setText(iv_tips_tv , "已满足包邮金额，赶快去下单吧~" );
            }
        }
    }

    /**
     * Takes the newest settlement data: replaces the bought counts, then looks for the warehouse
     * with the stored code and, if one is found, adopts that entry and redraws the tip. A null
     * settlement changes nothing, not even the counts.
     */
    public void checkWarehouse(OrderSettleBean settlebean , HashMap<Integer, Integer> map){
        if (settlebean != null){
            mapBuyNumbers.clear();
            mapBuyNumbers.putAll(map);
            for (OrderSettleBean.WarehouseProductListBean warehouse : settlebean.warehouseProductList) {
                // Matching needs a stored warehouse; with none, only the counts change.
                if (this.warehouseBean != null && warehouse != null && StringUtils.equals(this.warehouseBean.warehouseCode ,warehouse.warehouseCode) ) {
                    this.warehouseBean = warehouse;
                    refreshWarehouse();
                }
            }
        }
    }
}
