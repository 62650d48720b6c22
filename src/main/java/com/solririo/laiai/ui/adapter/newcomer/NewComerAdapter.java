/*
 * Binds newcomer-promotion commodity rows for one of three promotion types fixed at construction.
 * Each bind fills the picture, the name led by a management-type icon, a struck-through selling
 * price and the activity price. A switch on the type then sets the tips line and two type labels,
 * overwriting common values where a type needs it. A row tap records a tracking event labelled by
 * the same type and opens the commodity detail screen. The spec helper is held here only to
 * receive a shopping-cart floating widget through setShopCartFloating.
 */
package com.solririo.laiai.ui.adapter.newcomer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solririo.laiai.databinding.NewComerItemBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.ui.widget.ShopCartFloating;
import com.solririo.laiai.utils.CommoditySpecDialogUtils;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.adapter.DevDataAdapterExt;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.StringUtils;

import ys.core.base.BaseViewHolder;

/**
 * 首页新人首单-新人拼团（持续新增中.. .）
 *
 */
public class NewComerAdapter extends DevDataAdapterExt<CommodityBean, BaseViewHolder<NewComerItemBinding>> {

    /** 类型 */
    private int type;

    /** 商品SPEC工具类 */
    private CommoditySpecDialogUtils specUtils = new CommoditySpecDialogUtils();

    /**
     * The type is expected to be 1, 2 or 3. Any other value leaves the tips and type labels
     * untouched and sends a null label with click tracking.
     */
    public NewComerAdapter(int type) {
        this.type = type;
    }

    @Override
    public BaseViewHolder<NewComerItemBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<>(NewComerItemBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<NewComerItemBinding> holder, int position) {
        CommodityBean item = getDataItem(position);
        // A null entry hides the row and skips binding, so every field read below belongs to a
        // non-null item.
        if (ViewUtils.setVisibilityIN(null != item, holder.binding.getRoot())) {
            GlideUtils.display(getContext(), item.picUrl, holder.binding.vidPicIv);
            SpanUtils spanUtils = new SpanUtils();
            ProjectUtils.appendNameICON(spanUtils, item.manageType);
            spanUtils.append(StringUtils.checkValue(item.commodityName));
            holder.binding.vidNameTv.setText(spanUtils.create());
            // This chain binds the fields shared by all types. The type switch runs after it so
            // that type 3 can blank the selling price set here.
            ViewHelper.get()
                .setText("¥" + item.sellingPrice, holder.binding.vidSellTv)
                .setStrikeThruText(holder.binding.vidSellTv)
                .setText(String.valueOf(item.activityPrice), holder.binding.vidPriceTv)
                .setVisibilitys(item.inventory == 0, holder.binding.vidSelloutIv)
                .setOnClick(v -> {
                    // Label passed to tracking; it stays null for an unknown type.
                    String currentType = null;
                    switch (type) {// 1.新人首单价；2.新人拼团；3.新人买送
                        case 1:
                            currentType = "新人首单价";
                            break;
                        case 2:
                            currentType = "新人拼团";
                            break;
                        case 3:
                            currentType = "新人买送";
                            break;
                        default:
                            break;
                    }
                    TrackUtils.newUserCommodityClick(String.valueOf(item.commodityId), item.commodityName, currentType);
                    SkipUtil.skipToCommodityDetailActivity(mActivity, item.commodityId, null);
                }, holder.binding.getRoot());
            // The type is fixed per adapter, so every row takes the same branch. Each branch still
            // sets the tips line, which gives a recycled holder a defined state.
            switch (type) {// 1.新人首单价；2.新人拼团；3.新人买送
                case 1:
                    // The tips line shows the saved amount: an activityReducePrice of 5 reads
                    // "新人立省", then 5 as formatted by ProjectUtils, then "元". It is visible only
                    // when showStatus is 1.
                    QuickHelper.get(holder.binding.vidTipsTv)
                        .setText("新人立省" + ProjectUtils.formatDoubleData(item.activityReducePrice) + "元")
                        .setVisibilitys(item.showStatus == 1);
                    ViewHelper.get()
                        .setText("新人专享", holder.binding.vidTypeTv)
                        .setText("新人价", holder.binding.vidTypeTv1);
                    break;
                case 2:
                    ViewHelper.get()
                        .setVisibilitys(false, holder.binding.vidTipsTv)
                        .setText("新人拼团", holder.binding.vidTypeTv)
                        .setText("拼团价", holder.binding.vidTypeTv1);
                    break;
                case 3:
                    // Buy-and-gift rows show no second label and blank the struck selling price,
                    // replacing the "¥" text set in the chain above.
                    ViewHelper.get()
                        .setVisibilitys(false, holder.binding.vidTipsTv)
                        .setText("新人买送", holder.binding.vidTypeTv)
                        .setText("", holder.binding.vidTypeTv1)
                        .setText("", holder.binding.vidSellTv);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置购物车浮动控件
     */
    public NewComerAdapter setShopCartFloating(ShopCartFloating floating) {
        // Returns this so the call can be chained onto construction.
        specUtils.setShopCartFloating(floating);
        return this;
    }
}
