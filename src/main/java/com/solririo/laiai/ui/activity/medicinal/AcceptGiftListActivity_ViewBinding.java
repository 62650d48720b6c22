/*
 * Looks up each of the activity's view fields by id and attaches the back button's click to the
 * activity's onClick. On unbind it clears both the fields and that listener.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;

public class AcceptGiftListActivity_ViewBinding implements Unbinder {
  private AcceptGiftListActivity target;

  /**
   * The back view is kept here so unbind can remove its listener after the activity's field has
   * been nulled.
   */
  private View backIvView;

  public AcceptGiftListActivity_ViewBinding(AcceptGiftListActivity target) {
    // The decor view is used as the search root, so the activity's content must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AcceptGiftListActivity_ViewBinding(final AcceptGiftListActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // The back view is looked up once as a plain View because it serves both as a field and as a
    // click source. The error message names both uses, and it is cast to ImageView separately.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the first one has been
    // handled, so one quick double tap does not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mAaglStl = Utils.findRequiredViewAsType(source, R.id.aagl_stl, "field 'mAaglStl'", SlidingTabLayout.class);
    target.mAaglVp = Utils.findRequiredViewAsType(source, R.id.aagl_vp, "field 'mAaglVp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AcceptGiftListActivity target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mAaglStl = null;
    target.mAaglVp = null;

    // Removing the listener stops the back view from keeping a reference to the activity after it
    // is unbound.
    backIvView.setOnClickListener(null);
    backIvView = null;
  }
}
