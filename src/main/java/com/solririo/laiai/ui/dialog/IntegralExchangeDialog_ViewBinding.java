/*
 * ButterKnife finds this binding class by its name for IntegralExchangeDialog. It assigns seven
 * view fields and routes clicks on the close image to the dialog's onClick through a debouncing
 * listener. The close view gets no field of its own in the dialog, so it is kept here for unbind.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class IntegralExchangeDialog_ViewBinding implements Unbinder {
  private IntegralExchangeDialog target;

  private View closeIgviewView;

  public IntegralExchangeDialog_ViewBinding(IntegralExchangeDialog target) {
    // Resolves views under the decor view, so the content view must be set first, as the dialog's
    // constructor does before binding.
    this(target, target.getWindow().getDecorView());
  }

  public IntegralExchangeDialog_ViewBinding(final IntegralExchangeDialog target, View source) {
    this.target = target;

    View view;
    target.vid_die_title_igview = Utils.findRequiredViewAsType(source, R.id.vid_die_title_igview, "field 'vid_die_title_igview'", ImageView.class);
    target.vid_die_money_tv = Utils.findRequiredViewAsType(source, R.id.vid_die_money_tv, "field 'vid_die_money_tv'", TextView.class);
    target.vid_die_money_unit_tv = Utils.findRequiredViewAsType(source, R.id.vid_die_money_unit_tv, "field 'vid_die_money_unit_tv'", TextView.class);
    target.vid_die_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_die_title_tv, "field 'vid_die_title_tv'", TextView.class);
    target.vid_die_desc_tv = Utils.findRequiredViewAsType(source, R.id.vid_die_desc_tv, "field 'vid_die_desc_tv'", TextView.class);
    target.vid_die_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_die_tips_tv, "field 'vid_die_tips_tv'", TextView.class);
    target.vid_die_operate_tv = Utils.findRequiredViewAsType(source, R.id.vid_die_operate_tv, "field 'vid_die_operate_tv'", TextView.class);
    // The close image is needed only for its click handler; a missing id throws with a message
    // naming onClick.
    view = Utils.findRequiredView(source, R.id.vid_die_close_igview, "method 'onClick'");
    closeIgviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralExchangeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_die_title_igview = null;
    target.vid_die_money_tv = null;
    target.vid_die_money_unit_tv = null;
    target.vid_die_title_tv = null;
    target.vid_die_desc_tv = null;
    target.vid_die_tips_tv = null;
    target.vid_die_operate_tv = null;

    // Detaching the listener drops the captured dialog reference before the view field is cleared.
    closeIgviewView.setOnClickListener(null);
    closeIgviewView = null;
  }
}
