/*
 * Shows a BannerListInfo image on a home banner page and, when it is tapped, reports the item to
 * an optional callback and then navigates through SkipUtil. The two steps sit in separate try
 * blocks that swallow exceptions, so a failing callback never blocks navigation.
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
public class HomeBannerHolderView extends Holder<BannerListInfo> {

    private ImageView imageView;
    private Context mContext;
    private BannerListInfo bannerListInfo;
    private DevCallback<BannerListInfo> mCallBack;

    public HomeBannerHolderView(View itemView, Context context, DevCallback<BannerListInfo> callback) {
        super(itemView);
        this.mContext = context;
        this.mCallBack = callback;
    }

    @Override
    protected void initView(View itemView) {
        // 找到控件
        imageView = itemView.findViewById(R.id.iv_banner);
        // A tap sends whatever item updateUI stored last, which is null before the first update.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (mCallBack!=null){
                        mCallBack.callback(bannerListInfo);
                    }
                } catch (Exception e) {
                }
                // Navigation runs even when no callback was given or the callback threw.
                try {
                    SkipUtil.skipToSplashBannerOperate(mContext, bannerListInfo, null);
                } catch (Exception e) {
                }

            }
        });
    }

    @Override
    public void updateUI(BannerListInfo bannerListInfo) {
        // The item is stored before the load, so a failed load does not stop later taps from using
        // it.
        this.bannerListInfo = bannerListInfo;
        try {
            // A null item throws inside this try; the stack trace is printed and the view keeps
            // its previous image.
            GlideUtils.display(mContext, bannerListInfo.getImgUrl(), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
