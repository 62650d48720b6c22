/*
 * Bottom-anchored, full-width sheet that lists the coupons handed to the constructor. onCreate
 * inflates and binds the views, attaches an adapter backed by mList, and then copies the
 * constructor list into mList; the empty-state view shows when that list is null or empty. The
 * close icon only dismisses, while the confirm button dismisses and opens the user's coupon
 * screen.
 */
package com.solririo.laiai.ui.dialog;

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
import com.solririo.laiai.ui.adapter.coupon.EquityCouponListDialogAdapter;
import com.solririo.laiai.utils.SkipUtil;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.listener.ProjectListeners;

public class EquityCouponListDialog extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nonov)
    TextView mNonov;
    @BindView(R.id.sure_tv)
    TextView mSureTv;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    private List<CouponBean> list;
    /**
     * Backing list shared with the adapter; items are appended here so the same adapter shows them
     * without being rebuilt.
     */
    List<CouponBean> mList = new ArrayList<>();
    private Context mContext;
    private EquityCouponListDialogAdapter mAdapter;

    public EquityCouponListDialog(Context context, List<CouponBean> list) {
        super(context, R.style.ExitDialog);
        mContext = context;
        this.list = list;
    }

    private int mCouponType;
    int vipLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_couponlist_equity);
        // Binding needs the content view set first, since it finds the annotated views inside it.
        ButterKnife.bind(this);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogStyle);
        // Clearing the decor padding lets the MATCH_PARENT width reach both screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EquityCouponListDialogAdapter(mContext, mList);
        mRecyclerView.setAdapter(mAdapter);

        // Runs only after mAdapter exists, because the refresh calls notifyDataSetChanged on it.
        onGouponListView(list);

        iv_close.setOnClickListener(new ProjectListeners.OnClickListener() {

            @Override
            public void onClickCheck(View v) {
                dismiss();
            }
        });

    }

    private int eventType;

    @OnClick(R.id.sure_tv)
    public void onViewClicked() {
        dismiss();
        SkipUtil.skipToMyCouponActivity(getContext());
    }

    /**
     * Appends rather than replaces, so calling it twice with the same 3 coupons shows 6 rows; a
     * null or empty list only shows the empty view and leaves any earlier rows. It needs onCreate
     * to have run.
     */
    public void onGouponListView(List<CouponBean> list) {
        if (list != null && list.size() > 0) {
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
            mNonov.setVisibility(View.GONE);
        } else {
            mNonov.setVisibility(View.VISIBLE);
        }
    }
}
