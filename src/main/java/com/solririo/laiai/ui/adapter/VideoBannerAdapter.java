/*
 * Pager of banner pages in which page 0 can be a supplied player view and the other pages show
 * images loaded from the list's strings. instantiateItem adds each page view to the container and
 * returns that view as the page key. isViewFromObject compares that key by identity, and
 * destroyItem removes it. Taps on image pages notify an optional full-screen listener.
 */
package com.solririo.laiai.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.solririo.laiai.R;
import com.solririo.laiai.utils.GlideUtils;

import dev.DevUtils;

import java.util.ArrayList;
import java.util.List;

public class VideoBannerAdapter extends PagerAdapter {

    private List<String> mList;
    private Context mContext;
    private OnFullScreenClickListener mListener;
    private View mPlayerView;

    public VideoBannerAdapter(Context context, ArrayList<String> list, View playerView) {
        mContext = context;
        mList = list;
        mPlayerView = playerView;
    }

    @Override
    public int getCount() {
        // A null list gives zero pages; with a player view the first string still counts as a page
        // but is never loaded.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The same player view instance is added back each time page 0 is created after
        // destroyItem removed it.
        if (position == 0 && mPlayerView != null) {
            container.addView(mPlayerView);
            return mPlayerView;
        } else {
            View view = View.inflate(mContext, R.layout.image, null);
            ImageView ivPost = view.findViewById(R.id.ivPost);
            // The image is loaded with DevUtils' context, not mContext.
            GlideUtils.display(DevUtils.getContext(), mList.get(position), ivPost);
            ivPost.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at tap time, so setting it after pages exist still
                    // works.
                    if (mListener != null) {
                        mListener.onFullScreenClick();
                    }
                }
            });
            container.addView(view);
            return view;
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // object is the view returned by instantiateItem for this position.
        container.removeView((View) object);
    }

    public interface OnFullScreenClickListener {
        void onFullScreenClick();
    }

    /**
     * Passing null turns off full-screen notifications.
     */
    public void setOnFullScreenClick(OnFullScreenClickListener listener) {
        mListener = listener;

    }

}
