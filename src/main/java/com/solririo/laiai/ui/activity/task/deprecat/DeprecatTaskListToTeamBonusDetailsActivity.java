/*
 * Shows a team bonus detail screen for the month-sale id passed in the launching intent,
 * defaulting to -1. initView wires the list and asks the presenter for the details, and a
 * pull-to-refresh asks again. The presenter answers through loadTeamBonusDetails, which stops the
 * refresh indicator and fills the amounts, tip text, rule dialogs and sub-shop list in refViews.
 * As the page scrolls, a second title bar is shown and the first one fades from white toward gray.
 * setRefreshHeadView tints the refresh header white on resume and before each refresh.
 */
package com.solririo.laiai.ui.activity.task.deprecat;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.activity.task.deprecat.adapter.DeprecatTaskListToTeamBonusDetailsAdapter;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTeamTaskBonusDetailsBean;
import com.solririo.laiai.ui.activity.task.deprecat.dialog.DeprecatTaskListTaskRuleDialog2;
import com.solririo.laiai.ui.activity.task.deprecat.mvp.DeprecatTaskListToTeamBonusDetailsMVP;
import com.solririo.laiai.ui.widget.CustomNestedScrollView;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.HandlerUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.image.ImageUtils;
import dev.utils.common.ColorUtils;
import dev.utils.common.NumberUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 团队奖励详情
 */
public class DeprecatTaskListToTeamBonusDetailsActivity extends BaseActivity implements DeprecatTaskListToTeamBonusDetailsMVP.View {

    /**
     * The presenter is built in the field initializer with this activity as its view, so it exists
     * before initView sends the first request.
     */
    private DeprecatTaskListToTeamBonusDetailsMVP.Presenter mPresenter = new DeprecatTaskListToTeamBonusDetailsMVP.Presenter(this);

    // 显示标题高度
    private int titleHeight = 0;
    // 标题渐变起始高度
    private int titleHeightEquals = 0;

    /**
     * Stays -1 when the intent carries no "monthSaleId" extra, and that -1 is still sent to the
     * presenter.
     */
    private int monthSaleId = -1;

    @Override
    public int getLayoutRes() {
        return R.layout.deprecat_activity_task_list_to_bonus_details;
    }

    @BindView(R.id.vid_atltbd_task_rule_frame1)
    FrameLayout vid_atltbd_task_rule_frame1;
    @BindView(R.id.vid_atltbd_title_rela1)
    RelativeLayout vid_atltbd_title_rela1;
    @BindView(R.id.vid_atltbd_back_igview1)
    ImageView vid_atltbd_back_igview1;
    @BindView(R.id.vid_atltbd_title_tv1)
    TextView vid_atltbd_title_tv1;
    @BindView(R.id.vid_atltbd_task_rule_tv1)
    TextView vid_atltbd_task_rule_tv1;
    @BindView(R.id.vid_atltbd_title_rela)
    RelativeLayout vid_atltbd_title_rela;

    @BindView(R.id.vid_atltbd_task_rule_frame)
    FrameLayout vid_atltbd_task_rule_frame;
    @BindView(R.id.vid_atltbd_bonus_price_tv)
    TextView vid_atltbd_bonus_price_tv;
    @BindView(R.id.vid_atltbd_other_price_tv)
    TextView vid_atltbd_other_price_tv;
    @BindView(R.id.vid_atltbd_bonus_tips_tv)
    TextView vid_atltbd_bonus_tips_tv;
    @BindView(R.id.vid_atltbd_bonus_team_profit_tv)
    TextView vid_atltbd_bonus_team_profit_tv;
    @BindView(R.id.vid_atltbd_bonus_team_commission_tv)
    TextView vid_atltbd_bonus_team_commission_tv;
    @BindView(R.id.vid_atltbd_scrollview)
    CustomNestedScrollView vid_atltbd_scrollview;
    @BindView(R.id.vid_atltbd_bonus_refresh)
    SmartRefreshLayout vid_atltbd_bonus_refresh;
    @BindView(R.id.vid_atltbd_bonus_recylerview)
    RecyclerView vid_atltbd_bonus_recylerview;

    private DeprecatTaskListToTeamBonusDetailsAdapter adapter;

    @Override
    public void initView() {
        // Binding has to happen before any bound field is used below, or the RecyclerView and
        // refresh layout would still be null.
        ButterKnife.bind(this);

        monthSaleId = getIntent().getIntExtra("monthSaleId", -1);

        adapter = new DeprecatTaskListToTeamBonusDetailsAdapter(this);
        vid_atltbd_bonus_recylerview.setAdapter(adapter);
        vid_atltbd_bonus_recylerview.setLayoutManager(new LinearLayoutManager(this));

        // First load; the answer arrives later through loadTeamBonusDetails.
        mPresenter.getTeamBonusDetails(monthSaleId);
    }

    @Override
    public void initListener() {
        // Only pull-down refresh is used, because the whole detail is fetched in one request with
        // no paging.
        vid_atltbd_bonus_refresh.setEnableLoadMore(false);
        vid_atltbd_bonus_refresh.setEnableAutoLoadMore(false);

        vid_atltbd_bonus_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                // Each pull tints the header white again before repeating the same request with
                // the stored id.
                setRefreshHeadView();
                mPresenter.getTeamBonusDetails(monthSaleId);
            }
        });

        vid_atltbd_scrollview.setOnScrollCallBack(new CustomNestedScrollView.ScrollChanged() {

            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt)
            {
                // The lazy load is retried on every scroll while a value is still 0, and the
                // checks below skip all work until both heights are non-zero.
                if (titleHeight== 0)  titleHeight = (int) ResourceUtils.getDimension(R.dimen.x128);
                if (titleHeightEquals== 0)  titleHeightEquals = (int) ResourceUtils.getDimension(R.dimen.x40);

                // The second title bar shows once the scroll offset reaches the full title height
                // and hides again when the page scrolls back above it.
                if (titleHeight!=0)
                    ViewUtils.setVisibility(ViewUtils.getVisibilityIN(t >= titleHeight) ,vid_atltbd_title_rela);

                if (titleHeight!=0 && titleHeightEquals!=0) {
                    // The fade fraction is taken over the span from the x40 offset to the x128
                    // height; the colors below are linear in it.
                    float percentF = NumberUtils.percentF(t-titleHeightEquals , titleHeight-titleHeightEquals);

                    // Worked values: at 0 the title and rule text are 255 (white) and the header
                    // background alpha is 255; at 0.5 the title is 153, the rule text 204 and the
                    // alpha 127; at 1 the title is 51, the rule text 153 and the alpha 0.
                    int titleGray = (int) (255 - 204 * percentF);
                    int ruleGray = (int) (255 - 102 * percentF);

                    int titleColor = ColorUtils.rgb(titleGray,titleGray,titleGray);
                    int ruleColor = ColorUtils.rgb(ruleGray,ruleGray,ruleGray);

                    // A fresh drawable is loaded on each scroll event, and its color filter
                    // follows the title gray.
                    Drawable leftDrawable = ResourceUtils.getDrawable(R.drawable.arrow_left_white);
                    ViewUtils.setColorFilter(vid_atltbd_back_igview1 , leftDrawable , titleColor);

                    TextViewUtils.setTextColor(vid_atltbd_title_tv1 , titleColor);
                    TextViewUtils.setTextColor(vid_atltbd_task_rule_tv1, ruleColor);

                    Drawable drawable = ResourceUtils.getDrawable(R.drawable.bg_prize_top);
                    drawable.setAlpha((int) (255 - 255 * percentF));
                    ViewUtils.setBackground(vid_atltbd_title_rela1, drawable);
                }
            }
        });
    }

    /**
     * Both back frames, one in each title bar, just close the screen.
     */
    @OnClick({R.id.vid_atltbd_back_frame, R.id.vid_atltbd_back_frame1})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.vid_atltbd_back_frame:
            case R.id.vid_atltbd_back_frame1:
                finish();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        // 设置刷新内容
        setRefreshHeadView();
        // The header is tinted at once and then again 300 ms later through a posted runnable.
        HandlerUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                setRefreshHeadView();
            }
        }, 300);
    }

    @Override
    public void loadTeamBonusDetails(DeprecatTeamTaskBonusDetailsBean bean) {
        // Both indicators are stopped before refViews, so they end even when the bean is null and
        // no views change.
        vid_atltbd_bonus_refresh.finishRefresh();
        vid_atltbd_bonus_refresh.finishLoadMore();
        refViews(bean);
    }

    /**
     * 刷新视图
     * @param data
     */
    private void refViews(DeprecatTeamTaskBonusDetailsBean data) {
        // A null result or a finishing activity leaves the screen as it was.
        if(data == null || isFinishing()) return;

        TextViewUtils.setText(vid_atltbd_bonus_price_tv, ProjectUtils.formatDoubleData(data.teamAwardAmount));

        // The extra amount is shown only when it is positive, and its click listener is set only
        // then; tapping it opens the rule dialog titled "说明" with additionalRemark as the text.
        if(ViewUtils.setVisibility(data.otherAwardAmount > 0, vid_atltbd_other_price_tv)){
            ViewHelper.get()
                    .setText("+" + ProjectUtils.formatDoubleData(data.otherAwardAmount), vid_atltbd_other_price_tv)
                    .setOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            String str = "说明";
                            String val = StringUtils.checkValue(data.additionalRemark);
                            DeprecatTaskListTaskRuleDialog2 dial  = new DeprecatTaskListTaskRuleDialog2(mContext , val , str);
                            dial.show();
                        }
                    }, vid_atltbd_other_price_tv);
        }

        // The ratio is formatted by ProjectUtils and a percent sign is appended before it goes
        // into the tip sentence.
        TextViewUtils.setText(vid_atltbd_bonus_tips_tv, String.format("当前奖励比例%s，售后订单不计入奖励金额", ProjectUtils.formatDoubleData(data.awardRatio)+"%"));
        TextViewUtils.setText(vid_atltbd_bonus_team_profit_tv, ProjectUtils.formatDoubleData(data.teamProfitAmount));
        TextViewUtils.setText(vid_atltbd_bonus_team_commission_tv, ProjectUtils.formatDoubleData(data.teamMaidAmount));

        // Both rule frames get one shared listener that opens the dialog with taskRemark. Each
        // refresh sets the listener again, so the dialog shows the latest data.
        ListenerUtils.setOnClicks(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String taskRemark = data.taskRemark;
                DeprecatTaskListTaskRuleDialog2 dial  = new DeprecatTaskListTaskRuleDialog2(mContext , StringUtils.checkValue(taskRemark));
                dial.show();
            }
        }, vid_atltbd_task_rule_frame, vid_atltbd_task_rule_frame1);
        // The rule frames are made visible here, after data has arrived.
        ViewUtils.setVisibilitys(true , vid_atltbd_task_rule_frame, vid_atltbd_task_rule_frame1);

        // The adapter's rows come from the sub-shop list of the same bean.
        adapter.setData(data.subShopList);
    }

    /**
     * Finds the title, update time, arrow and progress views of the classic refresh header by
     * their ids and tints them white. Any exception, such as a header without these views or a
     * null drawable, is swallowed, so this tinting is best effort and never stops the screen.
     */
    private void setRefreshHeadView() {
        try {
            View view = vid_atltbd_bonus_refresh.getRefreshHeader().getView();

            TextView viewTitle = ViewUtils.findViewById(view, R.id.srl_classics_title);
            TextViewUtils.setTextColor(viewTitle, ResourceUtils.getColor(R.color.white));

            TextView viewUpdate = ViewUtils.findViewById(view, R.id.srl_classics_update);
            TextViewUtils.setTextColor(viewUpdate, ResourceUtils.getColor(R.color.white));

            ImageView viewArrow = ViewUtils.findViewById(view, R.id.srl_classics_arrow);
            ViewUtils.setBackground(viewArrow, ImageUtils.setColorFilter(viewArrow.getDrawable(),
                    ResourceUtils.getColor(R.color.white)));

            ImageView viewProgress = ViewUtils.findViewById(view, R.id.srl_classics_progress);
            ViewUtils.setBackground(viewProgress, ImageUtils.setColorFilter(viewProgress.getDrawable(),
                    ResourceUtils.getColor(R.color.white)));

        } catch (Exception e) {}
    }
}
