/*
 * Binds the StoreManagerActivity layout's toolbar, header views and RecyclerView into the
 * activity's fields. It also sends taps on the store row and the look-store text to the activity's
 * onClick, which switches on the view id. unbind clears the fields and detaches both listeners,
 * and it may be called only once.
 */
package com.solririo.laiai.ui.activity.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MyToolbar;

public class StoreManagerActivity_ViewBinding implements Unbinder {
  private StoreManagerActivity target;

  private View view7f0a0df1;

  private View view7f0a0deb;

  public StoreManagerActivity_ViewBinding(StoreManagerActivity target) {
    // Uses the decor view as the lookup root, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public StoreManagerActivity_ViewBinding(final StoreManagerActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", MyToolbar.class);
    target.vid_asm_store_logo_igview = Utils.findRequiredViewAsType(source, R.id.vid_asm_store_logo_igview, "field 'vid_asm_store_logo_igview'", ImageView.class);
    target.vid_asm_store_name_tv = Utils.findRequiredViewAsType(source, R.id.vid_asm_store_name_tv, "field 'vid_asm_store_name_tv'", TextView.class);
    target.vid_asm_store_intro_tv = Utils.findRequiredViewAsType(source, R.id.vid_asm_store_intro_tv, "field 'vid_asm_store_intro_tv'", TextView.class);
    target.vid_asm_recy = Utils.findRequiredViewAsType(source, R.id.vid_asm_recy, "field 'vid_asm_recy'", RecyclerView.class);
    // Both click targets share one onClick; each is stored so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.vid_asm_store_rela, "method 'onClick'");
    view7f0a0df1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_asm_look_store_tv, "method 'onClick'");
    view7f0a0deb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StoreManagerActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.vid_asm_store_logo_igview = null;
    target.vid_asm_store_name_tv = null;
    target.vid_asm_store_intro_tv = null;
    target.vid_asm_recy = null;

    // Detaching the listeners releases the references to the activity held by the anonymous
    // listener classes.
    view7f0a0df1.setOnClickListener(null);
    view7f0a0df1 = null;
    view7f0a0deb.setOnClickListener(null);
    view7f0a0deb = null;
  }
}
