/*
 * Lists add-on commodities on the settlement page's make-up-order screen, using views bound by
 * annotation in its nested holder. Each bind shows the picture, an optional floating activity
 * image, the name led by a management icon, a sold-out marker and the spec. It then sets the price
 * text and colour by whether the current user is a shopkeeper. The add button hands the bean to
 * the listener supplied by the fragment. A row tap tracks the click, then opens commodity detail
 * with the tracking interface taken from trackGet.
 */
package com.solririo.laiai.ui.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.CollectCommodityBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.ui.fragment.order.CollectOrderFragment;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.app.ViewUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * Collect-结算页-去凑单
 *
 */
public class CollectOrderFragmentAdapter extends RecyclerView.Adapter<CollectOrderFragmentAdapter.CollectOrderViewHolder> {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * May be null; add-button taps are then ignored.
     */
    private CollectOrderFragment.OnItemClickListener mListener;
    /**
     * Held as given, not copied, so the caller's changes appear once the adapter is notified.
     * getItemCount needs it to be non-null.
     */
    private List<CollectCommodityBean> mList;
    private TrackGet trackGet;


    public CollectOrderFragmentAdapter(Context context, CollectOrderFragment.OnItemClickListener listener, List<CollectCommodityBean> list, TrackGet trackGet) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        this.mListener = listener;
        this.mList = list;
        this.trackGet = trackGet;
    }

    @Override
    public CollectOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = mInflater.inflate(R.layout.item_collect_order, parent, false);
        return new CollectOrderViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(CollectOrderViewHolder holder, int position) {
        final CollectCommodityBean bean = mList.get(position);
        GlideUtils.display(mContext, bean.getPicUrl(), holder.mIvCommodityPic);

        SpanUtils spanUtils = new SpanUtils();
        // The icon goes into the span before the name, so it leads the title.
        ProjectUtils.appendNameICON(spanUtils, bean.manageType);

        // The activity overlay is shown only for a non-empty URL. Otherwise it is hidden so a
        // recycled holder does not keep the previous item's image.
        if (!StringUtils.isEmpty(bean.getFloatImgUrl())) {
            holder.mIvCommodityActivity.setVisibility(View.VISIBLE);
            GlideUtils.display(mContext, bean.getFloatImgUrl(), holder.mIvCommodityActivity);
        } else {
            holder.mIvCommodityActivity.setVisibility(View.GONE);
        }

        spanUtils.append(StringUtils.checkValue(bean.getCommodityName()));

        // The sold-out marker shows only when inventory is exactly zero.
        holder.mIvCommoditySellout.setVisibility(0 == bean.getInventory() ? View.VISIBLE : View.GONE);
        holder.mTvCommodityName.setText(spanUtils.create());

        holder.mTvCommoditySpec.setText("规格：" + bean.getSpecDetail());
        // bean is final, so both listeners capture this row's commodity. They are set again on
        // every bind so recycled rows act on their current item.
        holder.mIvCommodityAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClickListener(bean);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tracking runs before navigation, and the commodity id is turned into a string by
                // concatenation.
                TrackUtils.extraShoppingPageClick("结算页-去凑单", bean.getCommodityId() + "", bean.getCommodityName());
                SkipUtil.skipToCommodityDetailActivity(mContext, bean.getCommodityId(), TrackGet.getTrackInterface(trackGet));
            }
        });

        // Price binding runs last and uses the user role as read at bind time.
        v22102PriceFieldUse(holder, bean);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    protected class CollectOrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_commodity_pic)
        NiceImageView mIvCommodityPic;
        @BindView(R.id.iv_commodity_activity)
        NiceImageView mIvCommodityActivity;
        @BindView(R.id.iv_commodity_sellout)
        NiceImageView mIvCommoditySellout;
        @BindView(R.id.tv_commodity_name)
        TextView mTvCommodityName;
        @BindView(R.id.tv_commodity_spec)
        TextView mTvCommoditySpec;
        @BindView(R.id.tv_commodity_rmb)
        TextView mTvCommodityRmb;
        @BindView(R.id.tv_commodity_price)
        TextView mTvCommodityPrice;
        @BindView(R.id.tv_commodity_profit)
        TextView mTvCommodityProfit;
        @BindView(R.id.iv_commodity_add)
        ImageView mIvCommodityAdd;

        public CollectOrderViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from itemView. This has to happen before onBindViewHolder
            // reads them.
            ButterKnife.bind(this, itemView);
        }
    }

    // 按是否店主展示价格字段
    private void v22102PriceFieldUse(CollectOrderViewHolder holder, CollectCommodityBean commodityBean) {
        // The role is read once per bind, so a role change shows only when rows are bound again.
        boolean isShopkeeper = ProjectObjectUtils.isShopkeeper();

        // 不需要展示的字段
        ViewUtils.setVisibilitys(false,
                holder.mTvCommodityProfit,
                holder.mTvCommodityRmb
        );

        // 价格字段
        if (isShopkeeper) {
            // A cost price of 12.5 gives "店主价 ¥12.5".
            String priceTxt = "店主价" + " " + StringUtils.checkValue("¥" + commodityBean.costPrice);
            holder.mTvCommodityPrice.setText(priceTxt);
            holder.mTvCommodityProfit.setText("赚 " + commodityBean.getProfit());
        } else {
            holder.mTvCommodityPrice.setText(StringUtils.checkValue("¥" + commodityBean.getSellingPrice()));
        }

        // 价格字段文字颜色
        if (isShopkeeper) {
            holder.mTvCommodityPrice.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
        } else {
            holder.mTvCommodityPrice.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        }
    }
}
