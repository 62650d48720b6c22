/*
 * Shows a fixed post-payment screen with a back-to-home button and, only when the boolean extra
 * "data" is true, a new-shopper button. initView binds the views, recolours the toolbar and hides
 * its back arrow. It then gives both buttons one listener that dispatches on the clicked view's
 * id, and each branch navigates and then finishes this page.
 */
package com.solririo.laiai.ui.activity.payment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.event.MainTabChangeEvent;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * detail: 支付结果页
 */
public class PayResultToNewShopperActivity extends BaseActivity {

    @BindView(R.id.toolbar) MyToolbar toolbar;
    @BindView(R.id.vid_aprtns_newshopper_tv) TextView vid_aprtns_newshopper_tv;
    @BindView(R.id.vid_aprtns_main_tv) TextView vid_aprtns_main_tv;

    /** 是否是显示新用户页面 */
    boolean isNewShopper = false;

    @Override
    public int getLayoutRes() { return R.layout.activity_pay_result_to_new_shopper; }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // 初始化状态栏
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        // 标题栏
        toolbar.setTitle("支付结果页").setTitleColor(ResourceUtils.getColor(R.color.white));
        toolbar.getToolbarRootView().setBackgroundColor(ResourceUtils.getColor(R.color.color_f7a140));
        // With the arrow hidden and no back listener set, the two buttons are the page's own way
        // out.
        ViewUtils.setVisibility(false, toolbar.getLeftBackView()); // 隐藏返回按钮

        // 获取参数, 是否新用户支付
        isNewShopper = this.getIntent().getBooleanExtra("data", false);
        // A missing extra reads as false, so the new-shopper button stays hidden by default.
        ViewUtils.setVisibility(isNewShopper, vid_aprtns_newshopper_tv);

        ListenerUtils.setOnClicks(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Ids matching neither case are ignored.
                switch (view.getId()) {
                    // 返回首页
                    case R.id.vid_aprtns_main_tv:
                        // 切换到首页
                        EventBus.getDefault().post(new MainTabChangeEvent(200));
                        // 跳转到首页
                        SkipUtil.skipToMainActivity(PayResultToNewShopperActivity.this);
                        // 结束当前页面
                        PayResultToNewShopperActivity.this.finish();
                        break;
                    // 新用户专区
                    case R.id.vid_aprtns_newshopper_tv:
                        // Unlike the home branch, this one posts no tab-change event before
                        // leaving.
                        SkipUtil.skipToNewPersonGoodActivity(PayResultToNewShopperActivity.this);
                        finish();
                        break;
                }
            }
        }, vid_aprtns_newshopper_tv, vid_aprtns_main_tv);
    }
}
