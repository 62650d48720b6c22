/*
 * Looks up every view the food detail fragment needs in its inflated layout and stores each one in
 * the fragment's fields. It also wires two image views to the fragment's shared click handler. The
 * constructor does all lookups at once, so the fields can be used as soon as it returns. unbind
 * reverses this by nulling each field and removing both click listeners. The binding keeps the
 * fragment and the two clickable views so unbind can reach them, and unbind works only once.
 */
package com.solririo.laiai.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.zhy.view.flowlayout.TagFlowLayout;

public class FoodDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null so that a second unbind call can be detected.
   */
  private FoodDetailFragment target;

  /**
   * Kept only so unbind can detach its click listener. The listener captures the fragment, so
   * leaving it attached would keep the fragment reachable from the view.
   */
  private View viewIvPhysiqueDes;

  private View viewIvSymptomDes;

  /**
   * Each lookup searches source's view tree by id. ButterKnife's Utils throws
   * IllegalStateException naming the field when a required id is missing or the view is not of the
   * requested class, so a layout change that drops or retypes any of these ids fails here at bind
   * time, not later at first use.
   */
  public FoodDetailFragment_ViewBinding(final FoodDetailFragment target, View source) {
    this.target = target;

    View view;
    // The description string appears only in the error message. This view is both stored in a
    // field and given a click listener, so it is found first and cast separately.
    view = Utils.findRequiredView(source, R.id.iv_physique_des, "field 'mIvPhysiqueDes' and method 'onViewClicked'");
    target.mIvPhysiqueDes = Utils.castView(view, R.id.iv_physique_des, "field 'mIvPhysiqueDes'", ImageView.class);
    viewIvPhysiqueDes = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the current
    // one, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlPhysiqueFit = Utils.findRequiredViewAsType(source, R.id.fl_physique_fit, "field 'mFlPhysiqueFit'", TagFlowLayout.class);
    target.mFlPhysiqueCare = Utils.findRequiredViewAsType(source, R.id.fl_physique_care, "field 'mFlPhysiqueCare'", TagFlowLayout.class);
    target.mFlPhysiqueNo = Utils.findRequiredViewAsType(source, R.id.fl_physique_no, "field 'mFlPhysiqueNo'", TagFlowLayout.class);
    // Goes to the same onViewClicked as the physique image. The handler receives the clicked view,
    // and its id is what separates the two.
    view = Utils.findRequiredView(source, R.id.iv_Symptom_des, "field 'mIvSymptomDes' and method 'onViewClicked'");
    target.mIvSymptomDes = Utils.castView(view, R.id.iv_Symptom_des, "field 'mIvSymptomDes'", ImageView.class);
    viewIvSymptomDes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mFlSymptomFit = Utils.findRequiredViewAsType(source, R.id.fl_Symptom_fit, "field 'mFlSymptomFit'", TagFlowLayout.class);
    target.mFlSymptomCare = Utils.findRequiredViewAsType(source, R.id.fl_Symptom_care, "field 'mFlSymptomCare'", TagFlowLayout.class);
    target.mFlSymptomNo = Utils.findRequiredViewAsType(source, R.id.fl_Symptom_no, "field 'mFlSymptomNo'", TagFlowLayout.class);
    // rl_top must be a LinearLayout in the layout, while the other rl_ ids here are
    // RelativeLayout; a type mismatch throws at bind time.
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", LinearLayout.class);
    target.mTvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'mTvSeason'", TextView.class);
    target.mRlSeason = Utils.findRequiredViewAsType(source, R.id.rl_season, "field 'mRlSeason'", RelativeLayout.class);
    target.mTvNoSeason = Utils.findRequiredViewAsType(source, R.id.tv_noseason, "field 'mTvNoSeason'", TextView.class);
    target.mRlNoSeason = Utils.findRequiredViewAsType(source, R.id.rl_noseason, "field 'mRlNoSeason'", RelativeLayout.class);
    target.mTvTaboo = Utils.findRequiredViewAsType(source, R.id.tv_Taboo, "field 'mTvTaboo'", TextView.class);
    target.mRlTaboo = Utils.findRequiredViewAsType(source, R.id.rl_Taboo, "field 'mRlTaboo'", RelativeLayout.class);
    target.mTvProperty = Utils.findRequiredViewAsType(source, R.id.tv_Property, "field 'mTvProperty'", TextView.class);
    target.mRlProperty = Utils.findRequiredViewAsType(source, R.id.rl_Property, "field 'mRlProperty'", RelativeLayout.class);
    target.mTvEffect = Utils.findRequiredViewAsType(source, R.id.tv_effect, "field 'mTvEffect'", TextView.class);
    target.mRlEffect = Utils.findRequiredViewAsType(source, R.id.rl_effect, "field 'mRlEffect'", RelativeLayout.class);
    target.mTvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'mTvScreen'", TextView.class);
    target.mRlScreen = Utils.findRequiredViewAsType(source, R.id.rl_screen, "field 'mRlScreen'", RelativeLayout.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebview'", WebView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", ConvenientBanner.class);
    target.mTvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'mTvIndicator'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvNameDes = Utils.findRequiredViewAsType(source, R.id.tv_name_des, "field 'mTvNameDes'", TextView.class);
    target.mRlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'mRlName'", RelativeLayout.class);
    target.mRlPhysiqueFit = Utils.findRequiredViewAsType(source, R.id.rl_physique_fit, "field 'mRlPhysiqueFit'", RelativeLayout.class);
    target.mRlPhysiqueCare = Utils.findRequiredViewAsType(source, R.id.rl_physique_care, "field 'mRlPhysiqueCare'", RelativeLayout.class);
    target.mRlPhysiqueNo = Utils.findRequiredViewAsType(source, R.id.rl_physique_no, "field 'mRlPhysiqueNo'", RelativeLayout.class);
    target.mRlSymptomFit = Utils.findRequiredViewAsType(source, R.id.rl_Symptom_fit, "field 'mRlSymptomFit'", RelativeLayout.class);
    target.mRlSymptomCare = Utils.findRequiredViewAsType(source, R.id.rl_Symptom_care, "field 'mRlSymptomCare'", RelativeLayout.class);
    target.mRlSymptomNo = Utils.findRequiredViewAsType(source, R.id.rl_Symptom_no, "field 'mRlSymptomNo'", RelativeLayout.class);
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local lets the method clear the binding's own reference first and
    // still null the fragment's fields.
    FoodDetailFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the fragment's references to the view tree. Fragment code
    // that runs after unbind sees these views as null.
    target.mIvPhysiqueDes = null;
    target.mFlPhysiqueFit = null;
    target.mFlPhysiqueCare = null;
    target.mFlPhysiqueNo = null;
    target.mIvSymptomDes = null;
    target.mFlSymptomFit = null;
    target.mFlSymptomCare = null;
    target.mFlSymptomNo = null;
    target.mRlTop = null;
    target.mTvSeason = null;
    target.mRlSeason = null;
    target.mTvNoSeason = null;
    target.mRlNoSeason = null;
    target.mTvTaboo = null;
    target.mRlTaboo = null;
    target.mTvProperty = null;
    target.mRlProperty = null;
    target.mTvEffect = null;
    target.mRlEffect = null;
    target.mTvScreen = null;
    target.mRlScreen = null;
    target.mWebview = null;
    target.mBanner = null;
    target.mTvIndicator = null;
    target.mTvName = null;
    target.mTvNameDes = null;
    target.mRlName = null;
    target.mRlPhysiqueFit = null;
    target.mRlPhysiqueCare = null;
    target.mRlPhysiqueNo = null;
    target.mRlSymptomFit = null;
    target.mRlSymptomCare = null;
    target.mRlSymptomNo = null;
    target.mRlContent = null;

    // Removing the listeners breaks the link from the two image views back to the fragment through
    // the anonymous listeners; the saved views are then released.
    viewIvPhysiqueDes.setOnClickListener(null);
    viewIvPhysiqueDes = null;
    viewIvSymptomDes.setOnClickListener(null);
    viewIvSymptomDes = null;
  }
}
