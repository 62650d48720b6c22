/*
 * Connects each view field of a MaterialsAdapter.MaterialsViewHolder to the matching view inside
 * an inflated item, and later drops those references. The constructor does every lookup against
 * the source view at once, and unbind clears the same set of fields. The two lists must stay in
 * step when a field is added to or removed from the holder. unbind may run once per binding.
 */
package com.solririo.laiai.ui.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

import dev.widget.ui.round.RoundImageView;

public class MaterialsAdapter$MaterialsViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which also marks the binding as spent.
   */
  private MaterialsAdapter.MaterialsViewHolder target;

  /**
   * Runs all lookups for the given holder under the given root view. ButterKnife.bind in the
   * holder's constructor reaches this constructor, so each item view gets its own binding.
   */
  public MaterialsAdapter$MaterialsViewHolder_ViewBinding(
      MaterialsAdapter.MaterialsViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException naming the quoted field when the id is
    // absent from the layout. A layout missing any of these ids therefore fails at bind time
    // instead of leaving a null field.
    target.vid_im_line = Utils.findRequiredView(source, R.id.vid_im_line, "field 'vid_im_line'");
    target.vid_im_grey_line = Utils.findRequiredView(source, R.id.vid_im_grey_line, "field 'vid_im_grey_line'");
    target.vid_im_button_line = Utils.findRequiredView(source, R.id.vid_im_button_line, "field 'vid_im_button_line'");
    // The AsType variant also casts the found view to the given class. It fails in the same way if
    // the layout holds a view of another type, e.g. a plain ImageView where a RoundImageView is
    // expected.
    target.vid_im_head_igview = Utils.findRequiredViewAsType(source, R.id.vid_im_head_igview, "field 'vid_im_head_igview'", RoundImageView.class);
    target.vid_im_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_im_name_tv, "field 'vid_im_name_tv'", TextView.class);
    target.vid_im_time_tv = Utils.findRequiredViewAsType(source, R.id.vid_im_time_tv, "field 'vid_im_time_tv'", TextView.class);
    target.vid_im_status_tv = Utils.findRequiredViewAsType(source, R.id.vid_im_status_tv, "field 'vid_im_status_tv'", TextView.class);
    target.vid_im_delete_igview = Utils.findRequiredViewAsType(source, R.id.vid_im_delete_igview, "field 'vid_im_delete_igview'", ImageView.class);
    target.vid_im_content_tv = Utils.findRequiredViewAsType(source, R.id.vid_im_content_tv, "field 'vid_im_content_tv'", TextView.class);
    target.vid_im_recycler = Utils.findRequiredViewAsType(source, R.id.vid_im_recycler, "field 'vid_im_recycler'", RecyclerView.class);
    target.vid_im_single_frame = Utils.findRequiredViewAsType(source, R.id.vid_im_single_frame, "field 'vid_im_single_frame'", FrameLayout.class);
    target.vid_im_single_igview = Utils.findRequiredViewAsType(source, R.id.vid_im_single_igview, "field 'vid_im_single_igview'", ImageView.class);
    target.vid_im_commodity_rela = Utils.findRequiredViewAsType(source, R.id.vid_im_commodity_rela, "field 'vid_im_commodity_rela'", RelativeLayout.class);
    target.vid_im_commodity_igview = Utils.findRequiredViewAsType(source, R.id.vid_im_commodity_igview, "field 'vid_im_commodity_igview'", ImageView.class);
    target.vid_im_commodity_title_tv = Utils.findRequiredViewAsType(source, R.id.vid_im_commodity_title_tv, "field 'vid_im_commodity_title_tv'", TextView.class);
    target.vid_im_commodity_price_tv = Utils.findRequiredViewAsType(source, R.id.vid_im_commodity_price_tv, "field 'vid_im_commodity_price_tv'", TextView.class);
    target.vid_im_display_line = Utils.findRequiredView(source, R.id.vid_im_display_line, "field 'vid_im_display_line'");
    target.vid_im_display_frame = Utils.findRequiredViewAsType(source, R.id.vid_im_display_frame, "field 'vid_im_display_frame'", FrameLayout.class);
    target.vid_im_display_tips_tv = Utils.findRequiredViewAsType(source, R.id.vid_im_display_tips_tv, "field 'vid_im_display_tips_tv'", TextView.class);
    target.vid_im_like_frame = Utils.findRequiredViewAsType(source, R.id.vid_im_like_frame, "field 'vid_im_like_frame'", FrameLayout.class);
    target.vid_im_onekey_tv = Utils.findRequiredViewAsType(source, R.id.vid_im_onekey_tv, "field 'vid_im_onekey_tv'", TextView.class);
    target.vid_im_recommend_tv = Utils.findRequiredViewAsType(source, R.id.vid_im_recommend_tv, "field 'vid_im_recommend_tv'", TextView.class);
    target.vid_im_reasons_linear = Utils.findRequiredViewAsType(source, R.id.vid_im_reasons_linear, "field 'vid_im_reasons_linear'", LinearLayout.class);
    target.vid_im_reasons_tv = Utils.findRequiredViewAsType(source, R.id.vid_im_reasons_tv, "field 'vid_im_reasons_tv'", TextView.class);
    target.vid_im_forword_linear = Utils.findRequiredViewAsType(source, R.id.vid_im_forword_linear, "field 'vid_im_forword_linear'", LinearLayout.class);
    target.vid_im_forword_number_tv = Utils.findRequiredViewAsType(source, R.id.vid_im_forword_number_tv, "field 'vid_im_forword_number_tv'", TextView.class);
    // The four forwarder avatars are looked up one by one, each as required, and gathered into one
    // list. listFilteringNull drops null entries, but since every lookup here is required the list
    // holds all four views in order user1 to user4. The adapter fills them by index in that order.
    target.RoundImageViewList = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.vid_im_forword_user1_igview, "field 'RoundImageViewList'", RoundImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.vid_im_forword_user2_igview, "field 'RoundImageViewList'", RoundImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.vid_im_forword_user3_igview, "field 'RoundImageViewList'", RoundImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.vid_im_forword_user4_igview, "field 'RoundImageViewList'", RoundImageView.class));
  }

  /**
   * Releases the holder's view references so the views can be collected while the holder object
   * lives on.
   */
  @Override
  public void unbind() {
    MaterialsAdapter.MaterialsViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must unbind once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding counts as spent even while the lines below
    // run.
    this.target = null;

    target.vid_im_line = null;
    target.vid_im_grey_line = null;
    target.vid_im_button_line = null;
    target.vid_im_head_igview = null;
    target.vid_im_name_tv = null;
    target.vid_im_time_tv = null;
    target.vid_im_status_tv = null;
    target.vid_im_delete_igview = null;
    target.vid_im_content_tv = null;
    target.vid_im_recycler = null;
    target.vid_im_single_frame = null;
    target.vid_im_single_igview = null;
    target.vid_im_commodity_rela = null;
    target.vid_im_commodity_igview = null;
    target.vid_im_commodity_title_tv = null;
    target.vid_im_commodity_price_tv = null;
    target.vid_im_display_line = null;
    target.vid_im_display_frame = null;
    target.vid_im_display_tips_tv = null;
    target.vid_im_like_frame = null;
    target.vid_im_onekey_tv = null;
    target.vid_im_recommend_tv = null;
    target.vid_im_reasons_linear = null;
    target.vid_im_reasons_tv = null;
    target.vid_im_forword_linear = null;
    target.vid_im_forword_number_tv = null;
    // The avatar list is dropped as a whole; the four views inside it are not reset one by one.
    target.RoundImageViewList = null;
  }
}
