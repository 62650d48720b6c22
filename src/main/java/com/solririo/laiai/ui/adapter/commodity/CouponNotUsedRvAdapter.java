/*
 * Binds each unused coupon to a card showing its amount, date, limit label, description, source,
 * share and use buttons, shop-exclusive badge, stacking tag, an expandable composition text and a
 * foldable nested list of merged coupons. Two DevMultiSelectMap instances keyed by adapter
 * position remember which composition texts and which merged groups are expanded, so a recycled
 * row is restored to the right state on rebind. Click handlers read the position at click time,
 * toggle the matching map, then reapply the view state through expandOperate or foldOperate. One
 * ShareDialog is created lazily on the first share tap and reused for every row.
 */
package com.solririo.laiai.ui.adapter.commodity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.databinding.AdapterCouponNotusedRvBinding;
import com.solririo.laiai.model.bean.BannerListInfo;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.ui.adapter.coupon.CouponNotUsedAdapter;
import com.solririo.laiai.ui.dialog.OperateDialog;
import com.solririo.laiai.ui.dialog.ShareDialog;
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
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

import ys.core.base.BaseViewHolder;
import ys.core.project.utils.ProjectObjectUtils;

public class CouponNotUsedRvAdapter
        extends RecyclerView.Adapter<BaseViewHolder<AdapterCouponNotusedRvBinding>> {

    /**
     * Keys and values are both the adapter position, so a row counts as expanded exactly while its
     * position is selected here.
     */
    private DevMultiSelectMap<Integer, Integer> mMultiSelectMapAssist = new DevMultiSelectMap<>(); // 展开辅助类
    /**
     * Same position keying as above, but tracks which rows have their merged-coupon list opened.
     */
    private DevMultiSelectMap<Integer, Integer> mMultiFoldMapAssist   = new DevMultiSelectMap<>(); // 折叠辅助类
    private Activity                            mActivity;
    /**
     * The list is held by reference, so outside changes to it must be followed by a notify call
     * before the row count and bindings agree.
     */
    private List<CouponBean>                    mList;
    private ShareDialog mShareDialog;

    public CouponNotUsedRvAdapter(Activity activity, List<CouponBean> list) {
        this.mActivity = activity;
        this.mList = list;
    }

    @Override
    public BaseViewHolder<AdapterCouponNotusedRvBinding> onCreateViewHolder(ViewGroup parent,
                                                                            int viewType) {
        return new BaseViewHolder<>(AdapterCouponNotusedRvBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(BaseViewHolder<AdapterCouponNotusedRvBinding> holder, int position) {
        CouponBean bean = mList.get(position);
        holder.binding.couponamountTv.setText(ProjectUtils.couponDiscount(bean, 36));
        holder.binding.coupontimeTv.setText(bean.dateStr);
        // Expiration icon visibility must be set here before the stacking check below, which reads
        // it back from the view.
        if (bean.isExpire == 1) {
            // 优惠券即将过期
            holder.binding.expirationIgview.setVisibility(View.VISIBLE);
        } else {
            holder.binding.expirationIgview.setVisibility(View.GONE);
        }
        // Types 9 and 12 get a fixed label; every other type shows the coupon's own threshold
        // text.
        if (bean.type == 9) {
            holder.binding.couponlimitTv.setText("运费券");
        } else if (bean.type == 12) {
            holder.binding.couponlimitTv.setText("全额抵扣");
        } else {
            holder.binding.couponlimitTv.setText(bean.thresholdDesc);
        }
        holder.binding.coupondesTv.setText(bean.couponDesc);
        holder.binding.couponresourceTv.setText("来源:" + bean.source);

        if (bean.shareFlag == 1) {// 优惠券是否可分享(1:可以分享)
            holder.binding.couponsendRl.setVisibility(View.VISIBLE);
        } else {
            holder.binding.couponsendRl.setVisibility(View.GONE);
        }
        holder.binding.couponsendRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blacklisted users only get a toast; the share dialog is never created or filled
                // for them.
                if (bean.isBlackListUser == 1) {
                    ToastUtils.showShort("您的账户资金异常，详情请咨询客服");
                    return;
                }
                if (mShareDialog == null) {
                    mShareDialog = new ShareDialog(mActivity, 3);
                }
                // A shopkeeper shares under their own shop id; everyone else falls back to the
                // fixed id written here.
                long shopId = ProjectObjectUtils.isShopkeeper() ? ProjectObjectUtils.getShopId() : 1095959L;
                mShareDialog.setCouponMinApp(bean.shareTitle, bean.shareDesc, bean.couponCode, bean.sharePicture, shopId);
            }
        });
        holder.binding.couponuseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A coupon bound to a shop other than the current one (shopId 0 means not bound)
                // cannot be used in place, so a confirm dialog offers the mini-app path instead
                // and the method returns before any in-app navigation.
                if (bean.shopId != 0 && bean.shopId != ProjectObjectUtils.getShopId()) {
                    new OperateDialog(mActivity, new OperateDialog.ButtonOnClick() {
                        @Override
                        public void onRight(OperateDialog dialog) {
                            dialog.dismiss();
                            try {
                                ShareUtils.openMinApp(ShareUtils.getMinAppPath(bean));
                            } catch (Exception e) {
                            }
                        }
                    }).setContent("前往优市小程序,去店铺使用优惠券?").show();
                    return;
                }
                // targetType 0 opens the coupon's commodity list by configId; any other target is
                // wrapped in a BannerListInfo and routed the same way a banner tap would be.
                if (bean.targetType == 0) {
                    SkipUtil.skipToCouponCommodityActivity(mActivity, bean.configId, null);
                } else {
                    BannerListInfo bannerListInfo = new BannerListInfo();
                    bannerListInfo.setActivityType(bean.activityType);
                    bannerListInfo.setTargetType(bean.targetType);
                    bannerListInfo.setTargetSource(bean.targetSource);
                    SkipUtil.skipToSplashBannerOperate(mActivity, bannerListInfo, null);
                }
            }
        });
        // 判断专享
        if (bean.shopId == 0) {
            // 通用优惠券
            holder.binding.couponShop.couponShopRl.setVisibility(View.GONE);
        } else if (bean.shopId == ProjectObjectUtils.getShopId()) {
            // 本店优惠券
            holder.binding.couponShop.couponShopRl.setVisibility(View.VISIBLE);
            ProjectUtils.loadHead(DevUtils.getContext(), bean.logoUrl, holder.binding.couponShop.shopIv, R.drawable.avatar_rectangle);
            holder.binding.couponShop.shopnameTv.setText(bean.shopName + "专享");
        } else {
            // 店铺优惠券
            holder.binding.couponShop.couponShopRl.setVisibility(View.VISIBLE);
            ProjectUtils.loadHead(DevUtils.getContext(), bean.logoUrl, holder.binding.couponShop.shopIv, R.drawable.avatar_rectangle);
            holder.binding.couponShop.shopnameTv.setText(bean.shopName + "专享");
        }
        // The stacking tag shows only for stacking coupons whose expiration icon is hidden, so an
        // expiring coupon never shows both.
        boolean isVisibility = ViewUtils.isVisibility(holder.binding.expirationIgview);
        boolean isStackingCoupons = bean.isStackingCoupons() && !isVisibility;
        ViewUtils.setVisibility(isStackingCoupons, holder.binding.stackingCouponsTv);
        // 优惠券组成文案
        String compositionCopyWriting = bean.getExpansionCopywriting();
        // setVisibility returns the visibility it applied, so the composition block is only filled
        // and wired when the text is non-empty.
        boolean isVisibilityComposition = ViewUtils.setVisibility(StringUtils.isNotEmpty(compositionCopyWriting), holder.binding.couponComposition.compositionRl);
        if (isVisibilityComposition) {
            TextViewUtils.setText(holder.binding.couponComposition.compositionTv, compositionCopyWriting);
            // 展开收起操作初始化
            expandOperate(holder.binding.couponComposition.compositionTv, holder.binding.couponComposition.expandIv, mMultiSelectMapAssist.isSelectKey(position));
            // 优惠券组成文字宽度
            int textMaxWidth = ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x144);
            // 文字超出宽度才显示展开按钮
            ViewUtils.setVisibility(TextViewUtils.getTextWidth(holder.binding.couponComposition.compositionTv) > textMaxWidth, holder.binding.couponComposition.expandIv);

            ViewHelper.get().setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // toggle flips the selection for the row's current binding position, so
                    // isSelectKey on the next line already reports the new state.
                    mMultiSelectMapAssist.toggle(holder.getBindingAdapterPosition(), holder.getBindingAdapterPosition());
                    expandOperate(holder.binding.couponComposition.compositionTv, holder.binding.couponComposition.expandIv, mMultiSelectMapAssist.isSelectKey(holder.getBindingAdapterPosition()));
                }
            }, holder.binding.couponComposition.compositionTv);
        }

        // 判断合并券是否有数据
        if (CollectionUtils.isNotEmpty(bean.groupDetail)) {
            // vidAmountTv is left out here because foldOperate decides its visibility from the
            // fold state.
            ViewUtils.setVisibilitys(true, holder.binding.vidAcnrRv, holder.binding.vidFoldBgIv, holder.binding.vidFoldRl);
            holder.binding.vidAcnrRv.setLayoutManager(new LinearLayoutManager(mActivity));
            // A new inner adapter is built on every bind, so the fold state is pushed into it
            // again from mMultiFoldMapAssist on the next line.
            CouponNotUsedAdapter adapter = new CouponNotUsedAdapter(mActivity, bean.groupDetail);
            holder.binding.vidAcnrRv.setAdapter(adapter);
            // The badge shows the group size plus one; e.g. two entries in groupDetail give "x3".
            holder.binding.vidAmountTv.setText(StringUtils.getFormatString("x%s", bean.groupDetail.size() + 1));
            foldOperate(holder.binding.vidAmountTv, holder.binding.vidFoldBgIv, holder.binding.vidFoldTv, holder.binding.vidFoldIv, mMultiFoldMapAssist.isSelectKey(holder.getBindingAdapterPosition()), adapter);
            ViewHelper.get().setOnClick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMultiFoldMapAssist.toggle(holder.getBindingAdapterPosition(), holder.getBindingAdapterPosition());
                    foldOperate(holder.binding.vidAmountTv, holder.binding.vidFoldBgIv, holder.binding.vidFoldTv, holder.binding.vidFoldIv, mMultiFoldMapAssist.isSelectKey(holder.getBindingAdapterPosition()), adapter);
                }
            }, holder.binding.vidFoldRl);
        } else {
            // Rows without merged coupons hide the nested list, fold controls and the count badge
            // together, so a recycled row never keeps them.
            ViewUtils.setVisibilitys(false, holder.binding.vidAcnrRv, holder.binding.vidFoldBgIv, holder.binding.vidFoldRl, holder.binding.vidAmountTv);
        }
    }

    /**
     * 合并优惠券文字展开收起的文字变化操作
     */
    private void foldOperate(TextView vidAmountTv, ImageView vidFoldBgIv, TextView vidFoldTv, ImageView vidFoldIv, boolean isExpand, CouponNotUsedAdapter adapter) {
        // Expanded shows the inner list; collapsed hides the count badge and background only when
        // expanded, shows them otherwise, and swaps the label and icon state to match, then
        // refreshes the whole inner adapter so it redraws in the new fold mode.
        ViewUtils.setVisibilitys(!isExpand, vidAmountTv);
        vidFoldTv.setText(isExpand ? "点击收起" : "点击查看");
        ViewUtils.setSelected(isExpand, vidFoldIv);
        ViewUtils.setVisibility(!isExpand, vidFoldBgIv);
        adapter.setFold(isExpand);
        adapter.notifyDataSetChanged();
    }

    /**
     * 展开收起的文字变化
     */
    private void expandOperate(TextView tv, ImageView expandIv, boolean isExpand) {
        // Collapsed text is clamped to one line; expanded removes the limit, and the icon's
        // selected state mirrors the mode.
        ViewUtils.setSelected(isExpand, expandIv);
        tv.setMaxLines(isExpand ? Integer.MAX_VALUE : 1);
    }

    @Override
    public int getItemCount() {
        // Row count comes straight from the shared list with no grouping or filtering.
        return mList.size();
    }
}
