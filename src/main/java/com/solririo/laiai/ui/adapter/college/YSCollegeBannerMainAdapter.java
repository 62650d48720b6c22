/*
 * Shows one banner entry as a rounded image and, for link-type entries, opens its target in a web
 * page on tap. The banner widget calls initView with the item view first and then updateUI for
 * each entry, so the image field must be set before any update.
 */
package com.solririo.laiai.ui.adapter.college;

import android.view.View;
import android.widget.ImageView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.college.YSCollegeBean;
import com.solririo.laiai.ui.widget.convenientbanner.holder.Holder;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.common.StringUtils;

public class YSCollegeBannerMainAdapter extends Holder<YSCollegeBean.BannerListBean> {

    private ImageView imageView;

    public YSCollegeBannerMainAdapter(View itemView) {
        super(itemView);
    }

    @Override
    protected void initView(View itemView) {
        // findViewById
        imageView = (ImageView) itemView.findViewById(R.id.vid_ibi_igview);
    }

    @Override
    public void updateUI(final YSCollegeBean.BannerListBean data) {
        // A null entry skips both the image load and the click listener, so the view keeps
        // whatever it showed before.
        if (data != null) {
            final int radius = (int) ResourceUtils.getDimension(R.dimen.x20);
            GlideUtils.displayRadius(DevUtils.getContext(), StringUtils.checkValue(data.imgUrl), imageView, radius);

            ListenerUtils.setOnClicks(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Only targetType 1 navigates, passing targetSource with an empty second
                        // argument; any other type does nothing, and exceptions from navigation
                        // are swallowed.
                        if (data.targetType == 1) {
                            SkipUtil.skipToWebActivity(imageView.getContext(), "", data.targetSource);
                        }
                    } catch (Exception e) {
                    }
                }
            }, imageView);
        }
    }
}
