/*
 * Finds the activity's views by id and assigns them to its fields. It routes taps on the two
 * commodity rows to the activity's onClick, and unbind later clears the fields and those
 * listeners. The constructors must run before the activity uses its view fields.
 */
package com.solririo.laiai.ui.activity.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class PublishingMaterialsActivity_ViewBinding implements Unbinder {
  private PublishingMaterialsActivity target;

  /**
   * Kept so that unbind can detach the choose row's listener.
   */
  private View view2131365227;

  /**
   * Kept so that unbind can detach the commodity card's listener.
   */
  private View view2131365230;

  public PublishingMaterialsActivity_ViewBinding(PublishingMaterialsActivity target) {
    // Searches the activity's whole decor view for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public PublishingMaterialsActivity_ViewBinding(final PublishingMaterialsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails, naming the field in its message, when the id is absent or the view
    // has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    view = Utils.findRequiredView(source, R.id.vid_apm_commodity_chosse_rela, "field 'vid_apm_commodity_chosse_rela' and method 'onClick'");
    target.vid_apm_commodity_chosse_rela = Utils.castView(view, R.id.vid_apm_commodity_chosse_rela, "field 'vid_apm_commodity_chosse_rela'", RelativeLayout.class);
    view2131365227 = view;
    // The debouncing listener drops quick repeat clicks before calling onClick, which also applies
    // its own 1000 ms per-id guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_apm_commodity_rela, "field 'vid_apm_commodity_rela' and method 'onClick'");
    target.vid_apm_commodity_rela = Utils.castView(view, R.id.vid_apm_commodity_rela, "field 'vid_apm_commodity_rela'", RelativeLayout.class);
    view2131365230 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.vid_apm_commodity_head_igview = Utils.findRequiredViewAsType(source, R.id.vid_apm_commodity_head_igview, "field 'vid_apm_commodity_head_igview'", ImageView.class);
    target.vid_apm_commodity_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_apm_commodity_title_tv, "field 'vid_apm_commodity_title_tv'", TextView.class);
    target.vid_apm_commodity_price_tv = Utils.findRequiredViewAsType(source, R.id.vid_apm_commodity_price_tv, "field 'vid_apm_commodity_price_tv'", TextView.class);
    target.vid_apm_content_edit = Utils.findRequiredViewAsType(source, R.id.vid_apm_content_edit, "field 'vid_apm_content_edit'", EditText.class);
    target.vid_apm_recycler = Utils.findRequiredViewAsType(source, R.id.vid_apm_recycler, "field 'vid_apm_recycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishingMaterialsActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vid_apm_commodity_chosse_rela = null;
    target.vid_apm_commodity_rela = null;
    target.vid_apm_commodity_head_igview = null;
    target.vid_apm_commodity_title_tv = null;
    target.vid_apm_commodity_price_tv = null;
    target.vid_apm_content_edit = null;
    target.vid_apm_recycler = null;

    // Removes the listeners so the rows no longer call into the released activity.
    view2131365227.setOnClickListener(null);
    view2131365227 = null;
    view2131365230.setOnClickListener(null);
    view2131365230 = null;
  }
}
