/*
 * Binds a HealthFragment to a given root view. The view pager, the create image, the two service
 * frames and the service layout are looked up by id and stored on the fragment. The create image
 * and seven service buttons in the "yes" and "no" frames get debouncing listeners that all call
 * the fragment's onClick(View). Those seven buttons are not stored on the fragment, only here, so
 * onClick must switch on the view id. unbind clears the stored fields, removes all eight listeners
 * and throws if called again.
 */
package com.solririo.laiai.ui.fragment.main_tab;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager.widget.ViewPager;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solririo.laiai.R;

public class HealthFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views; unbind sets this to null so a repeated unbind is detected.
   */
  private HealthFragment target;

  /**
   * Eight click-target references are kept solely so unbind can detach their listeners; seven of
   * them have no field on the fragment.
   */
  private View view_vid_fh_create_igview;
  private View view_vid_fh_service_yes_client_tv;
  private View view_vid_fh_service_yes_gift_frame;
  private View view_vid_fh_service_yes_tutor_frame;
  private View view_vid_fh_service_yes_card_tv;
  private View view_vid_fh_service_no_card_tv;
  private View view_vid_fh_service_no_tutor_frame;
  private View view_vid_fh_service_no_gift_frame;

  /**
   * Only a root-view constructor exists, so the caller passes the fragment's inflated view. Every
   * id below must be present in it, or the lookup throws with the field or method description.
   */
  public HealthFragment_ViewBinding(final HealthFragment target, View source) {
    this.target = target;

    View view;
    target.vid_fh_viewPager = Utils.findRequiredViewAsType(source, R.id.vid_fh_viewPager, "field 'vid_fh_viewPager'", ViewPager.class);
    // This view is bound both as a field and as a click target, hence the combined description.
    view = Utils.findRequiredView(source, R.id.vid_fh_create_igview, "field 'vid_fh_create_igview' and method 'onClick'");
    target.vid_fh_create_igview = Utils.castView(view, R.id.vid_fh_create_igview, "field 'vid_fh_create_igview'", ImageView.class);
    view_vid_fh_create_igview = view;
    // Debouncing drops a repeat click that arrives before the previous one is processed, so one
    // tap gives one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vid_fh_service_yes_frame = Utils.findRequiredViewAsType(source, R.id.vid_fh_service_yes_frame, "field 'vid_fh_service_yes_frame'", FrameLayout.class);
    target.vid_fh_service_no_frame = Utils.findRequiredViewAsType(source, R.id.vid_fh_service_no_frame, "field 'vid_fh_service_no_frame'", FrameLayout.class);
    target.vid_fh_service_linear = Utils.findRequiredViewAsType(source, R.id.vid_fh_service_linear, "field 'vid_fh_service_linear'", LinearLayout.class);
    // Click-only binding: the view is found but is not cast or stored on the fragment.
    view = Utils.findRequiredView(source, R.id.vid_fh_service_yes_client_tv, "method 'onClick'");
    view_vid_fh_service_yes_client_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_fh_service_yes_gift_frame, "method 'onClick'");
    view_vid_fh_service_yes_gift_frame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_fh_service_yes_tutor_frame, "method 'onClick'");
    view_vid_fh_service_yes_tutor_frame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_fh_service_yes_card_tv, "method 'onClick'");
    view_vid_fh_service_yes_card_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_fh_service_no_card_tv, "method 'onClick'");
    view_vid_fh_service_no_card_tv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_fh_service_no_tutor_frame, "method 'onClick'");
    view_vid_fh_service_no_tutor_frame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_fh_service_no_gift_frame, "method 'onClick'");
    view_vid_fh_service_no_gift_frame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HealthFragment target = this.target;
    // A second unbind throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared so the fragment no longer refers to the bound views; reading them
    // after unbind gives null.
    target.vid_fh_viewPager = null;
    target.vid_fh_create_igview = null;
    target.vid_fh_service_yes_frame = null;
    target.vid_fh_service_no_frame = null;
    target.vid_fh_service_linear = null;

    // Detaching the listeners drops each anonymous listener's reference to the fragment; the same
    // pair of steps repeats for all eight click targets.
    view_vid_fh_create_igview.setOnClickListener(null);
    view_vid_fh_create_igview = null;
    view_vid_fh_service_yes_client_tv.setOnClickListener(null);
    view_vid_fh_service_yes_client_tv = null;
    view_vid_fh_service_yes_gift_frame.setOnClickListener(null);
    view_vid_fh_service_yes_gift_frame = null;
    view_vid_fh_service_yes_tutor_frame.setOnClickListener(null);
    view_vid_fh_service_yes_tutor_frame = null;
    view_vid_fh_service_yes_card_tv.setOnClickListener(null);
    view_vid_fh_service_yes_card_tv = null;
    view_vid_fh_service_no_card_tv.setOnClickListener(null);
    view_vid_fh_service_no_card_tv = null;
    view_vid_fh_service_no_tutor_frame.setOnClickListener(null);
    view_vid_fh_service_no_tutor_frame = null;
    view_vid_fh_service_no_gift_frame.setOnClickListener(null);
    view_vid_fh_service_no_gift_frame = null;
  }
}
