/*
 * Shows a bottom sheet on the order confirmation page for picking either order coupons or freight
 * coupons. A caller passes the data through showCouponDialog or showFreightCouponDialog, which
 * store it in fields before calling show(). onCreateView later reads those fields to build two
 * pages, usable and unusable coupons, in a ViewPager that TabAssist keeps in step with a
 * TabLayout. Coupon taps go to the callback held by the first page. The close button dismisses
 * only when that first page reports its data as correct.
 */
package com.solririo.laiai.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderConfirmCouponBean;
import com.solririo.laiai.ui.adapter.FragmentAdapter;
import com.solririo.laiai.ui.fragment.order.OrderConfirmCouponFragment;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 确认订单 优惠券 dialog
 */
public class ConfirmOrderCouponDialog extends DialogFragment {

    // 选中的优惠券 id
    List<Integer> listCouponIds;
    // 可使用的优惠券数量
    int couponNumber;
    // 运费券 & 运费总额
    double totalFreight;
    // 优惠券对象
    OrderConfirmCouponBean orderConfirmCouponBean;
    // 当前显示的优惠券类型 (0 = 优惠券, 1 = 运费券)
    int couponType = 0;
    // 回调事件
    OrderConfirmCouponFragment.OnCouponItemClick onCouponItemClick;

    // UI 相关变量
    @BindView(R.id.vid_dcoc_title_tv)
    TextView vid_dcoc_title_tv;
    @BindView(R.id.vid_dcoc_tablayout)
    TabLayout vid_dcoc_tablayout;
    @BindView(R.id.vid_dcoc_viewpager)
    ViewPager vid_dcoc_viewpager;

    TabAssist tabAssist = new TabAssist();
    /**
     * Holds the two tab items built in onCreateView, cleared and refilled on each build.
     */
    List<TabAssist.TabItem> listTabs = new ArrayList<>();
    // ViewPager 的 Fragments
    ArrayList<OrderConfirmCouponFragment> fragments = new ArrayList<>();


    /**
     * Builds the sheet from the fields set by showCouponDialog or showFreightCouponDialog. An
     * instance the system restores (after rotation or process death) has none of them and no
     * callback, so it closes itself; the page opens a new one on the next tap.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (orderConfirmCouponBean == null) {
            dismissAllowingStateLoss();
            return null;
        }
        View view = inflater.inflate(R.layout.dialog_confirm_order_coupon, container, false);
        // Fills the three view fields and wires the close click through
        // ConfirmOrderCouponDialog_ViewBinding; the fields stay null until this runs, so every
        // later step here depends on it.
        ButterKnife.bind(this, view);

        // 获取当前 Window 窗口下的属性
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        // Bottom gravity plus the full screen width in pixels makes the dialog span the screen
        // like a bottom sheet; onResume applies the same settings again.
        attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; // 底部居中
        attributes.windowAnimations = R.style.MyDialog; // dialog 进出动画
        attributes.width = ScreenUtils.getScreenWidth(); // 宽度
        getDialog().getWindow().setAttributes(attributes);

        // 去掉顶部标题栏
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // 判断点击外部是否有效
        getDialog().setCancelable(false);
        // 判断点击外部是否有效
        getDialog().setCanceledOnTouchOutside(false);
        // 设置背景透明
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // init must come before setTabChangeListener and setTabList, which work on the TabLayout
        // given here.
        tabAssist.init(vid_dcoc_tablayout, TabAssist.ORDER_CONFIRM_COUPON);
        tabAssist.setTabChangeListener((item, position) -> {
            try {
                // The position check stops a feedback loop: a tab tap moves the pager,
                // onPageSelected then selects the tab again, and that repeated change finds the
                // pager already on the page.
                if (vid_dcoc_viewpager != null && vid_dcoc_viewpager.getCurrentItem() != position)
                    vid_dcoc_viewpager.setCurrentItem(position);
            } catch (Exception e) {
            }
        });
        vid_dcoc_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab selection when the user swipes the pager instead of tapping a tab.
                tabAssist.setSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // Clearing first keeps the list at exactly two pages if onCreateView runs again on the
        // same instance, so index 0 is always the usable page that the preselection and the close
        // check read.
        fragments.clear();
        // 添加 ViewPager Item, 设置 OnCouponItemClick
        fragments.add(OrderConfirmCouponFragment.getOrderConfirmCouponFragment(0, couponType, orderConfirmCouponBean.available).setOnCouponItemClick(onCouponItemClick));
        // Only the usable page is given onCouponItemClick; the unusable page is built without the
        // callback.
        fragments.add(OrderConfirmCouponFragment.getOrderConfirmCouponFragment(1, couponType, orderConfirmCouponBean.unavailable));

        // 设置默认选中的优惠券
        switch (couponType) {
            // Only the usable page gets the preselection: for order coupons the chosen ids with
            // couponNumber, for freight coupons the ids with totalFreight, so each of those two
            // fields is read only in its own case.
            case 0:
                fragments.get(0).setSelectCouponIds(listCouponIds, couponNumber);
                break;

            case 1:
                fragments.get(0).setSelectFreightCouponIds(listCouponIds, totalFreight);
                break;
        }

        // getChildFragmentManager ties the pages' lifecycle to this dialog rather than to the
        // hosting screen.
        vid_dcoc_viewpager.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));

        // One label drives the title and both tabs; for example, type 1 gives the title 选择运费券.
        String couponLabel = couponType == 0 ? "优惠券" : "运费券";
        TextViewUtils.setText(vid_dcoc_title_tv, "选择" + couponLabel);
        {
            listTabs.clear();
            // Each tab shows its list size, so 3 usable and 2 unusable order coupons give 可用优惠券(3)
            // and 不可用优惠券(2); the second argument is the tab position, matching the page index.
            listTabs.add(new TabAssist.TabItem(StringUtils.checkValue("可用" + couponLabel + "(" + CollectionUtils.length(orderConfirmCouponBean.available) + ")"), 0));
            listTabs.add(new TabAssist.TabItem(StringUtils.checkValue("不可用" + couponLabel + "(" + CollectionUtils.length(orderConfirmCouponBean.unavailable) + ")"), 1));
            tabAssist.setTabList(listTabs);
            // Starts on the usable tab, matching the pager's first page.
            tabAssist.setSelect(0);
        }
        return view;
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.vid_dcoc_close_frame})
    public void onViewClicked(View view) {
        // Back presses and outside touches are disabled, so this close frame is the way out shown
        // here; while the usable page's isCorrectData returns false, the dialog stays open.
        int id = view.getId();
        // 关闭按钮
        if (id == R.id.vid_dcoc_close_frame) {
            // 判断是否为正常的数据
            if (fragments.get(0).isCorrectData()) {
                dismiss();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the window layout each time the dialog resumes; any exception is swallowed so
        // it never stops the resume.
        try {
            // 获取当前 Window 窗口下的属性
            WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
            attributes.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; // 底部居中
            attributes.windowAnimations = R.style.MyDialog; // dialog 进出动画
            attributes.width = ScreenUtils.getScreenWidth(); // 宽度
            getDialog().getWindow().setAttributes(attributes);
            // 去掉顶部标题栏
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            // 判断点击外部是否有效
            getDialog().setCancelable(false);
            // 判断点击外部是否有效
            getDialog().setCanceledOnTouchOutside(false);
            // 设置背景透明
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
        }
    }


    /**
     * 显示优惠券 dialog
     */
    public void showCouponDialog(FragmentManager manager,
                                 OrderConfirmCouponBean orderConfirmCouponBean,
                                 List<Integer> listCouponIds,
                                 int couponNumber,
                                 OrderConfirmCouponFragment.OnCouponItemClick onCouponItemClick) {
        // Inputs are stored before show() because onCreateView runs later and builds everything
        // from these fields; the field used only by freight coupons keeps whatever an earlier call
        // left, but type 0 never reads it.
        this.couponType = 0;
        this.orderConfirmCouponBean = orderConfirmCouponBean;
        this.listCouponIds = listCouponIds;
        this.couponNumber = couponNumber;
        this.onCouponItemClick = onCouponItemClick;
        // The fragment tag is the simple class name, ConfirmOrderCouponDialog.
        show(manager, getClass().getSimpleName());
    }

    /**
     * 显示运费券 dialog
     */
    public void showFreightCouponDialog(FragmentManager manager,
                                        OrderConfirmCouponBean orderConfirmCouponBean,
                                        List<Integer> listCouponIds,
                                        double totalFreight,
                                        OrderConfirmCouponFragment.OnCouponItemClick onCouponItemClick) {
        // Same order as showCouponDialog, with couponType 1, so onCreateView builds freight coupon
        // pages and preselects against totalFreight.
        this.couponType = 1;
        this.orderConfirmCouponBean = orderConfirmCouponBean;
        this.listCouponIds = listCouponIds;
        this.totalFreight = totalFreight;
        this.onCouponItemClick = onCouponItemClick;
        show(manager, getClass().getSimpleName());
    }
}
