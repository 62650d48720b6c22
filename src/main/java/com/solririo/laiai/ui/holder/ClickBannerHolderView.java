/*
 * Shows a BannerListInfo image on a banner page and, when it is tapped, first reports the item to
 * an optional callback and then navigates through SkipUtil. Each of the two steps has its own try
 * block, so an exception in the callback does not stop navigation, and exceptions from either step
 * are silently dropped. The item used by a tap is the one last passed to updateUI.
 */
package com.solririo.laiai.ui.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.callback.DevCallback;

/**
 * @description 创建BannerHolderView
 */
public class ClickBannerHolderView extends Holder<BannerListInfo> {

    private ImageView imageView;
    private Context mContext;
    private BannerListInfo bannerListInfo;
    private DevCallback<BannerListInfo> mCallback;

    public ClickBannerHolderView(View itemView, Context context, DevCallback<BannerListInfo> callback) {
        super(itemView);
        this.mContext = context;
        this.mCallback = callback;
    }

    @Override
    protected void initView(View itemView) {
        // 找到控件
        imageView = itemView.findViewById(R.id.ivPost);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mCallback != null) {
                        // If the page has not been updated yet, bannerListInfo is still null and
                        // null is what the callback receives.
                        mCallback.callback(bannerListInfo);
                    }
                } catch (Exception e) {
                }
                try {
                    SkipUtil.skipToSplashBannerOperate(mContext, bannerListInfo, null);
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void updateUI(BannerListInfo bannerListInfo) {
        // The item is stored before the image load, so taps still work even if loading throws.
        this.bannerListInfo = bannerListInfo;
        // 图片加载
        try {
            // A null item makes getImgUrl throw; the exception is caught and printed, and the
            // image stays unchanged.
            GlideUtils.displayDefaultCrop(mContext, bannerListInfo.getImgUrl(), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
