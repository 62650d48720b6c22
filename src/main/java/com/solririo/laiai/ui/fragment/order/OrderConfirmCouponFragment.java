/*
 * Shows a list of coupon rows for an order, lets the user pick some, and hands the picked ids to a
 * listener. A caller builds the fragment with getOrderConfirmCouponFragment, may preload picks and
 * limits with setSelectCouponIds or setSelectFreightCouponIds, and registers OnCouponItemClick.
 * initView binds the views and builds CouponItemAdapter over listCoupons. Row clicks pass through
 * the couponType rules before toggling multiSelectMapAssist. The adapter reads that map on every
 * redraw to style the check marks, and the confirm button sends its keys to the listener.
 */
package com.solririo.laiai.ui.fragment.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.base.BaseFragment;
import com.solririo.laiai.model.bean.CouponBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.DevUtils;
import dev.base.multiselect.DevMultiSelectMap;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ScreenUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.quick.QuickHelper;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择优惠券  (适用于订单页面选择优惠券)
 */
public class OrderConfirmCouponFragment extends BaseFragment {

    // --------------- View ---------------
    @BindView(R.id.vid_focc_empty_data)
    TextView vid_focc_empty_data;
    @BindView(R.id.vid_focc_recycler)
    RecyclerView vid_focc_recycler;
    @BindView(R.id.vid_focc_confirm_tv)
    TextView vid_focc_confirm_tv;
    // --------------- 常量、变量 ---------------
    private OnCouponItemClick onCouponItemClick;
    /**
     * Cap on how many type 12 coupons may be picked together under couponType 0. Only
     * setSelectCouponIds writes it, and until then it stays 0, so a second type 12 pick is
     * refused.
     */
    int couponNumber;
    /**
     * Limit that the summed discounts of already picked freight coupons must stay below before
     * another may be added. Only setSelectFreightCouponIds writes it.
     */
    double totalFreight;
    int type = 0; // 0 为选择模式，1 为浏览模式
    int couponType = 0; // 0 为优惠券，1为运费券
    /** 当前列表 */
    List<? extends AbstractBean> listCoupons = new ArrayList<>();
    /** 多选映射辅助类 */
    DevMultiSelectMap<Integer, AbstractBean> multiSelectMapAssist = new DevMultiSelectMap<>();

    // ==========
    // = 重写方法 =
    // ==========

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_order_confirm_coupon;
    }

    /**
     * 获取优惠券选择 Fragment
     *
     * @param type       0 为选择模式，1 为浏览模式
     * @param couponType 0 为优惠券，1为运费券
     * @param listCoupons 优惠券列表
     * @return 优惠券选择 Fragment
     */
    public static OrderConfirmCouponFragment getOrderConfirmCouponFragment(
            int type, int couponType, List<? extends AbstractBean> listCoupons)
    {
        // Fields are set directly on the new instance. A null list keeps the empty default, so the
        // adapter is never given null.
        OrderConfirmCouponFragment fragment = new OrderConfirmCouponFragment();
        fragment.type = type;
        fragment.couponType = couponType;
        if (listCoupons != null) {
            fragment.listCoupons = listCoupons;
        }

        return fragment;
    }

    @Override
    public void initView() {
        // Must run first, because every view field used below is null until ButterKnife fills it
        // from mRoot.
        ButterKnife.bind(this, mRoot);
        // 检查当前是否存在优惠券
        ViewUtils.reverseVisibilitys(CollectionUtils.isNotEmpty(listCoupons), vid_focc_recycler, vid_focc_empty_data);
        // 设置浏览模式下的按钮显示隐藏
        ViewUtils.setVisibility(type == 0, vid_focc_confirm_tv);
        // 创建优惠券适配器
        CouponItemAdapter adapter = new CouponItemAdapter(listCoupons);
        // 配置 RecyclerView
        vid_focc_recycler.setLayoutManager(new LinearLayoutManager(DevUtils.getContext()));
        // 添加适配器
        vid_focc_recycler.setAdapter(adapter);

        // 设置点击监听
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            // Each early return leaves the selection unchanged and skips the redraw. Otherwise the
            // tapped row is toggled (except for an unknown couponType) and all rows are redrawn so
            // the adapter can restyle them.
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AbstractBean bean = CollectionUtils.get(listCoupons, position);
                if (bean != null) {
                    // 是否已选中
                    boolean isSelect = multiSelectMapAssist.isSelectKey(bean.getIdToAbs());
                    // getObject must return a CouponBean, or this cast fails.
                    CouponBean couponBean = (CouponBean) bean.getObject();
                    boolean canSelect = true;
                    boolean isExchange = couponBean.type == 12; // 兑换券
                    switch (couponType) {
                        case 0: // 普通优惠券
                            // 未选中
                            if (!isSelect && multiSelectMapAssist.isSelect()) {
                                int selectSize = multiSelectMapAssist.getSelectSize();
                                // With two or more picks, only further type 12 coupons are
                                // accepted, up to couponNumber. For example, couponNumber 3 with
                                // two picks lets a third in and then refuses a fourth silently.
                                if (selectSize > 1) {
                                    if (!isExchange) {
                                        // 多选情况下，兑换券 与 普通优惠券不能共存
                                        ToastUtils.showShort("兑换券与普通优惠券不能共用");
                                        return;
                                    } else if (selectSize >= couponNumber){
                                        return;
                                    }
                                } else {
                                    // 获取第一个选中的对象
                                    AbstractBean firstSelected = CollectionUtils.get(multiSelectMapAssist.getSelectValues(), 0);
                                    if (firstSelected != null) {
                                        CouponBean firstCoupon = (CouponBean) firstSelected.getObject();
                                        // 兑换券 与 普通优惠券不能共存
                                        if (firstCoupon.type == 12 || couponBean.type == 12) {
                                            if (firstCoupon.type != 12 && isExchange) {
                                                ToastUtils.showShort("兑换券与普通优惠券不能共用");
                                                return;
                                            } else if (firstCoupon.type == 12 && !isExchange) {
                                                ToastUtils.showShort("兑换券与普通优惠券不能共用");
                                                return;
                                            } else if (selectSize >= couponNumber) {
                                                return;
                                            }
                                        } else {
                                            // 都不是兑换券，初始化选中
                                            multiSelectMapAssist.clearSelects();
                                        }
                                    }
                                }
                            }
                            break;
                        case 1: // 运费券
                            // Freight coupons toggle inside this case, so canSelect is cleared to
                            // stop a second toggle below from undoing it.
                            canSelect = false;
                            if (!isSelect) {
                                List<AbstractBean> list = multiSelectMapAssist.getSelectValues();
                                if (list.size() != 0) {
                                    // Sums only the discounts already picked, not the tapped one.
                                    // With totalFreight 10, existing picks of 6 still let another
                                    // in, but picks of 6 and 5 (total 11) are refused. Deselecting
                                    // is never limited.
                                    double total = 0;
                                    for (AbstractBean item : list) {
                                        if (item != null) {
                                            total = total + item.getDiscountMoneyToAbs();
                                        }
                                    }
                                    if (total >= totalFreight) {
                                        ToastUtils.showShort("运费券金额已超出订单运费金额");
                                        return;
                                    }
                                }
                            }
                            multiSelectMapAssist.toggle(bean.getIdToAbs(), bean);
                            break;
                        default:
                            canSelect = false;
                            break;
                    }

                    if (canSelect) {
                        // 处理是否选中
                        multiSelectMapAssist.toggle(bean.getIdToAbs(), bean);
                    }

                    try {
                        // Redraws every row because one pick can change how other rows are styled.
                        // Any exception from the refresh is printed and goes no further.
                        vid_focc_recycler.getAdapter().notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    @OnClick({R.id.vid_focc_confirm_tv})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.vid_focc_confirm_tv: // 按钮
                if (isCorrectData()) {
                    if (onCouponItemClick != null) {
                        try {
                            // Sends the keys of all current picks, which are the getIdToAbs
                            // values. An exception from the listener is swallowed so it does not
                            // leave onClick.
                            onCouponItemClick.onCouponClick(multiSelectMapAssist.getSelectKeys());
                        } catch (Exception ignored) {
                        }
                    }
                }
                break;
        }
    }

    // ==========
    // = 数据方法 =
    // ==========

    /**
     * 检查数据是否正确
     */
    public boolean isCorrectData() {
        // Always returns true, so a press reaches the listener whenever one is set.
        return true;
    }

    // ==========
    // = 公开方法 =
    // ==========

    /**
     * 设置条目点击监听
     *
     * @param l 条目点击监听
     */
    public OrderConfirmCouponFragment setOnCouponItemClick(final OnCouponItemClick l) {
        this.onCouponItemClick = l;
        return this;
    }

    /**
     * 初始化选中
     *
     * @param list 选中的id
     * @param couponNumber 优惠券的数量
     */
    public void setSelectCouponIds(List<Integer> list, int couponNumber) {
        // Replaces earlier picks with the ids in list that match a row in listCoupons. Ids with no
        // matching row are skipped, and a repeated id selects the same key once. Each id is
        // unboxed for the == test, so list must not hold null.
        this.couponNumber = couponNumber;
        multiSelectMapAssist.clearSelects();
        for (int i = 0, len = CollectionUtils.length(list); i < len; i++) {
            for (AbstractBean item : listCoupons) {
                if (item != null && item.getIdToAbs() == list.get(i)) {
                    multiSelectMapAssist.select(item.getIdToAbs(), item);
                }
            }
        }
        // 通知
        if (vid_focc_recycler != null && vid_focc_recycler.getAdapter() != null) {
            // Before initView there is no adapter yet. The picks still sit in the map and are
            // drawn once the adapter is built.
            vid_focc_recycler.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 初始化选中
     *
     * @param list 选中的id
     * @param totalFreight 订单的总运费
     */
    public void setSelectFreightCouponIds(List<Integer> list, double totalFreight) {
        // Same matching as setSelectCouponIds, but it stores the freight limit used by couponType
        // 1 clicks and leaves couponNumber as it was.
        this.totalFreight = totalFreight;
        multiSelectMapAssist.clearSelects();
        for (int i = 0, len = CollectionUtils.length(list); i < len; i++) {
            for (AbstractBean item : listCoupons) {
                if (item != null && item.getIdToAbs() == list.get(i)) {
                    multiSelectMapAssist.select(item.getIdToAbs(), item);
                }
            }
        }
        // 通知
        if (vid_focc_recycler != null && vid_focc_recycler.getAdapter() != null) {
            vid_focc_recycler.getAdapter().notifyDataSetChanged();
        }
    }

    // ==========
    // = 接口定义 =
    // ==========

    /**
     * 优惠券确认选择回调
     */
    public interface OnCouponItemClick {
        void onCouponClick(List<Integer> list);
    }

    // ===================
    // = Adapter 优惠券适配器 =
    // ===================

    /**
     * Adapter 优惠券适配器
     * @param <T> 优惠券数据类型
     */
    private class CouponItemAdapter<T extends AbstractBean> extends BaseQuickAdapter<T, BaseViewHolder> {

        /**
         * Separate from the outer selection map. Keys are adapter positions marking rows whose
         * activity text is expanded, so the expand state follows the position, not the coupon.
         */
        private DevMultiSelectMap<Integer, Integer> mMultiSelectMapAssist = new DevMultiSelectMap<>();

        /**
         * Uses the fragment's own list, so adapter positions match listCoupons indexes, which the
         * click handler relies on.
         */
        public CouponItemAdapter(List<T> couponItems) {
            super(R.layout.item_order_confirm_coupon, couponItems);
        }

        @Override
        protected void convert(final BaseViewHolder holder, final T item) {
            final CouponBean bean = (CouponBean) item.getObject();
            // 获取下标
            final int position = holder.getAdapterPosition();
            ImageView vid_iocc_expand_switch_igview = holder.getView(R.id.vid_iocc_expand_switch_igview);
            TextView vid_iocc_join_desc_tv = holder.getView(R.id.vid_iocc_join_desc_tv);
            // In browse mode the select and expiry icons stay hidden, and the text views are put
            // in the selected state instead.
            boolean selectable = type == 0;

            // 是否可以叠加
            boolean isStacking = bean.isStackingCoupons();
            // 是否是兑换券
            boolean isExchange = bean.type == 12;
            // 批量更新视图
            ViewHelper.get()
                    .setVisibilitys(
                            CollectionUtils.isLength(listCoupons, position - 1),
                            holder.getView(R.id.vid_iocc_line)
                    )
                    .setVisibilitys(
                            // 选择模式下才显示
                            selectable,
                            holder.getView(R.id.vid_iocc_select_igview)
                    )
                    .setVisibilitys(
                            // 选择模式 且过期
                            selectable && item.isExpireToAbs(),
                            holder.getView(R.id.vid_iocc_expiration_igview)
                    )
                    .setSelected(
                            !selectable,
                            holder.getView(R.id.vid_iocc_shop_name_tv),
                            holder.getView(R.id.vid_iocc_price_tv),
                            holder.getView(R.id.vid_iocc_title_tv),
                            holder.getView(R.id.vid_iocc_desc_tv),
                            holder.getView(R.id.vid_iocc_date_tv),
                            holder.getView(R.id.vid_iocc_date_tv1)
                    )
                    .setBackgroundResource(
                            isStacking ? R.drawable.bg_white_raduis10_top : R.drawable.bg_white_raduis10,
                            holder.getView(R.id.vid_iocc_info_linear)
                    )
                    // 设置文本
                    .setText(
                            // 构建优惠券的优惠
                            ProjectUtils.couponDiscount(bean, 36),
                            holder.getView(R.id.vid_iocc_price_tv)
                    )
                    .setText(
                            item.getThresholdDescToAbs(),
                            holder.getView(R.id.vid_iocc_title_tv)
                    )
                    .setText(
                            item.getCouponDescToAbs(),
                            holder.getView(R.id.vid_iocc_desc_tv)
                    )
                    .setText(
                            item.getDateToAbs(),
                            holder.getView(R.id.vid_iocc_date_tv),
                            holder.getView(R.id.vid_iocc_date_tv1)
                    );
            // 构建优惠券的 是否店铺券 分别设置
            if (ViewUtils.setVisibility(item.isShopCouponToAbs(), holder.getView(R.id.vid_iocc_shop_rela))) {
                TextViewUtils.setText((TextView) holder.getView(R.id.vid_iocc_shop_name_tv), StringUtils.checkValue(item.getShopNameToAbs()) + "专享");
                GlideUtils.displayRadius(
                        mContext, item.getLogoUrlToAbs(),
                        (ImageView) holder.getView(R.id.vid_iocc_shop_logo_igview),
                        ProjectUtils.getRadius(8), R.mipmap.avatar_big
                );
            }

            // 选择模式
            if (type == 0) {
                // The check icon is restyled from the outer selection map on every bind, which
                // keeps it in step after notifyDataSetChanged.
                boolean isSelect = multiSelectMapAssist.isSelectKey(item.getIdToAbs());
                switch (couponType) {
                    case 0: // 普通优惠券
                        // From here isExchange is reused to mean that the row fits the current
                        // picks. With no picks every row fits. With more than one pick it keeps
                        // its raw value, so only type 12 rows fit.
                        if (multiSelectMapAssist.isSelect()) {
                            if (multiSelectMapAssist.getSelectSize() <= 1) {
                                AbstractBean firstSelected = CollectionUtils.get(multiSelectMapAssist.getSelectValues(), 0);
                                if (firstSelected != null) {
                                    CouponBean firstCoupon = (CouponBean) firstSelected.getObject();
                                    // 与已选中券类型一致时才可选
                                    if (firstCoupon.type != 12) {
                                        // A single non-type-12 pick inverts the flag, so regular
                                        // rows fit and type 12 rows do not. A single type 12 pick
                                        // leaves the flag as it is.
                                        isExchange = !isExchange;
                                    }
                                } else {
                                    isExchange = true;
                                }
                            }
                        } else {
                            isExchange = true;
                        }
                        // Rows that do not fit are never drawn as checked, and they get the oval
                        // background instead of the checkbox selector.
                        isSelect = isExchange ? isSelect : false;
                        if (isExchange) {
                            QuickHelper.get(holder.getView(R.id.vid_iocc_select_igview))
                                    .setBackgroundResource(R.drawable.checkbox_selector)
                                    .setSelected(isSelect);
                        } else {
                            QuickHelper.get(holder.getView(R.id.vid_iocc_select_igview))
                                    .setBackgroundResource(R.drawable.payment_oval);
                        }
                        break;
                    case 1: // 运费券
                        QuickHelper.get(holder.getView(R.id.vid_iocc_select_igview))
                                .setEnabled(true)
                                .setSelected(isSelect);
                        break;
                }
            }
            // 是否显示 可叠加标签
            boolean isExpire= ViewUtils.isVisibility(holder.getView(R.id.vid_iocc_expiration_igview));
            // Reads the expiry icon visibility set earlier in this bind, so this line must stay
            // after the batch update. In select mode the stacking tag is therefore hidden for
            // expired rows.
            ViewUtils.setVisibility(isStacking && !isExpire, holder.getView(R.id.vid_iocc_stacking_coupons_tv));

            // 加入活动
            String joinDesc = bean.getExpansionCopywriting();
            // The activity row shows only for non-empty text. Its expand state is restored from
            // the position map because rows are recycled.
            if (ViewUtils.setVisibility(StringUtils.isNotEmpty(joinDesc), holder.getView(R.id.vid_iocc_bottom_linear))) {
                TextViewUtils.setText(vid_iocc_join_desc_tv, joinDesc);

                // 设置是否展示
                expandOperate(vid_iocc_join_desc_tv, vid_iocc_expand_switch_igview, mMultiSelectMapAssist.isSelectKey(position));
                // The switch appears only when the one-line text is wider than this value. For
                // example, a 1080 px screen with the dimension at 144 px leaves 936 px.
                int expandWidth = ScreenUtils.getScreenWidth() - (int) ResourceUtils.getDimension(R.dimen.x144);
                ViewUtils.setVisibility((TextViewUtils.getTextWidth(vid_iocc_join_desc_tv)) > expandWidth,
                        vid_iocc_expand_switch_igview);
                // 设置展开或收起点击事件
                ViewHelper.get().setOnClick(new View.OnClickListener() {
                    // Flips this row's key and applies the new state at once without a redraw. The
                    // position used is the one captured when the row was bound.
                    @Override
                    public void onClick(View v) {
                        // 是否展开操作
                        mMultiSelectMapAssist.toggle(position, position);
                        expandOperate(vid_iocc_join_desc_tv, vid_iocc_expand_switch_igview, mMultiSelectMapAssist.isSelectKey(position));
                    }
                }, holder.getView(R.id.vid_iocc_join_frame));
            }
        }

        /**
         * 展开按钮操作
         * @param isExpand  是否展开
         */
        private void expandOperate(TextView textView, ImageView switchView, boolean isExpand) {
            // Expanded shows every line and marks the switch selected; collapsed limits the text
            // to one line.
            ViewUtils.setSelected(isExpand, switchView);
            textView.setMaxLines(isExpand ? Integer.MAX_VALUE : 1);
        }
    }

    /**
     * Row contract for the adapter and the selection rules. getIdToAbs is the selection key, so it
     * should be unique in the list. getDiscountMoneyToAbs feeds the freight total, and getObject
     * must return a CouponBean because both the click handler and convert cast it.
     */
    public interface AbstractBean {

        int getIdToAbs();

        double getDiscountMoneyToAbs();

        String getJoinActivityDescToAbs();

        String getShopNameToAbs();

        String getCouponDescToAbs();

        String getThresholdDescToAbs();

        String getDateToAbs();

        boolean isExpireToAbs();

        boolean isShopCouponToAbs();

        String getLogoUrlToAbs();

        Object getObject();
    }
}
