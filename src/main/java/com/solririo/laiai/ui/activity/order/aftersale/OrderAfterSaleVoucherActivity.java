/*
 * Lets the user add an after-sale voucher, which needs a remark and at least one image. The
 * after-sale id and a type come from the Intent extras. Picked images return through
 * onActivityResult and are uploaded by the presenter, and the returned URLs go back into the image
 * chooser. Tapping the toolbar's right text validates the input, asks for confirmation in a
 * dialog, then asks the presenter to submit. Each request first shows the loading dialog, and the
 * matching presenter callback hides it; a successful submit posts AfterSaleVoucherEvent and closes
 * the screen.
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
import com.solririo.laiai.model.event.AfterSaleVoucherEvent;
import com.solririo.laiai.mvp_architecture.order.OrderAfterSaleVoucherMVP;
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
 * 售后 凭证以及备注
 */
public class OrderAfterSaleVoucherActivity extends BaseActivity implements OrderAfterSaleVoucherMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.aoasv_remark_edit)
    EditText aoasv_remark_edit;
    @BindView(R.id.aoasv_number_tips_tv)
    TextView aoasv_number_tips_tv;
    @BindView(R.id.aoasv_recy)
    RecyclerView aoasv_recy;

    /*** 图片选择工具 */
    ImageChooseUtils mImageChooseUtils;

    /**
     * Passed both to the chooser and to uploadImages; onActivityResult ignores results that carry
     * any other code.
     */
    final int REQUEST_CODE = 10;
    /*** 售后id */
    int afterId = 0;

    /*** 类型 */
    int type = 0;

    /**
     * Built with this activity as its view; onDestroy calls destroyView so callbacks stop reaching
     * a finished screen.
     */
    OrderAfterSaleVoucherMVP.Presenter mPresenter = new OrderAfterSaleVoucherMVP.Presenter(this);

    @Override
    public int getLayoutRes() {
        return R.layout.activity_order_after_sale_voucher;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        try {
            // A missing extra gives 0, which fails the check below.
            afterId = this.getIntent().getIntExtra("data", 0);
            type = this.getIntent().getIntExtra("type", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Without a positive id nothing can be submitted, so the screen toasts and closes before
        // the toolbar or chooser is set up.
        if(afterId <= 0) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("新增凭证")
                .setRightText("提交")
                .setOnBackClickListener(this);
        toolbar.setRightTextColor(getResources().getColor(R.color.color_333333));

        // The chooser is tied to aoasv_recy and REQUEST_CODE, and the setters below cap it at 8
        // with camera and preview on.
        mImageChooseUtils = new ImageChooseUtils(this,
                aoasv_recy, 4, REQUEST_CODE);
        // 设置 Item宽度
        mImageChooseUtils.calcItemWidth((int) ResourceUtils.getDimension(R.dimen.x40))
                .setSpanItemMargin((int) ResourceUtils.getDimension(R.dimen.x40))
                .setSpanItemTopMargin((int) ResourceUtils.getDimension(R.dimen.x40));
        mImageChooseUtils.setMaxNumber(8).setCamera(true).setPreview(true);
        mImageChooseUtils.setDfImage(R.drawable.bg_addpic);

        // getAdapter may return null here, so the refresh is wrapped and any exception is ignored.
        try {
            aoasv_recy.setNestedScrollingEnabled(false);
            aoasv_recy.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {}
    }

    @Override
    public void initListener() {
        toolbar.setOnRightTextClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops quick repeat taps so the confirm dialog does not open twice.
                if (ClickUtils.isFastDoubleClick(view.getId())) {return;}
                if(!judgeSubmit()) {return;}
                // Type 1 adds the "only once" tip and dismisses the dialog itself before
                // submitting; other types show only the confirmation text.
                if (type == 1) {
                    // 凭证
                    OperateDialog dialog = new OperateDialog(OrderAfterSaleVoucherActivity.this,
                            new OperateDialog.ButtonOnClick() {
                                @Override public void onRight(OperateDialog dialog) {
                                    dialog.dismiss();
                                    showDelayDialog();
                                    // The loading dialog shown here is hidden in
                                    // onAddAfterSaleVoucher, whether the submit succeeds or not.
                                    String remark = StringUtils.clearSpace(aoasv_remark_edit.getText().toString());
                                    mPresenter.submitAfterSaleVoucher(afterId, remark, type, mImageChooseUtils.getSelectUrls());
                                }
                            });
                    dialog.setContent("确认新增凭证？").setTips("凭证只能新增一次").show();
                } else {
                    OperateDialog dialog = new OperateDialog(OrderAfterSaleVoucherActivity.this,
                            new OperateDialog.ButtonOnClick() {
                                @Override public void onRight(OperateDialog dialog) {
                                    showDelayDialog();
                                    String remark = StringUtils.clearSpace(aoasv_remark_edit.getText().toString());
                                    mPresenter.submitAfterSaleVoucher(afterId, remark, type, mImageChooseUtils.getSelectUrls());
                                }
                            });
                    dialog.setContent("确认新增凭证？").show();
                }
            }
        });

        aoasv_remark_edit.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}
            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String remark = StringUtils.clearSpace(aoasv_remark_edit.getText().toString());
                // The count is taken after StringUtils.clearSpace and shown against a fixed limit
                // of 120.
                aoasv_number_tips_tv.setText(remark.length() +"/" + 120);
            }
            @Override public void afterTextChanged(Editable editable) {}
        });
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {mPresenter.destroyView();}
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 使用改方法即可评判是否是需要的数据
        if (requestCode == REQUEST_CODE && mImageChooseUtils.onActivityResult(requestCode, resultCode, data)) {
            // 获取需要上传的数据
            showDelayDialog();
            mPresenter.uploadImages(REQUEST_CODE, mImageChooseUtils.getWaitUploadUris());
        }
    }

    @Override
    public void onUploadImgResponse(boolean success, int upResult, List<String> responseUrls) {
        // Runs before the branch, so the loading dialog closes on success and on failure.
        hideDelayDialog();
        if (success) {
            // Hands the uploaded URLs back to the chooser; getSelectUrls supplies them at submit
            // time.
            mImageChooseUtils.uploadChange(responseUrls);
        } else {
            ToastUtils.showLong("图片上传失败");
            // 清空数据
            mImageChooseUtils.uploadFailClear();
        }
    }

    /*** 新增售后凭证/备注 */
    @Override
    public void onAddAfterSaleVoucher(boolean success, String remark) {
        hideDelayDialog();
        // On failure the screen stays open with its input kept, so the user can submit again.
        if (success) {
            EventBus.getDefault().post(new AfterSaleVoucherEvent());
            finish();
        }
    }

    /**
     * The remark is checked first, so if the remark is empty and no image is chosen, only the
     * remark toast appears. Both checks must pass before any dialog opens.
     */
    private boolean judgeSubmit() {
        String remark = StringUtils.clearSpace(aoasv_remark_edit.getText().toString());
        boolean isSelectVoucher = mImageChooseUtils.isSelect();

        if (TextUtils.isEmpty(remark)) {
            ToastUtils.showShort("请输入备注");
            return false;
        }
        if(!isSelectVoucher) {
            ToastUtils.showShort("请上传图片凭证");
            return false;
        }
        return true;
    }

}
