/*
 * Keeps two notification switches, for msgType 1 and 2, in step with the server. onResume fetches
 * the settings each time the screen becomes visible, and onTaskMessageNotifySetting sets the
 * switches with their listeners detached. A user toggle records which switch changed and sends 1
 * for on or 2 for off through the presenter. onSetTaskMessageNotifySetting then shows a toast on
 * success, or flips that switch back on failure. Views are bound with ButterKnife, and the
 * presenter is built in the constructor rather than through an MVP base class.
 */
package com.solririo.laiai.ui.activity.task;

import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.TaskMessageNotifySettingBean;
import com.solririo.laiai.mvp_architecture.task.TaskMessageNoticeSettingMVP;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.toast.ToastUtils;

import java.util.List;

public class TaskMessageNotifySettingActivity extends BaseActivity implements TaskMessageNoticeSettingMVP.View {
    /**
     * These fields stay null until ButterKnife.bind runs in initView.
     */
    @BindView(R.id.atmns_newmsg_switch)
    Switch atmns_newmsg_switch;
    @BindView(R.id.atmns_newinvite_switch)
    Switch atmns_newinvite_switch;
    @BindView(R.id.toolbar)
    MyToolbar toolbar;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_task_message_notify_setting;
    }

    TaskMessageNoticeSettingMVP.Presenter mPresenter;

    /**
     * Holds only the most recent switch the user toggled; a failed save reverts this one.
     */
    private CompoundButton mLastToggled;

    /**
     * Building the presenter in the constructor means it exists before any lifecycle callback uses
     * it.
     */
    public TaskMessageNotifySettingActivity() {
        mPresenter = new TaskMessageNoticeSettingMVP.Presenter(this);
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        toolbar.setTitle("消息通知设置").setOnBackClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initListener() {
        bindCheckedChangeListener();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Settings are fetched again on every resume, so the switches reflect the server each time
        // the screen returns to view.
        showDelayDialog();
        mPresenter.getMessageNotifySetting();
    }

    @Override
    public void onTaskMessageNotifySetting(boolean success, List<TaskMessageNotifySettingBean> beans) {
        hideDelayDialog();
        if (success) {
            // The try block also covers a null beans list on a success response.
            try {
                int size = beans.size();
                for (int i = 0; i < size; i++) {
                    TaskMessageNotifySettingBean bean = beans.get(i);
                    // A remind value of 1 means on; any other value turns the switch off.
                    boolean isRemind = bean.getIsRemind() == 1;
                    // Listeners are detached so that setting the state does not send it back to the server
                    if (bean.getMsgType() == 1) {
                        unBindCheckedChangeListener();
                        atmns_newmsg_switch.setChecked(isRemind);
                        bindCheckedChangeListener();
                    } else if (bean.getMsgType() == 2) {
                        unBindCheckedChangeListener();
                        atmns_newinvite_switch.setChecked(isRemind);
                        bindCheckedChangeListener();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSetTaskMessageNotifySetting(boolean success, String errorMsg) {
        hideDelayDialog();
        // On failure the last toggled switch is put back; HoCallback has already shown the
        // server's message.
        if (success) {
            ToastUtils.showShort("设置成功");
        } else if (mLastToggled != null) {
            unBindCheckedChangeListener();
            // The toggle flipped the switch once, so negating the current state restores the
            // earlier value; the listeners are detached, so the revert sends no new request.
            mLastToggled.setChecked(!mLastToggled.isChecked());
            bindCheckedChangeListener();
        }
    }

    private void unBindCheckedChangeListener() {
        atmns_newmsg_switch.setOnCheckedChangeListener(null);
        atmns_newinvite_switch.setOnCheckedChangeListener(null);
    }

    private void bindCheckedChangeListener() {
        atmns_newmsg_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mLastToggled = buttonView;
                showDelayDialog();
                // The first argument is the msgType (1 for this switch) and the second is 1 for on
                // or 2 for off, matching the mapping read in onTaskMessageNotifySetting.
                mPresenter.setMessageNotifySwitch(1,isChecked?1:2);
            }
        });
        atmns_newinvite_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mLastToggled = buttonView;
                showDelayDialog();
                // Same as above for msgType 2, the second switch.
                mPresenter.setMessageNotifySwitch(2,isChecked?1:2);
            }
        });
    }
}
