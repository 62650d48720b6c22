/*
 * Shows reduced-price commodity rows (activity price, struck-through selling price, reduction
 * amount, first label) and drives each row's status button from the state set by setStatus. The
 * caller's list is held by reference and read on every bind, so changes to it appear after a
 * notify call. In state 1 the status button goes to OnNoticeClickListener; otherwise it opens the
 * commodity detail page. A tap on the whole row also opens that page, after telling
 * ItemClickListener. Both listeners are optional.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.ReducepriceBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.SpanUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class ReducePriceCommodityListAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * Created once from the constructor's context and reused for every row.
     */
    private final LayoutInflater mInflater;
    /**
     * Must be non-null while the list is shown, since getItemCount and onBindViewHolder read it
     * without a check.
     */
    private List<ReducepriceBean.ListBean> mList;
    /**
     * Zero until setStatus is called; the binder only reacts to 1 and 2.
     */
    private int mActivityStatus;
    private TrackGet trackGet;


    /**
     * 提醒按钮点击监听
     */
    private OnNoticeClickListener mListener;
    public interface OnNoticeClickListener{
        void onNoticeClick(ReducepriceBean.ListBean bean,int position);
    }
    public void setOnNoticeClickListener(ReducePriceCommodityListAdapter.OnNoticeClickListener listener){
        this.mListener = listener;
    }

    public ReducePriceCommodityListAdapter(Context context, List<ReducepriceBean.ListBean> list, TrackGet trackGet) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.trackGet=trackGet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_reduceprice, parent, false);
        return new ReducePriceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ReducePriceViewHolder viewHolder = (ReducePriceViewHolder) holder;
        final ReducepriceBean.ListBean bean = mList.get(position);
        //图片展示
        GlideUtils.display(mContext, bean.getPicUrl(), viewHolder.mComodtityIv, R.drawable.placeholder_upload_img);
        //有活动浮标图片
        if (bean.getFloatImgUrl() != null) {
            // Only a null float image URL hides the badge; an empty string still shows it and is
            // passed to GlideUtils.
            viewHolder.mActivityIv.setVisibility(View.VISIBLE);
            //活动图片展示
            GlideUtils.display(mContext, bean.getFloatImgUrl(), viewHolder.mActivityIv);
        } else {
            viewHolder.mActivityIv.setVisibility(View.GONE);
        }
        // A fresh builder per bind, so the name and its icon never carry over from a previous row.
        SpanUtils span = new SpanUtils();
        //是否显示立减价模块
        viewHolder.mReducePriceRl.setVisibility(bean.getShowStatus() == 1 ? View.VISIBLE : View.GONE);
        //立减价金额
        viewHolder.mReducepriceTv.setText(bean.getActivityReducePrice() + "");
        //拼接商品名
        ProjectUtils.appendNameICON(span, bean.manageType);
        // The icon span for manageType goes in first, so it sits in front of the name.
        span.append(StringUtils.checkValue(bean.getCommodityName()));
        viewHolder.mCommodityNameTv.setText(span.create());
        //活动价
        viewHolder.mCurrentpriceTv.setText(ProjectUtils.formatDouble(bean.getActivityPrice()));
        //商品原始金额
        viewHolder.mOriginalpriceTv.setText(ProjectUtils.formatDouble(bean.getSellingPrice()));
        // setFlags replaces all paint flags with these two, striking through the original price
        // while keeping anti-aliasing.
        viewHolder.mOriginalpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        //是否显示已抢光视图
        viewHolder.mSelloutIv.setVisibility(bean.getActivityLabelType() == 2 ? View.VISIBLE : View.GONE);
        //是否显示其他标签
        if (bean.getLabels() != null && bean.getLabels().size() > 0) {
            // Only the first label is shown; further labels are ignored.
            viewHolder.mGreentagTv.setVisibility(View.VISIBLE);
            viewHolder.mGreentagTv.setText(StringUtils.checkValue(bean.getLabels().get(0)));
        } else {
            viewHolder.mGreentagTv.setVisibility(View.GONE);
        }
        // Status text and selection are set only for state 1, and for state 2 with label type 1 or
        // 2; in other cases the holder keeps what the layout or a previous bind left.
        if (mActivityStatus == 1) {
            //即将开始已提醒
            if (bean.isHasRemind()) {
                viewHolder.mStatusTv.setSelected(false); //选中false变透明色
                viewHolder.mStatusTv.setText("取消提醒");
            }//即将开始未提醒
            else {
                viewHolder.mStatusTv.setSelected(true);//选中true变绿色
                viewHolder.mStatusTv.setText("设置提醒");
            }
        } else if (mActivityStatus == 2) {
            //正在疯抢
            if (bean.getActivityLabelType() == 1) {
                viewHolder.mStatusTv.setSelected(true);//选中true变绿色
                viewHolder.mStatusTv.setText("正在疯抢");
            }//已抢光
            else if (bean.getActivityLabelType() == 2) {
                viewHolder.mStatusTv.setSelected(false);//选中false变透明色
                viewHolder.mStatusTv.setText("已抢光");
            }
        }
        // position is the one from this bind; in state 1 without a notice listener, the tap falls
        // through to the detail page.
        viewHolder.mStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //即将开始
                if (mActivityStatus == 1 && mListener != null) {
                    mListener.onNoticeClick(bean, position);
                }else {
                    SkipUtil.skipToCommodityDetailActivity(mContext, bean.getCommodityId(), TrackGet.getTrackInterface(trackGet));
                }

            }
        });
        // The item listener runs before navigation and cannot stop it; the detail page opens on
        // every row tap.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(bean);
                }
                SkipUtil.skipToCommodityDetailActivity(mContext, bean.getCommodityId(), TrackGet.getTrackInterface(trackGet));
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Only stores the state; rows change on their next bind, so a notify call is needed to redraw
     * them.
     */
    public void setStatus(int status) {
        this.mActivityStatus = status;
    }


    /**
     * The constructor binds all ten annotated views through ButterKnife; the fields are
     * package-visible so the binding class can set them.
     */
    protected class ReducePriceViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.comodtity_iv)
        ImageView mComodtityIv;
        @BindView(R.id.activity_iv)
        ImageView mActivityIv;
        @BindView(R.id.sellout_iv)
        ImageView mSelloutIv;
        @BindView(R.id.reduceprice_tv)
        TextView mReducepriceTv;
        @BindView(R.id.currentprice_tv)
        TextView mCurrentpriceTv;
        @BindView(R.id.originalprice_tv)
        TextView mOriginalpriceTv;
        @BindView(R.id.greentag_tv)
        TextView mGreentagTv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;
        @BindView(R.id.commodityname_tv)
        TextView mCommodityNameTv;
        @BindView(R.id.reduceprice_rl)
        RelativeLayout mReducePriceRl;

        public ReducePriceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * item点击监听
     */
    private ReducePriceCommodityListAdapter.ItemClickListener mItemClickListener;

    /**
     * Informed of a row tap before the adapter opens the detail page itself.
     */
    public interface ItemClickListener {
        void onItemClick(ReducepriceBean.ListBean bean);
    }

    /**
     * Passing null turns the callback off; navigation on a row tap still happens.
     */
    public void setOnItemClickListener(ReducePriceCommodityListAdapter.ItemClickListener listener) {
        this.mItemClickListener = listener;
    }

}
