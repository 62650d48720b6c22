/*
 * Shows the same bottom-aligned add-on dialog for the shopping cart. onStart styles the window,
 * fetches the add-on categories and builds one CollectOrderFragment per category into the tab
 * pager. Item taps go unchanged to the OnSelectListListener, with no limit, inventory or count
 * checks here. The free-shipping tip comes from the shop set through setDialogData; it is drawn in
 * onStart and again whenever new shop data arrives. Pages are created without a track item.
 */
package com.solririo.laiai.ui.dialog;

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
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;
import com.solririo.laiai.ui.adapter.order.CollectOrderViewpagerAdapter;
import com.solririo.laiai.ui.fragment.order.CollectOrderFragment;
import com.solririo.laiai.ui.widget.NoScrollViewPager;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.ui.widget.tablayout.listener.OnTabSelectListener;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * detail: 购物车内加购Dialog
 */
public class CollectOrderDialogByShopCar extends DialogFragment {

    /**
     * ButterKnife.bind in onCreateView fills these views through
     * CollectOrderDialogByShopCar_ViewBinding.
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

    private CollectOrderViewpagerAdapter mAdapter;
    /**
     * Rebuilt from each category response in loadKind.
     */
    private List<Fragment> mTabList = new ArrayList<>();
    private List<CollectCommodityBean> mCommodityBeans = new ArrayList<>();

    private OnSelectListListener mListener;

    /**
     * Unlike the order dialog's listener, this one receives the single tapped bean, not a list.
     */
    public interface OnSelectListListener {
        /**
         * 返回选中的商品
         */
        void onSelectList(CollectCommodityBean bean);
    }


    /**
     * Passes each non-null tapped item straight to the listener, leaving counts and limits to the
     * listener.
     */
    private CollectOrderFragment.OnItemClickListener mOnItemClickListener = new CollectOrderFragment.OnItemClickListener() {
        @Override
        public void onClickListener(CollectCommodityBean bean) {
            if (bean == null) return;

            if (mListener != null) {
                mListener.onSelectList(bean);
            }
        }
    };

    /**
     * Shop whose free-shipping tip is shown; setDialogData replaces it only with non-null input.
     */
    private ShopCartInfo.ShopInfoEntity shopInfoEntity;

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
        // Anchors the window to the bottom at full width with the MyDialog animation and a
        // transparent background.
        WindowManager.LayoutParams params = this.getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.windowAnimations = R.style.MyDialog;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getDialog().getWindow().setAttributes(params);
        this.getDialog().setCancelable(false);
        // On an Android Dialog this call turns cancelable back on, so an outside touch closes the
        // dialog.
        this.getDialog().setCanceledOnTouchOutside(true);
        this.getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        //获取加购可选的分类
        HttpService.getOrderCollectionKind(new HoCallback<List<CommodityKindBean>>() {

            @Override
            public void handleSuccess(String msg, final HoBaseResponse<List<CommodityKindBean>> response) {
                // Null data leaves the pager empty; failures below are ignored.
                if(response.data != null){
                    loadKind(response);
                }
            }

            @Override
            public void onErrorResponse(String code, String msg) {
            }
        });
        // Draws the tip from whatever shop was set before the dialog started; with none set, the
        // tip stays empty.
        refreshWarehouse();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The adapter must exist before the network callback reaches loadKind.
        mAdapter = new CollectOrderViewpagerAdapter(getChildFragmentManager());
        mViewpager.setAdapter(mAdapter);
    }

    private void loadKind(HoBaseResponse<List<CommodityKindBean>> response) {
        // Clearing first stops repeated starts from piling up pages; every page gets a null track
        // item.
        mTabList.clear();
        for (CommodityKindBean kind : response.data) {
            CollectOrderFragment collectOrderFragment = CollectOrderFragment.newInstance(mOnItemClickListener, kind, null);
            mTabList.add(collectOrderFragment);
        }
        // Five or more tabs keep their natural widths; fewer are spaced equally.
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

        // Both tab callbacks are empty.
        mTablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    /**
     * Either button only dismisses the dialog.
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
    public CollectOrderDialogByShopCar setOnSelectListListener(OnSelectListListener listener) {
        // Returns this for chaining.
        mListener = listener;
        return this;
    }

    /**
     * 设置店铺信息
     */
    public void setDialogData( ShopCartInfo.ShopInfoEntity shopinfoEntity ) {
        // A null shop is ignored, keeping the previous shop and tip.
        if(shopinfoEntity == null )return ;
        this.shopInfoEntity = shopinfoEntity ;

        mCommodityBeans.clear();
        // Redraws at once so an open dialog reflects the new shop.
        refreshWarehouse();
    }

    /**
     * Chooses the tip from the shop. A freight balance other than -1 together with a weight limit
     * shows the missing amount and the weight cap in the highlight colour; a weight limit alone
     * shows nothing; no weight limit shows the condition-met text. Example: freightTips -1 with
     * weightLimit 20 gives an empty tip.
     */
    private void refreshWarehouse(){
        // Cleared first so a missing shop leaves no stale tip.
        TextViewUtils.setText(iv_tips_tv , "");

        if (shopInfoEntity != null) {
            if (shopInfoEntity.freightTips != -1 && shopInfoEntity.weightLimit != null){
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append("该仓还差").append(ProjectUtils.formatDoubleData(shopInfoEntity.freightTips) +"元" ).setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c));
                spanUtils.append("可包邮，限总重").append(ProjectUtils.formatDoubleData(shopInfoEntity.weightLimit) + "kg").setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c));
                spanUtils.append("以内");
                TextViewUtils.setText(iv_tips_tv , spanUtils.create());
            }else if (shopInfoEntity.weightLimit != null){
                TextViewUtils.setText(iv_tips_tv , "" );
            }else {
                TextViewUtils.setText(iv_tips_tv , "已满足包邮金额，赶快去下单吧~" );
            }
        }
    }
}
