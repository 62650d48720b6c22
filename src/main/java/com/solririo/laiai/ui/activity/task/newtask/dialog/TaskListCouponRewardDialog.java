/*
 * Shows a bottom-anchored reward dialog that lists coupons in a vertical RecyclerView. The
 * constructor only stores the context and the list. onCreate sets the layout and sizes the window
 * to full width and 65% of screen height. It then binds the views through the generated binding,
 * and initView attaches the adapter. A click on the close icon reaches onViewClicked, which
 * dismisses the dialog.
 */
package com.solririo.laiai.ui.activity.task.newtask.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.ui.activity.task.newtask.adapter.TaskListCouponRewardAdapter;

import dev.utils.app.ScreenUtils;

import java.util.List;

/**
 * detail: 优惠券奖励弹窗
 */
public class TaskListCouponRewardDialog extends Dialog {

    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.coupon_tv)
    TextView mCouponTv;
    @BindView(R.id.close)
    ImageView mClose;
    @BindView(R.id.line)
    View mLine;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    /**
     * The context and coupon list are kept from the constructor until onCreate, because the views
     * and the adapter do not exist before then.
     */
    private Context mContext;
    private List<CouponBean> mList;
    private TaskListCouponRewardAdapter mAdapter;

    public TaskListCouponRewardDialog(Context context, List<CouponBean> list) {
        super(context, R.style.ExitDialog);
        mContext = context;
        mList = list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newtask_dialog_task_list_coupon_reward);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);//设置弹窗位于屏幕底部
        window.setWindowAnimations(R.style.dialogStyle);
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The height is the screen height times 0.65, truncated to int; for example, a 1920 px
        // tall screen gives 1248 px.
        attributes.height = (int) (ScreenUtils.getScreenHeight() * 0.65);
        window.setAttributes(attributes);
        // Binding must come after setContentView, because the binding looks up each view in the
        // decor view and fails if a required id is missing.
        ButterKnife.bind(this, TaskListCouponRewardDialog.this);

        initView();
    }

    private void initView() {
        mCouponTv.setVisibility(View.VISIBLE);

        //优惠券
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecylerview.setLayoutManager(layoutManager);
        mAdapter = new TaskListCouponRewardAdapter(mContext);
        mRecylerview.setAdapter(mAdapter);
        // The list passed to the constructor goes straight to the adapter, with no null or empty
        // check here.
        mAdapter.setData(mList);
    }

    @OnClick(R.id.close)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }
}
