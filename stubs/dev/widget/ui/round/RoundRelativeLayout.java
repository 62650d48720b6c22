/** Stand-in for the DevUtils library (dev.widget.ui.round.RoundRelativeLayout): a RelativeLayout with rounded corners, border and fill from its attributes (radius, radiusLeftTop/RightTop/RightBottom/LeftBottom, strokeWidth, strokeColor, backgroundColor). */
package dev.widget.ui.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.solririo.laiai.R;

public class RoundRelativeLayout extends android.widget.RelativeLayout {

    private final RoundHelper mHelper;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RoundHelper(this, context, attrs, R.styleable.RoundRelativeLayout);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        if (mHelper != null) mHelper.clip(canvas);
        super.draw(canvas);
        canvas.restoreToCount(save);
        if (mHelper != null) mHelper.drawStroke(canvas);
    }
}
