/*
 * Serves a fixed list of prebuilt views to a ViewPager, using each view itself as its page key,
 * which is why isViewFromObject compares by identity.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * detail: 商品轮播视图适配器
 */
public class CommodityBannerPageAdapter extends PagerAdapter {

    // 视图集合
    private List<View> mViews;

    /**
     * 构造函数
     * @param views 视图集
     */
    public CommodityBannerPageAdapter( List<View> views ) {
        this.mViews = views;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public Object instantiateItem( ViewGroup container, int position ) {
        View mInflate = mViews.get( position );
        // A view can have one parent only, so destroyItem must remove this instance before the
        // pager asks for it again.
        container.addView( mInflate );
        return mInflate;
    }

    @Override
    public void destroyItem( ViewGroup container, int position, Object object ) {
        container.removeView(( View ) object );
    }

    @Override
    public boolean isViewFromObject( View view, Object object ) {
        return view == object;
    }
}
