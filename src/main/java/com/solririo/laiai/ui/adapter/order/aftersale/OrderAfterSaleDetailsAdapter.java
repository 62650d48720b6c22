/*
 * Renders the after-sale history of one order as a vertical timeline, one row per operation
 * record, and opens voucher, logistics, express-edit and image-preview screens from taps in those
 * rows. The outer adapter receives the record list plus the whole details bean, whose status,
 * trade type and origin order type are shared by every row and gate the edit icons and one address
 * block. Each bind first resets the timeline colours and hides every optional section. A switch on
 * the record's operateType then fills and reveals the sections that type uses, and finally the
 * remark block and an image grid are shown or hidden. The grid gets a fresh nested ImageAdapter on
 * each bind, which loads thumbnails and builds one preview config so a tap opens a full-screen
 * browser at the tapped image.
 */
package com.solririo.laiai.ui.adapter.order.aftersale;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderAfterSaleDetailsBean;
import com.solririo.laiai.model.item.LogisticsItem;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.preview.picbrowse.CircleIndexIndicator;
import com.solririo.laiai.utils.preview.picbrowse.Glide4ImageLoader;
import com.solririo.laiai.utils.preview.picbrowse.Preview;
import com.solririo.laiai.utils.preview.picbrowse.PreviewConfig;
import com.solririo.laiai.utils.preview.picbrowse.ProgressPieIndicator;

import dev.DevUtils;
import dev.utils.app.ClickUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.DateUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * BaseQuickAdapter calls convert for each row as it becomes visible, so everything in convert runs
 * again whenever a recycled row is bound to a different record.
 */
public class OrderAfterSaleDetailsAdapter extends BaseQuickAdapter<OrderAfterSaleDetailsBean.SaleOperateListBean, BaseViewHolder> {

    /**
     * Activity used as the context for every screen launched from a row and for building the image
     * preview.
     */
    Activity mActivity;

    LayoutInflater mInflater;

    /**
     * Order-level details read on every bind: status and tradeType decide whether edit icons
     * appear, and originOrderType decides whether operateType 2 shows an address.
     */
    OrderAfterSaleDetailsBean orderAfterSaleDetailsBean;

    /**
     * data is the list of operation records shown as rows; the details bean is stored by
     * reference, so rows read its values at bind time.
     */
    public OrderAfterSaleDetailsAdapter(Activity activity, int layoutResId, List<OrderAfterSaleDetailsBean.SaleOperateListBean> data, OrderAfterSaleDetailsBean orderAfterSaleDetailsBean) {
        super(layoutResId, data);
        this.mActivity = activity;
        this.mInflater = LayoutInflater.from(activity);
        this.orderAfterSaleDetailsBean = orderAfterSaleDetailsBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, final OrderAfterSaleDetailsBean.SaleOperateListBean item) {
        /** 当前位置 */
        final int index = helper.getLayoutPosition();
        // index and length together pick the timeline decoration: index 0 is the first row, and a
        // row is last when length - index == 1.
        int length = CollectionUtils.length(getData());
        boolean isTipsShow = false /* 是否显示备注 */;
        // Rows are reused, so both circle views and the default grey line and title colours are
        // set on every bind before the first and last checks override them.
        ViewUtils.setVisibility(index == 0, helper.getView(R.id.ioasd_b_circle_frame));
        ViewUtils.setVisibility(index != 0, helper.getView(R.id.ioasd_s_circle_tv));
        helper.getView(R.id.ioasd_circle_line_tv).setBackgroundColor(mContext.getResources().getColor(R.color.color_d7d7d7));
        helper.setTextColor(R.id.ioasd_title_tv, mContext.getResources().getColor(R.color.color_999999));
        if (index == 0 /* 第一个 */) {
            helper.setTextColor(R.id.ioasd_title_tv, mContext.getResources().getColor(R.color.color_333333));
            helper.getView(R.id.ioasd_top_line_tv).setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            helper.getView(R.id.ioasd_top_line_tv).setBackgroundColor(mContext.getResources().getColor(R.color.color_d7d7d7));
            // With 5 records, index 4 gives 5 - 4 == 1, so its lower line is painted white to end
            // the timeline; a single record only takes the first-row branch, so its lower line
            // stays grey.
            if (length - index == 1 /* 最后一个 */) {
                helper.getView(R.id.ioasd_circle_line_tv).setBackgroundColor(mContext.getResources().getColor(R.color.white));
            }
        }
        // Every record must carry a non-null operateDetailsObj, because the title, time, every
        // case below and the image grid read from it.
        OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean operateDetailsObj = item.operateDetailsObj;
        helper.setText(R.id.ioasd_title_tv, StringUtils.checkValue(operateDetailsObj.title));
        helper.setText(R.id.ioasd_time_tv, StringUtils.checkValue(operateDetailsObj.createTime));
        // Resets all optional sections: ioasd_img_spec_view is shown, the images label, both edit
        // icons and the address, express and refund blocks are hidden, and the remark title is
        // shown again because case 21 hides it. Each case below re-shows only what its type uses.
        ViewUtils.setVisibility(true, helper.getView(R.id.ioasd_img_spec_view));
        ViewUtils.setVisibilitys(false,
                helper.getView(R.id.ioasd_img_tips_tv),
                helper.getView(R.id.ioasd_tips_edit_igview),
                helper.getView(R.id.ioasd_express_edit_igview),
                helper.getView(R.id.ioasd_receive_address_linear),
                helper.getView(R.id.ioasd_express_rela),
                helper.getView(R.id.ioasd_express_more_linear),
                helper.getView(R.id.ioasd_refund_tips_linear));
        ViewUtils.setVisibility(true, helper.getView(R.id.ioasd_tips_title_tv));
        // status comes from the order, not the record, so every row sees the same value when
        // deciding whether an edit icon appears.
        final int status = orderAfterSaleDetailsBean.status;
        // An operateType not listed here fills no section, leaving only title, time and the image
        // grid.
        switch (item.operateType) {
            case 3:
            case 10:
            case 14:
            case 16: {
                // 拒绝理由
                helper.setText(R.id.ioasd_tips_title_tv, "拒绝理由:");
                // Case 3 is the only rejection type that passes both remark and rejectReason to
                // checkValue; the other three show rejectReason alone.
                switch (item.operateType) {
                    case 3: {
                        helper.setText(R.id.ioasd_tips_content_tv, StringUtils.checkValue(operateDetailsObj.remark, operateDetailsObj.rejectReason));
                        break;
                    }
                    case 10: {
                        helper.setText(R.id.ioasd_tips_content_tv, StringUtils.checkValue(operateDetailsObj.rejectReason));
                        break;
                    }
                    case 14: {
                        helper.setText(R.id.ioasd_tips_content_tv, StringUtils.checkValue(operateDetailsObj.rejectReason));
                        break;
                    }
                    case 16: {
                        helper.setText(R.id.ioasd_tips_content_tv, StringUtils.checkValue(operateDetailsObj.rejectReason));
                        break;
                    }
                }
                // All four rejection types show the remark block even when the reason is empty.
                isTipsShow = true;
                break;
            }
            case 1: {
                // 备注、凭证
                helper.setText(R.id.ioasd_tips_title_tv, "备注:");
                helper.setText(R.id.ioasd_tips_content_tv, StringUtils.checkValue(operateDetailsObj.remark));
                helper.setText(R.id.ioasd_img_tips_tv, "凭证:");
                // Toggles the pair so the images label is shown in place of ioasd_img_spec_view,
                // captioning the grid below.
                ViewUtils.toggleVisibilitys(helper.getView(R.id.ioasd_img_tips_tv), helper.getView(R.id.ioasd_img_spec_view));
                isTipsShow = true;
                // The edit icon needs all three checks: the record allows editing, the order's
                // tradeType passes isBuy and the status passes isBuyerAdd. Because the reset hides
                // the icon, a row rebound with a failing check loses it again.
                if (operateDetailsObj.isAlloweEdit && OrderItem.isBuy(orderAfterSaleDetailsBean.tradeType) && OrderItem.isBuyerAdd(status)) {
                    ImageView tipsEditIv = (ImageView) helper.getView(R.id.ioasd_tips_edit_igview);
                    ViewUtils.setVisibility(true, tipsEditIv);
                    tipsEditIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // isFastDoubleClick, keyed by the view id, drops a tap that follows
                            // too soon after the previous one, so a quick double tap does not open
                            // two voucher screens.
                            if (!ClickUtils.isFastDoubleClick(v.getId())) {
                                try {
                                    // Passes the record's afterId and the constant 1 to the
                                    // voucher screen; a launch failure is only printed.
                                    SkipUtil.skipToOrderAfterSaleVoucherActivity(mActivity, item.afterId, 1);
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        }
                    });
                }
                break;
            }
            case 2: {
                // 收货地址（仅自营订单）
                if (OrderItem.isSelfOrder(orderAfterSaleDetailsBean.originOrderType)) {
                    ViewUtils.setVisibility(true, helper.getView(R.id.ioasd_receive_address_linear));
                    helper.setText(R.id.ioasd_receive_address_contact_tv, StringUtils.checkValue(operateDetailsObj.contact) + " " + StringUtils.checkValue(operateDetailsObj.phone));
                    helper.setText(R.id.ioasd_receive_address_tv, StringUtils.checkValue(operateDetailsObj.address));
                }
                break;
            }
            case 6: {
                // 备注
                isTipsShow = !TextUtils.isEmpty(StringUtils.clearSpace(operateDetailsObj.remark));
                helper.setText(R.id.ioasd_tips_title_tv, "备注:");
                helper.setText(R.id.ioasd_tips_content_tv, StringUtils.checkValue(operateDetailsObj.remark));
                break;
            }
            case 7: {
                // 备注、新增凭证
                helper.setText(R.id.ioasd_tips_title_tv, "备注:");
                helper.setText(R.id.ioasd_tips_content_tv, StringUtils.checkValue(operateDetailsObj.remark));
                helper.setText(R.id.ioasd_img_tips_tv, "新增凭证:");
                // Same label toggle as type 1, but the images are captioned as added vouchers and
                // no edit icon is offered.
                ViewUtils.toggleVisibilitys(helper.getView(R.id.ioasd_img_tips_tv), helper.getView(R.id.ioasd_img_spec_view));
                isTipsShow = true;
                break;
            }
            case 21: {
                // 仅显示内容，不显示标题
                ViewUtils.setVisibility(false, helper.getView(R.id.ioasd_tips_title_tv));
                // Type 21 hides the title and sets the margin of ioasd_tips_linear to 0 so the
                // content stands alone; the reset above restores the title on the next bind.
                ViewUtils.setMargin(helper.getView(R.id.ioasd_tips_linear), 0);
                helper.setText(R.id.ioasd_tips_content_tv, StringUtils.checkValue(operateDetailsObj.remark));
                isTipsShow = true;
                break;
            }
            case 9: {
                // 收货地址
                ViewUtils.setVisibility(true, helper.getView(R.id.ioasd_receive_address_linear));
                helper.setText(R.id.ioasd_receive_address_contact_tv, StringUtils.checkValue(operateDetailsObj.contact) + " " + StringUtils.checkValue(operateDetailsObj.phone));
                helper.setText(R.id.ioasd_receive_address_tv, StringUtils.checkValue(operateDetailsObj.address));
                break;
            }
            case 15: {
                // 备注、退运费金额
                try {
                    helper.setText(R.id.ioasd_tips_other_repair_freight_tv, "退运费金额: " + ProjectUtils.formatDoubleData(operateDetailsObj.repairFreight) + "元");
                    ViewUtils.setVisibility(false, helper.getView(R.id.ioasd_tips_other_repair_freight_tv));
                    helper.setText(R.id.ioasd_tips_other_repair_tv, StringUtils.checkValue(operateDetailsObj.remark));
                    // The remark line under the freight text appears only when the remark is
                    // non-blank.
                    ViewUtils.setVisibility(!TextUtils.isEmpty(StringUtils.clearSpace(operateDetailsObj.remark)), helper.getView(R.id.ioasd_tips_other_repair_tv));
                    // 物流详情
                    final OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean.LogisticDTOListBean logisticDTOListBean = operateDetailsObj.logisticDTOList.get(CollectionUtils.length(operateDetailsObj.logisticDTOList) - 1 /* 获取集合的最后一个物流信息 */);
                    ViewUtils.setVisibility(true, helper.getView(R.id.ioasd_express_rela));
                    helper.setText(R.id.ioasd_express_tv, StringUtils.checkValue(logisticDTOListBean.logisticCompanyName) + " " + StringUtils.checkValue(logisticDTOListBean.expressCode));
                    // The listener captures this shipment, so tapping the express row opens
                    // logistics details built from it by obtainAfterSale.
                    helper.getView(R.id.ioasd_express_details_linear).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                SkipUtil.skipToLogisticsDetailActivity(mActivity, LogisticsItem.obtainAfterSale(logisticDTOListBean));
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            case 13: {
                // 退款金额、备注
                ViewUtils.setVisibility(true, helper.getView(R.id.ioasd_refund_tips_linear));
                // A refundAmount of 0 or more shows the four amount lines; a negative one hides
                // them and shows the description instead, and only when that is non-blank.
                if (operateDetailsObj.refundAmount >= 0) {
                    ViewUtils.setVisibilitys(true,
                            helper.getView(R.id.ioasd_refund_amount_tv),
                            helper.getView(R.id.ioasd_repair_freight_tv),
                            helper.getView(R.id.ioasd_refund_taxfee_tv),
                            helper.getView(R.id.ioasd_refund_accumulate_tv));
                    ViewUtils.setVisibility(false, helper.getView(R.id.ioasd_refund_tips_tv));
                    helper.setText(R.id.ioasd_refund_amount_tv, "退货金额: " + ProjectUtils.formatDoubleData(operateDetailsObj.refundAmount) + "元");
                    helper.setText(R.id.ioasd_repair_freight_tv, "退运费金额: " + ProjectUtils.formatDoubleData(operateDetailsObj.repairFreight) + "元");
                    helper.setText(R.id.ioasd_refund_taxfee_tv, "平台给买家补税费: " + ProjectUtils.formatDoubleData(operateDetailsObj.refundTaxFee) + "元");
                    // The accumulated total is the plain double sum before formatting:
                    // refundAmount 100.0, repairFreight 10.0 and refundTaxFee 5.5 give 115.5
                    // passed to formatDoubleData.
                    helper.setText(R.id.ioasd_refund_accumulate_tv, "累计退买家金额: " + ProjectUtils.formatDoubleData(operateDetailsObj.refundAmount + operateDetailsObj.repairFreight + operateDetailsObj.refundTaxFee) + "元");
                } else {
                    ViewUtils.setVisibilitys(false,
                            helper.getView(R.id.ioasd_refund_amount_tv),
                            helper.getView(R.id.ioasd_repair_freight_tv),
                            helper.getView(R.id.ioasd_refund_taxfee_tv),
                            helper.getView(R.id.ioasd_refund_accumulate_tv));
                    helper.setText(R.id.ioasd_refund_tips_tv, StringUtils.checkValue(operateDetailsObj.description));
                    ViewUtils.setVisibility(!TextUtils.isEmpty(StringUtils.clearSpace(operateDetailsObj.description)), helper.getView(R.id.ioasd_refund_tips_tv));
                }
                // As in type 6, the remark block depends only on whether the remark is non-blank,
                // whichever refund branch ran.
                isTipsShow = !TextUtils.isEmpty(StringUtils.clearSpace(operateDetailsObj.remark));
                helper.setText(R.id.ioasd_tips_title_tv, "备注:");
                helper.setText(R.id.ioasd_tips_content_tv, StringUtils.checkValue(operateDetailsObj.remark));
                break;
            }
            case 11: {
                // The size of the shipment list picks the layout: one shows the single express
                // row, two shows the new and original pair, any other size hides both. A null list
                // makes size() throw, and the catch leaves both hidden from the reset.
                try {
                    // 物流详情
                    List<OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean.LogisticDTOListBean> logisticDTOList = operateDetailsObj.logisticDTOList;
                    if (logisticDTOList.size() == 1) {
                        // Toggles the single express row visible and the two-shipment block
                        // hidden.
                        ViewUtils.toggleVisibilitys(helper.getView(R.id.ioasd_express_rela), helper.getView(R.id.ioasd_express_more_linear));
                        final OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean.LogisticDTOListBean logisticDTOListBean = logisticDTOList.get(0);
                        helper.setText(R.id.ioasd_express_tv, StringUtils.checkValue(logisticDTOListBean.logisticCompanyName) + " " + StringUtils.checkValue(logisticDTOListBean.expressCode));
                        helper.getView(R.id.ioasd_express_details_linear).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    SkipUtil.skipToLogisticsDetailActivity(mActivity, LogisticsItem.obtainAfterSale(logisticDTOListBean));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                        // 是否允许编辑、是否买家订单、当前状态是否可编辑物流
                        if (operateDetailsObj.isAlloweEdit && OrderItem.isBuy(orderAfterSaleDetailsBean.tradeType) && OrderItem.isAllowEditLogistics(status)) {
                            // Reached only when the record allows editing, tradeType passes isBuy
                            // and status passes isAllowEditLogistics; the icon opens the express
                            // editor with afterId and this shipment.
                            ImageView tipsEditIv = (ImageView) helper.getView(R.id.ioasd_express_edit_igview);
                            ViewUtils.setVisibility(true, tipsEditIv);
                            tipsEditIv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!ClickUtils.isFastDoubleClick(v.getId())) {
                                        try {
                                            SkipUtil.skipToOrderAfterSaleExpressActivity(mActivity, item.afterId, logisticDTOListBean);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }
                            });
                        }
                    } else if (logisticDTOList.size() == 2) {
                        // Reverse toggle: the two-shipment block is shown and the single express
                        // row hidden.
                        ViewUtils.toggleVisibilitys(helper.getView(R.id.ioasd_express_more_linear), helper.getView(R.id.ioasd_express_rela));
                        // Index 1 is labelled the new shipment and index 0 the original, so the
                        // list order in the bean decides which is which.
                        final OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean.LogisticDTOListBean logisticDTOListBeanNew = logisticDTOList.get(1 /* 新物流 */);
                        // createTime is parsed to a long and formatted as yyyy-MM-dd; the date is
                        // appended in full-width parentheses only when formatting gives non-empty
                        // text.
                        String strTime = DateUtils.formatTime(DateUtils.parseLong(logisticDTOListBeanNew.createTime), "yyyy-MM-dd");
                        helper.setText(R.id.ioasd_express_new_tips_tv, "新增物流单号" + (TextUtils.isEmpty(strTime) ? "" : "（" + strTime + "）"));
                        helper.setText(R.id.ioasd_express_new_tv, StringUtils.checkValue(logisticDTOListBeanNew.logisticCompanyName) + " " + StringUtils.checkValue(logisticDTOListBeanNew.expressCode));
                        helper.getView(R.id.ioasd_express_details_new_linear).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    SkipUtil.skipToLogisticsDetailActivity(mActivity, LogisticsItem.obtainAfterSale(logisticDTOListBeanNew));
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                        // 原物流
                        final OrderAfterSaleDetailsBean.SaleOperateListBean.OperateDetailsObjBean.LogisticDTOListBean logisticDTOListBeanOld = logisticDTOList.get(0 /* 原物流 */);
                        helper.setText(R.id.ioasd_express_old_tips_tv, "原物流单号");
                        helper.setText(R.id.ioasd_express_old_tv, StringUtils.checkValue(logisticDTOListBeanOld.logisticCompanyName) + " " + StringUtils.checkValue(logisticDTOListBeanOld.expressCode));
                        // This listener captures the original shipment, so each of the two rows
                        // opens its own logistics details.
                        helper.getView(R.id.ioasd_express_details_old_linear).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                try {
                                    SkipUtil.skipToLogisticsDetailActivity(mActivity, LogisticsItem.obtainAfterSale(logisticDTOListBeanOld));
                                } catch (Exception ex) {
                                }
                            }
                        });
                    } else {
                        // With zero or three or more shipments, both express layouts stay hidden.
                        ViewUtils.setVisibilitys(false,
                                helper.getView(R.id.ioasd_express_more_linear),
                                helper.getView(R.id.ioasd_express_rela));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        // Types 2, 9, 11 and 15 and any unlisted type leave isTipsShow false, so the remark block
        // is hidden for them.
        ViewUtils.setVisibility(isTipsShow, helper.getView(R.id.ioasd_tips_linear));
        // 凭证图片
        RecyclerView imgRecyclerView = (RecyclerView) helper.getView(R.id.ioasd_img_recy);
        // When images is null the grid is hidden and given no adapter on this bind.
        if (operateDetailsObj.images != null) {
            ViewUtils.setVisibility(true, imgRecyclerView);
            // A new 4-column layout manager and adapter are attached on each bind, so a reused row
            // never keeps the images of the record it showed before.
            imgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            ImageAdapter imageAdapter = new ImageAdapter(operateDetailsObj.images);
            imgRecyclerView.setAdapter(imageAdapter);
        } else {
            ViewUtils.setVisibility(false, imgRecyclerView);
        }
    }

    /**
     * Grid adapter for one record's image URLs, created by convert on each bind. It keeps the
     * thumbnail ImageViews it binds and gives them to the preview as its origin views.
     */
    class ImageAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        /**
         * Filled in bind order by onBindViewHolder and handed to the preview config on every tap.
         */
        private List<ImageView> listImgs = new ArrayList<>();
        private Preview transferee;
        private PreviewConfig config;
        private List<String> listImages;

        /**
         * Stores the list reference and builds the preview. If init throws, the exception is
         * printed and transferee and config stay null; the tap handler's catch then absorbs the
         * resulting failure.
         */
        public ImageAdapter(List<String> listImages) {
            this.listImages = listImages;
            try {
                init();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        @Override
        public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item layout's root layout params are not applied
            // and the grid's layout manager supplies defaults.
            return new ImageViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_after_sale_img, null));
        }

        @Override
        public void onBindViewHolder(final ImageViewHolder holder, final int position) {
            // Loads the URL at this position into the thumbnail, passing R.color.white as the
            // error resource.
            GlideUtils.displayError(mContext, this.listImages.get(position), holder.iasi_igview, R.color.white);
            this.listImgs.add(holder.iasi_igview);
            holder.iasi_igview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The preview opens at the tapped position over the shared URL list, with
                        // the ImageViews collected so far as origin views.
                        config.setNowThumbnailIndex(position);
                        config.setOriginImageList(listImgs);
                        transferee.apply(config).show(new Preview.OnTransfereeStateChangeListener() {
                            @Override
                            public void onShow() {
                                // Glide requests for mContext are paused while the preview is
                                // shown and resumed when it is dismissed, so these two callbacks
                                // must stay paired.
                                Glide.with(mContext).pauseRequests();
                            }

                            @Override
                            public void onDismiss() {
                                Glide.with(mContext).resumeRequests();
                            }
                        });
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 for a null list, though convert only builds this adapter when the list is
            // non-null.
            return listImages == null ? 0 : listImages.size();
        }

        /**
         * Called once from the constructor. The config holds the same list reference as listImages
         * for both source and thumbnail images, and its loader is built from DevUtils.getContext()
         * rather than mActivity.
         */
        private void init() {
            // The preview is obtained from the activity, so it needs mActivity to be set before
            // the adapter is built.
            transferee = Preview.getDefault(mActivity);
            config = PreviewConfig.build()
                    // 设置原图及缩略图数据
                    .setSourceImageList(this.listImages)
                    .setThumbnailImageList(this.listImages)
                    // 设置背景图为黑色
                    .setBackgroundColor(R.color.black)
                    // 设置未加载图片时的默认资源
                    .setMissPlaceHolder(R.drawable.placeholder_upload_img)
                    // 设置出错时的默认资源
                    .setErrorPlaceHolder(R.drawable.placeholder_upload_img)
                    // 设置显示图片的进度条
                    .setProgressIndicator(new ProgressPieIndicator())
                    // 设置显示指示器
                    .setIndexIndicator(new CircleIndexIndicator())
                    // 只加载当前显示的图片
                    .setJustLoadHitImage(true)
                    // 设置图片加载器
                    .setImageLoader(Glide4ImageLoader.with(DevUtils.getContext())).create();
        }
    }

    /**
     * Holds the single ImageView of item_after_sale_img, looked up once when the holder is created
     * rather than on every bind.
     */
    class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView iasi_igview;

        public ImageViewHolder(View itemView) {
            super(itemView);
            iasi_igview = (ImageView) itemView.findViewById(R.id.iasi_igview);
        }
    }
}
