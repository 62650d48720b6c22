/*
 * A reusable title bar inflated from the toolbar layout, with a back area, a title, left and right
 * text, two right-side icons, a text slot beside them and a share icon. initView looks up the
 * children once in the constructor. The fluent setters return this so calls can be chained, and
 * most of them make their view visible before setting text, images or listeners. Getters hand out
 * the inner views for changes the setters do not cover.
 */
package com.solririo.laiai.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solririo.laiai.R;

import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;

/**
 * 描述：toolbar的封装
 */
public class MyToolbar extends RelativeLayout {

    /**
     * All child references are filled by initView from the inflated layout and are not reassigned
     * afterwards.
     */
    private LinearLayout mLlBack;
    private TextView mTvTitle, mTvBack, mTvRightIv;
    /**
     * Public, so callers can change the right text view directly as well as through getTvRight.
     */
    public TextView mTvRight;

    private ImageView mIvRightFirst, mIvRightSecond, mIvBack, vid_tb_right_share_igview;
    private RelativeLayout vid_toolbar_root;

    public MyToolbar(Context context) {
        this(context, null);
    }

    public MyToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout's views as children of the toolbar
        // itself.
        View view = View.inflate(getContext(), R.layout.toolbar, this);
        vid_toolbar_root = view.findViewById(R.id.vid_toolbar_root);
        mLlBack = view.findViewById(R.id.ll_back);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvRight = view.findViewById(R.id.tv_right);
        mIvRightFirst = view.findViewById(R.id.iv_right_first);
        mIvRightSecond = view.findViewById(R.id.iv_right_second);
        mTvBack = view.findViewById(R.id.tv_back);
        mIvBack = view.findViewById(R.id.iv_back);
        mTvRightIv = view.findViewById(R.id.tv_right_iv);
        vid_tb_right_share_igview = view.findViewById(R.id.vid_tb_right_share_igview);

    }

    public RelativeLayout getToolbarRootView() {
        return this.vid_toolbar_root;
    }

    public MyToolbar setRightIvAndTv(String strRightIv) {
        // isShown is also false when an ancestor is hidden or the toolbar is not yet attached; the
        // view is then set VISIBLE anyway, so it ends up visible either way.
        if (!mTvRightIv.isShown()) {
            mTvRightIv.setVisibility(VISIBLE);
        }
        mTvRightIv.setText(strRightIv);
        return this;
    }

    public MyToolbar setRightIvAndTvOnClickListener(OnClickListener onClickListener) {
        mTvRightIv.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置右侧Iv图片
     *
     * @param drawableId
     * @return
     */
    public MyToolbar setRightFirstIvImg(int drawableId) {
        if (!mIvRightFirst.isShown()) {
            mIvRightFirst.setVisibility(VISIBLE);
        }
        mIvRightFirst.setImageResource(drawableId);
        return this;
    }

    /**
     * 设置右侧Iv是否显示
     *
     * @param isShownRightIv true显示 false隐藏
     * @return
     */
    public MyToolbar isShowRightFirstIv(boolean isShownRightIv) {
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the bar.
        mIvRightFirst.setVisibility(isShownRightIv ? VISIBLE : GONE);
        return this;
    }

    /**
     * 设置右侧ImageView点击监听
     *
     * @param onClickListener
     * @return
     */
    public MyToolbar setRightFirstIvOnClickListener(OnClickListener onClickListener) {
        mIvRightFirst.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置右侧Iv图片
     *
     * @param drawableId
     * @return
     */
    public MyToolbar setRightSecondIvImg(int drawableId) {
        if (!mIvRightSecond.isShown()) {
            mIvRightSecond.setVisibility(VISIBLE);
        }
        mIvRightSecond.setImageResource(drawableId);
        return this;
    }

    /**
     * 设置右侧Iv是否显示
     *
     * @param isShownRightIv true显示 false隐藏
     * @return
     */
    public MyToolbar isShowRightSecondIv(boolean isShownRightIv) {
        mIvRightSecond.setVisibility(isShownRightIv ? VISIBLE : GONE);
        return this;
    }

    /**
     * 设置右侧ImageView点击监听
     *
     * @param onClickListener
     * @return
     */
    public MyToolbar setRightSecondIvOnClickListener(OnClickListener onClickListener) {
        mIvRightSecond.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置左侧返回按钮
     *
     * @param activity
     * @return
     */
    public MyToolbar setOnBackClickListener(final Activity activity) {
        if (!mLlBack.isShown()) {//如果mLlBack是隐藏的,则显示
            mLlBack.setVisibility(VISIBLE);
        }
        // Each back setter replaces the back area's listener, so only the last one called takes
        // effect.
        mLlBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only finishes the activity, without setting a result.
                activity.finish();
            }
        });
        return this;
    }

    /**
     * 设置左侧返回按钮
     *
     * @param onClickListener
     * @return
     */
    public MyToolbar setBackClickListener(OnClickListener onClickListener) {
        if (!mLlBack.isShown()) {//如果mLlBack是隐藏的,则显示
            mLlBack.setVisibility(VISIBLE);
        }
        mLlBack.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置左侧返回按钮
     *
     * @param activity   需要finish的activity
     * @param resultCode 返回的Code
     * @param intent     返回的意图
     * @return
     */
    public MyToolbar setOnBackClickListenerWithResult(final Activity activity, final int resultCode, final Intent intent) {
        if (!mLlBack.isShown()) {//如果mLlBack是隐藏的,则显示
            mLlBack.setVisibility(VISIBLE);
        }
        mLlBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // With a null intent the result code is sent without data.
                if (intent != null) {
                    activity.setResult(resultCode, intent);
                } else {
                    activity.setResult(resultCode);
                }
                activity.finish();
            }
        });
        return this;
    }


    /**
     * 获取TitleView，可以进行一些个性化设置
     *
     * @return
     */
    public TextView getTitleView() {
        return mTvTitle;
    }

    /**
     * 设置是否将标题文字设置为粗体
     *
     * @param bold 是否粗体
     * @return
     */
    public MyToolbar setTitleBold(boolean bold) {
        TextViewUtils.setBold(mTvTitle, bold);
        return this;
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public MyToolbar setTitle(String title) {
        if (!mTvTitle.isShown()) {
            mTvTitle.setVisibility(VISIBLE);
        }
        mTvTitle.setText(title);
        return this;
    }

    /**
     * 设置标题字体颜色
     *
     * @param color
     * @return
     */
    public MyToolbar setTitleColor(int color) {
        mTvTitle.setTextColor(color);
        return this;
    }

    /**
     * 设置左侧文本
     *
     * @param s
     * @return
     */
    public MyToolbar setLeftText(String s) {
        if (!mTvBack.isShown()) {
            mTvBack.setVisibility(VISIBLE);
        }
        mTvBack.setText(s);
        return this;
    }

    /**
     * 设置右侧文本
     *
     * @param s
     * @return
     */
    public MyToolbar setRightText(String s) {
        if (!mTvRight.isShown()) {
            mTvRight.setVisibility(VISIBLE);
        }
        mTvRight.setText(s);
        return this;
    }

    /**
     * 设置左边字体颜色
     *
     * @param color
     * @return
     */
    public MyToolbar setLeftTextColor(int color) {
        mTvBack.setTextColor(color);
        return this;
    }

    /**
     * 设置右边字体颜色
     *
     * @param color
     * @return
     */
    public MyToolbar setRightTextColor(int color) {
        mTvRight.setTextColor(color);
        return this;
    }

    /**
     * 设置右边字体大小(px)
     *
     * @param size
     * @return
     */
    public MyToolbar setRightTextSize(float size) {
        // Pixel units: a value of 42 sets 42 px regardless of the device's density or font scale.
        this.mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    public MyToolbar setOnLeftTextClickListener(OnClickListener onClickListener) {
        // Shows the left text but leaves the back icon as it is; showTextBack hides the icon.
        if (!mTvBack.isShown()) {
            mTvBack.setVisibility(VISIBLE);
        }
        mTvBack.setOnClickListener(onClickListener);
        return this;
    }

    public MyToolbar setOnRightTextClickListener(OnClickListener onClickListener) {
        if (!mTvRight.isShown()) {
            mTvRight.setVisibility(VISIBLE);
        }
        mTvRight.setOnClickListener(onClickListener);
        return this;
    }

    public MyToolbar setOnRightShareClickListener(OnClickListener onClickListener) {
        // Does not change visibility; pair with showRightShow to make the share icon visible.
        vid_tb_right_share_igview.setOnClickListener(onClickListener);
        return this;
    }

    public MyToolbar showRightShow() {
        ViewUtils.setVisibility(true, vid_tb_right_share_igview);
        return this;
    }

    public MyToolbar hideRightShow() {
        ViewUtils.setVisibility(false, vid_tb_right_share_igview);
        return this;
    }

    public MyToolbar setShareRes(int resId) {
        // Sets the background resource rather than an image, so the drawable stretches to the
        // view's bounds.
        ViewUtils.setBackgroundResource(vid_tb_right_share_igview, resId);
        return this;
    }

    public MyToolbar setShareSize(int size) {
        // Uses one value for both width and height, keeping the share icon square.
        ViewUtils.setWidthHeight(vid_tb_right_share_igview, size, size);
        return this;
    }

    public MyToolbar showTextBack() {
        // Swaps the back icon for the back text inside the back area.
        mIvBack.setVisibility(View.GONE);
        mTvBack.setVisibility(View.VISIBLE);
        return this;
    }

    public LinearLayout getLeftBackView() {
        return mLlBack;
    }

    public TextView getTvLeft() {
        return mTvBack;
    }


    public TextView getTvRight() {
        return mTvRight;
    }


    public MyToolbar boldRightText() {
        TextViewUtils.setBold(mTvRight, true);
        return this;
    }

    public String getTitle() {
        // Reads the title's current text, which differs from the last setTitle argument if the
        // title was changed through getTitleView.
        return TextViewUtils.getText(mTvTitle);
    }

}
