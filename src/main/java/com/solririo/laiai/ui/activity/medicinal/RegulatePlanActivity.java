/*
 * Shows a user's regulation plan for the recuperateId taken from the launching intent.
 * getRegulatePlanInfo sends two presenter requests, and the onRegulatePlanInfo callback fills the
 * user header, the process list and the horizontal clock-reward strip. Filling the header also
 * stores the plan status in mPlanStatus, and clickBuy reads it to decide what a tap on the package
 * card does. EventBus events for refresh, payment success and clock sharing either reload the data
 * or open the share dialog. Registration happens in initView and unregistration in onDestroy.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.medicinal.RegulatePlanInfoBean;
import com.solririo.laiai.model.event.ClockShareEvent;
import com.solririo.laiai.model.event.OrderPaySuccessEvent;
import com.solririo.laiai.model.event.RefEvent;
import com.solririo.laiai.model.event.RefRegulatePlanEvent;
import com.solririo.laiai.mvp_architecture.medicinal.RegulatePlanMVP;
import com.solririo.laiai.ui.adapter.medicinal.RegulateClockRewardAdapter;
import com.solririo.laiai.ui.adapter.medicinal.RegulatePlanAdapter;
import com.solririo.laiai.ui.dialog.ClockInShareDialog;
import com.solririo.laiai.ui.dialog.LookRegulatePlanDialog;
import com.solririo.laiai.ui.dialog.MyMedicinalTeacherDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ImageViewUtils;
import dev.utils.app.ListViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.http.HttpH5Apis;

/**
 * detail: 调理日记
 */
public class RegulatePlanActivity extends BaseActivity implements RegulatePlanMVP.View {
    @BindView(R.id.back_iv)
    ImageView                  mBackIv;
    @BindView(R.id.right_tv)
    TextView                   mRightTv;
    @BindView(R.id.view_status_bar)
    View                       mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView                   mTitleTv;
    @BindView(R.id.title_rl)
    RelativeLayout             mTitleRl;
    @BindView(R.id.arp_rv)
    RecyclerView               mArpRv;
    @BindView(R.id.irb_bottom_ll)
    LinearLayout               mIrbBottomLl;
    /**
     * Created in initView with this activity as its view. onDestroy calls destroyView on it.
     */
    private RegulatePlanMVP.Presenter mPresenter;
    private LookRegulatePlanDialog    mLookRegulatePlanDialog;
    @BindView(R.id.irui_user_info_ll)
    LinearLayout                      mIruiUserInfoLl;
    @BindView(R.id.irui_transition_frame)
    FrameLayout                       irui_transition_frame;
    @BindView(R.id.irui_transition_title_tv)
    TextView                          irui_transition_title_tv;
    @BindView(R.id.irui_transition_tv)
    TextView                          irui_transition_tv;
    @BindView(R.id.vid_irui_clock_number_tv)
    TextView                          vid_irui_clock_number_tv;
    @BindView(R.id.vid_irui_clock_receive_day_tv)
    TextView                          vid_irui_clock_receive_day_tv;
    @BindView(R.id.vid_irui_clock_reward_linear)
    LinearLayout                      vid_irui_clock_reward_linear;
    @BindView(R.id.vid_irui_clock_reward_recy)
    RecyclerView                      vid_irui_clock_reward_recy;
    @BindView(R.id.irui_head_frame)
    FrameLayout                       irui_head_frame;


    private RegulatePlanAdapter mAdapter;
    /**
     * Read from the intent extra "recuperateId" (default 0). A RefRegulatePlanEvent replaces it
     * when its object converts to an int other than -1.
     */
    private int                 mRecuperateId;
    private MyMedicinalTeacherDialog mTeacherDialog; // 我的调理师
    private ClockInShareDialog       mClockInShareDialog;
    private long                     mHealthReportId; // 体质测评Id
    private int                      mRecuperateProcessId; // 调理计划流程Id
    /**
     * Written only inside getPlanInfoContent, so it changes only when a non-null bean arrives and
     * mIsService is false. Until then it stays 0, which matches no case in clickBuy.
     */
    private int                      mPlanStatus; //调理计划状态

    @Override
    public int getLayoutRes() {
        return R.layout.activity_regulate_plan;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Subscribes the @Subscribe methods below, which all run on the main thread. onDestroy
        // unregisters them.
        EventBus.getDefault().register(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mPresenter = new RegulatePlanMVP.Presenter(this);
        setTitleInfo();
        mClockInShareDialog = new ClockInShareDialog(mContext);
        // Makes the horizontal reward strip settle on one item at a time after a fling.
        new PagerSnapHelper().attachToRecyclerView(vid_irui_clock_reward_recy);
    }

    /**
     * Read from the intent extra "isService" (default false). When true, the transition card is
     * left untouched and mPlanStatus is never updated. The flag is also passed to the plan adapter
     * and the plan dialog.
     */
    private boolean mIsService;

    @Override
    public void initData() {
        super.initData();
        mRecuperateId = getIntent().getIntExtra("recuperateId", 0);
        mIsService = getIntent().getBooleanExtra("isService", false);
        // The loading dialog shown here is hidden in onRegulatePlanInfo whatever the result.
        showDelayDialog();
        getRegulatePlanInfo();
    }

    private String  mPhoneMobile;//电话
    private int     mCurrentStageNo;


    @Override
    public void onRegulatePlanInfo(boolean isSuc, final RegulatePlanInfoBean bean) {
        // Both methods run even when the request failed. A null bean hides the bottom bar and the
        // user-info block, and leaves the list as it was.
        operateUserInfo(bean); // 赋值数据
        operateRegulatePlanInfo(bean); // 赋值数据

        hideDelayDialog();

        if (isSuc && null != bean) {

            // The reward strip is shown only when clockPointList is non-empty, and that same
            // result picks between the two header backgrounds.
            if (ViewUtils.setVisibility(CollectionUtils.isNotEmpty(bean.clockPointList), vid_irui_clock_reward_linear)) {
                // 打卡
                ImageViewUtils.setImageResource(irui_head_frame, R.drawable.bg_card_regulate);
                // Any exception while building the strip is caught and ignored, so the header
                // background set above stays even if the strip is incomplete.
                try {
                    final RegulateClockRewardAdapter regulateClockRewardAdapter = new RegulateClockRewardAdapter(bean.clockPointList);
                    vid_irui_clock_reward_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    vid_irui_clock_reward_recy.setAdapter(regulateClockRewardAdapter);

                    // Stage numbers are shifted down by one to get an adapter position, e.g.
                    // currentStageNo 3 targets position 2. The smooth scroll and both plain
                    // scrolls all aim at that same position.
                    ListViewUtils.smoothScrollToPosition(vid_irui_clock_reward_recy, bean.currentStageNo - 1);
                    ((LinearLayoutManager) vid_irui_clock_reward_recy.getLayoutManager()).scrollToPosition(bean.currentStageNo - 1);

                    ListViewUtils.scrollToPosition(vid_irui_clock_reward_recy, bean.currentStageNo - 1);


                    // From stage 8 on, the adapter is refreshed once more in a runnable posted
                    // with a 10 ms delay after the scrolls above.
                    if (bean.currentStageNo >= 8) {
                        HandlerUtils.postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                regulateClockRewardAdapter.notifyDataSetChanged();
                            }
                        }, 10);
                    }

                } catch (Exception e) {
                }


            } else {
                ImageViewUtils.setImageResource(irui_head_frame, R.drawable.bg_card_regulate2);
            }
        }
    }

    private void setTitleInfo() {
        mTitleTv.setText("调理日记");
    }

    @Override
    @OnClick({R.id.back_iv, R.id.irui_look_strategy_tv, R.id.irui_transition_package_card, R.id.vid_irui_clock_receive_day_tv, R.id.vid_irui_clock_reward_tips_tv})
    public void onClick(View view) {
        super.onClick(view);
        // A second fast click on the same view id is ignored before any navigation happens.
        if (ClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.back_iv: // 返回
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.irui_look_strategy_tv: // 调理攻略
                SkipUtil.skipToWebActivity(this, "", HttpH5Apis.LOOK_STRATEGY.url());
                break;
            // What this card does depends on mPlanStatus, which was recorded when the header texts
            // were last built.
            case R.id.irui_transition_package_card:
                clickBuy();
                break;
            case R.id.vid_irui_clock_receive_day_tv:
                SkipUtil.skipToIntegralDetailedActivity(this, null);
                break;
            case R.id.vid_irui_clock_reward_tips_tv:
                SkipUtil.skipToWebActivity(this, "", HttpH5Apis.CLOCK_REWARD_TIPS.url());
                break;
        }
    }

    /**
     * Closes any earlier instance before showing a new one, so at most one of these dialogs is
     * held.
     */
    private void showTeacherDialog() {
        DialogUtils.closeDialog(mTeacherDialog);
        mTeacherDialog = new MyMedicinalTeacherDialog(mContext);
        mTeacherDialog.show();
    }

    /**
     * 点击购买
     */
    private void clickBuy() {
        // Statuses 1, 2 and 6 open the plan dialog for the current process id. Status 3 does
        // nothing. Statuses 4 and 5 open the tongue or questionnaire re-test with -1 and the
        // process id. Statuses 7 and 8 go to the test home page.
        switch (mPlanStatus) {
            case 1://去购买
            case 2://去购买"
                showLookRegulatePlanDialog(mRecuperateProcessId);
                break;
            case 3://已购买
                break;
            case 4://去进行舌象检测
                SkipUtil.skipToPhysiqueTestingActivity(this, PhysiqueTestType.TONGUE_SECOND, -1, mRecuperateProcessId);
                break;
            case 5://去进行问卷检测
                SkipUtil.skipToPhysiqueTestingActivity(this, PhysiqueTestType.QUESTION_SECOND, -1, mRecuperateProcessId);
                break;
            case 6://去做下周方案
                showLookRegulatePlanDialog(mRecuperateProcessId);
                break;
            case 7://已经完成
            case 8://终止
                SkipUtil.skipToPhysiqueTestHomePageActivity(this);
                break;
        }
    }

    /**
     * 显示调理计划查看弹框
     *
     * @param recuperateProcessId 调理计划流程Id
     */
    private void showLookRegulatePlanDialog(int recuperateProcessId) {
        // The loading dialog stays up while the plan dialog is shown. The dismiss callback hides
        // it unless this activity is finishing.
        showDelayDialog();
        // Closes the previous plan dialog first, because the field keeps only the newest one.
        DialogUtils.closeDialog(mLookRegulatePlanDialog);
        mLookRegulatePlanDialog = new LookRegulatePlanDialog(this, recuperateProcessId, mIsService)
                .showDialog(new LookRegulatePlanDialog.OnCallBack() {
                    @Override
                    public void dismiss() {
                        if (!ActivityUtils.isFinishing(RegulatePlanActivity.this))
                            hideDelayDialog();
                    }
                });
    }

    private void operateRegulatePlanInfo(RegulatePlanInfoBean bean) {
        if (null == bean) return;
        // The adapter, layout manager and click callbacks are set up on the first non-null bean
        // only. Later calls just replace the adapter's data.
        if (null == mAdapter) {
            mAdapter = new RegulatePlanAdapter(this, mIsService).setOnClick(new RegulatePlanAdapter.OnClick() {
                @Override
                public void onLookStrategy(int id) {
                    showLookRegulatePlanDialog(id);
                }

                // mClockInShareDialog is created in initView, so it exists by the time the list
                // can be clicked. The clock-in entry's id is passed to it.
                @Override
                public void onShare(int plan, RegulatePlanInfoBean.ProcessListBean item, RegulatePlanInfoBean.ProcessListBean.ClockInListBean bean) {
                    // 分享打卡
                    mClockInShareDialog.showDialog(bean.id);
                }
            });
            mArpRv.setLayoutManager(new LinearLayoutManager(this));
            mArpRv.setAdapter(mAdapter);
            mArpRv.setNestedScrollingEnabled(false);
        }
        mAdapter.setNewData(bean.processList);
    }

    private void operateUserInfo(RegulatePlanInfoBean info) {
        if (null == info) {
            mIrbBottomLl.setVisibility(View.GONE);
            mIruiUserInfoLl.setVisibility(View.GONE);
            return;
        }

        // The claimed-days label always uses a denominator of 40, e.g. clockInNumber 12 shows
        // "已领12/40天".
        vid_irui_clock_number_tv.setText(info.clockInNumber + "");
        vid_irui_clock_receive_day_tv.setText("已领" + info.clockInNumber + "/40" + "天");

        mPhoneMobile = info.phoneMobile;
        // Must be stored before getPlanInfoContent runs below, because statuses 4 and 5 put this
        // stage number into the title text.
        mCurrentStageNo = info.currentStageNo;

        // The bottom bar is shown only when processList is non-null and has at least one entry.
        mIrbBottomLl.setVisibility((null == info.processList || info.processList.size() <= 0) ? View.GONE : View.VISIBLE);
        mIruiUserInfoLl.setVisibility(View.VISIBLE);

        if (!mIsService) {
            // Status 3 hides the transition card. Both texts come from getPlanInfoContent, which
            // also records the status into mPlanStatus for clickBuy.
            irui_transition_frame.setVisibility(info.currentStatus == 3 ? View.GONE : View.VISIBLE);
            irui_transition_title_tv.setText(getPlanInfoContent(true, info.currentStatus));
            irui_transition_tv.setText(getPlanInfoContent(false, info.currentStatus));

        }

        mHealthReportId = info.healthReportId;
        // Used by clickBuy as the process id for the plan dialog and the re-test screens.
        mRecuperateProcessId = info.recuperateProcessId;
    }

    /**
     * Nickname followed by the stage name in square brackets. Each part goes through
     * ProjectUtils.getFlOperateStr with 4 and "...".
     */
    private String getName(String nickName, String currentStageName) {
        return ProjectUtils.getFlOperateStr(nickName, 4, "...") + "[" + ProjectUtils.getFlOperateStr(currentStageName, 4, "...") + "]";
    }

    /**
     * Returns the title when isTitle is true and the button text otherwise. For statuses 7 and 8
     * the button text stays "体质测评", and status 3 or any unknown status gives "". For example,
     * status 4 with mCurrentStageNo 2 gives the title "第2周已调理完成" and the button "马上舌象复检".
     */
    private String getPlanInfoContent(boolean isTitle, int currentStatus) {
        String languageStr = "体质测评";
        switch (currentStatus) {
            case 1://去购买
                languageStr = isTitle ? "您还没有购买调理包，即时下单，\n开启您的调理之路吧！" : "立即购买";
                break;
            case 2://去购买"
                languageStr = isTitle ? "您尚未购买第2周的汤茶饮，即时下单，\n持续食用，更利于体质改善哦！" : "购买2周汤茶饮";
                break;
            case 4://去进行舌象检测
                languageStr = isTitle ? "第" + mCurrentStageNo + "周已调理完成" : "马上舌象复检";
                break;
            case 5://去进行问卷检测
                languageStr = isTitle ? "您已经完成" + mCurrentStageNo + "周的调理了，快去复检看看体质\n改善情况吧！持续食用，更利于体质改善哦！" : "马上复检";
                break;
            case 6://去做下周方案
                languageStr = isTitle ? "已根据您当前的体质调理情况，\n为您定制好下两周的调理汤茶饮。" : "购买下两周汤茶饮";
                break;
            case 7://已经完成
                if (isTitle)
                    languageStr = "您已经完成一个周期调理，请重新测评体质，以\n便服务人员为您提供更合理的生活指导方案！";
                break;
            case 8://终止
                if (isTitle) languageStr = "您的计划已被终止";
                break;
            default:
                languageStr = "";
                break;
        }
        // Runs for every call, so the last status rendered is the one clickBuy acts on.
        this.mPlanStatus = currentStatus;
        return languageStr;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefRegulatePlanEvent event) {
        if (null == event) return;
        // The event object is converted to an int, and -1 keeps the current plan id before both
        // requests are resent.
        if (ConvertUtils.toInt(event.getObject()) != -1)
            mRecuperateId = ConvertUtils.toInt(event.getObject());
        getRegulatePlanInfo();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClockShareEvent event) {
        // Only an object that converts to a positive int opens the share dialog. Any open instance
        // is closed first, and the original object is passed to showDialog.
        if (ConvertUtils.toInt(event.getObject()) > 0) {// 进入分享
            if (null != mClockInShareDialog) {
                DialogUtils.closeDialog(mClockInShareDialog);
                mClockInShareDialog.showDialog(event.getObject());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderPaySuccessEvent event) {
        if (null == event) return;
        // A successful payment reloads the plan so the status, texts and list reflect the
        // purchase.
        getRegulatePlanInfo();
    }

    /**
     * 刷新调理计划
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefEvent event) {
        if (null == event) return;
        // The same reload as a payment success, but with the plan id left unchanged.
        getRegulatePlanInfo();
    }


    /**
     * Both requests use the current mRecuperateId, so an event that changes the id must set it
     * before calling this. Only the plan-info result is handled in this class, through
     * onRegulatePlanInfo.
     */
    private void getRegulatePlanInfo() {
        mPresenter.getRegulatePlanInfo(mRecuperateId);// 调理计划
        mPresenter.reportPlan(mRecuperateId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is released, and the EventBus registration from initView is removed, so
        // events no longer reach this finished activity.
        if (null != mPresenter) mPresenter.destroyView();
        EventBus.getDefault().unregister(this);
    }
}
