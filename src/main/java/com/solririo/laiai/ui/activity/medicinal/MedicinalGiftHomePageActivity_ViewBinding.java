/*
 * Assigns MedicinalGiftHomePageActivity's six view fields from a source view. For back_iv and
 * tv_gift it also attaches listeners that forward clicks to target.onViewClicked. Each clickable
 * view is looked up once, cast to its field type, and also kept in backIvView or tvGiftView for
 * unbind. unbind may run once; it nulls the fields, detaches both listeners and throws on a repeat
 * call.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

/**
 *
* desc:赠送礼品卡的首页
*/
public class MedicinalGiftHomePageActivity_ViewBinding implements Unbinder {

    private MedicinalGiftHomePageActivity target;

    private View backIvView;

    private View tvGiftView;

    public MedicinalGiftHomePageActivity_ViewBinding(MedicinalGiftHomePageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MedicinalGiftHomePageActivity_ViewBinding(MedicinalGiftHomePageActivity target, View source) {
        this.target = target;
        // mViewStatusBar is declared as a plain View, so findRequiredView is used with no type
        // check.
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
        View view;
        // One lookup serves both the field and the listener: findRequiredView gets the view,
        // castView checks that it is an ImageView, and the same view object is kept for unbind.
        target.mBackIv = Utils.castView(view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'"), R.id.back_iv, "field 'mBackIv'", ImageView.class);
        backIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Back clicks and gift clicks both arrive at onViewClicked, which tells them apart
                // by view id.
                target.onViewClicked(view);
            }
        });
        // right_tv and title_rl are only assigned to fields; no listener is attached to them.
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        // Uses the same single-lookup pattern as back_iv, with the cast checking for a TextView.
        target.mTvGift = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_gift, "field 'mTvGift' and method 'onViewClicked'"), R.id.tv_gift, "field 'mTvGift'", TextView.class);
        tvGiftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        MedicinalGiftHomePageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call hits the exception above.
        this.target = null;

        target.mViewStatusBar = null;
        target.mTitleTv = null;
        target.mBackIv = null;
        target.mRightTv = null;
        target.mTitleRl = null;
        target.mTvGift = null;

        // Both listeners are removed and the stored views released, so neither view keeps a
        // callback into the activity.
        backIvView.setOnClickListener(null);
        backIvView = null;
        tvGiftView.setOnClickListener(null);
        tvGiftView = null;
    }
}
