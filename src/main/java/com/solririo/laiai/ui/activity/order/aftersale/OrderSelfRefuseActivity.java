/*
 * Lets a merchant reject an after-sale request with a written reason and image evidence. The bean
 * comes from the Intent under the key "data", and its afterType sets the title and hint. Picked
 * images go through ImageChooseUtils; on return from the picker the presenter uploads them, and
 * onUploadImgResponse feeds the resulting URLs back into the helper. The toolbar's right-hand text
 * submits only when judgeSubmit finds a non-empty remark and at least one selected image. After
 * confirmation it sends the after-sale id, the remark and the selected URLs, and onShopRefuse
 * posts SelfRefuseEvent and closes the screen on success.
 */
package com.solririo.laiai.ui.activity.order.aftersale;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;
import com.solririo.laiai.model.event.SelfRefuseEvent;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.mvp_architecture.order.OrderSelfRefuseMVP;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ImageChooseUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * detail: 商家售后 - 拒绝，例如：拒绝仅退款，或者拒绝换货！
 */
public class OrderSelfRefuseActivity extends BaseActivity implements OrderSelfRefuseMVP.View {

    // 标题栏
    @BindView(R.id.toolbar) MyToolbar toolbar;

    /**
     * Holds the image grid that ImageChooseUtils fills and manages.
     */
    @BindView(R.id.aosr_recy) RecyclerView aosr_recy;
    @BindView(R.id.aosr_remark_edit) EditText       aosr_remark_edit;

    @BindView(R.id.aosr_number_tips_tv) TextView         aosr_number_tips_tv;

    /** 图片选择类 */
    ImageChooseUtils mImageChooseUtils;

    // ============
    // = 变量申明 =
    // ============

    /** 售后详情Bean */
    OrderAfterSaleDetailsBean orderAfterSaleDetailsBean;

    // ==========================
    // = MVP Presenter 对象实例 =
    // ==========================

    OrderSelfRefuseMVP.Presenter mPresenter = new OrderSelfRefuseMVP.Presenter(this);
    // 图片选择
    final int REQUEST_CODE = 10;

    // =============
    // = 生命周期函数 =
    // =============

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_self_refuse;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        // 获取传递过来的售后详情Bean, 快速获取方式
        try {
            // Unlike the refund screen, this one reads the bean under the key "data"; if it is
            // missing the screen closes.
            orderAfterSaleDetailsBean = (OrderAfterSaleDetailsBean) getIntent().getSerializableExtra("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (orderAfterSaleDetailsBean == null) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        // 设置Toolbar
        toolbar.setTitle("拒绝" + OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType)).setRightText("提交").setOnBackClickListener(this);
        toolbar.setRightTextColor(getResources().getColor(R.color.color_333333));

        aosr_remark_edit.setHint("请输入拒绝" + OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType) + "的原因");


        // =====================================
        // = 初始化选择图片RecyclerView.Adapter =
        // =====================================

        // 初始化图片选择
        mImageChooseUtils = new ImageChooseUtils(this, aosr_recy, 4, REQUEST_CODE);

        // Item width, side spacing and top spacing all use the x40 dimension.
        mImageChooseUtils.calcItemWidth((int) ResourceUtils.getDimension(R.dimen.x40))
                .setSpanItemMargin((int) ResourceUtils.getDimension(R.dimen.x40))
                .setSpanItemTopMargin((int) ResourceUtils.getDimension(R.dimen.x40));

        // Allows up to 8 images, with camera capture and preview turned on.
        mImageChooseUtils.setMaxNumber(8).setCamera(true).setPreview(true);

        mImageChooseUtils.setDfImage(R.drawable.bg_addpic);

        // 设置不允许嵌套滑动
        try {
            aosr_recy.setNestedScrollingEnabled(false);
            // Turns off nested scrolling and refreshes the adapter; any exception here, such as
            // one from a null adapter, is ignored.
            aosr_recy.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
        }

    }

    @Override
    public void initListener() {

        toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores quick repeated taps, then checks the form before any dialog is shown.
                if (ClickUtils.isFastDoubleClick(view.getId())) return;
                if (!judgeSubmit()) return;
                OperateDialog dialog = new OperateDialog(OrderSelfRefuseActivity.this, new OperateDialog.ButtonOnClick() {
                    @Override
                    public void onRight(OperateDialog dialog) {
                        dialog.dismiss();
                        showDelayDialog();
                        String remark = StringUtils.clearSpace(aosr_remark_edit.getText().toString());
                        // The remark is sent with spaces removed; the outcome arrives in
                        // onShopRefuse.
                        mPresenter.shopRefuse(orderAfterSaleDetailsBean.afterId, remark, mImageChooseUtils.getSelectUrls());
                    }
                }).setContent("确认提交？");

                dialog.show();

            }
        });

        aosr_remark_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = StringUtils.clearSpace(aosr_remark_edit.getText().toString());
                // Shows the count of non-space characters out of 120, counting up, unlike the
                // refund screen's remaining count.
                aosr_number_tips_tv.setText("" + text.length() + "/120");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.destroyView();
    }

    // =======================================
    // = 复写 Activity 生命周期函数 onResult =
    // =======================================

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ===================
        // = 图片选择回调处理 =
        // ===================
        if (requestCode == REQUEST_CODE) {
            // 判断是否可以往下执行
            boolean isOk = mImageChooseUtils.onActivityResult(requestCode, resultCode, data);
            // The waiting URIs are uploaded only when the helper accepts the result, with
            // REQUEST_CODE passed along as the request id.
            if (isOk) {
                showDelayDialog();
                mPresenter.uploadImages(REQUEST_CODE, mImageChooseUtils.getWaitUploadUris());
            }
        }
    }

    // ======================
    // = 复写 View 接口回调 =
    // ======================

    @Override
    public void onUploadImgResponse(boolean success, int request, List<String> urls) {
        // Progress is hidden for both outcomes; on failure the pending images are cleared from the
        // helper.
        hideDelayDialog();
        if (success) {
            // 上传成功
            mImageChooseUtils.uploadChange(urls);
        } else {
            ToastUtils.showLong("图片上传失败");
            mImageChooseUtils.uploadFailClear();
        }
    }

    @Override
    public void onShopRefuse(boolean success, String message) {
        // On failure only the progress dialog is hidden, and the form stays as it was.
        hideDelayDialog();
        if (success) {
            ToastUtils.showLong(StringUtils.checkValue(message));
            // 发送拒绝成功事件
            EventBus.getDefault().post(new SelfRefuseEvent());
            // 结束当前页面
            finish();
        }
    }

    // =============
    // = 私有方法区 =
    // =============

    private boolean judgeSubmit() {

        // The remark is checked after spaces are removed, so a remark of only spaces is rejected.
        String remark = StringUtils.clearSpace(aosr_remark_edit.getText().toString());
        boolean select = mImageChooseUtils.isSelect();

        if (TextUtils.isEmpty(remark)) {
            // 备注为空
            ToastUtils.showShort("请输入备注");
            return false;
        }

        // 是否上传图片
        if (!select) {
            ToastUtils.showShort("请上传图片凭证");
            return false;
        }

        return true;
    }


}
