/*
 * Shows a full-screen, non-cancellable dialog that offers a horizontal list of extra commodities
 * to add to the cart. The adapter reports each selection change through its callback, which
 * updates the confirm button and the tips text. Confirming with at least one item selected records
 * a tracking event, dismisses the dialog and then passes the list back through the caller's
 * callback. Closing records a cancel event and never invokes that callback.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.DialogShopCarAddPurchaseBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.module.shopcart.adapter.ShopCartAddPurchaseAdapter;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.callback.DevCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.widget.decoration.linear.FirstLinearColorItemDecoration;

import java.util.List;

public class ShopCarAddPurchaseDialog extends Dialog  {

    /**
     * The list is handed to the adapter for display, and on confirm the same list object (not a
     * filtered copy) is passed to callback.
     */
    public ShopCarAddPurchaseDialog(Activity activity, final List<CommodityBean> list, final DevCallback<List<CommodityBean>> callback) {
        super(activity, R.style.Theme_Light_FullScreenDialogOperate2);
        final DialogShopCarAddPurchaseBinding binding = DialogShopCarAddPurchaseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // With both flags off, back presses and outside touches do nothing, so the dialog closes
        // only through the close button or a successful confirm.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Stretches the window to fill the screen; any exception here is swallowed and the window
        // keeps the theme's layout.
        try {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.x = 0;
            layoutParams.gravity = Gravity.CENTER;
            window.setAttributes(layoutParams);
        } catch (Exception e) {
        }

        binding.vidClose.setOnClickListener(v -> {
            TrackUtils.addShoppingCancel();
            dismiss();
        });
        // 加购
        FixChildScrollBugLinearLayoutManager layoutManager = new FixChildScrollBugLinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.vidRecy.setLayoutManager(layoutManager);
        // The decoration at index 0 is removed twice before a single first-item spacing decoration
        // of the x40 dimension is added.
        ViewHelper.get()
                .removeItemDecorationAt(binding.vidRecy, 0)
                .removeItemDecorationAt(binding.vidRecy, 0)
                .addItemDecoration(binding.vidRecy, new FirstLinearColorItemDecoration(false, ResourceUtils.getDimension(R.dimen.x40))
                        .setSingleDraw(true));
        final ShopCartAddPurchaseAdapter adapter = new ShopCartAddPurchaseAdapter();
        // Runs whenever the adapter signals a change, so the button always reflects the current
        // selection count, for example 2 selected gives the text with "(2)" and the gradient
        // background, while 0 gives the plain text and the grey background.
        adapter.setCallback(new DevCallback<CommodityBean>() {
            @Override
            public void callback() {
                int commodityNumber = adapter.getCommodityNumber(); // 选择的需要加购商品 数量
                if (commodityNumber == 0) {
                    QuickHelper.get(binding.vidConfirm).setText("立即加购")
                            .setBackgroundResource(R.drawable.bg_b5b5b5_r50);
                } else {
                    QuickHelper.get(binding.vidConfirm).setText("立即加购(" + commodityNumber + ")")
                            .setBackgroundResource(R.drawable.border_gradient_ff5555_ef4c4c_r50);
                }
                TextViewUtils.setText(binding.vidTips, adapter.getBuyCommodityList());
            }
        }).bindAdapter(binding.vidRecy).setDataList(list);

        binding.vidConfirm.setOnClickListener(v -> {
            // With nothing selected the tap is ignored, so no tracking event fires and the dialog
            // stays open.
            if (adapter.getCommodityNumber() == 0) {
                return;
            }
            TrackUtils.addShoppingAddNow(adapter.getCommodityIds(), adapter.getCommodityName());
            // The dialog is dismissed before the caller's callback runs.
            dismiss();
            callback.callback(list);
        });
    }

    /**
     * Behaves like LinearLayoutManager in every respect except the two overrides below; the
     * constructors only forward to the matching super constructors.
     */
    public static class FixChildScrollBugLinearLayoutManager extends LinearLayoutManager {
        public FixChildScrollBugLinearLayoutManager(Context context) {
            super(context);
        }

        public FixChildScrollBugLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public FixChildScrollBugLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        /**
         * Returning false tells RecyclerView that no scroll was performed for the requested
         * rectangle, so focus or rectangle requests from children never move the list.
         */
        @Override
        public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
            return false;
        }

        @Override
        public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
            return false;
        }
    }
}
