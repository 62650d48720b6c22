/** Stand-in for the DevUtils library (dev.widget.ui.RadiusLayout): a RelativeLayout that clips its content to rounded corners (radius, radiusLeftTop/RightTop/RightBottom/LeftBottom attributes). */
package dev.widget.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundHelper;

public class RadiusLayout extends RelativeLayout {

    private final RoundHelper mHelper;

    public RadiusLayout(Context context) {
        this(context, null);
    }

    public RadiusLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadiusLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper = new RoundHelper(this, context, attrs, R.styleable.RadiusLayout);
    }

    @Override
    public void draw(Canvas canvas) {
        int save = canvas.save();
        if (mHelper != null) mHelper.clip(canvas);
        super.draw(canvas);
        canvas.restoreToCount(save);
    }
}
