/*
 * Connects the bound fields of SearchCommodityActivity to the views of its layout, routes four
 * clicks to onViewClicked, and undoes both in unbind. The constructor looks up each view by id
 * under the source view. A missing or wrongly typed required view throws, and the description
 * string names the field in that error. The four clickable views are also kept in private fields
 * so unbind can detach their listeners. unbind may run only once: it clears target first, so a
 * second call finds it null and throws.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.WrapView;

public class SearchCommodityActivity_ViewBinding implements Unbinder {
    private SearchCommodityActivity target;

    public SearchCommodityActivity_ViewBinding(SearchCommodityActivity target) {
        // Uses the window's decor view as the root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SearchCommodityActivity_ViewBinding(final SearchCommodityActivity target, View source) {
        this.target = target;

        // findRequiredView throws if the id is not found under source; the string only names the
        // field in that error.
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        // Kept so unbind can remove this listener later.
        backClickView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one is
        // handled, then passes the view to onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call; it is used for
        // fields that have no click handler.
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete' and method 'onViewClicked'");
        target.mIvDelete = Utils.castView(view, R.id.iv_delete, "field 'mIvDelete'", ImageView.class);
        deleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mSearchRl = Utils.findRequiredViewAsType(source, R.id.search_rl, "field 'mSearchRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
        target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", RelativeLayout.class);
        target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mTvHistorySearch = Utils.findRequiredViewAsType(source, R.id.tv_history_search, "field 'mTvHistorySearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_history_delete, "field 'mIvHistoryDelete' and method 'onViewClicked'");
        target.mIvHistoryDelete = Utils.castView(view, R.id.iv_history_delete, "field 'mIvHistoryDelete'", ImageView.class);
        historyDeleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mWvHistory = Utils.findRequiredViewAsType(source, R.id.wv_history, "field 'mWvHistory'", WrapView.class);
        target.mRlHistory = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'mRlHistory'", RelativeLayout.class);
        target.mTvHotSearch = Utils.findRequiredViewAsType(source, R.id.tv_hot_search, "field 'mTvHotSearch'", TextView.class);
        target.mWvTop = Utils.findRequiredViewAsType(source, R.id.wv_top, "field 'mWvTop'", WrapView.class);
        target.mWvHot = Utils.findRequiredViewAsType(source, R.id.wv_hot, "field 'mWvHot'", WrapView.class);
        target.mRlHot = Utils.findRequiredViewAsType(source, R.id.ll_hot, "field 'mRlHot'", LinearLayout.class);
        target.vid_asc_recommend_linear = Utils.findRequiredViewAsType(source, R.id.vid_asc_recommend_linear, "field 'vid_asc_recommend_linear'", LinearLayout.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'", SmartRefreshLayout.class);
        target.mRvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvRecommend'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SearchCommodityActivity target = this.target;
        // target is cleared on the first call, so a second unbind ends here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field so the activity holds no views once unbinding is done.
        target.mViewStatusBar = null;
        target.mIvBack = null;
        target.mEtSearch = null;
        target.mIvDelete = null;
        target.mSearchRl = null;
        target.mTvSearch = null;
        target.mRlTitle = null;
        target.mTvSearchEmpty = null;
        target.mRecyclerView = null;
        target.mTvHistorySearch = null;
        target.mIvHistoryDelete = null;
        target.mWvHistory = null;
        target.mRlHistory = null;
        target.mTvHotSearch = null;
        target.mWvTop = null;
        target.mWvHot = null;
        target.mRlHot = null;
        target.vid_asc_recommend_linear = null;
        target.mRefresh = null;
        target.mRvRecommend = null;

        // Removes the click listeners, which capture target, and then drops the view references.
        backClickView.setOnClickListener(null);
        backClickView = null;
        deleteClickView.setOnClickListener(null);
        deleteClickView = null;
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        historyDeleteClickView.setOnClickListener(null);
        historyDeleteClickView = null;
    }

    /**
     * Clickable views saved while binding. Each is set in the two-argument constructor and cleared
     * in unbind.
     */
    private View backClickView;
    private View deleteClickView;
    private View searchClickView;
    private View historyDeleteClickView;
}
