/*
 * Shows the upgrade gift for one VIP grade and switches its button between a greyed notice, a
 * claim action and a go-to-coupons action. Three ints set by the factory drive it: currentGrade is
 * the grade queried and claimed, isPerform picks between display-only and actionable buttons, and
 * realGrade feeds the level-mismatch prompt in equalLevel. initData asks the presenter for status
 * with getCoupon, and coupon renders the list it gets back. A successful claim shows a coupon
 * dialog and then re-queries status, so the button is drawn again from fresh data.
 */
package com.solririo.laiai.ui.fragment.member;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentUpGradeBinding;
import com.solririo.laiai.model.bean.member.EquityCouponBean;
import com.solririo.laiai.model.bean.member.EquityDetailsBean;
import com.solririo.laiai.model.bean.member.LevelRightsBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.mvp_architecture.member.EquityDetailsMVP;
import com.solririo.laiai.ui.dialog.EquityCouponListDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.listener.ProjectListeners;

public class UpGradeFragment extends BaseViewBindingMVPFragment<FragmentUpGradeBinding, EquityDetailsMVP.Presenter> implements EquityDetailsMVP.View {
    /**
     * The three values live in fields and in the arguments Bundle, which onCreate reads back, so a
     * fragment the system recreates from saved state keeps them.
     */
    public static UpGradeFragment getUpGradeFragment(int vipLevel, int isPerform, int realGrade) {
        UpGradeFragment upGradeFragment = new UpGradeFragment();
        upGradeFragment.currentGrade = vipLevel;
        upGradeFragment.isPerform = isPerform;
        upGradeFragment.realGrade = realGrade;
        Bundle args = new Bundle();
        args.putInt("currentGrade", vipLevel);
        args.putInt("isPerform", isPerform);
        args.putInt("realGrade", realGrade);
        upGradeFragment.setArguments(args);
        return upGradeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Each field's current value is the fallback, so a key missing from the Bundle keeps
            // whatever the factory set; a fragment made with the bare constructor and no arguments
            // keeps 0 for all three.
            currentGrade = getArguments().getInt("currentGrade", currentGrade);
            isPerform = getArguments().getInt("isPerform", isPerform);
            realGrade = getArguments().getInt("realGrade", realGrade);
        }
    }

    /**
     * currentGrade is sent to getCoupon and used in the claim request; isPerform 0 means
     * display-only, and any other value enables claiming.
     */
    private int currentGrade;
    private int isPerform;
    /**
     * Created on the first successful claim and then reused.
     */
    private EquityCouponListDialog equityCouponListDialog;
    /**
     * Read only by equalLevel, for the prompt text and to index the level-rights list.
     */
    private int realGrade;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_up_grade;
    }

    @Override
    public void initData() {
        super.initData();
        // Type 1 is the status query for currentGrade.
        mPresenter.getCoupon(1, currentGrade);// 获取状态

    }

    @Override
    public EquityDetailsMVP.Presenter createPresenter() {
        return new EquityDetailsMVP.Presenter(this);
    }

    List<EquityDetailsBean> equityDetailsBean;

    @Override
    public void coupon(boolean success, List<EquityDetailsBean> data) {
        // On failure or an empty list nothing is touched, so the button row keeps the visibility
        // the layout gives it.
        if (success && CollectionUtils.isNotEmpty(data)) {
            binding.rlButton.setVisibility(View.VISIBLE);
            // The display-only branch sets no click listener, so tapping the grey button does
            // nothing.
            if (isPerform == 0) {
                binding.tvButton.setBackground(getResources().getDrawable(R.drawable.border_f5f5f5_r20));
                binding.tvButton.setText("VIP" + currentGrade + "可领取");
                binding.tvButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));
                if (CollectionUtils.isNotEmpty(data)) {
                    GlideUtils.displayNoCrop(DevUtils.getContext(), data.get(0).remarkPic, binding.ivRule);
                }

            } else {
                if (CollectionUtils.isNotEmpty(data)) {
                    // Only entries with eventType 2 drive the button, and each match overwrites
                    // text, background and listener. If several match, the last one wins: two such
                    // entries with statuses 1 then 3 leave the go-to-use button.
                    for (int i = 0; i < data.size(); i++) {
                        if (data.get(i).eventType == 2) {
                            // Status 1 is unclaimed; every other status is handled as already
                            // claimed.
                            if (data.get(i).status == 1) {
                                //未领取
                                binding.tvButton.setText("立即领取");
                                binding.tvButton.setBackground(getResources().getDrawable(R.drawable.border_gradient_ff5555_ef4c4c_r40));
                                binding.tvButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                binding.tvButton.setOnClickListener(new ProjectListeners.OnClickListener() {
                                    @Override
                                    public void onClickCheck(View v) {
                                        // The claim call uses type 2, while the status query uses
                                        // type 1.
                                        gotogetCouponbyid(2, currentGrade);
                                    }
                                });

                            } else {
                                //已领取
                                binding.tvButton.setBackground(getResources().getDrawable(R.drawable.border_gradient_ff5555_ef4c4c_r40));
                                binding.tvButton.setText("去使用");
                                binding.tvButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                                binding.tvButton.setOnClickListener(new ProjectListeners.OnClickListener() {
                                    @Override
                                    public void onClickCheck(View v) {
                                        // 跳转到我的优惠卷页面
                                        SkipUtil.skipToMyCouponActivity(mActivity);
                                        TrackUtils.functionBtnClick("会员权益详情-去使用优惠券", "权益详情页");
                                    }

                                });

                            }

                        }
                    }
                    // The rule image always comes from the first item, whatever its eventType.
                    GlideUtils.displayNoCrop(DevUtils.getContext(), data.get(0).remarkPic, binding.ivRule);
                }

            }

        }
    }

    /**
     * Claims the gift of the given type and grade, then shows the returned coupons. An error
     * response is ignored, so the button stays as it was.
     */
    public void gotogetCouponbyid(int type, int grade) {
        HttpService.getCouponDetails(type, grade, new HoCallback<EquityCouponBean>() {
            @Override
            public void handleSuccess(String msg, HoBaseResponse<EquityCouponBean> response) {
                // The dialog is built only once, from the coupon list of the first successful
                // response; later claims show that same instance.
                if (equityCouponListDialog == null) {
                    equityCouponListDialog = new EquityCouponListDialog(getContext(), response.data.couponList);
                }
                equityCouponListDialog.show();
                // Re-query so that coupon redraws the button from the new status, for example from
                // claim to go-to-use once the status is no longer 1.
                mPresenter.getCoupon(1, currentGrade);// 获取状态
            }

            @Override
            public void onErrorResponse(String msg, String code) {

            }
        });
    }


    /**
     * Opens a one-button prompt saying the gift being claimed is not for realGrade. Its button
     * loads the level-rights list and opens the equity details page for realGrade; a failed or
     * empty load does nothing.
     */
    public void equalLevel() {
        // This dimension is the top margin of the content and the top and bottom margins of the
        // tips.
        float px = ResourceUtils.getDimension(R.dimen.x30);
        new OperateDialog(mActivity, new OperateDialog.ButtonOnClick() {
            @Override
            public void onLeft(OperateDialog dialog) {
                super.onLeft(dialog);
                HttpService.getLevelRights(new HoCallback<ArrayList<LevelRightsBean>>() {
                    @Override
                    public void handleSuccess(String msg, HoBaseResponse<ArrayList<LevelRightsBean>> response) {
                        List<LevelRightsBean> levelRightsBean = response.data;
                        if (CollectionUtils.isNotEmpty(levelRightsBean)) {
                            // The list is read by position realGrade, so realGrade 2 takes the
                            // third entry's coupon, freight-coupon and group flags; the trailing
                            // ints are fixed values handed straight through.
                            SkipUtil.skipToEquityDetailsActivity(getContext(), realGrade,
                                    levelRightsBean.get(realGrade).hasCouponGift, levelRightsBean.get(realGrade).hasFreightCouponGift, levelRightsBean.get(realGrade).hasOwnGroup, isPerform, 1, realGrade, 1, 2);

                        }
                    }

                    @Override
                    public void onErrorResponse(String msg, String code) {

                    }

                });
            }

            // Left empty because goneRight hides this button.
            @Override
            public void onRight(OperateDialog dialog) {

            }
        })
                .setContentMargin(0, px, 0, 0)
                .setTipsMargin(0, px, 0, px)
                .setContent("领取提示")
                .setTips("当前领取的礼包不是V" + realGrade + "等级的礼包哦，赶快前往领取V" + realGrade + "等级礼包吧~")
                .setTipsColor(ResourceUtils.getColor(R.color.color_666666))
                .setTipsSize(R.dimen.x28)
                .goneRight()
                .setLeftText("去领取")
                .setLeftTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                .setContentTextSize(R.dimen.x30)
                .setContentLineSpacingAndMultiplier(0, 1.425f)
                .show();

    }

}
