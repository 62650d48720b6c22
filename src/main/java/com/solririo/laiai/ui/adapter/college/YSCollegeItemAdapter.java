/*
 * Binds a shared row layout for several kinds of college list entries, each wrapped in an
 * AbstractBean subclass that supplies image, title, type, author, time and count through abstract
 * getters. convert first fills the common image, title, type label and formatted time. It then
 * unwraps the underlying list bean with get() and, by its umartType, decides which of the count
 * and time views show and what the type label says. convertNumber and convertTime format counts
 * and timestamps; addAll and setData forward to the base adapter's append and replace.
 */
package com.solririo.laiai.ui.adapter.college;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.college.YSCollegeItemBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class YSCollegeItemAdapter<T extends YSCollegeItemAdapter.AbstractBean> extends BaseQuickAdapter<T, BaseViewHolder> {
    LayoutInflater mInflater;
    Activity mActivity;

    // 当前类型
    int type;

    /**
     * Corner radius for row images, read from the x10 dimension at construction.
     */
    int radius;

    public YSCollegeItemAdapter(Activity activity, List<T> data, int type) {
        super(R.layout.item_ys_college_item_abs, data);
        this.type = type;
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(mActivity);
        this.radius = (int) ResourceUtils.getDimension(R.dimen.x10);
    }

    @Override
    protected void convert(final BaseViewHolder helper, T item) {
        // 设置对应图片
        GlideUtils.displayRadius(mContext, item.getImageUrlToAbs(), (ImageView) helper.getView(R.id.vid_iyscia_igview), radius);
        // 标题
        helper.setText(R.id.vid_iyscia_title_tv, StringUtils.checkValue(item.getTitleToAbs()));

        // 对应控件的显示与隐藏
        boolean isType = !StringUtils.isEmpty(item.getTypeToAbs());

        TextView typeTV = helper.getView(R.id.vid_iyscia_type_tv);
        TextView numberTV = helper.getView(R.id.vid_iyscia_number_tv);
        TextView timeTV = helper.getView(R.id.vid_iyscia_time_tv);

        // 设置类型
        TextViewUtils.setText(typeTV, StringUtils.checkValue(item.getTypeToAbs()));
        // 设置时间
        TextViewUtils.setText(timeTV, convertTime(item.getTimeToAbs()));

        // When get() returns null, only the common fields set above remain and no type-specific
        // view changes happen; the same holds for any umartType other than 1, 2 or 3.
        YSCollegeItemBean.ListBean itemData = item.get();
        if (itemData != null) {
            // 判断是哪一类的布局
            switch (itemData.umartType) {
                // Type 1 toggles the time and count views and overwrites the type label set above
                // with the author name.
                case 1:
                    ViewUtils.toggleVisibilitys(timeTV, numberTV);
                    // 设置名字
                    TextViewUtils.setText(typeTV, StringUtils.checkValue(item.getAuthorToAbs()));
                    break;

                case 2: // 店主访谈
                    // Type 2 hides count and time; the fixed label is used only when the entry has
                    // no type text of its own.
                    ViewUtils.setVisibilitys(false, numberTV, timeTV);
                    if (!isType) {
                        TextViewUtils.setText(typeTV, "店主访谈");
                    }
                    break;

                case 3:
                    ViewUtils.toggleVisibilitys(numberTV, timeTV);
                    // Type 3 shows the count view only for a positive count; setVisibility returns
                    // the flag it applied, so a zero or negative count leaves the view hidden and
                    // its text unchanged.
                    boolean isNumber = item.getNumberToAbs() > 0;
                    if (ViewUtils.setVisibility(isNumber, numberTV)) {
                        // 设置学习人数
                        TextViewUtils.setText(numberTV, convertNumber(item.getNumberToAbs()));
                    }
                    break;
            }
        }
    }

    /**
     * 转换人数
     *
     * @param number
     * @return
     */
    private String convertNumber(long number) {
        // Below ten thousand the raw count is used, so 9999 gives 9999人学习. From ten thousand the
        // count is scaled to units of 10^4, and from one hundred million to units of 10^8, each
        // with its matching suffix.
        if (number < 10000) {
            return number + "人学习";
        }
        String mark = "万人学习";
        double scaledNumber;
        if (number >= 100000000) {
            scaledNumber = ProjectUtils.BD.divide(number, 100000000L, 1);
            mark = "亿人学习";
        } else {
            scaledNumber = ProjectUtils.BD.divide(number, 10000, 1);
        }
        // A whole scaled value loses its trailing .0: 50000 scales to 5.0 and returns 5万人学习, while
        // a fractional value keeps its decimal digits.
        String scaledNumberStr = String.valueOf(scaledNumber);
        if (scaledNumberStr.endsWith(".0")) {
            return ((int) scaledNumber) + mark;
        }
        return scaledNumber + mark;
    }

    /**
     * 转换時間
     *
     * @param dateTimeStr
     * @return
     */
    public static String convertTime(String dateTimeStr) {
        if (dateTimeStr != null) {
            // Reformats a full date-time string to a dotted date only; if parsing yields null, or
            // the input is null, StringUtils.checkValue produces the fallback text from the
            // original value.
            String formattedTime = DateUtils.parseString(dateTimeStr, "yyyy-MM-dd HH:mm:ss", "yyyy.MM.dd");
            if (formattedTime != null) {
                return formattedTime;
            }
        }
        return StringUtils.checkValue(dateTimeStr);
    }

    /**
     * 添加所有数据
     *
     * @param newList
     */
    public void addAll(List<T> newList) {
        addData(newList);
    }

    /**
     * 设置新数据
     *
     * @param newList
     */
    public void setData(List<T> newList) {
        replaceData(newList);
    }

    /**
     * 列表数据抽象类
     */
    public static abstract class AbstractBean {

        public abstract String getAuthorToAbs();

        public abstract String getImageUrlToAbs();

        public abstract long getNumberToAbs();

        public abstract Object getObject();

        public abstract String getTimeToAbs();

        public abstract String getTitleToAbs();

        public abstract String getTypeToAbs();

        /**
         * 转换成对应的 Bean 类型
         *
         * @param <T>
         * @return
         */
        protected final <T> T get() {
            try {
                // The cast targets whatever type the caller assigns the result to; any exception
                // raised while getting the object makes the method return null.
                return (T) getObject();
            } catch (Exception e) {
            }
            return null;
        }
    }
}
