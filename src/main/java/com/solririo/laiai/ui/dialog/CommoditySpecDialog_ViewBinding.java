/*
 * Connects CommoditySpecDialog's view fields to views found by id in a given root view. It also
 * routes taps on six views to one shared onViewClicked(View) handler. The constructor looks up all
 * nineteen fields, each of which must exist or the lookup throws with the field name in the
 * message. The six clickable views are also kept in this class so unbind can detach their
 * listeners. unbind works only once: it nulls every dialog field and every stored view, and throws
 * if called again.
 */
package com.solririo.laiai.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.widget.MaxHeightScrollView;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class CommoditySpecDialog_ViewBinding implements Unbinder {
    private CommoditySpecDialog target;

    /**
     * Stored only for the clickable views, since those are the ones whose listeners must be
     * removed during unbind.
     */
    private View mIvSpecCloseView;
    private View mIvSpecPicView;
    private View mIvSpecsDeleteView;
    private View mIvSpecsAddView;
    private View mTvSpecCarView;
    private View mTvSpecBuyView;

    /**
     * Uses the dialog's decor view as the search root, so the dialog's content must be in place
     * before this constructor runs.
     */
    public CommoditySpecDialog_ViewBinding(CommoditySpecDialog dialog) {
        this(dialog, dialog.getWindow().getDecorView());
    }

    public CommoditySpecDialog_ViewBinding(final CommoditySpecDialog target, View source) {
        this.target = target;

        // Reused for each clickable lookup: found, cast into the dialog field, stored for unbind,
        // then given a listener.
        View view;
        view = Utils.findRequiredView(source, R.id.iv_spec_close, "field 'mIvSpecClose' and method 'onViewClicked'");
        target.mIvSpecClose = Utils.castView(view, R.id.iv_spec_close, "field 'mIvSpecClose'", ImageView.class);
        mIvSpecCloseView = view;
        // All six listeners call the same onViewClicked and pass the tapped view, so that handler
        // has to tell them apart by the view it receives. ButterKnife's debouncing listener drops
        // a rapid second tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The picture view is cast to NiceImageView rather than ImageView; a view of another type
        // under this id makes the cast throw.
        view = Utils.findRequiredView(source, R.id.iv_spec_pic, "field 'mIvSpecPic' and method 'onViewClicked'");
        target.mIvSpecPic = Utils.castView(view, R.id.iv_spec_pic, "field 'mIvSpecPic'", NiceImageView.class);
        mIvSpecPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // Display-only views are bound without listeners, so they have no stored reference here.
        target.mTvSpecPrice = Utils.findRequiredViewAsType(source, R.id.tv_spec_price, "field 'mTvSpecPrice'", TextView.class);
        target.mTvSellPrice = Utils.findRequiredViewAsType(source, R.id.tv_sell_price, "field 'mTvSellPrice'", TextView.class);
        target.mTvSpecsName = Utils.findRequiredViewAsType(source, R.id.tv_specs_name, "field 'mTvSpecsName'", TextView.class);
        target.mTvSpecSelect = Utils.findRequiredViewAsType(source, R.id.tv_spec_select, "field 'mTvSpecSelect'", TextView.class);
        // The spec options live in a TagFlowLayout inside a MaxHeightScrollView, both bound by
        // their concrete widget types.
        target.mFlSpec = Utils.findRequiredViewAsType(source, R.id.fl_spec, "field 'mFlSpec'", TagFlowLayout.class);
        target.mScrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollview'", MaxHeightScrollView.class);
        target.mTvSpecAmount = Utils.findRequiredViewAsType(source, R.id.tv_spec_amount, "field 'mTvSpecAmount'", TextView.class);
        target.mTvSepcMin = Utils.findRequiredViewAsType(source, R.id.tv_sepc_min, "field 'mTvSepcMin'", TextView.class);
        target.mTvSepcLimit = Utils.findRequiredViewAsType(source, R.id.tv_sepc_limit, "field 'mTvSepcLimit'", TextView.class);

        // The delete and add buttons flank the quantity input bound just below; both report to the
        // same click handler.
        view = Utils.findRequiredView(source, R.id.iv_specs_delete, "field 'mIvSpecsDelete' and method 'onViewClicked'");
        target.mIvSpecsDelete = Utils.castView(view, R.id.iv_specs_delete, "field 'mIvSpecsDelete'", ImageView.class);
        mIvSpecsDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // The quantity field is bound only as an EditText; any text handling belongs to the
        // dialog.
        target.mEtSpecsNum = Utils.findRequiredViewAsType(source, R.id.et_specs_num, "field 'mEtSpecsNum'", EditText.class);

        view = Utils.findRequiredView(source, R.id.iv_specs_add, "field 'mIvSpecsAdd' and method 'onViewClicked'");
        target.mIvSpecsAdd = Utils.castView(view, R.id.iv_specs_add, "field 'mIvSpecsAdd'", ImageView.class);
        mIvSpecsAddView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mLlNumber = Utils.findRequiredViewAsType(source, R.id.ll_number, "field 'mLlNumber'", LinearLayout.class);

        // The cart and buy buttons follow the same pattern as the other clickable views.
        view = Utils.findRequiredView(source, R.id.tv_spec_car, "field 'mTvSpecCar' and method 'onViewClicked'");
        target.mTvSpecCar = Utils.castView(view, R.id.tv_spec_car, "field 'mTvSpecCar'", TextView.class);
        mTvSpecCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_spec_buy, "field 'mTvSpecBuy' and method 'onViewClicked'");
        target.mTvSpecBuy = Utils.castView(view, R.id.tv_spec_buy, "field 'mTvSpecBuy'", TextView.class);
        mTvSpecBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.mLlNormal = Utils.findRequiredViewAsType(source, R.id.ll_normal, "field 'mLlNormal'", LinearLayout.class);
        target.mTvCommodityInventory = Utils.findRequiredViewAsType(source, R.id.tv_commodity_inventory, "field 'mTvCommodityInventory'", TextView.class);
    }

    @Override
    public void unbind() {
        CommoditySpecDialog target = this.target;
        // A second unbind throws because target was cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above trips on any later call even if the steps below fail.
        this.target = null;

        // Nulls all nineteen dialog fields so the dialog stops holding these views after unbind.
        target.mIvSpecClose = null;
        target.mIvSpecPic = null;
        target.mTvSpecPrice = null;
        target.mTvSellPrice = null;
        target.mTvSpecsName = null;
        target.mTvSpecSelect = null;
        target.mFlSpec = null;
        target.mScrollview = null;
        target.mTvSpecAmount = null;
        target.mTvSepcMin = null;
        target.mTvSepcLimit = null;
        target.mIvSpecsDelete = null;
        target.mEtSpecsNum = null;
        target.mIvSpecsAdd = null;
        target.mLlNumber = null;
        target.mTvSpecCar = null;
        target.mTvSpecBuy = null;
        target.mLlNormal = null;
        target.mTvCommodityInventory = null;

        // Each stored view loses its listener before its reference is dropped, which breaks the
        // listener's link back to the dialog.
        mIvSpecCloseView.setOnClickListener(null);
        mIvSpecCloseView = null;
        mIvSpecPicView.setOnClickListener(null);
        mIvSpecPicView = null;
        mIvSpecsDeleteView.setOnClickListener(null);
        mIvSpecsDeleteView = null;
        mIvSpecsAddView.setOnClickListener(null);
        mIvSpecsAddView = null;
        mTvSpecCarView.setOnClickListener(null);
        mTvSpecCarView = null;
        mTvSpecBuyView.setOnClickListener(null);
        mTvSpecBuyView = null;
    }
}
