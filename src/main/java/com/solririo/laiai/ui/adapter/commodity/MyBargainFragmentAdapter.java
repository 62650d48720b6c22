/*
 * Shows a user's bargain orders in a RecyclerView, one row per MyBargainBean.ListBean, with each
 * bean's status code choosing the labels, buttons and click targets. Rows in status 1 or 2 with
 * time left get a countdown: putTimer creates a TimerInfo that registers itself in mapTimer and
 * mapPosition under the bargain order id, and one shared TimerUtils ticker calls refTime on every
 * registered TimerInfo. refTime writes the time left into the row's TextView and lowers the bean's
 * remaining time by a second; at zero it sets the bean to status 3 and rebinds that row, which
 * drops the countdown. Because holders are recycled, each bind first unhooks its time view from
 * older countdowns, and clearTimer closes the ticker once mapTimer is empty.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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
import com.solririo.laiai.model.bean.MyBargainBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.activity.commodity.BargainListActivity;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MyBargainFragmentAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<MyBargainBean.ListBean> mList;
    private TrackGet trackGet;
    private BargainListener bargainListener;
    /**
     * Live countdowns keyed by bargain order id as a string; a second putTimer for the same order
     * replaces the earlier entry.
     */
    private HashMap<String, TimerInfo> mapTimer = new HashMap<>();
    /**
     * Adapter position from the latest bind of each order, so an expiring countdown can refresh
     * its row; entries are added here and never removed.
     */
    private HashMap<String, Integer> mapPosition = new HashMap<>();
    /**
     * Created lazily by loadTimer and shared by all countdowns.
     */
    private TimerUtils timer;

    /**
     * The caller's list is kept as is, so later changes to it appear after a notify call; trackGet
     * is passed on when a failed bargain opens the commodity page.
     */
    public MyBargainFragmentAdapter(Context mContext, List<MyBargainBean.ListBean> mList, TrackGet trackGet) {
        this.mContext = mContext;
        this.mList = mList;
        this.trackGet = trackGet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mybargain_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The holder's time view may still be the tipView of a countdown from the row it showed
        // before recycling; unhooking it first stops that countdown from writing into this row.
        detachView(itemHolder.mItemtimeTv);
        final MyBargainBean.ListBean bean = mList.get(position);
        // Both buttons are reset on every bind, since statuses 5 and 6 hide the bargain button and
        // status 1 may show the buy button on a recycled holder.
        itemHolder.mItembuyTv.setVisibility(View.GONE);
        itemHolder.mItembargainTv.setVisibility(View.VISIBLE);
        itemHolder.mItemspecTv.setText(bean.getSpecDetail());
        String bargainMoney = "¥" + bean.getCutPrice();
        SpannableString spannableString = new SpannableString(bargainMoney);
        // Shrinks the last three characters to 70% size; for a cut price rendered as 12.50 the
        // text is ¥12.50 and .50 is drawn smaller.
        spannableString.setSpan(new RelativeSizeSpan(0.7f), spannableString.length() - 3, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        itemHolder.mItemhasbargainTv.setText(spannableString);
        // Statuses 3 to 6 hide the time view and drop any countdown for the bean; statuses 1 and 2
        // start one only while remaining time is above zero.
        switch (bean.getStatus()) {//1砍价中，2砍价成功,3砍价失败，4已下单,5商品已砍光6商品已下架
            case 1:
                itemHolder.mItemstatusTv.setText("砍价中");
                itemHolder.mItembargainTv.setSelected(true);
                itemHolder.mItembargainTv.setText("继续砍价");
                itemHolder.mItemletfbargainTv.setText("还能砍" + "¥" + bean.getRemainPrice());
                // The buy button shows for an in-progress bargain only when halfway buying is 1;
                // its click handler checks the same two values again.
                if (bean.getIsHalfwayBying() == 1) {//中途购买
                    itemHolder.mItembuyTv.setVisibility(View.VISIBLE);
                }
                itemHolder.mItemtimeTv.setVisibility(View.VISIBLE);
                if (bean.getRemainTime() > 0) {
                    putTimer(itemHolder.mItemtimeTv, bean, position);
                }
                break;
            case 2:
                itemHolder.mItemstatusTv.setText("砍价成功");
                itemHolder.mItembargainTv.setSelected(true);
                itemHolder.mItembargainTv.setText("确认购买");
                itemHolder.mItemletfbargainTv.setText("");
                if (bean.getRemainTime() > 0) {
                    itemHolder.mItemtimeTv.setVisibility(View.VISIBLE);
                    putTimer(itemHolder.mItemtimeTv, bean, position);
                } else {
                    itemHolder.mItemtimeTv.setVisibility(View.GONE);
                }
                break;
            case 3:
                itemHolder.mItemstatusTv.setText("砍价失败");
                itemHolder.mItembargainTv.setSelected(true);
                itemHolder.mItembargainTv.setText("重砍一次");
                itemHolder.mItemletfbargainTv.setText("还剩" + "¥" + bean.getRemainPrice());
                itemHolder.mItemtimeTv.setVisibility(View.GONE);
                // clearTimer also runs for beans that never had a countdown; the removal then
                // changes nothing, but the ticker is still closed when no countdowns are left.
                clearTimer(bean);
                break;
            case 4:
                itemHolder.mItemstatusTv.setText("已下单");
                itemHolder.mItembargainTv.setSelected(false);
                itemHolder.mItembargainTv.setText("查看详情");
                itemHolder.mItemletfbargainTv.setText("");
                itemHolder.mItemtimeTv.setVisibility(View.GONE);
                clearTimer(bean);
                break;
            case 5:
                itemHolder.mItemstatusTv.setText("商品已砍光");
                itemHolder.mItembargainTv.setSelected(false);
                itemHolder.mItembargainTv.setVisibility(View.GONE);
                itemHolder.mItemletfbargainTv.setText("还剩" + "¥" + bean.getRemainPrice());
                itemHolder.mItemtimeTv.setVisibility(View.GONE);
                clearTimer(bean);
                break;
            case 6:
                itemHolder.mItemstatusTv.setText("商品已下架");
                itemHolder.mItembargainTv.setSelected(false);
                itemHolder.mItembargainTv.setVisibility(View.GONE);
                itemHolder.mItemletfbargainTv.setText("还剩" + "¥" + bean.getRemainPrice());
                itemHolder.mItemtimeTv.setVisibility(View.GONE);
                clearTimer(bean);
                break;
        }
        GlideUtils.display(mContext, bean.getPicUrl(), itemHolder.mItemIv, R.drawable.default_images);
        itemHolder.mItemtitleTv.setText(bean.getCommodityName());
        // The handlers read bean.getStatus() when clicked, not at bind time, so they follow a
        // status changed by an expiring countdown. Statuses 5 and 6 have no case here, and their
        // button is hidden anyway.
        itemHolder.mItembargainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (bean.getStatus()) {//1砍价中，2砍价成功,3砍价失败，4已下单
                    case 1:
                        SkipUtil.skipToBargainDetailActivity(mContext, bean.getBargainOrderId(), 0.0);
                        break;
                    case 2:
                        if (bargainListener != null) {
                            // Buying goes through the listener set by setBargainListener; with no
                            // listener the click does nothing.
                            bargainListener.OnBuy(bean.getBargainOrderId());
                        }
                        break;
                    case 3:
                        SkipUtil.skipToCommodityDetailActivity(mContext, bean.getCommodityId(),TrackGet.getTrackInterface(trackGet));
                        break;
                    case 4:
                        // The cast requires the adapter's context to be a BargainListActivity; any
                        // other context throws ClassCastException here.
                        SkipUtil.skipToOrderDetailsActivity((BargainListActivity) mContext, bean.getOrderId() + "");
                        break;
                }
            }
        });
        itemHolder.mItembuyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.getStatus() == 1 && bean.getIsHalfwayBying() == 1) {//1砍价中
                    if (bargainListener != null) {
                        bargainListener.OnBuy(bean.getBargainOrderId());
                    }
                }
            }
        });
        // Tapping the row opens the bargain detail for every status except 4, which opens the
        // order; any other status code does nothing.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (bean.getStatus()) {//1砍价中，2砍价成功,3砍价失败，4已下单,5商品已砍光6商品已下架
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                        SkipUtil.skipToBargainDetailActivity(mContext, bean.getBargainOrderId(), 0.0);
                        break;
                    case 4:
                        SkipUtil.skipToOrderDetailsActivity((BargainListActivity) mContext, bean.getOrderId() + "");
                        break;
                }
            }
        });
    }

    public void setBargainListener(BargainListener bargainListener) {
        this.bargainListener = bargainListener;
    }

    /**
     * Raised with the bargain order id by the bargain button in status 2 and by the buy button.
     */
    public interface BargainListener {
        void OnBuy(int bargainOrderId);
    }

    /**
     * With isStart true, installs a Handler that calls refTime on every TimerInfo in mapTimer,
     * configures the ticker with a trigger limit of -1 and times 0 and 1000, and starts it; with
     * false it only closes the ticker. The TimerUtils instance is created on first use in either
     * case.
     */
    private void loadTimer(boolean isStart) {
        if (timer == null)
            timer = new TimerUtils();
        if (isStart) {
            timer.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        Set set = mapTimer.entrySet();
                        Iterator it = set.iterator();
                        while (it.hasNext()) {
                            Map.Entry mapentry = (Map.Entry) it.next();
                            TimerInfo timerInfo = (TimerInfo) mapentry.getValue();
                            timerInfo.refTime();
                        }
                    } catch (Exception ex) {
                    }
                }
            });
            timer.setTriggerLimit(-1);
            timer.setTime(0, 1000);
            timer.startTimer();
        } else
            timer.closeTimer();
    }

    /**
     * Rows with the same bargain order id map to one key, so they share one countdown entry.
     */
    private static String getKey(MyBargainBean.ListBean item) {
        return item.getBargainOrderId() + "";
    }

    private void detachView(TextView tipView) {
        for (TimerInfo info : mapTimer.values()) {
            if (info.tipView == tipView) {
                info.tipView = null;
            }
        }
    }

    /**
     * refTime renders the text at once rather than waiting for the first tick. It runs only when
     * remaining time is above zero, so the new entry stays in mapTimer, the size check never sees
     * zero here, and the ticker is started if missing or stopped.
     */
    private void putTimer(TextView tipView, MyBargainBean.ListBean item, int position) {
        TimerInfo timerInfo = new TimerInfo(tipView, item, position);
        timerInfo.refTime();
        item.setRemainTime(item.getRemainTime() + 1000);
        if (mapTimer.size() == 0) {
            loadTimer(false);//定时器关闭
        } else if (timer != null) {
            if (!timer.isRunTimer())
                loadTimer(true);
        } else
            loadTimer(true);
    }

    /**
     * Removes the bean's countdown, then closes the ticker if none are left or makes sure it runs
     * otherwise; a null item skips the removal but still gets that check.
     */
    private void clearTimer(MyBargainBean.ListBean item) {
        if (item != null) {
            mapTimer.remove(getKey(item));
        }
        if (mapTimer.size() == 0) {
            loadTimer(false);//定时器关闭
        } else if (timer != null) {
            if (!timer.isRunTimer())
                loadTimer(true);
        } else
            loadTimer(true);
    }

    /**
     * Closes the ticker and forgets all countdowns; mapPosition keeps its entries, and a later
     * bind of a row with time left starts the ticker again through putTimer.
     */
    public void stopTimer() {
        loadTimer(false);
        mapTimer.clear();
    }

    /**
     * One countdown: the bean whose remaining time it lowers and the TextView it writes to, which
     * detachView may set to null while the count goes on.
     */
    class TimerInfo {
        TextView tipView;
        MyBargainBean.ListBean item;

        public TimerInfo(TextView tipView, MyBargainBean.ListBean item, int position) {
            super();
            this.tipView = tipView;
            this.item = item;
            // Registration happens in the constructor, so creating a TimerInfo is enough for the
            // ticker to update it.
            mapTimer.put(getKey(item), this);
            mapPosition.put(getKey(item), position);
        }

        private void refTime() {
            long time = getCountDownTime();//得到毫秒数
            if (time > 0) {
                String timeStr;
                // Hours come from dividing by 3,600,000 ms and are padded to two digits: 3,725,000
                // ms gives 01:, 36,000,000 ms gives 10:, and anything under an hour gives 00:; the
                // mm:ss of the same value follows.
                if (time >= 60 * 60 * 1000) {
                    if (time / (60 * 60 * 1000) >= 10)
                        timeStr = (int) time / (60 * 60 * 1000) + ":";
                    else
                        timeStr = "0" + (int) time / (60 * 60 * 1000) + ":";
                } else
                    timeStr = "00:";
                // Every refTime call takes 1000 ms off the bean's remaining time; putTimer gives
                // back the second taken by the call made on each bind.
                timeStr += new SimpleDateFormat("mm:ss").format(time);
                try {
                    if (tipView != null && !TextUtils.isEmpty(timeStr)) {
                        // Status 1 labels the time as ending, status 2 as closing, and any other
                        // status blanks the view.
                        if (item.getStatus() == 1) {//1砍价中，2砍价成功
                            tipView.setText(timeStr + "后结束");
                        } else if (item.getStatus() == 2)
                            tipView.setText(timeStr + "后关闭");
                        else
                            tipView.setText("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // At zero or below the bean is marked 3 (failed), the row at its last bound
                // position is rebound to show that, and the countdown is removed.
                try{
                    item.setStatus(3);
                    notifyItemChanged(mapPosition.get(getKey(item)));
                    clearTimer(item);
                }catch (Exception e){}
            }
        }

        /**
         * Returns the remaining time as it was before the call and stores it one second lower, so
         * a bean at 1000 ms is shown once with one second left and expires on the next tick.
         */
        private long getCountDownTime() {//每次减1秒
            long time = item.getRemainTime();//得到毫秒数
            item.setRemainTime(time - 1000);
            return time;
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the list given to the constructor.
        return mList.size();
    }

    /**
     * ButterKnife.bind in the constructor fills these fields from the row view, so each id must
     * exist in the inflated mybargain_item layout.
     */
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_iv)
        ImageView mItemIv;
        @BindView(R.id.itemtitle_tv)
        TextView mItemtitleTv;
        @BindView(R.id.itemspec_tv)
        TextView mItemspecTv;
        @BindView(R.id.itemcount_tv)
        TextView mItemcountTv;
        @BindView(R.id.hasbargain_tv)
        TextView mHasbargainTv;
        @BindView(R.id.itemhasbargain_tv)
        TextView mItemhasbargainTv;
        @BindView(R.id.itemletfbargain_tv)
        TextView mItemletfbargainTv;
        @BindView(R.id.commodity_rl)
        RelativeLayout mCommodityRl;
        @BindView(R.id.itemstatus_tv)
        TextView mItemstatusTv;
        @BindView(R.id.itemtime_tv)
        TextView mItemtimeTv;
        @BindView(R.id.itembuy_tv)
        TextView mItembuyTv;
        @BindView(R.id.itembargain_tv)
        TextView mItembargainTv;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
