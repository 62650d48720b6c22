/*
 * Shows group-buy commodities as rows of one RecyclerView list. Rows are inflated from
 * groupcommodity_item and wrapped in a holder whose views ButterKnife binds. Each bind fills one
 * row from the matching list entry. The row background and the head or footer spacer depend on
 * where the row sits in the list. The row and its action button share one click listener. It
 * records a list-page click and opens the commodity detail page, passing the tracking source from
 * the TrackGet given to the constructor. The adapter reads the caller's list directly and keeps no
 * copy, so item counts follow that list.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.commodity.GroupBuyListBean;
import com.solririo.laiai.model.listener.TrackGet;
import com.solririo.laiai.module.order.item.OrderItem;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;
import com.solririo.laiai.utils.analytics.TrackUtils;

import dev.utils.app.ClickUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.SpanUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * mList is the caller's list, so mList.size() is read again on every bind and by getItemCount.
 */
public class GroupCommodityAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<GroupBuyListBean.ListBean> mList;

    private TrackGet trackGet;


    public GroupCommodityAdapter(Context context, List<GroupBuyListBean.ListBean> list, TrackGet trackGet) {
        this.mContext = context;
        this.mList = list;
        this.trackGet = trackGet;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.groupcommodity_item,parent,false);
        return new GroupCommodityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupCommodityViewHolder viewHolder = (GroupCommodityViewHolder) holder;

        final GroupBuyListBean.ListBean bean = mList.get(position);

        // Rounded corners depend on the row's place in the list. A single row gets the fully
        // rounded white shape. With 3 rows, position 0 gets the top-rounded shape, position 2 gets
        // the bottom-rounded shape and position 1 gets plain white, so the rows look like one
        // card.
        if(mList.size() == 1){
            viewHolder.mRl.setBackground(ResourceUtils.getDrawable(R.drawable.white_20shape));
        }else if(mList.size() < 1){
            viewHolder.mRl.setBackground(ResourceUtils.getDrawable(R.drawable.bg_f8f8f8));
        }else {
            if (position == 0){
                viewHolder.mRl.setBackground(ResourceUtils.getDrawable(R.drawable.white_top20shape));
            }else if (position + 1 == mList.size()){
                viewHolder.mRl.setBackground(ResourceUtils.getDrawable(R.drawable.white_bottom20shape));
            }else {
                viewHolder.mRl.setBackground(ResourceUtils.getDrawable(R.drawable.bg_white));
            }
        }

        // Only the first row shows the head view, and only the last row shows the footer view.
        // Both are set on every bind because a recycled holder may have shown either one for
        // another position.
        if (position == 0){
            viewHolder.mHeadView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mHeadView.setVisibility(View.GONE);
        }


        if(position + 1 == mList.size()){
            viewHolder.mFooterView.setVisibility(View.VISIBLE);
        }else {
            viewHolder.mFooterView.setVisibility(View.GONE);
        }


        GlideUtils.displayDefaultCrop(mContext,bean.getCommodityPic(),viewHolder.mCommodityIv);


        // The name is built in order: global-purchase marker, manage-type icon, new-customer icon,
        // then the name text. StringUtils.checkValue keeps a null name from being appended.
        SpanUtils spanUtils = ProjectUtils.createGlobalPurchase(bean.isHasGlobalPurchase());

        ProjectUtils.appendNameICON(spanUtils, bean.manageType);

        ProjectUtils.appendNewPeopleICON(spanUtils, bean.getIsNewPeople());

        spanUtils.append(StringUtils.checkValue(bean.getCommodityName()));

        viewHolder.mCommodityNameTv.setText(spanUtils.create());

        // The last three characters of the group price are drawn at 70% size. For example, a
        // formatted "12.50" gives "¥12.50", and ".50" is shrunk. The text must be at least three
        // characters long, or setSpan gets a negative start.
        String priceText = "¥"+ProjectUtils.formatDouble(bean.getGroupPrice());
        SpannableString spannable = new SpannableString(priceText);
        spannable.setSpan(new RelativeSizeSpan(0.7f),
                spannable.length() - 3, spannable.length(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        viewHolder.mPriceTv.setText(spannable);

        // The selling price is shown struck through next to the group price.
        viewHolder.mOriginalpriceTv.setText("￥"+ ProjectUtils.formatDoubleData(bean.getSellingPrice()));
        viewHolder.mOriginalpriceTv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        viewHolder.mGroupNumberTv.setText(bean.getGroupPeopleNum() + "人团");


        // One listener is created per bind and captures this row's final bean, so a recycled
        // holder always opens the item it currently shows. A tap that ClickUtils reports as a fast
        // repeat is ignored.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!ClickUtils.isFastDoubleClick(1)){
                    TrackUtils.listPageClick("拼团商品",bean.getCommodityId()+"",bean.getCommodityName());
                    SkipUtil.skipToCommodityDetailActivity(mContext,bean.getCommodityId(), TrackGet.getTrackInterface(trackGet));
                }
            }
        };
        viewHolder.itemView.setOnClickListener(listener);
        viewHolder.mGroupTv.setOnClickListener(listener);

        // Sold-out state comes from the item status through OrderItem.isSoldOut.
        boolean soldOut = OrderItem.isSoldOut(bean.getStatus());

      // Only the first label is shown. A null or empty label list hides the tag.
      if (bean.getLabels() != null && bean.getLabels().size() > 0){
          viewHolder.mGreentagTv.setText(bean.getLabels().get(0));
          viewHolder.mGreentagTv.setVisibility(View.VISIBLE);
      }else {
          viewHolder.mGreentagTv.setVisibility(View.GONE);
      }

        // The selected state and text only change how the button looks. The shared click listener
        // stays attached, so tapping a sold-out row still opens its detail page.
        if (soldOut) {
            viewHolder.mGroupTv.setSelected(false);
            viewHolder.mGroupTv.setText("已拼完");
        } else {
            viewHolder.mGroupTv.setSelected(true);
            viewHolder.mGroupTv.setText("马上拼");
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Its fields are filled by ButterKnife.bind in the constructor, using the view-binding class
     * for this holder.
     */
    protected class GroupCommodityViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.commodity_iv)
        ImageView mCommodityIv;
        @BindView(R.id.commodityactivity_iv)
        ImageView mCommodityactivityIv;
        @BindView(R.id.presell_iv)
        ImageView mPresellIv;
        @BindView(R.id.commodity_name_tv)
        TextView mCommodityNameTv;
        @BindView(R.id.spec_tv)
        TextView mSpecTv;
        @BindView(R.id.groupprice_tv)
        TextView mGrouppriceTv;
        @BindView(R.id.price_tv)
        TextView mPriceTv;
        @BindView(R.id.originalprice_tv)
        TextView mOriginalpriceTv;
        @BindView(R.id.greentag_tv)
        TextView mGreentagTv;
        @BindView(R.id.group_tv)
        TextView mGroupTv;
        @BindView(R.id.groupnumber_tv)
        TextView mGroupNumberTv;
        @BindView(R.id.rl)
        RelativeLayout mRl;
        @BindView(R.id.footer_view)
        View mFooterView;
        @BindView(R.id.head_view)
        View mHeadView;

        public GroupCommodityViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
