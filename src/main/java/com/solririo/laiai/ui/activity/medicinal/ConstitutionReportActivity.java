/*
 * Shows a constitution test report for one health report id. initView reads the id from the Intent
 * and asks the presenter for data. onConstitutionReportData then stores the returned bean and
 * fills the header, list and action button through refUi and refButtonState. The bean field is
 * state shared by the share button, the project button and the gift-payment event, and each of
 * them returns early until data has arrived. The project button branches on the physical type and
 * on whether the report carries a gift, and the EventBus registration made in initView is undone
 * in onDestroy.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.ConstitutionReportBean;
import com.solririo.laiai.model.bean.medicinal.item.MedicinalItem;
import com.solririo.laiai.model.bean.order.OrderSettleBean;
import com.solririo.laiai.model.bean.order.item.OrderSettleItem;
import com.solririo.laiai.model.event.MedicinalGiftPaySuccessEvent;
import com.solririo.laiai.module.shopcart.utils.HttpJSONUtils;
import com.solririo.laiai.mvp_architecture.medicinal.ConstitutionReportMVP;
import com.solririo.laiai.mvp_architecture.order.OrderUnificationMVP;
import com.solririo.laiai.ui.activity.order.OrderConfirmActivity;
import com.solririo.laiai.ui.adapter.medicinal.ConstitutionReportAdapter;
import com.solririo.laiai.ui.dialog.MedicinalShareDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.dialog.PingHeRelatedCommodDialog;
import com.solririo.laiai.ui.dialog.ReportRegulatePlanDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 名称：体质报告
 * 描述： 体质报告
 */
public class ConstitutionReportActivity extends BaseActivity implements ConstitutionReportMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    // ===============================================================================================================
    @BindView(R.id.vid_acr_rela)
    RelativeLayout vid_acr_rela;    //昵称UI
    @BindView(R.id.vid_acr_name_tv)
    TextView vid_acr_name_tv;   //昵称
    @BindView(R.id.vid_acr_constitution_tips_tv)
    TextView vid_acr_constitution_tips_tv;  //体质的描述文字
    @BindView(R.id.vid_acr_constitution_tv)
    TextView vid_acr_constitution_tv;   //体质名称
    // ===============================================================================================================
    @BindView(R.id.vid_acr_retest_tv)
    TextView vid_acr_retest_tv;     //重新测试
    @BindView(R.id.vid_acr_pinghe_tips_frame)
    FrameLayout vid_acr_pinghe_tips_frame;  //平和性知识
    @BindView(R.id.vid_acr_recy)
    RecyclerView vid_acr_recy;  //列表
    @BindView(R.id.vid_acr_project_frame)
    FrameLayout vid_acr_project_frame;  //项目按钮
    @BindView(R.id.vid_acr_project_tv)
    TextView vid_acr_project_tv;    //项目按钮

    ConstitutionReportMVP.Presenter mPresenter = new ConstitutionReportMVP.Presenter(this);

    @Override
    public void initView() {
        // Binds the annotated fields and the onClick handler through
        // ConstitutionReportActivity_ViewBinding; every view field below is null before this call.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // Needed so the main-thread onEvent subscriber can refresh the project button after a gift
        // payment.
        EventBus.getDefault().register(this);

        toolbar.setTitle("体质报告")
                .setTitleBold(false)
                .setOnBackClickListener(this)
                .setShareRes(R.drawable.punch_card_share)
                .setShareSize((int) ResourceUtils.getDimension(R.dimen.x66))
                .showRightShow()
                .setOnRightShareClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second tap within 200 ms is ignored; the same guard protects both
                        // buttons in onClick.
                        if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                        // Before the presenter answers, bean is null, so sharing does nothing
                        // until the report has loaded.
                        if (bean == null) return;
                        // Any earlier share dialog is closed first, so repeated taps never stack
                        // dialogs; a new one appears only when ysRoleInfo is present.
                        DialogUtils.closeDialog(medicinalShareDialog);
                        if (bean.ysRoleInfo != null) {
                            medicinalShareDialog = DialogUtils.showDialog(new MedicinalShareDialog(ConstitutionReportActivity.this, bean, healthReportId));
                        }
                    }
                });
        // The share icon stays hidden until refUi decides whether to show it, so it cannot be
        // tapped before data arrives.
        toolbar.hideRightShow();

        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra gives -1, which the check below treats as failure: it shows a toast
            // and finishes without requesting a report.
            healthReportId = intent.getLongExtra("healthReportId", -1);
            // The check flag hides the retest button here, and in refUi and refButtonState it also
            // hides the share icon and the non-gift project button.
            isHideButton = intent.getBooleanExtra("check", false);
        }
        if (healthReportId == -1) {
            ToastUtils.showLong("获取信息失败, 请返回重试");
            finish();
            return;
        }

        ViewHelper.get().setVisibilitys(!isHideButton, vid_acr_retest_tv);

        // The loading dialog stays up until onConstitutionReportData hides it.
        showDelayDialog();
        mPresenter.getConstitutionReportData(healthReportId);
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    /**
     * True when the screen was opened with check set; it is only written in initView.
     */
    boolean isHideButton = false;

    @OnClick({R.id.vid_acr_retest_tv, R.id.vid_acr_project_tv})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_acr_retest_tv:    //重新测试
                if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                // Retest opens the test home page and finishes this report, so the old result does
                // not stay under the new test.
                SkipUtil.skipToPhysiqueTestHomePageActivity(mContext);
                finish();
                break;
            case R.id.vid_acr_project_tv:   //项目按钮
                if (ClickUtils.isFastDoubleClick(-1, 200)) return;
                // Dialogs opened by an earlier tap are closed before deciding which one to show
                // now.
                DialogUtils.closeDialogs(reportRegulatePlanDialog, pingHeRelatedCommodDialog);
                if (bean == null || bean.xunaiRes == null) return;
                // masterMedical selects the physical type; an unknown value yields a none type and
                // the tap is ignored, matching refButtonState, which hides the button in that
                // case.
                MedicinalItem.PhysicalType type = MedicinalItem.PhysicalType.getPhysicalType(bean.xunaiRes.masterMedical);
                if (type.isNone()) return;

                // A non-null questionBaseReportDTO means the report carries a gift, the same test
                // refButtonState uses to label the button 查看礼包.
                if (bean.questionBaseReportDTO != null) {//查看礼包
                    ConstitutionReportBean.QuestionBaseReportDTOBean item = bean.questionBaseReportDTO;
                    if (type.isPinghe()) {//礼物说明弹窗
                        // One dimension serves as the title's top margin and as the top and bottom
                        // margins of the tips.
                        final float dms = ResourceUtils.getDimension(R.dimen.x30);
                        new OperateDialog(this, new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onLeft(OperateDialog dialog) {
                                super.onLeft(dialog);
                            }

                            // The right button is removed by goneRight, so only the left 我知道了
                            // button is ever shown.
                            @Override
                            public void onRight(OperateDialog dialog) {

                            }
                        }).setContentMargin(0, dms, 0, 0)
                                .setTipsMargin(0, dms, 0, dms)
                                .setContent("礼物说明")
                                .setTips("您的体质为健康的平和体质，要继续保持良好的生活习惯和饮食习惯哦。" +
                                        "在生活上要劳逸结合，不偏食，不挑食，多吃五谷杂粮及新鲜水果、蔬菜，让健康常驻您身边。")
                                .setTipsColor(ResourceUtils.getColor(R.color.color_666666))
                                .setTipsSize(R.dimen.x28)
                                .goneRight()
                                .setLeftText("我知道了")
                                .setLeftTextColor(ResourceUtils.getColor(R.color.color_68c27c))
                                .setContentTextSize(R.dimen.x30)
                                .setContentLineSpacingAndMultiplier(0, 1.425f)
                                .show();
                    } else {//不是平和体质
                        showDelayDialog();
                        // Settles a gift order built from the gift code and its process id; the
                        // loading dialog shown just before is hidden on both success and failure.
                        OrderUnificationMVP.orderSettle(
                                HttpJSONUtils.getSettleByMedicinalGift(item.giftCodeRecuperateProcessId, item.giftCode),
                                OrderSettleItem.OrderType.MEDICINAL_GIFT,
                                new OrderUnificationMVP.OrderSettleCallBack() {
                                    @Override
                                    public void onSuccess(OrderSettleBean result, OrderSettleItem item) {
                                        hideDelayDialog();
                                        //跳转填写礼物信息页
                                        Activity activity = ConstitutionReportActivity.this;
                                        // The callback can arrive while the screen is closing, in
                                        // which case the jump to the gift info page is skipped.
                                        if (activity != null && !activity.isFinishing()) {
                                            SkipUtil.skipToWriteGiftInfoActivity(activity, item);
                                        }
                                    }

                                    @Override
                                    public void onFail(String code, String message) {
                                        hideDelayDialog();
                                        // The error code and message go to OrderConfirmActivity's
                                        // shared order error handler.
                                        OrderConfirmActivity.orderError(ConstitutionReportActivity.this, code, message);
                                    }
                                }, null
                        );
                    }
                } else {
                    if (type.isPinghe()) {//平和体质
                        // The loading dialog stays up while the related-goods dialog works and is
                        // hidden in its dismiss callback unless the activity is finishing.
                        showDelayDialog();
                        pingHeRelatedCommodDialog = new PingHeRelatedCommodDialog(this)
                                .showDialog(new PingHeRelatedCommodDialog.OnCallBack() {
                                    @Override
                                    public void dismiss() {
                                        boolean finishing = ActivityUtils.isFinishing(ConstitutionReportActivity.this);
                                        if (!finishing) hideDelayDialog();
                                    }
                                });
                    } else {//专属调理方案
                        // Unlike the pinghe branch, no loading dialog is shown here; the delay
                        // dialog is passed in with the report id, and dismiss hides it.
                        reportRegulatePlanDialog = new ReportRegulatePlanDialog(this)
                                .showDialog(new ReportRegulatePlanDialog.OnCallBack() {
                                    @Override
                                    public void dismiss() {
                                        boolean finishing = ActivityUtils.isFinishing(ConstitutionReportActivity.this);
                                        if (!finishing) hideDelayDialog();
                                    }
                                }, healthReportId, getDelayDialog());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Kept in fields so the next project tap can close them before opening another.
     */
    ReportRegulatePlanDialog reportRegulatePlanDialog;
    PingHeRelatedCommodDialog pingHeRelatedCommodDialog;

    /**
     * Null until the presenter delivers a report, which is why every handler checks it first.
     */
    ConstitutionReportBean bean;
    /**
     * Set from the Intent in initView, where -1 means the extra was absent.
     */
    long healthReportId;

    MedicinalShareDialog medicinalShareDialog;

    // ================================== view ==================================

    @Override
    public void onConstitutionReportData(boolean success, ConstitutionReportBean item) {
        // The loading dialog is hidden even when the request failed; the success flag is not read,
        // and a null item leaves the previous bean and UI unchanged.
        hideDelayDialog();
        if (item != null) {
            bean = item;
            refUi();
        }
    }

    private void refUi() {
        if (bean == null) return;
        // The share icon follows the same check flag as the retest button.
        if (isHideButton) {
            toolbar.hideRightShow();
        } else {
            toolbar.showRightShow();
        }

        // The header shows the nickname, the degree after the prefix 您的体质, and the type name.
        ViewHelper.get().setVisibilitys(true, vid_acr_rela)
                .setText(bean.ysRoleInfo.nickName, vid_acr_name_tv)
                .setText("您的体质" + bean.xunaiRes.masterDegree, vid_acr_constitution_tips_tv)
                .setText(bean.xunaiRes.masterTypeName, vid_acr_constitution_tv);

        refButtonState();

        // A new adapter is built from the whole bean on each refresh, so the list is replaced
        // rather than updated.
        vid_acr_recy.setAdapter(new ConstitutionReportAdapter(this, MedicinalItem.convertReportItem((bean))));
    }

    /**
     * Decides the project button's visibility and label and the pinghe tips; it runs after loading
     * and again after a gift payment event.
     */
    private void refButtonState() {
        if (bean == null) return;
        if (bean.xunaiRes == null) return;
        MedicinalItem.PhysicalType type = MedicinalItem.PhysicalType.getPhysicalType(bean.xunaiRes.masterMedical);
        if (type.isNone()) {
            ViewUtils.setVisibility(false, vid_acr_project_frame);
            return;
        }

        if (bean.questionBaseReportDTO != null) {//代表是礼包
            // For a gift, the button shows only while orderCode is null or empty, so a paid order
            // hides it; the pinghe tips frame follows the type.
            ViewHelper.get().setVisibilitys(TextUtils.isEmpty(bean.questionBaseReportDTO.orderCode), vid_acr_project_frame)
                    .setText("查看礼包", vid_acr_project_tv)
                    .setVisibilitys(type.isPinghe(), vid_acr_pinghe_tips_frame);
            // A pinghe gift keeps the button visible even once an order code is set, overriding
            // the visibility set just above.
            if (type.isPinghe()) {
                ViewHelper.get().setVisibilitys(true, vid_acr_project_frame);
            }
        } else {
            // Without a gift, the button follows the check flag and reads 相关商品 for pinghe, 专属调理方案
            // otherwise.
            ViewHelper.get().setVisibilitys(!isHideButton, vid_acr_project_frame)
                    .setText(type.isPinghe() ? "相关商品" : "专属调理方案", vid_acr_project_tv)
                    .setVisibilitys(type.isPinghe(), vid_acr_pinghe_tips_frame);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_constitution_report;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Detaches the presenter so a late response no longer reaches this destroyed activity.
            mPresenter.destroyView();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * 礼包支付成功回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MedicinalGiftPaySuccessEvent event) {
        // Giving orderCode a non-empty value makes refButtonState hide the gift button for
        // non-pinghe types without reloading the report.
        if (bean != null && bean.questionBaseReportDTO != null) {
            bean.questionBaseReportDTO.orderCode = "orderCode";
            refButtonState();
        }
    }
}
