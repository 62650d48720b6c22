/*
 * Binds the sixteen child views of a group-buy activity panel into the fields of a
 * GroupActivityView and later releases them. The constructor takes the target and the inflated
 * root, looks up every required id under that root and assigns it, so construction must follow
 * inflation of a layout that contains all these ids. unbind() ends the pairing: it drops the
 * target reference and nulls each field it set, and it refuses a second call.
 */
package com.solririo.laiai.ui.widget.commodity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GroupActivityView_ViewBinding implements Unbinder {
  private GroupActivityView target;

  /**
   * Each lookup searches only beneath source, and ButterKnife's findRequiredViewAsType throws when
   * an id is absent or the view has a different type, so a layout lacking any of these ids fails
   * here rather than later with a null field.
   */
  public GroupActivityView_ViewBinding(GroupActivityView target, View source) {
    this.target = target;

    target.mTvGroupRmb = Utils.findRequiredViewAsType(source, R.id.tv_group_rmb, "field 'mTvGroupRmb'", TextView.class);
    target.mTvGroupPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_price, "field 'mTvGroupPrice'", TextView.class);
    target.mTvGroupNumnber = Utils.findRequiredViewAsType(source, R.id.tv_group_numnber, "field 'mTvGroupNumnber'", TextView.class);
    target.mTvNewGroup = Utils.findRequiredViewAsType(source, R.id.tv_new_group, "field 'mTvNewGroup'", TextView.class);
    target.mTvGroupDescrip = Utils.findRequiredViewAsType(source, R.id.tv_group_descrip, "field 'mTvGroupDescrip'", TextView.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'mTvDay'", TextView.class);
    target.mTvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'mTvHour'", TextView.class);
    target.mTvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'mTvMinute'", TextView.class);
    target.mTvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'mTvSecond'", TextView.class);
    // The view with id rl_time is looked up as a LinearLayout, so the layout must declare it as a
    // LinearLayout or a subclass despite the prefix in its name.
    target.mRlTime = Utils.findRequiredViewAsType(source, R.id.rl_time, "field 'mRlTime'", LinearLayout.class);
    target.mRlActivityGroup = Utils.findRequiredViewAsType(source, R.id.rl_activity_group, "field 'mRlActivityGroup'", RelativeLayout.class);
    target.tv_shopkeeper_icon = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper_icon, "field 'tv_shopkeeper_icon'", TextView.class);
    target.tv_shopkeeper_symbols = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper_symbols, "field 'tv_shopkeeper_symbols'", TextView.class);
    target.tv_shopkeeper = Utils.findRequiredViewAsType(source, R.id.tv_shopkeeper, "field 'tv_shopkeeper'", TextView.class);
    target.tv_group_numnber2 = Utils.findRequiredViewAsType(source, R.id.tv_group_numnber2, "field 'tv_group_numnber2'", TextView.class);
    target.tv_new_group2 = Utils.findRequiredViewAsType(source, R.id.tv_new_group2, "field 'tv_new_group2'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupActivityView target = this.target;
    // The target is read into a local and this.target is cleared before the fields are nulled, so
    // any later unbind() finds null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field keeps the target from holding the view tree after unbinding;
    // touching these fields afterwards yields null references.
    target.mTvGroupRmb = null;
    target.mTvGroupPrice = null;
    target.mTvGroupNumnber = null;
    target.mTvNewGroup = null;
    target.mTvGroupDescrip = null;
    target.mTvDay = null;
    target.mTvHour = null;
    target.mTvMinute = null;
    target.mTvSecond = null;
    target.mRlTime = null;
    target.mRlActivityGroup = null;
    target.tv_shopkeeper_icon = null;
    target.tv_shopkeeper_symbols = null;
    target.tv_shopkeeper = null;
    target.tv_group_numnber2 = null;
    target.tv_new_group2 = null;
  }
}
