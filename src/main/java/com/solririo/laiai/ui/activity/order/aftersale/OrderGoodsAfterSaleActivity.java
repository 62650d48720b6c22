/*
 * Runs the after-sale request form for one purchased product: it reads the order and product from
 * the launching Intent, fills in the contact, quantity, price and evidence-image sections, and
 * sends the request through the MVP presenter. Every edit, reason pick, image change and address
 * result calls notifyButton(false), which re-runs isSubmit and recolours the toolbar's right text.
 * Tapping that text calls request(true): it validates with toasts, then asks the presenter to
 * check the request. onCheckAfterSale either stops, confirms with the user, or calls
 * request(false), which submits, and onSubmitAfterSale opens the order list on success. The
 * presenter is built in the constructor and released in onDestroy.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.AddressInfo;
import com.solririo.laiai.model.bean.order.OrderAfterSaleCheckBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderDetailsBean.WarehouseProductListBean.ProductListBean;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.mvp_architecture.order.OrderGoodsAfterSaleMVP;
import com.solririo.laiai.ui.adapter.order.OrderCommodityAdapter;
import com.solririo.laiai.ui.dialog.AfterSaleReasonDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ImageChooseUtils;
import com.solririo.laiai.utils.OperateDialogUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.Validator;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 商品售后申请
 */
public class OrderGoodsAfterSaleActivity extends BaseActivity implements OrderGoodsAfterSaleMVP.View {

    // 商品售后申请 Activity Toolbar
    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    // =

    OrderGoodsAfterSaleMVP.Presenter mPresenter;

    // 图片选择器
    ImageChooseUtils mImageChooseUtils;

    // 售后商品
    OrderDetailsBean.WarehouseProductListBean.ProductListBean productListBean;

    // 售后类型
    int afterSaleType = 1;

    // 订单编号
    String orderCode = null;

    // 定义请求码常量
    final int REQUEST_CODE_IMAGE = 12306;

    // 选中的原因索引
    int selectPos = -1;

    // 订单详情数据
    OrderDetailsBean orderDetailsBean = null;

    // =

    public OrderGoodsAfterSaleActivity() {
        // 实例化 P 层
        mPresenter = new OrderGoodsAfterSaleMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_goods_after_sale;
    }

    @Override
    public void initView() {
        // Views must be bound here, before initData and initListener touch any of the @BindView
        // fields.
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // 获取 Intent 数据
        try {
            // Any failure while reading the extras is swallowed; the null check below then closes
            // the screen, so later code can assume productListBean, orderDetailsBean and orderCode
            // are set.
            afterSaleType = getIntent().getIntExtra("type", 1);
            orderDetailsBean = (OrderDetailsBean) getIntent().getSerializableExtra(OrderDetailsBean.class.getSimpleName());
            productListBean = (ProductListBean) getIntent().getSerializableExtra("data");
            // Reading orderCode also dereferences orderDetailsBean, so a missing bean throws here
            // and is caught below.
            orderCode = orderDetailsBean.orderCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 判断是否为 null
        if (productListBean == null || orderDetailsBean == null || orderCode == null) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            // After finish() the method returns at once, so no view setup runs on missing data.
            finish();
            return;
        }
        // -----------
        refreshAddress(); // 刷新地址数据
        // 判断是否为退货
        boolean refund = afterSaleType == 2;
        // The address picker row is clickable only in the branch where setVisibility reports it
        // shown, which the code asks for only when afterSaleType is 2.
        if (ViewUtils.setVisibility(refund, vid_address_linear)) {
            // 选择收货地址
            vid_address_linear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Repeated taps are throttled by a fast-double-click check keyed on the view
                    // id with a 1000 window, so the address picker is not opened twice.
                    if (!ClickUtils.isFastDoubleClick(v.getId() + "", 1000)) {
                        // 跳转选择收货地址界面
                        SkipUtil.skipToReceiveAddressActivity(OrderGoodsAfterSaleActivity.this, true);
                    }
                }
            });
        }
        // 沉浸状态栏初始化
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // 设置返回, title, 左右侧文本
        toolbar.setTitle("申请售后")
                .showTextBack()
                .setLeftText("取消").setRightText("提交")
                .setLeftTextColor(
                        ResourceUtils.getColor(R.color.color_666666))
                .setRightTextColor(
                        ResourceUtils.getColor(R.color.color_ef4c4c));
        // Both toolbar texts take their size in raw pixels from the x28 dimension, so the value is
        // not scaled a second time as sp.
        toolbar.getTvRight().setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.x28));
        toolbar.getTvLeft().setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.x28));
        // The right text is never disabled; its colour only hints at validity, and request(true)
        // validates again and shows the first failing rule as a toast.
        toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 判断是否为快速点击
                if (!ClickUtils.isFastDoubleClick(v.getId())) {
                    // 检查
                    request(true);
                }
            }
        }).setOnLeftTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left text cancels the form and leaves without a prompt.
                finish();
            }
        });
        // 刷新数据
        refData();
        // ========== 图片显示监听 ==========
        mImageChooseUtils = new ImageChooseUtils(this, aogas_recy, 4, REQUEST_CODE_IMAGE);
        // The item width and the side and top margins all use the x40 dimension, so the image grid
        // stays evenly spaced.
        mImageChooseUtils.calcItemWidth((int) ResourceUtils.getDimension(R.dimen.x40)) // 需要计算宽度
                .setSpanItemMargin((int) ResourceUtils.getDimension(R.dimen.x40)) // 添加 Margin
                .setSpanItemTopMargin((int) ResourceUtils.getDimension(R.dimen.x40)); // 添加上边 Margin
        // At most 8 evidence images can be picked, from the camera or the gallery, and the picked
        // images can be previewed.
        mImageChooseUtils.setMaxNumber(8)
                .setCamera(true) // 显示拍照
                .setPreview(true); // 设置可以预览界面
        // 设置添加按钮图片
        mImageChooseUtils.setDfImage(R.drawable.bg_addpic);
        // 注册观察者, 监听变化
        mImageChooseUtils.registerObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Any change to the image list, such as an add, a delete or an upload result,
                // recolours the submit text, because isSubmit requires at least one selected
                // image.
                super.onChanged();
                // 切换按钮
                notifyButton(false);
            }
        });
        // ==========
        try { aogas_recy.setNestedScrollingEnabled(false);aogas_recy.getAdapter().notifyDataSetChanged(); } catch (Exception ignore) { }
        // 订单活动类型为 6 时显示可获得积分
        ViewUtils.setVisibility(orderDetailsBean.orderActivityType == 6, aogas_integral_tips_rela);
        // The points value is formatted with formatDoubleData and shown inside the tips row whose
        // visibility was just set.
        TextViewUtils.setText(aogas_integral_tv, ProjectUtils.formatDoubleData(orderDetailsBean.payPoints));
        // ---------
        try {
            // The contact name and phone are prefilled from the order's address; if that address
            // is missing, the exception is swallowed and the fields stay empty.
            OrderDetailsBean.AddressBean balanceAddressBean = orderDetailsBean.address;
            // 收货地址 - 姓名
            aogas_name_edit.setText(StringUtils.checkValue(balanceAddressBean.logisticsName));
            // 收货地址 - 电话
            aogas_phone_edit.setText(StringUtils.checkValue(balanceAddressBean.mobilePhone));
            // 设置光标
            aogas_name_edit.setSelection(StringUtils.length(aogas_name_edit.getText().toString()));
        } catch (Exception ignore) { }
        // 显示编号
        TextViewUtils.setText(vid_aogas_order_code_tv, "订单编号: " + orderCode);
        // 设置输入最大数量 (根据支持的最大值, 进行设置长度)
        InputFilter[] filters = {new InputFilter.LengthFilter(((productListBean.count + "") + "").length())};
        // The length limit is the digit count of the purchased quantity; for example, a count of
        // 12 allows two digits, so 99 can be typed and refPrice then clamps it to 12.
        aogas_edit_number_edit.setFilters(filters);
        // Setting the text fires no watcher yet, because initListener adds the watchers later;
        // refPrice(0) is therefore called by hand to show the first price.
        aogas_edit_number_edit.setText(productListBean.count + "");
        refPrice(0);
        refSelection();
        // 设置必选
        SpanUtils spanUtils = new SpanUtils().append("上传凭证 ").append("(必选)").setForegroundColor(ResourceUtils.getColor(R.color.color_ef4c4c));
        // The "(必选)" part alone is coloured red by SpanUtils, marking the image evidence as
        // required, which isSubmit enforces.
        vid_aogas_image_tips_tv.setText(spanUtils.create());
        // 刷新商品数据
        List<ProductListBean> arr = new ArrayList<>();
        arr.add(productListBean);
        // 创建一个线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL); // 设置布局方向为垂直方向
        vid_aogas_recy.setLayoutManager(layoutManager);
        // The product list holds only the one item under request, shown in after-sale form mode;
        // the boolean flag comes from the order's orderActivityType and region.
        vid_aogas_recy.setAdapter(new OrderCommodityAdapter<>(this, arr, OrderCommodityAdapter.ORDER_SWITCH_AFTER_SALE_FORM, (orderDetailsBean.orderActivityType != 5 && orderDetailsBean.region != 2), null).setOrderDetailsBean(orderDetailsBean));
        vid_aogas_recy.setNestedScrollingEnabled(false);
    }

    @Override
    public void initListener() {
        // 添加文本监听
        aogas_remark_edit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The "remark required" hint shows only while the remark box is empty.
                ViewUtils.setVisibility(StringUtils.isEmpty(aogas_remark_edit.getText().toString()), aogas_number_tips_tv);
                // 切换按钮
                notifyButton(false);
            }

            @Override public void afterTextChanged(Editable s) { }
        });

        // 监听按钮切换
        TextWatcher textWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 切换按钮
                notifyButton(false);
            }

            @Override public void afterTextChanged(Editable s) { }
        };
        // One shared watcher serves both the name and phone fields, since each of them only needs
        // the submit text recoloured.
        aogas_name_edit.addTextChangedListener(textWatcher);
        aogas_phone_edit.addTextChangedListener(textWatcher);

        // 添加文本监听
        aogas_edit_number_edit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            // Each edit of the quantity goes through refPrice(0), which may rewrite the text; the
            // rewrite fires this watcher again, but the second pass finds the value in range and
            // writes nothing, so the loop ends.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 刷新价格
                refPrice(0);
            }

            @Override public void afterTextChanged(Editable s) { }
        });
    }

    @Override
    @OnClick({R.id.aogas_edit_reduce_igview, R.id.aogas_edit_add_igview, R.id.aogas_edit_number_edit, R.id.aogas_reason_rela})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.aogas_edit_reduce_igview:
                // The minus and plus buttons hide the cursor, and tapping the box shows it again,
                // so the cursor only appears while typing by hand.
                refPrice(-1);
                aogas_edit_number_edit.setCursorVisible(false);
                break;
            case R.id.aogas_edit_add_igview:
                refPrice(1);
                aogas_edit_number_edit.setCursorVisible(false);
                break;
            case R.id.aogas_edit_number_edit:
                aogas_edit_number_edit.setCursorVisible(true);
                break;
            case R.id.aogas_reason_rela:
                // The reason dialog is created once and reused; selectPos is passed back so the
                // last choice stays marked.
                if (null == afterSaleReasonDialog) {
                    afterSaleReasonDialog = new AfterSaleReasonDialog(this);
                }
                afterSaleReasonDialog.showDialog(selectPos, new AfterSaleReasonDialog.ClickListener() {
                    @Override
                    public void onClick(int position, String str) {
                        // The chosen reason text is kept as the view's tag, and isSubmit and
                        // request read that tag; a null tag means no reason has been picked yet.
                        selectPos = position;
                        // 设置原因
                        aogas_reason_tv.setTag(str);
                        // 调用
                        refData();
                        // 切换按钮
                        notifyButton(false);
                    }
                });
                break;
            default: break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 销毁 P 层
        if (mPresenter != null) {
            // Detaching the view from the presenter keeps late network callbacks from reaching
            // this finished screen.
            mPresenter.destroyView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择回调
        if (requestCode == REQUEST_CODE_IMAGE && mImageChooseUtils.onActivityResult(requestCode, resultCode, data)) {
            // 上传图片
            showDelayDialog();
            mPresenter.uploadImages(REQUEST_CODE_IMAGE, mImageChooseUtils.getWaitUploadUris(), 3);
        }

        // 选择收货地址
        if (requestCode == 1) {
            try {
                AddressInfo addressInfo = (AddressInfo) data.getSerializableExtra("ADDRESS_INFO");
                refreshAddress(addressInfo);
            } catch (Exception ignore) { }
        }

        // 切换按钮
        notifyButton(false);
    }

    @Override
    public void onUploadImgResponse(boolean isSuccess,int imgType, List<String> imageUrls) {
        hideDelayDialog();
        if (isSuccess) {
            // On success the chooser pairs the returned URLs with the picked images; on failure it
            // clears the pending uploads, so isSubmit may become false again.
            mImageChooseUtils.uploadChange(imageUrls);
        } else {
            ToastUtils.showLong("图片上传失败");
            mImageChooseUtils.uploadFailClear();
        }

        // 切换按钮
        notifyButton(false);
    }

    @Override
    public void onSubmitAfterSale(boolean isSuccess, String message) {
        hideDelayDialog();
        if (isSuccess) {
            // 跳转订单列表
            SkipUtil.skipToOrderListActivity(this, 5);
        }
    }

    @Override
    public void onCheckAfterSale(boolean isSuccess, String message, OrderAfterSaleCheckBean afterSaleCheckBean) {
        // The loading dialog is left showing only on the path that goes straight on to submit with
        // request(false), which hides it in onSubmitAfterSale.
        if (!isSuccess) { hideDelayDialog(); }
        if (isSuccess) {
            if (null != afterSaleCheckBean) {
                String[] commodityPicArr = null;
                if (null != afterSaleCheckBean.commodityPicList) {
                    commodityPicArr = afterSaleCheckBean.commodityPicList.toArray(new String[]{});
                }
                // 判断返回的校验数据
                if (!afterSaleCheckBean.checkFlag) {
                    hideDelayDialog();
                    OperateDialogUtils.showAftersaleGoodsImage(this, null, afterSaleCheckBean.message, commodityPicArr);
                    return;
                }
                // 判断提示是否为空
                if (StringUtils.isEmpty(afterSaleCheckBean.message)) {
                    // With a passed check and no message, the request is sent at once with
                    // check=false, so the check is not repeated.
                    request(false);
                } else {
                    hideDelayDialog();
                    // A passed check with a message needs the user's confirmation; the right
                    // button submits with check=false.
                    OperateDialogUtils.showAftersaleGoodsImage(this, new OperateDialog.ButtonOnClick() {
                        @Override
                        public void onRight(OperateDialog dialog) {
                            request(false);
                        }
                    }, afterSaleCheckBean.message, commodityPicArr);
                }
            } else {
                hideDelayDialog();
            }
        }
    }

    // ================
    // = 自定义方法 =
    // ================

    /**
     * 刷新数据
     */
    private void refData() {
        // The tips label and the placeholder both use the name that OrderItem gives for
        // afterSaleType, so they follow the type from the Intent.
        TextView tipsTv = ViewUtils.findViewById(OrderGoodsAfterSaleActivity.this, R.id.aogas_tips_tv);
        TextViewUtils.setText(tipsTv, OrderItem.getAfterSaleType(afterSaleType) + "原因");
        // 判断原因 Tag 是否为 null
        if (aogas_reason_tv.getTag() != null) {
            // A picked reason is shown in the dark colour, and the placeholder in the light
            // colour.
            aogas_reason_tv.setTextColor(getResources().getColor(R.color.color_333333));
            aogas_reason_tv.setText((String) aogas_reason_tv.getTag());
        } else {
            aogas_reason_tv.setTextColor(getResources().getColor(R.color.color_999999));
            aogas_reason_tv.setText("请选择" + OrderItem.getAfterSaleType(afterSaleType) + "原因");
        }
    }

    /**
     * 计算, 改变数量
     * @param type -1: -, 0: 正常 , 1: +
     */
    private void refPrice(int type) {
        // type -1 and 1 step the count down or up, and 0 only fixes the current text; the result
        // is always clamped to the range 1 to the purchased count.
        String countStr = aogas_edit_number_edit.getText().toString();
        int zeroOutrun = 0; // 为 0, 越界
        // zeroOutrun marks text that is empty, zero, unreadable or above the purchased count, so
        // the box has to be rewritten even when type is 0; for example, an empty box gives 0,
        // which is flagged, clamped to 1 and written back as "1".
        int count = ConvertUtils.toInt(countStr, 0); if (count == 0 || count > productListBean.count) { zeroOutrun = 1; }

        if (type <= -1) {
            count--;
        } else if (type >= 1) {
            count++;
        }

        // Example: with a purchased count of 3 and the minus button pressed at 1, count drops to 0
        // and is clamped back to 1; at 3 with plus, 4 is clamped to 3.
        if (count <= 0) {
            count = 1;
        } else if (count >= productListBean.count) {
            count = productListBean.count;
        }
        // The text is rewritten only when it must change, since every setText re-enters refPrice
        // through the quantity watcher.
        if (type != 0 || zeroOutrun != 0) { aogas_edit_number_edit.setText(count + ""); }
        // The price shown is the unit realPayPrice times the clamped count, formatted by
        // formatDoubleData.
        aogas_price_tv.setText("\uffe5" + ProjectUtils.formatDoubleData(productListBean.realPayPrice * count));
        // 控制光标
        if (type != 0 || zeroOutrun != 0) { refSelection(); }
        // The minus and plus images are set per branch for a count of one, the maximum and
        // anything in between.
        if (count == 1) {
            // 设置加减号图片
            aogas_edit_reduce_igview.setImageResource(R.drawable.shopping_cart_subtract);
            aogas_edit_add_igview.setImageResource(R.drawable.shopping_cart_add);
        } else if (count >= productListBean.count) {
            // 设置加减号图片
            aogas_edit_reduce_igview.setImageResource(R.drawable.shopping_cart_subtract);
            aogas_edit_add_igview.setImageResource(R.drawable.shopping_cart_add);
        } else {
            // 设置加减号图片
            aogas_edit_reduce_igview.setImageResource(R.drawable.shopping_cart_subtract);
            aogas_edit_add_igview.setImageResource(R.drawable.shopping_cart_add);
        }
    }

    private void refSelection() {
        try {
            // Putting the cursor at the end keeps typing after a rewritten value; failures are
            // only logged.
            aogas_edit_number_edit.setSelection(aogas_edit_number_edit.getText().toString().length());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否显示按钮 (原因选择, 收货人姓名, 电话, 备注)
     * @return boolean
     */
    private boolean notifyButton(boolean tips) {
        // 是否显示按钮
        if (isSubmit(tips)) {
            // The colour is the only state change; it is red when the form passes isSubmit and
            // grey otherwise, and with tips true the first failing rule is also shown as a toast.
            toolbar.setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
            return true;
        } else {
            toolbar.setRightTextColor(ResourceUtils.getColor(R.color.color_666666));
        }
        return false;
    }

    /**
     * 是否提交判断
     * @return boolean
     */
    private boolean isSubmit(boolean tips) {
        // The fields are read with spaces stripped by clearSpace, the same way request reads them
        // before submitting, so both judge the same values.
        Object reasonStr = aogas_reason_tv.getTag();
        String nameStr = StringUtils.clearSpace(aogas_name_edit.getText().toString());
        String phoneStr = StringUtils.clearSpace(aogas_phone_edit.getText().toString());
        String remarkStr = StringUtils.clearSpace(aogas_remark_edit.getText().toString());
        // Text that cannot be read as a number counts as 1 here, so only a typed count above the
        // purchase limit fails the last check.
        int count = ConvertUtils.toInt(aogas_edit_number_edit.getText().toString(), 1);
        // 是否选择图片
        boolean imageSelect = mImageChooseUtils.isSelect();
        // 判断类型原因
        if (reasonStr == null) {
            if (tips) { ToastUtils.showShort("请选择" + OrderItem.getAfterSaleType(afterSaleType) + "原因"); }
            return false;
        }
        // 判断收货人姓名
        if (TextUtils.isEmpty(nameStr)) {
            if (tips) { ToastUtils.showShort("请输入联系人姓名"); }
            return false;
        }
        // The name must also pass Validator.isAddress, and the toast says only digits, letters and
        // Chinese characters are allowed.
        if (!Validator.isAddress(nameStr)) {
            if (tips) { ToastUtils.showShort("抱歉，联系人姓名只能输入数字、字母、汉字!"); }
            return false;
        }
        // 判断电话
        if (TextUtils.isEmpty(phoneStr)) {
            if (tips) { ToastUtils.showShort("请输入联系人手机号码"); }
            return false;
        }
        // 判断备注
        if (TextUtils.isEmpty(remarkStr)) {
            if (tips) { ToastUtils.showShort("请输入备注"); }
            return false;
        }
        // 判断图片选择
        if (!imageSelect) {
            if (tips) { ToastUtils.showShort("请上传图片凭证"); }
            return false;
        }
        // 判断数量是否合理
        if (count > productListBean.count) {
            // This toast is shown whether or not tips is set.
            ToastUtils.showLong(OrderItem.getAfterSaleType(afterSaleType) + "商品数量, " + "不能超过购买数量");
            return false;
        }
        return true;
    }

    /**
     * 提交数据
     */
    private void request(boolean check) {
        // 判断是否可提交
        if (notifyButton(true)) {
            // The loading dialog opens before either presenter call; onCheckAfterSale or
            // onSubmitAfterSale closes it.
            showDelayDialog();
            // 原因
            String reasonStr = (String) aogas_reason_tv.getTag();
            // 收货人姓名
            String nameStr = StringUtils.clearSpace(aogas_name_edit.getText().toString());
            // 电话
            String phoneStr = StringUtils.clearSpace(aogas_phone_edit.getText().toString());
            // 备注
            String remarkStr = StringUtils.clearSpace(aogas_remark_edit.getText().toString());
            // 货物数量
            int count = ConvertUtils.toInt(aogas_edit_number_edit.getText().toString(), 1);
            // 快照 ID
            int snapshotId = productListBean.snapshotId;

            // 活动类型为 16 时不需要校验
            if (check && productListBean.activityType == 16) {
                // When the product's activityType is 16, the check is skipped and the request is
                // submitted directly.
                check = false;
            }
            // 请求校验接口
            if (check) {
                // The check sends the whole product and order beans with the chosen count and
                // type; its answer comes back in onCheckAfterSale.
                mPresenter.checkAfterSale(productListBean, orderDetailsBean, count, afterSaleType);
            } else {
                // addressString is the address shown on screen, either built from the order or set
                // by the address picker, and getSelectUrls supplies the uploaded image URLs.
                mPresenter.submitAfterSale(reasonStr, nameStr, phoneStr, remarkStr, orderCode, snapshotId,
                        afterSaleType, count, addressString, mImageChooseUtils.getSelectUrls());
            }
        }
    }

    // =================
    // = 回邮地址 =
    // =================

    // 收货地址栏目
    @BindView(R.id.vid_address_linear)
    LinearLayout vid_address_linear;
    @BindView(R.id.vid_address_tv)
    TextView vid_address_tv;

    // 商品数量
    @BindView(R.id.aogas_edit_reduce_igview)
    ImageView aogas_edit_reduce_igview;
    @BindView(R.id.aogas_edit_add_igview)
    ImageView aogas_edit_add_igview;
    @BindView(R.id.aogas_edit_number_edit)
    EditText aogas_edit_number_edit;
    // 商品价格
    @BindView(R.id.aogas_price_tv)
    TextView aogas_price_tv;

    // 原因栏目
    @BindView(R.id.aogas_reason_tv)
    TextView aogas_reason_tv;

    // 积分提示
    @BindView(R.id.aogas_integral_tips_rela)
    RelativeLayout aogas_integral_tips_rela;
    @BindView(R.id.aogas_integral_tv)
    TextView aogas_integral_tv;

    // 收货人
    @BindView(R.id.aogas_name_edit)
    EditText aogas_name_edit;
    @BindView(R.id.aogas_phone_edit)
    EditText aogas_phone_edit;
    // 备注
    @BindView(R.id.aogas_remark_edit)
    EditText aogas_remark_edit;
    // 备注必填字
    @BindView(R.id.aogas_number_tips_tv)
    TextView aogas_number_tips_tv;

    // 订单编号
    @BindView(R.id.vid_aogas_order_code_tv)
    TextView vid_aogas_order_code_tv;

    // 凭证图片列表
    @BindView(R.id.aogas_recy)
    RecyclerView aogas_recy;
    // 上传凭证(必选) 栏目
    @BindView(R.id.vid_aogas_image_tips_tv)
    TextView vid_aogas_image_tips_tv;

    // 商品列表
    @BindView(R.id.vid_aogas_recy)
    RecyclerView vid_aogas_recy;

    // 售后原因对话框
    AfterSaleReasonDialog afterSaleReasonDialog;

    // 收货地址
    String addressString;
    /**
     * The no-argument form builds addressString from the order's province, city, district and
     * street fields joined with no separator; if the order has no address, the exception is
     * swallowed and addressString keeps its earlier value.
     */
    private void refreshAddress() {
        // 地址
        try {
            OrderDetailsBean.AddressBean balanceAddressBean = orderDetailsBean.address;
            addressString = StringUtils.checkValue(balanceAddressBean.detailedProvince)
                    + StringUtils.checkValue(balanceAddressBean.detailedCity)
                    + StringUtils.checkValue(balanceAddressBean.detailedDistrict)
                    + StringUtils.checkValue(balanceAddressBean.detailedAddress);
        } catch (Exception ignore) { }
        TextViewUtils.setText(vid_address_tv, addressString);
    }
    private void refreshAddress(AddressInfo addressInfo) {
        // 地址
        try {
            // The picker's address string replaces the value taken from the order, so the picker's
            // choice is what request submits.
            addressString = StringUtils.checkValue(addressInfo.address);
        } catch (Exception ignore) { }
        TextViewUtils.setText(vid_address_tv, addressString);
    }
}
