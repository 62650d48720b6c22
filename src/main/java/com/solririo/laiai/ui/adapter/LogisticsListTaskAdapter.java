/*
 * Binds one logistics task row per TaskLogisticsBean: carrier name, waybill number with a copy
 * button, the latest trace entry, and a horizontal strip of product images. Carrier, number and
 * trace all come from item.logisticsInfoVOList, and the images from item.specImgList. Tapping the
 * row opens the logistics detail screen, built from that same info object. The nested
 * GoodsListAdapter uses the outer corner radius, which is computed once in the constructor.
 */
package com.solririo.laiai.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.logistics.LogisticsDetailBean;
import com.solririo.laiai.model.bean.logistics.TaskLogisticsBean;
import com.solririo.laiai.model.item.LogisticsItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsListTaskAdapter extends BaseQuickAdapter<TaskLogisticsBean, BaseViewHolder> {

    /**
     * Used to start the detail screen and to build the image strip's layout manager.
     */
    Activity mActivity;
    /**
     * Corner radius in pixels for the product thumbnails, read once from the x10 dimension and
     * shared by every GoodsListAdapter created here.
     */
    int mRadius;

    public LogisticsListTaskAdapter(Activity activity) {
        // Starts with an empty ArrayList, and each row uses the item_logistic_list_task layout.
        super(R.layout.item_logistic_list_task, new ArrayList<>());
        mActivity = activity;
        mRadius = (int) ResourceUtils.getDimension(R.dimen.x10);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskLogisticsBean item) {

        // Read once so that the number label, the copy button's visibility and the copied text all
        // work from the same value.
        String copyLogisticsNo = StringUtils.checkValue(item.logisticsInfoVOList.wayBillNumber);

        // 公司和订单信息
        ViewHelper.get()
                .setText(
                        StringUtils.checkValue("物流公司", item.logisticsInfoVOList.deliveryCompany),
                        helper.getView(R.id.vid_illt_company_tv)
                )
                .setText(
                        "物流单号：" + StringUtils.checkValue("暂无单号", copyLogisticsNo),
                        helper.getView(R.id.vid_illt_logistics_number_tv)
                )
                .setVisibilitys(
                        StringUtils.isNotEmpty(copyLogisticsNo),
                        helper.getView(R.id.vid_illt_copy_tv)
                )
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The copy button only shows for a non-empty number, but the check is
                        // repeated here so a tap never copies an empty string.
                        if (StringUtils.isNotEmpty(copyLogisticsNo))
                            ProjectUtils.copyText(DevUtils.getContext(), copyLogisticsNo, "复制成功");
                    }
                }, helper.getView(R.id.vid_illt_copy_tv))
                .setOnClick(v -> {
                    try {
                        // Any exception from building the LogisticsItem or starting the activity
                        // is caught and dropped, so the tap then does nothing.
                        SkipUtil.skipToLogisticsDetailActivity(mActivity, LogisticsItem.obtainOrderTask(item.logisticsInfoVOList));
                    } catch (Exception e) {
                    }
                }, helper.getView(R.id.vid_illt_linear));

        // 物流信息
        LogisticsDetailBean.LogisticsBean logisticsBean = CollectionUtils.getLast(item.logisticsInfoVOList.logistics);
        // Only the last entry of the trace list is shown. When null, the info and time views are
        // cleared in this bind.
        if (logisticsBean != null) {
            helper.setText(R.id.vid_illt_info_tv, StringUtils.checkValue(logisticsBean.context));
            helper.setText(R.id.vid_illt_time_tv, StringUtils.checkValue(logisticsBean.time));
        } else {
            helper.setText(R.id.vid_illt_info_tv, "");
            helper.setText(R.id.vid_illt_time_tv, "");
        }

        // 订单商品
        RecyclerView recyclerView = helper.getView(R.id.vid_illt_goods_recy);
        // A new layout manager and adapter are set on every bind, because a recycled row must show
        // this item's images and not those of the row it held before.
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new GoodsListAdapter(item.specImgList));
    }

    /**
     * Declared as an inner class, not a static one, so it can read the outer mRadius.
     */
    public class GoodsListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public GoodsListAdapter(List<String> data) {
            super(R.layout.item_order_list_goods, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            // mContext is the context field inherited from BaseQuickAdapter, and each image string
            // is loaded with corners rounded by mRadius.
            GlideUtils.displayRadius(mContext, s, (ImageView) baseViewHolder.getView(R.id.vid_iolg_igview), mRadius);
        }
    }
}
