/*
 * Runs the product search screen: it restores saved search history, asks the presenter for hot
 * search terms and hot recommended products, and lets the user search by typing, tapping a history
 * chip or tapping a hot term. Each new search resets page to 1, clears mData and sends request
 * type 10. Scrolling to the bottom sends type 11 for the next page, and getGoodList appends each
 * page and advances page. Whether the history, hot-term and recommendation sections are shown
 * depends on whether results are loaded and on flags set when the presenter's responses arrive.
 * History is kept newest first as a JSON list in shared preferences.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityListBean;
import com.solririo.laiai.model.bean.commodity.HotSearchBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.commodity.SearchCommodityMVP;
import com.solririo.laiai.ui.adapter.SearchCommodityAdapter;
import com.solririo.laiai.ui.adapter.commodity.CommodityAdapter;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.ui.widget.WrapView;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ActivityUtils;
import dev.utils.app.KeyBoardUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.share.SharedUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ys.core.utils.GsonUtils;

/**
 * Implements the presenter's view callbacks getHotSearch, getGoodList and
 * getHotRecommendCommodity. The presenter is built with this activity as a field initializer and
 * is let go in onDestroy through destroyView.
 */
public class SearchCommodityActivity extends BaseActivity implements SearchCommodityMVP.View {
    @BindView(R.id.view_status_bar)
    View mViewStatusBar;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_delete)
    ImageView mIvDelete;
    @BindView(R.id.search_rl)
    RelativeLayout mSearchRl;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.rl_title)
    RelativeLayout mRlTitle;
    @BindView(R.id.tv_search_empty)
    TextView mTvSearchEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_history_search)
    TextView mTvHistorySearch;
    @BindView(R.id.iv_history_delete)
    ImageView mIvHistoryDelete;
    @BindView(R.id.wv_history)
    WrapView mWvHistory;
    @BindView(R.id.rl_history)
    RelativeLayout mRlHistory;
    @BindView(R.id.tv_hot_search)
    TextView mTvHotSearch;
    @BindView(R.id.wv_top)
    WrapView mWvTop;
    @BindView(R.id.wv_hot)
    WrapView mWvHot;
    @BindView(R.id.ll_hot)
    LinearLayout mRlHot;
    @BindView(R.id.vid_asc_recommend_linear)
    LinearLayout vid_asc_recommend_linear;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    @BindView(R.id.rv_recommend)
    RecyclerView mRvRecommend;

    /**
     * Text of the last search sent. Load-more requests and result-click tracking reuse it, so it
     * changes only when a new search starts.
     */
    private String mKeyword;
    private LayoutInflater mInflater;
    private SearchCommodityMVP.Presenter mPresenter = new SearchCommodityMVP.Presenter(this);
    /**
     * Next page to request. A new search sets it to 1 and each non-empty response increments it,
     * so after the first page arrives a load-more asks for page 2.
     */
    private int page = 1;
    private CommodityAdapter mAdapter;
    /**
     * Backing list of mAdapter. It is cleared at the start of each search and when the search box
     * is emptied, and getGoodList appends to it.
     */
    private List<CommodityBean> mData = new ArrayList<>();
    /**
     * Search terms, newest first, read from and saved to the search_history preference;
     * searchCommodity creates the list if it is still null.
     */
    private List<String> mSearchHistory;
    /**
     * Result of the last checkAddView call in initHistory. Once it is false, later history entries
     * are removed from mSearchHistory.
     */
    private boolean mAddView = true;
    /**
     * Text label of where the current keyword came from, passed to result-click tracking;
     * keyWordType carries the numeric code sent to the presenter.
     */
    private String key_word_type;
    /**
     * Set once a hot-term response has any terms and never reset; the text watcher reads it to
     * bring the hot section back when the box is emptied.
     */
    private boolean hasHotSearch = false;
    /**
     * Set only when getHotRecommendCommodity fills the recommendation list; lets that section
     * reappear for short result pages or an emptied box.
     */
    private boolean hasRecommendCommodity = false;

    // 1 热词  2 历史词 3 输入词
    private int keyWordType;

    /**
     * Floating cart widget shared by the result adapter and the recommendation adapter; its
     * tracking item names this page as the referrer.
     */
    private ShopCartFloating mShopCartFloating = ShopCartFloating.get(new TrackGet() {
        @Override
        public TrackItem getTrackInterface() {
            return TrackItem.CREATE.createItemReferPageBtn("搜索结果页");
        }
    });

    @Override
    public int getLayoutRes() {
        return R.layout.activity_searchcommodity;
    }

    @Override
    public void initView() {
        // Binding must come first, because every later step touches the bound views.
        ButterKnife.bind(this);
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);
        mShopCartFloating.initialize(this);
        String keyWords = SharedUtils.getString("search_history");
        initWrapView(mWvHistory);
        mWvHistory.setMaxLine(3);
        initWrapView(mWvHot);
        mWvHot.setMaxLine(3);
        initWrapView(mWvTop);
        mSearchHistory = GsonUtils.fromJson(keyWords, ArrayList.class);
        // Must be set before initHistory runs at the end of this method, since initHistory
        // inflates its chip views with it.
        mInflater = LayoutInflater.from(mContext);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        CommodityAdapter adapter = new CommodityAdapter(SearchCommodityActivity.this, mData, new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return TrackItem.CREATE.createItemCommodityReferrerName("搜索页面", "搜索结果");
            }
        });
        this.mAdapter = adapter.setShopCartFloating(mShopCartFloating);
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh stays off; getGoodList turns load-more on only when a first page brings
        // more than five items.
        mRefresh.setEnableRefresh(false);
        mRefresh.setEnableLoadMore(false);
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Request type 11 marks a next-page load, which getGoodList appends and answers by
                // ending the load-more animation.
                mPresenter.getGoodList(11, page, mKeyword, keyWordType);
            }
        });

        mAdapter.setOnItemClickListener(new CommodityAdapter.ItemClickListener() {
            @Override
            public void onItemClick(CommodityBean model) {
                TrackUtils.searchResultClick(mKeyword,
                        key_word_type, model.commodityId + "", model.commodityName);
            }
        });

        // 初始化历史记录
        initHistory();
    }

    @Override
    public void initData() {
        // Both results arrive later through getHotSearch and getHotRecommendCommodity.
        mPresenter.getHotSearch();
        mPresenter.getHotRecommendCommodity();
    }

    /**
     * 初始化Wrapview 的边距
     */
    private void initWrapView(final WrapView wrapView) {
        wrapView.setEndBottomMargin((int) this.getResources().getDimension(R.dimen.x20));
        wrapView.setViewMargin((int) this.getResources().getDimension(R.dimen.x20));
        wrapView.setRowMargin((int) this.getResources().getDimension(R.dimen.x20));
        wrapView.setFirstLeftMargin(0);
    }

    /**
     * 历史记录显示
     */
    private void initHistory() {
        if (!CollectionUtils.isEmpty(mSearchHistory)) {
            mRlHistory.setVisibility(View.VISIBLE);
            Iterator<String> iterator = mSearchHistory.iterator();
            // Chips are rebuilt from scratch on each call, so calling this again after a search or
            // a clear shows the current list.
            mWvHistory.removeAllViews();
            mAddView = true;
            while (iterator.hasNext()) {
                String next = iterator.next();
                // Uses the previous entry's checkAddView result, so every entry after the first
                // rejected one is removed from mSearchHistory. That shortened list is what
                // searchCommodity saves next.
                if (!mAddView) {
                    iterator.remove();
                }
                final View view = mInflater.inflate(R.layout.search_item, null);
                final TextView search = view.findViewById(R.id.search_tv);
                search.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mEtSearch.setText(search.getText());
                        mEtSearch.setSelection(search.getText().length());
                        key_word_type = "历史词";
                        keyWordType = 2;
                        // The tapped text is put in the box first because searchCommodity reads
                        // the keyword from mEtSearch and then moves it to the front of the
                        // history.
                        searchCommodity();
                    }
                });
                search.setText(next);
                mAddView = mWvHistory.checkAddView(view);
            }
        } else mRlHistory.setVisibility(View.GONE);
    }

    /**
     * 获取热门搜索
     */
    @Override
    public void getHotSearch(HotSearchBean model) {
        // The keyword type switches to the hot-word code before the null check, so it changes even
        // when the response is null.
        key_word_type = "热词";
        keyWordType = 1;
        if (model == null) return;
        if (CollectionUtils.isEmpty(model.getOrdinary()) && CollectionUtils.isEmpty(model.getTop())) {
            // mHasHot is reset here, while hasHotSearch stays true once set; getGoodList reads
            // mHasHot and the text watcher reads hasHotSearch.
            mHasHot = false;
            mRlHot.setVisibility(View.GONE);
        } else {
            mHasHot = true;
            hasHotSearch = true;
            mRlHot.setVisibility(View.VISIBLE);
            if (!CollectionUtils.isEmpty(model.getOrdinary())) {
                initOrdinary(model.getOrdinary());
            }
            if (!CollectionUtils.isEmpty(model.getTop())) {
                initTop(model.getTop());
            }
        }
    }

    /**
     * 置顶热搜词
     */
    private void initTop(List<HotSearchBean.TopBean> top) {
        // Unlike mWvHot and mWvHistory, mWvTop gets no line cap in initView, and its views are
        // added directly without checkAddView.
        mWvTop.setVisibility(View.VISIBLE);
        for (final HotSearchBean.TopBean bean : top) {
            final View view = mInflater.inflate(R.layout.tophot_item, null);
            final TextView search = view.findViewById(R.id.tv_search_key);
            search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // linkType 1 外链
                    if (bean.getLinkType() == 1) {
                        SkipUtil.skipToWebActivity(mContext, "", bean.getLinkUrl());
                    } else {
                        serachHotCommodity(bean);
                    }
                }
            });
            search.setText(bean.getSearchValue());
            mWvTop.addView(view);
        }
    }

    /**
     * 普通搜索词
     */
    private void initOrdinary(List<HotSearchBean.TopBean> ordinary) {
        // Chips go into mWvHot, which initView caps at three lines.
        mWvHot.setVisibility(View.VISIBLE);
        for (final HotSearchBean.TopBean bean : ordinary) {
            final View view = mInflater.inflate(R.layout.search_item, null);
            final TextView search = view.findViewById(R.id.search_tv);
            search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // linkType 1 外链
                    if (bean.getLinkType() == 1) {
                        SkipUtil.skipToWebActivity(mContext, "", bean.getLinkUrl());
                    } else {
                        serachHotCommodity(bean);
                    }
                }
            });
            search.setText(bean.getSearchValue());
            mWvHot.addView(view);
        }
    }

    @Override
    public void getGoodList(CommodityListBean listBean, int requestType) {
        // Closes the dialog opened by showDelayDialog when the search started.
        hideDelayDialog();
        if (listBean != null && !CollectionUtils.isEmpty(listBean.getList())) {
            mTvSearchEmpty.setVisibility(View.GONE);
            mRlHot.setVisibility(View.GONE);
            mRlHistory.setVisibility(View.GONE);
            mData.addAll(listBean.getList());
            ++page;
            // 当搜索到的商品低于5 时  出现商品推荐
            if (requestType == 10) {
                if (listBean.getList().size() > 5) {
                    mRlHot.setVisibility(View.GONE);
                    mRefresh.setEnableLoadMore(true);
                } else {
                    mRefresh.setEnableLoadMore(false);
                    ViewUtils.setVisibility(mHasHot, mRlHot);
                }
                if (listBean.getList().size() < 5) {
                    vid_asc_recommend_linear.setVisibility(hasRecommendCommodity ? View.VISIBLE : View.GONE);
                } else {
                    vid_asc_recommend_linear.setVisibility(View.GONE);
                }

            } else {
                // Type 11: the page has already been appended, so only the load-more animation is
                // ended.
                mRefresh.finishLoadMore();
            }
            // Checked for both types, so a first page marked as last blocks load-more even though
            // it was just enabled.
            if (listBean.isLastPage()) {
                mRefresh.finishLoadMoreWithNoMoreData();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            // An empty load-more page only ends the animation; other empty responses show the
            // empty notice.
            if (requestType == 11) {
                mRefresh.finishLoadMore();
                return;
            }
            // mData was cleared when the search started, so this empties the list before the empty
            // notice is shown.
            mAdapter.notifyDataSetChanged();
            mTvSearchEmpty.setVisibility(View.VISIBLE);
            mRlHot.setVisibility(View.GONE);
            mRlHistory.setVisibility(View.GONE);
        }
    }

    /**
     * 获取热门推荐
     */
    @Override
    public void getHotRecommendCommodity(CommodityListBean listBean) {
        // Skipped when results are already in mData, so a late response does not cover them;
        // hasRecommendCommodity then stays false.
        if (CollectionUtils.isEmpty(listBean.getList()) || !CollectionUtils.isEmpty(mData)) {
            ViewUtils.setVisibility(false, vid_asc_recommend_linear);
            return;
        }
        hasRecommendCommodity = true;

        // The list is known to be non-empty here, so this shows the section.
        ViewUtils.setVisibility(!CollectionUtils.isEmpty(listBean.getList()), vid_asc_recommend_linear);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mRvRecommend.setLayoutManager(linearLayoutManager);
        SearchCommodityAdapter adapter = new SearchCommodityAdapter(mContext, listBean.getList(), new TrackGet() {
            @Override
            public TrackItem getTrackInterface() {
                return TrackItem.CREATE.createItemCommodityReferrerName("搜索页面", "搜索结果页热门推荐");
            }
        });
        mRvRecommend.setAdapter(adapter.setShopCartFloating(mShopCartFloating));

    }

    @Override
    public void initListener() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. The method returns true for
                // every action, so the editor never handles one itself.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    TrackConvert.searchButtonClick(getTrackItem());
                    key_word_type = "输入词";
                    searchCommodity();
                }
                return true;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty: results are cleared and the idle sections
                // come back. Clearing the box with iv_delete also lands here.
                if (s.toString().trim().length() == 0) {
                    mData.clear();
                    mRefresh.setEnableLoadMore(false);
                    mAdapter.notifyDataSetChanged();
                    if (mTvSearchEmpty.getVisibility() == View.VISIBLE) {
                        mTvSearchEmpty.setVisibility(View.GONE);
                    }
                    //显示总的历史记录
                    initHistory();
                    mRlHot.setVisibility(hasHotSearch ? View.VISIBLE : View.GONE);
                    vid_asc_recommend_linear.setVisibility(hasRecommendCommodity ? View.VISIBLE : View.GONE);

                }
            }
        });
    }

    private void searchCommodity() {
        // The keyword is not trimmed; only zero-length text is ignored.
        mKeyword = mEtSearch.getText().toString();
        if (mKeyword.length() > 0) {
            page = 1;
            showDelayDialog();
            mData.clear();
            // Clears a no-more-data state left by the previous search so load-more can work for
            // the new keyword.
            mRefresh.resetNoMoreData();
            mPresenter.getGoodList(10, page, mKeyword, keyWordType);
            if (mSearchHistory == null) {
                mSearchHistory = new ArrayList<>();
            }
            // Moves the keyword to the front without a duplicate. For example, [a, b, c] becomes
            // [b, a, c] after searching b, and [d, a, b, c] after searching d.
            if (!mSearchHistory.contains(mKeyword)) {
                mSearchHistory.add(0, mKeyword);
            } else {
                mSearchHistory.remove(mKeyword);
                mSearchHistory.add(0, mKeyword);
            }
            // Saved on every search; the chips are redrawn from this list the next time
            // initHistory runs.
            SharedUtils.put("search_history", GsonUtils.toJson(mSearchHistory));
            KeyBoardUtils.closeKeyboard(this);
        }
    }

    /**
     * 热门搜索词搜索数据
     */
    private void serachHotCommodity(HotSearchBean.TopBean topBean) {

        // setText fires the text watcher, which does nothing as long as the term has non-blank
        // text.
        mEtSearch.setText(topBean.getSearchValue());
        mEtSearch.setSelection(topBean.getSearchValue().length());
        mKeyword = mEtSearch.getText().toString();
        page = 1;
        showDelayDialog();
        mData.clear();
        mRefresh.resetNoMoreData();
        // Same first-page request as searchCommodity, but the hot term is not added to the search
        // history.
        mPresenter.getGoodList(10, page, mKeyword, keyWordType);
        KeyBoardUtils.closeKeyboard(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Lets the presenter drop this activity when the screen is destroyed.
            mPresenter.destroyView();
        }
    }


    @OnClick({R.id.iv_delete, R.id.tv_search, R.id.iv_back, R.id.iv_history_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.getManager().finishActivity(this);
                break;
            case R.id.iv_delete:
                // Clearing the text fires the text watcher, which resets results and shows the
                // idle sections again.
                mEtSearch.getText().clear();
                break;
            case R.id.tv_search:
                TrackConvert.searchButtonClick(getTrackItem());
                key_word_type = "输入词";
                keyWordType = 3;
                searchCommodity();
                break;
            case R.id.iv_history_delete:
                // Both the stored copy and the in-memory list are cleared, and initHistory then
                // hides the history section because the list is empty.
                SharedUtils.remove("search_history");
                mSearchHistory.clear();
                initHistory();
                break;
        }
    }

    /**
     * True only while the latest hot-term response had terms; decides whether a short first page
     * shows the hot section.
     */
    private boolean mHasHot = false;
}
