/*
 * Shows the new-user coupon list with one operate button that either claims every coupon or opens
 * the user's own coupons. initView binds the views, sets up the list, shows the loading dialog and
 * calls requestData. requestData fills the adapter and copies canReceive from the server into
 * isCanReceive, and onClick branches on that flag. Non-shopkeepers always get a shop-status dialog
 * instead. A successful claim clears the flag at once, relabels the button and requests the list
 * again one second later.
 */
package com.solririo.laiai.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.NewUserCouponInfo;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.coupon.NewUserCouponAdapter;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ActivityUtils;
import dev.utils.app.DialogUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.project.utils.ProjectObjectUtils;

public class NewUserCouponActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    MyToolbar toolbar;
    @BindView(R.id.vid_anuc_recycler)
    RecyclerView vid_anuc_recycler;
    @BindView(R.id.vid_anuc_operate_tv)
    TextView vid_anuc_operate_tv;
    @BindView(R.id.vid_anuc_empty_tv)
    TextView vid_anuc_empty_tv;
    @BindView(R.id.vid_anuc_frame)
    FrameLayout vid_anuc_frame;
    
    NewUserCouponAdapter newUserCouponAdapter;
    /**
     * Only one status dialog is kept; the old one is closed before a new one takes its place, so
     * repeated taps do not stack dialogs.
     */
    Dialog mShopStatusDialog;

    /**
     * Mirrors canReceive from the last list response and starts false, so a tap before any
     * response goes straight to the coupon screen.
     */
    boolean isCanReceive = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_new_user_coupon;
    }

    @Override
    public void initView() {
        // Must run before any view field is touched, since those fields stay null until bound.
        ButterKnife.bind(this);

        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        toolbar.setTitle("新人频道")
                .setOnBackClickListener(this);

        vid_anuc_recycler.setLayoutManager(new LinearLayoutManager(this));
        // Kept in a field because every list response replaces its data.
        vid_anuc_recycler.setAdapter(newUserCouponAdapter = new NewUserCouponAdapter());

        // Both callbacks in requestData hide this dialog, whether the request succeeds or fails.
        showDelayDialog();
        requestData();
    }

    @OnClick({R.id.vid_anuc_operate_tv})
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.vid_anuc_operate_tv) {
            // The shopkeeper check comes first, so a non-shopkeeper never claims or navigates,
            // whatever isCanReceive holds.
            if (!ProjectObjectUtils.isShopkeeper()) {
                //店主提示
                DialogUtils.closeDialog(mShopStatusDialog);
                mShopStatusDialog = DialogUtils.showDialog(new ShopStatusDialog(this));
                return;
            }

            if (isCanReceive) {
                //领取
                HttpService.getAllNewUserCoupon(new HoCallback<NewUserCouponInfo>() {
                    @Override
                    public void handleSuccess(String successString, HoBaseResponse<NewUserCouponInfo> response) {
                        // The reply may arrive after the screen has closed; in that case no views
                        // are touched and the flag is left alone.
                        if (!ActivityUtils.isFinishing(NewUserCouponActivity.this)) {
                            // Cleared before the delayed refresh, so a second tap during the
                            // one-second wait navigates instead of claiming again.
                            isCanReceive = false;

                            ToastUtils.showLong("领取成功");

                            ViewHelper.get().setText("已领取,去使用", vid_anuc_operate_tv)
                                    .postRunnable(new Runnable() {
                                        @Override
                                        public void run() {
                                            requestData();
                                        }
                                    }, 1000);
                        }
                    }

                    @Override
                    public void onErrorResponse(String errorCode, String errorDetails) {

                    }
                });
                return;
            }

            //去使用
            SkipUtil.skipToMyCouponActivity(this);
        }
    }

    /***
     * 请求新人频道优惠券
     */
    private void requestData() {
        HttpService.getNewUserCouponList(new HoCallback<NewUserCouponInfo>() {
            @Override
            public void handleSuccess(String successString, HoBaseResponse<NewUserCouponInfo> response) {
                hideDelayDialog();

                if (response != null) {
                    NewUserCouponInfo newUserCouponInfo = response.data;
                    // The list frame and the empty text are switched on whether the list has
                    // items, and the result of that call decides whether the flag, button and
                    // adapter are updated below.
                    if (ViewUtils.reverseVisibilitys(CollectionUtils.isNotEmpty(newUserCouponInfo.list), vid_anuc_frame, vid_anuc_empty_tv)) {
                        //设置显示
                        isCanReceive = newUserCouponInfo.canReceive;
                        // The button label follows the flag: the claim label when true, the
                        // claimed label when false.
                        ViewHelper.get().setVisibilitys(true, vid_anuc_operate_tv)
                                .setText(isCanReceive ? "马上领取" : "已领取，去使用", vid_anuc_operate_tv);

                        newUserCouponAdapter.replaceData(newUserCouponInfo.list);
                    }
                }
            }

            @Override
            public void onErrorResponse(String errorCode, String errorDetails) {
                hideDelayDialog();
            }
        });
    }
}
