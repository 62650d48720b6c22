/*
 * Connects PhysiqueTestHomePageActivity's view fields to the layout and routes its four clickable
 * views to the activity's onViewClicked. The constructor looks up each id in the source view and
 * casts it into the matching field. For the back button and the three answer buttons it also keeps
 * the view in its own field, so unbind can detach the listener later. unbind clears every field
 * the constructor set and may be called only once.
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
 * Serves one activity instance and holds it in target until unbind.
 */
public class PhysiqueTestHomePageActivity_ViewBinding implements Unbinder {
  private PhysiqueTestHomePageActivity target;

  private View backIvView;
  private View answer1View;
  private View answer2View;
  private View answer3View;


  /**
   * Binds against the window's decor view, so every id is searched across the whole window
   * content.
   */
  public PhysiqueTestHomePageActivity_ViewBinding(PhysiqueTestHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhysiqueTestHomePageActivity_ViewBinding(final PhysiqueTestHomePageActivity target, View source) {
    this.target = target;

    // findRequiredView throws when an id is missing and puts the quoted field text in the message,
    // so a layout without one of these ids fails at bind time rather than on first use.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    View view;
    // Clickable ids are found as a plain View for the listener, and castView separately checks the
    // type for the field.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onViewClicked'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    backIvView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
        target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
        target.mIvPlaceholder = Utils.findRequiredViewAsType(source, R.id.iv_placeholder, "field 'mIvPlaceholder'", ImageView.class);
        target.mIvRecommend = Utils.findRequiredViewAsType(source, R.id.iv_recommend, "field 'mIvRecommend'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_answer1, "field 'mTvAnswer1' and method 'onViewClicked'");
        target.mTvAnswer1 = Utils.castView(view, R.id.tv_answer1, "field 'mTvAnswer1'", TextView.class);
        answer1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
        view = Utils.findRequiredView(source, R.id.tv_answer2, "field 'mTvAnswer2' and method 'onViewClicked'");
        target.mTvAnswer2 = Utils.castView(view, R.id.tv_answer2, "field 'mTvAnswer2'", TextView.class);
        answer2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onViewClicked(clickedView);
          }
        });
        target.tv_tips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tv_tips'", TextView.class);
    target.mTvDescripe = Utils.findRequiredViewAsType(source, R.id.tv_descripe, "field 'mTvDescripe'", TextView.class);
    target.mRlAnswer1 = Utils.findRequiredViewAsType(source, R.id.rl_answer1, "field 'mRlAnswer1'", RelativeLayout.class);
    target.mRlTest = Utils.findRequiredViewAsType(source, R.id.rl_test, "field 'mRlTest'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_answer3, "field 'mTvAnswer3' and method 'onViewClicked'");
    target.mTvAnswer3 = Utils.castView(view, R.id.tv_answer3, "field 'mTvAnswer3'", TextView.class);
    answer3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    PhysiqueTestHomePageActivity target = this.target;
    // A second call finds target already null and throws, rather than failing later on the nulled
    // listener fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mIvPlaceholder = null;
    target.mIvRecommend = null;
    target.mTvAnswer1 = null;
    target.mTvAnswer2 = null;
    target.tv_tips = null;
    target.mTvDescripe = null;
    target.mRlAnswer1 = null;
    target.mRlTest = null;
    target.mTvAnswer3 = null;
    // Listeners are removed through the saved views, because the typed fields on target were just
    // set to null.
    backIvView.setOnClickListener(null);
    backIvView = null;
    answer1View.setOnClickListener(null);
    answer1View = null;
    answer2View.setOnClickListener(null);
    answer2View = null;
    answer3View.setOnClickListener(null);
    answer3View = null;
  }
}
