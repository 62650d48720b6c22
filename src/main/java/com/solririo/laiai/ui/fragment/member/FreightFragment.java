/*
 * Shows the freight-coupon benefit of a membership level as a single button with a rule image.
 * initData requests type-3 data for currentGrade, and the presenter answers in coupon, which
 * styles the button from isPerform and from the status of the eventType 6 entry. Claiming uses the
 * same level check as EquityCouponFragment. If currentGrade differs from realGrade, the prompt
 * from equalLevel opens; otherwise gotogetCouponbyid fetches the coupons, shows them in a dialog
 * and requests the data again so the button redraws.
 */
package com.solririo.laiai.ui.fragment.member;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPFragment;
import com.solririo.laiai.databinding.FragmentFreightBinding;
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

public class FreightFragment extends BaseViewBindingMVPFragment<FragmentFreightBinding, EquityDetailsMVP.Presenter> implements EquityDetailsMVP.View {


    /**
     * Level whose freight data is requested and shown in the disabled button text.
     */
    private int currentGrade;
    private int isPerform;
    /**
     * Compared with currentGrade before a claim, and used as the index into the level-rights list
     * in equalLevel.
     */
    private int realGrade;
    /**
     * Created on the first successful claim and reused afterwards, so later claims reshow the
     * coupon list from that first response.
     */
    private EquityCouponListDialog equityCouponListDialog;

    /**
     * Stores the values both in the fields and in the arguments bundle, so onCreate can restore
     * them when the fragment is recreated.
     */
    public static FreightFragment getFreightFragment(int currentGrade, int isPerform, int realGrade) {
        FreightFragment freightFragment = new FreightFragment();
        freightFragment.currentGrade = currentGrade;
        freightFragment.isPerform = isPerform;
        freightFragment.realGrade = realGrade;
        Bundle args = new Bundle();
        args.putInt("currentGrade", currentGrade);
        args.putInt("isPerform", isPerform);
        args.putInt("realGrade", realGrade);
        freightFragment.setArguments(args);
        return freightFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Missing keys fall back to the field values.
            currentGrade = getArguments().getInt("currentGrade", currentGrade);
            isPerform = getArguments().getInt("isPerform", isPerform);
            realGrade = getArguments().getInt("realGrade", realGrade);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // gotogetCouponbyid sends this same request again after a claim.
        mPresenter.getCoupon(3, currentGrade);
    }

    @Override
    public EquityDetailsMVP.Presenter createPresenter() {
        return new EquityDetailsMVP.Presenter(this);
    }

    @Override
    public void coupon(boolean success, List<EquityDetailsBean> equityDetailsBean) {

        if (success) {
            // The button area is shown only after a successful load. On failure nothing changes.
            binding.rlButton.setVisibility(View.VISIBLE);
            // When isPerform is 0, the button turns grey and is not claimable; no listener is set
            // here, and the status loop is skipped. For example, currentGrade 4 reads VIP4可领取.
            if (isPerform == 0) {
                binding.tvButton.setBackground(getResources().getDrawable(R.drawable.border_f5f5f5_r20));
                binding.tvButton.setText("VIP" + currentGrade + "可领取");
                binding.tvButton.setTextColor(ContextCompat.getColor(getContext(), R.color.color_666666));

                // The rule image is still shown for isPerform 0 when data exists.
                if (CollectionUtils.isNotEmpty(equityDetailsBean)) {
                    GlideUtils.displayNoCrop(DevUtils.getContext(), equityDetailsBean.get(0).remarkPic, binding.ivRule);
                }
                return;
            }

            if (CollectionUtils.isNotEmpty(equityDetailsBean)) {
                for (int i = 0; i < equityDetailsBean.size(); i++) {
                    // Only eventType 6 entries change the button. If several are present, the last
                    // one decides its look and listener.
                    if (equityDetailsBean.get(i).eventType == 6) {
                        // Status 1 makes it a claim button. Every other status, including 0, makes
                        // it a "去使用" button.
                        if (equityDetailsBean.get(i).status == 1) {//可领取
                            binding.tvButton.setText("立即领取");
                            binding.tvButton.setBackground(getResources().getDrawable(R.drawable.border_gradient_ff5555_ef4c4c_r40));
                            binding.tvButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            binding.tvButton.setOnClickListener(new ProjectListeners.OnClickListener() {
                                @Override
                                public void onClickCheck(View view) {
                                    // A level mismatch opens the prompt instead of claiming.
                                    if (currentGrade != realGrade) {
                                        equalLevel();
                                        return;
                                    }
                                    gotogetCouponbyid(6, currentGrade);
                                }
                            });
                        } else {//可使用
                            binding.tvButton.setBackground(getResources().getDrawable(R.drawable.border_gradient_ff5555_ef4c4c_r40));
                            binding.tvButton.setText("去使用");
                            binding.tvButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                            binding.tvButton.setOnClickListener(new ProjectListeners.OnClickListener() {
                                @Override
                                public void onClickCheck(View view) {
                                    SkipUtil.skipToMyCouponActivity(mActivity);
                                    TrackUtils.functionBtnClick("会员权益详情-去使用优惠券", "权益详情页");
                                }
                            });
                        }
                    }
                }

                // The rule image comes from the first entry, whatever its eventType.
                GlideUtils.displayNoCrop(DevUtils.getContext(), equityDetailsBean.get(0).remarkPic, binding.ivRule);
            }


        }
    }

    /**
     * 领取优惠券
     */
    public void gotogetCouponbyid(int eventType, int grade) {
        // Errors are ignored, and the button keeps its current state.
        HttpService.getCouponDetails(eventType, grade,
                new HoCallback<EquityCouponBean>() {
                    @Override
                    public void onErrorResponse(String code, String message) {

                    }

                    @Override
                    public void handleSuccess(String message, HoBaseResponse<EquityCouponBean> response) {
                        // The dialog is built only once, from the first successful response.
                        if (equityCouponListDialog == null) {
                            equityCouponListDialog = new EquityCouponListDialog(getContext(), response.data.couponList);
                        }
                        equityCouponListDialog.show();
                        // The reload lets coupon redraw the button with its new status.
                        mPresenter.getCoupon(3, currentGrade);
                    }
                });
    }


    /**
     * Tells the user that the gift is not the one for level realGrade. The only button loads the
     * level rights and opens the details screen for realGrade, with 3 and 1 as the last two
     * arguments.
     */
    public void equalLevel() {
        float common_Y = ResourceUtils.getDimension(R.dimen.x30);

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
                            SkipUtil.skipToEquityDetailsActivity(getContext(), realGrade,
                                    list.get(realGrade).hasCouponGift,
                                    list.get(realGrade).hasFreightCouponGift,
                                    list.get(realGrade).hasOwnGroup,
                                    isPerform,
                                    1,
                                    realGrade, 3, 1);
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

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_freight;
    }
}
