/*
 * Wires the gift-goods dialog to its layout. It looks up the list, title, tip and confirm views
 * under a root view, stores them in the dialog's fields, and sends clicks on title, confirm and
 * close to onViewClicked through debouncing listeners. unbind clears the fields and the listeners,
 * and may be called only once.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GiftBuyGiveGoodDialog_ViewBinding implements Unbinder {
  private GiftBuyGiveGoodDialog target;

  /**
   * The clicked views are kept here so unbind can remove their listeners; the close view is held
   * only here, as the dialog has no field for it.
   */
  private View titleTvView;

  private View confirmTvView;

  private View closeIgviewView;

  @UiThread
  public GiftBuyGiveGoodDialog_ViewBinding(GiftBuyGiveGoodDialog target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftBuyGiveGoodDialog_ViewBinding(final GiftBuyGiveGoodDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or has the wrong type, and the message names
    // the field.
    target.vid_dgbg_recy = Utils.findRequiredViewAsType(source, R.id.vid_dgbg_recy, "field 'vid_dgbg_recy'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vid_dgbg_title_tv, "field 'vid_dgbg_title_tv' and method 'onViewClicked'");
    target.vid_dgbg_title_tv = Utils.castView(view, R.id.vid_dgbg_title_tv, "field 'vid_dgbg_title_tv'", TextView.class);
    titleTvView = view;
    // Debouncing drops a rapid second tap, so a double tap on confirm does not save and notify
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vid_dgbg_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_dgbg_tips_tv, "field 'vid_dgbg_tips_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vid_dgbg_confirm_tv, "field 'vid_dgbg_confirm_tv' and method 'onViewClicked'");
    target.vid_dgbg_confirm_tv = Utils.castView(view, R.id.vid_dgbg_confirm_tv, "field 'vid_dgbg_confirm_tv'", TextView.class);
    confirmTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The close view gets only a click route, with no field.
    view = Utils.findRequiredView(source, R.id.vid_dgbg_close_igview, "method 'onViewClicked'");
    closeIgviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftBuyGiveGoodDialog target = this.target;
    // A second unbind fails loudly instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vid_dgbg_recy = null;
    target.vid_dgbg_title_tv = null;
    target.vid_dgbg_tips_tv = null;
    target.vid_dgbg_confirm_tv = null;

    // Removing the listeners stops the views from holding the dialog after unbinding.
    titleTvView.setOnClickListener(null);
    titleTvView = null;
    confirmTvView.setOnClickListener(null);
    confirmTvView = null;
    closeIgviewView.setOnClickListener(null);
    closeIgviewView = null;
  }
}
