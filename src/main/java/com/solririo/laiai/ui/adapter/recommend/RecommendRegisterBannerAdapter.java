/*
 * Binds one banner page. initView looks up the image view once, and each updateUI call loads the
 * banner image with rounded corners. It also attaches a click that hands this banner's data to
 * SkipUtil's splash-banner navigation.
 */
package com.solririo.laiai.ui.adapter.recommend;

import android.view.View;
import android.widget.ImageView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.common.StringUtils;

/**
 * detail: 推荐注册适配器
 */
public class RecommendRegisterBannerAdapter extends Holder<BannerListInfo> {

    // 广告图片
    ImageView imageView;

    /**
     * 构造函数
     *
     * @param itemView
     */
    public RecommendRegisterBannerAdapter(View itemView) {
        super(itemView);
    }

    /**
     * 初始化
     *
     * @param itemView
     */
    @Override
    protected void initView(View itemView) {
        // Cached here so updateUI, which runs on every bind, does not look the view up again.
        imageView = (ImageView) itemView.findViewById(R.id.vid_ibi_igview);
    }

    /**
     * 更新
     *
     * @param data BannerListInfo
     */
    @Override
    public void updateUI(final BannerListInfo data) {
        // With null data nothing changes, so the image and any click listener from an earlier bind
        // stay in place.
        if (data != null) {
            // The radius comes from R.dimen.x20 and is read on each bind.
            int radius = (int) ResourceUtils.getDimension(R.dimen.x20);
            GlideUtils.displayRadius(DevUtils.getContext(), StringUtils.checkValue(data.getImgUrl()), imageView, radius);

            // The listener is replaced on every bind, so a tap always carries the data last bound.
            // Exceptions from the navigation call are caught here.
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        SkipUtil.skipToSplashBannerOperate(imageView.getContext(), data, null);
                    } catch (Exception e) {
                    }
                }
            }, imageView);

        }
    }
}
