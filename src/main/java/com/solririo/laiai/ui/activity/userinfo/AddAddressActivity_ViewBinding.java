/*
 * Binds an AddAddressActivity's views to its fields and sends clicks from five views to the
 * activity's onClick, then undoes both in unbind. The two-argument constructor looks up each view
 * in source by resource id and casts it to the type its field needs. It keeps a private reference
 * to every clickable view so that unbind can detach its listener later. unbind may run only once
 * after construction; a second call throws.
 */
package com.solririo.laiai.ui.activity.userinfo;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null means the bindings have already been
   * released.
   */
  private AddAddressActivity target;

  /**
   * Each of these view fields exists only so unbind can remove that view's click listener.
   */
  private View view2131362313;

  private View view2131361829;

  private View view2131362110;

  private View view2131362566;

  /**
   * Holds the save view, which has no field on the activity, so this is the only reference used to
   * detach its listener.
   */
  private View view2131362325;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity layout; the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_aaa_receiver_edt = Utils.findRequiredViewAsType(source, R.id.vid_aaa_receiver_edt, "field 'vid_aaa_receiver_edt'", EditText.class);
    target.vid_aaa_phone_edt = Utils.findRequiredViewAsType(source, R.id.vid_aaa_phone_edt, "field 'vid_aaa_phone_edt'", EditText.class);
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.vid_aaa_area_tv, "field 'vid_aaa_area_tv' and method 'onClick'");
    target.vid_aaa_area_tv = Utils.castView(view, R.id.vid_aaa_area_tv, "field 'vid_aaa_area_tv'", TextView.class);
    view2131362313 = view;
    // DebouncingOnClickListener drops a rapid repeat tap, so one burst of taps reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vid_aaa_address_edit = Utils.findRequiredViewAsType(source, R.id.vid_aaa_address_edit, "field 'vid_aaa_address_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vid_aaa_checkbox_igview, "field 'vid_aaa_checkbox_igview' and method 'onClick'");
    target.vid_aaa_checkbox_igview = Utils.castView(view, R.id.vid_aaa_checkbox_igview, "field 'vid_aaa_checkbox_igview'", ImageView.class);
    view2131361829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vid_aaa_auto_address_edit = Utils.findRequiredViewAsType(source, R.id.vid_aaa_auto_address_edit, "field 'vid_aaa_auto_address_edit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.vid_aaa_identify_tv, "field 'vid_aaa_identify_tv' and method 'onClick'");
    target.vid_aaa_identify_tv = Utils.castView(view, R.id.vid_aaa_identify_tv, "field 'vid_aaa_identify_tv'", TextView.class);
    view2131362110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_aaa_clear_address, "field 'vid_aaa_clear_address' and method 'onClick'");
    target.vid_aaa_clear_address = Utils.castView(view, R.id.vid_aaa_clear_address, "field 'vid_aaa_clear_address'", TextView.class);
    view2131362566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The save view is only wired to onClick; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.vid_aaa_save_tv, "method 'onClick'");
    view2131362325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // This check makes unbind single-use; the target is read into a local before it is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbind.
    target.toolbar = null;
    target.vid_aaa_receiver_edt = null;
    target.vid_aaa_phone_edt = null;
    target.vid_aaa_area_tv = null;
    target.vid_aaa_address_edit = null;
    target.vid_aaa_checkbox_igview = null;
    target.vid_aaa_auto_address_edit = null;
    target.vid_aaa_identify_tv = null;
    target.vid_aaa_clear_address = null;

    // Removing each listener drops the anonymous class's reference back to target.
    view2131362313.setOnClickListener(null);
    view2131362313 = null;
    view2131361829.setOnClickListener(null);
    view2131361829 = null;
    view2131362110.setOnClickListener(null);
    view2131362110 = null;
    view2131362566.setOnClickListener(null);
    view2131362566 = null;
    view2131362325.setOnClickListener(null);
    view2131362325 = null;
  }
}
