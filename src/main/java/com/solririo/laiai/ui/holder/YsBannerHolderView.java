/*
 * Shows a BannerListInfo image with rounded corners on a banner page and, when it is tapped,
 * reports the item to an optional callback and then navigates through SkipUtil. The callback and
 * the navigation each sit in their own try block that swallows exceptions, so one failing does not
 * stop the other.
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
import dev.utils.app.ResourceUtils;

/**
 * @description 创建BannerHolderView
 */
public class YsBannerHolderView extends Holder<BannerListInfo> {

    private ImageView imageView;
    private Context mContext;
    private BannerListInfo bannerListInfo;
    private DevCallback<BannerListInfo> mCallBack;

    public YsBannerHolderView(View itemView, Context context, DevCallback<BannerListInfo> callback) {
        super(itemView);
        this.mContext = context;
        this.mCallBack = callback;
    }

    @Override
    protected void initView(View itemView) {
        // 找到控件
        imageView = itemView.findViewById(R.id.iv_banner);
        // A tap uses the item last stored by updateUI, which is null before the first update.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mCallBack!=null){
                        mCallBack.callback(bannerListInfo);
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
        // The item is stored before the image load, so taps work even if the load throws.
        this.bannerListInfo = bannerListInfo;
        try {
            // The x20 dimension is read as a float in pixels and cast to int, which truncates it,
            // before being used as the corner radius. A null item throws here; the exception is
            // caught and printed.
            GlideUtils.displayRadius(mContext, bannerListInfo.getImgUrl(), imageView, (int)ResourceUtils.getDimension(R.dimen.x20));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
