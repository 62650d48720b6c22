/*
 * Shows one paged list of college entries, where itemType picks the list kind, the empty text and
 * whether a loading dialog appears, and the presenter is given the item and classify types before
 * any request. initView reads the arguments, registers with EventBus, builds the adapter and asks
 * for the first page. initListener uses that adapter, so it must run after initView; it wires
 * refresh, load-more, item taps, long-press uncollect and the back-to-top button. Presenter
 * results arrive in onInformationList and onCollection, which keep the shared PageAssist, adapter
 * and refresh layout in step through checkData. EventBus events hide the back-to-top button or
 * resize the frame depending on whether this fragment's position is the one shown.
 */
package com.solririo.laiai.ui.fragment.college;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.college.YSCollegeItemBean;
import com.solririo.laiai.model.event.FragmentToggleEvent;
import com.solririo.laiai.model.event.GoBackTopEvent;
import com.solririo.laiai.model.item.YSCollegeItem;
import com.solririo.laiai.mvp_architecture.college.YSCollegeListMVP;
import com.solririo.laiai.ui.adapter.college.YSCollegeItemAdapter;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.assist.PageAssist;
import dev.utils.app.HandlerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** Fragment - 优速学院的分类 */
public class YSCollegeItemFragment extends BaseFragment implements YSCollegeListMVP.View {

    @BindView(R.id.vid_fysci_empty_data     ) TextView      vid_fysci_empty_data    ;
    @BindView(R.id.vid_fysci_frame          ) FrameLayout   vid_fysci_frame         ;
    @BindView(R.id.vid_fysci_refresh        ) SmartRefreshLayout   vid_fysci_refresh       ;
    @BindView(R.id.vid_fysci_recycler       ) RecyclerView  vid_fysci_recycler      ;
    @BindView(R.id.vid_fysci_top_igview     ) ImageView     vid_fysci_top_igview    ;

    /**
     * Presenter
     */
    YSCollegeListMVP.Presenter mPresenter = new YSCollegeListMVP.Presenter(this);
    /**
     * 页面控制器
     */
    PageAssist pageAssist = new PageAssist();

    // 适配器
    YSCollegeItemAdapter<YSCollegeItemBean.ListBean> itemAdapter;

    /**
     * 保存标题类型
     */
    int itemType;
    /**
     * Category type passed to the presenter with itemType.
     */
    int classifyType;

    /**
     * 当前显示页面的下标
     */
    int curPosition = 0;

    /**
     * 创建Fragment
     * @param itemType  标题类型
     * @return {@link YSCollegeItemFragment}
     */
    public static YSCollegeItemFragment getYSCollegeItemFragment(int itemType){
        // The single-argument factory leaves classifyType and curPosition at 0. Values are set on
        // fields and in the arguments, which initView reads back after a recreation.
        YSCollegeItemFragment fragment = new YSCollegeItemFragment();
        fragment.itemType = itemType;
        Bundle args = new Bundle();
        args.putInt("itemType", itemType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 创建Fragment
     * @param itemType  标题类型
     * @param classifyType  分类类型
     * @param curPosition 当前页面下标
     * @return {@link YSCollegeItemFragment}
     */
    public static YSCollegeItemFragment getYSCollegeItemFragment(int itemType, int classifyType,
                                                                 int curPosition){
        // Like the one-argument factory, but also keeps classifyType and curPosition;
        // onEvent(FragmentToggleEvent) compares curPosition with the event code.
        YSCollegeItemFragment fragment = new YSCollegeItemFragment();
        fragment.itemType = itemType;
        fragment.classifyType = classifyType;
        fragment.curPosition = curPosition;
        Bundle args = new Bundle();
        args.putInt("itemType", itemType);
        args.putInt("classifyType", classifyType);
        args.putInt("curPosition", curPosition);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_ys_college_item;
    }

    @Override
    public void initView() {
        // 注册 ButterKnife
        ButterKnife.bind(this, mRoot);
        // Argument values win, and each field is its own default, so a missing key keeps what the
        // factory set, or 0 after recreation.
        Bundle args = getArguments();
        if (null != args) {
            itemType     = args.getInt("itemType", itemType);
            classifyType = args.getInt("classifyType", classifyType);
            curPosition  = args.getInt("curPosition", curPosition);
        }
        // 注册订阅者
        EventBus.getDefault().register(this);
        // 创建适配器
        itemAdapter = new YSCollegeItemAdapter<>(mActivity, new ArrayList<>(), itemType);
        // Only onChanged is overridden, so the empty text and refresh layout swap visibility on
        // full notifyDataSetChanged calls, not on item-range notifications.
        itemAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                ViewUtils.reverseVisibilitys(itemAdapter.getItemCount() == 0, vid_fysci_empty_data,
                        vid_fysci_refresh);
            }
        });
        vid_fysci_recycler.setAdapter(itemAdapter);
        vid_fysci_recycler.setLayoutManager(new LinearLayoutManager(mActivity));

        // The presenter needs both types before loadData at the end of this method sends the first
        // request.
        mPresenter
                .setItemType(itemType)
                .setClassifyType(classifyType);

        // 填充整个页面的场合
        if (itemType == YSCollegeItem.YS_COURSE_TYPE_MAIN) {
            // For the main course type the fill view is pushed down by getFillHeight and the empty
            // text is recentred; any failure here, such as params that are not FrameLayout params,
            // is swallowed and the layout's defaults stay.
            try {
                // 获取填充View - 并填充到对应大小
                View fillView = ViewUtils.findViewById(mRoot, R.id.vid_fysci_fill_view);
                ViewUtils.setMargin(fillView, 0, getFillHeight(), 0, 0);
                // 重置空布局到中间位置
                ViewUtils.setMargin(vid_fysci_empty_data, 0);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) vid_fysci_empty_data.getLayoutParams();
                params.gravity = Gravity.CENTER;
                vid_fysci_empty_data.setLayoutParams(params);
            } catch (Exception ignored) { }
        }

        // 显示加载中
        if (itemType == YSCollegeItem.YS_INFORMATION || itemType == YSCollegeItem.YS_INTERVIEW) {
            // Only these two types show the loading dialog on first load; onInformationList hides
            // it.
            showDelayDialog();
        }

        // 更换为收藏的提示文字
        if (itemType == YSCollegeItem.YS_COLLECTION_ARTICLE || itemType == YSCollegeItem.YS_COLLECTION_COURSE) {
            // Both collection types replace the default empty text; other types keep the layout's
            // text.
            TextViewUtils.setText(vid_fysci_empty_data, "暂无收藏");
        }

        // 刷新数据
        loadData(true);
    }

    @Override
    public void initListener() {
        super.initListener();

        // 取消OverScrollDrag
        vid_fysci_refresh.setEnableOverScrollDrag(false);
        // 刷新、加载更多监听
        vid_fysci_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 加载更多
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 刷新
                loadData(true);
            }
        });


        // 列表点击跳转
        itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any exception, such as a null item at that position, is swallowed, so a failed
                // lookup just ignores the tap.
                try {
                    // 条目
                    YSCollegeItemBean.ListBean bean = itemAdapter.getItem(position);
                    // 资讯信息 Id
                    int informationId = bean.id;
                    // 收藏列表的场合 -> Id在businessId中
                    if (itemType == YSCollegeItem.YS_COLLECTION_ARTICLE || itemType == YSCollegeItem.YS_COLLECTION_COURSE) {
                        // Collection rows carry the target entry's id in businessId, while other
                        // lists use id directly.
                        informationId = bean.businessId;
                    }
                    // 按条目类型跳转到对应详情页
                    switch (bean.umartType) {
                        // An umartType matching none of the three cases opens nothing.
                        case YSCollegeItem.ENUM_INFORMATION:
                            SkipUtil.skipToYSCollegeDetailsActivity(mActivity, YSCollegeItem.YS_DETAILS_INFORMATION, informationId);
                            break;
                        case YSCollegeItem.ENUM_INTERVIEW:
                            SkipUtil.skipToYSCollegeDetailsActivity(mActivity, YSCollegeItem.YS_DETAILS_INTERVIEW, informationId);
                            break;
                        case YSCollegeItem.ENUM_EXCELLENT_COURSES:
                            SkipUtil.skipToYSCollegeDetailsActivity(mActivity, YSCollegeItem.YS_DETAILS_EXCELLENT_COURSES, informationId);
                            break;
                    }
                } catch (Exception ignored) { }
            }
        });

        // 列表长按删除操作
        itemAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                try {
                    // 收藏列表的场合
                    if (itemType == YSCollegeItem.YS_COLLECTION_ARTICLE || itemType == YSCollegeItem.YS_COLLECTION_COURSE) {
                        // The confirm button's handler asks the presenter to remove the favourite;
                        // returning true marks the long press as handled.
                        new OperateDialog(getActivity(), new OperateDialog.ButtonOnClick() {
                            @Override
                            public void onRight(OperateDialog dialog) {
                                dialog.dismiss();
                                try {
                                    YSCollegeItemBean.ListBean bean = itemAdapter.getItem(position);
                                    // The dialog shown here is hidden in onCollection; if building
                                    // the request throws, it is hidden at once in the catch below.
                                    showDelayDialog();
                                    // 取消收藏
                                    mPresenter.setCollectionStatus(bean.umartType, bean.businessId,
                                            0, bean);
                                } catch (Exception ignored2) {
                                    hideDelayDialog();
                                }
                            }
                        })
                                .setContent("确定取消收藏吗？")
                                .setRightText("确定")
                                .show();
                        return true;
                    }
                } catch (Exception ignored) { }
                // Lists that are not collections, or any exception, return false and leave the
                // long press unhandled.
                return false;
            }
        });

        // 滚动监听
        vid_fysci_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The button shows once the list has scrolled at least 80 percent of the screen
                // height, e.g. 1600 px on a 2000 px screen, and hides again below that.
                super.onScrolled(recyclerView, dx, dy);

                // 超过约定距离的时候
                boolean check = ProjectUtils.getScrollY(recyclerView) >= ScreenUtils.getScreenHeight() * 0.8F;

                // 超过一定距离的时候进行显示
                ViewUtils.setVisibility(check, vid_fysci_top_igview);
            }
        });
    }

    /**
     * 视图点击事件
     */
    @OnClick({R.id.vid_fysci_top_igview})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the back-to-top image is handled here.
        int id = v.getId();
        if (id == R.id.vid_fysci_top_igview) { onBackTop(vid_fysci_top_igview); }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onInformationList(boolean isSuccess, boolean isLoadMore, YSCollegeItemBean bean) {
        // isSuccess and isLoadMore are not read; checkData decides everything from the bean,
        // treating null as no data.
        try{ hideDelayDialog(); } catch (Exception ignored1) { }

        try{ checkData(bean); } catch (Exception ignored) { }
    }

    @Override
    public void onCollection(boolean isSuccess, String msg, int operate, YSCollegeItemBean.ListBean bean) {
        try{ hideDelayDialog(); } catch (Exception ignored) { }
        // 取消收藏的场合
        try {
            // On success, removes the bean handed back with the result. The full notify that follows
            // lets the adapter observer show the empty text when the list becomes empty.
            if (isSuccess) itemAdapter.getData().remove(bean);
        } catch (Exception ignored) { }
        try {
            // Runs whether or not the removal happened, so the adapter observer re-checks the
            // empty state either way.
            itemAdapter.notifyDataSetChanged();
        } catch (Exception ignored) { }
    }

    // =

    /**
     * 数据加载处理
     * @param isRefresh 是否重新刷新
     */
    private void loadData(boolean isRefresh) {
        // Refresh resets the page controller and asks for its page with request code 10; load-more
        // asks for the next page number with code 11.
        if (isRefresh) {
            mPresenter.loadInformationList(10, pageAssist.reset().getPage());
        } else {
            mPresenter.loadInformationList(11, pageAssist.getPage() + 1);
        }
    }

    private void checkData(YSCollegeItemBean bean) {
        // 没有数据的场合
        if (bean == null) {
            // A null bean only stops both indicators; the list is left as it was.
            vid_fysci_refresh.finishLoadMore();
            vid_fysci_refresh.finishRefresh();
        } else {
            // If the controller already reports the last page, the incoming bean is not applied:
            // only the indicators stop and no-more-data is set.
            if (pageAssist.isLastPage()) {
                vid_fysci_refresh.finishLoadMore();
                vid_fysci_refresh.finishRefresh();
                // 这里上拉加载完成，没有更多数据
                vid_fysci_refresh.setNoMoreData(true);
            } else {
                // 实体不为空的场合
                if (bean != null) {
                    // Page state comes from the response; when it marks the first page the adapter
                    // is cleared before appending, so a refresh replaces old rows instead of
                    // adding to them.
                    pageAssist.setLastPage(bean.isLastPage).setPage(bean.pageNum);
                    // 判断是否为第一页
                    if (pageAssist.isFirstPage()) itemAdapter.setData(new ArrayList<>());
                    // 判断是否为最后一页
                    if (pageAssist.isLastPage()) {
                        // On the last page the footer is set to no-more-data; otherwise the flag
                        // is cleared so load-more works again after a refresh.
                        vid_fysci_refresh.finishRefresh();
                        // 这里上拉加载完成，没有更多数据
                        vid_fysci_refresh.setNoMoreData(true);
                    } else {
                        vid_fysci_refresh.finishLoadMore();
                        vid_fysci_refresh.finishRefresh();
                        // 重置没有更多数据
                        vid_fysci_refresh.setNoMoreData(false);
                    }
                    itemAdapter.addAll(bean.list);
                }
            }
        }
        // 判断列表是否存在数据
        ViewUtils.reverseVisibilitys(itemAdapter.getItemCount() == 0, vid_fysci_empty_data,
                vid_fysci_refresh);

        // The full notify also fires the adapter observer, which repeats the visibility check
        // above.
        itemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackTop(View view) {
        super.onBackTop(view);
        // 滚动到头部
        vid_fysci_recycler.scrollToPosition(0);
        ViewUtils.setVisibility(false, view);

        // 滚动到上面一些
        HandlerUtils.postRunnable(new Runnable() {
            @Override
            public void run() {
                try {
                    // Three hundred ms after the jump to position 0, the list scrolls by minus the
                    // x88 dimension and the button is hidden again; errors here are ignored.
                    vid_fysci_recycler.scrollBy(0, -(int) ResourceUtils.getDimension(R.dimen.x88));
                    ViewUtils.setVisibility(false, view);
                } catch (Exception ignored) { }
            }
        }, 300L);
    }

    /**
     * 返回顶部事件接收回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoBackTopEvent event) {
        // Any event of this type hides the button; its contents are not read.
        if (event != null) { ViewUtils.setVisibility(false, vid_fysci_top_igview); }
    }

    /**
     * 更新显示
     * @param event 显示Fragment的事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FragmentToggleEvent event) {
        if (event != null) {
            try {
                // The frame fills the parent when the event code matches curPosition; otherwise
                // its height is getFillHeight, e.g. 1760 px. Errors are ignored.
                int newHeight = event.equalsCode(curPosition) ? FrameLayout.LayoutParams.MATCH_PARENT : getFillHeight();
                vid_fysci_frame.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, newHeight));
            } catch (Exception ignored) { }
        }
    }

    // = 参数相关 =

    /**
     * 填充大小
     */
    int marginTop = -1;

    public int getFillHeight() {
        // -1 marks a value not yet computed; it is worked out on the first call and reused.
        // Example: a 2000 px screen, a 60 px status bar and an x180 dimension of 180 px give 2000
        // − 60 − 180 = 1760.
        if (marginTop == -1) {
            marginTop = ScreenUtils.getScreenHeight()
                    - ScreenUtils.getStatusBarHeight()
                    - (int) ResourceUtils.getDimension(R.dimen.x180);
        }
        return marginTop;
    }
}
