/*
 * Shows an invite-friends reward page: a coupon header, a scrolling ticker of invite messages, an
 * optional tiered extra-award section with a live countdown, and a paged list of invited friends
 * under two tabs, current task and history. Loading starts with getInviteDetail on the presenter,
 * whose callback fills the header, starts the countdown and requests the first page of the current
 * tab's list. List pages come back through getInviteList, which appends them and advances the
 * shared page counter that load-more reads. Tab switches and pull-to-refresh reset that counter
 * and reload from page 1.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityInviteGiftBinding;
import com.solririo.laiai.model.bean.invitegift.InviteBean;
import com.solririo.laiai.model.bean.invitegift.InviteDetailBean;
import com.solririo.laiai.model.bean.invitegift.InviteListBean;
import com.solririo.laiai.mvp_architecture.invitegift.InviteGiftMvp;
import com.solririo.laiai.ui.adapter.invitegift.InviteGiftAdapter;
import com.solririo.laiai.ui.adapter.invitegift.InviteGiftProgressAdapter;
import com.solririo.laiai.ui.adapter.invitegift.InviteListAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.assist.view.TabAssist;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import ys.core.project.http.HttpH5Apis;
import ys.core.project.utils.ProjectObjectUtils;

public class InviteGiftActivity extends BaseViewBindingMVPActivity<ActivityInviteGiftBinding, InviteGiftMvp.InviteGiftPresenter> implements InviteGiftMvp.View {

    /**
     * Set only when the ticker was given messages, so onPause and onResume stop or restart its
     * animation only when it is actually running.
     */
    private boolean hasNews = false;
    private InviteListAdapter mAdapter;
    /**
     * Drives the one-second countdown; startRemainingTime closes any running timer before reuse,
     * and onDestroy closes it and drops the reference.
     */
    private TimerUtils timerUtils = new TimerUtils();
    private SimpleDateFormat format = new SimpleDateFormat("dd天 HH:mm:ss", Locale.getDefault());
    private InviteDetailBean mInviteDetailBean;
    private List<String> mTitles = new ArrayList<>();
    /**
     * Number of the next list page to request: reset to 1 when a tab reloads and incremented after
     * every page that arrives, so a value of 1 also means the first page has not come back yet.
     */
    private int page = 1;
    private List<InviteBean> mList = new ArrayList<>();
    /**
     * Selects the list source: true requests invitations for the detail's taskId, false requests
     * history by passing -1 as the task id.
     */
    private boolean isCurrent = true;//当前还是历史

    @Override
    public int getLayoutRes() {
        return R.layout.activity_invite_gift;
    }

    @Override
    public InviteGiftMvp.InviteGiftPresenter createPresenter() {
        return new InviteGiftMvp.InviteGiftPresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        ProjectUtils.initStatusBar(this, R.id.vid_black_status);
        ProjectUtils.initStatusBar(this, R.id.vid_white_status);
        mAdapter = new InviteListAdapter(mActivity, mList);
        binding.vidInviteRv.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.vidInviteRv.setAdapter(mAdapter);
        // Cross-fades the two title bars over the first 600 px of scroll: the white bar fades out
        // first, then the black bar fades in.
        binding.vidScrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Log.d("scrolly", "" + scrollY);
                // Worked example: scrollY 150 gives white alpha 1 - 150/300 = 0.5 with black at 0;
                // scrollY 450 gives black alpha (450 - 300)/300 = 0.5 with white at 0.
                if (scrollY < 300) {
                    binding.vidBlackTitle.setAlpha(0);
                    binding.vidWhiteTitle.setAlpha((float) (1 - scrollY / 300.0));
                } else if (scrollY > 300 && scrollY < 600) {
                    binding.vidBlackTitle.setAlpha((float) ((scrollY - 300) / 300.0));
                    binding.vidWhiteTitle.setAlpha(0);
                } else {
                    binding.vidBlackTitle.setAlpha(1);
                    binding.vidWhiteTitle.setAlpha(0);
                }
            }
        });
        binding.vidRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh reloads only the detail; its callback then requests page 1 of the
                // current list again.
                mPresenter.getInviteDetail();
            }
        });
        binding.vidRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more is refused until a first page has arrived (page still 1), and when no
                // detail exists yet, because the current tab needs its taskId.
                if (mInviteDetailBean == null || page == 1) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Passes 11, the code that getInviteList treats as load-more, so the new page is
                // appended without clearing the list or touching the header.
                if (isCurrent) {
                    //当前
                    mPresenter.getCurrentInviteList(mInviteDetailBean.taskId, page, 11);
                } else {
                    //历史
                    mPresenter.getCurrentInviteList(-1l, page, 11);
                }
            }
        });
        binding.vidRefresh.setEnableFooterFollowWhenNoMoreData(true);
        format.setTimeZone(TimeZone.getTimeZone("GTM+0"));
        ProjectUtils.setOnClick(this, this, R.id.vid_white_back_iv,
                R.id.vid_white_right_tv, R.id.vid_invite_tv, R.id.vid_info_iv);
        // Each tab change records which list is active and reloads that list from its first page.
        tabAssist.init(binding.tabLayout, TabAssist.INVITE_GIFT).setTabChangeListener((item, position) -> {
            if (position == 0) {
                isCurrent = true;
                refreshTabCurrent();
            } else {
                isCurrent = false;
                refreshTabHistory();
            }
        });
    }

    TabAssist tabAssist = new TabAssist();

    /**
     * finishRefresh ends any pull animation and setNoMoreData(false) re-arms load-more in case the
     * other list reached its last page; 10 marks this request as a first load so the list is
     * replaced.
     */
    private void refreshTabHistory() {
        binding.vidRefresh.finishRefresh();
        binding.vidRefresh.setNoMoreData(false);
        page = 1;
        mPresenter.getCurrentInviteList(-1l, page, 10);
    }

    private void refreshTabCurrent() {
        // The current list is keyed by the detail's taskId, so nothing is requested before the
        // detail has loaded.
        if (mInviteDetailBean == null) return;
        binding.vidRefresh.finishRefresh();
        binding.vidRefresh.setNoMoreData(false);
        page = 1;
        mPresenter.getCurrentInviteList(mInviteDetailBean.taskId, page, 10);
    }

    @Override
    public void initData() {
        super.initData();
        // The first detail request; every later reload comes from pull-to-refresh.
        mPresenter.getInviteDetail();
    }

    @Override
    public void getInviteDetail(InviteDetailBean mInviteDetailBean) {
        // A null detail hides the refresh area and award image and shows the empty-data view
        // instead.
        if (mInviteDetailBean != null) {
            ViewUtils.setVisibility(true, binding.vidRefresh);
            ViewUtils.setVisibility(false, binding.tvEmptyData);
            this.mInviteDetailBean = mInviteDetailBean;
            //有消息展示消息文字
            showNews(mInviteDetailBean);
            showCouponInfo(mInviteDetailBean);
            //额外奖励
            showExtraAward(mInviteDetailBean);
            // The first tab is selected and, when the current tab is active, page 1 of its list is
            // requested with the new taskId.
            tabAssist.setSelect(0);
            if (isCurrent) {
                refreshTabCurrent();
            }
            // The award image is shown only when a URL is present; otherwise it is removed from
            // layout.
            if (StringUtils.isNotEmpty(mInviteDetailBean.awardUrl)) {
                binding.vidInfoIv.setVisibility(View.VISIBLE);
                GlideUtils.displayNoCrop(mContext, mInviteDetailBean.awardUrl, binding.vidInfoIv);
            } else {
                binding.vidInfoIv.setVisibility(View.GONE);
            }

        } else {
            ViewUtils.setVisibilitys(false, binding.vidRefresh, binding.vidInfoIv);
            ViewUtils.setVisibility(true, binding.tvEmptyData);
        }
    }

    @Override
    public void getInviteList(InviteListBean bean, int loadType) {//10首次加载 11加载更多
        // A null bean leaves the list and page counter unchanged.
        if (bean != null) {
            binding.vidRefresh.finishLoadMore();
            // A first load clears the old rows, writes the total count into the header with the
            // number in red, and swaps between the empty hint and the list depending on whether
            // this page has rows.
            if (loadType == 10) {
                mList.clear();
                //将人数设置为SP
                SpannableStringBuilder success_msg = new SpanUtils()
                        .append("（成功邀请 ")
                        .append(String.valueOf(bean.getTotal()))
                        .setForegroundColor(ResourceUtils.getColor(R.color.color_e60012))
                        .append(" 位朋友）")
                        .create();
                binding.vidSuccessInviteTv.setText(success_msg);
                ViewUtils.setVisibility(CollectionUtils.isEmpty(bean.getList()), binding.tvEmptyList);
                ViewUtils.setVisibility(CollectionUtils.isNotEmpty(bean.getList()), binding.vidInviteRv);
            }
            // Rows are always appended and page advanced, so after the first page page is 2 and
            // the next load-more asks for page 2.
            mList.addAll(bean.getList());
            page++;
            // On the last page the refresh layout is marked as having no more data, so further
            // pull-ups no longer load.
            if (bean.isLastPage()) {
                binding.vidRefresh.setNoMoreData(true);
            }
            mAdapter.notifyDataChanged();
        }
    }

    private void showExtraAward(InviteDetailBean data) {
        // The extra-award block is shown only when tier data exists; otherwise it is hidden and no
        // countdown starts.
        if (CollectionUtils.isNotEmpty(data.stairAwardList)) {
            binding.vidAwardRl.setVisibility(View.VISIBLE);
            // If either time fails to parse, the exception is printed and the time text is left
            // unchanged, while the countdown and tier lists are still set up.
            try {
                String start = DateUtils.formatDate(DateUtils.parseDate(data.startTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd");
                String end = DateUtils.formatDate(DateUtils.parseDate(data.endTime, "yyyy-MM-dd HH:mm:ss"), "yyyy.MM.dd");
                binding.vidTimeTv.setText(StringUtils.getFormatString("活动时间 %s-%s", start, end));
            } catch (Exception e) {
                e.printStackTrace();
            }
            startRemainingTime(data);
            // Both horizontal lists receive the same tiers and the real completed count, so tier
            // cards and progress bar stay aligned.
            InviteGiftAdapter inviteGiftAdapter = new InviteGiftAdapter(mContext, data.stairAwardList, data.realTaskNumber);
            binding.vidAwardRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.vidAwardRv.setAdapter(inviteGiftAdapter);

            InviteGiftProgressAdapter inviteGiftProgressAdapter = new InviteGiftProgressAdapter(mContext, data.stairAwardList, data.realTaskNumber);
            binding.vidProgressRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            binding.vidProgressRv.setAdapter(inviteGiftProgressAdapter);
        } else {
            binding.vidAwardRl.setVisibility(View.GONE);
        }
    }

    private void startRemainingTime(final InviteDetailBean data) {
        // Closed first because every detail reload calls this again; without it two timers would
        // each subtract a second per tick.
        timerUtils.closeTimer();
        timerUtils.setTriggerLimit(-1).setTime(0, 1000).setHandler(new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // The bean's remainingTime is decremented in place, one second per tick; for
                    // example 5000 ms becomes 4000 and is formatted.
                    data.remainingTime = data.remainingTime - 1000;
                    // Once the value drops below zero, a zero countdown is shown and the timer
                    // stops; any exception also stops it.
                    if (data.remainingTime >= 0) {
                        binding.vidSurplusTimeTv.setText(ProjectUtils.timeFormatForInvite(data.remainingTime));
                    } else {
                        binding.vidSurplusTimeTv.setText(StringUtils.getFormatString("距离本期活动结束还有 0 天 00:00:00"));
                        timerUtils.closeTimer();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    timerUtils.closeTimer();
                }
            }
        });
        timerUtils.startTimer();
    }

    private void showCouponInfo(InviteDetailBean data) {
        ViewUtils.setVisibility(data.showRmb(), binding.vidRmbTv);
        binding.vidAmountTv.setText(data.getAmountString());
        binding.vidValuedesTv.setText(data.getValuedesString());
        // The full-deduction label uses the smaller x72 text size so it fits where a number would
        // use x120.
        binding.vidAmountTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                ResourceUtils.getDimension(data.getAmountString().equals("全额抵扣") ? R.dimen.x72 : R.dimen.x120));
        binding.vidInviteCountTv.setText(data.awardTitle);
    }

    private void showNews(InviteDetailBean data) {
        if (CollectionUtils.isNotEmpty(data.inviteMessageList)) {
            binding.vidNewsTv.setDatas(data.inviteMessageList);
            binding.vidNewsTv.setVisibility(View.VISIBLE);
            hasNews = true;
            binding.vidNewsTv.startViewAnimator();
        } else {
            hasNews = false;
            binding.vidNewsTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The animator is stopped only when messages were set, matching the start in showNews.
        if (binding.vidNewsTv != null && hasNews) {
            binding.vidNewsTv.stopViewAnimator();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (binding.vidNewsTv != null && hasNews) {
            binding.vidNewsTv.startViewAnimator();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown is closed here so the handler stops updating views after the page is gone.
        if (timerUtils != null) {
            timerUtils.closeTimer();
            timerUtils = null;
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_white_back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.vid_white_right_tv:
                TrackUtils.functionBtnClick("邀请有礼-点击规则", "邀请有礼页");
                SkipUtil.skipToWebActivity(mContext, "", HttpH5Apis.INVITE_GIFT_RULE.url());
                break;
            case R.id.vid_invite_tv:
                if (mInviteDetailBean != null) {
                    TrackUtils.functionBtnClick("邀请有礼-立即邀请好友", "邀请有礼");
                    // The shared mini-program path carries the taskId and the current shop id as
                    // inviterUserId; sharing is skipped until the detail has loaded.
                    String url = StringUtils.getFormatString("pages/invitation/accept?taskId=%s&inviterUserId=%s", mInviteDetailBean.taskId + "", ProjectObjectUtils.getShopId());
                    ShareUtils.shareMinApp(this, url, mInviteDetailBean.shareTitle, mInviteDetailBean.shareDesc, url, mInviteDetailBean.shareUrl, ShareDialog.getShareListener());
                }
                break;
            case R.id.vid_info_iv:
                //打开奖励说明
                if (mInviteDetailBean != null && StringUtils.isNotEmpty(mInviteDetailBean.awardClickUrl)) {
                    SkipUtil.skipToWebActivity(mContext, "", mInviteDetailBean.awardClickUrl);
                    TrackUtils.functionBtnClick("邀请有礼-点击奖励说明图", "邀请有礼页");
                }
                break;
        }
    }
}
