/*
 * Shows a list of task detail entries in a RecyclerView, with the row layout chosen once by the
 * type given to the constructor: 1 sales amount, 2 sales volume, 4 customers, 5 invites, 6 group
 * sales. onCreateViewHolder inflates that layout into its matching holder, whose constructor binds
 * the views through ButterKnife. onBindViewHolder then routes each holder by its class to one fill
 * method, which reads the entry at that position. Rows that open another screen get a click
 * listener that passes order or shop identifiers to SkipUtil.
 */
package com.solririo.laiai.ui.activity.task.deprecat.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.ui.activity.task.deprecat.bean.DeprecatTaskDetailListBean;
import com.solririo.laiai.utils.ProjectUtils;
import com.solririo.laiai.utils.SkipUtil;

import dev.utils.app.ResourceUtils;
import dev.utils.app.TextViewUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.HtmlUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * Adapter : 弃用版本 - 任务详情列表
 */
public class DeprecatTaskDetailListAdapter extends RecyclerView.Adapter {

    /**
     * Created once from the constructor's context and reused for every row inflation.
     */
    private final LayoutInflater mInflater;
    /**
     * Used to open screens on tap. Types 1 and 2, and type 5 rows without sub-orders, cast it to
     * Activity, so callers using those types must pass an Activity.
     */
    private Context mContext;
    /**
     * Fixed for the adapter's life, so every row shares one layout and one holder class, and
     * viewType is never consulted.
     */
    private int mType;
    /**
     * Held by reference, so changes the caller makes to this list show up once the adapter is
     * notified. It must not be null, because getItemCount calls size on it.
     */
    private List<DeprecatTaskDetailListBean.ListBean> mList;

    public DeprecatTaskDetailListAdapter(Context context, int type, List<DeprecatTaskDetailListBean.ListBean> list) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mType = type;
        mList = list;
    }

    /**
     * Chooses the row layout from mType rather than viewType, so showing a different type requires
     * a new adapter.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mType == 1) { // 销售额弹出层
            // Inflating with parent and false gives the row its layout parameters from the
            // RecyclerView without attaching it; RecyclerView attaches the row itself.
            @SuppressLint("InflateParams") View inflate = mInflater.inflate(R.layout.deprecat_item_taskdetail_salemoney, parent, false);
            return new SaleMoneyViewHolder(inflate);
        } else if (mType == 2) { // 销量弹出层
            @SuppressLint("InflateParams") View inflate = mInflater.inflate(R.layout.deprecat_item_taskdetail_saleamount, parent, false);
            return new SaleAmountViewHolder(inflate);
        } else if (mType == 4) { // 我的客户弹出层
            @SuppressLint("InflateParams") View inflate = mInflater.inflate(R.layout.deprecat_item_taskdetail_mycustomer, parent, false);
            return new MyCustomerViewHolder(inflate);
        } else if (mType == 5) { // 邀请任务弹出层
            @SuppressLint("InflateParams") View inflate = mInflater.inflate(R.layout.deprecat_item_taskdetail_invite, parent, false);
            return new InviteViewHolder(inflate);
        }else if (mType == 6){ // 团销额弹出层
            @SuppressLint("InflateParams") View inflate = mInflater.inflate(R.layout.deprecat_item_taskdetail_group_sales, parent, false);
            return new GroupSalesViewHolder(inflate);
        }

        return null;
    }

    /**
     * Dispatches by holder class. Because one adapter only ever creates one holder class, the same
     * branch runs for every row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SaleMoneyViewHolder) {
            operateSaleMoneyViewHolder(holder, position);
        } else if (holder instanceof SaleAmountViewHolder) {
            operateSaleAmountViewHolder(holder, position);
        } else if (holder instanceof MyCustomerViewHolder) {
            operateMyCustomerViewHolder(holder, position);
        } else if (holder instanceof InviteViewHolder) {
            operateInviteViewHolder(holder, position);
        } else if (holder instanceof GroupSalesViewHolder){
            operateGroupSaleViewHolder(holder,position);
        }
    }

    /**
     * Fills an invite row. The title and content pass through ProjectUtils.getFlOperateStr with 19
     * and 15 and the suffix "..."; creation time and phone are set as given; then come the status
     * and the tap target.
     */
    private void operateInviteViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InviteViewHolder inviteViewHolder = (InviteViewHolder) holder;
        // position comes from RecyclerView and lies in 0 to getItemCount() minus 1, so get stays
        // in range while the list is unchanged.
        final DeprecatTaskDetailListBean.ListBean bean = mList.get(position);

        String orderTxt = ProjectUtils.getFlOperateStr(bean.getTitle(), 19, "...");
        inviteViewHolder.mOrderTv.setText(orderTxt);

        inviteViewHolder.mTimeTv.setText(bean.getCreateTime());

        String nameTxt = ProjectUtils.getFlOperateStr(bean.getContent(), 15, "...");
        inviteViewHolder.mNameTv.setText(nameTxt);

        inviteViewHolder.mPhoneTv.setText(bean.getPhoneMobile());

        // Any non-zero isFinished counts as finished here, and only then does isSuccess choose
        // success or failure. For example, isFinished 1 with isSuccess 0 shows 已完结-失败 in
        // color_333333.
        if (bean.getIsFinished() == 0) {
            inviteViewHolder.mStatusTv.setText("未完结");
            // Text and color are set in every branch, so a recycled holder never keeps the
            // previous row's red success color.
            inviteViewHolder.mStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        } else {
            if (bean.getIsSuccess() == 1) {
                inviteViewHolder.mStatusTv.setText("已完结-成功");
                inviteViewHolder.mStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
            } else {
                inviteViewHolder.mStatusTv.setText("已完结-失败");
                inviteViewHolder.mStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
            }
        }

        // Each bind replaces the previous listener. The new one captures this row's bean, so a tap
        // acts on the entry now shown, not the holder's earlier one.
        inviteViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no sub-orders, the single order opens by its numeric id, turned into a
                // string by adding an empty string. Otherwise the whole sub-order list opens with
                // the parent order code. The Activity cast is reached only in the first case.
                if (CollectionUtils.isEmpty(bean.getSubOrderList())) {
                    SkipUtil.skipToOrderDetailsActivity((Activity) mContext, bean.getOrderId() + "");
                } else {
                    SkipUtil.skipToInviteTaskOrderList(mContext, bean.getSubOrderList(), bean.getParentOrderCode());
                }
            }
        });
    }

    /**
     * Fills a customer row with title, time and content as given, with no length limit. It sets
     * the same finished and success status as invite rows, and on tap opens the shop identified by
     * subShopId without casting mContext.
     */
    private void operateMyCustomerViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyCustomerViewHolder myCustomerViewHolder = (MyCustomerViewHolder) holder;
        final DeprecatTaskDetailListBean.ListBean bean = mList.get(position);
        myCustomerViewHolder.mNameTv.setText(bean.getTitle());//昵称
        myCustomerViewHolder.mTimeTv.setText(bean.getCreateTime());//创建时间
        myCustomerViewHolder.mPhoneTv.setText(bean.getContent());//手机

        //是否结束状态，1已完结，0未完结
        if (bean.getIsFinished() == 0) {
            myCustomerViewHolder.mStatusTv.setText("未完结");
            myCustomerViewHolder.mStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
        } else {
            if (bean.getIsSuccess() == 1) {
                myCustomerViewHolder.mStatusTv.setText("已完结-成功");
                myCustomerViewHolder.mStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_ef4c4c));
            } else {
                myCustomerViewHolder.mStatusTv.setText("已完结-失败");
                myCustomerViewHolder.mStatusTv.setTextColor(ResourceUtils.getColor(R.color.color_333333));
            }
        }

        myCustomerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skipToIntentionShopDetailsActivity(mContext, bean.getSubShopId());
            }
        });
    }

    /**
     * Fills a sales volume row. Unlike invite and customer rows, only isFinished equal to 1 counts
     * as finished; any other value, such as 2, shows 未完结.
     */
    private void operateSaleAmountViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SaleAmountViewHolder saleAmountViewHolder = (SaleAmountViewHolder) holder;
        final DeprecatTaskDetailListBean.ListBean bean = mList.get(position);

        String orderTxt = ProjectUtils.getFlOperateStr(bean.getTitle(), 19, "...");
        saleAmountViewHolder.mSaleamountOrderTv.setText(orderTxt);

        saleAmountViewHolder.mSaleamountTimeTv.setText(bean.getCreateTime());

        String nameTxt = ProjectUtils.getFlOperateStr(bean.getContent(), 15, "...");
        saleAmountViewHolder.mSaleamountNameTv.setText(nameTxt);

        saleAmountViewHolder.mSaleamountTotalTv.setText("销量：" + bean.getTaskNumber());

        if (bean.getIsFinished() == 1) {
            saleAmountViewHolder.mStatusTv.setText("已完结");

            saleAmountViewHolder.mSaleamountRealyTv.setVisibility(View.VISIBLE);
            // Adding an empty string makes the argument a String, so the CharSequence overload of
            // setText is used.
            saleAmountViewHolder.mSaleamountRealyAmountTv.setText(bean.getRealTaskNumber() + "");
        } else {
            saleAmountViewHolder.mStatusTv.setText("未完结");

            // Hiding the label and clearing the amount in this branch undoes whatever a recycled
            // finished row left behind.
            saleAmountViewHolder.mSaleamountRealyTv.setVisibility(View.GONE);
            saleAmountViewHolder.mSaleamountRealyAmountTv.setText("");
        }

        saleAmountViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sales rows open the order by orderCode, while invite rows use orderId.
                SkipUtil.skipToOrderDetailsActivityByCode((Activity) mContext, bean.getOrderCode());
            }
        });
    }

    /**
     * Fills a sales amount row. The total reads 销售额：¥ followed by ProjectUtils.formatDouble of
     * saleAmount, and the real amount appears, with its label made visible, only when isFinished
     * is exactly 1.
     */
    private void operateSaleMoneyViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SaleMoneyViewHolder saleMoneyViewHolder = (SaleMoneyViewHolder) holder;
        final DeprecatTaskDetailListBean.ListBean bean = mList.get(position);

        String orderTxt = ProjectUtils.getFlOperateStr(bean.getTitle(), 19, "...");
        saleMoneyViewHolder.mSalemoneyOrderTv.setText(orderTxt);

        saleMoneyViewHolder.mSalemoneyTimeTv.setText(bean.getCreateTime());

        String nameTxt = ProjectUtils.getFlOperateStr(bean.getContent(), 15, "...");
        saleMoneyViewHolder.mSalemoneyNameTv.setText(nameTxt);

        saleMoneyViewHolder.mSalemoneyTotalTv.setText("销售额：¥" + ProjectUtils.formatDouble(bean.getSaleAmount()));

        if (bean.getIsFinished() == 1) {
            saleMoneyViewHolder.mSalemoneyRealyamountTv.setText("¥" + ProjectUtils.formatDouble(bean.getRealSaleAmount()));
            saleMoneyViewHolder.mSalemoneyRealyTv.setVisibility(View.VISIBLE);
            saleMoneyViewHolder.mStatusTv.setText("已完结");
        } else {
            // Both views are reset here, so recycling a finished row onto an unfinished entry
            // leaves no stale amount.
            saleMoneyViewHolder.mSalemoneyRealyTv.setVisibility(View.GONE);
            saleMoneyViewHolder.mSalemoneyRealyamountTv.setText("");
            saleMoneyViewHolder.mStatusTv.setText("未完结");
        }

        saleMoneyViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.skipToOrderDetailsActivityByCode((Activity) mContext, bean.getOrderCode());
            }
        });
    }

    /**
     * 操作团销额弹出层
     */
    @SuppressLint("SetTextI18n")
    private void operateGroupSaleViewHolder(@NonNull RecyclerView.ViewHolder holder, int position){
        // Fills a group sales row with the nickname, the phone masked by
        // StringUtils.convertHideMobile, the sales amount through formatDouble, and the real
        // amount colored #EF4C4C through HTML. The real amount is joined raw after ¥ without
        // formatDouble. No status and no click listener are set, so these rows do nothing on tap.
        GroupSalesViewHolder groupSalesViewHolder = (GroupSalesViewHolder) holder;
        final DeprecatTaskDetailListBean.ListBean bean = mList.get(position);
        // 昵称
        groupSalesViewHolder.mItgsNickNameTv.setText(bean.getTitle());
        // 手机号
        groupSalesViewHolder.mItgsMobileTv.setText(StringUtils.convertHideMobile(bean.getPhoneMobile()));
        // 销售额
        groupSalesViewHolder.mItgsSalesAmountTv.setText("销售额：" + "¥" + ProjectUtils.formatDouble(bean.getSaleAmount()));
        // 实际销售额
        TextViewUtils.setHtmlText(groupSalesViewHolder.mItgsRealSalesAmountTv,"实际销售额：" + HtmlUtils.addHtmlColor(ConvertUtils.toString("¥" + bean.getRealSaleAmount()),"#EF4C4C"));

    }

    /**
     * The row count is the list size at call time; an empty list shows no rows.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holder for type 1 rows. ButterKnife.bind sets its fields in the constructor, and
     * operateSaleMoneyViewHolder writes to them.
     */
    protected class SaleMoneyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.salemoney_order_tv)
        TextView mSalemoneyOrderTv;
        @BindView(R.id.salemoney_time_tv)
        TextView mSalemoneyTimeTv;
        @BindView(R.id.salemoney_name_tv)
        TextView mSalemoneyNameTv;
        @BindView(R.id.salemoney_total_tv)
        TextView mSalemoneyTotalTv;
        @BindView(R.id.salemoney_realyamount_tv)
        TextView mSalemoneyRealyamountTv;
        @BindView(R.id.salemoney_realy_tv)
        TextView mSalemoneyRealyTv;
        @BindView(R.id.salemoney_ll)
        LinearLayout mSalemoneyLl;
        @BindView(R.id.status_tv)
        TextView mStatusTv;

        public SaleMoneyViewHolder(View inflate) {
            super(inflate);
            // bind must run in the constructor so the fields exist before onBindViewHolder writes
            // to them. A missing id in the layout makes it throw here.
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Holder for type 2 rows, filled in operateSaleAmountViewHolder.
     */
    protected class SaleAmountViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.saleamount_order_tv)
        TextView mSaleamountOrderTv;
        @BindView(R.id.saleamount_time_tv)
        TextView mSaleamountTimeTv;
        @BindView(R.id.saleamount_name_tv)
        TextView mSaleamountNameTv;
        @BindView(R.id.saleamount_total_tv)
        TextView mSaleamountTotalTv;
        @BindView(R.id.saleamount_realyAmount_tv)
        TextView mSaleamountRealyAmountTv;
        @BindView(R.id.saleamount_realy_tv)
        TextView mSaleamountRealyTv;
        @BindView(R.id.saleamount_ll)
        LinearLayout mSaleamountLl;
        @BindView(R.id.status_tv)
        TextView mStatusTv;

        public SaleAmountViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Holder for type 4 rows. saleamount_ll must be a RelativeLayout in this layout, unlike the
     * LinearLayout with the same id in type 2 rows.
     */
    protected class MyCustomerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.phone_tv)
        TextView mPhoneTv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;
        @BindView(R.id.saleamount_ll)
        RelativeLayout mSaleamountLl;

        public MyCustomerViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Holder for type 5 rows, filled in operateInviteViewHolder.
     */
    protected class InviteViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_tv)
        TextView mOrderTv;
        @BindView(R.id.time_tv)
        TextView mTimeTv;
        @BindView(R.id.name_tv)
        TextView mNameTv;
        @BindView(R.id.phone_tv)
        TextView mPhoneTv;
        @BindView(R.id.status_tv)
        TextView mStatusTv;
        @BindView(R.id.invite_ll)
        LinearLayout mInviteLl;

        public InviteViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }

    /**
     * Holder for type 6 rows, filled in operateGroupSaleViewHolder.
     */
    protected class GroupSalesViewHolder extends RecyclerView.ViewHolder{
        /**
         * 昵称
         */
        @BindView(R.id.itgs_nick_name_tv)
        TextView mItgsNickNameTv;
        /**
         * 手机号
         */
        @BindView(R.id.itgs_mobile_tv)
        TextView mItgsMobileTv;
        /**
         * 销售额
         */
        @BindView(R.id.itgs_sales_amount_tv)
        TextView mItgsSalesAmountTv;
        /**
         * 实际销售额
         */
        @BindView(R.id.itgs_real_sales_amount_tv)
        TextView mItgsRealSalesAmountTv;
        /**
         * 背景
         */
        @BindView(R.id.itgs_rl)
        RelativeLayout mItgsRl;
        /**
         * Binding here assigns all five fields before onCreateViewHolder returns the holder.
         */
        public GroupSalesViewHolder(View inflate) {
            super(inflate);
            ButterKnife.bind(this, inflate);
        }
    }
}
