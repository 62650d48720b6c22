/*
 * Connects a GiftDetailActivity to the views of its inflated layout and later detaches it. The
 * constructor looks up each view by resource id under the given root and stores it in the matching
 * activity field. For six clickable views it also installs a debouncing listener that forwards to
 * the activity's single onClick(View), and keeps its own reference to each of those views.
 * unbind() may be called only once after construction: it nulls every activity view field, then
 * removes the six listeners and drops the kept references.
 */
package com.solririo.laiai.ui.activity.medicinal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null, so a null value also marks the
   * binding as already cleared.
   */
  private GiftDetailActivity target;

  /**
   * Private copies of the six clickable views exist only so unbind() can remove their listeners,
   * because by then the activity's own fields for them have already been set to null.
   */
  private View mBackIvView;
  private View mAgdStatusHintTvView;
  private View mAgdOrderOperateTvView;
  private View mAgdReportDetailTvView;
  private View mAgdRegulatePlanTvView;
  private View mAgdPlaceOrderTvView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise every required lookup below fails.
   */
  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so one instance can both fill the activity
    // field and receive the listener.
    View view;
    // findRequiredView throws an IllegalStateException when the id is not in the hierarchy, and
    // the quoted description is put into that message, so a layout missing any of these ids fails
    // here at bind time rather than later.
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'mViewStatusBar'");
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTv'", TextView.class);
    // Clickable views are found as plain View first and cast in a second step; the description
    // mentions both the field and the method so that a failure message names both uses.
    view = Utils.findRequiredView(source, R.id.back_iv, "field 'mBackIv' and method 'onClick'");
    target.mBackIv = Utils.castView(view, R.id.back_iv, "field 'mBackIv'", ImageView.class);
    mBackIvView = view;
    // The anonymous listener captures the final target, so the view holds a reference to the
    // activity until unbind() removes it. Because all six views call the same onClick, the
    // activity must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.right_tv, "field 'mRightTv'", TextView.class);
    target.mTitleRl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'mTitleRl'", RelativeLayout.class);
    target.mAgdOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.agd_order_status_tv, "field 'mAgdOrderStatusTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agd_status_hint_tv, "field 'mAgdStatusHintTv' and method 'onClick'");
    target.mAgdStatusHintTv = Utils.castView(view, R.id.agd_status_hint_tv, "field 'mAgdStatusHintTv'", TextView.class);
    mAgdStatusHintTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same find, cast, keep and listen sequence as the back button, applied to the order-operate
    // text.
    view = Utils.findRequiredView(source, R.id.agd_order_operate_tv, "field 'mAgdOrderOperateTv' and method 'onClick'");
    target.mAgdOrderOperateTv = Utils.castView(view, R.id.agd_order_operate_tv, "field 'mAgdOrderOperateTv'", TextView.class);
    mAgdOrderOperateTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mAgdSingleOrderStatusTv = Utils.findRequiredViewAsType(source, R.id.agd_single_order_status_tv, "field 'mAgdSingleOrderStatusTv'", TextView.class);
    target.mAgdPhysicalTv = Utils.findRequiredViewAsType(source, R.id.agd_physical_tv, "field 'mAgdPhysicalTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agd_report_detail_tv, "field 'mAgdReportDetailTv' and method 'onClick'");
    target.mAgdReportDetailTv = Utils.castView(view, R.id.agd_report_detail_tv, "field 'mAgdReportDetailTv'", TextView.class);
    mAgdReportDetailTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agd_regulate_plan_tv, "field 'mAgdRegulatePlanTv' and method 'onClick'");
    target.mAgdRegulatePlanTv = Utils.castView(view, R.id.agd_regulate_plan_tv, "field 'mAgdRegulatePlanTv'", TextView.class);
    mAgdRegulatePlanTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mAgdPhysicalLl = Utils.findRequiredViewAsType(source, R.id.agd_physical_ll, "field 'mAgdPhysicalLl'", LinearLayout.class);
    target.mAgdAddAddressTv = Utils.findRequiredViewAsType(source, R.id.agd_add_address_tv, "field 'mAgdAddAddressTv'", TextView.class);
    target.mAgdAddressIconIv = Utils.findRequiredViewAsType(source, R.id.agd_address_icon_iv, "field 'mAgdAddressIconIv'", ImageView.class);
    target.mAgdNameTv = Utils.findRequiredViewAsType(source, R.id.agd_name_tv, "field 'mAgdNameTv'", TextView.class);
    target.mAgdMobileTv = Utils.findRequiredViewAsType(source, R.id.agd_mobile_tv, "field 'mAgdMobileTv'", TextView.class);
    target.mAgdAddressTv = Utils.findRequiredViewAsType(source, R.id.agd_address_tv, "field 'mAgdAddressTv'", TextView.class);
    target.mAgdJtIv = Utils.findRequiredViewAsType(source, R.id.agd_jt_iv, "field 'mAgdJtIv'", ImageView.class);
    target.mAgdAddressInfoRl = Utils.findRequiredViewAsType(source, R.id.agd_address_info_rl, "field 'mAgdAddressInfoRl'", RelativeLayout.class);
    target.mAgdAddressRl = Utils.findRequiredViewAsType(source, R.id.agd_address_rl, "field 'mAgdAddressRl'", RelativeLayout.class);
    target.mAgdBenefactorNameTv = Utils.findRequiredViewAsType(source, R.id.agd_benefactor_name_tv, "field 'mAgdBenefactorNameTv'", TextView.class);
    // Bound as a plain View with no type cast, so any widget type under this id is accepted.
    target.mAgdBenefactorLine = Utils.findRequiredView(source, R.id.agd_benefactor_line, "field 'mAgdBenefactorLine'");
    target.mAgdRv = Utils.findRequiredViewAsType(source, R.id.agd_rv, "field 'mAgdRv'", RecyclerView.class);
    target.mAgdGoodsLl = Utils.findRequiredViewAsType(source, R.id.agd_goods_ll, "field 'mAgdGoodsLl'", LinearLayout.class);
    target.mAgdGoodsPriceTv = Utils.findRequiredViewAsType(source, R.id.agd_goods_price_tv, "field 'mAgdGoodsPriceTv'", TextView.class);
    target.mAgdFreightTv = Utils.findRequiredViewAsType(source, R.id.agd_freight_tv, "field 'mAgdFreightTv'", TextView.class);
    target.mAgdPriceTv = Utils.findRequiredViewAsType(source, R.id.agd_price_tv, "field 'mAgdPriceTv'", TextView.class);
    // Fields with snake_case names bind the same way; the quoted name is only used in error
    // messages.
    target.agd_price_linear = Utils.findRequiredViewAsType(source, R.id.agd_price_linear, "field 'agd_price_linear'", LinearLayout.class);
    target.mAgdGiveGiftTimeTv = Utils.findRequiredViewAsType(source, R.id.agd_give_gift_time_tv, "field 'mAgdGiveGiftTimeTv'", TextView.class);
    target.mAgdReceiveGiftTimeTv = Utils.findRequiredViewAsType(source, R.id.agd_receive_gift_time_tv, "field 'mAgdReceiveGiftTimeTv'", TextView.class);
    target.mAgdConfirmGiftTimeTv = Utils.findRequiredViewAsType(source, R.id.agd_confirm_gift_time_tv, "field 'mAgdConfirmGiftTimeTv'", TextView.class);
    target.mAgdPayTimeTv = Utils.findRequiredViewAsType(source, R.id.agd_pay_time_tv, "field 'mAgdPayTimeTv'", TextView.class);
    target.mAgdDateLl = Utils.findRequiredViewAsType(source, R.id.agd_date_ll, "field 'mAgdDateLl'", LinearLayout.class);
    target.mAgdPingheGiveGiftTimeTv = Utils.findRequiredViewAsType(source, R.id.agd_pinghe_give_gift_time_tv, "field 'mAgdPingheGiveGiftTimeTv'", TextView.class);
    target.mAgdPingheReceiveGiftTimeTv = Utils.findRequiredViewAsType(source, R.id.agd_pinghe_receive_gift_time_tv, "field 'mAgdPingheReceiveGiftTimeTv'", TextView.class);
    target.agd_pinghe_receive_gift_tips_tv = Utils.findRequiredViewAsType(source, R.id.agd_pinghe_receive_gift_tips_tv, "field 'agd_pinghe_receive_gift_tips_tv'", TextView.class);
    target.mAgdPingheDateLl = Utils.findRequiredViewAsType(source, R.id.agd_pinghe_date_ll, "field 'mAgdPingheDateLl'", LinearLayout.class);
    target.mAgdPingheRl = Utils.findRequiredViewAsType(source, R.id.agd_pinghe_rl, "field 'mAgdPingheRl'", RelativeLayout.class);
    // The place-order text is the sixth and last view routed to onClick; its kept reference is
    // cleared at the end of unbind().
    view = Utils.findRequiredView(source, R.id.agd_place_order_tv, "field 'mAgdPlaceOrderTv' and method 'onClick'");
    target.mAgdPlaceOrderTv = Utils.castView(view, R.id.agd_place_order_tv, "field 'mAgdPlaceOrderTv'", TextView.class);
    mAgdPlaceOrderTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The remaining earnings and card views are bound for display only and get no listener.
    target.agd_earnings_rela = Utils.findRequiredViewAsType(source, R.id.agd_earnings_rela, "field 'agd_earnings_rela'", RelativeLayout.class);
    target.mAgdEarningsTv = Utils.findRequiredViewAsType(source, R.id.agd_earnings_tv, "field 'mAgdEarningsTv'", TextView.class);
    target.agd_card_rela = Utils.findRequiredViewAsType(source, R.id.agd_card_rela, "field 'agd_card_rela'", RelativeLayout.class);
    target.agd_card_tv = Utils.findRequiredViewAsType(source, R.id.agd_card_tv, "field 'agd_card_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftDetailActivity target = this.target;
    // A second unbind() reaches this guard and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before anything else, so any later call sees null and stops at the
    // guard.
    this.target = null;

    // Nulling each field drops the activity's references to the views, so the activity no longer
    // holds the view hierarchy through these fields.
    target.mViewStatusBar = null;
    target.mTitleTv = null;
    target.mBackIv = null;
    target.mRightTv = null;
    target.mTitleRl = null;
    target.mAgdOrderStatusTv = null;
    target.mAgdStatusHintTv = null;
    target.mAgdOrderOperateTv = null;
    target.mAgdSingleOrderStatusTv = null;
    target.mAgdPhysicalTv = null;
    target.mAgdReportDetailTv = null;
    target.mAgdRegulatePlanTv = null;
    target.mAgdPhysicalLl = null;
    target.mAgdAddAddressTv = null;
    target.mAgdAddressIconIv = null;
    target.mAgdNameTv = null;
    target.mAgdMobileTv = null;
    target.mAgdAddressTv = null;
    target.mAgdJtIv = null;
    target.mAgdAddressInfoRl = null;
    target.mAgdAddressRl = null;
    target.mAgdBenefactorNameTv = null;
    target.mAgdBenefactorLine = null;
    target.mAgdRv = null;
    target.mAgdGoodsLl = null;
    target.mAgdGoodsPriceTv = null;
    target.mAgdFreightTv = null;
    target.mAgdPriceTv = null;
    target.agd_price_linear = null;
    target.mAgdGiveGiftTimeTv = null;
    target.mAgdReceiveGiftTimeTv = null;
    target.mAgdConfirmGiftTimeTv = null;
    target.mAgdPayTimeTv = null;
    target.mAgdDateLl = null;
    target.mAgdPingheGiveGiftTimeTv = null;
    target.mAgdPingheReceiveGiftTimeTv = null;
    target.agd_pinghe_receive_gift_tips_tv = null;
    target.mAgdPingheDateLl = null;
    target.mAgdPingheRl = null;
    target.mAgdPlaceOrderTv = null;
    target.agd_earnings_rela = null;
    target.mAgdEarningsTv = null;
    target.agd_card_rela = null;
    target.agd_card_tv = null;

    // Removing each listener breaks the chain from view to listener to activity. The private
    // copies are used because the activity fields were nulled above.
    mBackIvView.setOnClickListener(null);
    mBackIvView = null;
    mAgdStatusHintTvView.setOnClickListener(null);
    mAgdStatusHintTvView = null;
    mAgdOrderOperateTvView.setOnClickListener(null);
    mAgdOrderOperateTvView = null;
    mAgdReportDetailTvView.setOnClickListener(null);
    mAgdReportDetailTvView = null;
    mAgdRegulatePlanTvView.setOnClickListener(null);
    mAgdRegulatePlanTvView = null;
    mAgdPlaceOrderTvView.setOnClickListener(null);
    mAgdPlaceOrderTvView = null;
  }
}
