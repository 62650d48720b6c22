/*
 * Shows upcoming bargain goods with picture, a name carrying purchase and manage-type icons,
 * bargain and original price, first label, a reminder button and a live countdown to the start.
 * Row taps log a list click and open the commodity detail; reminder taps go to the listener set by
 * the caller. Countdowns share one state: mapTimer holds a TimerInfo per item, keyed by appUrl,
 * that ties the item to its row's time view. One TimerUtils ticks every second on a Handler to
 * refresh all entries. Entries drop out when their time runs out, and stopTimer ends ticking and
 * clears them.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.BargainGoods;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BargainAdvanceFAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<BargainGoods.ListBean> mList;
    private final LayoutInflater mInflater;
    private TrackGet trackGet;

    public BargainAdvanceFAdapter(Context context, List<BargainGoods.ListBean> list, TrackGet trackGet) {
        this.mContext = context;
        this.mList = list;
        mInflater = LayoutInflater.from(context);
        this.trackGet = trackGet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        final View itemView = mInflater.inflate(R.layout.item_bargainadvance, viewGroup, false);
        return new BargainAdvanceViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder mHolder, final int position) {
        final BargainAdvanceViewHolder holder = (BargainAdvanceViewHolder) mHolder;
        // Position and bean are captured for the click listeners below, so a listener reports the
        // position from this bind.
        final BargainGoods.ListBean bean = mList.get(position);

        GlideUtils.display(mContext, bean.getPicUrl(), holder.mCommoditypicIv, R.drawable.default_images);
        //设置商品名称
        final SpanUtils spanUtils = ProjectUtils.createGlobalPurchase(bean.isHasGlobalPurchase());
        ProjectUtils.appendNameICON(spanUtils, bean.manageType);
        spanUtils.append(StringUtils.checkValue(bean.getCommodityName()));
        holder.mCommoditynameTv.setText(spanUtils.create());
        String price;
        //设置砍价价格
        price = "¥" + ProjectUtils.formatDouble(bean.getBargainPrice());
        SpannableString spannableString = new SpannableString(price);
        // The last three characters are drawn at 70% size, e.g. the .50 of ¥12.50 when the
        // formatted price has two decimals; the price text must be at least three characters long.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - 3, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.mBargainpriceTv.setText(spannableString);
        //设置原价
        holder.mOriginalpriceTv.setText("¥" + bean.getOriginalPrice());
        // The original price is shown unformatted and struck through.
        holder.mOriginalpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //设置标签
        if (bean.getLabels() != null && bean.getLabels().size() > 0) {
            holder.mGreentagTv.setText(bean.getLabels().get(0));
            holder.mGreentagTv.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(bean.getLabels().get(0))) {
                holder.mGreentagTv.setVisibility(View.GONE);
            }
        } else {
            holder.mGreentagTv.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is logged with the fixed list name, the id as text and the name before
                // the detail page opens.
                TrackUtils.listPageClick("砍价预告",
                        bean.getCommodityId() + "",
                        bean.getCommodityName());
                SkipUtil.skipToCommodityDetailActivity(mContext, bean.getCommodityId(), TrackGet.getTrackInterface(trackGet));
            }
        });
        //设置通知
        holder.mNoticeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, reminder taps do nothing.
                if (mListener != null) {
                    mListener.onClick(bean, position);
                }
            }
        });
        //设置倒计时
        putTimer(holder.mTimeTv, bean);
        // The button is selected while no reminder is set, and its text offers to cancel or to set
        // the reminder accordingly.
        holder.mNoticeTv.setSelected(!bean.isHasRemind());
        holder.mNoticeTv.setText(bean.isHasRemind() ? "取消提醒" : "设置提醒");
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields by id, so every one of these views
     * must exist in the item layout.
     */
    protected class BargainAdvanceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commoditypic_iv)
        ImageView mCommoditypicIv;
        @BindView(R.id.commodityname_tv)
        TextView mCommoditynameTv;
        @BindView(R.id.greentag_tv)
        TextView mGreentagTv;
        @BindView(R.id.bargainprice_tv)
        TextView mBargainpriceTv;
        @BindView(R.id.originalprice_tv)
        TextView mOriginalpriceTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.notice_tv)
        TextView mNoticeTv;

        public BargainAdvanceViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setOnNoticeClickListener is called; it may be replaced or cleared at any time.
     */
    private OnNoticeClickListener mListener;

    public interface OnNoticeClickListener {
        void onClick(BargainGoods.ListBean bean, int position);
    }

    public void setOnNoticeClickListener(OnNoticeClickListener listener) {
        this.mListener = listener;

    }

    /**
     * One entry per getKey value: binding another item with the same appUrl replaces the earlier
     * entry.
     */
    private HashMap<String, TimerInfo> mapTimer = new HashMap<>();
    private TimerUtils timer;

    /**
     * 初始化 定时器
     *
     * @param isRun
     */
    private void loadTimer(boolean isRun) {
        // The timer object is created once and reused; later calls only restart or close it.
        if (null == timer)
            timer = new TimerUtils();
        if (isRun) {
            // The Handler is bound to the looper of the thread calling loadTimer, so ticks run
            // there; each tick refreshes every registered entry, and any exception during a tick
            // is swallowed.
            timer.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        Iterator<Map.Entry<String, TimerInfo>> iterator = mapTimer.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, TimerInfo> next = iterator.next();
                            TimerInfo timerInfo = next.getValue();
                            timerInfo.refTime();
                        }
                    } catch (Exception e) {
                    }
                }
            });
            timer.setTriggerLimit(-1);// 设置定时器 触发次数
            timer.setTime(0, 1000);// 1000ms 定时器触发
            timer.startTimer();// 启动定时器
        } else {
            timer.closeTimer();
        }
    }

    /**
     * 获取定时器容器的 Key
     *
     * @param item
     */
    private static String getKey(BargainGoods.ListBean item) {
        // Concatenating with an empty string turns a null appUrl into the text null, so all such
        // items share one key.
        return "" + item.getAppUrl();
    }


    /**
     * 在倒计时的标签 上设置 定时
     *
     * @param tipView
     * @param item    砍价商品对象
     */
    private void putTimer(TextView tipView, BargainGoods.ListBean item) {
        // Constructing TimerInfo registers it in mapTimer, and refTime shows the time at once; the
        // second it consumes is given back. The map is empty afterwards only if that first refresh found the
        // time expired and removed the entry. Otherwise the timer is started if it is not already
        // running.
        TimerInfo timerInfo = new TimerInfo(tipView, item);
        timerInfo.refTime();
        item.setRemainingTime(item.getRemainingTime() + 1000);
        if (mapTimer.size() == 0) {
            // 关闭 循环定时器
            loadTimer(false);
        } else if (null == timer) {
            // 初始化 定时器
            loadTimer(true);
        } else if (!timer.isRunTimer()) {
            // 初始化 定时器
            loadTimer(true);
        }
    }

    /**
     * 清理定时任务刷新
     *
     * @param item
     */
    private void clearTimer(BargainGoods.ListBean item) {
        // A null item removes nothing but still rechecks the timer: an empty map closes it, and
        // otherwise it is started if absent or stopped.
        if (item != null) {
            // 清理容器
            mapTimer.remove(getKey(item));
        }
        if (mapTimer.size() == 0) {
            // 关闭 循环定时器
            loadTimer(false);
        } else if (null == timer) {
            // 初始化 定时器
            loadTimer(true);
        } else if (!timer.isRunTimer()) {
            // 初始化 定时器
            loadTimer(true);
        }
    }

    /**
     * 停止定时器
     */
    public void stopTimer() {
        // 关闭定时器
        loadTimer(false);
        // 清理容器
        mapTimer.clear();
    }

    /**
     * Each instance stays in mapTimer from construction until its countdown ends or the map is
     * cleared.
     */
    class TimerInfo {
        /**
         * 标签
         */
        TextView tipView;
        /**
         * 砍价商品对象
         */
        BargainGoods.ListBean item;

        public TimerInfo(TextView tipView, BargainGoods.ListBean item) {
            this.tipView = tipView;
            this.item = item;
            // An older entry on this reused view keeps counting its item but stops drawing.
            for (TimerInfo info : mapTimer.values()) {
                if (info.tipView == tipView) info.tipView = null;
            }
            mapTimer.put(getKey(item), this);
        }

        /**
         * 根据相应的ID刷新时间
         */
        private void refTime() {
            long countDownTime = getCountDownTime();
            // With more than one second left it shows HH:mm:ss, e.g. 3725000 ms is 3725 s, giving
            // 01:02:05. Hours are not wrapped at 24, so long waits show larger hour counts.
            if (countDownTime > 1000) {
                ViewUtils.setVisibility(true, tipView);
                int totalSecond = (int) (countDownTime / 1000);

                int hour = totalSecond / 3600;
                int minute = totalSecond % 3600 / 60;
                int second = totalSecond % 60;
                // 不足两位补零
                String strHour;
                if (hour < 10) strHour = "0" + hour;
                else strHour = hour + "";

                String strMinute;
                if (minute < 10) strMinute = "0" + minute;
                else strMinute = minute + "";
                String strSecond;
                if (second < 10) strSecond = "0" + second;
                else strSecond = second + "";
                String ret = strHour + ":" + strMinute + ":" + strSecond;

                try {
                    if (tipView != null && !TextUtils.isEmpty(ret)) {
                        tipView.setText("距开始:" + ret);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // At one second or less the entry is removed, the view hidden and the whole
                    // list rebound so rows refresh their state; failures in either step are
                    // ignored.
                    clearTimer(item);
                } catch (Exception e) {
                }
                try {
                    ViewUtils.setVisibility(false, tipView);
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        }

        /**
         * 每秒减少1s
         *
         * @return
         */
        private long getCountDownTime() {
            // Returns the value before decrementing, so the first refresh shows the full remaining
            // time. Every call subtracts 1000; putTimer gives back the second taken on each bind.
            long value = item.getRemainingTime();
            item.setRemainingTime(value - 1000);
            return value;
        }
    }

}
