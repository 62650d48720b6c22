/*
 * Shows gift items in a dialog and lets the user pick them by specId, storing picks in a
 * DevMultiSelectMap keyed by specId so they survive rebinding. When maxNumber is 1 a tap replaces
 * the previous pick; otherwise picks accumulate until maxNumber is reached. Out-of-stock items are
 * covered and ignore taps. After each accepted tap the optional DevCallback fires so the host can
 * read getSelectSize or getSelectKeys.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;
import com.solririo.laiai.utils.GlideUtils;

import dev.base.multiselect.DevMultiSelectMap;
import dev.callback.DevCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail: 赠送商品
 */
public class GiftBuyGiveGoodDialogAdapter
        extends BaseQuickAdapter<ShopCartInfo.CommodityDTOSEntity, BaseViewHolder> {

    private Context mContext;
    /**
     * Defaults to 0 until setMaxNumber is called; with 0 the multi-select branch refuses every new
     * pick, since any size is >= 0.
     */
    private int     maxNumber; // 最大选择数量
    private int     radius; // 图片圆角大小

    private DevCallback mDevCallback; // 选择回调
    /**
     * Keyed by specId, not position, so selection follows the item rather than its row.
     */
    private DevMultiSelectMap<Integer, ShopCartInfo.CommodityDTOSEntity> multiSelectMapAssist = new DevMultiSelectMap<>(); // 多选辅助类

    public GiftBuyGiveGoodDialogAdapter(Context context, List<ShopCartInfo.CommodityDTOSEntity> list) {
        super(R.layout.item_gift_buy_give_good, list);
        this.mContext = context;
        this.radius = (int) ResourceUtils.getDimension(R.dimen.x8); // 图片圆角大小
    }

    @Override
    protected void convert(BaseViewHolder holder, ShopCartInfo.CommodityDTOSEntity item) {
        holder.getAdapterPosition();

        // 加载圆角图片
        GlideUtils.displayRadius(mContext, item.picUrl, holder.getView(R.id.vid_igbgg_igview), radius);
        // 是否存在库存
        final boolean hasInventory = item.inventory > 0;
        // 不能超过选择数量
        int maxNumber = this.maxNumber;
        // 选择按钮 View
        final ImageView vid_igbgg_select_igview = holder.getView(R.id.vid_igbgg_select_igview);
        // 是否可以选择
        if (hasInventory) {
            // The checkbox state is restored from the map on every bind, so recycled rows show the
            // right selection.
            ViewHelper.get()
                    .setImageResource(R.drawable.checkbox_selector, vid_igbgg_select_igview)
                    .setSelected(multiSelectMapAssist.isSelectKey(item.specId), vid_igbgg_select_igview);
        } else {
            ViewHelper.get()
                    .setImageResource(R.drawable.not_selected, vid_igbgg_select_igview);
        }

        // Name and count views are put in the selected state and the cover and finished images
        // shown only when the item has no inventory.
        ViewHelper.get()
                // 选择状态
                .setSelected(!hasInventory, holder.getView(R.id.vid_igbgg_name_tv), holder.getView(R.id.vid_igbgg_number_tv))
                // 遮罩显示状态
                .setVisibilitys(!hasInventory, holder.getView(R.id.vid_igbgg_cover_igview), holder.getView(R.id.vid_igbgg_finished_igview))
                // 设置标题
                .setText(StringUtils.checkValue(item.commodityName), holder.getView(R.id.vid_igbgg_name_tv))
                // 设置规格
                .setText(StringUtils.checkValue(item.specName), holder.getView(R.id.vid_igbgg_specs_tv))
                // 购买数量
                .setText("x" + item.number, holder.getView(R.id.vid_igbgg_number_tv))
                // 根布局监听
                .setOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Taps on out-of-stock items change nothing and do not fire the callback.
                        if (!hasInventory) return;

                        // 判断是否可选
                        if (multiSelectMapAssist.isSelectKey(item.specId)) {
                            // 隐藏选择状态
                            multiSelectMapAssist.unselect(item.specId);
                            ViewUtils.setSelected(
                                    multiSelectMapAssist.isSelectKey(item.specId),
                                    vid_igbgg_select_igview
                            );
                        } else {
                            // 判断是单选还是多选
                            if (GiftBuyGiveGoodDialogAdapter.this.maxNumber == 1) {
                                // Single-choice mode drops any earlier pick before selecting this
                                // one, and the full refresh is needed so the previously checked
                                // row redraws unchecked.
                                multiSelectMapAssist.clearSelects();
                                multiSelectMapAssist.select(item.specId, item);
                                notifyDataSetChanged();
                            } else {
                                // 超出选择数量
                                if (multiSelectMapAssist.getSelectSize() >= GiftBuyGiveGoodDialogAdapter.this.maxNumber) {
                                    // E.g. with maxNumber 3 and three items picked, a fourth tap
                                    // shows this toast and returns before the callback.
                                    ToastUtils.showShort("超出赠送数量");
                                    return;
                                }
                                // 设置选中状态
                                multiSelectMapAssist.select(item.specId, item);
                                // 显示选中状态
                                ViewUtils.setSelected(
                                        multiSelectMapAssist.isSelectKey(item.specId),
                                        vid_igbgg_select_igview
                                );
                            }
                        }
                        // Fires after both select and unselect so the host can recount.
                        if (mDevCallback != null) {
                            mDevCallback.callback();
                        }
                    }
                }, holder.getView(R.id.vid_igbgg_root_linear));
    }

    // =============
    // = 设置属性 =
    // =============

    /**
     * 设置 赠送数量
     *
     * @param maxNumber int
     * @return {@link GiftBuyGiveGoodDialogAdapter}
     */
    public GiftBuyGiveGoodDialogAdapter setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
        return this;
    }

    /**
     * 设置回调
     *
     * @param callback {@link DevCallback}
     * @return {@link GiftBuyGiveGoodDialogAdapter}
     */
    public GiftBuyGiveGoodDialogAdapter setDevCallback(DevCallback callback) {
        mDevCallback = callback;
        return this;
    }

    // ==========
    // = 常用方法 =
    // ==========

    /**
     * 选中状态
     *
     * @param goodsEntity CommodityDTOSEntity
     */
    public void select(ShopCartInfo.CommodityDTOSEntity goodsEntity) {
        // Selects by specId without checking inventory or maxNumber and without refreshing views,
        // so the caller must notify the adapter for the change to show.
        multiSelectMapAssist.select(goodsEntity.specId, goodsEntity);
    }

    /**
     * 获取 最大赠送数量
     *
     * @return 最大赠送数量
     */
    public int getMaxNumber() {
        return maxNumber;
    }

    /**
     * 选中数量
     *
     * @return 选中数量
     */
    public int getSelectSize() {
        return multiSelectMapAssist.getSelectSize();
    }

    /**
     * 获取所有选中的 Key SpecId
     *
     * @return {@link List}
     */
    public List<Integer> getSelectKeys() {
        // Returned keys are specIds of the picked items.
        return multiSelectMapAssist.getSelectKeys();
    }

    /**
     * 回调结果
     */
    public void callback() {
        // Lets the host fire the same callback a tap would, e.g. after preselecting items with
        // select.
        if (mDevCallback != null) {
            mDevCallback.callback();
        }
    }
}
