/*
 * Shows coupon rewards, one card per CouponBean, with title, threshold text, count and discount
 * amount. Data enters only through setData, which replaces the list and redraws every row; until
 * then the item count is zero. Each card can show an activity description row. An arrow next to it
 * toggles the text between one line and unlimited lines, and the arrow is shown only when the text
 * is wider than the screen minus 200 pixels. Views reach the holder through ButterKnife.
 */
package com.solririo.laiai.ui.activity.task.newtask.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.utils.ProjectUtils;

import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;

import java.util.List;

public class TaskListCouponRewardAdapter extends RecyclerView.Adapter {
    private Context mContext;
    /**
     * Holds the list passed to setData and is read on every bind. It stays null until setData
     * receives a non-null list.
     */
    private List<CouponBean> mList;

    public TaskListCouponRewardAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.newtask_item_task_list_coupon_reward, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        CouponBean bean = mList.get(position);

        // A null entry returns early, so the row is not updated at all.
        if (bean == null) return;

        // The left, right and bottom margins are assigned on every bind. The top margin is
        // assigned only when position is 0, so only the first card gets extra space above it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.mLl.getLayoutParams();
        params.rightMargin = (int) ResourceUtils.getDimension(R.dimen.x20);
        params.leftMargin = (int) ResourceUtils.getDimension(R.dimen.x20);
        params.bottomMargin = (int) ResourceUtils.getDimension(R.dimen.x20);
        if (position == 0) {
            params.topMargin = (int) ResourceUtils.getDimension(R.dimen.x20);
        }
        viewHolder.mLl.setLayoutParams(params);


        viewHolder.mTitleTv.setText(bean.couponConfigName);
        viewHolder.mCoupondesTv.setText(bean.thresholdDesc);
        // The count gets the 张 suffix, e.g. number 3 shows as 3张.
        viewHolder.mCouponcountTv.setText(bean.number + "张");

        viewHolder.mCouponamountTv.setText(ProjectUtils.couponDiscount(bean, 36));

        // The activity row is hidden when joinActivityFlag is 0 and shown for any other value.
        viewHolder.mCompositionRl.setVisibility(bean.joinActivityFlag == 0 ? View.GONE : View.VISIBLE);
        // The arrow is hidden before the width check so a recycled row does not keep it from
        // earlier data. It reappears only for wide text, e.g. on a 1080 px screen when the text
        // measures more than 880 px.
        viewHolder.mExpandIv.setVisibility(View.GONE);

        // 判断是否需要展开
        if (TextViewUtils.getTextWidth(viewHolder.mCompositionTv, bean.joinActivityDesc) > (ScreenUtils.getScreenWidth() - 200)) {
            //展开
            viewHolder.mExpandIv.setVisibility(View.VISIBLE);
        }

        viewHolder.mCompositionTv.setText(bean.joinActivityDesc);
        // The arrow's selected state records expansion: selected means unlimited lines, and
        // unselected means one line.
        viewHolder.mExpandIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 判断是收缩 还是展开
                if (viewHolder.mExpandIv.isSelected()) {
                    viewHolder.mExpandIv.setSelected(false);
                    viewHolder.mCompositionTv.setMaxLines(1);
                } else {
                    viewHolder.mExpandIv.setSelected(true);
                    viewHolder.mCompositionTv.setMaxLines(Integer.MAX_VALUE);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 设置数据
     */
    public void setData(List<CouponBean> data) {
        // A null argument is ignored and the current list is kept; an empty list shows no rows.
        if (data == null) return;

        mList = data;
        notifyDataSetChanged();
    }

    /**
     * The fields are package-visible so the generated binding class can assign and clear them.
     */
    protected static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.couponamount_tv)
        TextView mCouponamountTv;
        @BindView(R.id.price_rl)
        RelativeLayout mPriceRl;
        @BindView(R.id.title_tv)
        TextView mTitleTv;
        @BindView(R.id.coupondes_tv)
        TextView mCoupondesTv;
        @BindView(R.id.couponcount_tv)
        TextView mCouponcountTv;
        @BindView(R.id.couponline_iv)
        ImageView mCouponlineIv;
        @BindView(R.id.composition_tv)
        TextView mCompositionTv;
        @BindView(R.id.expand_iv)
        ImageView mExpandIv;
        @BindView(R.id.composition_rl)
        RelativeLayout mCompositionRl;
        @BindView(R.id.ll)
        LinearLayout mLl;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
