/*
 * A product-detail banner that pages through an optional leading video and a list of images in a
 * ViewPager, and keeps a "current/total" indicator and a playback flag in sync. loadData builds
 * the page views into mViews, which the pager adapter was given in initView. Paging, the video's
 * callbacks and the host's onPause/onResume/onDestory calls all work through the shared
 * mVideoPlayer and isVideoPlay fields. Clicks, the indicator text and the show/hide state of the
 * ConverRl are reported to the single CommodityDetailClickListener.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.video.VideoPlayerView;
import com.solririo.laiai.utils.FileDownloadUtils;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.inter.DownLoadListener;

import dev.DevUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CommodityDetailBanner extends RelativeLayout {

    /**
     * Single host callback; every use is null-checked, so the banner works with no listener set.
     */
    private CommodityDetailClickListener mListener;
    private CommodityBannerPageAdapter mAdapter;

    @BindView(R.id.vp_container)
    ViewPager mVpContainer;
    @BindView(R.id.tv_indicator_full)
    TextView mTvIndicatorFull;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;

    private Unbinder mBind;
    private LayoutInflater mInflater;
    /**
     * Page views in pager order; loadData only appends to this list, so a second load adds pages
     * after the existing ones.
     */
    private List<View> mViews = new ArrayList<>();       // 轮播图容器



    public CommodityDetailBanner(Context context) {
        this(context, null);
    }

    public CommodityDetailBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private View mVideoPlayView;
    private VideoPlayerView mVideoPlayer;
    /**
     * The layout is inflated into this view (attachToRoot true) and bound before initView, because
     * initView dereferences the bound mVpContainer.
     */
    public CommodityDetailBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater = LayoutInflater.from(context);
        View inflate = mInflater.inflate(R.layout.banner_commodity_detail, this, true);
        mBind = ButterKnife.bind(this, inflate);
        initView();
    }

    private void initView() {
        // The adapter is built over mViews once; later pages reach the pager through
        // notifyDataSetChanged in loadData.
        mAdapter = new CommodityBannerPageAdapter(mViews);
        mVpContainer.setAdapter(mAdapter);
        mVpContainer.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mListener != null) {
                    mListener.onPageSelset((position + 1) + "/" + mViews.size());
                }
                mTvIndicatorFull.setText((position + 1) + "/" + mViews.size());
                mTvIndicator.setText((position + 1) + "/" + mViews.size());

                // When a video exists it is page 0, so leaving it for any other position pauses
                // playback and brings back the indicator and the ConverRl.
                if (mVideoPlayer != null && position != 0) {
                    mVideoPlayer.onVideoPause();
                    if (mListener != null) {
                        mListener.isShowConverRl(true);
                    }
                    mTvIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {


            }
        });
    }

    /**
     * Pauses only when the callbacks have marked the video as playing and the player reports the
     * PLAYING state.
     */
    public void onPause() {
        if (mVideoPlayer != null && isVideoPlay) {
            if (mVideoPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PLAYING) {

                mVideoPlayer.onVideoPause();
            }
        }
    }

    public void onResume() {
        if (mVideoPlayer != null && isVideoPlay) {
            // Resumes the media instance directly; if start throws, the trace is printed and the
            // UI is still switched to PLAYING.
            if(mVideoPlayer.getCurrentState() == GSYVideoPlayer.CURRENT_STATE_PAUSE) {
                try {
                    mVideoPlayer.mInstance.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mVideoPlayer.setStateAndUi(GSYVideoPlayer.CURRENT_STATE_PLAYING);
            }
        }
    }

    /**
     * Unbinding clears the bound view fields, and the binding throws IllegalStateException on a
     * second unbind, so this must run once. GSYVideoManager.releaseAllVideos is static and
     * releases every player the manager holds, not only this one.
     */
    public void onDestory() {
        mBind.unbind();
        if (mVideoPlayer != null) {
            mVideoPlayer.setVideoAllCallBack(null);
            GSYVideoManager.releaseAllVideos();
        }
    }

    /**
     * - 轮播数据加载
     */
    public void loadData(ArrayList<String> images, String videoUrl, String floatUrl) {
        // The video is added first so it becomes page 0 and can take the first image as its
        // thumbnail before the image pages are built.
        if (!StringUtils.isEmpty(videoUrl)) {
            addVideoView(images, videoUrl);
        }
        // If the video took the only image, the list is now empty and no image pages are added;
        // with 3 images and a video the pages are video, image 2, image 3.
        if (!CollectionUtils.isEmpty(images)) {
            addPicViews(images, floatUrl);
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Each image gets its own inflated page with the same floatUrl overlay, and a tap on the
     * picture asks the listener for full screen.
     */
    private void addPicViews(ArrayList<String> images, String floatUrl) {
        for (String url : images) {
            // Inflated without a parent; the adapter places the view into the pager.
            View imageView = mInflater.inflate(R.layout.image, null);
            ImageView ivPost = (ImageView) imageView.findViewById(R.id.ivPost);
            ImageView ivFloat = (ImageView) imageView.findViewById(R.id.ivFloat);
            GlideUtils.display(DevUtils.getContext(), url, ivPost);

            if (!StringUtils.isEmpty(floatUrl)) {
                GlideUtils.display(DevUtils.getContext(), floatUrl, ivFloat);
            }

            ivPost.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onFullScreenClick();
                    }
                }
            });

            mViews.add(imageView);
        }
    }

    /**
     * - 视频设置
     */
    private boolean isVideoPlay;

    private void addVideoView(ArrayList<String> images, final String videoUrl) {

        mVideoPlayView = mInflater.inflate(R.layout.video_play, null);
        mVideoPlayer = (VideoPlayerView) mVideoPlayView.findViewById(R.id.videoplayer);
        // Removes the first image from the caller's list, so that image appears only as the video
        // thumbnail.
        if (!CollectionUtils.isEmpty(images)) {
            mVideoPlayer.setThumbImageUrl(images.get(0));
            images.remove(0);
            mVideoPlayer.setNeedShowWifiTip(false);
        }


        mVideoPlayer.setOnFullScreenListener(new VideoPlayerView.OnFullScreenListener() {
            @Override
            public void onFullScreenClick() {
                if (mListener != null) {
                    mListener.onFullScreenClick();
                }
            }

            @Override
            public void onDownLoadClick() {

                FileDownloadUtils.downLoadVideo(videoUrl, new DownLoadListener() {
                    @Override
                    public void onDownloadEnd() {
                        FileDownloadUtils.downLoadVideo(videoUrl, new DownLoadListener() {
                            @Override
                            public void onDownloadEnd() {

                            }
                        });
                    }
                });
            }
        });

        mVideoPlayer.setUp(videoUrl, true, "");
        // The callbacks below keep isVideoPlay, the indicator and the ConverRl in step with
        // playback.
        mVideoPlayer.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                if (null == mVideoPlayer) {
                    return;
                }
                // Mirrors the voice button's selected state into the player's mute setting:
                // selected means muted.
                if (mVideoPlayer.mVideoVoice.isSelected()) {
                    mVideoPlayer.mVideoVoice.setSelected(true);
                    mVideoPlayer.mInstance.setNeedMute(true);
                } else {
                    mVideoPlayer.mVideoVoice.setSelected(false);
                    mVideoPlayer.mInstance.setNeedMute(false);
                }
                isVideoPlay = true;
                // 视频正在播放时，隐藏 转换rl
                if (mListener != null) {
                    mTvIndicator.setVisibility(View.GONE);
                    mListener.isShowConverRl(false);
                }
            }

            @Override
            public void onClickStartIcon(String url, Object... objects) {
                // On a non-Wi-Fi network a tap on start shows the Wi-Fi notice.
                if (!NetworkUtils.isWifiConnected(DevUtils.getContext())) {
                    mVideoPlayer.showWifiNotice();
                }
            }

            @Override
            public void onClickStartError(String url, Object... objects) {
                isVideoPlay= false;
            }

            @Override
            public void onClickStop(String url, Object... objects) {
                isVideoPlay = false;
            }

            @Override
            public void onClickResume(String url, Object... objects) {
                isVideoPlay = true;
            }

            // At the end of playback the indicator and the ConverRl come back, as when the user
            // pages away from the video.
            @Override
            public void onAutoComplete(String url, Object... objects) {
                isVideoPlay = false;
                if (mListener != null) {
                    mTvIndicator.setVisibility(View.VISIBLE);
                    mListener.isShowConverRl(true);
                }
            }
        });

        // Autoplay happens only on Wi-Fi; otherwise the video waits for a tap on start.
        if (NetworkUtils.isWifiConnected(DevUtils.getContext())) {
            mVideoPlayer.startPlayLogic();
        }
        // Added after setup; on a first load mViews is still empty here, which makes the video
        // page 0.
        mViews.add(mVideoPlayView);
    }


    /**
     * Replaces any earlier listener; null is accepted.
     */
    public void setOnBannerClickListener(CommodityDetailClickListener l) {
        mListener = l;
    }

}
