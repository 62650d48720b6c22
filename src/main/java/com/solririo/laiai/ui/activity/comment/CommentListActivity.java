/*
 * Shows a product's comment list in two phases: ordinary comments paged by pageAssist, then, once
 * those reach their last page, folded comments paged by foldPageInfoAssist and shown after a
 * marker row. Refresh, load-more, the adapter's filter and fold callbacks all go through loadData,
 * which asks the presenter for counts and a page. The presenter answers through
 * getCommentStatusNum, onRefreshList and onLoadMoreList, and both list callbacks pass to
 * checkData, which updates the pagers, edits the adapter and may chain the first folded request.
 * The current commentType is shared state, and replies tagged with another type are dropped.
 */
package com.solririo.laiai.ui.activity.comment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.CommentListNumberBean;
import com.solririo.laiai.model.bean.commodity.CommentListBean;
import com.solririo.laiai.mvp_architecture.commodity.CommentListMVP;
import com.solririo.laiai.ui.adapter.commodity.CommentListAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;

import dev.assist.PageAssist;
import dev.utils.app.ActivityUtils;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentListActivity extends BaseActivity implements CommentListMVP.View {

    @BindView(R.id.toolbar)
    MyToolbar                   toolbar;
    @BindView(R.id.vid_acl_refresh)
    SmartRefreshLayout          vid_acl_refresh;// 刷新
    @BindView(R.id.vid_acl_recycler)
    RecyclerView                vid_acl_recycler;
    @BindView(R.id.vid_acl_top_igview)
    ImageView                   vid_acl_top_igview;

    /**
     * Created with this activity as its view at construction, so it exists before initData starts
     * the first load; its link to the activity is released in onDestroy.
     */
    CommentListMVP.Presenter    mPresenter = new CommentListMVP.Presenter(this);
    CommentListAdapter          mAdapter;
    int                         commodityId = 0; // 上个页面传过来的数据
    /**
     * Compared in checkData against the type carried back by each reply, so a reply requested
     * under the other filter is discarded.
     */
    int                         commentType = 1; // 1全部 2有图
    /**
     * Tracks the page and last-page flag of ordinary comments; once it reports the last page,
     * load-more switches to the folded pager.
     */
    PageAssist<Integer>         pageAssist = new PageAssist<>();
    /**
     * Tracks folded-comment paging; it is reset on every refresh and set back to page 0 before the
     * first folded request, so that request asks for page 1.
     */
    PageAssist<Integer>         foldPageInfoAssist = new PageAssist<>();
    CommentListNumberBean       commentListNumberBean; // 评论统计
    /**
     * Set the first time the counts show pictures, so the automatic switch to the picture filter
     * happens once and a later refresh keeps the filter then in use.
     */
    boolean                     isSetting = false;

    @Override
    public int getLayoutRes() {
        return R.layout.activity_comment_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
    }

    @Override
    public void initData() {
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        toolbar.setTitle("商品评价").setOnBackClickListener(this);

        Intent intent;
        if ((intent = getIntent()) != null) {
            // Stays 0 when the extra is absent, and that id is still sent in every request.
            commodityId = intent.getIntExtra("commodityId", 0);
        }

        // The listener is attached before the first load, so the adapter's header can drive filter
        // changes and the folded marker can trigger its load.
        vid_acl_recycler.setAdapter(mAdapter = new CommentListAdapter(this)
                                    .setItemClickListener(new CommentListAdapter.OnItemClickListener() {
            @Override
            public void onZan(int position, CommentListBean.ListBean bean) {
                if (null != bean) {
                    mPresenter.commentZanOperate(bean.commentId);
                }
            }
            @Override
            public void onCommentType(int commentType) {
                // Choosing the filter already shown does nothing; otherwise the top button is
                // hidden, the header is redrawn with the stored counts (which may still be null)
                // and both pagers restart through a refresh.
                if (CommentListActivity.this.commentType == commentType) { return;}
                ViewUtils.setVisibility(false, vid_acl_top_igview);
                CommentListActivity.this.commentType = commentType;
                mAdapter.setCommentInfo(commentType, commentListNumberBean);
                loadData(true);
            }
            @Override
            public void onFold() {
                // With ordinary comments on their last page this requests fold page (current + 1);
                // right after the marker was added the fold page is still 0, so page 1 is fetched
                // again and this time takes the folded branch of checkData, which removes the
                // marker.
                loadData(false);
            }
        }));
        vid_acl_recycler.setLayoutManager(new LinearLayoutManager(this));

        loadData(true);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) { mPresenter.destroyView();}
    }

    @Override
    public void initListener() {
        super.initListener();
        // 设置禁止过度滚动
        vid_acl_refresh.setEnableOverScrollDrag(false);
        // A pull restarts from the first page; a load-more continues whichever pager is active.
        vid_acl_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        // 监听
        vid_acl_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The top button appears once the list is scrolled at least 80% of the screen
                // height, e.g. 1600 px on a 2000 px tall screen, and is hidden below that.
                super.onScrolled(recyclerView, dx, dy);
                // 控制回到顶部按钮显示隐藏
                ViewUtils.setVisibility(ProjectUtils.getScrollY(recyclerView) >= (ScreenUtils.getScreenHeight() * 0.8f), vid_acl_top_igview);
            }
        });
    }

    @Override
    @OnClick({R.id.vid_acl_top_igview})
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.vid_acl_top_igview:
                onBackTop(vid_acl_top_igview);
                break;
            default:
                break;
        }
    }

    /** 获取评论各个状态数 */
    @Override
    public void getCommentStatusNum(CommentListNumberBean bean) {
        if (null != bean) {
            commentListNumberBean = bean;
            // Counts are kept even while the activity is finishing, but the adapter is only
            // touched while it is not.
            if (!ActivityUtils.isFinishing(this)) { // 有图为0 默认为全部
                mAdapter.setCommentInfo(commentType, bean);
                // When the product has picture comments, the first counts reply switches to filter
                // 2 through the same listener path a tap uses, which refreshes the list; with no
                // pictures the filter stays as it is.
                if (bean.hasPic > 0 && !isSetting) {
                    isSetting = true;
                    if (mAdapter.getItemClickListener() != null) {
                        mAdapter.getItemClickListener().onCommentType(2);
                    }
                }
            }
        }
    }

    @Override
    public void onRefreshList(boolean isSuccess, CommentListBean bean, boolean isFold, boolean isFirstLoadOrNoMore, int commentType) {
        // Both list callbacks share this path; a null bean is handled inside checkData, and any
        // exception there is printed instead of escaping the callback.
        hideDelayDialog();
        try {checkData(bean, isFold, isFirstLoadOrNoMore, commentType);} catch (Exception e){e.printStackTrace();}
    }

    @Override
    public void onLoadMoreList(boolean isSuccess, CommentListBean bean, boolean isFold, boolean isFirstLoadOrNoMore, int commentType) {
        hideDelayDialog();
        try {checkData(bean, isFold, isFirstLoadOrNoMore, commentType);} catch (Exception e){e.printStackTrace();}
    }

    //============
    //= 业务方法 =
    //============

    private void loadData(boolean isRefresh) {
        // Ordinary entry point: never the first folded request.
        loadData(isRefresh, false);
    }

    /**
     * 处理 加载数据操作 方法
     * @param isRefresh
     * @param isFoldFirstLoad 普通评论余下的加载第一页数据 1 则显示加载更多
     */
    private void loadData(boolean isRefresh, boolean isFoldFirstLoad) {
        if (isRefresh) {

            // Both pagers restart so a refresh begins again with ordinary comments and re-enters
            // the folded phase when they run out.
            pageAssist.reset();
            foldPageInfoAssist.reset();

            // 获取评论各个状态数
            mPresenter.loadCommentStatusNum(commodityId);

            // 加载评论列表数据
            mPresenter.loadCommentList(10
                    , pageAssist.reset().getPage()
                    , commodityId
                    , commentType
                    , false
                    , isFoldFirstLoad);
        } else {
            // 评论统计为空时重新获取
            if(commentListNumberBean == null) {
                // Counts are requested again if none have arrived yet, so the filter header can
                // still be filled.
                mPresenter.loadCommentStatusNum(commodityId);
            }

            // Once ordinary comments reached their last page, further pages come from folded
            // comments; e.g. ordinary page 3 of 3 and fold page 1 give a request for fold page 2.
            boolean isFoldComment = pageAssist.isLastPage();
            int page = (isFoldComment ? foldPageInfoAssist : pageAssist).getPage();
            // 加载评论数据
            mPresenter.loadCommentList(11
                    , page + 1
                    , commodityId
                    , commentType
                    , isFoldComment
                    , isFoldFirstLoad);
        }
    }

    /**
     * 分页数据检查
     * @param bean
     * @param isFold
     * @param isFoldFirstLoadOrNoMore 折叠评论列表第一次加载控制以及没有更多数据标识
     */
    private void checkData(CommentListBean bean, boolean isFold, boolean isFoldFirstLoadOrNoMore, int commentType) {
        // A reply for a filter no longer selected only stops the spinners, so it cannot mix its
        // items into the new list.
        if (commentType != this.commentType){
            vid_acl_refresh.finishLoadMore();
            vid_acl_refresh.finishRefresh();
            return;
        }
        // 第一次加载 折叠的评论
        if (isFold && isFoldFirstLoadOrNoMore) {
            // First folded reply: no comments are added yet, only one marker row of kind 2 when
            // the folded page has entries and kind 3 when it is empty or null; the fold pager
            // stays at page 0.
            List<CommentListAdapter.CommentListItem> list = new ArrayList<>();
            if (bean == null) {
                list.add(new CommentListAdapter.CommentListItem(3));
            } else {
                // 判断是否需要加到列表最后
                int length = CollectionUtils.length(bean.list);
                if (length > 0) {
                    list.add(new CommentListAdapter.CommentListItem(2));
                } else {
                    list.add(new CommentListAdapter.CommentListItem(3));
                }
            }
            mAdapter.addAll(list);
        } else { // 第一次加载评论  或  加载更多数据时
            // 全部的数据bean为null 在没加折叠评论的时候为true
            if (bean == null) {
                // With no bean there is nothing to page, so only the spinners are stopped.
                vid_acl_refresh.finishLoadMore();
                vid_acl_refresh.finishRefresh();
                return;
            }

            if (isFold) { // 折叠评论数据 不与普通评论处理逻辑一致
                foldPageInfoAssist.setLastPage(bean.lastPage).setPage(bean.currentPage);
                // Read before the removal below, so the end-row check looks at the row that was
                // last before this page.
                CommentListAdapter.CommentListItem lastItem = CollectionUtils.getLast(mAdapter.getList());
                // 如果最后一条是折叠的评论
                if (lastItem != null && lastItem.isFold()) {
                    // Drops the folded marker so the folded comments take its place.
                    mAdapter.getList().remove(lastItem);
                }

                List<CommentListAdapter.CommentListItem> list = CommentListAdapter.convertList(bean.list);
                // 在折叠评论不是最后一页或者没有普通评论  mAdapter.addAll(list);之前操作
                // 最后一个数据不是结束Item 就加
                if (foldPageInfoAssist.isLastPage() && ((lastItem != null && !lastItem.isEnd()) || lastItem == null)) {
                    // On the last folded page a kind-3 row closes the list unless the previous
                    // last row is already an end row.
                    list.add(new CommentListAdapter.CommentListItem(3));
                }
                // Load-more stays enabled until the last folded page.
                vid_acl_refresh.setEnableLoadMore(!foldPageInfoAssist.isLastPage());
                mAdapter.addAll(list);
            } else {
                pageAssist.setLastPage(bean.lastPage).setPage(bean.currentPage);
                // A first page replaces the whole list, as after a refresh or a filter change.
                if (pageAssist.isFirstPage()) { // 如果是第一页
                    mAdapter.clear();
                }

                List<CommentListAdapter.CommentListItem> list = CommentListAdapter.convertList(bean.list);

                boolean isHaveFoldComment = false; // 无论是否有没有都走
                if (pageAssist.isLastPage()) {
                    // Read before this page is added; on a first page the list was just cleared,
                    // so it is null.
                    CommentListAdapter.CommentListItem lastItem = CollectionUtils.getLast(mAdapter.getList());
                    // The folded phase starts on the last ordinary page unless a folded marker is
                    // already the last row.
                    isHaveFoldComment = (((lastItem != null && !lastItem.isFold()) || lastItem == null));
                }

                // 在折叠评论不是最后一页或者没有普通评论  mAdapter.addAll(list);之前操作
                vid_acl_refresh.setEnableLoadMore(!pageAssist.isLastPage()); // 是否是最后一页
                // Items are added before the folded request starts, so the marker from that reply
                // lands after the final ordinary comments.
                mAdapter.addAll(list);

                // 是否是第一次加载 和 mAdapter.addAll(list);之后操作
                if (isHaveFoldComment) { // 普通评论加载完后开始加载折叠评论
                    foldPageInfoAssist.setPage(0); // 普通评论余下的加载第一页数据  设置为第一页  否则page显示会出错
                    // Because pageAssist is now on its last page, this requests folded page 1
                    // flagged as the first folded load.
                    loadData(false, true);
                }
            }
            vid_acl_refresh.finishLoadMore();
            vid_acl_refresh.finishRefresh();
        }
    }

    // 回到顶部
    public void onBackTop(View view) {
        // Jumps to the top and hides the button at once.
        vid_acl_recycler.scrollToPosition(0);
        ViewUtils.setVisibility(false, view);

        // After 300 ms the list is nudged up by the x88 dimension and the button hidden again; any
        // exception in this delayed step is ignored.
        HandlerUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    vid_acl_recycler.scrollBy(0, -(int)ResourceUtils.getDimension(R.dimen.x88));
                    ViewUtils.setVisibility(false, view);
                } catch (Exception e) {
                }
            }
        }, 300);
    }
}
