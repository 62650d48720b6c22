/*
 * Supplies image views for a FlipCardView from a list of banner entries. The constructor copies
 * the entries through a DevDataSource into the adapter's own list, and getItemCount reports that
 * list's size. getItemView builds a new full-size ImageView on each call and loads the banner with
 * rounded corners. On a tap it opens the banner link and records a tracking event with the item's
 * alias and position. It returns null when the stored context is null or its activity is
 * finishing, or when an exception is thrown.
 */
package com.solririo.laiai.ui.adapter.brand;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.brand.BrandBannerBean;
import com.solririo.laiai.ui.widget.FlipCardView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.analytics.TrackConvert;
import com.solririo.laiai.utils.link.LinkRouterUtils;

import dev.DevUtils;
import dev.base.DevDataSource;
import dev.utils.app.ActivityUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.common.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.project.listener.ProjectListeners;

public class FlipCardAdapter implements FlipCardView.Adapter {

    /**
     * The adapter's own list, so later changes to the caller's list do not change the count or
     * items.
     */
    List<BrandBannerBean> lists = new ArrayList<>();
    /**
     * Kept for the adapter's lifetime and checked for a finishing activity before each view is
     * built.
     */
    Context activityContext;
    public FlipCardAdapter(List<BrandBannerBean> datas, Context fragmentActivity) {
        DevDataSource<BrandBannerBean> dataSource = new DevDataSource<>();
        dataSource.addDatasChecked(datas);
        lists.clear();
        lists.addAll(dataSource.getDataList());
        activityContext = fragmentActivity;
    }



    @Override
    public int getItemCount() {
        return lists.size();
    }

    @Override
    public View getItemView(Context context, int position, boolean isSelected) {
        try {
            // No view is created once the activity is finishing; the caller then receives null.
            if (activityContext!=null&& !ActivityUtils.isFinishing(activityContext)){
                ImageView imageView = new ImageView(activityContext);
                ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(layoutParams);
                //填充中间的模板图
                final BrandBannerBean item = CollectionUtils.get(lists,position);
                if (null!=item){
                    final String url = item.imgUrl;
                    // An empty URL leaves the view blank but still clickable, since the listener
                    // is set outside this check.
                    if (!TextUtils.isEmpty(url)){
                        try{
                            GlideUtils.displayRadius(
                                    DevUtils.getContext(),
                                    url,
                                    imageView,
                                    ResourceUtils.getDimensionInt(R.dimen.x20));
                        }catch (Exception e){}
                    }
                    imageView.setOnClickListener(new ProjectListeners.OnClickListener() {
                        @Override
                        public void onClickCheck(View v) {
                            // Routing uses the context passed to getItemView, not the stored
                            // activity context.
                            LinkRouterUtils.operate(context, item.showUrl);
                            TrackConvert.operatePosterPositionClick(item.showUrl,
                                    "首页", "优市品牌馆",item.aliasName, "2", ""+position);
                        }
                    });
                }
                return imageView;
            }
        }catch (Exception e){}
        return null;
    }
}
