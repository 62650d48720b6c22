/*
 * Shows the detail of one deprecated task. It reads a task id from the launching intent and asks
 * the presenter for the detail. The callback result is drawn into a header, two completion
 * figures, a horizontal progress strip and a vertical tier list. setTaskInfo receives the
 * presenter's result and stores the bean, type and remark in fields. The helper methods after it
 * read those fields rather than parameters, so they must run after the store. Clicks then use the
 * same fields to open the product list, rules dialog, detail list, logistics or an explanation
 * bubble.
 */
package com.solririo.laiai.ui.activity.task.deprecat;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.activity.task.deprecat.adapter.DeprecatTaskDetailAdapter;
import com.solririo.laiai.ui.activity.task.deprecat.adapter.DeprecatTaskDetailLevelAdapter;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskDetailBean;
import com.solririo.laiai.ui.activity.task.deprecat.dialog.DeprecatTaskBubblePopupWindow;
import com.solririo.laiai.ui.activity.task.deprecat.mvp.DeprecatTaskDetailMVP;
import com.solririo.laiai.ui.activity.task.newtask.dialog.TaskListTaskRuleDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * 任务详情（已废弃的任务）
 */
public class DeprecatTaskDetailActivity extends BaseActivity implements DeprecatTaskDetailMVP.View {
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.toolbar)
    MyToolbar mToolbar;
    @BindView(R.id.antd_top_rl)
    RelativeLayout mAntdTopRl;
    @BindView(R.id.antd_bubble_iv)
    ImageView mAntdBubbleIv;
    @BindView(R.id.antd_tag_tv)
    TextView mAntdTagTv;
    @BindView(R.id.antd_title_tv)
    TextView mAntdTitleTv;
    @BindView(R.id.antd_time_tv)
    TextView mAntdTimeTv;
    @BindView(R.id.antd_explain_tip_tv)
    TextView mAntdExplainTipTv;
    @BindView(R.id.antd_explain_tv)
    TextView mAntdExplainTv;
    @BindView(R.id.antd_look_tv)
    TextView mAntdLookTv;
    @BindView(R.id.antd_rule_tv)
    TextView mAntdRuleTv;
    @BindView(R.id.antd_empty_ll)
    LinearLayout mAntdEmptyLl;
    @BindView(R.id.antd_empty_tv)
    TextView mAntdEmptyTv;
    @BindView(R.id.antd_go_to_task_list_tv)
    TextView mAntdGoToTaskListTv;
    @BindView(R.id.antd_nsv)
    NestedScrollView mAntdNsv;
    @BindView(R.id.antd_ll)
    LinearLayout mAntdLl;
    @BindView(R.id.antd_tip_tv)
    TextView mAntdTipTv;
    @BindView(R.id.antd_reward_rl)
    RelativeLayout mAntdRewardRl;
    @BindView(R.id.antd_left_ll)
    LinearLayout mAntdLeftLl;
    @BindView(R.id.antd_left_tv)
    TextView mAntdLeftTv;
    @BindView(R.id.antd_left_value_tv)
    TextView mAntdLeftValueTv;
    @BindView(R.id.antd_right_ll)
    LinearLayout mAntdRightLl;
    @BindView(R.id.antd_right_tv)
    TextView mAntdRightTv;
    @BindView(R.id.antd_right_value_tv)
    TextView mAntdRightValueTv;
    @BindView(R.id.antd_complete_rl)
    RelativeLayout mAntdCompleteRl;
    @BindView(R.id.antd_task_rv)
    RecyclerView mAntdTaskRv;
    @BindView(R.id.antd_look_detail_tv)
    TextView mAntdLookDetailTv;
    @BindView(R.id.antd_level_rv)
    RecyclerView mAntdLevelRv;
    @BindView(R.id.antd_task_amount_ll)
    LinearLayout mAntdTaskAmountLl;
    @BindView(R.id.antd_look_logistics_tv)
    TextView mAntdLookLogisticsTv;


    /**
     * Task type codes, compared with taskType from the bean; a value such as 3 matches none of
     * them, so it gets an empty tip, a white header and the count branch of setCompleteInfo.
     */
    public static final int TASK_SALES = 1;//销售额
    public static final int TASK_NUM = 2;//数量
    public static final int TASK_JUNIOR = 4;//下级
    public static final int TASK_NEW = 5;//新人
    public static final int TASK_GROUP = 6;//集团


    private DeprecatTaskDetailAdapter mTaskDetailAdapter;
    private DeprecatTaskDetailLevelAdapter mTaskDetailLevelAdapter;
    private DeprecatTaskDetailMVP.Presenter mPresenter;
    private DeprecatTaskBubblePopupWindow mBubblePopupWindow;
    /**
     * Stays null until a non-null detail arrives; the product click returns early while it is
     * null.
     */
    private DeprecatTaskDetailBean mTaskDetailBean;
    private int mTaskId;
    private String mTaskRemark;
    /**
     * Holds 0 before data loads, so both bubble clicks do nothing until then.
     */
    private int mType;

    public DeprecatTaskDetailActivity() {
        // Built in the constructor with a reference to this view, so it exists before initView and
        // initData run.
        mPresenter = new DeprecatTaskDetailMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.deprecat_activity_task_detail;
    }

    @Override
    public void initView() {
        super.initView();
        // Binding must happen before any bound field, such as mToolbar on the next lines, is
        // touched.
        ButterKnife.bind(this);

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mToolbar.setTitle("任务详情").setOnBackClickListener(this);

        // A missing extra yields 0, and that id is still sent to the presenter.
        mTaskId = getIntent().getIntExtra("taskId", 0);

    }

    @Override
    public void initData() {
        super.initData();
        // Uses the id read in initView; the result comes back through getTaskDetail.
        mPresenter.getTaskDetail(mTaskId);
    }

    @OnClick({R.id.antd_look_tv, R.id.antd_rule_tv, R.id.antd_go_to_task_list_tv, R.id.antd_left_tv, R.id.antd_look_detail_tv, R.id.antd_right_tv, R.id.antd_reward_rl})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The throttle runs after super.onClick, so the base handling still sees every tap and
        // only this switch drops fast repeats on the same view id.
        if (ClickUtils.isFastDoubleClick(view.getId())) return;
        switch (view.getId()) {
            case R.id.antd_look_tv:
                if (mTaskDetailBean==null){
                    return;
                }
                SkipUtil.skipToActivityCommodityActivity(mContext, 11, mTaskId,mTaskDetailBean.productFilterType, mTaskId, null);
                break;
            case R.id.antd_rule_tv://任务规则
                // The remark is only set after a successful load, so the rules dialog cannot open
                // before then or when the remark is blank.
                if (TextUtils.isEmpty(mTaskRemark)) {
                    return;
                }
                new TaskListTaskRuleDialog(mContext, StringUtils.checkValue(mTaskRemark)).show();
                break;
            case R.id.antd_go_to_task_list_tv://前往活动列表
                SkipUtil.skipToDeprecatTaskListActivity(this);
                // Closes this detail screen through the activity manager after starting the list
                // screen.
                ActivityUtils.getManager().finishActivity(DeprecatTaskDetailActivity.class);
                break;
            case R.id.antd_left_tv://左边解释
                // Explanations exist only for new-user and junior tasks; the isRight and isNewTask
                // flags passed here select how the bubble is drawn.
                if (mType == TASK_NEW) {
                    showTaskBubblePopupWindow(mAntdLeftTv, "活动期间成功的首单数", false, true);
                } else if (mType == TASK_JUNIOR) {
                    showTaskBubblePopupWindow(mAntdLeftTv, "活动期间已推荐数量", false, false);
                }
                break;
            case R.id.antd_right_tv://右边解释
                if (mType == TASK_NEW) {
                    showTaskBubblePopupWindow(mAntdRightTv, "最终成功的首单数，\n最终奖励以此为准", true, true);
                } else if (mType == TASK_JUNIOR) {
                    showTaskBubblePopupWindow(mAntdRightTv, "最终推荐数量，\n奖励发放以此为准", true, false);
                }
                break;
            case R.id.antd_look_detail_tv://明细
                SkipUtil.skipToTaskDetailListActivity(mContext, mTaskId,mType);
                break;
            case R.id.antd_reward_rl://物流
                SkipUtil.skipToLogisticsListTaskActivity(this,mTaskId);
                break;
        }
    }

    /**
     * 气泡提示
     *
     * @param isRight
     * @param isNewTask
     */
    private void showTaskBubblePopupWindow(View target, String message, boolean isRight, boolean isNewTask) {
        // Any bubble already open is closed first; one popup instance is created lazily and reused
        // for every later bubble.
        DialogUtils.closePopupWindow(mBubblePopupWindow);
        if (mBubblePopupWindow == null) {
            mBubblePopupWindow = new DeprecatTaskBubblePopupWindow(this);
        }
        mBubblePopupWindow.show(target, message, isRight, isNewTask);
    }

    @Override
    public void getTaskDetail(boolean isSuccess, DeprecatTaskDetailBean data) {
        // isSuccess is not checked, so any null data shows the empty layout whether or not the
        // request failed.
        setTaskInfo(data);
    }

    private void setTaskInfo(DeprecatTaskDetailBean taskDetailBean) {
        // With null data the scroll content is hidden and the empty layout shown, while any
        // previously cached bean and type stay in their fields.
        mAntdNsv.setVisibility(taskDetailBean == null ? View.GONE : View.VISIBLE);
        mAntdEmptyLl.setVisibility(taskDetailBean == null ? View.VISIBLE : View.GONE);
        if (taskDetailBean == null) return;
        mTaskDetailBean = taskDetailBean;
        // These fields must be set before the helpers below, because setTopViewData,
        // setCompleteInfo and operateCompleteInfo read them.
        mType = taskDetailBean.taskType;
        mTaskRemark = taskDetailBean.taskRemark;

        setTopViewData();
        // An isDelivery of 0 hides the logistics entry; any other value shows it.
        mAntdRewardRl.setVisibility(taskDetailBean.isDelivery == 0 ? View.GONE : View.VISIBLE);
        setCompleteInfo();
        operateCompleteInfo();
        operateTaskLevelInfo(taskDetailBean.stairList);
    }

    /**
     * 设置顶部试图数据
     */
    private void setTopViewData() {
        mAntdTitleTv.setText(ProjectUtils.getFlOperateStr(StringUtils.checkValue(mTaskDetailBean.taskName), 15, "..."));
        mAntdTopRl.setBackgroundResource(getTopViewDrawable(mType));
        // The grant tag shows only while status is 0; its text comes from the grantStatus mapping
        // in getTag.
        mAntdTagTv.setVisibility(mTaskDetailBean.status == 0 ? View.VISIBLE : View.GONE);
        mAntdTagTv.setText(getTag(mTaskDetailBean.grantStatus));
        // Both times are parsed with the full timestamp pattern and shown as month and day only,
        // joined by a tilde.
        String startTime = DateUtils.parseString(mTaskDetailBean.startTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日");
        String endTime = DateUtils.parseString(mTaskDetailBean.endTime, "yyyy-MM-dd HH:mm:ss", "MM月dd日");
        mAntdTimeTv.setText(startTime + "~" + endTime);

        // Filter type 3 shows the all-products text; every other value shows the underlined link
        // that opens the product list.
        if (mTaskDetailBean.productFilterType == 3) {
            mAntdExplainTipTv.setText("全部商品适用");
            mAntdExplainTv.setVisibility(View.VISIBLE);
            mAntdExplainTv.setText("(具体除外商品请查看规则)");
            mAntdLookTv.setVisibility(View.GONE);
        } else {
            mAntdExplainTipTv.setText("任务商品：");
            mAntdExplainTv.setVisibility(View.GONE);
            mAntdLookTv.setVisibility(View.VISIBLE);
            // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing is
            // switched back on right after.
            mAntdLookTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mAntdLookTv.getPaint().setAntiAlias(true);
        }
    }

    /**
     * 完成情况
     */
    private void setCompleteInfo() {
        mAntdLeftTv.setText(getTip(true));
        mAntdRightTv.setText(getTip(false));

        // The hint icon appears only for the two types whose labels open an explanation bubble.
        if (mType == TASK_NEW || mType == TASK_JUNIOR) {
            mAntdLeftTv.setCompoundDrawables(null, null, getCompoundDrawables(R.drawable.commission_hint_small), null);
            mAntdRightTv.setCompoundDrawables(null, null, getCompoundDrawables(R.drawable.commission_hint_small), null);
        }

        if (mType == TASK_SALES||mType == TASK_GROUP) {
            // Needs a non-empty stairList; the last stair's taskAmount is taken as the top amount
            // for the cap below.
            int stairSize  = mTaskDetailBean.stairList.size();
            double maxSaleAmount = mTaskDetailBean.stairList.get(stairSize-1).taskAmount;

            // For group tasks both figures are capped when realSaleAmount passes the top stair:
            // with a top of 5000 and a real amount of 6200, each side shows the formatted 5000
            // plus a "+". Both checks compare realSaleAmount, even on the left side.
            if (mTaskDetailBean.taskType == TASK_GROUP) {
                if (mTaskDetailBean.realSaleAmount>maxSaleAmount){
                    mAntdLeftValueTv.setText("¥" + ProjectUtils.taskFormatPrice(maxSaleAmount)+"+");
                }else {
                    mAntdLeftValueTv.setText("¥" + ProjectUtils.taskFormatPrice(mTaskDetailBean.saleAmount));
                }
            }else {
                mAntdLeftValueTv.setText("¥" + ProjectUtils.taskFormatPrice(mTaskDetailBean.saleAmount));
            }

            if (mTaskDetailBean.taskType == TASK_GROUP) {
                if (mTaskDetailBean.realSaleAmount>maxSaleAmount){
                    mAntdRightValueTv.setText("¥" + ProjectUtils.taskFormatPrice(maxSaleAmount)+"+");
                }else {
                    mAntdRightValueTv.setText("¥" + ProjectUtils.taskFormatPrice(mTaskDetailBean.realSaleAmount));
                }
            }else {
                mAntdRightValueTv.setText("¥" + ProjectUtils.taskFormatPrice(mTaskDetailBean.realSaleAmount));
            }
        } else {
            // Count-based types show the raw numbers via string concatenation, with no currency
            // sign or formatting.
            mAntdLeftValueTv.setText(mTaskDetailBean.taskNumber + "");
            mAntdRightValueTv.setText(mTaskDetailBean.realTaskNumber + "");
        }


        // The bubble is shown only when the count is exactly one short of the next tier; see
        // isBubbleShow.
        mAntdBubbleIv.setVisibility(isBubbleShow() ? View.VISIBLE : View.GONE);
        mAntdBubbleIv.setBackgroundResource(mType == TASK_NEW ? R.drawable.task_qipao_dan : R.drawable.task_qipao);
        setBubbleLeft();
    }

    private void setBubbleLeft() {
        RelativeLayout.LayoutParams bubbleLayoutParams = (RelativeLayout.LayoutParams) mAntdBubbleIv.getLayoutParams();
        // A single stair uses the x14 offset, several stairs the larger x94 offset, both
        // subtracted from the computed position.
        if (mTaskDetailBean.stairList.size() == 1) {
            bubbleLayoutParams.leftMargin = getBubbleLeft() - (int) ResourceUtils.getDimension(R.dimen.x14);
        } else {
            bubbleLayoutParams.leftMargin = getBubbleLeft() - (int) ResourceUtils.getDimension(R.dimen.x94);
        }

        bubbleLayoutParams.bottomMargin = (int) ResourceUtils.getDimension(R.dimen.x10);
        mAntdBubbleIv.setLayoutParams(bubbleLayoutParams);
    }

    /**
     * 气泡是否显示
     *
     * @return
     */
    private boolean isBubbleShow() {
        boolean isShow = false;
        try {
            if (mType == TASK_NEW || mType == TASK_JUNIOR) {
                if (mTaskDetailBean != null) {
                    // meetStairLevel is used as the index of the next stair, so once every stair
                    // is met the size check fails and no bubble shows. Example: stair counts 3, 5,
                    // 10 with meetStairLevel 1 give nextMeetNum 5. If isGenerateRewards is 1 and
                    // realTaskNumber is 4, then 4 + 1 equals 5 and the bubble shows.
                    if (mTaskDetailBean.stairList.size() > mTaskDetailBean.meetStairLevel) {
                        int nextMeetNum = mTaskDetailBean.stairList.get(mTaskDetailBean.meetStairLevel).taskNumber;
                        if (mTaskDetailBean.isGenerateRewards == 1) {//最终推荐数量
                            if (mTaskDetailBean.realTaskNumber + 1 == nextMeetNum) {
                                isShow = true;
                            }
                        } else {//继续推荐
                            if (mTaskDetailBean.taskNumber + 1 == nextMeetNum) {
                                isShow = true;
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any exception, such as a null stairList, is logged and leaves the result false.
            e.printStackTrace();
        }
        return isShow;
    }


    /**
     * 气泡距离左边的距离
     *
     * @return
     */
    private int getBubbleLeft() {
        if (mTaskDetailBean == null) return 0;
        // The margin is the stair item width times the next level. Example: a 1080 px screen with
        // x160 at 160 px and 4 stairs gives a width of 230; at meetStairLevel 1 that is 460.
        int margin = getItemWidth(mTaskDetailBean.stairList.size()) * (mTaskDetailBean.meetStairLevel + 1);
        int maxMargin = ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x60) - (int) ResourceUtils.getDimension(R.dimen.x180);
        // Past the limit of screen width minus x60 and x180, the margin is clamped to that limit
        // minus a further x10.
        if (margin > maxMargin) {
            return maxMargin - (int) ResourceUtils.getDimension(R.dimen.x10);
        }
        return margin;
    }


    private void operateTaskLevelInfo(List<DeprecatTaskDetailBean.StairListBean> stairList) {
        // The layout manager and adapter are set up once; later calls only replace the tier data.
        if (mTaskDetailLevelAdapter == null) {
            mTaskDetailLevelAdapter = new DeprecatTaskDetailLevelAdapter(this);
            mAntdLevelRv.setLayoutManager(new LinearLayoutManager(this));
            mAntdLevelRv.setAdapter(mTaskDetailLevelAdapter);
        }

        mTaskDetailLevelAdapter.setNewData(stairList);
    }

    /**
     * 操作完成信息
     */
    private void operateCompleteInfo() {
        // Stair count, item width, completed figure, level and type are given to the adapter only
        // when it is created. Later calls only replace the list, so those values stay as they were
        // on the first load.
        if (mTaskDetailAdapter == null && mTaskDetailBean != null) {
            mTaskDetailAdapter = new DeprecatTaskDetailAdapter(this, mTaskDetailBean.stairList.size(), getItemWidth(mTaskDetailBean.stairList.size()), getCompleteTaskNumber(), mTaskDetailBean.meetStairLevel, mType, mTaskDetailBean.stairList);
            mAntdTaskRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            mAntdTaskRv.setAdapter(mTaskDetailAdapter);
        }
        if (mTaskDetailAdapter != null) {
            mTaskDetailAdapter.setNewData(mTaskDetailBean.stairList);
        }
    }

    private double getCompleteTaskNumber() {
        if (mType == TASK_SALES || mType == TASK_GROUP) {
            // An isGenerateRewards of 1 selects the final real figure; otherwise the provisional
            // one is used.
            return mTaskDetailBean.isGenerateRewards == 1 ? mTaskDetailBean.realSaleAmount :
                    mTaskDetailBean.saleAmount;
        } else {
            return mTaskDetailBean.isGenerateRewards == 1 ? mTaskDetailBean.realTaskNumber :
                    mTaskDetailBean.taskNumber;
        }
    }

    private int getItemWidth(int level) {
        // Splits the screen width minus x160 evenly across the stairs; level must be positive.
        return (ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x160)) / level;
    }

    /**
     * Any type outside the four handled groups gives an empty label on both sides.
     */
    private String getTip(boolean isLeft) {
        if (mType == TASK_SALES || mType == TASK_GROUP) {
            return isLeft ? "销售额" : "实际销售额";
        } else if (mType == TASK_NUM) {
            return isLeft ? "销量" : "实际销量";
        } else if (mType == TASK_NEW) {
            return isLeft ? "首单数" : "有效首单数";
        } else if (mType == TASK_JUNIOR) {
            return isLeft ? "已推荐" : "最终推荐";
        }
        return "";
    }

    private Drawable getCompoundDrawables(int drawable) {
        Drawable drawableImg = mContext.getResources().getDrawable(drawable);
        // Bounds are set because setCompoundDrawables draws with the drawable's own bounds and
        // does not size it.
        drawableImg.setBounds(0, 0, drawableImg.getMinimumWidth(), drawableImg.getMinimumHeight());
        return drawableImg;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Tells the presenter the view is gone once the activity is destroyed.
            mPresenter.destroyView();
        }
    }

    /**
     * Grant statuses 0 to 3 map to their labels; any other value gives an empty tag.
     */
    private String getTag(int grantStatus) {
        if (grantStatus == 0) {
            return "未获得";
        } else if (grantStatus == 1) {
            return "待发放";
        } else if (grantStatus == 2) {
            return "已发放";
        } else if (grantStatus == 3) {
            return "发放失败";
        } else {
            return "";
        }
    }

    /**
     * Each known task type has its own header background; unknown types get a plain white one.
     */
    private int getTopViewDrawable(int taskType) {
        if (taskType == TASK_SALES) {
            return R.drawable.task_sales_bg;
        } else if (taskType == TASK_NUM) {
            return R.drawable.task_num_bg;
        } else if (taskType == TASK_JUNIOR) {
            return R.drawable.task_xiaji_bg;
        } else if (taskType == TASK_NEW) {
            return R.drawable.task_new_bg;
        } else if (taskType == TASK_GROUP) {
            return R.drawable.task_group_num_bg;
        } else {
            return R.drawable.bg_white;
        }
    }
}
