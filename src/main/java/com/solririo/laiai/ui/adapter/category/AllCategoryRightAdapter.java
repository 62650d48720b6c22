/*
 * Renders each second-level category as a section with its name, an optional banner image and a
 * three-column grid of its products. Each bind sets a new GridLayoutManager and a new inner
 * AllCategoryRightSubAdapter built from the section's product list. Tapping the banner opens the
 * second-category product screen. When both childs and rootChild are present, it first reports a
 * kind click with the root and current names and passes a matching track item. Tapping a product
 * opens its detail screen with a referrer track item.
 */
package com.solririo.laiai.ui.adapter.category;

import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CategoryBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackItem;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class AllCategoryRightAdapter extends BaseQuickAdapter<CategoryBean.CategoryBeanList, BaseViewHolder> {

    public AllCategoryRightAdapter() {
        super(R.layout.item_all_category_right, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryBean.CategoryBeanList item) {
        ViewHelper.get()
                .setText(item.kindName, helper.getView(R.id.vid_iacr_tv))
                .setVisibilitys(StringUtils.isNotEmpty(item.bannerPicUrl),
                        helper.getView(R.id.vid_iacr_iv)
                );

        RecyclerView rv = helper.getView(R.id.vid_iacr_recy);

        GlideUtils.display(DevUtils.getContext(), item.bannerPicUrl,
                (ImageView) helper.getView(R.id.vid_iacr_iv), R.drawable.classify_bg);


        // A new layout manager and adapter are set on every bind, because a recycled holder may
        // still show another section's products.
        rv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The section's kindId is passed as the sub adapter's rootKindId.
        rv.setAdapter(new AllCategoryRightSubAdapter(item.singleCommodityList, item.kindId));

        // Only the banner image is clickable, not the name or the grid.
        ViewHelper.get().setOnClick(v -> {
            // Stays null on the early path below, so that navigation carries no tracking item.
            TrackItem trackItem = null;

            /** 有子类 或 没有子类*/
            if (item.childs == null || item.rootChild == null) {
                SkipUtil.skipToSecondCategoryCommodityActivity(mContext,
                        item.rootKindId, 0, item.kindId, trackItem);
                return;
            }

            String firstKind = item.rootChild.kindName;
            String secondKind = item.kindName;

            TrackUtils.kindClick(firstKind, "", secondKind);
            // The track item uses the same names as the kind click reported just above, with an
            // empty middle level.
            trackItem = TrackItem.CREATE.createItemKindClick(firstKind, "", secondKind);
            SkipUtil.skipToSecondCategoryCommodityActivity(mContext,
                    item.rootKindId, 0, item.kindId, trackItem);
        }, helper.getView(R.id.vid_iacr_iv));

    }

    class AllCategoryRightSubAdapter extends BaseQuickAdapter<CategoryBean.SingleCommodityListDTO, BaseViewHolder> {
        int rootKindId;

        public AllCategoryRightSubAdapter(List<CategoryBean.SingleCommodityListDTO> data, int rootkindId) {
            super(R.layout.item_all_category_right_sub, data);
            this.rootKindId = rootkindId;
        }

        @Override
        protected void convert(BaseViewHolder helper, final CategoryBean.SingleCommodityListDTO item) {
            GlideUtils.display(DevUtils.getContext(), item.singlePicUrl,
                    (ImageView) helper.getView(R.id.vid_iacrs_igview), R.drawable.classify_commodity);
            // The whole row, not only the image, opens the product.
            ViewHelper.get().setText(item.singleCommodityName, helper.getView(R.id.vid_iacrs_tv))
                    .setOnClick(view -> {
                        // 商品项点击后的上报事件
                        TrackItem trackItem= TrackItem.CREATE.createItemReferrerName("分类页");
                        // 跳转商品详情
                        SkipUtil.skipToCommodityDetailActivity(mContext, item.commodityId, trackItem);
                    }, helper.itemView);
        }
    }

}
