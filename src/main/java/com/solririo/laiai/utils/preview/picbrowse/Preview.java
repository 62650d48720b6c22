/*
 * Shows a set of images full screen in a Dialog that holds a ViewPager, with the optional dot
 * indicator and per-page loading pie from the config. getDefault gives a fresh instance, apply
 * stores the config, and show builds the views; without apply, show does nothing. Each page first
 * shows a placeholder taken from its source ImageView or a resource. The inner adapter then loads
 * the full image through the config's loader: for every created page, or in hit-only mode just for
 * the selected one. Tapping an image dismisses the dialog, and the listener hears both show and
 * dismiss.
 */
package com.solririo.laiai.utils.preview.picbrowse;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.HashSet;
import java.util.Set;

/**
 * detail: 全屏图片预览
 * <pre>
 *     Preview.getDefault(activity).apply(config).show(listener)
 *     全屏弹窗内左右滑动浏览, 点击图片关闭; 原图加载前先显示来源 ImageView 的图片或缩略图
 * </pre>
 */
public class Preview {

    private final Activity mActivity;
    private PreviewConfig mConfig;
    private Dialog mDialog;

    private Preview(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * 获取 Activity 对应的预览
     */
    public static Preview getDefault(Activity activity) {
        return new Preview(activity);
    }

    /**
     * 设置预览配置
     */
    public Preview apply(PreviewConfig config) {
        this.mConfig = config;
        return this;
    }

    /**
     * 显示预览
     */
    public void show(final OnTransfereeStateChangeListener listener) {
        final PreviewConfig config = mConfig;
        // Returns silently for a finishing activity, a missing config, zero images, or a dialog
        // this instance is already showing.
        if (mActivity == null || mActivity.isFinishing() || config == null) return;
        final int count = config.getImageCount();
        if (count == 0) return;
        if (mDialog != null && mDialog.isShowing()) return;

        FrameLayout root = new FrameLayout(mActivity);
        int bgColor = Color.BLACK;
        // A colour id that cannot be resolved leaves the background black.
        if (config.backgroundColor != 0) {
            try {
                bgColor = ContextCompat.getColor(mActivity, config.backgroundColor);
            } catch (Exception ignored) {
            }
        }
        root.setBackgroundColor(bgColor);

        final ViewPager viewPager = new ViewPager(mActivity);
        // The start index is clamped into range: with 4 images, an index of 7 becomes 3 and -2
        // becomes 0.
        final int current = Math.max(0, Math.min(config.nowThumbnailIndex, count - 1));
        final PreviewAdapter adapter = new PreviewAdapter(config, count);
        // hitPosition is set before setAdapter so that, in hit-only mode, the page created for the
        // start index loads its full image.
        adapter.hitPosition = current;
        viewPager.setAdapter(adapter);
        root.addView(viewPager, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        if (config.indexIndicator != null) config.indexIndicator.attach(root, count);

        // Each page change moves the highlighted dot and asks for that page's full image;
        // loadSource skips pages that are already loading.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (config.indexIndicator != null) config.indexIndicator.onPageSelected(position);
                adapter.loadSource(position);
            }
        });
        viewPager.setCurrentItem(current, false);
        // The explicit call covers start index 0, for which ViewPager reports no page change.
        if (config.indexIndicator != null) config.indexIndicator.onPageSelected(current);

        mDialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        mDialog.setContentView(root);
        // Clearing mDialog on dismiss lets a later show on the same instance build a new dialog.
        mDialog.setOnDismissListener(dialog -> {
            mDialog = null;
            if (listener != null) listener.onDismiss();
        });
        mDialog.show();
        if (listener != null) listener.onShow();
    }

    /**
     * Runs from every page image's click listener.
     */
    private void dismiss() {
        if (mDialog != null && mDialog.isShowing()) mDialog.dismiss();
    }

    /**
     * detail: 预览页适配器
     */
    private class PreviewAdapter extends PagerAdapter {

        private final PreviewConfig config;
        private final int count;
        // 已实例化的页面
        private final FrameLayout[] pages;
        // 已开始加载原图的页面
        private final Set<Integer> loaded = new HashSet<>();
        // 打开时的页面 (只加载当前页时, 先加载这一页)
        int hitPosition = -1;

        /**
         * The pages array has one slot per image, indexed by adapter position.
         */
        PreviewAdapter(PreviewConfig config, int count) {
            this.config = config;
            this.count = count;
            this.pages = new FrameLayout[count];
        }

        @Override
        public int getCount() {
            return count;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's FrameLayout is also its key object, so the view and the key are compared
            // by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> dismiss());
            page.addView(imageView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(page);
            // Records the page so loadSource can find its ImageView. It also clears any loaded
            // mark left by an earlier page at this position, so the full image is requested again.
            pages[position] = page;
            loaded.remove(position);

            Drawable placeholder = getPlaceholder(position);
            imageView.setImageDrawable(placeholder);
            // Without hit-only mode, every created page loads its full image at once. In hit-only
            // mode only the hit page does; the others show their thumbnail, if one exists, through
            // the loader with no callback.
            if (!config.justLoadHitImage || position == hitPosition) {
                loadSource(position);
            } else if (config.imageLoader != null) {
                // 只加载当前页原图时, 其余页先显示缩略图
                String thumbnail = get(config.thumbnailImageList, position);
                if (thumbnail != null) config.imageLoader.showImage(thumbnail, imageView, placeholder, config.errorPlaceHolder, null);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Stops and removes any loading pie for the page, then forgets the page and its loaded
            // mark. The identity check keeps a newer page already stored in the same slot.
            if (config.progressIndicator != null) config.progressIndicator.onFinish(position);
            container.removeView((View) object);
            if (pages[position] == object) pages[position] = null;
            loaded.remove(position);
        }

        /**
         * 加载原图 (无原图时加载缩略图)
         */
        void loadSource(final int position) {
            // The requested position becomes hitPosition even when loading is skipped, so a later
            // instantiateItem for it in hit-only mode loads the full image.
            hitPosition = position;
            FrameLayout page = pages[position];
            // Skips pages not yet created, pages already loading or loaded, and configs without a
            // loader.
            if (page == null || loaded.contains(position) || config.imageLoader == null) return;
            String url = get(config.sourceImageList, position);
            // Falls back to the thumbnail URL when there is no source URL at this index. With
            // neither, nothing is marked, so a later call can try again.
            if (url == null) url = get(config.thumbnailImageList, position);
            if (url == null) return;
            // Marked before the request starts, so repeated page-change events do not send
            // duplicate requests.
            loaded.add(position);
            ImageView imageView = (ImageView) page.getChildAt(0);
            if (config.progressIndicator != null) config.progressIndicator.attach(position, page);
            // The image already shown, for example the thumbnail, stays as the placeholder, so the
            // view does not flash back while the full image loads.
            Drawable placeholder = imageView.getDrawable() != null ? imageView.getDrawable() : getPlaceholder(position);
            config.imageLoader.showImage(url, imageView, placeholder, config.errorPlaceHolder, success -> {
                // The pie is removed on both success and failure.
                if (config.progressIndicator != null) config.progressIndicator.onFinish(position);
            });
        }

        /**
         * 加载前显示: 来源 ImageView 的图片, 否则未加载占位图
         */
        private Drawable getPlaceholder(int position) {
            // An ImageView with a drawable comes first. Its ConstantState gives a new drawable
            // instance rather than the source view's own object; without a ConstantState, that
            // same drawable is used.
            ImageView origin = get(config.originImageList, position);
            if (origin != null && origin.getDrawable() != null) {
                Drawable.ConstantState state = origin.getDrawable().getConstantState();
                return state != null ? state.newDrawable() : origin.getDrawable();
            }
            // A missing resource id leaves the page with a null placeholder.
            if (config.missPlaceHolder != 0) {
                try {
                    return ContextCompat.getDrawable(mActivity, config.missPlaceHolder);
                } catch (Exception ignored) {
                }
            }
            return null;
        }

        private <E> E get(java.util.List<E> list, int position) {
            // Returns null for a null list or an index outside it, so the lists may differ in
            // length.
            if (list == null || position < 0 || position >= list.size()) return null;
            return list.get(position);
        }
    }

    /**
     * 预览显示、关闭回调
     */
    public interface OnTransfereeStateChangeListener {

        void onShow();

        void onDismiss();
    }
}
