/*
 * Shows one store's name and address and, when the navigation text is tapped, offers route
 * planning in whichever of three map apps is installed. The store arrives as a serializable
 * StoreInfoBean in the launching intent; initView reads it, and every later navigation method uses
 * its name and coordinates. onViewClicked builds a bottom dialog lazily and shows only the rows
 * whose package is installed. Each row fires an ACTION_VIEW intent aimed at that package, with a
 * route URI ending at the store. The PN_BAIDU_MAP row first converts the coordinates with
 * gaoDeToBaidu; the other two pass them unchanged.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.StoreInfoBean;
import com.solririo.laiai.ui.dialog.BottomDialog;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.AppUtils;
import dev.utils.app.toast.ToastUtils;

public class StoreLocationActivity extends BaseActivity {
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
    @BindView(R.id.tv_storename)
    TextView mTvStorename;
    @BindView(R.id.tv_storeaddress)
    TextView mTvStoreaddress;
    @BindView(R.id.tv_navigation)
    TextView mTvNavigation;
    /**
     * Set in initView and read by every navigation method, so the launching intent must carry it
     * under the "storeInfo" key before any tap.
     */
    private StoreInfoBean mStoreInfoBean;
    /**
     * Filled from the "longitude" and "latitude" extras, each defaulting to 0 when the extra is
     * absent.
     */
    private double mLongitude;
    private double mLatitude;
    /**
     * Created on the first navigation tap and reused afterwards.
     */
    private BottomDialog mLocationAppDialog;
    /**
     * 百度地图 包名
     */
    private static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    /**
     * 高德地图 包名
     */
    private static final String PN_GAODE_MAP = "com.autonavi.minimap";
    /**
     * 腾讯地图 包名
     */
    private static final String PN_TENCENT_MAP = "com.tencent.map";
    /**
     * π * 3000 / 180
     */
    private static final double X_PI = 52.35987755982988;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(mViewStatusBar);
        mTitleTv.setText("门店位置");
        mLatitude = getIntent().getDoubleExtra("latitude", 0);
        mLongitude = getIntent().getDoubleExtra("longitude", 0);
        mStoreInfoBean = (StoreInfoBean) getIntent().getSerializableExtra("storeInfo");
        mTvStorename.setText(mStoreInfoBean.getName());
        mTvStoreaddress.setText(mStoreInfoBean.getAddressInfo());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerListener();
    }

    private void registerListener() {
        addMarkersToMap();
    }

    private void addMarkersToMap() {


    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_storelocation;
    }


    @OnClick({R.id.back_iv, R.id.tv_navigation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.tv_navigation:
                // The dialog opens when at least one of the three packages is installed; otherwise
                // only a short toast appears.
                if (AppUtils.isInstalledApp2(PN_GAODE_MAP) || AppUtils.isInstalledApp2(PN_BAIDU_MAP) ||
                        AppUtils.isInstalledApp2(PN_TENCENT_MAP)) {
                    if (mLocationAppDialog == null) {
                        mLocationAppDialog = new BottomDialog(this, R.layout.dialog_location_app);
                    }
                    mLocationAppDialog.show();
                    // Every tap looks up the rows again and reassigns their listeners, replacing
                    // the earlier ones rather than adding to them.
                    mLocationAppDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mLocationAppDialog.dismiss();
                        }
                    });
                    // A row whose package is missing is set to GONE, so only installed apps can be
                    // picked; for example, with only PN_GAODE_MAP installed, just the rl_gaode row
                    // is visible.
                    RelativeLayout rlTencent = mLocationAppDialog.findViewById(R.id.rl_tencent);
                    rlTencent.setVisibility(AppUtils.isInstalledApp2(PN_TENCENT_MAP) ? View.VISIBLE : View.GONE);
                    RelativeLayout rlBaidu = mLocationAppDialog.findViewById(R.id.rl_baidu);
                    rlBaidu.setVisibility(AppUtils.isInstalledApp2(PN_BAIDU_MAP) ? View.VISIBLE : View.GONE);
                    RelativeLayout rlGaode = mLocationAppDialog.findViewById(R.id.rl_gaode);
                    rlGaode.setVisibility(AppUtils.isInstalledApp2(PN_GAODE_MAP) ? View.VISIBLE : View.GONE);
                    rlTencent.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openTencentMap();
                        }
                    });
                    rlBaidu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openBaiDuNavi();
                        }
                    });
                    rlGaode.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openGaoDeNavi();
                        }
                    });
                } else {
                    ToastUtils.showShort("未安装任何地图软件");
                }
                break;
        }
    }

    /**
     * 与高德 百度的坐标系对应
     */
    private static double[] gaoDeToBaidu(double gg_lat, double gg_lon) {
        // Treats the point as a vector (lon, lat) and nudges its length and angle by small sine
        // and cosine terms of X_PI. It then shifts the result by fixed offsets and returns {lat,
        // lon}. For example, (0, 0) gives z = 0 and theta = 0.000003, so the result is lat 0.006,
        // lon 0.0065.
        double x = gg_lon, y = gg_lat;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bd_lon = z * Math.cos(theta) + 0.0065;
        double bd_lat = z * Math.sin(theta) + 0.006;
        return new double[]{bd_lat, bd_lon};
    }

    /**
     * 打开腾讯地图
     */
    public void openTencentMap() {
        String storeName = mStoreInfoBean.getName();
        double latitude = mStoreInfoBean.getLatitude();
        double longitude = mStoreInfoBean.getLongitude();
        // Restricting the intent to PN_TENCENT_MAP means only that app receives the route URI; the
        // store name and coordinates are concatenated in as-is, latitude first in tocoord.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_TENCENT_MAP);
        intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&policy=0&referer=zhongshuo&to=" +
                storeName + "&tocoord=" + latitude + "," + longitude));
        mContext.startActivity(intent);
    }

    /**
     * 打开百度地图
     */
    public void openBaiDuNavi() {
        // This row, unlike the other two, gets its coordinates converted first; the returned array
        // is ordered {lat, lon}.
        double[] bdStore = gaoDeToBaidu(mStoreInfoBean.getLatitude(), mStoreInfoBean.getLongitude());
        double bd_lat = bdStore[0];
        double bd_lon = bdStore[1];
        String storeName = mStoreInfoBean.getName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_BAIDU_MAP);
        intent.setData(Uri.parse("baidumap://map/direction?mode=driving&&destination=latlng:"
                + bd_lat + "," + bd_lon + "|name:" + storeName));
        mContext.startActivity(intent); //启动导航
    }

    /**
     * Opens the PN_GAODE_MAP app's route planner with the store as destination, passing the bean's
     * coordinates unchanged as dlat and dlon.
     */
    public void openGaoDeNavi() {
        double latitude = mStoreInfoBean.getLatitude();
        double longitude = mStoreInfoBean.getLongitude();
        String storeName = mStoreInfoBean.getName();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setPackage(PN_GAODE_MAP);
        intent.setData(Uri.parse("amapuri://route/plan?" +
                "sourceApplication=maxuslife" +
                "&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + storeName + "&dev=0&t=0"));
        mContext.startActivity(intent);
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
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
}
