/*
 * Shows one product as a view pager with one or two pages: a detail fragment at index 0 and, for
 * most commodity kinds, a materials fragment at index 1. initView reads the id, kind and fans flag
 * from the intent. A points commodity builds its single page at once, while any other kind asks
 * the presenter and waits for getCommodityKind to map the reply and build the pages. The detail
 * fragment drives the two title bars through onScrollChange and onViewFullscreen. refreshUIState
 * and shareOperate are passed on to listeners registered through addListener, and the activity
 * stays subscribed to EventBus from initView until onDestroy.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.MaterialsCommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityType;
import com.solririo.laiai.model.event.RefreshCommodityEvent;
import com.solririo.laiai.mvp_architecture.commodity.CommodityDetailMVP;
import com.solririo.laiai.ui.adapter.commodity.CommodityDetailPageAdapter;
import com.solririo.laiai.ui.dialog.ShopStatusDialog;
import com.solririo.laiai.ui.fragment.commodity.CommodityDetailFragment;
import com.solririo.laiai.ui.fragment.materials.MaterialsFragment;
import com.solririo.laiai.ui.widget.NoScrollViewPager;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;
import com.solririo.laiai.utils.analytics.TrackUtils;
import com.solririo.laiai.utils.inter.ICommodityDetailsOperate;

import dev.utils.app.ActivityUtils;
import dev.widget.ui.round.RoundTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * The black bar (mRlBlack) overlays the top of the detail page and the white bar (mRlWhite) fades
 * in as the page scrolls; the materials page always shows the white bar fully opaque.
 */
public class CommodityDetailActivity extends BaseActivity implements CommodityDetailMVP.View, ICommodityDetailsOperate {
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.rl_white)
    RelativeLayout mRlWhite;
    @BindView(R.id.iv_back_black)
    ImageView mIvBackBlack;
    @BindView(R.id.vid_materials_tv)
    RoundTextView vid_materials_tv;
    @BindView(R.id.rl_black)
    RelativeLayout mRlBlack;
    /**
     * This is -1 when the intent carries no "commodityId" extra.
     */
    private int mCommodityId;
    /**
     * Starts as the intent's "kindType" extra, which may be null, and is overwritten by
     * getCommodityKind when the server reply maps to a known kind.
     */
    private CommodityType.CommodityKind mKind;
    /**
     * Last white-bar opacity computed by onScrollChange, from 0 to 1; it is reapplied when the
     * user comes back to page 0.
     */
    private float alpha = 0.0f;
    private CommodityDetailPageAdapter mAdapter;
    /**
     * Index 0 is the detail fragment and index 1 is the materials fragment when present; the pager
     * adapter is built from this same list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    /**
     * Created only when the intent kind is not INTERGRAL_COMMODITY.
     */
    private CommodityDetailMVP.Presenter mPresenter;
    /**
     * Set by onViewFullscreen and read by onBackPressed.
     */
    private boolean mIsFullScreen;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_commodity_detail;
    }

    @Override
    public void initView() {
        // Binding must happen before any @BindView field is used below.
        ButterKnife.bind(this);
        mViewpager.setNoScroll(false);
        fansCommodity = getIntent().getBooleanExtra("fans", false);
        // Registration lets the two onEvent handlers receive MaterialsCommodityBean.ListBean and
        // RefreshCommodityEvent; it is undone in onDestroy.
        EventBus.getDefault().register(this);
        mCommodityId = getIntent().getIntExtra("commodityId", -1);
        mKind = (CommodityType.CommodityKind) getIntent().getSerializableExtra("kindType");
        // A points commodity is known from the intent alone, so its single detail page is built
        // right away. Every other kind, null included, is resolved asynchronously through the
        // presenter.
        if (mKind == CommodityType.CommodityKind.INTERGRAL_COMMODITY) {
            vid_materials_tv.setVisibility(View.GONE);
            mFragmentList.add(CommodityDetailFragment.newInstance(mKind, mCommodityId, fansCommodity, getTrackItem()));
            mAdapter = new CommodityDetailPageAdapter(getSupportFragmentManager(), mFragmentList);
            mViewpager.setAdapter(mAdapter);
            mTablayout.setViewPager(mViewpager);
        } else {
            mPresenter = new CommodityDetailMVP.Presenter(this);
            mPresenter.getCommodityKind(mCommodityId);
        }

        // The detail fragment is paused and resumed by hand when its page is left or re-entered.
        // For example, after a scroll that set alpha to 0.5, returning to page 0 restores the
        // white bar to 0.5 and shows the black bar again.
        mViewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mFragmentList.get(0).onResume();
                    mRlBlack.setVisibility(View.VISIBLE);
                    mRlWhite.setAlpha(alpha);
                } else if (position == 1) {
                    mFragmentList.get(0).onPause();
                    mRlBlack.setVisibility(View.GONE);
                    mRlWhite.setAlpha(1);
                }
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.iv_back_black, R.id.vid_share_tv, R.id.vid_share_tv2, R.id.vid_materials_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back_black:
                // On the materials page, back returns to the detail page instead of closing the
                // screen, restoring the same bar state as the page listener does.
                if (mViewpager.getCurrentItem() == 1) {
                    mViewpager.setCurrentItem(0);
                    mRlBlack.setVisibility(View.VISIBLE);
                    mRlWhite.setAlpha(alpha);

                } else {
                    ActivityUtils.getManager().finishActivity(this);
                }
                break;
            case R.id.vid_materials_tv:
                // With only the detail page, setCurrentItem(1) finds no second page and get(1)
                // throws; the catch ignores this, so the button does nothing beyond the bar
                // changes.
                try {
                    TrackUtils.functionBtnClick("素材", "商品详情页");
                    mViewpager.setCurrentItem(1);
                    mRlBlack.setVisibility(View.GONE);
                    // The next step passes true to togglePublishButton, whereas
                    // switchPageToMaterial passes false.
                    mRlWhite.setAlpha(1);
                    ((MaterialsFragment) mFragmentList.get(1)).togglePublishButton(true);
                } catch (Exception e) {

                }
                break;
            case R.id.vid_share_tv:
            case R.id.vid_share_tv2:

                // A user who is not a shopkeeper gets the shop status dialog instead of sharing;
                // the dialog is created on first use and reused after that.
                if (!ProjectObjectUtils.isShopkeeper()) {
                    if (mShopStatusDialog == null) mShopStatusDialog = new ShopStatusDialog(CommodityDetailActivity.this);
                    mShopStatusDialog.show();
                    return;
                }

                // Sharing is handled by the detail fragment at index 0; any exception from the
                // cast or the call is ignored.
                try {
                    ((CommodityDetailFragment) mFragmentList.get(0)).shareCommodity();
                } catch (Exception e) {

                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MaterialsCommodityBean.ListBean bean) {
        // The bean reaches the materials page only when a second page exists and is a
        // MaterialsFragment; an empty or one-page list throws, and the event is dropped.
        try {
            Fragment fragment = mFragmentList.get(1);
            if (fragment instanceof MaterialsFragment) {
                ((MaterialsFragment) fragment).setMaterialsCommodityBean(bean);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Must match the register call in initView, or the bus keeps a reference to this finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * The presenter's callback builds the pager. activityType selects the kind family, and for
     * families with variants, type 1 selects the running kind and type 2 the advance kind. For
     * example, activityType 3 with type 2 gives LIMITETIME_ADVANCE_COMMODITY. Any other type
     * value, or an unlisted activityType, leaves mKind unchanged.
     */
    @Override
    public void getCommodityKind(CommodityType commodityType) {

        if (commodityType != null) {
            switch (commodityType.getActivityType()) {
                case 0:// 普通商品
                    mKind = CommodityType.CommodityKind.NORMAL_COMMODITY;
                    break;
                case 1://拼团 1拼团 2拼团预告
                    if (commodityType.getType() == 1) {
                        mKind = CommodityType.CommodityKind.GROUP_COMMODITY;
                    } else if (commodityType.getType() == 2) {
                        mKind = CommodityType.CommodityKind.GROUP_ADVANCE_COMMODITY;
                    }
                    break;
                case 2://砍价 1砍价 2砍价—预约
                    if (commodityType.getType() == 1) {
                        mKind = CommodityType.CommodityKind.BARGAIN_COMMODITY;
                    } else if (commodityType.getType() == 2) {
                        mKind = CommodityType.CommodityKind.BARGAIN_ADVANCE_COMMODITY;
                    }

                    break;
                case 3://限时 1限时 2 限时预约
                    if (commodityType.getType() == 1) {
                        mKind = CommodityType.CommodityKind.LIMITETIME_COMMODITY;
                    } else if (commodityType.getType() == 2) {
                        mKind = CommodityType.CommodityKind.LIMITETIME_ADVANCE_COMMODITY;
                    }

                    break;
                case 4://秒杀 1秒杀 2 秒杀预约
                    if (commodityType.getType() == 1) {
                        mKind = CommodityType.CommodityKind.SECKILL_COMMODITY;
                    } else if (commodityType.getType() == 2) {
                        mKind = CommodityType.CommodityKind.SECKILL_ADVANCE_COMMODITY;
                    }

                    break;
                case 5://新人
                    mKind = CommodityType.CommodityKind.NEWSHOPPER_COMMODITY;
                    break;
                case 6://礼品
                    mKind = CommodityType.CommodityKind.INTERGRAL_COMMODITY;
                    break;
                case 7://减价 1 降价
                    if (commodityType.getType() == 1) {
                        mKind = CommodityType.CommodityKind.REDUCE_COMMODITY;
                    } else if (commodityType.getType() == 2) {
                        mKind = CommodityType.CommodityKind.REDUCE_ADVANCE_COMMODITY;
                    }

                    break;
                case -1://赠品
                    mKind = CommodityType.CommodityKind.GIFT_COMMODITY;
                    break;
                case -2://外贸
                    mKind = CommodityType.CommodityKind.OVERSEAS_COMMODITY;
                    break;
                case 8://活动开始 商城预热
                    mKind = CommodityType.CommodityKind.NORMAL_STARTSELL;
                    break;
                case 9://新人
                    mKind = CommodityType.CommodityKind.NEW_COMER;
                    break;
            }

            // A kind that is still null, such as one missing from the intent with an unmapped
            // reply, builds no pages at all.
            if (mKind == null) return;
            // Clearing first keeps a repeat call, as triggered by RefreshCommodityEvent, from
            // appending a second copy of the pages.
            mFragmentList.clear();
            switch (mKind) {
                case NORMAL_COMMODITY:// 普通商品      拼团商品   拼团预告
                case GROUP_COMMODITY:
                case GROUP_ADVANCE_COMMODITY:
                case BARGAIN_COMMODITY:// 砍价商品 砍价预告
                case BARGAIN_ADVANCE_COMMODITY:
                case LIMITETIME_COMMODITY:// 限时商品 限时预告
                case LIMITETIME_ADVANCE_COMMODITY:
                case SECKILL_COMMODITY:// 秒杀 秒杀预告
                case SECKILL_ADVANCE_COMMODITY:
                case NEWSHOPPER_COMMODITY://新人
                case REDUCE_COMMODITY://减价
                case REDUCE_ADVANCE_COMMODITY://减价预约
                case OVERSEAS_COMMODITY://外贸
                case NORMAL_STARTSELL://活动开始 商城预热
                case NEW_COMER://新人
                    // These kinds get both the detail page and the materials page.
                    mTablayout.setVisibility(View.VISIBLE);
                    mFragmentList.add(CommodityDetailFragment.newInstance(mKind, mCommodityId, fansCommodity, getTrackItem()));
                    mFragmentList.add(MaterialsFragment.getMaterialsFragmentByCommodity(mCommodityId));
                    break;
                case GIFT_COMMODITY://赠品
                case INTERGRAL_COMMODITY://礼品
                    // Gift and points commodities only have the detail page, so the materials
                    // button is hidden.
                    vid_materials_tv.setVisibility(View.GONE);
                    mFragmentList.add(CommodityDetailFragment.newInstance(mKind, mCommodityId, fansCommodity, getTrackItem()));
                    break;
                default:
                    break;
            }
            // A fresh adapter is installed every time, so the pager and tab layout reflect the
            // rebuilt list.
            mAdapter = new CommodityDetailPageAdapter(getSupportFragmentManager(), mFragmentList);
            mViewpager.setAdapter(mAdapter);
            mTablayout.setViewPager(mViewpager);
        }


    }


    /**
     * Past 300 the white bar is fully shown and the black bar hidden. Below that, the opacity
     * grows linearly with the vertical offset t: at t = 150, alpha is 0.5, so both bars are at
     * half opacity.
     */
    public void onScrollChange(int l, int t, int oldl, int oldt) {
        if (t > 300) {
            alpha = 1;
            mRlWhite.setAlpha(1f);
            mRlBlack.setAlpha(0f);
            mRlBlack.setVisibility(View.GONE);
        } else {
            mRlBlack.setVisibility(View.VISIBLE);
            // Multiplying by 1.0 makes the division floating point; integer division would give 0
            // for every t below 300.
            alpha = (float) (t * 1.0) / 300;
            mRlWhite.setAlpha(alpha);
            mRlBlack.setAlpha(1 - alpha);
        }
    }


    /**
     * In full screen both bars are hidden and swiping between pages is disabled, so the pager
     * cannot leave the detail page.
     */
    public void onViewFullscreen(boolean isFullScreen) {
        mIsFullScreen = isFullScreen;
        if (isFullScreen) {
            mRlBlack.setVisibility(View.GONE);
            mRlWhite.setVisibility(View.GONE);
            mViewpager.setNoScroll(true);
        } else {
            mRlBlack.setVisibility(View.VISIBLE);
            mRlWhite.setVisibility(View.VISIBLE);
            mViewpager.setNoScroll(false);
        }
    }

    @Override
    public void onBackPressed() {
        // While full screen, back goes to the detail fragment instead of closing the activity.
        if (mIsFullScreen) {
            ((CommodityDetailFragment) mFragmentList.get(0)).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshCommodityEvent event) {
        // A refresh only re-queries the kind when pages already exist; the reply rebuilds them
        // through getCommodityKind.
        if (mFragmentList.size() > 0) {
            mPresenter.getCommodityKind(mCommodityId);
        }

    }



    /**
     * Filled only by addListener and read by refreshUIState and shareOperate. An exception from
     * one listener stops delivery to the listeners after it.
     */
    List<Listener> listeners = new ArrayList<>();
    private ShopStatusDialog mShopStatusDialog;
    private boolean fansCommodity;

    @Override
    public void switchPageToMaterial() {
        try {
            TrackUtils.functionBtnClick("素材", "商品详情页");
            mViewpager.setCurrentItem(1);
            mRlBlack.setVisibility(View.GONE);
            mRlWhite.setAlpha(1);
            ((MaterialsFragment) mFragmentList.get(1)).togglePublishButton(false);
        } catch (Exception e) {

        }
    }

    @Override
    public void refreshUIState(boolean isRun) {
        try {
            for (Listener listener : listeners) listener.refreshUIState(isRun);
        } catch (Exception e) {

        }
    }

    @Override
    public void shareOperate(int shareType) {
        try {
            for (Listener listener : listeners) listener.shareOperate(shareType);
        } catch (Exception e) {

        }
    }

    @Override
    public void addListener(Listener listener) {
        // Null listeners are ignored, but the same listener added twice is notified twice.
        if (listener != null) listeners.add(listener);
    }
}
