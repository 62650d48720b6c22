/*
 * Lets the user pick goods from an order and share them. initView reads the order code from the
 * intent and closes the screen if it is missing; otherwise it sets up the list and asks the
 * presenter for the order's shareable goods, which onOrderShareData hands to the adapter. The
 * select-all row toggles every item. The share button submits the selected goods as JSON, and
 * onOrderShare then builds the link, title, price and mini-program path and opens a share dialog.
 * The adapter's selection is the state that both click handlers and the share callback read.
 */
package com.solririo.laiai.ui.activity.order.share;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.order.OrderShareBean;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.order.OrderShareMVP;
import com.solririo.laiai.ui.adapter.order.OrderShareAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.analytics.extra.ShareExtra;

import dev.callback.DevClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.constants.ProjectConstants;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

// ============================================================================

/**
 * 文件说明: 订单分享界面
 */
public class OrderShareActivity extends BaseActivity implements OrderShareMVP.View {

    /** 标题显示 */
    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    /** order 列表 */
    @BindView(R.id.vid_aos_recycler)
    RecyclerView vid_aos_recycler;
    /** 选择标识 */
    @BindView(R.id.vid_aos_select_igview)
    ImageView vid_aos_select_igview;
    /** 选择标题 */
    @BindView(R.id.vid_aos_select_tv)
    TextView vid_aos_select_tv;
    /** 分享按钮 */
    @BindView(R.id.vid_aos_share_frame)
    FrameLayout vid_aos_share_frame;

    // ==

    /** M 层 */
    OrderShareMVP.Presenter mPresenter = new OrderShareMVP.Presenter(this);
    /** Adapter */
    OrderShareAdapter mOrderShareAdapter;
    /** 分享对话框 */
    ShareDialog mShareDialog;

    // ==

    String orderCode;

    // ==

    @Override
    protected void onDestroy() {
        super.onDestroy();
// 销毁 View
        if (mPresenter != null) mPresenter.destroyView();
    }

    @Override
    public void initView() {
// 初始化 View
        ButterKnife.bind(this);
// 初始化沉浸视图
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
// 获取订单编号
        try {
            orderCode = getIntent().getStringExtra("data");
        } catch (Exception ignored) {
        }
        // A null code covers both a missing extra and an exception while reading it, and the
        // screen closes before any request is made.
        if (orderCode == null) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }
// 设置 Toolbar
        toolbar.setTitle("分享我买过的好东西")
                .setTitleBold(false)
                .setOnBackClickListener(this);
// 设置布局管理器
        vid_aos_recycler.setLayoutManager(new LinearLayoutManager(this));
// 设置适配器
        vid_aos_recycler.setAdapter(mOrderShareAdapter = new OrderShareAdapter(this)
                .setDevClickCallback(new DevClickCallback<Boolean>() {
                    // The Boolean the adapter reports sets the select-all icon's selected state,
                    // so taps on items in the list update the bottom row.
                    @Override
                    public void onClick(Boolean aBoolean) {
// 设置选择状态
                        ViewHelper.get().setSelected(ConvertUtils.toBoolean(aBoolean), vid_aos_select_igview);
                    }
                }));
// 显示加载中的对话框
        showDelayDialog();
// 初始化订单分享相关数据
        mPresenter.getOrderShareData(orderCode);
    }

    @Override
    @OnClick({R.id.vid_aos_select_linear, R.id.vid_aos_share_frame})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_aos_select_linear:
                // With no items loaded there is nothing to toggle, so the icon is left unchanged.
                if (mOrderShareAdapter.getItemCount() == 0) return;
// 切换全选状态
                boolean select = mOrderShareAdapter.toggleAllSelects();
// 设置选择状态
                ViewHelper.get().setSelected(select, vid_aos_select_igview);
                break;
            case R.id.vid_aos_share_frame:
                // When the adapter reports no selection, no request is sent and only a hint is
                // shown.
                if (!mOrderShareAdapter.isSelects()) {
                    ToastUtils.showShort("请勾选分享的商品");
                    return;
                }
// 防止重复点击
                if (ClickUtils.isFastDoubleClick(-1, 200L)) return;
// 显示加载中的对话框
                showDelayDialog();
                // After the 200 ms double-click guard, the selection is read once and used for
                // both the JSON body and the cover picture.
                List<OrderShareBean.ListBean> selects = mOrderShareAdapter.getSelects();
                String picUrl = null;
                // The cover is the first selected item with a non-empty picUrl. For example, if
                // the first item has none and the second has one, the second item's picture is
                // used; if no item has one, null is passed.
                for (OrderShareBean.ListBean item : selects) {
                    // 获取第一个图片
                    if (item != null && !TextUtils.isEmpty(item.picUrl)) {
                        picUrl = item.picUrl;
                        break;
                    }
                }
// 提交订单分享
                mPresenter.reqOrderShare(HttpJSONUtils.getOrderShareJSON(orderCode, selects), picUrl);
                break;
        }
    }

    // ==

    @Override
    public void onOrderShareData(boolean isSuccess, OrderShareBean bean) {
// 隐藏加载中的对话框
        hideDelayDialog();
// 如果请求成功
        if (isSuccess) {
// 设置数据
            mOrderShareAdapter.setOrderShareBean(bean);
        }
    }

    @Override
    public void onOrderShare(boolean isSuccess, String shareNo, String shareIcon) {
// 隐藏加载中的对话框
        hideDelayDialog();
        // On failure, only the loading dialog is hidden.
        if (isSuccess) {
            List<OrderShareBean.ListBean> selects = mOrderShareAdapter.getSelects();
            // The first selected item supplies the title, price and spec; when it is null, the
            // hint below is shown instead of a dialog.
            OrderShareBean.ListBean bean = CollectionUtils.get(selects, 0);
// 进行空处理
            if (bean != null) {
// 关闭分享对话框
                DialogUtils.closeDialog(mShareDialog);
                // The local is effectively final, so the tracking lambda below can capture it.
                String orderCode = this.orderCode;
                // 埋点用的商品名称和商品 id
                List<String> names = new ArrayList<>();
                List<String> ids = new ArrayList<>();
                // Null entries are skipped, so names and ids stay the same length and in the same
                // order for tracking.
                for (OrderShareBean.ListBean item : selects) {
                    if (item != null) {
                        names.add(item.commodityName);
                        ids.add(String.valueOf(item.commodityId));
                    }
                }
// 获取分享页面相关属性
                ShareExtra extra = new ShareExtra()
                        .setShared_page_name("我的订单-分享订单")
                        .setShared_site_name(null)
                        .setShared_content_id(null)
                        .setShared_content_name(null);
                // The H5 URL template is filled with the share number and then the shop id; the
                // mini-program path below uses the same two values in the opposite order.
                String url = String.format(HttpH5Apis.ORDER_SHATE.url(), shareNo, ProjectObjectUtils.getShopId());
                String icon = StringUtils.checkValue(ProjectConstants.SHARE_ICON, shareIcon);
                String title = bean.commodityName;
                String desc = "我买过这些好东西，觉得不错，推荐给你";
                // 价格
                String price = ProjectUtils.formatDoubleData(bean.sellPrice);
                String specDetail = StringUtils.checkValue(bean.specDetail);
                String path = String.format("pages/product/share?shopId=%s&shareNo=%s", ProjectObjectUtils.getShopId(), shareNo);
// 显示分享对话框
                mShareDialog = new ShareDialog(OrderShareActivity.this, 6);
                // The new dialog receives the URL, text, icon, spec, price and mini-program path,
                // and replaces the field after the earlier dialog was closed above.
                mShareDialog.setOrderContentMinApp(extra, url, title, desc, icon, specDetail, price, path);
                // Each share channel the user picks reports the order code, the item names and
                // ids, and the channel's value to tracking.
                mShareDialog.setTrackListener(type -> TrackUtils.orderShare(orderCode, names, ids, type.getValue()));
            } else {
                ToastUtils.showShort("请勾选分享的商品");
            }
        }
    }

    // ==

    @Override
    public int getLayoutRes() {
        // Layout for this screen; it must contain every id bound in
        // OrderShareActivity_ViewBinding, including the select row that is used only as a click
        // target.
        return R.layout.activity_order_share;
    }
}
