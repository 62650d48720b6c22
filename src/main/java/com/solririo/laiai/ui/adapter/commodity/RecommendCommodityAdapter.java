/*
 * Shows recommended commodities as cards, capped at ten and followed by a "more" entry when ten or
 * more are available. Each position is its own view type, and that type decides between a product
 * card and the more entry. Binding a card loads its image, formats its sell price, reports a
 * recommendation-shown event when the detail bean is present, and routes taps on the card and on
 * the add icon to the callback. Taps on the card also open the commodity detail screen.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.ItemRecommendCommodityBinding;
import com.solririo.laiai.databinding.ItemRecommendCommodityMoreBinding;
import com.solririo.laiai.model.bean.commodity.CommodityBean;
import com.solririo.laiai.model.bean.commodity.CommodityDetailBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.DevUtils;
import dev.callback.DevCallback;
import dev.utils.app.ResourceUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;

import java.util.List;

public class RecommendCommodityAdapter extends RecyclerView.Adapter {

    Context context;
    List<CommodityBean> data;
    DevCallback<CommodityBean> mCallback;
    int mRadius;
    private TrackGet trackGet;
    /**
     * May be null; in that case no recommendation-shown event is reported.
     */
    CommodityDetailBean mDetailBean;

    public RecommendCommodityAdapter(Context context, CommodityDetailBean mCommodityDetailBean,List<CommodityBean> data, DevCallback<CommodityBean> callback, TrackGet trackGet) {
        this.context = context;
        this.data = data;
        this.mCallback = callback;
        mRadius = (int) ResourceUtils.getDimension(R.dimen.x10);
        this.trackGet = trackGet;
        this.mDetailBean = mCommodityDetailBean;

    }

    @Override
    public int getItemCount() {
        // Example: 15 items give 11 rows (ten cards plus "more"), 10 items also give 11, and 7
        // items give 7 rows with no "more" entry.
        int length = CollectionUtils.length(data);
        // 最多展示 10 个商品, 再加一个"更多"入口
        return length >= 10 ? (10 + 1) : length;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Because the view type equals the position, positions 0 to 9 get product cards and
        // position 10 gets the more entry; position 10 exists only when there are at least ten
        // items.
        if (viewType < 10) {
            // Inflated without a parent, so the inflater does not turn the root's layout
            // attributes into layout params.
            return new CommodityVH(ItemRecommendCommodityBinding.inflate(LayoutInflater.from(context), null, false));
        } else {
            return new MoreVH(ItemRecommendCommodityMoreBinding.inflate(LayoutInflater.from(context), null, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CommodityVH) {
            CommodityVH vh = (CommodityVH) holder;
            CommodityBean item = CollectionUtils.get(data, position);
            GlideUtils.displayRadius(DevUtils.getContext(), item.picUrl , vh.binding.vidIrcIgview, mRadius);
            if (mDetailBean!=null){
                // Fires each time the card is bound, so a card scrolled back into view is reported
                // again.
                TrackUtils.relatedRecommendShow("商品详情页",mDetailBean.getCommodityId()+"",mDetailBean.getCommodityName(),item.commodityId+"",item.commodityName);
            }
            // Parsing falls back to -1 on failure, and the raw sellPrice string is then shown:
            // "12.5" is formatted, while a non-numeric string appears unchanged. A price that
            // really equals -1 is also shown unformatted.
            double doubleValue = ConvertUtils.toDouble(item.sellPrice, Double.valueOf(-1));
            String price = item.sellPrice;
            if (doubleValue != -1) {
                price = ProjectUtils.formatDoubleData(doubleValue);
            }
            // The margin view is shown only at position 9, the tenth and last card.
            ViewHelper.get().setVisibilitys(position == 9, vh.binding.vidIrcMarginView)
                    .setText(item.commodityName, vh.binding.vidIrcNameTv)
                    .setText(price, vh.binding.vidIrcMoneyTv)
                    .setOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mCallback != null) {
                                // Card taps pass the extra argument 1, while add-icon taps call
                                // the one-argument form, so the callback can tell the two apart.
                                mCallback.callback(item, 1);
                            }
                            SkipUtil.skipToCommodityDetailActivity(context, item.commodityId, TrackGet.getTrackInterface(trackGet));
                        }
                    }, vh.binding.vidIrcLinear)
                    .setOnClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mCallback != null) {
                                mCallback.callback(item);
                            }
                        }
                    }, vh.binding.vidIrcAddIgview);
        } else if (holder instanceof MoreVH) {
            ((MoreVH) holder).binding.vidIrcMoreIgview.setOnClickListener(view -> {
                // The more entry opens the commodity band screen with argument 1, whatever items
                // were listed.
                SkipUtil.skipToCommodityBandActivity(context, 1);
            });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same position.
        return position;
    }

    private class MoreVH extends RecyclerView.ViewHolder {

        ItemRecommendCommodityMoreBinding binding;

        public MoreVH(@NonNull ItemRecommendCommodityMoreBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private class CommodityVH extends RecyclerView.ViewHolder {

        ItemRecommendCommodityBinding binding;

        public CommodityVH(@NonNull ItemRecommendCommodityBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
