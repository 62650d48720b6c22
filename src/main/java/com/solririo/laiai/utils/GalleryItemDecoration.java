/*
 * Builds horizontal gallery spacing for a RecyclerView by writing each child's layout margins
 * inside getItemOffsets, leaving outRect itself at zero. The first and last items get a wide outer
 * margin, computed once from the screen width and a dimension resource and cached in
 * mLeftPageVisibleWidth. Inner sides get a fixed dp gap converted to pixels. The static helpers
 * read screen width and convert dp and px through a Context's display metrics, and the decoration
 * does not use them.
 */
package com.solririo.laiai.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;

import dev.DevUtils;
import dev.utils.app.ScreenUtils;

/**
 * 横向平移!!!!!
 */
public class GalleryItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Outer margin of the first and last item. Zero means not yet computed, so the first
     * getItemOffsets call fills it and later calls reuse it.
     */
    private int mLeftPageVisibleWidth;
    /**
     * Gap in dp on each inner side, converted to pixels by dpToPx on every call.
     */
    private int mPageMargin = 10;//分割线

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int dimension = (int) DevUtils.getContext().getResources().getDimension(R.dimen.x70);
        int screenWidth = ScreenUtils.getScreenWidth();
        // mLeftPageVisibleWidth 是单侧marign,所以要在item上在减一份才行
        if (mLeftPageVisibleWidth == 0) {
            // For example, a 1080 px screen and a 140 px dimension give 540 - 140 = 400 px, which
            // centres an item that is twice the dimension wide.
            mLeftPageVisibleWidth = (screenWidth / 2 - dimension);
        }
        // 获取当前child的位置信息
        int currentPosition = parent.getChildAdapterPosition(view);
        // 获取Item总数
        int itemCount = parent.getAdapter().getItemCount();
        // 首尾项使用单侧margin, 其余使用页间距
        int left = currentPosition == 0 ? mLeftPageVisibleWidth : dpToPx(mPageMargin);
        // A list with one item meets both conditions, so that item gets the outer margin on both
        // sides.
        int right = currentPosition == itemCount - 1 ? mLeftPageVisibleWidth : dpToPx(mPageMargin);
        // 获取LayoutParams
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        // 设置View的margin,设置LayoutParams
        layoutParams.setMargins(left, 10, right, 10);
        view.setLayoutParams(layoutParams);
        // The base call sets outRect to zero offsets, so only the margins set above separate the
        // items.
        super.getItemOffsets(outRect, view, parent, state);
    }

    private int dpToPx(int dp) {
        // Rounds to the nearest pixel using the system display metrics: 10 dp at density 2.75
        // gives 27.5 + 0.5, which truncates to 28 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    //获取屏幕宽
    public static int getScreenWidth(Context mContext) {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // Pixel width of the default display, obtained through the WindowManager service.
        return wm.getDefaultDisplay().getWidth();
    }

    //dp转px
    public static int dip2px(Context context, float dpValue) {
        final float scale = getScreenDendity(context);
        return (int) (dpValue * scale + 0.5f);
    }

    //px转dp
    public static int px2dip(Context context, float pxValue) {
        final float scale = getScreenDendity(context);
        // Adding 0.5 before truncating rounds the result: 28 px at density 2.75 gives 10.18 + 0.5,
        // which becomes 10 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static float getScreenDendity(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

}
