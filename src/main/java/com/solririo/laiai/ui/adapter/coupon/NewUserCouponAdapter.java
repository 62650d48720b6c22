/*
 * Adapter for the new-user coupon list, built on BaseQuickAdapter, which creates
 * item_new_user_coupon rows and calls convert for each bound item. convert fills the price and
 * texts and shows the received mark when getStatus is 1. For coupons with joinActivityFlag 1 it
 * also shows a bottom section whose description can expand. Expand state is kept in a map keyed by
 * adapter position and shared by the click handler and later binds, so a row that was expanded
 * stays expanded when it is bound again.
 */
package com.solririo.laiai.ui.adapter.coupon;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.base.multiselect.DevMultiSelectMap;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.ArrayList;

/**
 * detail: 新人专享小礼券Adapter
 */
public class NewUserCouponAdapter
        extends BaseQuickAdapter<CouponBean, BaseViewHolder> {

    public NewUserCouponAdapter() {
        // The adapter starts with an empty list; items are supplied later through the base
        // adapter.
        super(R.layout.item_new_user_coupon, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder holder, CouponBean couponBean) {
        // Captured at bind time and used as the expand-state key both here and in the click
        // listener, so the listener toggles the entry for this position.
        int pos = holder.getAdapterPosition();
        ImageView vid_inuc_expand_switch_igview = holder.getView(R.id.vid_inuc_expand_switch_igview);
        TextView vid_inuc_join_desc_tv = holder.getView(R.id.vid_inuc_join_desc_tv);
        // 是否参与
        boolean isJoin = couponBean.joinActivityFlag == 1;
        if (isJoin) {
            // 设置操作
            expandOperate(vid_inuc_join_desc_tv, vid_inuc_expand_switch_igview, mMultiSelectMapAssist.isSelectKey(pos));
        }
        // Joining coupons use the _top background variant while their bottom section is visible.
        // The click listener is attached to the join frame whether or not the coupon joins.
        ViewHelper.get().setBackgroundResource(isJoin ? R.drawable.bg_white_raduis10_top : R.drawable.bg_white_raduis10, holder.getView(R.id.vid_inuc_info_frame)).setVisibilitys(isJoin, holder.getView(R.id.vid_inuc_bottom_linear)).setText(StringUtils.checkValue(couponBean.joinActivityDesc), vid_inuc_join_desc_tv).setVisibilitys(couponBean.getStatus == 1, holder.getView(R.id.vid_inuc_received_igview)).setText(ProjectUtils.couponDiscount(couponBean, 36), holder.getView(R.id.vid_inuc_price_tv)).setText(couponBean.thresholdDesc, holder.getView(R.id.vid_inuc_title_tv)).setText(couponBean.couponDesc + "", holder.getView(R.id.vid_inuc_desc_tv))
        .setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 选中|取消操作
                mMultiSelectMapAssist.toggle(pos, pos);
                // 展开操作
                expandOperate(vid_inuc_join_desc_tv, vid_inuc_expand_switch_igview, mMultiSelectMapAssist.isSelectKey(pos));
            }
        }, holder.getView(R.id.vid_inuc_join_frame));
        if (isJoin) {
            // 可显示的最大宽度
            int maxWidth = ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x104);
            ViewUtils.setVisibility(TextViewUtils.getTextWidth(vid_inuc_join_desc_tv) > maxWidth, vid_inuc_expand_switch_igview);
        }
    }

    /**
     * 展开操作
     * @param view       View
     * @param imageView  ImageView
     * @param isExpand   是否展开
     */
    private void expandOperate(TextView view, ImageView imageView, boolean isExpand) {
        ViewUtils.setSelected(isExpand, imageView);
        view.setMaxLines(isExpand ? Integer.MAX_VALUE : 1);
    }

    /**
     * 多选辅助类型
     */
    private DevMultiSelectMap<Integer, Integer> mMultiSelectMapAssist = new DevMultiSelectMap<>();
}
