/*
 * Shows a bottom sheet of give-away goods for one buy-and-give activity and lets the user pick up
 * to a set number of them. The constructor sizes the window, binds the views and builds the
 * adapter. It then caps the pick count at the number of in-stock goods and preselects goods whose
 * spec ids are in the activity's local record. On confirm, the chosen spec ids replace that record
 * and the registered callback is told. The adapter's callback keeps the tip text and the confirm
 * button in step with the selection.
 */
package com.solririo.laiai.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solririo.laiai.R;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;
import com.solririo.laiai.module.shopcart.utils.ShopCartBuyGiveUtils;
import com.solririo.laiai.ui.adapter.commodity.GiftBuyGiveGoodDialogAdapter;

import dev.callback.DevCallback;
import dev.callback.DevClickCallback;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * detail: 优惠套装赠品 - 商品弹框
 */

public class GiftBuyGiveGoodDialog
        extends Dialog {

    // == 变量 ==
    private Context mContext;
    /**
     * Owns the selection and the maximum pick count, which the callback, the preselection and the
     * confirm handler all read.
     */
    private GiftBuyGiveGoodDialogAdapter mAdapter;

    /**
     * Key of the local record, read in the constructor and rewritten on confirm.
     */
    private int mActivityId;

    /**
     * Stays null until setOnClickListener is called; while null, both the title click and the
     * confirm click do nothing.
     */
    private DevClickCallback mDevClickCallback;


    public GiftBuyGiveGoodDialog(Context context, int activityId, ShopCartInfo.ActivitiesEntity activitiesEntity) {
        super(context, R.style.ExitDialog);
        setContentView(R.layout.dialog_gift_buy_give);

        // Window tweaks are wrapped so that a failure leaves the style's defaults in place instead
        // of aborting construction.
        try {
            Window window = getWindow();
            window.setGravity(Gravity.BOTTOM);
            //设置由底部弹出的动画
            window.setWindowAnimations(R.style.dialogStyle);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The sheet takes 65% of the screen height; for example, a 2000 px screen gives a
            // height of 1300.
            params.height = (int) (0.65f * ScreenUtils.getScreenHeight());
            window.setAttributes(params);
        } catch (Exception ignored) {
        }
        setCanceledOnTouchOutside(true);

        // Binding must come before the adapter callback first runs below, because that callback
        // writes to the tip and confirm views.
        ButterKnife.bind(this, this);
        this.mContext = context;

        mActivityId = activityId;
        // Keys are the spec ids that were confirmed earlier for this activity.
        HashMap<Integer, Integer> mapSpecId = ShopCartBuyGiveUtils.getLocalRecord(activityId).mapSpecId;

        // The list itself is copied, so adapter changes to its order or size do not touch
        // activitiesEntity.giveCommodityList.
        List<ShopCartInfo.CommodityDTOSEntity> data = new ArrayList<>(activitiesEntity.giveCommodityList);

        // Each time the selection changes, rebuilds the tip text and the enabled state of confirm
        // from the adapter's maximum and its selected count.
        mAdapter = new GiftBuyGiveGoodDialogAdapter(context, data).setDevCallback(new DevCallback() {
            @Override
            public void callback() {
                // With a maximum of 2 and 1 selected, this reads "可选2种，已选择1件".
                TextViewUtils.setText(vid_dgbg_tips_tv, "可选" + mAdapter.getMaxNumber() + "种，已选择" + mAdapter.getSelectSize() + "件");

                // With nothing selectable, confirm stays disabled and dimmed whatever is selected.
                if (mAdapter.getMaxNumber() <= 0) {
                    vid_dgbg_confirm_tv.setEnabled(false);
                    vid_dgbg_confirm_tv.setAlpha(0.5f);
                    return;
                }

                // With a maximum of 2, confirm is enabled only when 2 are selected.
                if (mAdapter.getSelectSize() < mAdapter.getMaxNumber()) {// 选中数量未达到可选数量时不可确认
                    vid_dgbg_confirm_tv.setEnabled(false);
                    vid_dgbg_confirm_tv.setAlpha(0.5f);
                } else {
                    vid_dgbg_confirm_tv.setEnabled(true);
                    vid_dgbg_confirm_tv.setAlpha(1);
                }
            }
        });

        int giveTypeNum = activitiesEntity.giveTypeNum;

        List<ShopCartInfo.CommodityDTOSEntity> local = new ArrayList<>();
        // Counts null-free, in-stock entries; only these can be chosen or preselected.
        int validLength = 0;
        int length = data.size();
        for (int i = 0; i < length; i++) {
            try {
                ShopCartInfo.CommodityDTOSEntity entity = data.get(i);
                // Entries with inventory of 0 or below are neither counted nor restored from the
                // record, even if their spec id was saved.
                if (entity != null && entity.inventory > 0) {
                    validLength++;
                    // 收集本地记录中已选的商品
                    if (mapSpecId.containsKey(entity.specId)) {
                        local.add(entity);
                    }
                }
            } catch (Exception e) {
            }
        }

        // If 3 may be chosen but only 2 are in stock, the limit drops to 2.
        if (validLength < giveTypeNum) {
            giveTypeNum = validLength;
        }

        // 默认选中本地记录
        for (int i = 0; i < giveTypeNum; i++) {
            try {
                // Preselects the first giveTypeNum remembered entries in list order. If fewer are
                // remembered, local.get throws and the caught exception skips that pass; for
                // example, a limit of 2 with 1 remembered entry selects just that one.
                mAdapter.select(local.get(i));
            } catch (Exception ignored) {
            }
        }

        // Disables confirm at once when there is nothing to pick.
        if (giveTypeNum <= 0) {
            vid_dgbg_confirm_tv.setEnabled(false);
            vid_dgbg_confirm_tv.setAlpha(0.5f);
        }

        // The maximum is set first, then the callback runs once, so the tip and button reflect the
        // preselection before the list appears.
        mAdapter.setMaxNumber(giveTypeNum)
                .callback();

        vid_dgbg_recy.setLayoutManager(new LinearLayoutManager(mContext));
        vid_dgbg_recy.setAdapter(mAdapter);
    }

    @BindView(R.id.vid_dgbg_recy)
    RecyclerView vid_dgbg_recy;
    @BindView(R.id.vid_dgbg_title_tv)
    TextView vid_dgbg_title_tv;
    @BindView(R.id.vid_dgbg_tips_tv)
    TextView vid_dgbg_tips_tv;
    @BindView(R.id.vid_dgbg_confirm_tv)
    TextView vid_dgbg_confirm_tv;

    @OnClick({R.id.vid_dgbg_title_tv,// 跳转商品详情
            R.id.vid_dgbg_close_igview,//  关闭
            R.id.vid_dgbg_confirm_tv})//  确定按钮
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //========== 跳转商品详情 ==========
            case R.id.vid_dgbg_title_tv:
                if (mDevClickCallback != null) {
                    // The title click uses the no-argument onClick, while confirm uses
                    // onClick(-1), so a listener can tell the two apart.
                    mDevClickCallback.onClick();
                }
                break;
            //========== 关闭 ==========
            case R.id.vid_dgbg_close_igview:
                dismiss();
                break;
            //========== 确定按钮 ==========
            case R.id.vid_dgbg_confirm_tv:
                // Without a listener, confirm neither closes the dialog nor saves anything.
                if (mDevClickCallback != null) {
                    dismiss();
                    // Reads every activity's record, replaces only this activity's entry with a
                    // fresh bean holding each selected spec id as both key and value, then writes
                    // the whole map back.
                    HashMap<Integer, ShopCartBuyGiveUtils.RecordBean> localRecord = ShopCartBuyGiveUtils.getLocalRecord();
                    ShopCartBuyGiveUtils.RecordBean recordBean = new ShopCartBuyGiveUtils.RecordBean(mActivityId);
                    for (Integer key : mAdapter.getSelectKeys()) {
                        recordBean.mapSpecId.put(key, key);
                    }
                    localRecord.put(mActivityId, recordBean);
                    ShopCartBuyGiveUtils.putLocalRecord(localRecord);

                    mDevClickCallback.onClick(-1);
                }
                break;
        }
    }

    /**
     * Returns this so the call can be chained with showDialog.
     */
    public GiftBuyGiveGoodDialog setOnClickListener(DevClickCallback callback){
        this.mDevClickCallback = callback;

        return this;
    }

    public GiftBuyGiveGoodDialog showDialog(){
        show();

        return this;
    }
}
