/*
 * Shows the user's growth level and a list of growth tasks, and can run an app update download
 * started from one of those tasks. The presenter loads data and reports back through
 * onUserGradeInfo, onIntegralTaskData, onReceiveIntegral and upgrade, which fill the views. The
 * list rows live in the lists field, which the adapter reads from. As a VersionCallback the
 * activity receives download progress and drives a progress dialog, and downloadingDialog and
 * isDownloadSuccess carry that state across onResume and onDestroy.
 */
package com.solririo.laiai.ui.activity.integral;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.drakeet.multitype.MultiTypeAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityIntegralGrowthTaskBinding;
import com.solririo.laiai.model.bean.integral.IntegralTaskBean;
import com.solririo.laiai.model.bean.integral.IntegralTaskItem;
import com.solririo.laiai.mvp_architecture.integral.IntegralGrowthTaskMVP;
import com.solririo.laiai.ui.adapter.integral.IntegralTaskAdapter;
import com.solririo.laiai.ui.adapter.integral.IntegralTaskTitleAdapter;
import com.solririo.laiai.ui.dialog.TaskRewardReceiveDialog;
import com.solririo.laiai.ui.dialog.UpdataDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.apkDownLoad.VersionCallback;
import com.solririo.laiai.utils.apkDownLoad.VersionService;

import dev.callback.DevItemClickCallback;
import dev.utils.app.AppUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.bean.UserGradeInfo;
import ys.core.bean.VersionBean;
import ys.core.project.http.HttpH5Apis;
import ys.core.project.listener.ProjectListeners;
import ys.core.project.utils.ProjectObjectUtils;

/**
 * detail: 用户-成长任务
 */
public class IntegralGrowthTaskActivity extends BaseViewBindingMVPActivity<ActivityIntegralGrowthTaskBinding, IntegralGrowthTaskMVP.Presenter> implements IntegralGrowthTaskMVP.View, VersionCallback {
    /**
     * 列表数据源
     */
    private List<Object> lists = new ArrayList<>();
    /**
     * 列表适配器
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter(lists);

    @Override
    public IntegralGrowthTaskMVP.Presenter createPresenter() {
        return new IntegralGrowthTaskMVP.Presenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Grade and tasks are queried again every time the screen comes to the front, so rewards
        // earned elsewhere show up. resumeDownload then brings back a download dialog that is
        // still pending.
        mPresenter.queryUserGradeInfo();
        mPresenter.getIntegralTaskData();
        resumeDownload();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The callback is removed so the download service stops reporting to a destroyed activity,
        // and then any download dialog is closed.
        VersionService.removeCallback(this);
        destroyWithOutDismiss();
    }

    @Override
    public void initView() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        binding.toolbar.setTitle("用户成长任务")
                .setOnBackClickListener(this);
        // The cached grade info is drawn at once, before the server answers. When nothing is
        // cached, success is false and onUserGradeInfo leaves the views untouched.
        UserGradeInfo userGradeInfo = ProjectObjectUtils.getUserGradeInfo();
        onUserGradeInfo(userGradeInfo != null, userGradeInfo);

        adapter.register(IntegralTaskItem.class, new IntegralTaskTitleAdapter());
        // The first callback claims a task reward: it shows the loading dialog, sends the task's
        // eventType, and the answer arrives in onReceiveIntegral. The second callback acts only
        // for eventType 133 and starts an upgrade check, which is answered in upgrade().
        adapter.register(IntegralTaskBean.class, new IntegralTaskAdapter(
                this,
                new DevItemClickCallback<IntegralTaskBean>() {
                    @Override
                    public void onItemClick(IntegralTaskBean bean) {
                        if (bean != null) {
                            showDelayDialog();
                            mPresenter.reqReceiveIntegral(bean.eventType);
                        }
                    }
                },
                new DevItemClickCallback<IntegralTaskBean>() {
                    @Override
                    public void onItemClick(IntegralTaskBean bean) {
                        if (bean != null && bean.eventType == 133) {
                            showDelayDialog();
                            mPresenter.checkUpgrade();
                        }
                    }
                }));
        binding.vidAigtRecycler.setAdapter(adapter);

        // This loading dialog stays up until onIntegralTaskData hides it on every path.
        showDelayDialog();
    }

    @Override
    public void initListener() {
        super.initListener();
        // All pull gestures are switched off here. The listener still reloads grade and tasks on
        // refresh and does nothing on load-more.
        binding.vidAigtRefresh.setEnableLoadMore(false);
        binding.vidAigtRefresh.setEnableAutoLoadMore(false);
        binding.vidAigtRefresh.setEnableOverScrollDrag(false);
        binding.vidAigtRefresh.setEnableRefresh(false);
        binding.vidAigtRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.queryUserGradeInfo();
                mPresenter.getIntegralTaskData();
            }
        });

        ViewHelper.get().setOnClick(
                new ProjectListeners.OnClickListener() {
                    @Override
                    public void onClickCheck(View v) {
                        // Opens the growth rules page in the web activity with an empty title.
                        SkipUtil.skipToWebActivity(mActivity, "", HttpH5Apis.USER_GROWTH_TASK_RULES.url());
                    }
                }, binding.vidAigtRuleTv);
    }

    @Override
    public void upgrade(boolean success, VersionBean model) {
        hideDelayDialog();
        if (model != null) {
            // newNumber is parsed as a long and compared with the installed version code. For
            // example, "120" against 118 opens the dialog, while 118 or lower does nothing; a
            // non-numeric value throws NumberFormatException. Any earlier update dialog is closed
            // first, so only one is shown.
            if (Long.parseLong(model.newNumber) > AppUtils.getAppVersionCode()) {
                DialogUtils.closeDialog(updataDialog);
                // isForce == 1 makes the update forced, and this activity is passed in to receive
                // download progress.
                updataDialog = new UpdataDialog(mActivity, model.fuction, model.downloadUrl, model.isForce == 1, this, null);
                updataDialog.show();
            }
        }
    }

    @Override
    public void onIntegralTaskData(boolean success, List<IntegralTaskBean> list) {
        // The binding check skips work after the views are gone. A null list keeps the old rows.
        // convertList's rows are drawn by the two adapters registered in initView.
        if (binding != null) {
            binding.vidAigtRefresh.finishRefresh();
            if (list != null) {
                lists.clear();
                lists.addAll(IntegralTaskItem.convertList(list));
                adapter.notifyDataSetChanged();
                hideDelayDialog();
                return;
            }
        }

        // Reached on every path that does not return early, so the loading dialog never stays up
        // after a load.
        hideDelayDialog();
    }

    @Override
    public void onReceiveIntegral(boolean success, IntegralTaskBean bean) {
        if (binding != null) {
            // A successful claim reloads tasks and grade so the claimed state and growth value
            // update, then shows the reward dialog for the returned bean. Any failure only hides
            // the loading dialog.
            if (success && bean != null) {
                mPresenter.getIntegralTaskData();
                mPresenter.queryUserGradeInfo();

                hideDelayDialog();
                new TaskRewardReceiveDialog(mActivity, bean).show();
                return;
            }
        }

        hideDelayDialog();
    }

    @Override
    public void onUserGradeInfo(boolean success, UserGradeInfo info) {
        if (success && binding != null) {
            // info != null decides the grade block's visibility, and the block is filled from info
            // only in that case.
            if (ViewUtils.setVisibility(ViewUtils.getVisibilityIN(info != null), binding.vidAigtGradeLinear)) {
                // At grade 0 the current-grade label and its left margin are hidden. The
                // next-grade label needs isHasNextGrade, and the state text needs a nonzero grade
                // with gradeStatus 0.
                ViewHelper.get().setText("VIP" + info.grade, binding.vidAigtGradeTv)
                        .setText("V" + info.grade, binding.vidAigtGradeCurrentTv)
                        .setText("V" + info.nextGrade, binding.vidAigtGradeNextTv)
                        .setVisibilitys(info.grade != 0, binding.vidAigtGradeCurrentTv)
                        .setVisibilitys(info.grade != 0, binding.vidAigtGradeLeftMargin)
                        .setVisibilitys(info.isHasNextGrade, binding.vidAigtGradeNextTv)
                        .setVisibilitys(info.grade != 0 && info.gradeStatus == 0, binding.vidAigtGradeStateTv);

                // grade == 0 swaps between the general-user label and the VIP label with member
                // icon, so only one set is visible.
                ViewUtils.reverseVisibilitys(info.grade == 0, binding.vidAigtGeneralUserTv, binding.vidAigtGradeTv, binding.vidAigtGradeMemberIgview);

                SpanUtils utils = new SpanUtils();
                // At the top level the bar is forced full at 100 of 100. Otherwise, with
                // growthValue 350 and nextGradeNeedGrowthValue 500, the text reads 350/500 with
                // 350 enlarged and coloured, and the bar has max 500 and progress 350.
                if (!info.isHasNextGrade) {
                    utils.append("已达成最高等级");
                    binding.vidAigtGradeExperienceBar.setMax(100);
                    binding.vidAigtGradeExperienceBar.setProgress(100);

                } else {
                    utils.append("当前成长值：")
                            .append(String.valueOf(info.growthValue))
                            .setFontSize(ResourceUtils.getDimensionInt(R.dimen.x28))
                            .setForegroundColor(ResourceUtils.getColor(R.color.color_ff7437))
                            .append("/" + info.nextGradeNeedGrowthValue);

                    binding.vidAigtGradeExperienceBar.setMax(info.nextGradeNeedGrowthValue);
                    binding.vidAigtGradeExperienceBar.setProgress(info.growthValue);
                }
                binding.vidAigtGradeUpgradeTv.setText(utils.create());

                // Set again on each grade update, replacing the previous listener, and opens the
                // order list with arguments 3 and true.
                binding.vidAigtGradeStateTv.setOnClickListener(view -> {
                    SkipUtil.skipToOrderListActivity(this, 3, true);
                });
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_integral_growth_task;
    }




    /**
     * Download dialog state: the dialog is kept so progress updates can find its views, and the
     * flag stops resumeDownload from showing it again after success.
     */
    private AlertDialog downloadingDialog;
    private UpdataDialog updataDialog;
    private boolean isDownloadSuccess = false;

    @Override
    public void downloadingDialog() {
        // Builds a dialog that cannot be cancelled, starting at 0 percent, and keeps it in
        // downloadingDialog for later progress calls.
        View view = LayoutInflater.from(this).inflate(R.layout.downloading_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("").setView(view);
        downloadingDialog = builder.create();
        downloadingDialog.setCancelable(false);
        downloadingDialog.setCanceledOnTouchOutside(false);
        ProgressBar pb = view.findViewById(R.id.pb);
        TextView tv = view.findViewById(R.id.tv_progress);
        tv.setText(String.format(getString(R.string.versionchecklib_progress), 0));
        pb.setProgress(0);
        downloadingDialog.show();
    }

    @Override
    public void updateDownloadingDialogProgress(int progress) {
        // Progress arriving before the dialog exists is dropped. A hidden dialog is shown again on
        // each update.
        if (downloadingDialog != null) {
            ProgressBar pb = downloadingDialog.findViewById(R.id.pb);
            if (pb != null) {
                pb.setProgress(progress);
                TextViewUtils.setText((TextView) downloadingDialog.findViewById(R.id.tv_progress), String.format(getString(R.string.versionchecklib_progress), progress));
                if (!downloadingDialog.isShowing()) {
                    downloadingDialog.show();
                }
            }
        }
    }

    @Override
    public void downloadingSuccess() {
        // The dialog is closed but its reference is kept, and the flag makes resumeDownload skip
        // it from now on.
        isDownloadSuccess = true;
        destroyWithOutDismiss();
    }

    @Override
    public void downloadingFail() {
        // The failure toast appears only if the dialog was on screen. Clearing the reference
        // afterwards keeps resumeDownload from showing a failed download again.
        if (downloadingDialog != null && downloadingDialog.isShowing()) {
            downloadingDialog.dismiss();
            ToastUtils.showLong("下载失败，请重试");
        }
        downloadingDialog = null;
    }

    /**
     * 销毁弹窗但是不销毁Activity
     */
    private void destroyWithOutDismiss() {
        DialogUtils.closeDialog(downloadingDialog);
    }

    private void resumeDownload() {
        // Shows the dialog again when a download dialog exists, is hidden, and has not finished,
        // for example after the app returns from the background mid-download.
        if (downloadingDialog != null && !downloadingDialog.isShowing() && !isDownloadSuccess) {
            downloadingDialog.show();
        }


    }
}
