/*
 * Shows an order's after-sale goods list, reading the order and an after-sale-entry flag from the
 * launching intent, and closes if no order arrives. Tapping a goods row in the adapter shows a
 * loading dialog and asks the presenter to check after-sale eligibility. The presenter answers
 * through onCheckAfterSale, which hides the dialog and then takes one of three paths: it explains
 * why after-sale is refused, opens the goods after-sale screen directly, or shows a message first
 * and opens that screen from the dialog's right-hand button. initData uses the toolbar and list
 * fields that initView binds.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.order.OrderAfterSaleCheckBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.mvp_architecture.order.OrderSwitchAfterSaleMVP;
import com.solririo.laiai.ui.adapter.order.OrderSwithAfterSaleAdapter;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.OperateDialogUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ResourceUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

// ============================================================================
/**
 * 文件说明: 选择售后商品的界面
 */
public class OrderSwitchAfterSaleActivity extends BaseActivity implements OrderSwitchAfterSaleMVP.View {

    /** 标题显示 */
    @BindView(R.id.toolbar)
    MyToolbar                           toolbar;
    /** 订单售后商品列表 */
    @BindView(R.id.vid_aosas_goods_recy)
    RecyclerView                        vid_aosas_goods_recy;

    // ==

    /** M层 */
    OrderSwitchAfterSaleMVP.Presenter mPresenter = new OrderSwitchAfterSaleMVP.Presenter(this);

    // ==

    /** 是否售后入口 */
    boolean isAfterSale = false;
    /** 要退款的订单 */
    OrderDetailsBean orderDetailsBean = null;

    // ==

    @Override
    public void initView() {
        // 初始化View
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // 是否售后入口
        try{
            // A missing "params" extra defaults to false, which selects the list-viewing titles
            // instead of the selection titles.
            isAfterSale = getIntent().getBooleanExtra( "params", false);
            // If the extra holds another type, the cast throws and the catch leaves
            // orderDetailsBean null, so the check below treats it like a missing extra.
            orderDetailsBean = (OrderDetailsBean) getIntent().getSerializableExtra("data");
        }catch (Exception e){
            e.printStackTrace();
        }
        // 如果有为空, 直接退出界面
        if( orderDetailsBean == null ){
            ToastUtils.showLong("获取信息失败, 请返回重试");
            // Returning after finish keeps the rest of the setup from dereferencing the null
            // order.
            finish();
            return;
        }

        // 初始化沉浸视图
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // 设置标题
        setTitle(isAfterSale ? "选择售后商品" : "售后商品列表");

        // 设置Toolbar
        toolbar.setTitle(isAfterSale ? "请选择售后商品" : "售后商品列表")
                .setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c)).setRightText("售后说明")
                .setOnBackClickListener(this)
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 跳转至退款政策界面
                        SkipUtil.skipToOrderReturnPolicyActivity(OrderSwitchAfterSaleActivity.this);
                    }
                });

        // 绑定布局
        try{
            // 设置布局管理器
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            vid_aosas_goods_recy.setLayoutManager(manager);

            // 设置适配器
            OrderSwithAfterSaleAdapter adapter = new OrderSwithAfterSaleAdapter(this, orderDetailsBean, orderDetailsBean.warehouseProductList.get(0).productList, isAfterSale, (bean, after_sale_flag) -> {
                // 显示加载中的对话框
                showDelayDialog();
                // 检测售后是否可以继续
                mPresenter.checkAfterSale(bean,orderDetailsBean,after_sale_flag);
            }, null);
            // Reached only if building the adapter succeeded. The adapter takes the first
            // warehouse's product list, so an empty or null warehouse list throws there, the empty
            // catch swallows it, and the list stays without an adapter.
            vid_aosas_goods_recy.setAdapter(adapter);
            // With nested scrolling off, the list does not dispatch nested scroll events to a
            // scrolling parent.
            vid_aosas_goods_recy.setNestedScrollingEnabled(false);
        }catch (Exception e){

        }

    }

    @Override
    public void onCheckAfterSale(boolean isSuccess, String tip, OrderAfterSaleCheckBean bean, OrderDetailsBean.WarehouseProductListBean.ProductListBean item,OrderDetailsBean orderDetailsBean, int type) {
        // 隐藏加载中的对话框
        hideDelayDialog();
        // A failed check or a null result only hides the dialog; nothing else is shown to the
        // user.
        if(isSuccess && bean != null){
            String[] pic = null;
            if( bean.commodityPicList != null ){
                // The dialog gets the picture URLs as an array; with no list, null is passed.
                pic = bean.commodityPicList.toArray( new String[0] );
            }
            // 如果不可以售后
            if( !bean.checkFlag ){
                   // 显示不可以售后的信息
                OperateDialogUtils.showAftersaleGoodsImage(OrderSwitchAfterSaleActivity.this, null, bean.message, pic);
            }else{
                // 如果可以售后
                if( StringUtils.isEmpty(bean.message) ){
                    // 跳转至商品售后界面
                    try{
                        // Exceptions from the navigation are printed and dropped, so the user
                        // stays on this screen.
                        SkipUtil.skipToOrderGoodsAfterSaleActivity(OrderSwitchAfterSaleActivity.this, item, orderDetailsBean, type);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else{
                   // 显示售后的信息
                    OperateDialogUtils.showAftersaleGoodsImage(OrderSwitchAfterSaleActivity.this, new OperateDialog.ButtonOnClick() {
                        @Override
                        public void onRight(OperateDialog dialog) {
                            // 跳转至商品售后界面
                            try{
                                // On this path, navigation happens only from the dialog's
                                // right-hand button, after the message has been shown.
                                SkipUtil.skipToOrderGoodsAfterSaleActivity(OrderSwitchAfterSaleActivity.this, item, orderDetailsBean, type);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }, bean.message, pic);
                }
            }
        }
    }

    // ==

    @Override
    public int getLayoutRes() {
        // Layout for this screen; it must contain the toolbar and list ids that the binding looks
        // up as required views.
        return R.layout.activity_order_switch_after_sale;
    }
}
