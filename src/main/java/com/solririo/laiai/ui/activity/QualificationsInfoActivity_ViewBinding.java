/*
 * Fills the qualification screen's ten view fields from its layout by id and clears them again on
 * unbind. Each lookup is required, so a missing id or a view of the wrong type fails the bind,
 * with a message naming the field. No click listeners are attached here. Calling unbind a second
 * time throws.
 */
package com.solririo.laiai.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class QualificationsInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private QualificationsInfoActivity target;

  public QualificationsInfoActivity_ViewBinding(QualificationsInfoActivity target) {
    // Searches from the window's decor view, so the whole layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  public QualificationsInfoActivity_ViewBinding(QualificationsInfoActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is not found or the view is not the given class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.statev = Utils.findRequiredViewAsType(source, R.id.statev, "field 'statev'", TextView.class);
    target.stateBt = Utils.findRequiredViewAsType(source, R.id.state_bt, "field 'stateBt'", TextView.class);
    target.yyzzNumber = Utils.findRequiredViewAsType(source, R.id.yyzz_number, "field 'yyzzNumber'", TextView.class);
    target.yyzzName = Utils.findRequiredViewAsType(source, R.id.yyzz_name, "field 'yyzzName'", TextView.class);
    target.yyzzAddress = Utils.findRequiredViewAsType(source, R.id.yyzz_address, "field 'yyzzAddress'", TextView.class);
    target.yyzzWhoes = Utils.findRequiredViewAsType(source, R.id.yyzz_whoes, "field 'yyzzWhoes'", TextView.class);
    target.yyzzTimedate = Utils.findRequiredViewAsType(source, R.id.yyzz_timedate, "field 'yyzzTimedate'", TextView.class);
    target.yyzzImg = Utils.findRequiredViewAsType(source, R.id.yyzz_img, "field 'yyzzImg'", ImageView.class);
    target.Reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'Reason'", TextView.class);
  }

  @Override
  public void unbind() {
    QualificationsInfoActivity target = this.target;
    // Clearing twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.toolbar = null;
    target.statev = null;
    target.stateBt = null;
    target.yyzzNumber = null;
    target.yyzzName = null;
    target.yyzzAddress = null;
    target.yyzzWhoes = null;
    target.yyzzTimedate = null;
    target.yyzzImg = null;
    target.Reason = null;
  }
}
