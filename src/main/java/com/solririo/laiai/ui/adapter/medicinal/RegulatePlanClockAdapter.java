/*
 * Lists one stage's clock-in entries, where a null entry stands for the quick clock-in card and
 * every other entry is a recorded clock-in. The card is filled only outside service plans and,
 * depending on the stage's orderStatus, either opens clock-in or the order. Records show type,
 * number, time, remark, a share action and a nested image list with full-screen preview. Numbering
 * relies on the parent passing the list reversed with the card first.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.RegulatePlanInfoBean;
import com.solririo.laiai.ui.widget.RadiusCardView;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.preview.GlideEngine;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 调理计划打卡适配器
 */
public class RegulatePlanClockAdapter extends BaseQuickAdapter<RegulatePlanInfoBean.ProcessListBean.ClockInListBean, BaseViewHolder> {

    private Activity mActivity;
    private boolean mIsService; // 是否为服务计划
    private RegulatePlanAdapter.OnClick mOnClick;

    /**
     * Number of real records in the stage as passed by the parent, excluding the null placeholder;
     * it is forwarded to the clock-in screen.
     */
    private int clockCount = 0;
    private RegulatePlanInfoBean.ProcessListBean processListBean;

    public RegulatePlanClockAdapter(Activity activity, boolean isService, RegulatePlanInfoBean.ProcessListBean processListBean,
                                    List<RegulatePlanInfoBean.ProcessListBean.ClockInListBean> data, int clockCount, RegulatePlanAdapter.OnClick onClick) {
        super(R.layout.adapter_item_regulate_clock_in, data);
        this.mActivity = activity;
        this.mIsService = isService;
        this.processListBean = processListBean;
        this.clockCount = clockCount;
        this.mOnClick = onClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, RegulatePlanInfoBean.ProcessListBean.ClockInListBean item) {
        // 快速打卡类
        if (ViewUtils.reverseVisibilitys(item == null,
                helper.getView(R.id.vid_airci_quick_sign_frame),
                helper.getView(R.id.vid_airci_sign_linear))) {

            // For a service plan only the tips view shows and the card is left unfilled.
            if(!ViewUtils.reverseVisibilitys(mIsService,
                    helper.getView(R.id.vid_airci_service_tips_tv), helper.getView(R.id.vid_airci_quick_sign_status_card))){
                // Order status 4 or 5 enables clock-in; any other status turns the card into a
                // link to the order details.
                boolean finish = processListBean.orderStatus == 4 || processListBean.orderStatus == 5;
                helper.setText(R.id.vid_airci_quick_sign_title_tv, finish ? "坚持打卡才能更好的调理身体哦！" : "收货后才可以进行打卡哦");
                helper.setText(R.id.vid_airci_quick_sign_tv, finish ? "立即打卡" : "查看订单详情");
                helper.setOnClickListener(R.id.vid_airci_quick_sign_status_package_card, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finish) {
                            // 快速打卡
                            SkipUtil.skipToAddClockIn(mActivity, processListBean.recuperateProcessId, processListBean.stageNo, clockCount);
                        } else {
                            // 查看订单详情
                            SkipUtil.skipToOrderDetailsActivityByCode(mActivity, processListBean.orderCode);
                        }
                    }
                });

                ViewUtils.setBackgroundResource(helper.getView(R.id.vid_airci_quick_sign_status_frame), finish ? R.drawable.bg_daka : R.drawable.bg_shouhuo);
                RadiusCardView radiusCardView = ((RadiusCardView) helper.getView(R.id.vid_airci_quick_sign_status_card));
                // With no records the card is the only row, so it keeps rounded bottom corners of
                // x20; otherwise they are square.
                radiusCardView.setBottomRadius(clockCount == 0 ? ResourceUtils.getDimensionInt(R.dimen.x20) : 0);
            }

        } else {
            // Counts from the end of the reversed list: in [null, c, b, a], c at position 1
            // becomes 3 and a becomes 1, and a full stage [e, d, c, b, a] gives e 5. Captured for
            // the share click.
            final int index = getItemCount() - helper.getAdapterPosition();

            helper.setText(R.id.vid_airci_type_tv, item.type == 1 ? "煲汤" : "煮茶");
            helper.setText(R.id.vid_airci_number_tv, "第" + index + "次");
            helper.setText(R.id.vid_airci_time_tv, item.dateTime);
            helper.setText(R.id.vid_airci_content_tv, item.remark);
            // The remark shows only when non-empty, and the share icon only outside service plans.
            helper.setGone(R.id.vid_airci_content_tv, StringUtils.isNotEmpty(item.remark));
            helper.setGone(R.id.vid_airci_share_igview, !mIsService);
            helper.setOnClickListener(R.id.vid_airci_share_igview, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClick != null) {
                        mOnClick.onShare(index, processListBean, item);
                    }
                }
            });

            // Records with images get a fresh image adapter on each bind; without images the
            // placeholder shows a picture chosen by type.
            if (ViewUtils.reverseVisibilitys(CollectionUtils.isNotEmpty(item.imgList),
                    helper.getView(R.id.vid_airci_image_recy), helper.getView(R.id.vid_airci_placeholder_igview))) {
                RegulatePlanClockImageAdapter adapter = new RegulatePlanClockImageAdapter(mActivity);
                ((RecyclerView) helper.getView(R.id.vid_airci_image_recy)).setAdapter(adapter);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Wraps every image path of this record, so the preview opens at the
                        // tapped position and can page through all of them.
                        List<LocalMedia> selectList = new ArrayList<>();
                        int imgSize = item.imgList.size();
                        for (int i = 0; i < imgSize; i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(item.imgList.get(i));
                            selectList.add(localMedia);
                        }
                        PictureSelector.create(mActivity)
                                .themeStyle(R.style.picture_default_style)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .openExternalPreview(position, selectList);
                    }
                });
                adapter.setNewData(item.imgList);
            } else {
                ImageView imageView = (ImageView) helper.getView(R.id.vid_airci_placeholder_igview);
                // Type 1, labelled soup above, gets its own placeholder; every other type shares
                // the tea one.
                if (item.type == 1) {
                    imageView.setBackgroundResource(R.drawable.plan_images_02);
                } else {
                    imageView.setBackgroundResource(R.drawable.plan_images_01);
                }
            }
        }
    }

}
