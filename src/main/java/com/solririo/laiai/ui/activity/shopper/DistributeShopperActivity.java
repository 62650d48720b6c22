/*
 * Shows a shopkeeper screen with a tabbed pager of lists, a total count of shopkeepers and a
 * button that shares an invite link to a mini-program page. initView wires the pager adapter to
 * the tab strip and sets up the share click. initData asks the presenter for the count, which
 * comes back through getShopkeeperCount(Integer). refresh reloads one tab's list and asks for the
 * count again so both stay in step.
 */
package com.solririo.laiai.ui.activity.shopper;

import android.view.View;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingMVPActivity;
import com.solririo.laiai.databinding.ActivityDistributeShopperBinding;
import com.solririo.laiai.mvp_architecture.shopper.DistributeShopperMvp;
import com.solririo.laiai.ui.adapter.shopper.DistributeShopperPagerAdapter;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.common.ObjectUtils;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * 派发店主
 */
public class DistributeShopperActivity extends BaseViewBindingMVPActivity<ActivityDistributeShopperBinding,
        DistributeShopperMvp.Presenter> implements DistributeShopperMvp.View {

    /**
     * Built while the field is initialised, using the support fragment manager, and shared by
     * initView and refresh.
     */
    private DistributeShopperPagerAdapter mAdapter = new DistributeShopperPagerAdapter(getSupportFragmentManager());


    @Override
    public void initView() {
        super.initView();
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        binding.toolbar.setTitle("派发店主").setOnBackClickListener(this);

        binding.vidAdsViewpager.setAdapter(mAdapter);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not rebuild their fragments.
        binding.vidAdsViewpager.setOffscreenPageLimit(3);
        binding.vidAdsTablyout.setViewPager(binding.vidAdsViewpager);

        binding.vidSendLinkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtils.functionBtnClick("发送邀请链接按钮","派发店主页");
                // For a shop id of 12 the path is "pages/shopkeeper/apply?id=12". It is passed to
                // shareMinApp twice, in two argument positions.
                String path = String.format("pages/shopkeeper/apply?id=%s", ProjectObjectUtils.getShopId() + "");
                ShareUtils.shareMinApp(mActivity, path, "Hi~~送你一个店主资格", "", path, R.drawable.send_shopper, ShareDialog.getShareListener());
            }
        });
    }

    @Override
    public DistributeShopperMvp.Presenter createPresenter() {
        return new DistributeShopperMvp.Presenter(this);
    }

    @Override
    public void initData() {
        super.initData();
        mPresenter.getShopkeeperCount();
    }

    @Override
    public void getShopkeeperCount(Integer count) {
        // A null count leaves whatever text the amount view already shows.
        if (ObjectUtils.isNotEmpty(count)) {
            binding.vidAmountTv.setText(count.toString());
        }
    }

    /**
     * curTabIndex picks the tab whose list the adapter reloads; the count is fetched again as well
     * because the lists and the total may have changed.
     */
    public void refresh(int curTabIndex) {
        mAdapter.freshListData(curTabIndex);
        mPresenter.getShopkeeperCount();
    }
    @Override
    public int getLayoutRes() {
        return R.layout.activity_distribute_shopper;
    }
}
