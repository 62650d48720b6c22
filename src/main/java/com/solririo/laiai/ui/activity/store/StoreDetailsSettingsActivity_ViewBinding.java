/*
 * Binds the views of the StoreDetailsSettingsActivity layout into that activity's fields and sends
 * clicks on its rows to the activity's single onClick method. The constructor looks up each
 * required view in the source view, assigns it to a field on the target, and attaches a debouncing
 * listener to each clickable view. It keeps every clickable view in its own field so that unbind
 * can later detach the listeners. The constructor must run before the fields are used, and unbind
 * must run at most once, since a second call throws.
 */
package com.solririo.laiai.ui.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class StoreDetailsSettingsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; nulling it there is what marks the bindings as cleared.
   */
  private StoreDetailsSettingsActivity target;

  /**
   * Each stored view exists only so unbind can remove the click listener set on it.
   */
  private View view7f0a0dd7;

  private View view7f0a0dde;

  private View view7f0a0ddc;

  private View view7f0a0de0;

  private View view7f0a0de3;

  private View view7f0a0dd8;

  private View view7f0a0de6;

  private View view7f0a0de7;

  private View view7f0a0dea;

  public StoreDetailsSettingsActivity_ViewBinding(StoreDetailsSettingsActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public StoreDetailsSettingsActivity_ViewBinding(final StoreDetailsSettingsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not found or the view is not of the given class;
    // the quoted description goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_asds_logo_igview = Utils.findRequiredViewAsType(source, R.id.vid_asds_logo_igview, "field 'vid_asds_logo_igview'", ImageView.class);
    target.vid_asds_head_bg_igview = Utils.findRequiredViewAsType(source, R.id.vid_asds_head_bg_igview, "field 'vid_asds_head_bg_igview'", ImageView.class);
    target.vid_asds_qrcode_igview = Utils.findRequiredViewAsType(source, R.id.vid_asds_qrcode_igview, "field 'vid_asds_qrcode_igview'", ImageView.class);
    target.vid_asds_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_asds_name_tv, "field 'vid_asds_name_tv'", TextView.class);
    target.vid_asds_phone_tv = Utils.findRequiredViewAsType(source, R.id.vid_asds_phone_tv, "field 'vid_asds_phone_tv'", TextView.class);
    target.vid_asds_desc_tv = Utils.findRequiredViewAsType(source, R.id.vid_asds_desc_tv, "field 'vid_asds_desc_tv'", TextView.class);
    target.vid_asds_qualification_tv = Utils.findRequiredViewAsType(source, R.id.vid_asds_qualification_tv, "field 'vid_asds_qualification_tv'", TextView.class);
    // The address row is both a field and a click target, so it is looked up once as a plain View,
    // then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.vid_asds_address_rela, "field 'vid_asds_address_rela' and method 'onClick'");
    target.vid_asds_address_rela = Utils.castView(view, R.id.vid_asds_address_rela, "field 'vid_asds_address_rela'", RelativeLayout.class);
    view7f0a0dd7 = view;
    // DebouncingOnClickListener ignores a click that arrives before a previous one has been
    // handled. Every listener calls the same target.onClick, so that method has to tell rows apart
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vid_asds_address_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_asds_address_name_tv, "field 'vid_asds_address_name_tv'", TextView.class);
    target.vid_asds_address_phone_tv = Utils.findRequiredViewAsType(source, R.id.vid_asds_address_phone_tv, "field 'vid_asds_address_phone_tv'", TextView.class);
    target.vid_asds_address_info_tv = Utils.findRequiredViewAsType(source, R.id.vid_asds_address_info_tv, "field 'vid_asds_address_info_tv'", TextView.class);
    // From here on, the rows have no field on the activity and are only looked up to attach a
    // click listener.
    view = Utils.findRequiredView(source, R.id.vid_asds_logo_rela, "method 'onClick'");
    view7f0a0dde = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_asds_head_bg_rela, "method 'onClick'");
    view7f0a0ddc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_asds_name_rela, "method 'onClick'");
    view7f0a0de0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_asds_phone_rela, "method 'onClick'");
    view7f0a0de3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_asds_desc_rela, "method 'onClick'");
    view7f0a0dd8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_asds_qrcode_rela, "method 'onClick'");
    view7f0a0de6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_asds_qualification_rela, "method 'onClick'");
    view7f0a0de7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_asds_share_tv, "method 'onClick'");
    view7f0a0dea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreDetailsSettingsActivity target = this.target;
    // Calling unbind a second time fails here instead of setting fields on an activity that is
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity so it no longer points at the views after unbind.
    target.toolbar = null;
    target.vid_asds_logo_igview = null;
    target.vid_asds_head_bg_igview = null;
    target.vid_asds_qrcode_igview = null;
    target.vid_asds_name_tv = null;
    target.vid_asds_phone_tv = null;
    target.vid_asds_desc_tv = null;
    target.vid_asds_qualification_tv = null;
    target.vid_asds_address_rela = null;
    target.vid_asds_address_name_tv = null;
    target.vid_asds_address_phone_tv = null;
    target.vid_asds_address_info_tv = null;

    // Removing each listener drops the anonymous class's reference to the activity. None of these
    // views can be null here, because the constructor throws if any is missing.
    view7f0a0dd7.setOnClickListener(null);
    view7f0a0dd7 = null;
    view7f0a0dde.setOnClickListener(null);
    view7f0a0dde = null;
    view7f0a0ddc.setOnClickListener(null);
    view7f0a0ddc = null;
    view7f0a0de0.setOnClickListener(null);
    view7f0a0de0 = null;
    view7f0a0de3.setOnClickListener(null);
    view7f0a0de3 = null;
    view7f0a0dd8.setOnClickListener(null);
    view7f0a0dd8 = null;
    view7f0a0de6.setOnClickListener(null);
    view7f0a0de6 = null;
    view7f0a0de7.setOnClickListener(null);
    view7f0a0de7 = null;
    view7f0a0dea.setOnClickListener(null);
    view7f0a0dea = null;
  }
}
