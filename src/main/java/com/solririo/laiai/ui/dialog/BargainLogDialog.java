/*
 * Lists the friends who helped cut a bargain order's price in a bottom sheet dialog that loads
 * records ten at a time. onCreate sets the window to full width at the bottom, binds the views and
 * calls initView. initView installs the load-more handler, attaches the adapter over the shared
 * mList and requests the first page. Each successful response with a list appends to mList,
 * refreshes the adapter and advances page, so page names the next page to fetch; the last page
 * turns load-more off.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.solririo.laiai.model.bean.commodity.BargainLogBean;
import com.solririo.laiai.model.net.HttpService;
import com.solririo.laiai.ui.adapter.commodity.BargainDialogAdapter;

import java.util.ArrayList;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;

/**
 * <pre>
 *     desc   : 好友帮砍记录Dialog
 * </pre>
 */
public class BargainLogDialog extends Dialog {
    @BindView(R.id.title_tv)
    TextView mTitleTv;
    @BindView(R.id.close_iv)
    ImageView mCloseIv;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    @BindView(R.id.refresh)
    SmartRefreshLayout mRefresh;
    /**
     * 适配器
     */
    private BargainDialogAdapter mAdapter;
    /**
     * Shared by the adapter and both request callbacks; this class only appends to it and never
     * clears it.
     */
    private List<BargainLogBean.ListBean> mList = new ArrayList<>();
    private Context mContext;
    private int mBargainOrderId;
    /**
     * The next page number to request. It starts at 1 and goes up by one after each successful
     * response with a list. setPage lets callers change it, which changes what the next load-more
     * asks for.
     */
    private int page = 1;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public BargainLogDialog(Context context, int BargainOrderId) {
        super(context, R.style.ExitDialog);
        mContext = context;
        mBargainOrderId = BargainOrderId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bargainlog);
        setCanceledOnTouchOutside(true);
        Window win = this.getWindow();
        // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height gives a full-width sheet
        // as tall as its content.
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialogStyle);
        win.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        ButterKnife.bind(this, this);

        initView();

    }

    /**
     * detail: 初始化View
     */
    private void initView() {

        // Pull-to-refresh is off, so only the load-more gesture triggers further requests.
        mRefresh.setEnableRefresh(false);
        mRefresh.setEnableOverScrollDrag(false);
        mRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Uses the current page: after a first response that is not the last page, page is
                // 2, so this requests page 2 with 10 items.
                HttpService.getBargainMoreLogs(page, 10, mBargainOrderId, new HoCallback<BargainLogBean>() {
                    @Override
                    public void handleSuccess(String msg, HoBaseResponse<BargainLogBean> response) {
                        /*请求成功，判断是否有下一页*/
                        if (response.data != null && response.data.getList() != null && mRefresh != null) {
                            mList.addAll(response.data.getList());
                            mAdapter.notifyDataSetChanged();
                            ++page;
                            // On the last page, setNoMoreData stops further load-more; otherwise
                            // finishLoadMore ends the loading state so the user can load again.
                            if (response.data.isLastPage()) {
                                mRefresh.setNoMoreData(true);//没有更多数据了
                            } else {
                                mRefresh.finishLoadMore();
                            }
                        }
                    }

                    @Override
                    public void onErrorResponse(String msg, String errorCode) {
                        // page is left unchanged on error, so the next load-more retries the same
                        // page.
                        if (mRefresh != null)
                            mRefresh.finishLoadMore();

                    }
                });

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRecylerview.setLayoutManager(layoutManager);//设置为一个线性布局方式

        mAdapter = new BargainDialogAdapter(mContext, mList);
        mRecylerview.setAdapter(mAdapter);

        // The first page comes from getBargainLogs, a different call from load-more, and only this
        // response sets the title with the total record count.
        HttpService.getBargainLogs(page, 10, mBargainOrderId, new HoCallback<BargainLogBean>() {
            @Override
            public void handleSuccess(String msg, HoBaseResponse<BargainLogBean> response) {
                /*请求成功，判断是否有下一页*/
                if (response.data != null && response.data.getList() != null && mRefresh != null) {
                    mTitleTv.setText("好友帮砍记录（" + response.data.getTotalRecord() + "）");
                    mList.addAll(response.data.getList());
                    mAdapter.notifyDataSetChanged();
                    ++page;
                    if (response.data.isLastPage()) {
                        mRefresh.setNoMoreData(true);//没有更多数据了
                    } else {
                        mRefresh.finishLoadMore();
                    }
                }
            }

            @Override
            public void onErrorResponse(String msg, String errorCode) {
                if (mRefresh != null)
                    mRefresh.finishLoadMore();

            }
        });

    }

    @OnClick(R.id.close_iv)
    public void onViewClicked() {
        //关闭
        dismiss();
    }
}
