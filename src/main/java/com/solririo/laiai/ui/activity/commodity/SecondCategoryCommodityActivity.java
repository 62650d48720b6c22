/*
 * Shows one category's subcategories as a horizontal tab strip that stays in step with a ViewPager
 * of pages, plus a four-button sort bar whose choice is broadcast over EventBus. initView reads
 * the kind ids from the intent, binds views and registers for events. onResume then asks the
 * presenter for the category data until a bean has arrived, and onSecondCategory fills the strip
 * and the pager and picks the starting tab. Sort taps pass through changeSortType, which restyles
 * the buttons and posts a SortChangeEvent tagged with this screen's UUID hash, the same UUID
 * handed to the pager adapter.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.SecondCategoryBean;
import com.solririo.laiai.model.event.NextPageEvent;
import com.solririo.laiai.model.event.SortChangeEvent;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.model.type.SortType;
import com.solririo.laiai.mvp_architecture.commodity.SecondCategoryMVP;
import com.solririo.laiai.ui.adapter.category.SecondCategoryAdapter;
import com.solririo.laiai.ui.adapter.category.SecondCategoryPagerAdapter;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevClickCallback;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ListViewUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.ConvertUtils;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * detail: 二级分类商品列表
 */
public class SecondCategoryCommodityActivity extends BaseActivity implements SecondCategoryMVP.View {

    /**
     * Besides the page title, its current text is the referrer name in the floating cart's
     * tracking item.
     */
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.vid_ascc_recy)
    RecyclerView vid_ascc_recy;
    @BindView(R.id.vid_ascc_viewpager)
    ViewPager vid_ascc_viewpager;
    /**
     * The array order (none, price, sales, new) gives the indices 0 to 3 that onClick passes to
     * changeSortType.
     */
    @BindViews({
            R.id.vid_ascc_sort_none_linear,
            R.id.vid_ascc_sort_price_linear,
            R.id.vid_ascc_sort_sales_linear,
            R.id.vid_ascc_sort_new_linear
    })
    LinearLayout[] sortLinears;

    SecondCategoryMVP.Presenter mPresenter = new SecondCategoryMVP.Presenter(this);
    /**
     * mKindId and mRealSecondKindId come from the intent and drive the request; mSecondKindId is
     * the subcategory to preselect, where 0 means none was given.
     */
    int mKindId, mRealSecondKindId, mSecondKindId;
    SecondCategoryAdapter mSecondCategoryAdapter = new SecondCategoryAdapter();

    /**
     * Starts as NONE, so a first tap on the "none" button changes nothing.
     */
    SortType mSortType = SortType.NONE;
    /**
     * Stays null until a non-null response arrives; onResume keys its reload on this.
     */
    SecondCategoryBean mBean;
    /**
     * Random per activity instance; its hashCode tags every SortChangeEvent posted here, and the
     * UUID itself goes to the pager adapter.
     */
    UUID mUUID = UUID.randomUUID();

    /**
     * The tracking item is built each time it is asked for, so it uses the title as it reads then,
     * not at construction.
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn(TextViewUtils.getText(mTitleTv));
        }
    });

    @Override
    public int getLayoutRes() {
        return R.layout.activity_second_category_commodity;
    }

    @Override
    public void initView() {
        // 上报 列表页展示
        TrackUtils.listPageShow("二级分类页列表");
        // Must run before anything touches the bound fields, including the title read by the cart
        // tracking.
        ButterKnife.bind(this);
        mShopCartFloating.initialize(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        Intent mIntent = getIntent();
        // Missing extras leave all three ids at 0, which also leaves mSecondKindId to be filled
        // from the response.
        if (null != mIntent) {
            mKindId = mIntent.getIntExtra("kindId", 0);
            mRealSecondKindId = mIntent.getIntExtra("realSecondKindId", 0);
            mSecondKindId = mIntent.getIntExtra("secondKindId", 0);
        }

        vid_ascc_recy.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        vid_ascc_recy.setAdapter(mSecondCategoryAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches only while no bean has arrived, so returning to a loaded screen does not reload
        // it, but a null response lets the next resume retry.
        if (null == mBean) {
            mPresenter.getSecondCategory(mKindId, mRealSecondKindId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({
            R.id.back_iv,
            R.id.vid_ascc_sort_none_linear,
            R.id.vid_ascc_sort_price_linear,
            R.id.vid_ascc_sort_sales_linear,
            R.id.vid_ascc_sort_new_linear
    })
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.vid_ascc_sort_none_linear:
                // All four sort buttons use the same key -1 and the 200 ms window, so they share
                // one fast-click check rather than one each.
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    changeSortType(0, SortType.NONE);
                }
                break;
            case R.id.vid_ascc_sort_price_linear:
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    changeSortType(1, SortType.PRICE_DESC);
                }
                break;
            case R.id.vid_ascc_sort_sales_linear:
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    changeSortType(2, SortType.SALES_DESC);
                }
                break;
            case R.id.vid_ascc_sort_new_linear:
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    changeSortType(3, SortType.NEW_DESC);
                }
                break;
        }
    }

    @Override
    public void onSecondCategory(SecondCategoryBean mBean) {
        // A null bean is ignored and leaves the screen unfilled.
        if (null != mBean) {
            this.mBean = mBean;
            // With no preselection from the intent, the bean's firstThirdKindId (converted to int)
            // becomes the one to select.
            if (mSecondKindId <= 0) {
                mSecondKindId = ConvertUtils.toInt(mBean.firstThirdKindId);
            }
            TextViewUtils.setText(mTitleTv, mBean.firstKindName);
            // 设置选中项
            if (mSecondKindId > 0) {
                // Linear search by kindId; for example kinds [5, 8, 12] and mSecondKindId 8 select
                // index 1, and no match leaves the adapter's index unchanged.
                List<SecondCategoryBean.CommodityMaxKindBean> commodityMaxKinds = mBean.commodityMaxKind;
                int size = commodityMaxKinds.size();
                for (int i = 0; i < size; i++) {
                    SecondCategoryBean.CommodityMaxKindBean currentBean = commodityMaxKinds.get(i);
                    if (currentBean.kindId == mSecondKindId) {
                        mSecondCategoryAdapter.setCurrentIndex(i);
                        break;
                    }
                }
            }
            // 设置数据
            mSecondCategoryAdapter.setNewData(mBean.commodityMaxKind);
            // A tab tap only moves the pager; the pager's page listener below then updates the
            // strip's index.
            mSecondCategoryAdapter.setCallBack(new DevClickCallback<SecondCategoryBean.CommodityMaxKindBean>() {
                @Override
                public void onClick(SecondCategoryBean.CommodityMaxKindBean data, int position) {
                    vid_ascc_viewpager.setCurrentItem(position, false);
                }
            });
            // 设置ViewPager
            SecondCategoryPagerAdapter mSecondCategoryPagerAdapter = new SecondCategoryPagerAdapter(
                    getSupportFragmentManager(), mBean.commodityMaxKind, mUUID, new TrackGet() {
                @Override
                public TrackItem getTrackInterface() {
                    return getTrackItem();
                }
            });
            // The adapter needs the full kind list, the UUID and a tracking getter that asks this
            // activity for its track item.
            vid_ascc_viewpager.setAdapter(mSecondCategoryPagerAdapter);
            // 设置缓存页数
            vid_ascc_viewpager.setOffscreenPageLimit(mBean.commodityMaxKind.size());
            // 选中位置
            vid_ascc_viewpager.setCurrentItem(mSecondCategoryAdapter.getCurrentIndex(), false);
            // Keeps the strip in step with swipes by moving its highlighted index and scrolling it
            // to the selected tab.
            vid_ascc_viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    mSecondCategoryAdapter.setCurrentIndex(position);
                    ListViewUtils.smoothScrollToPosition(vid_ascc_recy, position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Scrolls two positions past the selected tab so the tabs after it come into view;
            // index 3 scrolls toward 5.
            ListViewUtils.smoothScrollToPosition(vid_ascc_recy, mSecondCategoryAdapter.getCurrentIndex() + 2);
        }
    }

    private void changeSortType(int position, SortType type) {
        // Proceeds unless both the current and the requested type are NONE; when isSameType
        // reports the same kind, the current type is toggled, otherwise replaced.
        if (mSortType != type || mSortType != SortType.NONE) {
            // Every button is reset to state 0 first so only the chosen one ends up highlighted.
            for (LinearLayout sortLinear : sortLinears) {
                changeSortView(sortLinear, 0);
            }
            LinearLayout linear = sortLinears[position];
            if (SortType.isSameType(mSortType, type)) {
                mSortType = SortType.toggleType(mSortType);
            } else {
                mSortType = type;
            }
            // convertState turns the new type into a view state; state 0 draws as unselected. The
            // event is posted after the restyle.
            changeSortView(linear, SortType.convertState(mSortType));
            //抛出排序事件
            EventBus.getDefault().post(new SortChangeEvent(mUUID.hashCode(), mSortType.getValue()));
        }
    }

    /**
     * Child 0 is the label, red for any nonzero state and dark gray for 0; child 1, the arrow
     * image, is only set when the button has at least two children.
     */
    private void changeSortView(LinearLayout linear, int state) {
        // 设置字体
        ViewHelper.get().setTextColors(
                ResourceUtils.getColor(state != 0 ? R.color.color_ef4c4c : R.color.color_333333),
                new View[]{ViewUtils.getChildAt(linear, 0)});
        // 设置箭头
        if (ViewUtils.getChildCount(linear) >= 2) {
            ViewHelper.get().setImageResource(
                    SortType.getDrawable(state),
                    ViewUtils.getChildAt(linear, 1));
        }
    }

    // = EventBus =

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NextPageEvent mEvent) {
        // Delivered on the main thread; a null event or an unbound pager is ignored, and any
        // exception from setCurrentItem is caught and dropped.
        if (null != mEvent && null != vid_ascc_viewpager) {
            try {
                vid_ascc_viewpager.setCurrentItem(mEvent.getObject(), false);
            } catch (Exception e) {
            }
        }
    }

    /**
     * 购物车浮动按钮
     */
    public ShopCartFloating getShopCartFloating() {
        // Gives other code the same floating cart instance this activity initialized.
        return mShopCartFloating;
    }
}
