/*
 * Lets the user turn five ad-recommendation switches on or off. initData asks the presenter for
 * the saved states, and getAdRecommendStateList copies them onto the switches. Each tap goes
 * through switchState, which sends the new state with that switch's type code to the presenter.
 * Turning a switch off needs confirmation in a dialog, while turning one on is sent at once.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.Switch;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityAdRecommendBinding;
import com.solririo.laiai.model.bean.AdStateBean;
import com.solririo.laiai.mvp_architecture.user.AdRecommendMvp;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.common.ObjectUtils;

public class AdRecommendActivity extends BaseViewBindingMVPActivity<ActivityAdRecommendBinding, AdRecommendMvp.Presenter> implements AdRecommendMvp.View {

    @Override
    public int getLayoutRes() {
        return R.layout.activity_ad_recommend;
    }

    @Override
    public AdRecommendMvp.Presenter createPresenter() {
        return new AdRecommendMvp.Presenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.titleRl.titleTv.setText("广告推荐");
        // The activity itself handles taps on the back arrow and on all five switches.
        ProjectUtils.setOnClick(this, this,
                R.id.back_iv,
                R.id.vid_recommend_sw,
                R.id.vid_hot_sell_sw,
                R.id.vid_hot_rec_sw,
                R.id.vid_shopcar_sw,
                R.id.vid_pay_sw);
    }

    /**
     * 设置广告推荐开关状态
     *
     * @param state 开关是否打开
     */
    private void setAdRecommendState(boolean state, int type) {
        mPresenter.setAdRecommendState(state, type);
    }



    @Override
    public void initData() {
        super.initData();
        mPresenter.getAdRecommendStateList();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.vid_recommend_sw:
                // Type codes per switch are recommend 1, shopping cart 2, pay 3, hot
                // recommendation 4 and hot selling 5. The prompt asks whether to really close,
                // since recommended goods will no longer be shown.
                switchState(binding.vidRecommendSw, "关闭后将无法看到推荐商品，\n 是否确认关闭？", "广告推荐关闭确认", 1);
                break;
            case R.id.vid_hot_sell_sw:
                switchState(binding.vidHotSellSw, "关闭后将无法看到推荐商品，\n 是否确认关闭？", "广告推荐关闭确认", 5);
                break;
            case R.id.vid_hot_rec_sw:
                switchState(binding.vidHotRecSw, "关闭后将无法看到推荐商品，\n 是否确认关闭？", "广告推荐关闭确认", 4);
                break;
            case R.id.vid_shopcar_sw:
                switchState(binding.vidShopcarSw, "关闭后将无法看到推荐商品，\n 是否确认关闭？", "广告推荐关闭确认", 2);
                break;
            case R.id.vid_pay_sw:
                switchState(binding.vidPaySw, "关闭后将无法看到推荐商品，\n 是否确认关闭？", "广告推荐关闭确认", 3);
                break;
            default:
                break;

        }
    }

    private void switchState(Switch swView, String content, String trackString, int type) {
        // A Switch toggles before its click listener runs, so unchecked here means the user is
        // turning it off; for example, tapping a switch that was on arrives with isChecked false.
        if (!swView.isChecked()) {
            new OperateDialog(mContext, new OperateDialog.ButtonOnClick() {
                @Override
                public void onRight(OperateDialog dialog) {
                    // Cancel (right button) puts the switch back on without telling the presenter.
                    dialog.dismiss();
                    swView.setChecked(true);
                }

                @Override
                public void onLeft(OperateDialog dialog) {
                    // Confirm (left button) keeps the switch off, sends state false and records a
                    // tracking event under the given label.
                    dialog.dismiss();
                    swView.setChecked(false);
                    setAdRecommendState(false, type);
                    TrackUtils.functionBtnClick(trackString, "设置");
                }
            }).setLeftText("确认").setLeftTextColor(ResourceUtils.getColor(R.color.color_33))
                    .setRightText("取消").setRightTextColor(ResourceUtils.getColor(R.color.color_ef4c4c))
                    .setContent(content).show();
        } else {
            setAdRecommendState(true, type);
            swView.setChecked(true);
        }
    }

    @Override
    public void getAdRecommendState(Boolean data) {

    }

    @Override
    public void getAdRecommendStateList(AdStateBean data) {
        // When data is empty the switches keep their current state.
        if (ObjectUtils.isNotEmpty(data)) {
            binding.vidRecommendSw.setChecked(data.commodityDetailsState);
            binding.vidHotSellSw.setChecked(data.homeHotState);
            binding.vidHotRecSw.setChecked(data.searchHotState);
            binding.vidShopcarSw.setChecked(data.cartHotState);
            binding.vidPaySw.setChecked(data.payResultState);
        }
    }

    @Override
    public void setAdRecommend(boolean state) {

    }
}
