package com.solririo.laiai.ui.fragment.main_tab;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.TaskMessageBean;
import com.solririo.laiai.model.event.ReFreshNews;
import com.solririo.laiai.model.event.TaskReadTipsEvent;
import com.solririo.laiai.mvp_architecture.main_tab.TaskTabMVP;
import com.solririo.laiai.ui.adapter.task.TaskFragmentAdapter;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ViewUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务主导航
 */
public class TaskFragment extends BaseFragment implements TaskTabMVP.View {

    /**
     * Unregisters from EventBus to match the register call in initView, so events stop reaching
     * this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
    }

    @BindView(R.id.view_status_bar)
    View mViewStatusBar;

    @BindView(R.id.vid_fmtt_refresh)
    SmartRefreshLayout vid_fmtt_refresh;
    @BindView(R.id.vid_fmtt_recylerview)
    RecyclerView vid_fmtt_recylerview;
    /**
     * Bound through TaskFragment_ViewBinding, which wraps it in a debouncing listener. The id
     * check keeps other views routed here from opening the settings screen.
     */
    @OnClick(R.id.vid_fmtt_setting_tv)
    @Override
    public void onClick(View oView) {
        int i = oView.getId();
        if (i == R.id.vid_fmtt_setting_tv) {
            //任务通知设置界面
            SkipUtil.skipToTaskMessageNotifySettingActivity(mActivity);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_main_tab_task;
    }

    TaskTabMVP.Presenter mPresenter = new TaskTabMVP.Presenter(this);

    TaskFragmentAdapter mAdapter;
    int page = 1;

    @Override
    public void initView() {
        // Binding must come before any use of the bound fields below, because they stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this, mRoot);

        ProjectUtils.initStatusBar(ViewUtils.findViewById(mRoot, R.id.view_status_bar));
        EventBus.getDefault().register(this);

        vid_fmtt_recylerview.setLayoutManager(new LinearLayoutManager(mActivity));
        vid_fmtt_recylerview.setAdapter(mAdapter = new TaskFragmentAdapter(mActivity));
        //刷新和加载
        vid_fmtt_refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                if(null != mPresenter){
                    mPresenter.getNewsList(page,11);
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if(null != mPresenter){
                    // Resets to page 1 before the request, because a successful load increments
                    // page. Clearing the no-more-data lock lets paging resume after a previous
                    // last page.
                    page = 1;
                    vid_fmtt_refresh.setNoMoreData(false);
                    mPresenter.getNewsList(page,10);
                }
            }
        });
    }
    boolean isFirst = true;

    @Override
    public void onResume() {
        super.onResume();
        //检查是否有未读
        TaskTabMVP.getReadTipDetail();
        //适配器标记需要刷新时，刷新列表
        if (!isFirst) {
            // While isFirst is true, page 1 loads on every resume. Otherwise it loads only when
            // the adapter flags a refresh, and the flag is cleared so that happens once per flag.
            if(mAdapter.isRefresh()){
                mPresenter.getNewsList(page = 1,10);
                mAdapter.setRefresh(false);
            }
        } else {
            mPresenter.getNewsList(page = 1,10);
        }
    }

    boolean isFirstSwitch = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ReFreshNews event) {
            // The first ReFreshNews event is ignored. Each later one reloads page 1.
            if(isFirstSwitch){
                isFirstSwitch = false;
            }else{
                mPresenter.getNewsList(page = 1 ,10);
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TaskReadTipsEvent event) {
        if (event != null) {
            if (mAdapter != null) {
                mAdapter.hasNewMessage(event.display);
            }
        }
    }

    @Override
    public void reFreshMessageList(TaskMessageBean bean) {//刷新列表
        loadMessageList(false,bean);
    }

    @Override
    public void LoadMoreMessageList(TaskMessageBean bean) {//加载列表
        loadMessageList(true,bean);
    }
    private void loadMessageList(boolean isLoadMore,TaskMessageBean bean){
        // A null bean leaves the refresh or load-more indicator running. Only getDataError stops
        // it in that case.
        if (bean != null) {
            //响应刷新结果
            if(!isLoadMore){
                mAdapter.clearData();
                vid_fmtt_refresh.finishRefresh();
            }else{
                vid_fmtt_refresh.finishLoadMore();
            }
            //填充数据
            mAdapter.addMessageList(bean.getList());
            if (bean.isIsLastPage()) {
                //锁定不加载更多
                vid_fmtt_refresh.setNoMoreData(true);
            }
            // Advances only after a non-null result, so the next load-more asks for the following
            // page. For example, after a refresh page goes from 1 to 2.
            page ++ ;
        }
    }

    @Override
    public void getDataError() {
        // Guarded because the bound view is null after unbind. Both indicators are stopped because
        // the failed request could be either kind.
        if(vid_fmtt_refresh != null){
            vid_fmtt_refresh.finishRefresh();
            vid_fmtt_refresh.finishLoadMore();
        }
    }
}
