/*
 * A horizontally scrolling tab strip kept in step with a ViewPager. setViewPager registers this
 * view as page listener and adapter data observer, and notifyDataSetChanged builds one TextView
 * per page title inside one horizontal LinearLayout; later adapter changes run the same rebuild.
 * Page scroll callbacks update mCurrentTab and mCurrentPositionOffset, which onDraw uses to slide
 * the indicator and scrollToCurrentTab uses to keep the tab centred, while page selection restyles
 * the text. The adapter must already be on the ViewPager when setViewPager runs, since it is read
 * only there.
 */
package com.solririo.laiai.ui.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.tablayout.listener.OnTabSelectListener;

/**
 * 与 ViewPager 联动的滑动 Tab 栏
 * <pre>
 *     Tab 标题取自 ViewPager 适配器的 getPageTitle; 选中 Tab 文字变色并在下方绘制指示条, 指示条跟随页面滑动
 *     tabSpaceEqual 为 true 时各 Tab 平分宽度, 否则按 tabWidth (dp, 小于等于 0 为自适应) 排列并可横向滚动
 * </pre>
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    /**
     * Only child of the scroll view, holding the tab TextViews in page order, so a child index
     * equals its page position.
     */
    private final LinearLayout mTabsContainer;
    private ViewPager mViewPager;
    private PagerAdapter mPagerAdapter;
    private OnTabSelectListener mListener;

    /**
     * During a drag this is the left page of the two on screen, as reported by onPageScrolled, and
     * not always the selected page.
     */
    private int mCurrentTab = 0;
    /**
     * Fraction from 0 to 1 of the way from mCurrentTab to the next tab, which drives the
     * indicator's movement.
     */
    private float mCurrentPositionOffset = 0f;

    private boolean mTabSpaceEqual;
    /**
     * Fixed tab width in pixels; zero or negative means the tabs wrap their content.
     */
    private float mTabWidth;
    private final float mTabPadding;
    private final int mIndicatorColor;
    private final float mIndicatorHeight;
    private final float mIndicatorWidth;
    private final float mIndicatorCornerRadius;
    private final int mTextSelectColor;
    private final int mTextUnselectColor;
    private final float mTextSize;
    private final boolean mTextBold;

    private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Rebuilds the tabs each time the adapter reports a data change.
     */
    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }
    };

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill viewport lets equal-width tabs stretch across the full width when their content is
        // narrower.
        setFillViewport(true);
        // Required so onDraw runs for this ViewGroup and the indicator gets painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setClipChildren(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SlidingTabLayout);
        mIndicatorColor = a.getColor(R.styleable.SlidingTabLayout_tl_indicator_color, 0xFFFF5555);
        mIndicatorHeight = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_height, dp(2));
        mIndicatorWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_width, dp(20));
        mIndicatorCornerRadius = a.getDimension(R.styleable.SlidingTabLayout_tl_indicator_corner_radius, dp(1));
        mTextSelectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textSelectColor, 0xFF333333);
        mTextUnselectColor = a.getColor(R.styleable.SlidingTabLayout_tl_textUnselectColor, 0xFF999999);
        mTextSize = a.getDimension(R.styleable.SlidingTabLayout_tl_textsize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        mTextBold = a.getBoolean(R.styleable.SlidingTabLayout_tl_textBold, true);
        mTabSpaceEqual = a.getBoolean(R.styleable.SlidingTabLayout_tl_tab_space_equal, false);
        // The attribute is already in pixels, unlike setTabWidth, which takes dp; the -1 default
        // means wrap-content tabs.
        mTabWidth = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_width, -1f);
        mTabPadding = a.getDimension(R.styleable.SlidingTabLayout_tl_tab_padding, dp(12));
        a.recycle();

        mTabsContainer = new LinearLayout(context);
        mTabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mTabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 关联 ViewPager (Tab 标题取自其适配器, 须先设置适配器)
     */
    public void setViewPager(ViewPager viewPager) {
        // Detaches from the old pager and adapter first, so they no longer drive this strip.
        if (mViewPager != null) mViewPager.removeOnPageChangeListener(this);
        if (mPagerAdapter != null) mPagerAdapter.unregisterDataSetObserver(mDataSetObserver);
        mViewPager = viewPager;
        mPagerAdapter = viewPager != null ? viewPager.getAdapter() : null;
        if (mPagerAdapter != null) mPagerAdapter.registerDataSetObserver(mDataSetObserver);
        if (mViewPager != null) mViewPager.addOnPageChangeListener(this);
        // Rebuilds even for a null pager, which leaves an empty strip.
        notifyDataSetChanged();
    }

    /**
     * 按适配器重建 Tab
     */
    private void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        // A null adapter gives zero tabs.
        int count = mPagerAdapter == null ? 0 : mPagerAdapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = mPagerAdapter.getPageTitle(i);
            TextView tabView = new TextView(getContext());
            // A null title becomes an empty tab, so positions still match pages.
            tabView.setText(title == null ? "" : title);
            tabView.setGravity(Gravity.CENTER);
            tabView.setSingleLine(true);
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap on another tab moves the pager and reports a select, and a tap on the
                    // current tab only reports a reselect. The pager's page callbacks then restyle
                    // the tabs and move the indicator.
                    if (mViewPager.getCurrentItem() != position) {
                        mViewPager.setCurrentItem(position);
                        if (mListener != null) mListener.onTabSelect(position);
                    } else if (mListener != null) {
                        mListener.onTabReselect(position);
                    }
                }
            });
            mTabsContainer.addView(tabView);
        }
        // Clamped into 0..count-1, and 0 when there are no tabs; for example, current item 5 with
        // 3 pages gives 2.
        mCurrentTab = mViewPager == null ? 0 : Math.max(0, Math.min(mViewPager.getCurrentItem(), Math.max(0, count - 1)));
        // Resets the offset so the indicator sits exactly under the current tab after a rebuild.
        mCurrentPositionOffset = 0f;
        updateTabStyles();
    }

    /**
     * 按当前设置更新 Tab 尺寸及选中样式
     */
    private void updateTabStyles() {
        for (int i = 0, count = mTabsContainer.getChildCount(); i < count; i++) {
            TextView tabView = (TextView) mTabsContainer.getChildAt(i);
            LinearLayout.LayoutParams params;
            // Order of precedence: equal spacing beats a fixed width, which beats wrap content.
            if (mTabSpaceEqual) {
                // Zero width with weight 1 splits the container width evenly across the tabs.
                params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
            } else if (mTabWidth > 0) {
                params = new LinearLayout.LayoutParams((int) mTabWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            } else {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            }
            tabView.setLayoutParams(params);
            // Side padding applies only to wrap-content tabs; sized tabs centre their text.
            int padding = mTabSpaceEqual || mTabWidth > 0 ? 0 : (int) mTabPadding;
            tabView.setPadding(padding, 0, padding, 0);
            boolean selected = i == mCurrentTab;
            tabView.setTextColor(selected ? mTextSelectColor : mTextUnselectColor);
            // A null typeface with a style keeps the default font family and only turns bold on or
            // off.
            tabView.setTypeface(null, selected && mTextBold ? Typeface.BOLD : Typeface.NORMAL);
        }
        // Redraws the indicator, which depends on the tab bounds.
        invalidate();
    }

    /**
     * 设置各 Tab 是否平分宽度
     */
    public void setTabSpaceEqual(boolean tabSpaceEqual) {
        this.mTabSpaceEqual = tabSpaceEqual;
        updateTabStyles();
    }

    /**
     * 设置 Tab 宽度 (dp, 小于等于 0 为自适应)
     */
    public void setTabWidth(float tabWidth) {
        // Positive dp values are converted to pixels; zero or negative values are stored as they
        // are and mean wrap content.
        this.mTabWidth = tabWidth > 0 ? dp(tabWidth) : tabWidth;
        updateTabStyles();
    }

    /**
     * 获取 Tab 数量
     */
    public int getTabCount() {
        return mTabsContainer.getChildCount();
    }

    /**
     * 设置 Tab 选择监听
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    // =====================
    // = ViewPager 页面监听 =
    // =====================

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Text colours are left alone here; during a drag only the indicator and the scroll
        // follow, and onPageSelected changes the styles.
        mCurrentTab = position;
        mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The offset is not reset here; the next onPageScrolled call supplies it.
        mCurrentTab = position;
        updateTabStyles();
        scrollToCurrentTab();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 滚动使当前 Tab 居中可见
     */
    private void scrollToCurrentTab() {
        // Does nothing before layout, when the width is 0, or when the index has no tab.
        View tab = mTabsContainer.getChildAt(mCurrentTab);
        if (tab == null || getWidth() == 0) return;
        // For example, a 100px tab at offset 0.5 adds 50px, moving the target halfway toward the
        // next tab.
        int offset = (int) (mCurrentPositionOffset * tab.getWidth());
        // Subtracting half the spare width centres the tab; a 100px tab at left 400 in a 360px
        // view gives 400 - 130 = 270.
        int target = tab.getLeft() + offset - (getWidth() - tab.getWidth()) / 2;
        // Negative targets are held at 0, and HorizontalScrollView's scrollTo limits the far end
        // to the child width.
        scrollTo(Math.max(0, target), 0);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        View current = mTabsContainer.getChildAt(mCurrentTab);
        // No indicator is drawn when the index has no tab or the height is not positive.
        if (current == null || mIndicatorHeight <= 0) return;
        float left = current.getLeft();
        float right = current.getRight();
        // 滑动过程中指示条向下一个 Tab 过渡
        View next = mTabsContainer.getChildAt(mCurrentTab + 1);
        if (next != null && mCurrentPositionOffset > 0f) {
            // Both edges move linearly; with left 0, next left 200 and offset 0.25, left becomes
            // 50.
            left += mCurrentPositionOffset * (next.getLeft() - left);
            right += mCurrentPositionOffset * (next.getRight() - right);
        }
        float center = (left + right) / 2f;
        // A positive indicator width gives a fixed bar centred under the tab; otherwise the bar
        // spans the full moving tab width.
        float half = mIndicatorWidth > 0 ? mIndicatorWidth / 2f : (right - left) / 2f;
        // The bar's bottom sits on the bottom padding edge and it extends upward by its height.
        float bottom = getHeight() - getPaddingBottom();
        mIndicatorPaint.setColor(mIndicatorColor);
        canvas.drawRoundRect(center - half, bottom - mIndicatorHeight, center + half, bottom,
                mIndicatorCornerRadius, mIndicatorCornerRadius, mIndicatorPaint);
    }
}
