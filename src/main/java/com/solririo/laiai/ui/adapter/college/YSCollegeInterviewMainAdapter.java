/*
 * Lists shop interview entries as rounded cover images, each opening its interview details on tap.
 * The quick-adapter base inflates the item layout and calls convert for each row, which uses the
 * corner radius field set when the adapter is built.
 */
package com.solririo.laiai.ui.adapter.college;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.college.YSCollegeBean;
import com.solririo.laiai.model.item.YSCollegeItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import java.util.List;

public class YSCollegeInterviewMainAdapter extends BaseQuickAdapter<YSCollegeBean.ShopInterviewListBean, BaseViewHolder> {

    /**
     * Recyc 适配器
     *
     * @param data
     */
    public YSCollegeInterviewMainAdapter(List<YSCollegeBean.ShopInterviewListBean> data) {
        super(R.layout.item_yscollege_interview_image, data);
    }

    /**
     * Read once at construction from the x20 dimension and shared by all rows.
     */
    int radius = (int) ResourceUtils.getDimension(R.dimen.x20);

    @Override
    protected void convert(BaseViewHolder helper, final YSCollegeBean.ShopInterviewListBean item) {
        int position = helper.getAdapterPosition();
        // 设置是否显示线条
        ViewUtils.setVisibility(getItemCount() - position == 1, helper.getView(R.id.vid_iyscii_line));

        ImageView imageView = (ImageView) helper.getView(R.id.vid_iyscii_igview);

        GlideUtils.displayRadius(mContext, StringUtils.checkValue(item.coverImage), imageView, radius);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到详情
                try {
                    // Opens details as the interview kind, keyed by the item id; any exception is
                    // swallowed, so a failed navigation is silently ignored.
                    SkipUtil.skipToYSCollegeDetailsActivity(mContext, YSCollegeItem.YS_DETAILS_INTERVIEW, item.id);
                } catch (Exception e) {
                }
            }
        });
    }
}
