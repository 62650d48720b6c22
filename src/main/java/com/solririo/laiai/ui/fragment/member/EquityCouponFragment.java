/*
 * Shows the monthly, weekly and daily coupon groups of a membership level and lets the user claim
 * or use them. initData asks the presenter for type-2 coupon data for currentGrade, and the
 * presenter answers through coupon, which stores the list and calls setData. setData fills one
 * section for each entry with eventType 3, 4 or 5, and getStatus styles that section's button. A
 * claim click opens the level prompt from equalLevel when currentGrade differs from realGrade;
 * otherwise it calls gotogetCouponbyid, whose success shows the received coupons and requests the
 * data again so the sections redraw. clickComplete is shared between getStatus and that success
 * callback to remember the last claimed position.
 */
package com.solririo.laiai.ui.fragment.member;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentEquityCouponBinding;
import com.solririo.laiai.model.bean.member.EquityCouponBean;
import com.solririo.laiai.model.bean.member.EquityDetailsBean;
import com.solririo.laiai.model.bean.member.LevelRightsBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.mvp_architecture.member.EquityDetailsMVP;
import com.solririo.laiai.ui.adapter.member.EquityItemAdapter;
import com.solririo.laiai.ui.dialog.EquityCouponListDialog;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ShapeUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.common.CollectionUtils;
import dev.widget.ui.round.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.listener.ProjectListeners;

/**
 * 优惠券
 */
public class EquityCouponFragment extends BaseViewBindingMVPFragment<FragmentEquityCouponBinding, EquityDetailsMVP.Presenter> implements EquityDetailsMVP.View {


    /**
     * Level whose coupons are requested and shown, also used in the status-0 button text.
     */
    private int currentGrade;
    /**
     * Passed unchanged to every EquityItemAdapter and, from equalLevel, to the details screen.
     */
    private int isPerform;
    /**
     * Compared with currentGrade before a claim, and used as the index into the level-rights list
     * when the prompt's button is pressed.
     */
    private int realGrade;
    private EquityCouponListDialog equityCouponListDialog;
    /**
     * Position of the last successfully claimed section. It starts at 11, so no position 0 to 10
     * matches until a claim succeeds. For the matching position, getStatus attaches no claim
     * listener and the success callback shows no dialog.
     */
    private int clickComplete = 11;

    /**
     * The three values are copied into fields and into the arguments, which onCreate reads back
     * after a recreation. realGrade is compared with currentGrade to decide whether a claim goes
     * ahead or the level prompt is shown.
     */
    public static EquityCouponFragment getEquityCouponFragment(int currentGrade, int isPerform, int realGrade) {
        EquityCouponFragment equityCouponFragment = new EquityCouponFragment();
        equityCouponFragment.currentGrade = currentGrade;
        equityCouponFragment.isPerform = isPerform;
        equityCouponFragment.realGrade = realGrade;
        Bundle args = new Bundle();
        args.putInt("currentGrade", currentGrade);
        args.putInt("isPerform", isPerform);
        args.putInt("realGrade", realGrade);
        equityCouponFragment.setArguments(args);
        return equityCouponFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Each getInt falls back to the current field value, so a missing key keeps what the
            // factory set.
            currentGrade = getArguments().getInt("currentGrade", currentGrade);
            isPerform = getArguments().getInt("isPerform", isPerform);
            realGrade = getArguments().getInt("realGrade", realGrade);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // The result arrives in coupon. gotogetCouponbyid sends the same request after a claim, so
        // both load the same data.
        mPresenter.getCoupon(2, currentGrade);
    }

    /**
     * Last successful list from coupon. setData, getStatus and the click listeners index into it
     * by position, so it must be set before any of them run.
     */
    List<EquityDetailsBean> equityDetailsBean;

    private void setData() {

        // A null or empty list leaves every section, including its visibility, as it was.
        if (CollectionUtils.isNotEmpty(equityDetailsBean)) {
            for (int i = 0; i < equityDetailsBean.size(); i++) {
                // Each entry fills at most one section, chosen by eventType, and entries with any
                // other eventType are skipped. The index i goes to getStatus, and later clicks
                // look the entry up again by that index.
                if (equityDetailsBean.get(i).eventType == 3) {
                    binding.flMouth.setVisibility(View.VISIBLE);
                    getStatus(i, binding.tvMouth, binding.tvMouthSave, binding.rtMouthStatus);
                    // A new adapter is attached on every refresh and replaces the previous one.
                    EquityItemAdapter couponAdapter = new EquityItemAdapter(equityDetailsBean.get(i).couponList, equityDetailsBean.get(i).status, isPerform);
                    binding.rvMouth.setAdapter(couponAdapter);
                } else if (equityDetailsBean.get(i).eventType == 4) {//每周优惠券
                    binding.flWeek.setVisibility(View.VISIBLE);
                    getStatus(i, binding.tvWeek, binding.tvWeekSave, binding.rtWeekStatus);
                    EquityItemAdapter couponAdapter = new EquityItemAdapter(equityDetailsBean.get(i).couponList, equityDetailsBean.get(i).status, isPerform);
                    binding.rvWeek.setAdapter(couponAdapter);

                } else if (equityDetailsBean.get(i).eventType == 5) {
                    binding.flDay.setVisibility(View.VISIBLE);
                    getStatus(i, binding.tvDay, binding.tvDaySave, binding.rtDayStatus);
                    EquityItemAdapter couponAdapter = new EquityItemAdapter(equityDetailsBean.get(i).couponList, equityDetailsBean.get(i).status, isPerform);
                    binding.rvDay.setAdapter(couponAdapter);

                }
            }
            // The rule image always comes from the first entry, whatever its eventType.
            GlideUtils.displayNoCrop(DevUtils.getContext(), equityDetailsBean.get(0).remarkPic, binding.ivRule);
        }
    }

    /**
     * 根据优惠劵状态展示不同的效果
     */
    private void getStatus(int position, TextView tvTitle, TextView tvSave, RoundTextView rtStatus) {
        GradientDrawable shap_gradient_ff6565_ef4c4c = ShapeUtils.newShape(ProjectUtils.getDimensionInt(25))
                .setStroke(ProjectUtils.getDimensionInt(1), ResourceUtils.getColor(R.color.color_ef4c4c))
                .getDrawable();
        // Grey filled pill, used only for status 0.
        GradientDrawable unavailableShape = ShapeUtils.newShape(ProjectUtils.getDimensionInt(25), ResourceUtils.getColor(R.color.color_f5f5f5)).getDrawable();
        // Status 0 returns early. The title is set, the saving line is left as it was, and no
        // listener is attached here.
        if (equityDetailsBean.get(position).status == 0) {//不可领取
            QuickHelper.get(rtStatus).setBackground(unavailableShape)
                    .setTextColors(ResourceUtils.getColor(R.color.color_666666))
                    .setText("V" + currentGrade + "可领取");
            tvTitle.setText(equityDetailsBean.get(position).sceneName);
            return;
        } else if (equityDetailsBean.get(position).status == 1) {//可领取

            // Example: status 1 with couponTotalAmount 30 gives a red-outlined "立即领取" button and a
            // visible line reading 预计可省30元.
            QuickHelper.get(rtStatus).setBackgroundResource(R.drawable.stroke_ef4c4c_25corner)
                    .setTextColors(ResourceUtils.getColor(R.color.color_ef4c4c))
                    .setText("立即领取");
            tvSave.setVisibility(View.VISIBLE);
            tvSave.setText("预计可省" + equityDetailsBean.get(position).couponTotalAmount + "元");
        } else if (equityDetailsBean.get(position).status == 2) {//可使用
            // Status 2 and every other status besides 0 and 1 become a "去使用" button. They differ
            // only in the saving line, which stays visible in the else branch without its text
            // being rewritten here.
            statusThree(position, rtStatus);
            tvSave.setVisibility(View.GONE);
        } else {
            statusThree(position, rtStatus);
            tvSave.setVisibility(View.VISIBLE);
        }
        tvTitle.setText(equityDetailsBean.get(position).sceneName);

        // Only status 1 gets a claim listener, and the section recorded in clickComplete gets
        // none.
        if (equityDetailsBean.get(position).status == 1 && position != clickComplete) {//立即领取，点击事件
            rtStatus.setOnClickListener(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View view) {
                    // The saving line is hidden on every click, before the level check, so it also
                    // disappears when the prompt is shown instead.
                    tvSave.setVisibility(View.GONE);
                    if (currentGrade != realGrade) {
                        equalLevel();
                        return;
                    }
                    // position is forwarded so the success callback can compare it with
                    // clickComplete and then record it.
                    gotogetCouponbyid(equityDetailsBean.get(position).eventType, currentGrade, position);
                }
            });
        }
    }


    /**
     * Turns the button into a red filled "去使用" button that opens the user's coupon list and
     * reports the click to analytics. Setting this listener replaces any listener set earlier on
     * the same view.
     */
    private void statusThree(int position, RoundTextView button) {
        GradientDrawable shap_gradient = ShapeUtils.newShape(ProjectUtils.getDimensionInt(25), ResourceUtils.getColor(R.color.color_ef4c4c)).getDrawable();
        QuickHelper.get(button).setBackground(shap_gradient)
                .setTextColors(ResourceUtils.getColor(R.color.white))
                .setText("去使用");
        button.setOnClickListener(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View view) {
                SkipUtil.skipToMyCouponActivity(mActivity);
                TrackUtils.functionBtnClick("会员权益详情-去使用优惠券", "权益详情页");
            }
        });

    }




    /**
     * 领取优惠券
     */
    public void gotogetCouponbyid(int eventType, int grade, int position) {
        // Requests the coupons of eventType at grade. Errors are ignored, so after a failed
        // request the button looks the same apart from the saving line hidden by the click.
        HttpService.getCouponDetails(eventType, grade,
                new HoCallback<EquityCouponBean>() {
                    @Override
                    public void onErrorResponse(String code, String message) {

                    }

                    @Override
                    public void handleSuccess(String message, HoBaseResponse<EquityCouponBean> response) {
                        // A new dialog is built from the returned coupon list on every success.
                        equityCouponListDialog = new EquityCouponListDialog(getContext(), response.data.couponList);
                        // No dialog is shown when this position was already recorded as claimed.
                        if (position != clickComplete) {
                            equityCouponListDialog.show();
                        }
                        // The reload makes coupon and setData redraw every section with fresh
                        // statuses.
                        mPresenter.getCoupon(2, currentGrade);
                        // Recording the position makes later getStatus passes skip the claim
                        // listener for this section.
                        clickComplete = position;
                    }
                });
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_equity_coupon;
    }

    @Override
    public EquityDetailsMVP.Presenter createPresenter() {
        return new EquityDetailsMVP.Presenter(this);
    }

    @Override
    public void coupon(boolean success, List<EquityDetailsBean> equityDetailsBean) {
        // A failed load leaves the current sections untouched.
        if (success) {
            this.equityDetailsBean = equityDetailsBean;
            setData();
        }
    }

    /**
     * 立即领取身份不符
     */
    public void equalLevel() {
        // Vertical spacing reused for the content top margin and for both tips margins.
        float common_Y = ResourceUtils.getDimension(R.dimen.x30);

        // Only the left button is shown, because goneRight hides the other one. Pressing it loads
        // the level rights and opens the equity details screen for realGrade.
        new OperateDialog(mActivity, new OperateDialog.ButtonOnClick() {

            @Override
            public void onLeft(OperateDialog dialog) {
                super.onLeft(dialog);
                HttpService.getLevelRights(new HoCallback<ArrayList<LevelRightsBean>>() {
                    @Override
                    public void onErrorResponse(String code, String message) {

                    }

                    @Override
                    public void handleSuccess(String message, HoBaseResponse<ArrayList<LevelRightsBean>> response) {
                        List<LevelRightsBean> list = response.data;
                        // A null or empty list does nothing. Otherwise the entry at index
                        // realGrade supplies the three gift flags.
                        if (CollectionUtils.isNotEmpty(list)) {
                            // The last two arguments here are 2 and 0. FreightFragment passes 3
                            // and 1 in the same places.
                            SkipUtil.skipToEquityDetailsActivity(getContext(), realGrade,
                                    list.get(realGrade).hasCouponGift,
                                    list.get(realGrade).hasFreightCouponGift,
                                    list.get(realGrade).hasOwnGroup,
                                    isPerform,
                                    1,
                                    realGrade, 2, 0);
                        }
                    }
                });
            }

            @Override
            public void onRight(OperateDialog dialog) {

            }
        }).setContentMargin(0, common_Y, 0, 0)
                .setTipsMargin(0, common_Y, 0, common_Y)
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
