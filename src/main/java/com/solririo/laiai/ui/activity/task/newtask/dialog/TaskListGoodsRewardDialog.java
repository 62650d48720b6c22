/*
 * Shows a bottom-anchored dialog with an optional explanation text and a vertical list of reward
 * goods. The constructor only stores the context, explanation and goods. onCreate sets the layout,
 * sizes the window in initWindow, binds the views and then lets initView fill them, so initView
 * depends on binding having run first. Tapping the close icon dismisses the dialog.
 */
package com.solririo.laiai.ui.activity.task.newtask.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.ui.activity.task.newtask.adapter.TaskListGoodsRewardAdapter;

import dev.utils.app.ScreenUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail: 活动商品奖励弹窗
 */
public class TaskListGoodsRewardDialog extends Dialog {

    @BindView(R.id.drg_close)
    ImageView mDrgClose;
    @BindView(R.id.drg_explain_tv)
    TextView mDrgExplainTv;
    @BindView(R.id.drg_rv)
    RecyclerView mDrgRv;

    /**
     * These values are held from the constructor until onCreate builds the views that show them.
     */
    private Context mContext;
    private String mExplain;
    private List<CommodityBean> mListBeans;
    private TaskListGoodsRewardAdapter mAdapter;

    public TaskListGoodsRewardDialog(Context context, String explain, List<CommodityBean> listBeans) {
        super(context, R.style.ExitDialog);
        mContext = context;
        mExplain = explain;
        mListBeans = listBeans;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newtask_dialog_task_list_goods_reward);
        setCanceledOnTouchOutside(true);

        initWindow();
        ButterKnife.bind(this, TaskListGoodsRewardDialog.this);
        initView();
    }

    private void initWindow() {
        // Any exception while adjusting the window, such as a null window, is printed and skipped,
        // and the dialog keeps its theme's default size and position.
        try {
            Window dialogWindow = getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);//设置弹窗位于屏幕底部
            dialogWindow.setWindowAnimations(R.style.dialogStyle);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height is 65% of the screen height, truncated to int; a 2340 px screen yields
            // 1521 px.
            lp.height = (int) (ScreenUtils.getScreenHeight() * 0.65);
            dialogWindow.setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        //说明
        mDrgExplainTv.setVisibility(TextUtils.isEmpty(mExplain) ? View.GONE : View.VISIBLE);
        mDrgExplainTv.setText(StringUtils.checkValue(mExplain));

        //商品
        if (mListBeans != null && mListBeans.size() > 0) {
            mDrgRv.setVisibility(View.VISIBLE);

            mAdapter = new TaskListGoodsRewardAdapter(mContext);
            mDrgRv.setLayoutManager(new LinearLayoutManager(mContext));
            mDrgRv.setAdapter(mAdapter);
            mAdapter.setNewData(mListBeans);

            // Nested scrolling is turned off, so the list does not dispatch nested scroll events
            // to a scrolling parent.
            mDrgRv.setNestedScrollingEnabled(false);
        } else {
            mDrgRv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.drg_close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.drg_close:
                dismiss();
                break;
        }
    }
}
