/*
 * Binds growth-value log entries into item_integral_detailed rows with the title, time and a
 * signed amount. Order-related event types also show an order-number remark, and some of them turn
 * the title into a link that opens the order details. The nested abstract bean builds a month
 * heading from its time string, caches it, and hands back its wrapped object cast to the caller's
 * type.
 */
package com.solririo.laiai.ui.adapter.member;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.member.GrowthValueBean;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.common.ConvertUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail: 成长值 列表
 *
 */
public class GrowthValueAdapter extends BaseQuickAdapter<GrowthValueBean.LogsDTO, BaseViewHolder> {

    private Activity activity;

    public GrowthValueAdapter(List<GrowthValueBean.LogsDTO> data, Activity activity) {
        super(R.layout.item_integral_detailed,data);
        this.activity = activity;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GrowthValueBean.LogsDTO item) {
        int position = holder.getAdapterPosition();

        // The divider is hidden only on the last row, where the item count minus the position is
        // 1, e.g. with 10 items it is hidden at position 9.
        ViewUtils.setVisibility(getItemCount()-position != 1,holder.getView(R.id.vid_iid_line));

        holder.setText(R.id.vid_iid_title_tv,item.eventName);
        holder.setText(R.id.vid_iid_time_tv,item.creatTimeStr);
        // tradeType is compared as text: 1 gets a plus sign, every other value a minus, in front
        // of tradeGrowthValue.
        if(StringUtils.isEquals(item.tradeType+"","1")){
            holder.setText(R.id.vid_iid_integral_tv,"+"+ item.tradeGrowthValue);
        }else{
            holder.setText(R.id.vid_iid_integral_tv,"-"+ item.tradeGrowthValue);
        }

        TextView vidIidTitleTv = holder.getView(R.id.vid_iid_title_tv);
        TextView vidIidRemarkTv = holder.getView(R.id.vid_iid_remark_tv);

        // The click is cleared first because a recycled holder may still carry the link set for an
        // earlier row; without this a plain row could still open an order.
        QuickHelper.get(vidIidTitleTv).setOnClick(null);

        // These event types show extendRemark as an order number; all others hide the remark view,
        // so a recycled row does not keep an old number.
        switch (item.eventType){
            case 5:
            case 6:
            case 401:
            case 402:
            case 403:
            case 111:
            case 405:
            case 406:
                QuickHelper.get(vidIidRemarkTv).setVisibilitys(true).setText("订单号："+item.extendRemark);
                // Only types 5, 6 and 111 replace the plain title with one carrying a red
                // "(点击查看详情）" suffix and a click that opens the order details by extendRemark.
                if(item.eventType == 5
                        || item.eventType == 6
                        || item.eventType==111){//点击查看详情
                    SpanUtils spanUtils = new SpanUtils().append(item.eventName)
                            .append("(点击查看详情）")
                            .setForegroundColor(ResourceUtils.getColor( R.color.color_e60012));
                    QuickHelper.get(vidIidTitleTv).setText(spanUtils.create()).setOnClick(v->{
                        // Repeat clicks within 200 ms are dropped, so a double tap opens the
                        // details only once.
                        if (ClickUtils.isFastDoubleClick(-1, 200L)) return;
                        SkipUtil.skipToOrderDetailsActivityByCode(activity,item.extendRemark);
                    });
                }
                break;
            default:
                QuickHelper.get(vidIidRemarkTv).setVisibilitys(false);
                break;
        }

    }

    //****************************************************************************************************
    // 抽象类
    //****************************************************************************************************
    public abstract static class AbstractBean {

        // 日期文本
        private String titleName;

        // 对象对应数据
        public abstract Object getObject();

        // 获取显示时间
        public abstract String getTimeToAbs();

        /**
         * 获取显示文本
         * 如果不存在则自动生成
         */
        public final String getTitleName() {
            // The heading is computed once and cached; if computing it throws, it stays null and
            // is tried again on the next call.
            if (titleName == null) {
                // 判断是否为同一个月份
                String dateNow = DateUtils.getDateNow("yyyy.MM");
                // A time that starts with the current yyyy.MM gets 本月 (this month).
                if (getTimeToAbs().startsWith(dateNow)) {
                    titleName = "本月";
                } else {
                    try {
                        // Otherwise the second dot-separated part is taken as the month, e.g. a
                        // part of 07 gives 7月; a time with no dot throws inside the try and leaves
                        // the heading null.
                        String[] split = getTimeToAbs().split("\\.");
                        titleName = ConvertUtils.toInt(split[1]) + "月";
                    } catch (Exception ignored) {
                    }
                }
            }
            return titleName;
        }

        /**
         * 获取对应数据
         */
        protected final <T> T get() {
            // Generic casts are erased, so this cast never fails here and a wrong type only
            // surfaces where the caller uses the result; null comes back only if getObject itself
            // throws.
            try {
                return (T) getObject();
            } catch (Exception ignored) {
            }
            return null;
        }
    }

}
