/*
 * Shows the member centre screen: the user's grade and growth progress, today's and total growth
 * value, a lottery area, a grid of per-grade gift statuses and the benefits of one grade. Each
 * time the screen resumes, the presenter is asked for five pieces of data, and each answer comes
 * back through its own view callback in no fixed order. Each callback stores its data in a field
 * and most then call haveData, which draws only the parts whose inputs have all arrived. The
 * growth-value data is needed by every other part, so nothing but the grade header can appear
 * before it arrives.
 */
package com.solririo.laiai.ui.activity.member;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityEquityBinding;
import com.solririo.laiai.model.bean.invitegift.LotteryListBean;
import com.solririo.laiai.model.bean.member.EquityBean;
import com.solririo.laiai.model.bean.member.LevelRightsBean;
import com.solririo.laiai.model.bean.member.ViplevelGiftStatusBean;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.mvp_architecture.member.EquityMVP;
import com.solririo.laiai.ui.adapter.member.EquityAdapter;
import com.solririo.laiai.ui.adapter.member.EquityStatusAdapter;
import com.solririo.laiai.ui.adapter.user.LotterListAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ObjectUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import ys.core.bean.UserGradeInfo;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.listener.ProjectListeners;

/**
 * Description: 会员中心
 */
public class EquityActivity extends BaseViewBindingMVPActivity<ActivityEquityBinding, EquityMVP.Presenter>
        implements EquityMVP.View {
    /**
     * Created once in initView. It gets the growth-value bean and is refreshed on every successful
     * growth-value response.
     */
    private EquityAdapter equityAdapter;
    private EquityBean equityBean;
    private List<ViplevelGiftStatusBean> giftStatusList;
    private List<LevelRightsBean> levelRightsBeans;
    private EquityStatusAdapter equityStatusAdapter;
    /**
     * Gift claim state for the grade most recently passed to OntoDetailsActivity: 1 or 0 for a
     * grade below the current one (by its gift status entry), 2 otherwise. The click listeners
     * read this field when tapped, so a later call changes what an earlier listener sends.
     */
    private int levelStatus;
    /**
     * 0 when the chosen grade is above the user's real grade, 1 otherwise.
     */
    private int isPerform;
    private LotteryListBean lotteryListBean;
    /**
     * Set when a lottery response arrives and cleared once haveData has drawn it, so the lottery
     * area is rebuilt only once per response.
     */
    private boolean hasLotteryLoad = false;

    /**
     * Read from the launching intent's "type" extra, defaulting to 0.
     */
    private int mType = 0;
    /**
     * Records whether the last drawn lottery response made the lottery area visible.
     */
    private boolean hasLottery=false;

    @Override
    public EquityMVP.Presenter createPresenter() {
        return new EquityMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_equity;
    }

    @Override
    public void initView() {
        super.initView();
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar.setTitle("会员中心")
                .setOnBackClickListener(this);
        equityAdapter = new EquityAdapter(this);
        // A missing "type" extra leaves mType at 0.
        mType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        clickListener();
    }

    private void clickListener() {
        // Binds all five fixed entry points on the page. Each handler logs a tracking event where
        // one is set, then navigates.
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                TrackUtils.functionBtnClick("会员中心-成长值明细", "会员中心页");
                SkipUtil.skipToGrowthValueActivity(mContext);
            }
        }, binding.tvGrowthValueDetail).setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                //成长任务/积分任务点击统计
                TrackUtils.functionBtnClick("用户成长任务-去获得", "会员中心页");
                SkipUtil.skipToIntegralGrowthTaskActivity(mActivity);
            }
        }, binding.rlGoHave).setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                //任务等级奖励点击统计
                TrackUtils.functionBtnClick("任务等级奖励-去完成", "会员中心页");
                SkipUtil.skipToTaskListActivity(mActivity);
            }
        }, binding.rlGoComplete).setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                //购物获成长值点击统计
                TrackUtils.functionBtnClick("购物获成长值-去获得", "会员中心页");
                // The tab-change event with code 100 is posted before the main screen is opened.
                EventBus.getDefault().post(new MainTabChangeEvent(100));
                SkipUtil.skipToMainActivity(EquityActivity.this);
            }
        }, binding.rlGoBuy).setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                SkipUtil.skipToWebActivity(mContext, "",
                        HttpH5Apis.LOTTERY_DESCRIBE.url());
            }
        },binding.vidLotteryDescribeTv);
    }

    @Override
    public void onUserGradeInfo(boolean isSuccess, UserGradeInfo info) {
        // A failed or empty response leaves the header as it was.
        if (isSuccess && null != info) {
            // A grade of 0 hides the current-grade label and its margin. The next-grade label
            // shows only while a higher grade exists.
            ViewHelper.get().setText("V" + info.grade, binding.vidFmtmGradeCurrentTv)
                          .setText("V" + info.nextGrade, binding.vidFmtmGradeNextTv)
                               .setVisibilitys(info.grade != 0, binding.vidFmtmGradeCurrentTv)
                               .setVisibilitys(info.grade != 0, binding.vidFmtmGradeLeftMargin)
                          .setVisibilitys(info.isHasNextGrade, binding.vidFmtmGradeNextTv);
            if(info.isHasNextGrade){
                // Growth still needed for the next grade, e.g. next needs 500 and growth is 300,
                // giving "还需要200成长值可升级V" plus the next grade, with 200 highlighted.
                int upgrade = info.nextGradeNeedGrowthValue - info.growthValue;
                SpanUtils spanUtils = new SpanUtils();
                spanUtils.append("还需要").append(String.valueOf(upgrade)).setForegroundColor(ResourceUtils.getColor(R.color.color_ff7437)).append("成长值可升级V"+ info.nextGrade);
                binding.vidFmtmGradeUpgradeTv.setText(spanUtils.create());
                // The bar's maximum is the next grade's threshold, so progress is the raw growth
                // value, e.g. 300 of 500.
                binding.vidFmtmGradeExperienceBar.setMax(info.nextGradeNeedGrowthValue);
                binding.vidFmtmGradeExperienceBar.setProgress(info.growthValue);
            }else {
                binding.vidFmtmGradeUpgradeTv.setText("已达成最高等级");
                // At the top grade the bar is drawn full at 100 of 100.
                binding.vidFmtmGradeExperienceBar.setMax(100);
                binding.vidFmtmGradeExperienceBar.setProgress(100);
            }
        }
    }

    @Override
    public void queryUserGradeGrowthValueInfo(boolean isSuccess, EquityBean equityBean) {
        if (isSuccess && null != equityBean) {
            // Stored before haveData runs, because every section in haveData checks this bean
            // first.
            this.equityBean = equityBean;
            equityAdapter.isEmptyBean();
            equityAdapter.setBean(this.equityBean).notifyDataSetChanged();
            // Today's value gets a leading "+", e.g. 15 becomes "+15".
            binding.tvTodayGrowthValue.setText("+" + equityBean.todayGrowthValue);
            binding.tvNowGrowValue.setText(String.valueOf(equityBean.currentGrowthValue));
            haveData();
        }
    }

    @Override
    public void getLevelRights(boolean isSuccess, List<LevelRightsBean> levelRightsBeans) {
        // Failed or empty responses are dropped, so the previously stored list stays in use.
        if (isSuccess && CollectionUtils.isNotEmpty(levelRightsBeans)) {
            if (levelRightsBeans != null && levelRightsBeans.size() > 0) {
                this.levelRightsBeans = levelRightsBeans;
                haveData();
            }
        }
    }

    @Override
    public void getStatus(boolean isSuccess, List<ViplevelGiftStatusBean> giftStatusList) {
        // Only a non-empty list is kept. The success flag is not checked here.
        if (CollectionUtils.isNotEmpty(giftStatusList)) {
            this.giftStatusList = giftStatusList;
            haveData();
        }
    }

    @Override
    public void getLotteryList(LotteryListBean list) {
        // Stored even when null. haveData decides from its content whether the lottery area shows.
        lotteryListBean = list;
        hasLotteryLoad=true;
        haveData();
    }

    /**
     * Called by four of the callbacks. Each block checks its own inputs, so a call made before the
     * growth-value bean arrives draws nothing.
     */
    private void haveData() {
        // Runs only after both the growth-value bean and a new lottery response are present.
        // Whichever of the two arrives second triggers it.
        if (equityBean != null && hasLotteryLoad) {
            if (ObjectUtils.isNotEmpty(lotteryListBean)) {
                ViewUtils.setVisibility(true,binding.vidLotteryRl);
                // With a lottery, the three welfare headings are numbered ①②③. Without one, the
                // lottery heading is hidden and the other two become ①②.
                binding.vidLotteryTv.setText("会员福利专区①");
                binding.tvWelfare.setText("会员福利专区②");
                binding.vidLevelTv.setText("会员福利专区③");
                if (StringUtils.isNotEmpty(lotteryListBean.tipsText)) {
                    // With tips present, the count and the tips go on two lines, e.g. count "3"
                    // and tips "每日更新" give "3\n每日更新".
                    binding.vidLotteryCountTv.setText(StringUtils.getFormatString("%s\n%s",lotteryListBean.lotteryCount,lotteryListBean.tipsText));
                } else {
                    binding.vidLotteryCountTv.setText(lotteryListBean.lotteryCount);
                }
                binding.vidLotteryRv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
                binding.vidLotteryRv.setAdapter(new LotterListAdapter(mContext,lotteryListBean.vipCenterLotteryConfigs));
                hasLottery=true;
            } else {
                hasLottery=false;
                ViewUtils.setVisibility(false,binding.vidLotteryRl);
                binding.tvWelfare.setText("会员福利专区①");
                binding.vidLevelTv.setText("会员福利专区②");
            }
            // Cleared so later calls from other callbacks do not rebuild the lottery list until a
            // new response arrives.
            hasLotteryLoad=false;
        }
        if (null != equityBean) {
            if (null != giftStatusList && giftStatusList.size() > 0) {
                // The status grid and its adapter are rebuilt on every call that has both the bean
                // and gift statuses, five items per row, and are given the user's real grade.
                binding.rvStatus.setLayoutManager(new GridLayoutManager(this, 5));
                equityStatusAdapter = new EquityStatusAdapter(this, giftStatusList, equityBean.realGrade);
                binding.rvStatus.setAdapter(equityStatusAdapter);
                equityStatusAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // Positions are zero-based and grades start at 1, so position 2 opens
                        // grade 3. Passing true opens that grade's details screen at once.
                        currentLevel(position + 1, true);
                        TrackUtils.ySVipUpgradeGiftClick(StringUtils.getFormatString("v%d", position + 1));
                    }
                });
            }
        }
        if (null != equityBean) {
            if (null != levelRightsBeans && levelRightsBeans.size() > 0) {
                // Draws the benefits of the user's current grade without opening any screen.
                currentLevel(getSlideLevel(), false);
            }
        }

    }

    /**
     * Finds the rights entry whose vipLevel equals level and, with perform false, shows that
     * grade's benefit rows and binds their clicks; with perform true it opens the details screen
     * directly. A level of 0 is treated as 1.
     */
    private void currentLevel(int level, boolean perform) {
        if (null != levelRightsBeans && levelRightsBeans.size() > 0) {
            for (int i = 0; i < levelRightsBeans.size(); i++) {
                if (level == 0) {
                    level = 1;
                }
                if (levelRightsBeans.get(i).vipLevel == level) {
                    if (!perform) {
                        // The welfare heading and block show when any one of the three benefits is
                        // present for this grade.
                        if (levelRightsBeans.get(i).hasCouponGift == 1 ||
                                levelRightsBeans.get(i).hasFreightCouponGift == 1 ||
                                levelRightsBeans.get(i).hasOwnGroup == 1 && !perform) {
                            binding.tvWelfare.setVisibility(View.VISIBLE);
                            binding.llWelfare.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvWelfare.setVisibility(View.GONE);
                            binding.llWelfare.setVisibility(View.GONE);
                        }
                        //优惠券礼包

                        if (levelRightsBeans.get(i).hasCouponGift == 1) {
                            binding.rlCouponGift.setVisibility(View.VISIBLE);
                            SpanUtils spanUtils = new SpanUtils();
                            // Coupon row text, e.g. a total of 50 gives "预计可省50元" with 50
                            // highlighted.
                            spanUtils.append("预计可省").append(String.valueOf(levelRightsBeans.get(i).couponTotalAmount))
                                    .setForegroundColor(ResourceUtils.getColor(R.color.color_ff7437)).append("元");
                            binding.tvCouponSave.setText(spanUtils.create());
                        } else {
                            binding.rlCouponGift.setVisibility(View.GONE);
                        }

                        //运费券礼包
                        if (levelRightsBeans.get(i).hasFreightCouponGift == 1) {
                            binding.rlFreightGift.setVisibility(View.VISIBLE);
                            SpanUtils spanUtils = new SpanUtils();
                            // Freight row text, e.g. 2 coupons give "可领2张运费券" with 2 highlighted.
                            spanUtils.append("可领").append(String.valueOf(levelRightsBeans.get(i).freightCouponNum))
                                    .setForegroundColor(ResourceUtils.getColor(R.color.color_ff7437)).append("张运费券");
                            binding.tvFreightNum.setText(spanUtils.create());
                        } else {
                            binding.rlFreightGift.setVisibility(View.GONE);
                        }

                        //专属群
                        if (levelRightsBeans.get(i).hasOwnGroup == 1) {
                            binding.rlExclusiveCommunity.setVisibility(View.VISIBLE);
                        } else {
                            binding.rlExclusiveCommunity.setVisibility(View.GONE);
                        }
                        // A grade above the user's real grade is marked 0 (not reached), e.g.
                        // grade 5 against real grade 3.
                        if (levelRightsBeans.get(i).vipLevel > equityBean.realGrade) {
                            isPerform = 0;
                        } else {
                            isPerform = 1;
                        }
                        OntoDetailsActivity(level, levelRightsBeans.get(i).hasCouponGift, levelRightsBeans.get(i).hasFreightCouponGift, levelRightsBeans.get(i).hasOwnGroup, isPerform, perform);
                    } else {
                        // The same reach check for the gift-grid tap, which opens details instead
                        // of redrawing the rows.
                        if (level > equityBean.realGrade) {
                            isPerform = 0;
                        } else {
                            isPerform = 1;
                        }
                        OntoDetailsActivity(level, levelRightsBeans.get(i).hasCouponGift, levelRightsBeans.get(i).hasFreightCouponGift, levelRightsBeans.get(i).hasOwnGroup, isPerform, perform);
                    }
                }
            }
        } else {
            // Without rights data, only a grid tap leads anywhere: it opens details with all three
            // benefit flags at 0.
            if (perform) {
                if (level > equityBean.realGrade) {
                    isPerform = 0;
                } else {
                    isPerform = 1;
                }
                OntoDetailsActivity(level, 0, 0, 0, isPerform, perform);
            }
        }
    }


    /**
     * Works out levelStatus for currentGrade, then either binds the three benefit rows to open the
     * details screen or, when perform is true, opens it right away. Each route passes its own pair
     * of trailing codes.
     */
    private void OntoDetailsActivity(int currentGrade, int hasCouponGift, int hasFreightCouponGift, int hasOwnGroup, int isPerform, boolean perform) {
        // Only grades below the user's current grade use gift status. The entry is read at the
        // index equal to the grade itself, e.g. grade 2 with current grade 4 reads entry 2 and a
        // status of 0 gives levelStatus 1.
        if (currentGrade < equityBean.currentGrade && CollectionUtils.isNotEmpty(giftStatusList)) {
            if (giftStatusList.get(currentGrade).status == 0) {
                levelStatus = 1;
            } else {
                levelStatus = 0;
            }
        } else {
            // The current grade and higher, or an empty status list, give 2.
            levelStatus = 2;
        }
        if (!perform) {
            // Rebinding replaces the earlier handlers, so the rows always open the grade drawn
            // most recently.
            ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View v) {
                    TrackUtils.ySVipCouponGiftClick(StringUtils.getFormatString("v%d", currentGrade));
                    // The coupon row passes the codes 2 and 0.
                    SkipUtil.skipToEquityDetailsActivity(mContext, currentGrade, hasCouponGift, hasFreightCouponGift, hasOwnGroup, isPerform, levelStatus, equityBean.realGrade, 2, 0);
                }
            }, binding.rlCouponGift).setOnClick(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View v) {
                    TrackUtils.ySVipFreightGiftClick(StringUtils.getFormatString("v%d", currentGrade));
                    // The freight row passes the codes 3 and 1.
                    SkipUtil.skipToEquityDetailsActivity(mContext, currentGrade, hasCouponGift, hasFreightCouponGift, hasOwnGroup, isPerform, levelStatus, equityBean.realGrade, 3, 1);
                }
            }, binding.rlFreightGift).setOnClick(new ProjectListeners.OnClickListener() {
                @Override
                public void onClickCheck(View v) {
                    TrackUtils.ySVipCommunityClick(StringUtils.getFormatString("v%d", currentGrade));
                    TrackUtils.communityServicePageShow();
                    // The community row logs its page view and passes the codes 4 and 3.
                    SkipUtil.skipToEquityDetailsActivity(mContext, currentGrade, hasCouponGift, hasFreightCouponGift, hasOwnGroup, isPerform, levelStatus, equityBean.realGrade, 4, 3);
                }
            }, binding.rlExclusiveCommunity);
        } else {
            // A gift-grid tap passes the codes 1 and 2.
            SkipUtil.skipToEquityDetailsActivity(mContext, currentGrade, hasCouponGift, hasFreightCouponGift, hasOwnGroup, isPerform, levelStatus, equityBean.realGrade, 1, 2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All five requests are sent again on every resume, so the page refreshes on return from
        // the screens it opens.
        mPresenter.getStatus();
        mPresenter.getQueryUserGradeGrowthValueInfo();
        mPresenter.getLevelRights();
        mPresenter.queryUserGradeInfo();
        mPresenter.getLottery();
    }

    /**
     * The grade drawn on load is the user's current grade from the growth-value bean, which must
     * already be loaded.
     */
    private int getSlideLevel() {
        return equityBean.currentGrade;
    }

}
