/*
 * Shows the user's group-buy orders in a RecyclerView: each row has product data, a status label,
 * an action button and, for unpaid or running groups, a live countdown. Countdowns are TimerInfo
 * objects kept in mapTimer under the group order id. One shared TimerUtils drives a Handler that
 * walks the map and calls refTime, which takes a second off the bean's remaining time and rewrites
 * the text. Binding a row first detaches any countdown still writing to the recycled text view,
 * then adds a countdown with putTimer or drops it with clearTimer. Both then start or stop the
 * shared timer according to whether the map is empty.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.solririo.laiai.model.bean.commodity.GroupBuyListMyBean;
import com.solririo.laiai.model.item.CashierItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.TimerUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * detail: 商品适配器
 */
public class MyGroupCommodityListAdapter extends RecyclerView.Adapter {

    /**
     * Used for inflating rows, loading images and starting screens; the state-2 button path casts
     * it to Activity.
     */
    private Context mContext;
    /**
     * Read directly by binding and getItemCount; the countdown also changes each bean's remaining
     * time in place.
     */
    private List<GroupBuyListMyBean.ListBean> mList;

    // 格式器
    private SimpleDateFormat mFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
    // 定时器集合
    private HashMap<String, TimerInfo> mapTimer = new HashMap<>();
    // 倒计时Handler管理
    private TimerUtils timer;


    public MyGroupCommodityListAdapter(Context context, List<GroupBuyListMyBean.ListBean> list) {
        mContext = context;
        mList = list;
        mFormat.setTimeZone(TimeZone.getTimeZone("GTM+0"));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.mygroupcommodity_item, parent, false);
        return new MyGroupCommodityViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyGroupCommodityViewHolder viewHolder = (MyGroupCommodityViewHolder) holder;
        // A recycled holder's time view may still belong to a countdown for another bean;
        // detaching it stops that countdown's text from showing in this row.
        detachView(viewHolder.mGrouptimeTv);
        final GroupBuyListMyBean.ListBean bean = mList.get(position);

        // 商品图片
        GlideUtils.displayDefaultCrop(mContext, bean.getCommodityPic(), viewHolder.mCommoditypicIv);
        // 商品名称
        viewHolder.mCommoditynameTv.setText(StringUtils.checkValue(bean.getCommodityName()));
        // 商品规格
        viewHolder.mCommodityspecTv.setText(StringUtils.checkValue(bean.getSpecName()));
        // 商品价格
        String priceText = "¥" + ProjectUtils.formatDouble(bean.getGroupPrice());
        SpannableString priceString = new SpannableString(priceText);
        // Shrinks the last three characters to 70% size; if the formatted price were "¥12.50", the
        // span would cover ".50".
        priceString.setSpan(new RelativeSizeSpan(0.7f), priceString.length() - 3, priceString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.mCommoditypriceTv.setText(priceString);
        // 几人团
        viewHolder.mGroupnumberTv.setText(bean.getGroupPeopleNum() + "人团");
        // 商品数量
        viewHolder.mCommoditynumberTv.setText("x" + bean.getNumber());
        // 尾部布局
        viewHolder.mFooterView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // 条目
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //订单拼团中  和 待支付
                if (bean.getGroupOrderState() == 0 || (bean.getGroupOrderState() == 1 && bean.getPayState() == 0)){
                    gotoCheck(bean);
                } else {
                    // States 0 and 1-unpaid go to the cashier as on the button, but here every
                    // other state, including a successful group (2), opens the group detail.
                    SkipUtil.skipToGroupBuyDetailsActivity(mContext, bean.getGroupOrderId());
                }
            }
        });

        // 按钮
        viewHolder.mSkipTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignores taps that come right after a previous one.
                if (ClickUtils.isFastDoubleClick(1)) return;
                switch (bean.getGroupOrderState()) {
                    case 0://待支付
                        gotoCheck(bean);
                        break;
                    case 1://拼团中
                        if (bean.getPayState() == 0){
                            gotoCheck(bean);
                        }else {
                            SkipUtil.skipToGroupBuyDetailsActivity(mContext,bean.getGroupOrderId());
                        }
                        break;
                    case 2://拼团成功
                        // Only works when the adapter was built with an Activity context; any
                        // other Context makes this cast throw.
                        SkipUtil.skipToOrderDetailsActivityByCode((Activity) mContext,bean.getOrderCode());
                        break;
                    case 3://拼团失败
                        SkipUtil.skipToGroupBuyDetailsActivity(mContext,bean.getGroupOrderId());
                        break;
                }
            }
        });

        // 设置属性
        ViewUtils.setVisibility(false, viewHolder.mGrouptimeTv);
        // 计算拼团时间
        switch (bean.getGroupOrderState()) {
            // The time view was hidden just above, so each case chooses its own visibility; only
            // states 0 and 1 keep a countdown.
            case 0://待支付
                viewHolder.mGroupstatusTv.setText("待支付");
                viewHolder.mSkipTv.setText("去支付");
                viewHolder.mGrouptimeTv.setVisibility(View.VISIBLE);
                // Binding calls refTime at once, so the text shows before the first tick; putTimer
                // gives back the second that call takes.
                putTimer(viewHolder.mGrouptimeTv, bean);
                break;
            case 1://拼团中
                // Drops this bean's old entry; if the map becomes empty this stops the shared
                // timer, and putTimer below starts it again.
                clearTimer(bean);
                if (bean.getPayState() == 0){
                    viewHolder.mGroupstatusTv.setText("待支付");
                    viewHolder.mSkipTv.setText("去支付");
                    viewHolder.mGrouptimeTv.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.mGroupstatusTv.setText("进行中");
                    viewHolder.mSkipTv.setText("查看详情");
                    viewHolder.mGrouptimeTv.setVisibility(View.VISIBLE);
                }
                // Both the unpaid and the paid branches count down, and formatTime picks the
                // wording from the same state and payState.
                putTimer(viewHolder.mGrouptimeTv, bean);
                break;
            case 2://拼团成功
                viewHolder.mGroupstatusTv.setText("拼团成功");
                viewHolder.mSkipTv.setText("订单详情");
                viewHolder.mGrouptimeTv.setVisibility(View.GONE);
                // Drops any countdown left from when this order was still in state 0 or 1.
                clearTimer(bean);
                break;
            case 3://拼团失败
                viewHolder.mGroupstatusTv.setText("拼团失败");
                viewHolder.mSkipTv.setText("查看详情");
                viewHolder.mGrouptimeTv.setVisibility(View.GONE);
                clearTimer(bean);
                break;
        }
    }

    /**
     * Sends the order to the cashier for payment; balance use is on when payBalance is above zero.
     * Any exception is only printed, so the user stays on the list.
     */
    private void gotoCheck(GroupBuyListMyBean.ListBean bean) {
        try {
            CashierItem item = new CashierItem();
            item.setPayOrderId(bean.getOrderCode());
            item.setPayMoneys(ProjectUtils.formatDoubleData(bean.getSumGroupPrice()));
            item.setUseBalance(bean.payBalance > 0);
            item.setJumpType(CashierItem.JumpType.GROUP_BUY);
            SkipUtil.skipToCashierActivity(mContext, item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开启或关闭计时器
     */
    private void loadTimer(boolean isRun) {
        // The timer is created on first use and reused after being closed.
        if (timer == null) timer = new TimerUtils();
        if (isRun) {
            // A new Handler is installed on each start; it is built during binding on the main
            // thread, so ticks run there and may touch views.
            timer.setHandler(new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);

                    // refTime 可能移除集合中的项, 异常在此忽略
                    try {
                        for (Map.Entry<String, TimerInfo> entry : mapTimer.entrySet()) {
                            TimerInfo info = entry.getValue();
                            info.refTime();
                        }
                    } catch (Exception e) {
                    }
                }
            });
            timer.setTriggerLimit(-1);
            // The 1000 here matches the 1000 ms that getCountDownTime subtracts on each call.
            timer.setTime(0, 1000);
            timer.startTimer();
        } else {
            timer.closeTimer();
        }
    }

    /**
     * 倒计时信息类
     */
    class TimerInfo {
        /**
         * item is the bean whose remaining time is counted down; tipView is null while detached;
         * min and second hold the last formatted values.
         */
        GroupBuyListMyBean.ListBean item;
        TextView tipView;
        int min;
        int second;

        /**
         * Building one registers it at once, replacing any countdown already stored for the same
         * group order id.
         */
        public TimerInfo(TextView tipView, GroupBuyListMyBean.ListBean bean) {
            this.tipView = tipView;
            this.item = bean;
            mapTimer.put(getKey(bean), this);
        }

        // 刷新时间
        private void refTime() {
            long time = getCountDownTime();
            // With 1500 ms left the text is shown; on the next tick 500 ms is read, so the entry
            // is removed and the view hidden.
            if (time > 1000) {
                ViewUtils.setVisibility(true, tipView);
                formatTime(time);
            } else {
                try {
                    clearTimer(item);
                } catch (Exception e) {
                }
                try {
                    ViewUtils.setVisibility(false, tipView);
                    // 刷新
                    notifyDataSetChanged();
                } catch (Exception e) {
                }
            }
        }

        // 格式化时间
        private void formatTime(long time) {
            // A detached countdown keeps counting down but writes no text.
            if (tipView == null) return;
            if(item.getGroupOrderState() == 0 || (item.getGroupOrderState() == 1 && item.getPayState() == 0)){
                // For 125000 ms: min = 2 and second = 125000 % 60000 / 1000 = 5, giving
                // "2分5秒后自动取消"; for 45000 ms, min is 0 and the text shows 45 seconds.
                min = (int) (time / (60 * 1000));
                if(min != 0){
                    second = (int) (time % (60 * 1000)) / 1000;
                    tipView.setText(min + "分" + second + "秒后自动取消");
                }else{
                    tipView.setText((time / 1000) + "秒后自动取消");
                }
            } else if (item.getGroupOrderState() == 1) {
                // Paid, running groups show the time through the HH:mm:ss formatter set up at
                // construction.
                tipView.setText("剩" + DateUtils.formatTime(time, mFormat));
            }
        }

        // 获取当前剩余时间, 并将剩余时间减少一秒
        private long getCountDownTime() {
            // Returns the value before the decrement: with 5000 stored, this returns 5000 and
            // leaves 4000.
            long time = item.getRemainingTime();
            item.setRemainingTime(time - 1000);
            return time;
        }
    }

    /**
     * 清除某一项计时器
     */
    private void clearTimer(GroupBuyListMyBean.ListBean bean) {
        // A null bean removes nothing and only checks whether the timer should run or stop.
        if (bean != null) mapTimer.remove(getKey(bean));

        if (mapTimer.size() == 0) {
            loadTimer(false);
        } else {
            if (timer == null) {
                loadTimer(true);
            } else if (!timer.isRunTimer()) {
                loadTimer(true);
            }
        }
    }

    /**
     * Compares by reference, so only countdowns bound to this exact TextView lose their view.
     */
    private void detachView(TextView tipView) {
        for (TimerInfo info : mapTimer.values()) {
            if (info.tipView == tipView) {
                info.tipView = null;
            }
        }
    }

    /**
     * 新开一个计时器
     */
    private void putTimer(TextView view, GroupBuyListMyBean.ListBean bean) {
        // The constructor stores the entry in mapTimer and refTime writes the text at once. If
        // that first read was 1000 ms or less, refTime has already removed the entry.
        new TimerInfo(view, bean).refTime();
        bean.setRemainingTime(bean.getRemainingTime() + 1000);

        // The map is empty only when the first refTime expired the entry at once; then the timer
        // is stopped instead of started.
        if (mapTimer.size() == 0) {
            loadTimer(false);
        } else {
            if (timer == null) {
                loadTimer(true);
            } else if (!timer.isRunTimer()) {
                loadTimer(true);
            }
        }
    }

    /**
     * 停止倒计时
     */
    public void stopTimer() {
        // Stops ticking and forgets every countdown; binding a row in state 0 or 1 later starts
        // the timer again.
        loadTimer(false);
        mapTimer.clear();
    }

    private static String getKey(GroupBuyListMyBean.ListBean bean) {
        // Beans with the same group order id share one key, so the last one bound owns the single
        // countdown.
        return "" + bean.getGroupOrderId();
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }


    protected class MyGroupCommodityViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.commoditypic_iv)
        ImageView mCommoditypicIv;

        @BindView(R.id.commodityname_tv)
        TextView mCommoditynameTv;

        @BindView(R.id.commodityspec_tv)
        TextView mCommodityspecTv;

        @BindView(R.id.commodityprice_tv)
        TextView mCommoditypriceTv;

        @BindView(R.id.groupnumber_tv)
        TextView mGroupnumberTv;

        @BindView(R.id.commoditynumber_tv)
        TextView mCommoditynumberTv;

        @BindView(R.id.commodity_rl)
        RelativeLayout mCommodityRl;

        @BindView(R.id.groupstatus_tv)
        TextView mGroupstatusTv;

        @BindView(R.id.grouptime_tv)
        TextView mGrouptimeTv;

        @BindView(R.id.skip_tv)
        TextView mSkipTv;

        @BindView(R.id.footer_view)
        View mFooterView;

        public MyGroupCommodityViewHolder(View view) {
            super(view);
            // ButterKnife finds the matching _ViewBinding class and assigns these fields, so they
            // must stay non-private.
            ButterKnife.bind(this, view);
        }
    }
}
