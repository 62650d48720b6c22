/*
 * Connects PhysiqueTestingActivity's view fields, including the view flipper, progress bar and
 * page counter views, to the layout. The back button and the previous-page image are the only
 * clickable views. Each gets a debounced listener that forwards the click to the activity's
 * onViewClicked. Each is also kept in its own field so unbind can remove the listener. unbind must
 * run once, after which the activity's bound fields are null.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class PhysiqueTestingActivity_ViewBinding implements Unbinder {
  private PhysiqueTestingActivity target;

  private View backIvView;
  private View previousPageView;


  /**
   * Uses the decor view as the search root, so views anywhere in the window can be found.
   */
  public PhysiqueTestingActivity_ViewBinding(PhysiqueTestingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhysiqueTestingActivity_ViewBinding(final PhysiqueTestingActivity target, View source) {
    this.target = target;

    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        // As with the back button, the previous-page image is found as a plain View for its
        // listener and cast separately for the typed field. A missing id or a view of another type
        // fails with the quoted field text.
        view = Utils.findRequiredView(source, R.id.iv_previous_page, "field 'mIvPreviousPage' and method 'onViewClicked'");
        target.mIvPreviousPage = Utils.castView(view, R.id.iv_previous_page, "field 'mIvPreviousPage'", ImageView.class);
        previousPageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
    // These five views are display-only and get no listeners, so unbind only nulls their fields.
    target.mViewflipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'mViewflipper'", ViewFlipper.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'mProgressBar'", ProgressBar.class);
    target.mRlPagenumber = Utils.findRequiredViewAsType(source, R.id.rl_pagenumber, "field 'mRlPagenumber'", RelativeLayout.class);
    target.mTvCurrentPage = Utils.findRequiredViewAsType(source, R.id.tv_current_page, "field 'mTvCurrentPage'", TextView.class);
    target.mTvTotalPage = Utils.findRequiredViewAsType(source, R.id.tv_total_page, "field 'mTvTotalPage'", TextView.class);
  }

  @Override
  public void unbind() {
    PhysiqueTestingActivity target = this.target;
    // Clearing target first makes a repeat call throw with a clear message, before the
    // already-nulled listener fields would be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mIvPreviousPage = null;
    target.mViewflipper = null;
    target.mProgressBar = null;
    target.mRlPagenumber = null;
    target.mTvCurrentPage = null;
    target.mTvTotalPage = null;
    backIvView.setOnClickListener(null);
    backIvView = null;
    previousPageView.setOnClickListener(null);
    previousPageView = null;
  }
}
