/*
 * Shows one store's details taken from Intent extras: name, opening days and hours, address, a
 * horizontal picture strip and distance, shown as a formatted Km value when at least 1 km and as
 * getDistance in m otherwise. initView must bind the ButterKnife fields before anything touches
 * them, and it reads the StoreInfoBean under "storeInfo", which initView and every click branch
 * but back dereference. Clicks route through onViewClicked to go back, open the business licence,
 * call the store once CALL_PHONE is granted, or open the store location screen with the Intent
 * coordinates.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.Manifest;
import android.os.Bundle;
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
import com.solririo.laiai.model.bean.commodity.StoreInfoBean;
import com.solririo.laiai.ui.adapter.StoreDetailPicAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.engine.permission.DevPermissionEngine;
import dev.engine.permission.IPermissionEngine;
import dev.utils.app.ActivityUtils;
import dev.utils.app.PhoneUtils;

import java.util.List;

/**
 * detail:门店详情
 */
public class StoreDetailActivity extends BaseActivity {

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.tv_shorename)
    TextView mTvStorename;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.rl_credentials)
    RelativeLayout mRlCredentials;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_business_time)
    TextView mTvBusinessTime;
    @BindView(R.id.tv_call_phone)
    TextView mTvCallPhone;
    @BindView(R.id.rl_business)
    RelativeLayout mRlBusiness;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.tv_distance)
    TextView mTvDistance;
    @BindView(R.id.rl_address)
    RelativeLayout mRlAddress;

    /**
     * Read from the Intent in initView, defaulting to -1 when the extra is absent, and only passed
     * on to the store location screen.
     */
    private double mLatitude;
    private double mLongitude;
    private StoreInfoBean mStoreInfoBean;
    /**
     * Indexed by day number minus one, so day 1 maps to 周一 and day 7 to 周日; a number outside 1 to
     * 7 throws ArrayIndexOutOfBoundsException.
     */
    private String[] weekDay = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    public void initView() {
        // Must run first: every @BindView field is null until this call fills it.
        ButterKnife.bind(this);
        //设置沉浸式状态栏样式
        ProjectUtils.initStatusBar(mViewStatusBar);
        mTitleTv.setText("门店详情");
        mLatitude = getIntent().getDoubleExtra("latitude", -1);
        mLongitude = getIntent().getDoubleExtra("longitude", -1);
        // The next line dereferences this bean, so the extra must be present for the screen to
        // open.
        mStoreInfoBean = (StoreInfoBean) getIntent().getSerializableExtra("storeInfo");
        mTvStorename.setText(mStoreInfoBean.getName());
        initBusinessTime();
        mTvAddress.setText(mStoreInfoBean.getAddressInfo());
        //设置门店 图片展示
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecylerview.setLayoutManager(layoutManager);
        // The adapter receives the bean's picture list directly, shown left to right by the
        // horizontal layout manager above.
        StoreDetailPicAdapter storeDetailPicAdapter = new StoreDetailPicAdapter(this, mStoreInfoBean.getShopPictureList());
        mRecylerview.setAdapter(storeDetailPicAdapter);
        //设置距离显示
        mTvDistance.setText(mStoreInfoBean.getDistanceKm() >= 1 ? (ProjectUtils.formatDouble2(mStoreInfoBean.getDistanceKm()) + "Km") : (mStoreInfoBean.getDistance() + "m"));
    }

    private void initBusinessTime() {
        List<Integer> weekNumbersList = mStoreInfoBean.getWeekNumbersList();
        // A null or empty day list leaves the business time text as laid out, with no hours shown.
        if (weekNumbersList != null && weekNumbersList.size() > 0) {
            // Only the size is checked: any seven-element list is shown as the whole week range.
            if (weekNumbersList.size() == 7) {
                mTvBusinessTime.setText("周一～周日 " + mStoreInfoBean.getBusinessHoursStartTime() + "～" + mStoreInfoBean.getBusinessHoursEndTime());
            } else {
                // Example: days [1, 3, 5] with hours 09:00 and 18:00 build "周一、周三、周五 09:00～18:00".
                StringBuffer week = new StringBuffer();
                for (int i = 0; i < weekNumbersList.size(); i++) {
                    // The last day gets a space instead of the 、 separator so the hours follow it
                    // directly.
                    if (i == weekNumbersList.size() - 1) {
                        week.append(weekDay[weekNumbersList.get(i) - 1]);
                        week.append(" ");
                    } else {
                        week.append(weekDay[weekNumbersList.get(i) - 1]);
                        week.append("、");
                    }
                }
                mTvBusinessTime.setText(week.toString() + mStoreInfoBean.getBusinessHoursStartTime() + "～" + mStoreInfoBean.getBusinessHoursEndTime());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerListener();
    }

    /**
     * 注册监听器
     */
    private void registerListener() {
        addMarkersToMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_storedetail;
    }

    @OnClick({R.id.back_iv, R.id.rl_credentials, R.id.tv_call_phone, R.id.tv_distance})
    public void onViewClicked(View view) {
        // Dispatches on view id; the generated binding attaches this method to the four ids listed
        // in @OnClick.
        switch (view.getId()) {
            case R.id.back_iv:
                // Closes this screen through the shared activity manager.
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.rl_credentials:
                //跳转营业执照详情页
                SkipUtil.SkipToBusinessLicenseActivity(mContext, mStoreInfoBean.getBusinessLicensePhoto());
                break;
            case R.id.tv_call_phone:
                //拨打电话
                DevPermissionEngine.getEngine().request(StoreDetailActivity.this
                        , new String[]{Manifest.permission.CALL_PHONE}
                        , new IPermissionEngine.Callback() {
                            @Override
                            public void onGranted() {
                                //授予权限成功在此次添加拨打电话的逻辑代码
                                PhoneUtils.call(mStoreInfoBean.getPhoneMobile());
                            }

                            @Override
                            public void onDenied(List<String> permissionsDenied, List<String> permissionsDeniedForever, List<String> permissionsGranted) {
                            }
                        });
                break;
            case R.id.tv_distance:
                //跳转地图
                SkipUtil.skipToStoreLocationActivity(mContext, mLatitude, mLongitude, mStoreInfoBean);
                break;
        }
    }

    private void addMarkersToMap() {

    }
}
