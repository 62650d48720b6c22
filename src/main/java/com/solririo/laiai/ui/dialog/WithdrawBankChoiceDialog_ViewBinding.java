/*
 * Connects a WithdrawBankChoiceDialog to its views. The constructor loads the recycler view into
 * the dialog's field and sends clicks on the close image and the manager text to the dialog's
 * onClick, which tells them apart by view id. unbind clears the field and both listeners, and
 * throws if it is called a second time.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class WithdrawBankChoiceDialog_ViewBinding implements Unbinder {
  private WithdrawBankChoiceDialog target;

  /**
   * Held only so unbind can remove the listener from the close image; view2131365725 does the same
   * for the manager text.
   */
  private View view2131365724;

  private View view2131365725;

  public WithdrawBankChoiceDialog_ViewBinding(WithdrawBankChoiceDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawBankChoiceDialog_ViewBinding(final WithdrawBankChoiceDialog target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view is not a RecyclerView, so a layout mismatch shows up
    // at bind time.
    target.vid_dwbc_recylerview = Utils.findRequiredViewAsType(source, R.id.vid_dwbc_recylerview, "field 'vid_dwbc_recylerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.vid_dwbc_close_igview, "method 'onClick'");
    view2131365724 = view;
    // Debounced: a second tap that arrives before the main thread resets the flag is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.vid_dwbc_manager_tv, "method 'onClick'");
    view2131365725 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawBankChoiceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind fail the check above.
    this.target = null;

    target.vid_dwbc_recylerview = null;

    view2131365724.setOnClickListener(null);
    view2131365724 = null;
    view2131365725.setOnClickListener(null);
    view2131365725 = null;
  }
}
