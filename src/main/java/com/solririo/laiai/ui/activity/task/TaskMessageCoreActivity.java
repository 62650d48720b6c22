/*
 * Acts as the hub for message categories: it asks the presenter for unread flags and shows one red
 * dot per category, and each row opens the matching screen. The order, after-sale, announcement
 * and service rows pass type codes 1, 2, 4 and 5 to the list screen, hide their dot at once and
 * ask the presenter to mark that type as read. The pull-new and message-notice rows open other
 * screens without a read call. The message-notice dot changes only when getReadTipDetail receives
 * a response.
 */
package com.solririo.laiai.ui.activity.task;

import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityTaskMessageCoreBinding;
import com.solririo.laiai.model.bean.ReadTipBean;
import com.solririo.laiai.mvp_architecture.task.TaskMessageCoreMVP;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

import ys.core.project.listener.ProjectListeners;

public class TaskMessageCoreActivity extends BaseViewBindingMVPActivity<ActivityTaskMessageCoreBinding, TaskMessageCoreMVP.Presenter>
        implements TaskMessageCoreMVP.View {

    @Override
    public TaskMessageCoreMVP.Presenter createPresenter() {
        return new TaskMessageCoreMVP.Presenter(this);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_task_message_core;
    }

    @Override
    public void initData() {
        // All setup is done here in initData, because there is no initView override.
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar.setTitle("消息中心").setOnBackClickListener(this);
        // The request starts before the click listeners are wired; its result arrives in
        // getReadTipDetail.
        mPresenter.getReadTipDetail();

        // Each setOnClick returns the helper, so all six rows are registered in one chained
        // expression.
        ViewHelper.get().setOnClick(new ProjectListeners.OnClickListener() {
            @Override
            public void onClickCheck(View v) {
                TrackUtils.functionBtnClick("订单消息", "消息中心页");
                // The dot is hidden straight away instead of waiting for the server to confirm the
                // read.
                ViewUtils.setVisibility(false, binding.atmcOrderRedview);
                // The type code must match the mType cases in TaskMessageCoreListActivity, which
                // uses 1 for orders, 2 for after-sales, 4 for announcements and 5 for service
                // notices.
                SkipUtil.skipToTaskMessageCoreListActivity(TaskMessageCoreActivity.this, 1);
                mPresenter.setReadByType(1);
            }
        }, binding.atmcOrderRela)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        TrackUtils.functionBtnClick("售后单处理消息", "消息中心页");
                        ViewUtils.setVisibility(false, binding.atmcAftersaleRedview);
                        SkipUtil.skipToTaskMessageCoreListActivity(TaskMessageCoreActivity.this, 2);
                        mPresenter.setReadByType(2);
                    }
                }, binding.atmcAftersaleRela)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // Unlike the order and after-sale rows, the announcement and service rows
                        // send no tracking event.
                        ViewUtils.setVisibility(false, binding.atmcAnnouncementRedview);
                        SkipUtil.skipToTaskMessageCoreListActivity(TaskMessageCoreActivity.this, 4);
                        mPresenter.setReadByType(4);
                    }
                }, binding.atmcAnnouncementRela)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        ViewUtils.setVisibility(false, binding.atmcServiceRedview);
                        SkipUtil.skipToTaskMessageCoreListActivity(TaskMessageCoreActivity.this, 5);
                        mPresenter.setReadByType(5);
                    }
                }, binding.atmcServiceRela)
                .setOnClick(new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        TrackUtils.functionBtnClick("拉新消息", "消息中心页");
                        SkipUtil.skipToRecommendRegisterListActivity(TaskMessageCoreActivity.this, Integer.MAX_VALUE);
                    }
                }, binding.atmcPullNewRela)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        TrackUtils.functionBtnClick("消息通知", "消息中心页");
                        SkipUtil.skipToMessageCenterActivity(TaskMessageCoreActivity.this);
                    }
                }, binding.atmcMessageNotice);
    }

    @Override
    public void getReadTipDetail(ReadTipBean readTipBean) {
        // Returns early on a null response or a missing binding, leaving every dot as it was.
        if (readTipBean == null || binding == null) return;
        // A flag equal to 1 shows the dot, and any other value hides it.
        ViewUtils.setVisibility(readTipBean.getOrder() == 1, binding.atmcOrderRedview);
        ViewUtils.setVisibility(readTipBean.getAfterSale() == 1, binding.atmcAftersaleRedview);
        ViewUtils.setVisibility(readTipBean.getNotice() == 1, binding.atmcAnnouncementRedview);
        ViewUtils.setVisibility(readTipBean.getServices() == 1, binding.atmcServiceRedview);
        ViewUtils.setVisibility(readTipBean.getMessageCenter() == 1, binding.atmcMessageRedview);
    }

}
