/*
 * Adapter that lists equity-issued coupons inside a dialog, one simple row per CouponBean. It uses
 * a single LayoutInflater, created from the constructor's context, to inflate
 * item_couponlist_equity rows whose views the holder binds. Each row then shows four text values
 * from its bean: discount string, date, description and threshold text. The row count is always
 * the size of the list passed in, which the adapter reads directly rather than copying.
 */
package com.solririo.laiai.ui.adapter.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;

import dev.utils.app.ScreenUtils;

import java.util.List;

/**
 * 类描述：权益派券弹框列表
 */
public class EquityCouponListDialogAdapter
        extends RecyclerView.Adapter {

    private final Context mContext;
    private final List<CouponBean> mList;
    private final int mTextwidth;
    private final LayoutInflater mInflater;

    public EquityCouponListDialogAdapter(Context context, List<CouponBean> list) {
        this.mList = list;
        this.mContext = context;
        // Created once here, so every onCreateViewHolder call inflates with the same inflater.
        mInflater = LayoutInflater.from(context);
        mTextwidth = ScreenUtils.getScreenWidth() - 125;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_couponlist_equity, parent, false);
        return new CouPonListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        CouPonListViewHolder couPonHolder = (CouPonListViewHolder) holder;

        CouponBean bean = mList.get(position);
        // A null entry returns before any text is set, so a recycled holder keeps the text of the
        // row it showed before.
        if (bean == null) return;
        couPonHolder.mCouponamountTv.setText(bean.discountValueStr);

        couPonHolder.mCoupontimeTv.setText(bean.dateStr);
        couPonHolder.mCoupondesTv.setText(bean.couponDesc);
        couPonHolder.mCouponlimitTv.setText(bean.thresholdDesc);


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter instance.
     * Its fields are filled by ButterKnife.bind in the constructor.
     */
    protected class CouPonListViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.couponamount_tv)
        TextView mCouponamountTv;
        @BindView(R.id.couponlimit_tv)
        TextView mCouponlimitTv;
        @BindView(R.id.coupondes_tv)
        TextView     mCoupondesTv;
        @BindView(R.id.coupontime_tv)
        TextView     mCoupontimeTv;

        public CouPonListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
