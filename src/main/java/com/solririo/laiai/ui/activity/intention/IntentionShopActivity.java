/*
 * Lists intention customers page by page in a pull-to-refresh RecyclerView. Refresh resets
 * PageAssist and requests its page, load-more requests the page after the one PageAssist holds,
 * and onIntentionShopData passes each result to checkData. checkData copies the server's page
 * number and last-page flag into PageAssist, clears the adapter when that is the first page,
 * appends the items and sets the no-more-data state. Tapping a row opens its details screen, and
 * the toolbar's right text opens an explanation web page.
 */
package com.solririo.laiai.ui.activity.intention;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseActivity;
import com.solririo.laiai.model.bean.intention.IntentionShopBean;
import com.solririo.laiai.mvp_architecture.intention.IntentionShopMVP;
import com.solririo.laiai.ui.adapter.intention.IntentionShopAdapter;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.assist.PageAssist;
import dev.callback.DevItemClickCallback;
import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;

import java.util.ArrayList;

import ys.core.project.http.HttpH5Apis;

/**
 * detail: 意向客户 Activity
 */
public class IntentionShopActivity extends BaseActivity implements IntentionShopMVP.View {

    //- 主要 -
    @BindView(R.id.toolbar)                 MyToolbar toolbar;                  //自定义标题栏
    @BindView(R.id.vid_ais_refresh)         SmartRefreshLayout vid_ais_refresh; //智能刷新控件
    @BindView(R.id.vid_ais_recycler)        RecyclerView vid_ais_recycler;      //列表控件
    @BindView(R.id.vid_ais_empty_frame)     FrameLayout vid_ais_empty_frame;    //空数据 UI
    //- other -
    IntentionShopMVP.Presenter mPresenter     = new IntentionShopMVP.Presenter(this); /* Presenter 对象 */
    /**
     * Holds the current page number and last-page flag; the page only advances when checkData
     * stores a response's pageNum, not when a request is sent.
     */
    PageAssist                 pageAssist     = new PageAssist<IntentionShopBean.ListBean>();
    //意向客户列表适配器
    IntentionShopAdapter       itemAdapter;

    @Override
    protected void onDestroy() {
        // The presenter is detached from the view first; stopTimer runs inside a try so any
        // exception it throws, or a null itemAdapter, cannot interrupt destruction.
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        try {
            itemAdapter.stopTimer();
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_intention_shop;
    }

    /**
     * 初始化视图
     */
    @Override
    public void initView() {
        ButterKnife.bind(this);
        //设置状态栏高度
        ProjectUtils.initStatusBar(this, R.id.view_status_bar);

        //标题
        toolbar.setTitle("意向客户").setTitleBold(false)
                .setOnBackClickListener(this)
                .setRightText("说明")
                .setRightTextColor(ResourceUtils.getColor(R.color.color_999999))
                .setRightTextSize(ResourceUtils.getDimension(R.dimen.x28))
                .setOnRightTextClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Fast repeated taps are ignored.
                        if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                            SkipUtil.skipToWebActivity(IntentionShopActivity.this, "说明", HttpH5Apis.INTENTION_SHOP_TIPS.url());
                        }
                    }
                });


        // Starts empty and is filled only by checkData; a tapped row's ListBean is passed on to
        // the details screen.
        itemAdapter = new IntentionShopAdapter(new ArrayList<>())
                .setDevItemClickCallback(new DevItemClickCallback<IntentionShopBean.ListBean>() {
                    @Override
                    public void onItemClick(IntentionShopBean.ListBean listBean) {
                        if (!ClickUtils.isFastDoubleClick(-1, 200)) {
                            SkipUtil.skipToIntentionShopDetailsActivity(IntentionShopActivity.this, listBean);
                        }
                    }
                });

        //设置Adapter
        vid_ais_recycler.setAdapter(itemAdapter);
        vid_ais_recycler.setLayoutManager(new LinearLayoutManager(this));

        // The first load is issued after the adapter is attached, so checkData finds an adapter to
        // fill.
        loadData(true);
    }

    /**
     * 初始化监听器
     */
    @Override
    public void initListener() {
        super.initListener();

        vid_ais_refresh.setEnableOverScrollDrag(false);

        // Pull-down goes to loadData(true) and pull-up to loadData(false).
        vid_ais_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    /**
     * Only data is examined. The isSuccess and isLoadMore flags are not read here.
     */
    @Override
    public void onIntentionShopData(boolean isSuccess, boolean isLoadMore, IntentionShopBean data) {
        try {
            // Any exception thrown while applying the data is caught and dropped.
            checkData(data);
        } catch (Exception e) {
        }
    }

    /**
     * 请求数据
     * @param isRefresh 是否刷新
     */
    private void loadData(boolean isRefresh) {
        // Refresh sends 10 with the reset page; load-more sends 11 with the current page plus one,
        // e.g. after a response with pageNum 2 the next load-more asks for page 3.
        int refreshNum;
        int pageNum;
        if (isRefresh) {
            //刷新，重置页码
            refreshNum = 10;
            pageNum = pageAssist.reset().getPage();
        } else {
            //加载
            refreshNum = 11;
            pageNum = pageAssist.getPage() + 1;
        }

        //获取意向客户数据
        mPresenter.getIntentionShopData(refreshNum, pageNum);
    }

    /**
     * 赋值
     */
    private void checkData(IntentionShopBean data) {
        // A null result only stops both animations and leaves the list unchanged.
        if (data == null) {
            vid_ais_refresh.finishLoadMore();
            vid_ais_refresh.finishRefresh();
        } else {
            //判断最后一页
            if (pageAssist.isLastPage()) {
                vid_ais_refresh.finishLoadMore();
                vid_ais_refresh.finishRefresh();
                vid_ais_refresh.setNoMoreData(true);
            } else {
                if (data != null) {
                    // The server's flag and page number become the PageAssist state, so the
                    // first-page and last-page checks below reflect this response.
                    pageAssist.setLastPage(data.isLastPage)
                            .setPage(data.pageNum);

                    //第一页，清空原本数据
                    if (pageAssist.isFirstPage()) {
                        // Clearing before appending makes a first-page response replace the list
                        // instead of extending it.
                        itemAdapter.setData(new ArrayList<>());
                    }

                    // The last page marks no more data; any other page clears that mark so pull-up
                    // loading can continue.
                    if (pageAssist.isLastPage()) {
                        vid_ais_refresh.finishRefresh();
                        vid_ais_refresh.setNoMoreData(true);
                    } else {
                        vid_ais_refresh.finishLoadMore();
                        vid_ais_refresh.finishRefresh();
                        vid_ais_refresh.setNoMoreData(false);
                    }

                    itemAdapter.addAll(data.list);
                }
            }
        }
        //设置空数据界面展示
        ViewUtils.reverseVisibilitys(itemAdapter.getItemCount() == 0, vid_ais_empty_frame, vid_ais_refresh);
        // Runs after every branch: with no items the empty frame is shown and the refresh layout
        // hidden, and the reverse once items exist; the whole list is then redrawn.
        itemAdapter.notifyDataSetChanged();
    }

}
