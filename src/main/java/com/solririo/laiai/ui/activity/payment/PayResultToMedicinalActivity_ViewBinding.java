/*
 * Connects PayResultToMedicinalActivity to its layout. Each annotated field is looked up by id
 * under a root view and cast to its declared type. Each clickable id gets a debouncing listener
 * that forwards to the activity's onClick. The seven click views are kept in fields so that unbind
 * can later remove their listeners. The constructor must run after the activity's content is set,
 * and unbind may run only once, clearing every field so the activity holds no views.
 */
package com.solririo.laiai.ui.activity.payment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

/**
 * detail: 付款结果
 */
public class PayResultToMedicinalActivity_ViewBinding implements Unbinder {

  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PayResultToMedicinalActivity target;

  /**
   * These click views are kept only so that unbind can detach their listeners. Three of them are
   * also activity fields; the save, copy and call views are not.
   */
  private View view2131365270;
  private View view2131365268;
  private View view2131365273;
  private View view2131365272;
  private View view2131365258;
  private View view2131365257;
  private View view2131365259;

  /**
   * Uses the window's decor view as the root, so ids are searched across the whole window; the
   * content must already be set or the required lookups fail.
   */
  public PayResultToMedicinalActivity_ViewBinding(PayResultToMedicinalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PayResultToMedicinalActivity_ViewBinding(final PayResultToMedicinalActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or the view
    // has another type. A layout mismatch therefore surfaces at bind time instead of as a null
    // later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_aprm_linear = Utils.findRequiredViewAsType(source, R.id.vid_aprm_linear, "field 'vid_aprm_linear'", LinearLayout.class);
    target.vid_aprm_igview = Utils.findRequiredViewAsType(source, R.id.vid_aprm_igview, "field 'vid_aprm_igview'", ImageView.class);
    target.vid_aprm_result_tv = Utils.findRequiredViewAsType(source, R.id.vid_aprm_result_tv, "field 'vid_aprm_result_tv'", TextView.class);
    target.vid_aprm_result_linear = Utils.findRequiredViewAsType(source, R.id.vid_aprm_result_linear, "field 'vid_aprm_result_linear'", LinearLayout.class);
    // For views that are both fields and click targets, the view is found once, cast for the field
    // and stored for unbind. The description names both the field and onClick for the error
    // message.
    view = Utils.findRequiredView(source, R.id.vid_aprm_result_lookorder_tv, "field 'vid_aprm_result_lookorder_tv' and method 'onClick'");
    target.vid_aprm_result_lookorder_tv = Utils.castView(view, R.id.vid_aprm_result_lookorder_tv, "field 'vid_aprm_result_lookorder_tv'", TextView.class);
    view2131365270 = view;
    // DebouncingOnClickListener shares one gate across all its instances, so a second tap on any
    // bound view right after a first is dropped before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_aprm_result_continue_tv, "field 'vid_aprm_result_continue_tv' and method 'onClick'");
    target.vid_aprm_result_continue_tv = Utils.castView(view, R.id.vid_aprm_result_continue_tv, "field 'vid_aprm_result_continue_tv'", TextView.class);
    view2131365268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_aprm_start_tv, "field 'vid_aprm_start_tv' and method 'onClick'");
    target.vid_aprm_start_tv = Utils.castView(view, R.id.vid_aprm_start_tv, "field 'vid_aprm_start_tv'", TextView.class);
    view2131365273 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vid_aprm_tutor_linear = Utils.findRequiredViewAsType(source, R.id.vid_aprm_tutor_linear, "field 'vid_aprm_tutor_linear'", LinearLayout.class);
    target.vid_aprm_qrcode_info_linear = Utils.findRequiredViewAsType(source, R.id.vid_aprm_qrcode_info_linear, "field 'vid_aprm_qrcode_info_linear'", LinearLayout.class);
    target.vid_aprm_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_aprm_name_tv, "field 'vid_aprm_name_tv'", TextView.class);
    target.vid_aprm_qrcode_linear = Utils.findRequiredViewAsType(source, R.id.vid_aprm_qrcode_linear, "field 'vid_aprm_qrcode_linear'", LinearLayout.class);
    target.vid_aprm_qrcode_igview = Utils.findRequiredViewAsType(source, R.id.vid_aprm_qrcode_igview, "field 'vid_aprm_qrcode_igview'", ImageView.class);
    target.vid_aprm_wechat_tv = Utils.findRequiredViewAsType(source, R.id.vid_aprm_wechat_tv, "field 'vid_aprm_wechat_tv'", TextView.class);
    target.vid_aprm_phone_frame = Utils.findRequiredViewAsType(source, R.id.vid_aprm_phone_frame, "field 'vid_aprm_phone_frame'", FrameLayout.class);
    target.vid_aprm_phone_tv = Utils.findRequiredViewAsType(source, R.id.vid_aprm_phone_tv, "field 'vid_aprm_phone_tv'", TextView.class);
    target.vid_aprm_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_aprm_title_tv, "field 'vid_aprm_title_tv'", TextView.class);
    target.vid_aprm_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_aprm_tips_tv, "field 'vid_aprm_tips_tv'", TextView.class);
    // These four ids have no activity field, so only the listener is attached, and onClick tells
    // them apart by id.
    view = Utils.findRequiredView(source, R.id.vid_aprm_save_tv, "method 'onClick'");
    view2131365272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_aprm_copy1_tv, "method 'onClick'");
    view2131365258 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_aprm_call_tv, "method 'onClick'");
    view2131365257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_aprm_copy2_tv, "method 'onClick'");
    view2131365259 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultToMedicinalActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the check above catches any repeated call.
    this.target = null;

    // Nulling the fields releases the views from the activity after unbind.
    target.toolbar = null;
    target.vid_aprm_linear = null;
    target.vid_aprm_igview = null;
    target.vid_aprm_result_tv = null;
    target.vid_aprm_result_linear = null;
    target.vid_aprm_result_lookorder_tv = null;
    target.vid_aprm_result_continue_tv = null;
    target.vid_aprm_start_tv = null;
    target.vid_aprm_tutor_linear = null;
    target.vid_aprm_qrcode_info_linear = null;
    target.vid_aprm_name_tv = null;
    target.vid_aprm_qrcode_linear = null;
    target.vid_aprm_qrcode_igview = null;
    target.vid_aprm_wechat_tv = null;
    target.vid_aprm_phone_frame = null;
    target.vid_aprm_phone_tv = null;
    target.vid_aprm_title_tv = null;
    target.vid_aprm_tips_tv = null;

    // Listeners are removed from the kept views so they no longer call into the activity.
    view2131365270.setOnClickListener(null);
    view2131365270 = null;
    view2131365268.setOnClickListener(null);
    view2131365268 = null;
    view2131365273.setOnClickListener(null);
    view2131365273 = null;
    view2131365272.setOnClickListener(null);
    view2131365272 = null;
    view2131365258.setOnClickListener(null);
    view2131365258 = null;
    view2131365257.setOnClickListener(null);
    view2131365257 = null;
    view2131365259.setOnClickListener(null);
    view2131365259 = null;
  }
}
