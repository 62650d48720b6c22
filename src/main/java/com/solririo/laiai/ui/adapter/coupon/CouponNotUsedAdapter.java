/*
 * Adapter that shows a user's unused coupons as RecyclerView rows and wires each row's share, use
 * and expand actions. onCreateViewHolder inflates the row and ItemViewHolder binds its views.
 * onBindViewHolder then fills those views from the CouponBean at that position and attaches click
 * listeners that read the same bean. Expand state for the combined description text is kept per
 * adapter position in one shared multi-select map, and a single ShareDialog is created on the
 * first share and reused for all rows. No rows appear until setFold(true) is called, because
 * getItemCount reports zero while the flag is false.
 */
package com.solririo.laiai.ui.adapter.coupon;

import android.app.Activity;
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
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
import com.solririo.laiai.ui.widget.NiceImageView;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.ShareUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.DevUtils;
import dev.base.multiselect.DevMultiSelectMap;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.StringUtils;
import dev.widget.ui.round.RoundTextView;

import java.util.List;

import ys.core.project.utils.ProjectObjectUtils;

/**
 * 描述：未使用优惠券列表-未使用fragment
 */
public class CouponNotUsedAdapter
        extends RecyclerView.Adapter {

    private Activity mContext;
    private List<CouponBean> mList;

    /**
     * 默认折叠
     */
    private boolean isFold = false;

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show once
     * the adapter is notified.
     */
    public CouponNotUsedAdapter(Activity context, List<CouponBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.couponnotused_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        CouponBean bean = mList.get(position);
        holder.mCouponamountTv.setText(ProjectUtils.couponDiscount(bean, 36));
        holder.mCoupontimeTv.setText(bean.dateStr);
        if (bean.isExpire == 1) {//即将过期
            holder.expiration_igview.setVisibility(View.VISIBLE);
        } else {
            holder.expiration_igview.setVisibility(View.GONE);
        }
        // Coupon types 9 and 12 get fixed labels; every other type shows the threshold text
        // carried by the bean.
        if (bean.type == 9) {
            holder.mCouponlimitTv.setText("运费券");
        } else if (bean.type == 12) {//12 全额抵扣
            holder.mCouponlimitTv.setText("全额抵扣");
        } else {
            holder.mCouponlimitTv.setText(bean.thresholdDesc);
        }
        holder.mCoupondesTv.setText(bean.couponDesc);
        holder.mCouponresourceTv.setText("来源:" + bean.source);
        if (bean.shareFlag == 1) {
            holder.mCouponsendRl.setVisibility(View.VISIBLE);
        } else {
            holder.mCouponsendRl.setVisibility(View.GONE);
        }
        // This listener is replaced on every bind, so it always acts on the bean most recently
        // bound to this holder.
        holder.mCouponsendRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isBlackListUser == 1) {
                    ToastUtils.showShort("您的账户资金异常，详情请咨询客服");
                    return;
                }
                // Created on the first share tap and then reused for every row.
                if (mShareDialog == null) {
                    mShareDialog = new ShareDialog(mContext, 3);
                }
                long shopId = 0;
                // Shopkeepers share under their own shop id; every other user falls back to a
                // fixed shop id.
                if (ProjectObjectUtils.isShopkeeper()) {
                    shopId = ProjectObjectUtils.getShopId();
                } else {
                    shopId = 1095959L;
                }
                mShareDialog.setCouponMinApp(bean.shareTitle, bean.shareDesc, bean.couponCode, bean.sharePicture, shopId);
            }
        });

        holder.mCouponuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A coupon tied to a shop other than the current user's shop (shopId 0 means no
                // shop) is used through the mini program after the user confirms. Any other coupon
                // is handled inside the app.
                if (bean.shopId != 0 && bean.shopId != (ProjectObjectUtils.getShopId())) {
                    new OperateDialog(mContext, new OperateDialog.ButtonOnClick() {
                        @Override
                        public void onRight(OperateDialog dialog) {
                            dialog.dismiss();
                            // Any exception from building the path or opening the mini program is
                            // caught, so a failed launch only leaves the dialog dismissed.
                            try {
                                ShareUtils.openMinApp(ShareUtils.getMinAppPath(bean));
                            } catch (Exception e) {

                            }
                        }
                    }).setContent("前往优市小程序,去店铺使用优惠券?").show();
                } else {
                    // targetType 0 opens the product list for the coupon's configId. Any other
                    // target goes through the banner handler, using a BannerListInfo built from
                    // the coupon's activity and target fields.
                    if (bean.targetType == 0) {//进入商品列表
                        SkipUtil.skipToCouponCommodityActivity(mContext, bean.configId, null);
                    } else {//弹窗跳转
                        BannerListInfo info = new BannerListInfo();
                        info.setActivityType(bean.activityType);
                        info.setTargetType(bean.targetType);
                        info.setTargetSource(bean.targetSource);
                        SkipUtil.skipToSplashBannerOperate(mContext, info, null);
                    }

                }
            }
        });

        // The shop header is hidden for coupons with no shop. For any other shop id it is shown
        // with the shop's logo and name.
        if (bean.shopId == 0) {
            holder.mCouponShopRl.setVisibility(View.GONE);
        } else if (bean.shopId == (ProjectObjectUtils.getShopId())) {
            holder.mCouponShopRl.setVisibility(View.VISIBLE);
            ProjectUtils.loadHead(DevUtils.getContext(), bean.logoUrl, holder.mShopIv, R.drawable.avatar_rectangle);
            holder.mShopnameTv.setText(bean.shopName + "专享");
        } else {
            holder.mCouponShopRl.setVisibility(View.VISIBLE);
            ProjectUtils.loadHead(DevUtils.getContext(), bean.logoUrl, holder.mShopIv, R.drawable.avatar_rectangle);
            holder.mShopnameTv.setText(bean.shopName + "专享");
        }
        // This must run after the expiry icon's visibility is set above. The stacking label shows
        // only for stacking coupons whose expiry icon is hidden, so the two never appear together.
        boolean b = ViewUtils.isVisibility(holder.expiration_igview);
        ViewUtils.setVisibility(bean.isStackingCoupons() && !b, holder.stacking_coupons_tv);

        // 组合文案
        String expansionCopywriting = bean.getExpansionCopywriting();
        // setVisibility returns whether the row ended up visible, so the text, expand state and
        // click handler are set only when the combined copy is non-empty.
        if (ViewUtils.setVisibility(StringUtils.isNotEmpty(expansionCopywriting), holder.mCompositionRl)) {
            TextViewUtils.setText(holder.mCompositionTv, expansionCopywriting);
            // 设置操作
            expandOperate(holder.mCompositionTv, holder.mExpandIv, mMultiSelectMapAssist.isSelectKey(position));
            // 可显示的最大宽度
            int maxWidth = ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x144);
            // The arrow appears only when the one-line text is wider than the screen width minus
            // the x144 dimension. For example, on a 1080 px screen where x144 resolves to 144 px,
            // the limit is 936 px, so text measuring 1000 px shows the arrow.
            ViewUtils.setVisibility(TextViewUtils.getTextWidth(holder.mCompositionTv) > maxWidth, holder.mExpandIv);
            // 展开操作
            ViewHelper.get().setOnClick((v) -> {
                // 选中|取消操作
                mMultiSelectMapAssist.toggle(viewHolder.getBindingAdapterPosition(), viewHolder.getBindingAdapterPosition());
                // 展开操作
                expandOperate(holder.mCompositionTv, holder.mExpandIv, mMultiSelectMapAssist.isSelectKey(viewHolder.getBindingAdapterPosition()));
            }, holder.mCompositionTv);
        }

    }

    /**
     * 展开操作
     * @param view       View
     * @param imageView  ImageView
     * @param isExpand   是否展开
     */
    private void expandOperate(TextView view, ImageView imageView, boolean isExpand) {
        // The arrow's selected state reflects expansion. Collapsed text is limited to one line and
        // expanded text has no line limit.
        ViewUtils.setSelected(isExpand, imageView);
        view.setMaxLines(isExpand ? Integer.MAX_VALUE : 1);
    }

    /**
     * 多选辅助类型
     */
    private DevMultiSelectMap<Integer, Integer> mMultiSelectMapAssist = new DevMultiSelectMap<>();

    @Override
    public int getItemCount() {
        // If the flag is false the count is 0 whatever the list holds; if it is true the count is
        // the list size, or 0 when the list is null.
        return isFold ? mList == null ? 0 : mList.size() : 0;
    }

    /**
     * Only stores the flag. The new row count takes effect the next time the RecyclerView queries
     * the adapter, for example after a notify call.
     */
    public void setFold(boolean fold) {
        this.isFold = fold;
    }

    protected static class ItemViewHolder extends
            RecyclerView.ViewHolder{
        @BindView(R.id.shop_iv)
        NiceImageView mShopIv;
        @BindView(R.id.shopname_tv)
        TextView      mShopnameTv;
        @BindView(R.id.coupon_shop_rl)
        RelativeLayout mCouponShopRl;
        @BindView(R.id.couponamount_tv)
        TextView      mCouponamountTv;
        @BindView(R.id.couponlimit_tv)
        TextView      mCouponlimitTv;
        @BindView(R.id.coupondes_tv)
        TextView      mCoupondesTv;
        @BindView(R.id.couponresource_tv)
        TextView      mCouponresourceTv;
        @BindView(R.id.coupontime_tv)
        TextView      mCoupontimeTv;
        @BindView(R.id.couponuse_tv)
        TextView      mCouponuseTv;
        @BindView(R.id.couponsend_rl)
        RelativeLayout     mCouponsendRl;
        @BindView(R.id.expiration_igview)
        ImageView expiration_igview;
        @BindView(R.id.couponline_iv)
        ImageView     mCouponlineIv;
        @BindView(R.id.composition_tv)
        TextView mCompositionTv;
        @BindView(R.id.expand_iv)
        ImageView mExpandIv;
        @BindView(R.id.composition_rl)
        RelativeLayout mCompositionRl;
        @BindView(R.id.stacking_coupons_tv)
        RoundTextView stacking_coupons_tv;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One dialog shared by all rows; it stays null until the first share tap.
     */
    private ShareDialog        mShareDialog;
}
