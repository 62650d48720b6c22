/*
 * Shows one points ledger entry per row, with a "+" or "-" sign taken from the trade type. Entries
 * with event type 111 also show an order number and turn the title into a red-suffixed link to
 * order details, opened through the held activity. The nested AbstractBean works out a month
 * heading ("本月" or "N月") from a dot-separated time string that each subclass supplies, and caches
 * it once it has been computed.
 */
package com.solririo.laiai.ui.adapter.integral;

import android.app.Activity;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.integral.IntegralDetailedBean;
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

public class IntegralDetailedAdapter extends BaseQuickAdapter<IntegralDetailedBean.PointsLogListBean, BaseViewHolder> {
    /**
     * Held only as the starting point for the order-details jump.
     */
    private Activity activity;

    public IntegralDetailedAdapter(List<IntegralDetailedBean.PointsLogListBean> data, Activity activity) {
        super(R.layout.item_integral_detailed, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralDetailedBean.PointsLogListBean item) {
        int position = helper.getAdapterPosition();
        // The divider is hidden on the last row only.
        ViewUtils.setVisibility(getItemCount() - position != 1, helper.getView(R.id.vid_iid_line));
        helper.setText(R.id.vid_iid_title_tv, item.eventName);
        helper.setText(R.id.vid_iid_time_tv, item.creatTimeStr);

        // Only tradeType "1" gets "+"; any other value gets "-". For example, 20 points show as
        // "+20" or "-20".
        if (StringUtils.isEquals(item.tradeType, "1")) {
            helper.setText(R.id.vid_iid_integral_tv, "+" + item.tradePoints);
        } else {
            helper.setText(R.id.vid_iid_integral_tv, "-" + item.tradePoints);
        }

        /** 标题 */
        TextView titleTv = helper.getView(R.id.vid_iid_title_tv);
        /** 订单号 */
        TextView remarkTv = helper.getView(R.id.vid_iid_remark_tv);
        // 重新设置
        QuickHelper.get(titleTv).setOnClick(null);

        // 等于 111则为订单明细
        if (item.eventType == 111) {
            // The remark view is made visible again here because the else branch hides it on
            // recycled holders.
            QuickHelper.get(remarkTv).setVisibilitys(true).setText("订单号：" + item.extendRemark);
            // The red colour is set right after the "(点击查看详情）" suffix is appended to the event
            // name.
            SpanUtils spanUtils = new SpanUtils()
                    .append(item.eventName)
                    .append("(点击查看详情）")
                    .setForegroundColor(ResourceUtils.getColor(R.color.color_e60012));
            // This replaces the plain title set earlier. Taps that repeat within 200 ms are
            // ignored, so the order screen is not opened twice.
            QuickHelper.get(titleTv).setText(spanUtils.create()).setOnClick(view -> {
                if (!ClickUtils.isFastDoubleClick(-1, 200L)) {
                    // 跳转订单详情
                    SkipUtil.skipToOrderDetailsActivityByCode(activity, item.extendRemark);
                }
            });

        } else {
            // The title listener was already cleared above, so a recycled row that used to be an
            // order entry loses its link.
            QuickHelper.get(remarkTv).setVisibilitys(false);
        }
    }

    /**
     * 抽象 Bean, 提供按月份分组的标题名称
     */
    public static abstract class AbstractBean {

        // ================ 公有方法 ================

        /**
         * 获取转换对象
         *
         * @param <T> T
         * @return T
         */
        protected final <T> T get() {
            // Because of erasure, the cast is unchecked here. A wrong type surfaces as
            // ClassCastException where the caller uses the result; the catch only covers
            // exceptions thrown from getObject.
            try {
                return (T) getObject();
            } catch (Exception e) {
            }
            return null;
        }

        // ================ 抽象方法 ================

        public abstract Object getObject();

        /**
         * Must return a non-null "yyyy.MM..." style string, since getTitleName compares prefixes
         * and splits on dots outside its try block.
         */
        public abstract String getTimeToAbs();
        
        // ================ 扩展方法 ================

        private String titleName;

        /**
         * 获取标题名称 (本月 / x月)
         *
         * @return String
         */
        public final String getTitleName() {
            // A computed title is cached for good. A failed parse leaves it null, so each later
            // call tries again.
            if (this.titleName == null) {
                // When the time string starts with the current "yyyy.MM" it is this month;
                // otherwise the second dot field gives the month, so "07" becomes "7月".
                String timeDefFormat = DateUtils.getDateNow("yyyy.MM");
                String time = getTimeToAbs();

                // 如果时间起始匹配, 则为本月, 否则获取月份进行设置
                if (time.startsWith(timeDefFormat)) {
                    titleName = "本月";
                } else {
                    try {
                        // A string with no second dot field throws ArrayIndexOutOfBoundsException,
                        // which is swallowed, leaving titleName null.
                        int month = ConvertUtils.toInt(time.split("\\.")[1]);
                        titleName = month + "月";
                    } catch (Exception e) {
                    }
                }
            }
            // May return null when the month could not be parsed.
            return this.titleName;
        }

    }
}
