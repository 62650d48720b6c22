/*
 * Drives a three-level province, city and district picker made of a row of three title tabs and a
 * RecyclerView list inside the given window. setAreaData seeds the values and changeHander checks
 * them deepest-first through AreaProvincesUtils, clearing each level that does not match, then
 * highlights a tab and lists that level's entries. Tapping a tab runs setTitleIndex; tapping a row
 * stores the name at the highlighted tab's level, clears lower levels when it changed, and moves
 * to the next tab or, on the district tab, reports through both callbacks. The selected state of
 * the tab text views is the only record of the current level.
 */
package com.solririo.laiai.utils.assist;

import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.AreaInfo;
import com.solririo.laiai.ui.dialog.AreaProvincesDialog;
import com.solririo.laiai.utils.AreaProvincesUtils;

import dev.DevUtils;
import dev.callback.DevCallback;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.logger.DevLogger;
import dev.utils.common.ArrayUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 地址选择器辅助类
 */
public final class AreaProvincesAssist {

    private final String TAG = AreaProvincesAssist.class.getSimpleName();

    // 省
    String mProvince;
    // 市
    String mCity;
    // 区县
    String mDistrict;

    // 视图控件
    LinearLayout   vid_iap_title_linear;
    /**
     * Shows the entries of one level; every refresh installs a brand-new adapter on it.
     */
    RecyclerView   vid_iap_close_recy;
    /**
     * Filled by refItemTitle from the children of vid_iap_title_linear; refTitleStatus reads these
     * slots right after refreshing all three tabs.
     */
    LinearLayout[] titleLinears = new LinearLayout[3];

    // 切换下标
    private int changeIndex = -1;

    // 选择事件
    private DevCallback               mSelectCallback;
    // 确定事件
    private AreaProvincesDialog.ChoiceCallBack mChoiceCallBack;

    // ==========
    // = 构造函数 =
    // ==========

    public AreaProvincesAssist(Window window) {
        // With no select callback, onChoice only calls the choice callback set through
        // setChoiceCallBack.
        this(window, null);
    }

    public AreaProvincesAssist(Window window, DevCallback selectCallback) {
        // 选择事件赋值
        this.mSelectCallback = selectCallback;

        // The tab row is expected to hold LinearLayout children, each with a TextView first and an
        // indicator view second, as refItemTitle and getCurrentIndex cast and toggle them.
        vid_iap_title_linear = window.findViewById(R.id.vid_iap_title_linear);

        // 初始化视图控件
        vid_iap_close_recy = window.findViewById(R.id.vid_iap_close_recy);

        // The list starts empty and is filled only once setAreaData runs changeHander.
        AreaProvincesUtils.getAreaLists();

        // 初始化适配器
        AreaInfoAdapter adapter = new AreaInfoAdapter(new ArrayList<>());
        // 设置适配器
        vid_iap_close_recy.setAdapter(adapter);
        // 设置布局管理器
        vid_iap_close_recy.setLayoutManager(new LinearLayoutManager(DevUtils.getContext()));
    }

    // =======
    // = 事件 =
    // =======

    /**
     * detail: 选择事件
     */
    private void onChoice() {
        // 执行选择事件
        if (mSelectCallback != null) mSelectCallback.callback();

        // Reached only from a row tap on the district tab, after the select callback has run; the
        // choice callback then gets the three stored names.
        DevLogger.dTag(TAG, "省份: " + mProvince + ", 市区: " + mCity + ", 区县: " + mDistrict);
        if (mChoiceCallBack != null) {
            mChoiceCallBack.onChoice(mProvince, mCity, mDistrict);
        }
    }

    // ========
    // = 方法 =
    // ========

    /**
     * detail: 设置地址数据
     */
    public void setAreaData(String... strings) {
        // Any earlier selection is overwritten in full, and changeHander then trims the values
        // back to the deepest level AreaProvincesUtils recognises.
        mProvince = ArrayUtils.get(strings, 0);
        mCity = ArrayUtils.get(strings, 1);
        mDistrict = ArrayUtils.get(strings, 2);
        changeHander();
    }

    /**
     * detail: 设置选择事件
     * @param mChoiceCallBack 选择事件
     */
    public AreaProvincesAssist setChoiceCallBack(AreaProvincesDialog.ChoiceCallBack mChoiceCallBack) {
        this.mChoiceCallBack = mChoiceCallBack;
        // Returns this for chaining; onChoice reads the callback at the moment of the district
        // tap, so it must be set by then.
        return this;
    }

    /**
     * detail: 设置标题栏状态
     */
    private void refTitleStatus(final int currentIndex) {
        // The first pass highlights the requested tab and shows a later tab only if it has a
        // value. On a tab change (changeIndex set), the block below also shows the first empty
        // level's tab. For example, with a province but no city, the city tab is shown, and
        // changeIndex then decides which tab is highlighted.
        refItemTitle(0, StringUtils.checkValue("请选择", mProvince), currentIndex == 0, true);
        refItemTitle(1, StringUtils.checkValue("请选择", mCity), currentIndex == 1, StringUtils.isNotEmpty(mCity));
        refItemTitle(2, StringUtils.checkValue("请选择", mDistrict), currentIndex == 2, StringUtils.isNotEmpty(mDistrict));
        // When city and district are both filled, neither branch runs and the first pass stands.
        if (mProvince != null && changeIndex != -1) {
            if (StringUtils.isEmpty(mCity)) {
                refItemTitle(0, StringUtils.checkValue("请选择", mProvince), false, true);
                refItemTitle(1, StringUtils.checkValue("请选择", mCity), true, true);
                refItemTitle(2, StringUtils.checkValue("请选择", mDistrict), false, false);
            } else if (StringUtils.isEmpty(mDistrict)) {
                refItemTitle(0, StringUtils.checkValue("请选择", mProvince), false, true);
                refItemTitle(1, StringUtils.checkValue("请选择", mCity), false, true);
                refItemTitle(2, StringUtils.checkValue("请选择", mDistrict), true, true);
            }
        }

        // 更新准确的状态
        if (changeIndex != -1) {
            // Clears every tab so only the tapped tab ends selected, which is what getCurrentIndex
            // reads later.
            int length = titleLinears.length;
            for (int i = 0; i < length; i++) {
                ViewHelper.get()
                        .setSelected(false, ViewUtils.getChildAt(titleLinears[i], 0))
                        .setVisibilitys(false, ViewUtils.getChildAt(titleLinears[i], 1));
            }
            ViewHelper.get()
                    .setSelected(true, ViewUtils.getChildAt(titleLinears[changeIndex], 0))
                    .setVisibilitys(true, ViewUtils.getChildAt(titleLinears[changeIndex], 1));
        }
        // Reset so refreshes from changeHander highlight the tab given by currentIndex.
        changeIndex = -1;
    }

    /**
     * detail: 刷新标题项
     * @param index    当前下标
     * @param text     文本信息
     * @param selected 是否高亮
     * @param visible  是否可见
     */
    private void refItemTitle(final int index, String text, boolean selected, boolean visible) {
        // A missing child skips the update and leaves that titleLinears slot as it was.
        LinearLayout layout = (LinearLayout) ViewUtils.getChildAt(vid_iap_title_linear, index);
        if (layout != null) {
            titleLinears[index] = layout;
            // The indicator is visible exactly when the tab is highlighted, and the click listener
            // is set again on each refresh with this tab's fixed index captured.
            ViewHelper.get()
                    .setVisibilitys(visible, layout)
                    .setText(text, ViewUtils.getChildAt(layout, 0))
                    .setSelected(selected, ViewUtils.getChildAt(layout, 0))
                    .setVisibilitys(selected, ViewUtils.getChildAt(layout, 1))
                    .setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTitleIndex(index);
                }
            }, layout);
        }
    }

    /**
     * detail: 适配方法
     */
    private int changeHander() {
        // 初始化适配器
        AreaInfoAdapter adapter = new AreaInfoAdapter(new ArrayList<>());

        // Checks from the deepest level up; each failed check clears that level, and the first
        // passing level picks the highlighted tab and lists that level's siblings. For example, if
        // province and city exist together but the district does not, mDistrict becomes null, tab
        // 1 is highlighted and the province's cities are listed with the city checked. The
        // returned number is the highlighted tab.
        if (AreaProvincesUtils.isExistProvince(mProvince, mCity, mDistrict)) {
            refTitleStatus(2);

            adapter.setCurrentSelect(mDistrict)
                    .setNewData(AreaProvincesUtils.getAreaByHash(mProvince, mCity));

            // The old adapter is discarded rather than updated.
            vid_iap_close_recy.setAdapter(adapter);
            return 2;
        } else {
            mDistrict = null;
            if (AreaProvincesUtils.isExistProvince(mProvince, mCity)) {
                refTitleStatus(1);
                adapter.setCurrentSelect(mCity)
                        .setNewData(AreaProvincesUtils.getAreaByHash(mProvince));
                vid_iap_close_recy.setAdapter(adapter);
                return 1;
            } else {
                mCity = null;
                // An unrecognised province is cleared too, so the full province list is shown.
                if (!AreaProvincesUtils.isExistProvince(mProvince)) {
                    mProvince = null;
                }
                refTitleStatus(0);

                adapter.setCurrentSelect(mProvince)
                        .setNewData(AreaProvincesUtils.getAreaByHash());
                vid_iap_close_recy.setAdapter(adapter);
                return 0;
            }
        }
    }

    /**
     * detail: 设置切换下标
     * @param setIndexNum 下标值
     */
    private void setTitleIndex(final int setIndexNum) {
        // Cleared first so an early return leaves no stale tab override; each case sets it again
        // just before refTitleStatus, which resets it after use.
        changeIndex = -1;
        // The current tab comes from the selected title text, so tapping the highlighted tab
        // leaves the list as it is.
        if (setIndexNum == getCurrentIndex()) return;
        // 初始化适配器
        AreaInfoAdapter adapter = new AreaInfoAdapter(new ArrayList<>());
        // Each case lists the tapped level, all provinces, the cities of mProvince, or the
        // districts of mProvince and mCity, and checks the name stored at that level; any other
        // index changes nothing.
        switch (setIndexNum) {
            case 0:
                changeIndex = setIndexNum;
                refTitleStatus(setIndexNum);

                adapter.setCurrentSelect(mProvince)
                        .setNewData(AreaProvincesUtils.getAreaByHash());

                vid_iap_close_recy.setAdapter(adapter);
                break;
            case 1:
                changeIndex = setIndexNum;
                refTitleStatus(setIndexNum);
                adapter.setCurrentSelect(mCity)
                        .setNewData(AreaProvincesUtils.getAreaByHash(mProvince));
                vid_iap_close_recy.setAdapter(adapter);
                break;
            case 2:
                changeIndex = setIndexNum;
                refTitleStatus(setIndexNum);
                adapter.setCurrentSelect(mDistrict)
                        .setNewData(AreaProvincesUtils.getAreaByHash(mProvince, mCity));
                vid_iap_close_recy.setAdapter(adapter);
                break;
        }
    }

    /**
     * detail: 获取当前下标
     */
    private int getCurrentIndex() {
        // Reads the level from view state rather than a field: the first tab whose text view is
        // selected wins, and 0 is returned when none is.
        int count = vid_iap_title_linear.getChildCount();
        for (int i = 0; i < count; i++) {
            LinearLayout layout = (LinearLayout) ViewUtils.getChildAt(vid_iap_title_linear, i);
            if (layout != null) {
                TextView textView = (TextView) ViewUtils.getChildAt(layout, 0);
                if (textView != null && textView.isSelected()) {
                    return i;
                }
            }
        }
        return 0;
    }

    // ================
    // = 地址适配器相关 =
    // ================

    /**
     * detail: 地址适配器
     */
    private class AreaInfoAdapter extends BaseQuickAdapter<AreaInfo, BaseViewHolder> {

        /**
         * Name of the row to mark; compared with each AreaInfo.areaName when rows are bound.
         */
        private String mCurrentSelect;

        // 构造函数
        public AreaInfoAdapter(List<AreaInfo> data) {
            // Each row layout must contain vid_iap_title_tv and vid_iap_checkbox_tv, both read in
            // convert.
            super(R.layout.item_area_provinces, data);
        }

        /**
         * detail: 设置当前选中项
         */
        public AreaInfoAdapter setCurrentSelect(String mCurrentSelect) {
            this.mCurrentSelect = mCurrentSelect;
            return this;
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, AreaInfo item) {

            TextView textView = baseViewHolder.getView(R.id.vid_iap_title_tv);

            final String areaName = item.areaName;
            // Only the row whose name equals mCurrentSelect gets a selected text view and a
            // visible check view.
            ViewHelper.get().setSelected(StringUtils.isEquals(mCurrentSelect, areaName), textView)
                    .setVisibilitys(StringUtils.isEquals(mCurrentSelect, areaName), baseViewHolder.getView(R.id.vid_iap_checkbox_tv))
                    .setText(areaName, textView)
                    .setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The level a tap sets is read from the highlighted tab at tap time.
                    int currentIndex = getCurrentIndex();
                    switch (currentIndex) {
                        case 0:
                            // A different province drops city and district, since they belonged to
                            // the old one; the same province keeps them. With province A and city
                            // B, tapping A again opens the city tab with B still checked, while
                            // tapping C clears B.
                            if (mProvince != null && !mProvince.equals(areaName)) {
                                mCity = mDistrict = null;
                            }
                            mProvince = areaName;
                            break;
                        case 1:
                            // A different city drops only the district.
                            if (mCity != null && !mCity.equals(areaName)) {
                                mDistrict = null;
                            }
                            mCity = areaName;
                            break;
                        case 2:
                            mDistrict = areaName;
                            break;
                    }
                    // Province and city taps advance through setTitleIndex, which lists the next
                    // level's entries; only a district tap completes the choice.
                    switch (currentIndex) {
                        case 2:
                            onChoice();
                            break;
                        default:
                            setTitleIndex(currentIndex + 1);
                            break;
                    }
                }
            }, baseViewHolder.itemView);
        }
    }
}
