/*
 * A ScrollView whose measured height never exceeds the y380 dimension.
 */
package com.solririo.laiai.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.solririo.laiai.R;

public class MaxHeightScrollView extends ScrollView {

    public MaxHeightScrollView(Context context) {
        this(context, null);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by AT_MOST the y380 dimension, so short content
        // wraps and taller content is capped at that height and scrolls.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((int) getResources().getDimension(R.dimen.y380),MeasureSpec.AT_MOST));
    }
}
