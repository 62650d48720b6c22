/*
 * Links each view field of NewSpellGroupActivity to its view in the layout and detaches them
 * again. The constructors look up each id under the source view (by default the window's decor
 * view) and assign it to the matching field. unbind nulls all of those fields and drops the
 * target, so a second unbind throws IllegalStateException.
 */
package com.solririo.laiai.ui.activity.commodity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;
import com.solririo.laiai.ui.widget.convenientbanner.ConvenientBanner;
import com.solririo.laiai.ui.widget.tablayout.SlidingTabLayout;

public class NewSpellGroupActivity_ViewBinding implements Unbinder {
  private NewSpellGroupActivity target;

  public NewSpellGroupActivity_ViewBinding(NewSpellGroupActivity target) {
    // Searches the whole window, so it must run after the content view is set, or the required
    // lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public NewSpellGroupActivity_ViewBinding(NewSpellGroupActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout missing any of these ids fails at bind time instead of leaving a null field.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    // The typed lookup also casts the found view to the field's class, which fails if the layout
    // element is of another type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", MyToolbar.class);
    target.mAnsgBanner = Utils.findRequiredViewAsType(source, R.id.ansg_banner, "field 'mAnsgBanner'", ConvenientBanner.class);
    target.mAnsgRecommendRv = Utils.findRequiredViewAsType(source, R.id.ansg_recommend_rv, "field 'mAnsgRecommendRv'", RecyclerView.class);
    target.mAnsgRecommendLl = Utils.findRequiredViewAsType(source, R.id.ansg_recommend_ll, "field 'mAnsgRecommendLl'", LinearLayout.class);
    target.mAnsgStl = Utils.findRequiredViewAsType(source, R.id.ansg_stl, "field 'mAnsgStl'", SlidingTabLayout.class);
    target.mAnsgVp = Utils.findRequiredViewAsType(source, R.id.ansg_vp, "field 'mAnsgVp'", ViewPager.class);
    target.mAnsgSrl = Utils.findRequiredViewAsType(source, R.id.ansg_srl, "field 'mAnsgSrl'", SmartRefreshLayout.class);
    target.mVidGroupingRl = Utils.findRequiredViewAsType(source, R.id.vid_grouping_rl, "field 'mVidGroupingRl'", RelativeLayout.class);
    target.mVidPicIv = Utils.findRequiredViewAsType(source, R.id.vid_pic_iv, "field 'mVidPicIv'", ImageView.class);
    target.mVidTimeTv = Utils.findRequiredViewAsType(source, R.id.vid_time_tv, "field 'mVidTimeTv'", TextView.class);
    target.mVidPersonNumberTv = Utils.findRequiredViewAsType(source, R.id.vid_person_number_tv, "field 'mVidPersonNumberTv'", TextView.class);
    target.mVidMoreTv = Utils.findRequiredViewAsType(source, R.id.vid_more_tv, "field 'mVidMoreTv'", TextView.class);
  }

  @Override
  public void unbind() {
    NewSpellGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields makes the check above reject any later call to
    // unbind.
    this.target = null;

    target.mViewStatusBar = null;
    target.mToolbar = null;
    target.mAnsgBanner = null;
    target.mAnsgRecommendRv = null;
    target.mAnsgRecommendLl = null;
    target.mAnsgStl = null;
    target.mAnsgVp = null;
    target.mAnsgSrl = null;
    target.mVidGroupingRl = null;
    target.mVidPicIv = null;
    target.mVidTimeTv = null;
    target.mVidPersonNumberTv = null;
    target.mVidMoreTv = null;
  }
}
