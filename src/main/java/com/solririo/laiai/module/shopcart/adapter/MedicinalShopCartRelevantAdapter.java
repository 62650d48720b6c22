/*
 * Shows related normal SKUs, each with a selection toggle and a quantity stepper, and reports
 * which are chosen and their total price. Selection lives in a multi-select map keyed by
 * commodityId_specId. Mandatory items (isMandatory == 1) are put into it while binding and ignore
 * clicks, so they cannot be deselected. Any stepper or dialog interaction first selects the row
 * through setSelector, then writes item.number and notifies the listener with the current
 * selection state. calculatePrice and getNormalSkuList both take items that are mandatory or
 * selected, matching what the rows display.
 */
package com.solririo.laiai.module.shopcart.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.medicinal.MedicinalShopCartBean;
import com.solririo.laiai.ui.dialog.ShopCartNumberDialog;
import com.solririo.laiai.ui.widget.AddAndSubView;
import com.solririo.laiai.utils.GlideUtils;

import dev.base.multiselect.DevMultiSelectMap;
import dev.utils.app.DialogUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class MedicinalShopCartRelevantAdapter extends BaseQuickAdapter<MedicinalShopCartBean.NormalSkuListBean, BaseViewHolder> {

    /**
     * Keyed by getItemUUID, so two entries with the same commodityId and specId share one
     * selection state.
     */
    DevMultiSelectMap<String, MedicinalShopCartBean.NormalSkuListBean> mMultiSelectMapAssist = new DevMultiSelectMap<>();
    private ShopCartOperateListener shopCartOperateListener;
    private int radius = (int) ResourceUtils.getDimension(R.dimen.x10);

    /**
     * Holds the one open quantity dialog so it can be closed before another is created.
     */
    ShopCartNumberDialog shopCartNumberDialog;

    public MedicinalShopCartRelevantAdapter(List<MedicinalShopCartBean.NormalSkuListBean> data) {
        super(R.layout.item_medicinal_shop_cart_relevant_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MedicinalShopCartBean.NormalSkuListBean item) {
        GlideUtils.displayRadius(mContext, item.picUrl, (ImageView) helper.getView(R.id.vid_imscrg_igview), radius);
        String proDesc = item.commodityName;
        SpanUtils spanUtils = new SpanUtils();
        // Mandatory rows get an icon followed by a space before the name; other rows show the
        // plain name.
        if (item.isMandatory == 1) {
            spanUtils.appendImage(R.drawable.icon_bixuan, 2).append(" " + StringUtils.checkValue(proDesc));
        } else {
            spanUtils.append(StringUtils.checkValue(proDesc));
        }
        helper.setText(R.id.vid_imscrg_name_tv, spanUtils.create());

        ViewHelper.get()
                .setText("规格:" + StringUtils.checkValue(item.specDetail), helper.getView(R.id.vid_imscrg_specs_tv))
                .setText(String.valueOf(item.sellPrice), helper.getView(R.id.vid_imscrg_price_tv));

        // Selecting here, during binding, keeps the toggle icon checked for mandatory rows; the
        // price and list methods also check isMandatory directly, so they do not rely on the row
        // having been bound.
        if (item.isMandatory==1) {
            mMultiSelectMapAssist.select(getItemUUID(item), item);
        }

        ImageView vid_imscrg_select_igview = helper.getView(R.id.vid_imscrg_select_igview);
        ViewHelper.get()
                .setSelected(mMultiSelectMapAssist.isSelectKey(getItemUUID(item)), vid_imscrg_select_igview)
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mandatory rows ignore clicks, so they can never be toggled off.
                        if (item.isMandatory == 1) {
                            return;
                        }
                        mMultiSelectMapAssist.toggle(getItemUUID(item), item);
                        vid_imscrg_select_igview.setSelected(mMultiSelectMapAssist.isSelectKey(getItemUUID(item)));
                        if (shopCartOperateListener != null) shopCartOperateListener.onSelectListener(item);
                    }
                }, helper.getView(R.id.vid_imscrg_select_frame));

        // 数量不能低于最小购买量
        if (Math.max(item.minPurchaseNum, 1) > Math.max(item.number, 1)) {
            // Both sides are floored at 1, so a minPurchaseNum of 0 or 1 never triggers this; e.g.
            // minPurchaseNum 3 with number 0 compares 3 > 1 and sets number to 3.
            item.number = item.minPurchaseNum;
        }

        AddAndSubView vid_imscrg_number_edit = helper.getView(R.id.vid_imscrg_number_edit);
        vid_imscrg_number_edit.setCurrentNum(item.number)
                .setMinNum(Math.max(item.minPurchaseNum, 1));
        // Upper bound is the smaller of 999 and inventory, e.g. inventory 50 gives 50 and 5000
        // gives 999; inventory below 1 falls back to 999.
        if (item.inventory >= 1) {
            // 取最小的一个
            vid_imscrg_number_edit.setMaxNum(Math.min(999, item.inventory));
        } else {
            vid_imscrg_number_edit.setMaxNum(999);
        }
        vid_imscrg_number_edit.setAddAndSubListener(new AddAndSubView.AddAndSubListener() {
            // Tapping the number opens the quantity dialog; confirming always selects the row, but
            // calls the listener only when the chosen count differs from item.number.
            public void onClickText(AddAndSubView addAndSubView, int currentNum) {
                DialogUtils.closeDialog(shopCartNumberDialog);
                shopCartNumberDialog = new ShopCartNumberDialog(mContext, ShopCartNumberDialog.InfoBean.obtain(item), new ShopCartNumberDialog.ButtonOnClick() {
                    @Override
                    public void onRight(ShopCartNumberDialog productDialog, ShopCartNumberDialog.InfoBean infoBean) {
                        setSelector(item, vid_imscrg_select_igview);
                        if (infoBean.curNumber == item.number) {
                            return;
                        }
                        item.number = infoBean.curNumber;
                        vid_imscrg_number_edit.setCurrentNum(item.number);
                        if (shopCartOperateListener != null)
                            shopCartOperateListener.onNumberListener(mMultiSelectMapAssist.isSelectKey(getItemUUID(item)), item);
                    }
                })
                        .showDialog();
            }

            public void onNumberChanged(AddAndSubView addAndSubView, int currentNum) {
                setSelector(item, vid_imscrg_select_igview);
                // Only positive counts are stored; a zero or negative value leaves item.number
                // unchanged and sends no notification.
                if (currentNum > 0) {
                    item.number = currentNum;

                    if (shopCartOperateListener != null)
                        shopCartOperateListener.onNumberListener(mMultiSelectMapAssist.isSelectKey(getItemUUID(item)), item);
                }
            }

            public boolean onPrepareSubCheck(AddAndSubView addAndSubView, int currentNum) {
                setSelector(item, vid_imscrg_select_igview);
                // Subtraction stops at 1 with a toast before the default check runs.
                if (currentNum <= 1) {
                    ToastUtils.showShort("不能再减了");
                    return false;
                }
                return super.onPrepareSubCheck(addAndSubView, currentNum);
            }

            public boolean onPrepareAddCheck(AddAndSubView addAndSubView, int currentNum) {
                setSelector(item, vid_imscrg_select_igview);
                // Stock is checked before the 999 cap; when the limit is inventory itself and it
                // is 999 or more, the toast names the 999 cap instead.
                if (currentNum >= item.inventory) {
                    if (item.inventory >= 999) {
                        ToastUtils.showLong("最多只能购买999件哦");
                    }else {
                        ToastUtils.showLong("当前商品已达最大库存");
                    }
                    return false;
                }

                if (currentNum >= 999) {
                    ToastUtils.showLong("最多只能购买999件哦");
                    return false;
                }
                return super.onPrepareAddCheck(addAndSubView, currentNum);
            }

            public boolean onPrepareChangeCheck() {
                return true;
            }
        });
    }

    /**
     * Only ever selects, never deselects, so touching the stepper or dialog adds a non-mandatory
     * row to the selection; mandatory rows return early because binding already selected them.
     */
    private void setSelector(MedicinalShopCartBean.NormalSkuListBean item, ImageView vid_imscrg_select_igview) {
        if (item.isMandatory == 1) {
            return;
        }
        mMultiSelectMapAssist.select(getItemUUID(item), item);
        vid_imscrg_select_igview.setSelected(true);
        if (shopCartOperateListener != null) shopCartOperateListener.onSelectListener(item);
    }

    public MedicinalShopCartRelevantAdapter setShopCartOperateListener(ShopCartOperateListener shopCartOperateListener) {
        this.shopCartOperateListener = shopCartOperateListener;
        return this;
    }

    /**
     * Builds the selection key as commodityId_specId, e.g. 12 and 3 give "12_3"; a null bean gives
     * a null key.
     */
    public static String getItemUUID(MedicinalShopCartBean.NormalSkuListBean sendData) {
        if (sendData == null) return null;
        return sendData.commodityId + "_" + sendData.specId;
    }

    /**
     * Adds number × sellPrice for each non-null item that is mandatory or selected; e.g. a
     * mandatory item with number 2 at 10.0 plus a selected one with number 1 at 5.5 gives 25.5.
     */
    public double calculatePrice() {
        double price = 0;
        for (MedicinalShopCartBean.NormalSkuListBean assist : getData()) {
            if (assist == null) continue;
            if (assist.isMandatory == 1 || mMultiSelectMapAssist.isSelectKey(getItemUUID(assist))) {
                price += assist.number * assist.sellPrice;
            }
        }
        return price;
    }

    /**
     * Uses the same mandatory-or-selected test as calculatePrice, so the returned list and the
     * price always cover the same items, in adapter order.
     */
    public List<MedicinalShopCartBean.NormalSkuListBean> getNormalSkuList() {
        List<MedicinalShopCartBean.NormalSkuListBean> normalSkuList = new ArrayList<>();

        for (MedicinalShopCartBean.NormalSkuListBean assist : getData()) {
            if (assist == null) continue;

            if (assist.isMandatory == 1 || mMultiSelectMapAssist.isSelectKey(getItemUUID(assist))) {
                normalSkuList.add(assist);
            }
        }
        return normalSkuList;
    }

    /**
     * Both callbacks fire after the change has been written to the item; onNumberListener also
     * says whether the item is currently selected.
     */
    public interface ShopCartOperateListener {

        void onNumberListener(boolean select, MedicinalShopCartBean.NormalSkuListBean skuList);

        void onSelectListener(MedicinalShopCartBean.NormalSkuListBean skuList);

    }
}
