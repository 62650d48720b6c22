/*
 * Shows recommended products as rows with a picture, name, price and label tags, each row opening
 * the product's detail screen. BaseQuickAdapter inflates the row layout and calls convert once per
 * visible item. The corner radius is read once in the constructor and reused for every picture.
 */
package com.solririo.laiai.ui.adapter.medicinal;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.PingHeRelatedCommodBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import dev.utils.app.ClickUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;

import java.util.List;

public class PingHeRelatedCommodAdapter extends BaseQuickAdapter<PingHeRelatedCommodBean, BaseViewHolder> {
    Activity mActivity;
    int radius;

    public PingHeRelatedCommodAdapter(Activity mActivity, List<PingHeRelatedCommodBean> data) {
        super(R.layout.item_pinghe_related_commod, data);
        this.mActivity = mActivity;
        // The dimension is truncated to whole pixels by the int cast.
        radius = (int) ResourceUtils.getDimension(R.dimen.x10);
    }

    @Override
    protected void convert(BaseViewHolder holder, PingHeRelatedCommodBean item) {
        if (item == null) return;
        ViewHelper.get().setText(item.commodityName, holder.getView(R.id.vid_iprc_name_tv))
                .setText("¥" + item.minPrice, holder.getView(R.id.vid_iprc_price_tv));
        GlideUtils.displayRadius(mContext, item.picUrl, (ImageView) holder.getView(R.id.vid_iprc_igview), radius);
        // A new TagAdapter is set on each bind; an empty or null label list clears the layout
        // instead, so a recycled row never shows the previous product's tags.
        if (null != item.labels && !item.labels.isEmpty()) {
            TagFlowLayout tagFlowLayout = holder.getView(R.id.vid_iprc_tablayout);
            tagFlowLayout.setAdapter(new TagAdapter<String>(item.labels) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView view = (TextView) ViewUtils.inflate(mContext,R.layout.item_tag,
                            tagFlowLayout,false);
                    // Each label goes through getFlOperateStr with a limit of 4 and an ellipsis
                    // suffix before display.
                    view.setText(ProjectUtils.getFlOperateStr(o, 4, "..."));
                    return view;
                }
            });
        } else {
            ((TagFlowLayout) holder.getView(R.id.vid_iprc_tablayout)).removeAllViews();
        }
        ListenerUtils.setOnClicks(view -> {
            if (!ClickUtils.isFastDoubleClick(-1, 200L)){
                // Uses the activity for the jump, while inflation above uses the base adapter's
                // mContext; the 200 ms guard drops repeat taps.
                SkipUtil.skipToCommodityDetailActivity(mActivity, item.commodityId, null);
            }
        }, holder.getView(R.id.vid_iprc_linear));
    }
}
