/*
 * Lazily loads the commodities of one kind and lists them, passing item taps to the listener
 * handed to newInstance. initView binds the views, reads kindId from the arguments and creates the
 * presenter; lazyLoad asks the presenter for the list, and getCommodity builds the adapter. The
 * isFirst flag stops repeat loads once a list has arrived and is reset when the view is destroyed.
 */
package com.solririo.laiai.ui.fragment.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragmentToLazyLoad;
import com.solririo.laiai.model.bean.commodity.CollectCommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityKindBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.mvp_architecture.order.CollectOrderFMVP;
import com.solririo.laiai.ui.adapter.order.CollectOrderFragmentAdapter;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import java.util.List;

public class CollectOrderFragment extends BaseFragmentToLazyLoad implements CollectOrderFMVP.View {

    private int mKindId;
    @BindView(R.id.recylerview)
    RecyclerView mRecylerview;
    Unbinder unbinder;
    private CollectOrderFMVP.Presenter mPresenter;

    /**
     * Per instance, set by newInstance. It is not kept in the arguments Bundle, so a fragment
     * restored by the system has no listener.
     */
    private OnItemClickListener mListener;

    private TrackItem trackItem;
    /**
     * Stays true until a non-null list arrives; it gates the request in lazyLoad.
     */
    private boolean isFirst = true;
    
    public interface OnItemClickListener {
        void onClickListener(CollectCommodityBean bean);
    }
    /**
     * The kind id and tracking data go into the arguments Bundle, which initView reads back.
     */
    public static CollectOrderFragment newInstance(OnItemClickListener listener,
                                                   CommodityKindBean bean, TrackItem trackItem) {
        CollectOrderFragment fragment = new CollectOrderFragment();
        fragment.mListener = listener;
        Bundle bundle = new Bundle();
        bundle.putInt("kindId", bean.getKindId());
        TrackItem.insertBundle(bundle, trackItem);
        fragment.setArguments(bundle);
        return fragment;
    }
    
    @Override
    protected int setContentView() {

        return R.layout.fragment_collect_order;
    }

    @Override
    protected void initView() {

        TrackUtils.listPageShow("凑单");
        unbinder = ButterKnife.bind(this, view);
        // The key written by newInstance.
        mKindId = getArguments().getInt("kindId");
        mPresenter = new CollectOrderFMVP.Presenter(this);

    }

    @Override
    protected void lazyLoad() {
        // After one list has arrived, later lazyLoad calls send no new request.
        if (isFirst) {
            mPresenter.getCommodity(mKindId);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        if (mPresenter != null) {
            mPresenter.destroyView();
        }
        // A recreated view has an empty RecyclerView, so the next lazyLoad must fetch again.
        isFirst = true;
    }

    @Override
    public void getCommodity(List<CollectCommodityBean> allCollectCommodity) {
        // A null list leaves isFirst true, so the next lazyLoad retries the request.
        if (allCollectCommodity != null) {
            isFirst = false;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            mRecylerview.setLayoutManager(linearLayoutManager);
            // Tracking data is fetched through getTrackItem each time the adapter asks for it, not
            // copied in here.
            CollectOrderFragmentAdapter adapter = new CollectOrderFragmentAdapter(mActivity, mListener, allCollectCommodity, new TrackGet() {
                @Override
                public TrackItem getTrackInterface() {
                    return getTrackItem();
                }
            });
            mRecylerview.setAdapter(adapter);
        }


    }


    

}
