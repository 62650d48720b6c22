/*
 * Shows the user's tag groups, with each row holding a title and a wrapping layout of tappable tag
 * chips. The chosen tags are kept in one multi-select map keyed by tag id. setNewData rebuilds
 * that map from the checked flags before any rows are shown, and convert rebuilds each row's chips
 * from the map. A chip's click toggles its id in the map and recolors that chip. Callers read the
 * final choice through getMultiSelectMapAssist.
 */
package com.solririo.laiai.ui.adapter.user;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.user.UserTagBean;
import com.solririo.laiai.ui.widget.WrapView;

import dev.base.multiselect.DevMultiSelectMap;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;

import java.util.List;

/**
 * detail: 全部标签 - Adapter
 */

public class UserAllTagAdapter extends BaseQuickAdapter<UserTagBean, BaseViewHolder> {

    // 多选
    private DevMultiSelectMap<Integer, Integer> multiSelectMapAssist = new DevMultiSelectMap<>();

    public UserAllTagAdapter(List<UserTagBean> data) {
        super(R.layout.item_user_all_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserTagBean item) {
        int position = helper.getAdapterPosition();
        helper.setText(R.id.vid_iuat_title_tv, item.tagType);
        WrapView vid_iuat_wrapview = helper.getView(R.id.vid_iuat_wrapview);

        // The gap between rows and the gap between chips use the same x20 dimension, while the
        // last row's bottom and the first chip's left get no margin.
        int rowTopMargin    = (int) ResourceUtils.getDimension(R.dimen.x20);
        int viewMargin      = (int) ResourceUtils.getDimension(R.dimen.x20);
        int endBottomMargin = 0;
        int firstLeftMargin = 0;

        // 相当于初始化创建多列
        vid_iuat_wrapview.setRowTopMargin(rowTopMargin);
        vid_iuat_wrapview.setViewMargin(viewMargin);
        vid_iuat_wrapview.setEndBottomMargin(endBottomMargin);
        vid_iuat_wrapview.setFirstLeftMargin(firstLeftMargin);

        // 清空之前数据
        vid_iuat_wrapview.removeAllViews();

        // The views were cleared just above because a recycled row still carries the previous
        // group's chips; each chip here is built fresh.
        for (UserTagBean.TagNamesBean tagNamesBean : item.tagNames) {
            vid_iuat_wrapview.addView(inflateView(tagNamesBean));
        }
    }

    @Override
    public void setNewData(List<UserTagBean> data) {

        // The old selection is dropped so that only the new data's checked flags count. All
        // checked tags are selected here with no cap, because the limit of five is checked only on
        // a click that adds a tag.
        multiSelectMapAssist.clearSelects();

        if (CollectionUtils.isNotEmpty(data)) {
            for (UserTagBean userTagBean : data) {
                if (null != userTagBean && CollectionUtils.isNotEmpty(userTagBean.tagNames)) {
                    for (UserTagBean.TagNamesBean tagNamesBean : userTagBean.tagNames) {
                        if (null != tagNamesBean) {
                            if (tagNamesBean.checked) {
                                // The tag id is both key and value, so tags with the same id in
                                // different groups share one selected state.
                                multiSelectMapAssist.select(tagNamesBean.tagId, tagNamesBean.tagId);
                            }
                        }
                    }
                }
            }
        }

        // 调用父类方法
        super.setNewData(data);
    }

    public DevMultiSelectMap<Integer, Integer> getMultiSelectMapAssist() {
        return multiSelectMapAssist;
    }

    private View inflateView(UserTagBean.TagNamesBean tagNamesBean) {
        // Each chip is a single TextView; a null tag still yields an empty chip with no click
        // handler.
        TextView textView = (TextView) ViewUtils.inflate(mContext, R.layout.include_item_user_all_tag);
        if (null != tagNamesBean) {
            int tagId = tagNamesBean.tagId;
            textView.setText(tagNamesBean.tagName);
            ListenerUtils.setOnClicks(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a selected tag frees its slot. Tapping an unselected one is
                        // refused with a toast when five are already chosen, so clicks alone never
                        // push the map past five.
                        if (multiSelectMapAssist.isSelectKey(tagId)) {
                            multiSelectMapAssist.unselect(tagId);
                        } else {

                            // 判断若是已选中5个及以上，不能选择
                            if (multiSelectMapAssist.getSelectSize() >= 5) {
                                ToastUtils.showShort("最多选择5个哦");
                                return;
                            }

                            multiSelectMapAssist.select(tagId, tagId);
                        }

                        refTagUI(textView, tagId);
                    }
                },
                textView
            );

            // 刷新UI
            refTagUI(textView, tagId);
        }
        return textView;
    }


    /**
     * 刷新选择标签UI
     *
     * @param textView
     * @param tagId
     */
    private void refTagUI(TextView textView, int tagId) {
        // Reads the map rather than a flag, so the chip's style follows the shared selection both
        // at creation and after every toggle.
        if (multiSelectMapAssist.isSelectKey(tagId)) {
            textView.setBackgroundResource(R.drawable.bg_fff5f5_r30);
            textView.setTextColor(ResourceUtils.getColor(R.color.color_f64c25));
        } else {
            textView.setBackgroundResource(R.drawable.bg_f7f7f7_r30);
            textView.setTextColor(ResourceUtils.getColor(R.color.color_666666));
        }
    }
}
