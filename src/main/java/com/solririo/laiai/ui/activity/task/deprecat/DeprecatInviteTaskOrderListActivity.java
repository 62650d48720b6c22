/*
 * Shows an order detail list: the launching Intent supplies a serializable list and an order code,
 * the code goes into a header line, and the list fills a vertical RecyclerView through
 * DeprecatInviteTaskOrderListAdapter. getLayoutRes names the layout whose views initView binds,
 * and the back icon closes the screen through the shared activity manager.
 */
package com.solririo.laiai.ui.activity.task.deprecat;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.ui.activity.task.deprecat.adapter.DeprecatInviteTaskOrderListAdapter;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.common.CollectionUtils;

import java.util.List;

public class DeprecatInviteTaskOrderListActivity extends BaseActivity {


    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.order_tv)
    TextView mOrderTv;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    @Override
    public int getLayoutRes() {
        return R.layout.deprecat_activity_invite_task_orderlist;
    }

    @Override
    public void initView() {
        // Must run before any view field is used, since those fields stay null until bound.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(mViewStatusBar);
        mTitleTv.setText("订单明细");
        // Raw unchecked cast: a missing extra yields null, and a non-List value throws
        // ClassCastException.
        List data = (List) getIntent().getSerializableExtra("data");
        String orderCode = getIntent().getStringExtra("orderCode");
        // A missing orderCode is null, and string concatenation shows it as the text "null" after
        // the prefix.
        mOrderTv.setText("母订单号：" + orderCode);
        // With a null or empty list, neither a layout manager nor an adapter is set, so the list
        // area stays blank.
        if (!CollectionUtils.isEmpty(data)) {
            mRecylerview.setLayoutManager(new LinearLayoutManager(this));
            mRecylerview.setAdapter(new DeprecatInviteTaskOrderListAdapter(mContext, data));
        }
    }


    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        ActivityUtils.getManager().finishActivity(this);
    }
}
