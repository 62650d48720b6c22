/*
 * Fills the user's VIP grade panel from a UserGradeInfo and wires its entry points. reset hides
 * the panel when the info is null; otherwise it sets click handlers that record analytics and open
 * pages through SkipUtil, styles views by grade, and writes the growth progress and benefit texts.
 * The upgrade-gift and freight-coupon entries first fetch the level rights list, and each tap
 * takes a new id from mRequestUUID so only the latest tap's response leads on to navigation.
 * attach must provide the fragment and activity before reset, which uses both.
 */
package com.solririo.laiai.utils.assist.common;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solririo.laiai.databinding.IncludeUserVipLevelBinding;
import com.solririo.laiai.model.bean.member.LevelRightsBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.dialog.VipGradeChangeDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.base.state.RequestState;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;

import ys.core.bean.UserGradeInfo;
import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.listener.ProjectListeners;

/**
 * detail: VIP等级逻辑处理辅助类
 */
public class UserVipLevelAssist {

    /**
     * Set by attach; reset reads its user-visible hint to decide whether to run the grade-change
     * check.
     */
    private Fragment fragment;
    /**
     * Context for every navigation and for the grade-change check.
     */
    private Activity activity;

    /**
     * Maps a grade to the text colours and the progress drawable applied in reset.
     */
    private VipLevelResourceAssist     mResourceAssist = new VipLevelResourceAssist();
    // 请求过程控制
    private RequestState<Object> mRequestUUID    = new RequestState<>();

    // =============
    // = 初始化和销毁 =
    // =============

    public UserVipLevelAssist attach(Fragment fragment, Activity activity) {
        // Returns this for chaining; reset calls a method on the fragment, so it must be non-null
        // by then.
        this.fragment = fragment;
        this.activity = activity;
        return this;
    }

    // ============
    // = 数据显示相关 =
    // ============

    /**
     * detail: 设置Vip等级数据
     */
    public void reset(IncludeUserVipLevelBinding viewBinding, final UserGradeInfo vipInfo) {
        // A null info only hides the panel; handlers and texts from an earlier call stay on the
        // hidden views.
        if (vipInfo == null) {
            ViewUtils.setVisibilitys(false, viewBinding.vidVipGradeRl);
            return;
        }
        ViewUtils.setVisibilitys(true, viewBinding.vidVipGradeRl);

        // 设置等级权益点击事件
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {//权益详情
            // Each handler captures the vipInfo passed to this call.
            @Override
            public void onClickCheck(View v) {
                // 上传统计
                TrackUtils.functionBtnClick("会员中心", "我的页面");
                TrackUtils.memberCenterPageShow("我的-会员中心");
                SkipUtil.skipToNewEquityActivity(activity);
            }
        }, viewBinding.vidVipGradeRl).setOnClick(new ProjectListeners.OnClickListener() {//会员激活
            @Override
            public void onClickCheck(View v) {
                SkipUtil.skipToOrderListActivity(activity, 3, true);
            }
        }, viewBinding.vidGradeActivationTv).setOnClick(new ProjectListeners.OnClickListener() {//升级礼包
            @Override
            public void onClickCheck(View v) {
                TrackUtils.functionBtnClick("等级权益-升级礼包", "我的页面");
                // Type 1 picks the upgrade-gift branch in skipFunctionActivity once the rights
                // list loads.
                clickVIPFunction(vipInfo, 1);
            }
        }, viewBinding.vidUpgradeGiftLl).setOnClick(new ProjectListeners.OnClickListener() {//权益抽奖
            @Override
            public void onClickCheck(View v) {
                TrackUtils.functionBtnClick("等级权益-抽奖", "我的页面");
                TrackUtils.memberCenterPageShow("我的-会员中心");
                SkipUtil.skipToEquityActivity(activity, 1);
            }
        }, viewBinding.vidLotteryLl).setOnClick(new ProjectListeners.OnClickListener() {
            // 运费券礼包
            @Override
            public void onClickCheck(View v) {
                TrackUtils.functionBtnClick("等级权益-运费券礼包", "我的页面");
                // Type 2 picks the freight-coupon branch.
                clickVIPFunction(vipInfo, 2);
            }
        }, viewBinding.vidFreightCouponGiftLl);

        //判断等级是否有变化
        if (fragment.getUserVisibleHint()) {
            // Runs only while the fragment reports itself visible, and is given realGrade rather
            // than grade.
            VipGradeChangeDialog.checkVipGrade(activity, vipInfo.realGrade);
        }

        // The activation hint shows only for a non-zero grade whose gradeStatus is 0; the
        // freight-coupon entry shows only when hasFreightCouponGift is positive.
        ViewHelper.get().setVisibilitys(vipInfo.grade != 0 && vipInfo.gradeStatus == 0, viewBinding.vidGradeActivationTv).setVisibilitys(vipInfo.hasFreightCouponGift > 0, viewBinding.vidFreightCouponGiftLl);
        // A failure in level images, colours or the drawable is printed and swallowed, so the
        // progress and texts below are still set.
        try {
            // 根据等级切换样式
            ViewHelper.get().setImageLevel(vipInfo.grade, viewBinding.vidGradeBg, viewBinding.vidGradeIconIv, viewBinding.vidVidCenterIv, viewBinding.vidVipCouponIv, viewBinding.vidVipGiftIv, viewBinding.vidVipLotteryIv)
                    .setTextColors(mResourceAssist.getTextColorChange(vipInfo.grade), viewBinding.vidCurrentGradeTv, viewBinding.vidGradeUpgradeTv,
                    viewBinding.vidVipCouponTv, viewBinding.vidVipCouponNumberTv,
                    viewBinding.vidVipLotteryTv, viewBinding.vidVipLotteryNumberTv,
                    viewBinding.vidVipGiftTv, viewBinding.vidVipGiftNumberTv,
                    viewBinding.vidGradeActivationTv, viewBinding.vidVipValueTv, viewBinding.vidGradeUpgradeTv)
                    .setTextColors(mResourceAssist.getQuanyiTextColorChange(vipInfo.grade), viewBinding.vidVipQuanyiTv);
            viewBinding.vidGradeExperienceBar.setProgressDrawable(mResourceAssist.getProgressDrawableChange(vipInfo.grade));

        } catch (Exception e) {
            e.printStackTrace();
        }

        // 是否还有下一个等级
        if (vipInfo.isHasNextGrade) {
            // 设置会员经验值进度条
            viewBinding.vidGradeExperienceBar.setMax(vipInfo.nextGradeNeedGrowthValue);
            // Example: a next-grade requirement of 1000 and a growth value of 650 give a bar at
            // 650 of 1000 and the text 还需要350成长值可升级VIP followed by nextGrade.
            viewBinding.vidGradeExperienceBar.setProgress(vipInfo.growthValue);
            // 计算升级差值
            int subNumber = vipInfo.nextGradeNeedGrowthValue - vipInfo.growthValue;
            // 设置会员升级状态
            SpanUtils spanUtils = new SpanUtils();
            spanUtils.append("还需要")
                    .append(String.valueOf(subNumber))
                    .append("成长值可升级VIP" + vipInfo.nextGrade);
            viewBinding.vidGradeUpgradeTv.setText(spanUtils.create());

        } else {
            // 已经没有更高等级
            viewBinding.vidGradeUpgradeTv.setText("已达成最高等级");
            // At the top grade the bar is drawn full by setting both max and progress to 100.
            viewBinding.vidGradeExperienceBar.setMax(100);
            viewBinding.vidGradeExperienceBar.setProgress(100);
        }

        ViewHelper.get().setText("需要成长值 " + vipInfo.gradeNeedGrowthValue, viewBinding.vidVipValueTv);

        // 修改VIP抽奖文本内容
        SpanUtils spanUtils = new SpanUtils();
        // The font size set after appending the count applies to the count only, so it is drawn
        // larger than the words around it.
        spanUtils.append("每月可参与")
                .append(String.valueOf(vipInfo.lotteryCount))
                .setFontSize(ProjectUtils.getFontSize(30))
                .append("次");
        viewBinding.vidVipLotteryNumberTv.setText(spanUtils.create());

        // 礼包价值
        if (StringUtils.isNotEmpty(vipInfo.giftValue)) {
            // Skipped when giftValue is empty, leaving the view's earlier text in place.
            SpanUtils gsp = new SpanUtils();
            gsp.append("价值")
                    .append(vipInfo.giftValue)
                    .setFontSize(ProjectUtils.getFontSize(30))
                    .append("元");
            viewBinding.vidVipGiftNumberTv.setText(gsp.create());
        }

        SpanUtils ssp = new SpanUtils();
        // The coupon count is fixed at one per month rather than read from vipInfo.
        ssp.append("每月可领")
                .append(String.valueOf(1))
                .setFontSize(ProjectUtils.getFontSize(30))
                .append("次");
        viewBinding.vidVipCouponNumberTv.setText(ssp.create());
    }

    // ============
    // = 点击事件相关 =
    // ============

    /**
     * detail: VIP升级点击事件
     * @param cilckType 点击事件
     */
    private void clickVIPFunction(UserGradeInfo vipInfo, final int cilckType) {
        // 随机检索的id
        final long id = mRequestUUID.randomRequestUUID();
        // Each tap replaces the stored id, so a response for an earlier tap no longer matches and
        // is dropped in getLevelRights.
        getLevelRights(vipInfo, cilckType, id);
    }

    /**
     * detail: 网络请求方法
     */
    private void getLevelRights(UserGradeInfo vipInfo, final int clickType, final long id) {
        HttpService.getLevelRights(new HoCallback<ArrayList<LevelRightsBean>>(false) {
            @Override
            public void handleSuccess(String msg, HoBaseResponse<ArrayList<LevelRightsBean>> response) {
                // Missing or empty data and responses for a superseded tap return without
                // navigating.
                if (response == null || CollectionUtils.isEmpty(response.data) || !mRequestUUID.equalsRequestUUID(id)) {
                    return;
                }
                skipFunctionActivity(vipInfo, clickType, id, response.data);
            }

            @Override
            public void onErrorResponse(String code, String msg) {

            }
        });
    }

    /**
     * detail: 跳转各个Activity
     */
    private void skipFunctionActivity(UserGradeInfo vipInfo, final int clickType,
                                      final long id, ArrayList<LevelRightsBean> levelRightsBeans) {
        // Rights are looked up at grade minus one, floored at zero: grade 3 reads index 2, while
        // grade 0 and grade 1 both read index 0; the grade passed on is raised to at least 1 to
        // match.
        final int grade     = vipInfo.grade;
        int     indexGrade = Math.max(grade - 1, 0);
        LevelRightsBean levelRightsBean = CollectionUtils.get(levelRightsBeans, indexGrade);
        // If no entry comes back for that index, the tap has no effect.
        if (levelRightsBean != null) {
            // Both types open the same detail page with the entry's gift flags and realGrade; only
            // the last two arguments differ, and the freight type also reports the grade as v plus
            // the number, such as v2.
            switch (clickType) {
                case 1:
                    // 升级礼包
                    SkipUtil.skipToEquityDetailsActivity(activity,
                            Math.max(grade, 1),
                            levelRightsBean.hasCouponGift,
                            levelRightsBean.hasFreightCouponGift,
                            levelRightsBean.hasOwnGroup, 1, 2, vipInfo.realGrade, 1, 2);
                    break;
                case 2:
                    // 运费券
                    TrackUtils.ySVipFreightGiftClick(StringUtils.getFormatString("v%d", grade));
                    SkipUtil.skipToEquityDetailsActivity(activity,
                            Math.max(grade, 1),
                            levelRightsBean.hasCouponGift,
                            levelRightsBean.hasFreightCouponGift,
                            levelRightsBean.hasOwnGroup, 1, 2, vipInfo.realGrade, 3, 1);
                    break;
            }
        }
    }
}
