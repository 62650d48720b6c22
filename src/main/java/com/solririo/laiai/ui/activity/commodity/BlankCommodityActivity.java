/*
 * Shows a paged list of commodities for one activity page, chosen by the intent's "type" ("empty"
 * or "newshopper") and "activityId". initView builds the fixed sort options and the adapters.
 * initData then asks the presenter for categories, the first page and, for "empty", hot items, and
 * the presenter answers through getClassifyType, getCommodityList and getHotCommodityList. The
 * page number, category code and sort type are shared fields read by every list request. Request
 * type 10 replaces the list and 11 appends to it. Two drop-down popups change the category or the
 * sort and reload from page 1.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.ActivityCommodityInfo;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityTypeBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.BlankCommodityMVP;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskAssist;
import com.solririo.laiai.ui.activity.task.newtask.assist.TaskBrowseAssist;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.adapter.commodity.CommodityTypeAdapter;
import com.solririo.laiai.ui.adapter.commodity.HotCommodityAdapter;
import com.solririo.laiai.ui.adapter.commodity.NewShopperGoodAdapter;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.utils.app.ActivityUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 空白页商品列表
 */
public class BlankCommodityActivity extends BaseActivity implements BlankCommodityMVP.View {

    @BindView(R.id.tv_empty_data)
    TextView mTvEmptyData;
    @BindView(R.id.title_rl)
    RelativeLayout mTitleRl;
    @BindView(R.id.iv_banner)
    ImageView mIvBanner;
    @BindView(R.id.classify_tv)
    TextView mClassifyTv;
    @BindView(R.id.classify_iv)
    ImageView mClassifyIv;
    @BindView(R.id.colligation_tv)
    TextView mColligationTv;
    @BindView(R.id.sort_iv)
    ImageView mSortIv;
    @BindView(R.id.price_tv)
    TextView mPriceTv;
    @BindView(R.id.price_iv)
    ImageView mPriceIv;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.iv_new_shopper)
    ImageView mIvNewShopper;
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.title_ll)
    LinearLayout mTitleLl;
    @BindView(R.id.activity_iv)
    ImageView mActivityIv;
    @BindView(R.id.activitystatu_rl)
    RelativeLayout mActivitystatuRl;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout mCollapsing;
    @BindView(R.id.appbar)
    AppBarLayout mAppbar;
    @BindView(R.id.rv_hot_commodity)
    RecyclerView mRvHotCommodity;
    @BindView(R.id.coordinator)
    CoordinatorLayout mCoordinator;
    @BindView(R.id.back_iv)
    ImageView mBackIv;
    @BindView(R.id.right_tv)
    TextView mRightTv;
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;

    /**
     * Created in initView and released through destroyView in onDestroy.
     */
    private BlankCommodityMVP.Presenter mPresenter;
    /**
     * Starts with a "全部" entry. Fetched categories are appended after it, so position 0 is the
     * no-category choice.
     */
    private List<CommodityTypeBean.ListBean> mLeftSortList = new ArrayList<>();
    private List<CommodityTypeBean.ListBean> mRightSortList = new ArrayList<>();
    private List<CommodityBean> mCommodityList = new ArrayList<>();
    /**
     * Category popup, built only after categories arrive, so tapping the category label before
     * then does nothing.
     */
    private PopupWindow mPlatformPW;
    private PopupWindow mSortPlatformPW;
    /**
     * Only "empty" and "newshopper" get a list adapter. Any other value leaves the main list
     * without one.
     */
    private String mActivityType;
    /**
     * -1 when the intent carries no activityId.
     */
    private int mActivityId;
    private CommodityAdapter mAdapter;
    private NewShopperGoodAdapter mNewShopperGoodAdapter;
    /**
     * Stays null until a category is picked. It is passed to every list request as it is.
     */
    private String mKindCode;
    /**
     * Starts at 0, so picking the first category entry before any other choice does not reload.
     */
    private int mCurrentPosition;
    private int mSortType = 0;//商品排序类型
    /**
     * Starts at 0, matching the initially selected "综合" entry, so picking it again does not
     * reload.
     */
    private int mSortPosition;
    /**
     * Next page to request. It is reset to 1 on refresh or on a filter change and is raised only
     * after a list response with data.
     */
    private int page = 1;
    private HotCommodityAdapter mHotAdapter;
    private List<CommodityBean> mHotList = new ArrayList<>();
    /**
     * Given the activity only for "newshopper", but its read-state check and timer close still run
     * in onResume and onStop for every type.
     */
    private TaskBrowseAssist taskBrowseAssist = new TaskBrowseAssist(TaskAssist.EventType.BROWSE_SPECIFY_PAGE, TaskAssist.ShowType.NEW_SHOP);
    /**
     * 购物车悬浮球
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        // Evaluated on each call, so the title set later from the first list response is used for
        // tracking.
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn(TextViewUtils.getText(mTitleTv));
        }
    });
    /**
     * Set after the first non-null list response, so the banner and title are applied once and not
     * on every page.
     */
    private boolean isInitTitle;//是否给广告位赋值标题跟banner（空白页商品则从接口获取）

    @Override
    public void initView() {
        // Must run before anything below, since the following lines use the bound views.
        ButterKnife.bind(this);
        mShopCartFloating.initialize(this);
        ProjectUtils.initStatusBar(mViewStatusBar);
        mPresenter = new BlankCommodityMVP.Presenter(this);
        mLeftSortList.add(new CommodityTypeBean.ListBean("全部", 0).setSelected(true));
        // Each sort entry pairs a label with the sort id sent to the presenter. Ids do not follow
        // position: for example, position 4 ("价格从低到高") carries id 1.
        mRightSortList.add(new CommodityTypeBean.ListBean("综合", 0).setSelected(true));
        mRightSortList.add(new CommodityTypeBean.ListBean("销量", 3).setSelected(false));
        mRightSortList.add(new CommodityTypeBean.ListBean("新品优先", 4).setSelected(false));
        mRightSortList.add(new CommodityTypeBean.ListBean("评论最多", 5).setSelected(false));
        mRightSortList.add(new CommodityTypeBean.ListBean("价格从低到高", 1).setSelected(false));
        mRightSortList.add(new CommodityTypeBean.ListBean("价格从高到低", 2).setSelected(false));
        mActivityType = getIntent().getStringExtra("type");
        mActivityId = getIntent().getIntExtra("activityId", -1);

        // "newshopper" gets a fixed title here. For "empty", the title and banner come from the
        // first list response.
        if ("newshopper".equals(mActivityType)) {
            setTitle("新店主专享");
            mTitleTv.setText("新店主专享");
            mIvNewShopper.setVisibility(View.VISIBLE);
            mIvBanner.setVisibility(View.GONE);
        } else {
            mIvNewShopper.setVisibility(View.GONE);
            mIvBanner.setVisibility(View.VISIBLE);
            setTitle("空白页");
            mIvNewShopper.setVisibility(View.GONE);
            mIvBanner.setVisibility(View.VISIBLE);
        }

        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Type 11 tells the callback to append. page already points to the next page,
                // because the previous response incremented it.
                mPresenter.getCommodityList(mActivityType, mActivityId, page, mKindCode, mSortType, 11);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // The list is shared with the adapters, so it is cleared and the adapter is
                // notified together. Otherwise the RecyclerView would hold positions for items
                // that no longer exist.
                mCommodityList.clear();
                if (mRecylerview.getAdapter() != null) {
                    mRecylerview.getAdapter().notifyDataSetChanged();
                }
                // Re-enables load-more in case an earlier response reported the last page.
                mRefresh.setNoMoreData(false);
                mPresenter.getCommodityList(mActivityType, mActivityId, page, mKindCode, mSortType, 10);

            }
        });

        mRvHotCommodity.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mHotAdapter = new HotCommodityAdapter(mContext, mHotList, () -> TrackItem.CREATE.createItemCommodityReferrerName("空白页列表", TextViewUtils.getText(mTitleTv)));
        mRvHotCommodity.setAdapter(mHotAdapter);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRecylerview.setLayoutManager(linearLayoutManager);
        // Both adapters wrap the same mCommodityList, so the list can be filled once and only the
        // adapter on screen is notified.
        mAdapter = new CommodityAdapter(mContext, mCommodityList,
                () -> TrackItem.CREATE.createItemCommodityReferrerName("空白页列表", TextViewUtils.getText(mTitleTv))).setShopCartFloating(mShopCartFloating);
        mNewShopperGoodAdapter = new NewShopperGoodAdapter(mContext, mCommodityList,
                () -> TrackItem.CREATE.createItemCommodityReferrerName("空白页列表", TextViewUtils.getText(mTitleTv)));
        // Click tracking is attached only to the "empty" adapter.
        mAdapter.setOnItemClickListener(new CommodityAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CommodityBean bean) {
                TrackUtils.listPageClick(mTitleTv.getText().toString(), bean.commodityId + "", bean.commodityName);

            }
        });
        if ("empty".equals(mActivityType)) {
            mRecylerview.setAdapter(mAdapter);
        } else if ("newshopper".equals(mActivityType)) {
            mRecylerview.setAdapter(mNewShopperGoodAdapter);
            // The task helper is enabled only for the new-shopper page.
            taskBrowseAssist.setActivity(this).setRemark("新店主专享");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        taskBrowseAssist.checkReadState();
    }

    @Override
    protected void onStop() {
        super.onStop();
        taskBrowseAssist.closeReadTimer();
    }

    @Override
    public void initData() {
        // The sort popup can be built at once from the fixed options. The category popup waits for
        // getClassifyType.
        initSortPlatformPW();
        mPresenter.getClassifyType(mActivityType, mActivityId);//获取分类
        // The first page uses type 10, so the callback clears the list and shows the empty hint
        // when nothing returns.
        mPresenter.getCommodityList(mActivityType, mActivityId, page, mKindCode, mSortType, 10);
        if ("empty".equals(mActivityType)) {
            mPresenter.getHotCommodityList(mActivityId);
        }

    }

    /**
     * 创建排序PopupWindow
     */
    private void initSortPlatformPW() {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_good_status, null);
        popupView.setFocusable(true);
        popupView.setFocusableInTouchMode(true);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommodityTypeAdapter mPlatformDialogAdapter = new CommodityTypeAdapter(R.layout.item_commoditytype, mRightSortList);
        recyclerView.setAdapter(mPlatformDialogAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception while applying the choice is caught and reported with a toast
                // instead of crashing.
                try {
                    List<CommodityTypeBean.ListBean> adapterData = adapter.getData();
                    CommodityTypeBean.ListBean mPlatformBean = adapterData.get(position);
                    for (int i = 0; i < adapterData.size(); i++) {
                        // Marks only the tapped entry as selected, so the list shows a single
                        // checked option.
                        adapterData.get(i).setSelected(position == i);
                    }
                    adapter.notifyDataSetChanged();

                    // Position 0 restores the default "综合" label and its unselected look. Any
                    // other position shows that option's name in the selected style.
                    if (position == 0) {
                        mColligationTv.setText("综合");
                        mColligationTv.setSelected(false);
                    } else {
                        mColligationTv.setText(mPlatformBean.getKindName());
                        mColligationTv.setSelected(true);
                    }
                    // For example, tapping "销量" at position 1 sets the sort type to 3 and reloads
                    // from page 1, because mSortPosition was 0.
                    mSortType = mPlatformBean.getKindId();
                    mSortPlatformPW.dismiss();
                    // Reloads only when the choice changed. The old items stay until the type-10
                    // response clears them.
                    if (mSortPosition != position) {
                        page = 1;
                        mRefresh.setNoMoreData(false);
                        mPresenter.getCommodityList(mActivityType, mActivityId, page, mKindCode, mSortType, 10);
                        mSortPosition = position;
                    }
                } catch (Exception e) {
                    ToastUtils.showLong("设置失败");
                }
            }
        });

        mSortPlatformPW = new PopupWindow(this);
        mSortPlatformPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mSortPlatformPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mSortPlatformPW.setContentView(popupView);
        mSortPlatformPW.setTouchable(true);
        mSortPlatformPW.setFocusable(true);
        // With a transparent background, the popup closes only through an item tap.
        mSortPlatformPW.setOutsideTouchable(false);
        mSortPlatformPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guarded because initView, where the presenter is created, might not have run.
        if (mPresenter != null)
            mPresenter.destroyView();
    }

    /**
     * 获取分类的回调方法
     *
     * @param bean
     */
    @Override
    public void getClassifyType(CommodityTypeBean bean) {
        // A null result shows no category popup, so the category label stays inert.
        if (bean != null) {
            if (bean.getList() != null) {
                // Appended after "全部". A second callback would append again and replace the popup.
                mLeftSortList.addAll(bean.getList());
            }
            showPlatformPopupWindow(mLeftSortList);
        }
    }

    /**
     * 创建分类PopupWindow
     */
    private void showPlatformPopupWindow(List<CommodityTypeBean.ListBean> list) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_good_status, null);
        popupView.setFocusable(true);
        popupView.setFocusableInTouchMode(true);
        RecyclerView recyclerView = popupView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Uses the list passed in, which here is mLeftSortList with "全部" at position 0.
        CommodityTypeAdapter mPlatformDialogAdapter = new CommodityTypeAdapter(R.layout.item_commoditytype, list);
        recyclerView.setAdapter(mPlatformDialogAdapter);
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    List<CommodityTypeBean.ListBean> adapterData = adapter.getData();
                    CommodityTypeBean.ListBean mPlatformBean = adapterData.get(position);
                    for (int i = 0; i < adapterData.size(); i++) {
                        adapterData.get(i).setSelected(position == i);
                    }
                    adapter.notifyDataSetChanged();

                    // Mirrors the sort popup: position 0 restores the "分类" label, and any other
                    // position shows the category name as selected.
                    if (position == 0) {
                        mClassifyTv.setText("分类");
                        mClassifyTv.setSelected(false);
                    } else {
                        mClassifyTv.setText(mPlatformBean.getKindName());
                        mClassifyTv.setSelected(true);
                    }
                    // The chosen entry's kind code becomes the filter for all later list requests,
                    // including refresh and load-more.
                    mKindCode = mPlatformBean.getKindCode();
                    mPlatformPW.dismiss();
                    // Reloads from page 1 only when a different category is picked.
                    if (mCurrentPosition != position) {
                        page = 1;
                        mRefresh.setNoMoreData(false);
                        mPresenter.getCommodityList(mActivityType, mActivityId, page, mKindCode, mSortType, 10);
                        mCurrentPosition = position;
                    }
                } catch (Exception e) {
                    ToastUtils.showLong("设置失败");
                }
            }
        });

        // Each call builds a new popup and replaces the previous one.
        mPlatformPW = new PopupWindow(this);
        mPlatformPW.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPlatformPW.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPlatformPW.setContentView(popupView);
        mPlatformPW.setTouchable(true);
        mPlatformPW.setFocusable(true);
        mPlatformPW.setOutsideTouchable(false);
        mPlatformPW.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * @param commodityInfo 商品数据
     * @param requestType   刷新类型：10：刷新，11：加载
     */
    @Override
    public void getCommodityList(ActivityCommodityInfo commodityInfo, int requestType) {
        hideDelayDialog();
        // Covers a missing response or views already gone. Both indicators stop, and page is left
        // unchanged, so the next load retries the same page.
        if (commodityInfo == null || mRefresh == null) {
            if (mRefresh != null) {
                mRefresh.finishRefresh();
                mRefresh.finishLoadMore();
            }
            return;
        }
        if (!isInitTitle) {
            if ("empty".equals(mActivityType)) {
                GlideUtils.displayRadius(DevUtils.getContext(), commodityInfo.imgUrl, mIvBanner, ProjectUtils.getRadius(20));
                mTitleTv.setText(commodityInfo.pageTitle);
                TrackUtils.listPageShow(commodityInfo.pageTitle);
            }
            isInitTitle = true;
        }

        // Stops the indicator that matches the request: 10 for refresh, anything else for
        // load-more.
        if (requestType == 10) {
            mRefresh.finishRefresh();
        } else {
            mRefresh.finishLoadMore();
        }

        // Items are listed only for status 0 or 2. Status 1 or below, other than 0, shows the
        // start image, and status above 2 shows the end image.
        if (commodityInfo.status == 0 || commodityInfo.status == 2) {

            mRefresh.finishLoadMore();
            if (commodityInfo.list != null) {
                if (requestType == 10) {
                    mRefresh.finishRefresh();
                    // The empty-data hint is updated only on type-10 responses, so an empty later
                    // page does not show it.
                    if (commodityInfo.list.size() == 0) {
                        mTvEmptyData.setVisibility(View.VISIBLE);
                    } else {
                        mTvEmptyData.setVisibility(View.GONE);
                    }

                    // Clearing here, just before appending, makes a type-10 response replace the
                    // list and a type-11 response extend it.
                    mCommodityList.clear();

                }
                mCommodityList.addAll(commodityInfo.list);
                // Disables further load-more until a refresh or filter change calls
                // setNoMoreData(false).
                if (commodityInfo.lastPage) {
                    mRefresh.setNoMoreData(true);
                }
                // Only the adapter installed on the list is notified, since both wrap the same
                // data.
                if ("empty".equals(mActivityType)) {
                    mAdapter.notifyDataSetChanged();
                } else if ("newshopper".equals(mActivityType)) {
                    mNewShopperGoodAdapter.notifyDataSetChanged();
                }

                // Advanced only when a list arrived. For example, after page 1 loads, page becomes
                // 2 and the next load-more asks for page 2.
                page++;
            }
        } else {
            if (commodityInfo.status < 2) {
                mActivityIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.activity_start));
                mActivitystatuRl.setVisibility(View.VISIBLE);
            } else if (commodityInfo.status > 2) {
                mActivityIv.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.activity_end));
                mActivitystatuRl.setVisibility(View.VISIBLE);

            }
        }


    }

    /**
     * 获取热销商品列表的回调方法
     *
     * @param commodityBeanList
     */
    @Override
    public void getHotCommodityList(List<CommodityBean> commodityBeanList) {
        // A non-empty result is appended and shown, and a null or empty one hides the row.
        // Repeated calls add to the existing items rather than replacing them.
        if (CollectionUtils.isNotEmpty(commodityBeanList)) {
            mRvHotCommodity.setVisibility(View.VISIBLE);
            mHotList.addAll(commodityBeanList);
            mHotAdapter.notifyDataSetChanged();
        } else {
            mRvHotCommodity.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.back_iv, R.id.classify_tv, R.id.colligation_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.classify_tv:
                // Null until categories have loaded.
                if (mPlatformPW != null) {
                    // Collapses the app bar first and opens the popup 300 ms later, giving the
                    // collapse time to move mTitleLl before the popup anchors below it.
                    mAppbar.setExpanded(false);
                    mAppbar.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mPlatformPW.showAsDropDown(mTitleLl, 0, 0);
                        }
                    }, 300);
                }
                break;
            case R.id.colligation_tv:
                if (mSortPlatformPW != null) {
                    // Same collapse-then-delay sequence as the category popup, anchored to the
                    // same title row.
                    mAppbar.setExpanded(false);
                    mAppbar.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                mSortPlatformPW.showAsDropDown(mTitleLl, 0, 0);
                                            }
                                        }
                            , 300);
                }
                break;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_blankcommodity;
    }
}
