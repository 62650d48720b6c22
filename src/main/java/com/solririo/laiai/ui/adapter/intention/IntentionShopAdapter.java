/*
 * Binds intention-shop records into a list whose time field shows either a settled result or a
 * live countdown in days, hours and minutes. convert picks the display by the item's state. For an
 * unsettled row with time left, it registers a TimerInfo, which stores itself in mapTimer under
 * the item id and tags the time TextView with that id. One shared TimerUtils drives a Handler
 * whose ticks call refTime on every registered entry, rewriting the text and taking 1000 ms off
 * the item's own countdown. Entries leave the map when their view is rebound, recycled or reaches
 * zero, and stopTimer closes the timer and empties the map.
 */
package com.solririo.laiai.ui.adapter.intention;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.intention.IntentionShopBean;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.TimerUtils;

import dev.callback.DevItemClickCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * detail: 意向开店列表 Adapter
 * ---------------------------------------
 */
public class IntentionShopAdapter extends BaseQuickAdapter<IntentionShopBean.ListBean, BaseViewHolder> {

    /**
     * Receives the bound item when its row container is tapped; while it is null, taps do nothing.
     */
    private DevItemClickCallback<IntentionShopBean.ListBean> devItemClickCallback;
    public IntentionShopAdapter(List<IntentionShopBean.ListBean> data) {
        super(R.layout.item_intention_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntentionShopBean.ListBean item) {
        int adapterPosition = helper.getAdapterPosition();

        // 加载头像
        ProjectUtils.loadHead( mContext, StringUtils.checkValue(item.logoPath), (ImageView) helper.getView(R.id.vid_iis_igview), R.mipmap.avatar_big);

        // The phone's tail is cut from length - 4 to length, so an 11-character number keeps
        // characters 7 to 11; the nickname goes through StringUtils.substring with 5.
        int length = StringUtils.length(item.userPhoneMobile);
        helper.setText(R.id.vid_iis_name_tv, StringUtils.substring(item.userNickName, 5) +
                "**" + StringUtils.substring(item.userPhoneMobile, length - 4, length, false));

        String moneyStr = "￥" + ProjectUtils.formatDoubleData(item.sumAmount);

        helper.setText(R.id.vid_iis_price_tv, moneyStr);

        TextView viewTime = helper.getView(R.id.vid_iis_time_tv);

        // Drops the countdown still driving this view from an earlier item, if any.
        TimerInfo oldInfo = mapTimer.get(viewTime.getTag());
        // The tag holds the id of the item whose TimerInfo last claimed this TextView, and the
        // tipView check removes only an entry still pointing at this very view, so a reused holder
        // stops ticking for the item it showed before.
        if (oldInfo != null && oldInfo.tipView == viewTime) {
            mapTimer.remove(getKey(oldInfo.item));
        }
        // The new item's own entry is dropped too, since it may still be tied to another view;
        // clearTimer then closes the timer if the map is empty or restarts it if it is stopped.
        clearTimer(item);

        switch (item.state){
            case 0:  // 未结算，开店倒计时
                // Only the first three fields are shown, so 90061000 ms reads 1天1时1分 and any
                // leftover seconds never appear.
                int[] timeArrays = DateUtils.millisToTimeArrays(item.countDownMillisecond);
                String timeStr = timeArrays[0] + "天" + timeArrays[1] + "时" + timeArrays[2] + "分";
                ViewHelper.get().setText("剩余有效期：" + timeStr, viewTime)
                        .setTextColors(ResourceUtils.getColor(R.color.color_888888), viewTime);
                // 还有剩余时间才开始倒计时
                if((timeArrays[0] + timeArrays[1] + timeArrays[2]) != 0 ){
                    // Under one minute the text is 0天0时0分 and no TimerInfo is made, so the row
                    // stays static.
                    putTimer(viewTime, item);
                }
                break;
            case 1:  // 已结算，开店成功
                ViewHelper.get().setText("开店成功", viewTime)
                        .setTextColors(ResourceUtils.getColor(R.color.color_c91313), viewTime)
                        .setTag(viewTime, null);
                break;
            case 2:  // 已结算，开店失败
                ViewHelper.get().setText("开店失败", viewTime)
                        .setTextColors(ResourceUtils.getColor(R.color.color_007a0e), viewTime)
                        .setTag(viewTime, null);
                break;
        }

        // 进入详情
        ViewHelper.get().setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at tap time, so one set after binding still applies.
                if (devItemClickCallback != null) {
                    devItemClickCallback.onItemClick(item);
                }
            }
        }, helper.getView(R.id.vid_iis_linear));
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // Uses the id tag left by TimerInfo to unregister the entry, so a recycled view is no
        // longer written by the tick; a null tag only rechecks the timer state.
        super.onViewRecycled(holder);
        // 清除
        TextView textView = (TextView) holder.getView(R.id.vid_iis_time_tv);
        String tag = (String) ViewUtils.getTag(textView);
        clearTimer(tag);
    }

    /**
     * 设置 item 点击监听器
     */
    public IntentionShopAdapter setDevItemClickCallback(DevItemClickCallback<IntentionShopBean.ListBean> devItemClickCallback) {
        // Returns this so the call can be chained after the constructor.
        this.devItemClickCallback = devItemClickCallback;
        return this;
    }
    /**
     * 添加更多数据
     */
    public void addAll(List<IntentionShopBean.ListBean> list){
        addData(list);
    }

    /**
     * 设置数据
     */
    public void setData(List<IntentionShopBean.ListBean> list){

        // replaceData swaps the whole list, while entries for earlier items stay in mapTimer until
        // their views are rebound or recycled.
        replaceData(list);
    }

    /**
     * 记时器
     */
    private TimerUtils timer; // 计时器
    // 有倒计时显示的 textview key, value
    private HashMap<String, TimerInfo> mapTimer = new HashMap<>();
    /**
     * 加载 倒计时
     * @param isEnable true 开启 ， false 关闭
     */
    private void loadTimer(boolean isEnable){
        // The timer is created lazily and reused, but each enable installs a fresh Handler;
        // Handler() takes the calling thread's Looper, so this must run on the UI thread that owns
        // the views.
        if(timer == null){
            timer = new TimerUtils();
        }

        if(isEnable){
            timer.setHandler(new Handler(){
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    try {
                        // When refTime unregisters an entry mid-loop and more entries follow, the
                        // iterator throws ConcurrentModificationException, which the empty catch
                        // absorbs; those remaining entries are refreshed on the next tick.
                        Iterator<Map.Entry<String, TimerInfo>> iterator = mapTimer.entrySet().iterator();
                        Map.Entry<String, TimerInfo> entry = null;
                        while (iterator.hasNext()){
                            entry = iterator.next();
                            entry.getValue().refTime();
                        }
                    }catch (Exception e){}
                }
            });
            timer.setTriggerLimit(-1);
            // The 1000 ms here matches the 1000 ms refTime subtracts per tick, which keeps the
            // shown countdown in step with real time.
            timer.setTime(0L, 1000L);
            timer.startTimer();
        }else{
            timer.closeTimer();
        }
    }
    /**
     *   获取key
     */
    private static String getKey(IntentionShopBean.ListBean item){
        // The id string keys both mapTimer and the view tag, so two items with the same id share
        // one entry and the later registration wins.
        return item.id+"";
    }

    private void putTimer(TextView tipView, IntentionShopBean.ListBean item){

        // The TimerInfo constructor has already put itself into mapTimer and tagged the view
        // before the checks below.
        TimerInfo info = new TimerInfo(tipView, item);
        info.refTime();
        if(mapTimer.size() == 0){
            loadTimer(false);
        }else {
            if(timer == null){
                // The shared timer is started only if it is missing or stopped, so registering
                // many rows does not restart it.
                loadTimer(true);
            }else {
                if(!timer.isRunTimer()){
                    loadTimer(true);
                }
            }
        }
    }

    /**
     * After removal, an empty map closes the timer and a non-empty one makes sure it runs; a null
     * key skips removal and only does this check.
     */
    private void clearTimer(String key){
        if(key != null){
            mapTimer.remove(key);
        }
        if(mapTimer.size() == 0){
            loadTimer(false);
        }else {
            if(timer == null){
                loadTimer(true);
            }else {
                if(!timer.isRunTimer()){
                    loadTimer(true);
                }
            }
        }
    }

    private void clearTimer(IntentionShopBean.ListBean item){
        // A null item is ignored, with no timer check at all.
        if(item != null){
            clearTimer(getKey(item));
        }
    }

    public void stopTimer(){
        // Views keep their last text and id tags; only the ticking and the registrations end.
        loadTimer(false);
        mapTimer.clear();
    }

    /**
     * Links one item to the TextView showing its countdown; as an inner class it writes straight
     * into the adapter's mapTimer.
     */
    class TimerInfo{
        TextView tipView;
        IntentionShopBean.ListBean item;
        public TimerInfo(TextView tipView, IntentionShopBean.ListBean item){
            this.tipView = tipView;
            this.item = item;
            // Putting under the same id replaces any earlier entry for that item.
            mapTimer.put(getKey(item), this);
            tipView.setTag(getKey(item));
        }
        public void refTime(){
            int[] timeArrays = DateUtils.millisToTimeArrays(item.countDownMillisecond);
            String timeStr = timeArrays[0] + "天" + timeArrays[1] + "时" + timeArrays[2] + "分";
            ViewHelper.get().setText("剩余有效期：" + timeStr, tipView)
                    .setTextColors(ResourceUtils.getColor(R.color.color_888888), tipView);
            // At 0天0时0分 the item unregisters after this last text is written, so the row rests at
            // zero.
            if((timeArrays[0] + timeArrays[1] + timeArrays[2]) == 0 ){
                try {
                    clearTimer(item);
                }catch (Exception e){}
            }
            // The remaining time lives on the item itself, so a row bound again later shows the
            // countdown as far as it has run.
            item.countDownMillisecond = Math.abs(item.countDownMillisecond - 1000L);
        }
    }
}
