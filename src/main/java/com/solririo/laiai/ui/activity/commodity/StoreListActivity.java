/*
 * Lists nearby stores for coordinates passed in the Intent. initView builds a JSON body holding
 * latitude and longitude, creates the presenter, enables pull-to-refresh only, and sets an adapter
 * over mList; initData sends the first request and each pull repeats it with the same body. The
 * presenter answers through getLatelyStoreList, which stops the spinner and replaces the shown
 * stores. initData relies on mPresenter and mJsonObject set in initView.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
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
import com.solririo.laiai.model.bean.commodity.StoreInfoBean;
import com.solririo.laiai.mvp_architecture.commodity.StoreListMVP;
import com.solririo.laiai.ui.adapter.StoreListAdapter;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * detail:门店列表
 */
public class StoreListActivity extends BaseActivity implements StoreListMVP.View {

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
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;

    private double mLatitude;
    private double mLongitude;
    /**
     * Built once in initView and reused unchanged for every request, so the coordinates never
     * update while the screen is open.
     */
    private JSONObject mJsonObject;
    private List<StoreInfoBean> mList = new ArrayList<>();
    private StoreListAdapter mAdapter;
    private StoreListMVP.Presenter mPresenter;

    @Override
    public void initView() {
        super.initView();
        ButterKnife.bind(this);
        //设置沉浸式状态栏样式
        ProjectUtils.initStatusBar(mViewStatusBar);
        mTitleTv.setText("附近的门店");
        // Missing extras default to -1, which is still sent in the request and passed to the
        // adapter.
        mLatitude = getIntent().getDoubleExtra("latitude", -1);
        mLongitude = getIntent().getDoubleExtra("longitude", -1);
        // JSONObject.put throws JSONException for NaN or infinite doubles; the exception is
        // printed and the body may lack the failed key.
        try {
            mJsonObject = new JSONObject();
            mJsonObject.put("latitude", mLatitude);
            mJsonObject.put("longitude", mLongitude);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mPresenter = new StoreListMVP.Presenter(this);
        // Load-more is disabled, so the list comes from one request without paging.
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getLatelyStoreList(mJsonObject);

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecylerview.setLayoutManager(layoutManager);
        // The adapter keeps this list object and the coordinates; the callback updates the list in
        // place.
        mAdapter = new StoreListAdapter(this, mList, mLatitude, mLongitude);
        mRecylerview.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        mPresenter.getLatelyStoreList(mJsonObject);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_storelist;
    }

    @OnClick(R.id.back_iv)
    public void onViewClicked() {
        ActivityUtils.getManager().finishActivity(this);
    }

    @Override
    public void getLatelyStoreList(List<StoreInfoBean> list) {
        // Stopped before the content check so the spinner ends even when no stores come back.
        mRefresh.finishRefresh();
        // A null or empty result keeps the previous stores on screen; example: a refresh returning
        // zero stores after showing 3 still shows those 3.
        if (list != null && list.size() > 0) {
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }
}
