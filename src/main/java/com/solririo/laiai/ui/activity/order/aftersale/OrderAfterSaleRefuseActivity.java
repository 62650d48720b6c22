/*
 * Lets the user give a reason and image evidence for refusing an after-sale request, then submits
 * it. The after-sale details come in as a serialized intent extra and supply the title text, the
 * id to refuse and the order type for the completion event. Images picked through ImageChooseUtils
 * come back in onActivityResult, are uploaded by the presenter and handed back to the chooser. The
 * toolbar's right text checks the input, asks for confirmation and sends the refusal. A successful
 * reply posts AfterSaleRefuseEvent and closes the screen.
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
import com.solririo.laiai.model.event.AfterSaleRefuseEvent;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.mvp_architecture.order.OrderAfterSaleRefuseMVP;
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

public class OrderAfterSaleRefuseActivity extends BaseActivity implements OrderAfterSaleRefuseMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @BindView(R.id.aoasr_remark_edit)
    EditText aoasr_remark_edit;

    @BindView(R.id.aoasr_number_tips_tv)
    TextView aoasr_number_tips_tv;

    @BindView(R.id.aoasr_recy)
    RecyclerView aoasr_recy;

    ImageChooseUtils mImageChooseUtils;

    OrderAfterSaleRefuseMVP.Presenter mPresenter = new OrderAfterSaleRefuseMVP.Presenter(this);

    /**
     * The same code is used to build the image chooser, to filter results in onActivityResult and
     * as the what argument of the upload call.
     */
    final int REQUEST_CODE = 10;

    /**
     * Required input: initData finishes the activity when it cannot be read, and later handlers
     * such as submit and onRefuseAfterSale read it directly.
     */
    OrderAfterSaleDetailsBean orderAfterSaleDetailsBean;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_after_sale_refuse;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {

        try {
            // A missing extra yields null, and a failed cast is caught and also leaves the field
            // null; either way the check below shows a toast and closes the screen.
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
        // The title and the edit hint both include the after-sale type text that OrderItem derives
        // from afterType.
        toolbar.setTitle("拒绝" + OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType))
                .setRightText("提交")
                .setOnBackClickListener(this);
        toolbar.setRightTextColor(getResources().getColor(R.color.color_333333));

        aoasr_remark_edit.setHint("请输入拒绝" + OrderItem.getAfterSaleType(orderAfterSaleDetailsBean.afterType) + "的原因");

        mImageChooseUtils = new ImageChooseUtils(this, aoasr_recy, 4, REQUEST_CODE);
        mImageChooseUtils.calcItemWidth((int) ResourceUtils.getDimension(R.dimen.x40))
                .setSpanItemMargin((int) ResourceUtils.getDimension(R.dimen.x40))
                .setSpanItemTopMargin((int) ResourceUtils.getDimension(R.dimen.x40));
        // Allows up to 8 images, with camera capture and preview turned on; setDfImage sets the
        // placeholder image for adding a picture.
        mImageChooseUtils.setMaxNumber(8)
                .setCamera(true)
                .setPreview(true);
        mImageChooseUtils.setDfImage(R.drawable.bg_addpic);
        // Nested scrolling is turned off so the image grid moves with the page; if getAdapter
        // returns null the exception is swallowed.
        try {
            aoasr_recy.setNestedScrollingEnabled(false);
            aoasr_recy.getAdapter().notifyDataSetChanged();
        } catch (Exception ignored) {

        }
    }

    @Override
    public void initListener() {
        toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeated fast taps on the same view id are ignored, so one press does not send
                // duplicate submissions.
                if(ClickUtils.isFastDoubleClick(v.getId())) return;

                if (judgeSubmit()) {
                    new OperateDialog(OrderAfterSaleRefuseActivity.this, new OperateDialog.ButtonOnClick() {
                        @Override
                        public void onRight(OperateDialog dialog) {
                            dialog.dismiss();
                            showDelayDialog();
                            // The reason is sent in its clearSpace form, which judgeSubmit has
                            // already checked, together with the URLs the chooser reports as
                            // selected.
                            String refuseReason = StringUtils.clearSpace(aoasr_remark_edit.getText().toString());
                            mPresenter.refuseAfterSale(orderAfterSaleDetailsBean.afterId, refuseReason, mImageChooseUtils.getSelectUrls());
                        }
                    }).setContent("确认提交？").show();

                }
            }
        });

        aoasr_remark_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the length after clearSpace against a fixed 120; for example,
                // text that is 35 characters after clearing reads "35/120".
                String remark = StringUtils.clearSpace(aoasr_remark_edit.getText().toString());
                aoasr_number_tips_tv.setText(remark.length() + "/" + "120");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for this request code reach the chooser. When it accepts new picks, their
        // URIs are uploaded at once with the dialog showing, and onUploadImgResponse receives the
        // result.
        if (requestCode == REQUEST_CODE) {
            if (mImageChooseUtils.onActivityResult(requestCode, resultCode, data)) {
                showDelayDialog();
                mPresenter.uploadImages(REQUEST_CODE, mImageChooseUtils.getWaitUploadUris());
            }
        }
    }

    /**
     * detail: 上传图片回调
     */
    @Override
    public void onUploadImgResponse(final boolean success, int what, List<String> urls) {
        hideDelayDialog();
        // On success the returned URLs go back to the chooser; on failure the chooser's pending
        // uploads are cleared after the toast.
        if (success) {
            mImageChooseUtils.uploadChange(urls);
        } else {
            ToastUtils.showLong("图片上传失败");
            mImageChooseUtils.uploadFailClear();
        }
    }

    /**
     * detail: 拒绝售后回调
     */
    @Override
    public void onRefuseAfterSale(boolean success, String failMessage) {
        hideDelayDialog();
        // Only a successful refusal posts the event, which carries the record's originOrderType,
        // and closes the screen; otherwise the dialog is hidden and the screen stays open.
        if (success) {
            EventBus.getDefault().post(new AfterSaleRefuseEvent(orderAfterSaleDetailsBean.originOrderType));
            finish();
        }
    }

    /**
     * detail: 判断提交
     */
    private boolean judgeSubmit() {
        // Submitting needs a non-empty reason after clearSpace and at least one chosen image, and
        // only the first missing item is reported. For example, a reason that clearSpace reduces
        // to empty fails before images are checked.
        String refuseReason = StringUtils.clearSpace(aoasr_remark_edit.getText().toString());
        boolean isSelectPicture = mImageChooseUtils.isSelect();
        if (TextUtils.isEmpty(refuseReason)) {
            ToastUtils.showShort("请输入备注");
            return false;
        }

        if (isSelectPicture == false) {
            ToastUtils.showShort("请上传图片凭证");
            return false;
        }
        return true;
    }
}
