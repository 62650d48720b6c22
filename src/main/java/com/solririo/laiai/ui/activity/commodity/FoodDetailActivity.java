/*
 * Ingredient detail screen for a commodity. It reads the commodity id from the intent, asks the
 * presenter for that commodity's ingredient list, and on reply fills a ViewPager with one
 * FoodDetailFragment page per ingredient. A loading dialog is open from the request until the
 * reply arrives.
 */
package com.solririo.laiai.ui.activity.commodity;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseViewBindingActivity;
import com.solririo.laiai.databinding.ActivityFoodDetailBinding;
import com.solririo.laiai.model.bean.commodity.IngredientBean;
import com.solririo.laiai.mvp_architecture.medicinal.FoodDetailMVP;
import com.solririo.laiai.ui.adapter.commodity.FoodDetailPagerAdapter;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.common.CollectionUtils;

import java.util.List;

/**
 * detail: 单品详情 (本土食品)
 * 获取商品关联的食材, 每个食材一页 {@link com.solririo.laiai.ui.fragment.FoodDetailFragment}
 */
public class FoodDetailActivity extends BaseViewBindingActivity<ActivityFoodDetailBinding> implements FoodDetailMVP.View {

    /**
     * onDestroy calls destroyView, so an answer that arrives after the screen closes is not
     * delivered to it.
     */
    private FoodDetailMVP.Presenter mPresenter = new FoodDetailMVP.Presenter(this);

    /** 商品 id */
    private int mCommodityId;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_food_detail;
    }

    @Override
    public void initView() {
        ProjectUtils.initStatusBar(binding.vidAfdTitle.viewStatusBar);
        binding.vidAfdTitle.titleTv.setText("食材详情");
        binding.vidAfdTitle.backIv.setOnClickListener(v -> ActivityUtils.getManager().finishActivity(this));
    }

    @Override
    public void initData() {
        // A missing extra yields -1, and that value is still sent to the presenter.
        mCommodityId = getIntent().getIntExtra("commodityId", -1);
        // Closed again in getIngredientList, whatever the list holds.
        showDelayDialog();
        mPresenter.getIngredientList(mCommodityId);
    }

    @Override
    public void getIngredientList(List<IngredientBean> list) {
        hideDelayDialog();
        // A null or empty list leaves the pager with no adapter, so the page area stays blank.
        if (CollectionUtils.isNotEmpty(list)) {
            // The offscreen limit equals the ingredient count, so every page stays created; for
            // example, five ingredients keep all five fragments alive.
            binding.vidAfdViewpager.setOffscreenPageLimit(list.size());
            binding.vidAfdViewpager.setAdapter(new FoodDetailPagerAdapter(getSupportFragmentManager(), list));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }
}
