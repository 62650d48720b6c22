/*
 * Shows a member centre with a swipeable pager of VIP levels and a benefit panel for the level on
 * screen. Each onResume asks the presenter for grade data and for the user's points, growth and
 * coupon counts, and the presenter's callbacks fill the views. The first grade load moves the
 * pager to the user's grade. Each later swipe recolours the artwork for that level and refills the
 * benefit panel from the same EquityBean. Most taps record a tracking event and then navigate. The
 * gift tiles first ask the presenter for level rights and open the details screen from that
 * callback.
 */
package com.solririo.laiai.ui.activity.member;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityEquityNewBinding;
import com.solririo.laiai.model.bean.invitegift.LotteryListBean;
import com.solririo.laiai.model.bean.member.EquityBean;
import com.solririo.laiai.model.bean.member.LevelRightsBean;
import com.solririo.laiai.model.bean.member.ViplevelGiftStatusBean;
import com.solririo.laiai.model.bean.user.UserEquityData;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.mvp_architecture.member.NewEquityMVP;
import com.solririo.laiai.ui.adapter.member.EquityStatusAdapter;
import com.solririo.laiai.ui.adapter.member.NewEquityAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.assist.common.VipLevelResourceAssist;

import dev.utils.app.ActivityUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ys.core.bean.UserGradeInfo;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.listener.ProjectListeners;

/**
 * Works as the View half of NewEquityMVP: it calls into mPresenter and receives results through
 * the interface callbacks below.
 */
public class NewEquityActivity extends BaseViewBindingMVPActivity<ActivityEquityNewBinding, NewEquityMVP.Presenter> implements NewEquityMVP.View {

    private NewEquityAdapter equityAdapter;
    private EquityStatusAdapter equityStatusAdapter;
    /**
     * Set only by a successful queryUserGradeGrowthValueInfo, so it is null until the first grade
     * load; the panel refresh and the rights callback check it before use.
     */
    private EquityBean equityBean;
    /**
     * Written only by OntoDetailsActivity, which also passes it on to the details screen.
     */
    private int levelStatus;
    private boolean hasLotteryLoad = false;
    /**
     * Replaced only by a non-empty list from getStatus, so an empty result keeps the earlier list.
     */
    private List<ViplevelGiftStatusBean> giftStatusList;
    private int isPerform;
    private LotteryListBean lotteryListBean;
    /**
     * Read from the launching intent's "type" extra, 0 when the extra is absent.
     */
    private int mType = 0;
    private boolean hasLottery = false;
    /**
     * Shared with the pager adapter and with changeVipLevelSource, so pages and surrounding views
     * take their colours from the same per-level lookup.
     */
    private VipLevelResourceAssist mResourceAssist = new VipLevelResourceAssist();

    @Override
    public NewEquityMVP.Presenter createPresenter() {
        return new NewEquityMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_equity_new;
    }

    @Override
    public void initView() {
        super.initView();
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        equityAdapter = new NewEquityAdapter(this, mResourceAssist);
        binding.vpLevel.setAdapter(equityAdapter);
        // Read after the adapter is attached; a missing extra leaves the default 0.
        mType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        binding.vpLevel.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are zero-based and levels are one-based, so page 0 is level 1.
                currentLevel(position + 1, false);
                // The tracking label is "v" plus the level, e.g. position 2 gives "v3".
                TrackUtils.ySVipGradeSlide(StringUtils.getFormatString("v%d", (position + 1)));
                changeVipLevelSource(position + 1);
                // Gets the raw position because it indexes the zero-based gradeGrowthValueVOList
                // directly.
                changeQuanyiData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        clickListener();
    }

    /**
     * Does nothing before grade data arrives or when the position is past the end of the list, so
     * the panel keeps its previous contents.
     */
    private void changeQuanyiData(int position) {
        if (equityBean != null && position < equityBean.gradeGrowthValueVOList.size()) {
            EquityBean.GradeGrowthValueVOListDTO vo = equityBean.gradeGrowthValueVOList.get(position);
            // The freight-coupon and lottery rows are shown only when that level's count is above
            // zero.
            ViewHelper.get()
                    .setVisibilitys(vo.hasFreightCouponGift > 0, binding.vidVipCouponLl)
                    .setVisibilitys(vo.lotteryTimes > 0, binding.vidLotteryLl);

            // The larger font applies to the number segment only, e.g. a giftValue of 199 shows as
            // "价值199元" with "199" enlarged.
            SpanUtils giftNumber = new SpanUtils();
            giftNumber.append("价值")
                    .append(vo.giftValue)
                    .setFontSize(ProjectUtils.getFontSize(30))
                    .append("元");
            binding.vidVipGiftNumberTv.setText(giftNumber.create());
            SpanUtils giftLottery = new SpanUtils();
            giftLottery.append("每月可参与").append(String.valueOf(vo.lotteryTimes))
                    .setFontSize(ProjectUtils.getFontSize(30))
                    .append("次");
            binding.vidVipLotteryNumberTv.setText(giftLottery.create());
            SpanUtils giftCoupon = new SpanUtils();
            // The coupon count is always shown as 1, whatever the level's data says.
            giftCoupon.append("每月可领")
                    .append(String.valueOf(1))
                    .setFontSize(ProjectUtils.getFontSize(30))
                    .append("次");
            binding.vidVipCouponNumberTv.setText(giftCoupon.create());
        }
    }

    /**
     * Takes a one-based grade. That grade becomes the drawable level of each image, and it keys
     * the text and background colours from mResourceAssist, so every listed view switches to that
     * grade's look together.
     */
    private void changeVipLevelSource(int realGrade) {
        ViewHelper.get()
                .setImageLevel(realGrade,
                        binding.vidVipMainBgIv,
                        binding.vidVipSignIv,
                        binding.vidVipIntegralIv,
                        binding.vidAatIv,
                        binding.vidVipRuleIv,
                        binding.vidVipGiftIv,
                        binding.vidVipLotteryIv,
                        binding.vidVipCouponIv)
                .setTextColors(mResourceAssist.getTextColorChange(realGrade),
                        binding.vidVipRuleTv,
                        binding.vidVipGiftTv,
                        binding.vidVipGiftNumberTv,
                        binding.vidVipLotteryTv,
                        binding.vidVipLotteryNumberTv,
                        binding.vidVipCouponTv,
                        binding.vidVipCouponNumberTv,
                        binding.vidVipRuleTv
                )
                .setTextColors(mResourceAssist.getQuanyiTextColorChange(realGrade),
                        binding.vidVipQuanyiTv,
                        binding.vidIntegralTv,
                        binding.vidIntegralValueTv,
                        binding.vidGrowthTv,
                        binding.vidGrowthValueTv,
                        binding.vidCouponTv,
                        binding.vidCouponValueTv
                )
                .setBackgroundColor(mResourceAssist.getIntegralBgColorChange(realGrade), binding.vidValueLl);
    }

    /**
     * Binds every tappable view once. Each handler records a tracking event, then opens the
     * matching screen, except the gift tiles, which go through the presenter first.
     */
    private void clickListener() {
        ViewHelper.get().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 神策统计功能按钮点击
                TrackUtils.functionBtnClick("会员中心-会员规则", "会员中心页");
                SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.MEMBER_CENTER_MEMBER_RULES.url());
            }
        }, binding.vidVipRuleTv)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 神策统计功能按钮点击
                        TrackUtils.functionBtnClick("积分", "会员中心");
                        SkipUtil.skipToIntegralExchangeMainActivity(mActivity);
                    }
                }, binding.vidIntegralLl)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 神策统计功能按钮点击
                        TrackUtils.functionBtnClick("成长值", "会员中心");
                        TrackUtils.memberCenterPageShow("我的-会员中心");
                        SkipUtil.skipToEquityActivity(mActivity, 1);
                    }
                }, binding.vidGrowthLl)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 神策统计功能按钮点击
                        TrackUtils.functionBtnClick("优惠券", "会员中心");
                        SkipUtil.skipToMyCouponActivity(mActivity);
                    }
                }, binding.vidCouponLl)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        TrackUtils.functionBtnClick("会员中心-成长值明细", "会员中心页");
                        SkipUtil.skipToGrowthValueActivity(mContext);
                    }
                }, binding.tvGrowthValueDetail)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        TrackUtils.functionBtnClick("用户成长任务-去获得", "会员中心页");
                        SkipUtil.skipToIntegralGrowthTaskActivity(mActivity);
                    }
                }, binding.vidVipTaskShoppingTv)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        TrackUtils.functionBtnClick("任务等级奖励-去完成", "会员中心页");
                        SkipUtil.skipToTaskListActivity(mActivity);
                    }
                }, binding.vidVipTaskGiftTv)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        TrackUtils.functionBtnClick("购物获成长值-去获得", "会员中心页");
                        // Posts a MainTabChangeEvent with 100 on the default EventBus before
                        // opening the main activity.
                        EventBus.getDefault().post(new MainTabChangeEvent(100));
                        SkipUtil.skipToMainActivity(NewEquityActivity.this);
                    }
                }, binding.vidVipTaskGrowthTv)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 神策统计功能按钮点击
                        TrackUtils.functionBtnClick("等级权益-升级礼包", "会员中心");
                        // The 1 here, and the 2 on the coupon tile, travel through the presenter
                        // and come back as clickType in getLevelRights.
                        clickVIPFunction(1);
                    }
                }, binding.vidUpgradeGiftLl)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 神策统计功能按钮点击
                        TrackUtils.functionBtnClick("等级权益-运费券礼包", "会员中心");
                        clickVIPFunction(2);
                    }
                }, binding.vidVipCouponLl)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 神策统计功能按钮点击
                        TrackUtils.functionBtnClick("等级权益-抽奖", "会员中心");
                        SkipUtil.skipToEquityActivity(mActivity, 1);
                    }
                }, binding.vidLotteryLl)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 神策统计功能按钮点击
                        TrackUtils.functionBtnClick("签到", "会员中心");
                        SkipUtil.skipToIntegralSignActivity(mActivity);
                    }
                }, binding.vidVipSignIv)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SkipUtil.skipToIntegralExchangeMainActivity(mActivity);
                        // 神策统计功能按钮点击
                        TrackUtils.functionBtnClick("积分兑换", "会员中心");
                    }
                }, binding.vidVipIntegralIv)
                .setOnClick(v -> {
                    // Closes this screen through the dev.utils activity manager, which finishes
                    // activities of this class.
                    ActivityUtils.getManager().finishActivity(NewEquityActivity.class);
                }, binding.ivBack);
    }

    /**
     * Only a request; nothing opens until the presenter calls getLevelRights.
     */
    private void clickVIPFunction(int type) {
        mPresenter.getLevelRights(type);
    }

    private void currentLevel(int noLotterySlide, boolean fromInit) {
    }

    @Override
    public void queryUserGradeGrowthValueInfo(boolean success, EquityBean bean) {
        if (success && bean != null) {
            equityBean = bean;
            // Checked before setBean so the pager is positioned only on the first load; later
            // resumes refresh data but keep the page the user swiped to.
            boolean bEmptyBean = equityAdapter.isEmptyBean();
            equityAdapter.setBean(equityBean).notifyDataSetChanged();
            if (bEmptyBean) {
                // Grades 0 and 1 both use level-1 artwork and page 0; e.g. realGrade 3 gives
                // artwork 3 and page 2.
                if (bean.realGrade == 0 || bean.realGrade == 1) {
                    changeVipLevelSource(1);
                } else {
                    changeVipLevelSource(bean.realGrade);
                }
                binding.vpLevel.setCurrentItem(bean.realGrade == 0 ? 0 : bean.realGrade - 1, false);
                // Called directly so the panel matches the chosen page whether or not the pager's
                // selection listener fires for this jump.
                changeQuanyiData(binding.vpLevel.getCurrentItem());
            }
            // The content area becomes visible only after a successful grade load.
            ViewHelper.get().setVisibilitys(true, binding.vidContentLl);
        }

    }

    @Override
    public void onUserGradeInfo(boolean success, UserGradeInfo userGradeInfo) {
    }

    @Override
    public void getLevelRights(boolean success, List<LevelRightsBean> levelRights, int clickType) {
        // The rights entry comes from the user's own grade, clamped at index 0; e.g. currentGrade
        // 0 or 1 uses index 0 and currentGrade 4 uses index 3. The details screen receives the
        // level of the page on screen, via getSlideLevel, not that grade.
        if (success && CollectionUtils.isNotEmpty(levelRights) && equityBean != null && levelRights != null && levelRights.size() > 0) {
            LevelRightsBean rightsBean = CollectionUtils.get(levelRights, Math.max(equityBean.currentGrade - 1, 0));
            switch (clickType) {
                // The freight-coupon tile also records a click labelled with the user's grade,
                // e.g. "v4", and passes different trailing arguments from the upgrade-gift case.
                case 2:
                    TrackUtils.ySVipFreightGiftClick(StringUtils.getFormatString("v%d", equityBean.currentGrade));
                    SkipUtil.skipToEquityDetailsActivity(mActivity, getSlideLevel(), rightsBean.hasCouponGift, rightsBean.hasFreightCouponGift, rightsBean.hasOwnGroup, 1, 1 + 1, equityBean.realGrade, 3, 1);
                    break;
                case 1:
                    SkipUtil.skipToEquityDetailsActivity(mActivity, getSlideLevel(), rightsBean.hasCouponGift, rightsBean.hasFreightCouponGift, rightsBean.hasOwnGroup, 1, 1 + 1, equityBean.realGrade, 1, 2);
                    break;
            }
        }
    }

    @Override
    public void getStatus(boolean success, List<ViplevelGiftStatusBean> giftStatusList) {
        // A null or empty result is ignored and the previous list stays.
        if (CollectionUtils.isNotEmpty(giftStatusList)) {
            this.giftStatusList = giftStatusList;
        }

    }

    @Override
    public void getLotteryList(LotteryListBean lotteryDataBean) {
        // Stores the result and marks the lottery data as loaded, even when the result is null.
        lotteryListBean = lotteryDataBean;
        hasLotteryLoad = true;
    }

    @Override
    public void onUserEquityData(boolean success, UserEquityData bean_data) {
        // A null result leaves the previous numbers on screen; each count is shown as its plain
        // decimal text.
        if (bean_data != null) {
            ViewHelper.get()
                    .setText(String.valueOf(bean_data.growthValue), binding.vidGrowthValueTv)
                    .setText(String.valueOf(bean_data.integral), binding.vidIntegralValueTv)
                    .setText(String.valueOf(bean_data.couponNum), binding.vidCouponValueTv);
        }
    }

    /**
     * Needs equityBean loaded, since it reads currentGrade and realGrade without a check. Levels
     * below the user's grade take their status from giftStatusList at index slideLevel: status 0
     * gives 1, any other status gives 0. Levels at or above the grade, or a missing list, give 2.
     * E.g. currentGrade 3, slideLevel 1 and an entry at index 1 with status 0 give 1. The details
     * screen opens only when freeVip is true; otherwise levelStatus is just stored.
     */
    private void OntoDetailsActivity(int slideLevel, int couponGift, int freightCouponGift, int ownGroup, int type, boolean freeVip) {
        int statusLevel;
        if (slideLevel < equityBean.currentGrade) {
            if (CollectionUtils.isNotEmpty(giftStatusList)) {
                statusLevel = giftStatusList.get(slideLevel).status == 0 ? 1 : 0;
            } else {
                statusLevel = 2;
            }
        } else {
            statusLevel = 2;
        }
        levelStatus = statusLevel;
        if (!freeVip) {
            return;
        }
        SkipUtil.skipToEquityDetailsActivity(mContext, slideLevel, couponGift, freightCouponGift, ownGroup, type, levelStatus, equityBean.realGrade, 1, 2);
    }

    /**
     * Runs both requests every time the screen returns to the foreground, so counts and grade data
     * refresh after the user comes back from any screen opened here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getQueryUserGradeGrowthValueInfo();
        mPresenter.loadUserEquityData();
    }

    /**
     * Gives the one-based level of the page on screen, e.g. page 0 gives 1.
     */
    private int getSlideLevel() {
        return binding.vpLevel.getCurrentItem() + 1;
    }


}
