/*
 * Feeds a RecyclerView with limited-time purchase products, optionally preceded by one countdown
 * header row. Whether the header exists depends only on remainingTime, which getItemCount,
 * getItemViewType and the index shift in initCommodityHolder all read, so they must stay in step.
 * When the header's countdown finishes, its listener zeroes remainingTime and refreshes the whole
 * list, which drops the header. Row clicks open the product detail page. The status button either
 * does the same or, for reminder items, passes the item to the listener set through
 * setOnNoticeClickListener, and cancleTime stops the bound countdown from outside.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.PurchaseLimitCommodityBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.widget.LimiteTime;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.SpanUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * describe ：限时购 Adapter
 *
 */

public class CountDownCommodityFAdapter extends RecyclerView.Adapter {

    private List<PurchaseLimitCommodityBean.ListBean> mList;

    /**
     * The header row exists only while this is above 0. The countdown widget sets it to 0 when it
     * finishes, and the adapter then notifies the list.
     */
    private long remainingTime;
    /**
     * Holds the countdown widget from the most recently bound header so cancleTime can stop it,
     * and stays null if no header was ever bound.
     */
    private LimiteTime mTimeTv;
    private Context mContext;
    private final LayoutInflater mInflater;
    private OnNoticeClickListener mListener;
    private TrackGet trackGet;

    public CountDownCommodityFAdapter(Context context, long remainingTime, List<PurchaseLimitCommodityBean.ListBean> list, TrackGet trackGet) {

        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mList = list;
        this.remainingTime = remainingTime;
        this.trackGet = trackGet;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 is the countdown header, and any other value gets a product row, matching the 1/2
        // split in getItemViewType.
        if (viewType == 1) {
            View view = mInflater.inflate(R.layout.countdown_time, parent, false);
            return new TimeViewHolder(view);
        } else {
            View view = mInflater.inflate(R.layout.countdown_commodity, parent, false);
            return new CommodityViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            initTimeViewHolder(holder);
        } else {
            initCommodityHolder(holder, position);
        }

    }

    private void initCommodityHolder(RecyclerView.ViewHolder holder, final int position) {

        CommodityViewHolder commodityHolder = (CommodityViewHolder) holder;
        // With a header present, adapter position 1 maps to list index 0, and without one,
        // positions map directly.
        final PurchaseLimitCommodityBean.ListBean bean = mList.get(remainingTime > 0 ? position - 1 : position);
        //商品
        GlideUtils.displayDefaultCrop(mContext, bean.getPicUrl(), commodityHolder.mCommodityIv);
        //是否活动  图片展示
        if (bean.getFloatImgUrl() != null) {
            commodityHolder.mCommodityactivityIv.setVisibility(View.VISIBLE);
            GlideUtils.displayDefaultCrop(mContext, bean.getFloatImgUrl(),commodityHolder.mCommodityactivityIv);
        } else {
            commodityHolder.mCommodityactivityIv.setVisibility(View.GONE);
        }
        //商品名称
        SpanUtils spanUtils = ProjectUtils.createGlobalPurchase(bean.isHasGlobalPurchase());
        ProjectUtils.appendNameICON(spanUtils, bean.manageType);
        spanUtils.append(StringUtils.checkValue(bean.getCommodityName()));
        commodityHolder.mCommoditynameTv.setText(spanUtils.create());

        //活动价格
        SpannableString span = new SpannableString("¥" + ProjectUtils.formatDouble(bean.getActivityPrice()));
        // The last three characters are drawn at half size, so "¥12.50" shows ".50" smaller if
        // formatDouble ends in two decimals; the text needs at least three characters for the
        // start index to be valid.
        span.setSpan(new RelativeSizeSpan(0.5f), span.length() - 3, span.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        commodityHolder.mCurrentpriceTv.setText(span);
        //吊牌价格
        commodityHolder.mOriginalpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        commodityHolder.mOriginalpriceTv.setText("¥" + StringUtils.checkValue(ProjectUtils.formatDouble(bean.getSellingPrice())));
        //是否售空
        commodityHolder.mCommoditySellout.setVisibility(bean.getInventory() == 0 ? View.VISIBLE : View.GONE);
        //显示进度条
        commodityHolder.mProgressbar.setProgress(bean.getTotalInventory() == 0 ? 100 : Math.round((bean.getTotalInventory() - bean.getInventory()) * 100f / bean.getTotalInventory()));
        // The label reads the value back from the bar, so it shows the number the bar actually
        // holds.
        commodityHolder.mProgressTv.setText("已抢" + commodityHolder.mProgressbar.getProgress() + "%");
        //活动 类型
        switch (bean.getActivityLabelType()) {
            case 1: //有库存
                commodityHolder.mStatusTv.setSelected(true);
                commodityHolder.mStatusTv.setText("马上抢");
                break;
            case 2: //售空
                commodityHolder.mStatusTv.setSelected(false);
                commodityHolder.mStatusTv.setText("已抢光");
                break;
            case 3: //提醒
                commodityHolder.mProgressbar.setVisibility(View.GONE);
                commodityHolder.mProgressTv.setVisibility(View.GONE);
                if (bean.isHasRemind()) {
                    commodityHolder.mStatusTv.setSelected(false);
                    commodityHolder.mStatusTv.setText("取消提醒");
                } else {
                    commodityHolder.mStatusTv.setSelected(true);
                    commodityHolder.mStatusTv.setText("设置提醒");
                }

                break;
        }
        //item 被点击
        commodityHolder.mCountDownRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TrackUtils.listPageClick("限时购", bean.getCommodityId() + "", bean.getCommodityName());
                SkipUtil.skipToCommodityDetailActivity(mContext, bean.getCommodityId(), TrackGet.getTrackInterface(trackGet));
            }
        });
        //状态  被点击
        commodityHolder.mStatusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reminder items hand the item and its adapter position, including the header
                // offset, to the registered listener instead of navigating.
                if (bean.getActivityLabelType() == 3) {//提醒
                    mListener.onNoticeClick(bean, position);
                } else {
                    SkipUtil.skipToCommodityDetailActivity(mContext, bean.getCommodityId(), TrackGet.getTrackInterface(trackGet));
                }
            }
        });
    }

    private void initTimeViewHolder(RecyclerView.ViewHolder holder) {
        TimeViewHolder timeHolder = (TimeViewHolder) holder;
        timeHolder.mTimeTv.setTime(remainingTime);
        mTimeTv = timeHolder.mTimeTv;
        timeHolder.mTimeTv.setOnFinishListener(new LimiteTime.OnFinishListener() {
            @Override
            public void onfinish() {
                // From here on getItemCount and getItemViewType no longer reserve a header row, so
                // the list is told that every row moved up by one.
                remainingTime = 0;
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra slot is reserved for the header while the countdown is running.
        if (remainingTime > 0) {
            return mList.size() + 1;
        } else {
            return mList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only while time remains; every other position is
        // a product row.
        if (position == 0 && remainingTime > 0){
            return 1;
        }else{
            return 2;
        }
    }

    /**
     * Does nothing when no header has been bound yet.
     */
    public void cancleTime() {
        if (mTimeTv != null) {
            mTimeTv.cancelTime();
        }
    }

    //ButterKnife
    protected class TimeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.time_tv)
        LimiteTime mTimeTv;
        @BindView(R.id.time_rl)
        RelativeLayout mTimeRl;

        /**
         * ButterKnife.bind fills the annotated fields through the matching _ViewBinding class,
         * which fails if the header layout lacks any of the three ids.
         */
        public TimeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    protected class CommodityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commodity_iv)
        ImageView mCommodityIv;
        @BindView(R.id.commodityactivity_iv)
        ImageView mCommodityactivityIv;
        @BindView(R.id.commodity_sellout)
        ImageView mCommoditySellout;
        @BindView(R.id.commodityname_tv)
        TextView mCommoditynameTv;
        @BindView(R.id.progressbar)
        ProgressBar mProgressbar;
        @BindView(R.id.progress_tv)
        TextView mProgressTv;
        @BindView(R.id.currentprice_tv)
        TextView mCurrentpriceTv;
        @BindView(R.id.originalprice_tv)
        TextView mOriginalpriceTv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;
        @BindView(R.id.countdown_rl)
        RelativeLayout mCountDownRl;

        /**
         * Binding happens once per created holder, and onBindViewHolder then reuses these fields
         * for every item shown in it.
         */
        public CommodityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Must be set before a reminder button is tapped, since the click handler calls the listener
     * without a null check.
     */
    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        mListener = listener;
    }

    public interface OnNoticeClickListener {

        /**
         * position is the adapter position at bind time, so while the header is shown it is one
         * more than the item's index in the list.
         */
        void onNoticeClick(PurchaseLimitCommodityBean.ListBean bean, int position);
    }

}
