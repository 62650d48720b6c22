/*
 * Shows a list of activities as selectable rows in a dialog and reports the tapped row to a
 * subclass. setData stores the chosen activity id and type together with the rows. When the
 * incoming list's last item exists and has another name, it appends a "不参与活动" row of type -1, then
 * refreshes the whole list. Binding marks the row whose id and type both match the stored pair
 * with a visible check image and bold name. A click hands that row's id and type to the abstract
 * OnItemClick.
 */
package com.solririo.laiai.module.shopcart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solririo.laiai.R;
import com.solririo.laiai.module.shopcart.item.ShopCartInfo;
import com.solririo.laiai.module.shopcart.item.ShopCartItem;

import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.List;

/**
 * detail: 列表弹框 Adapter
 */
@SuppressWarnings("NullableProblems")
public abstract class ShopChangeActivityDialogAdapter extends RecyclerView.Adapter {

    // Context
    private Context mContext;
    // 列表数据
    private List<ShopCartInfo.SelectActivitiesEntity> mList;
    // 活动 ID
    private int mActivityId;
    // 活动类型
    private int mActivityType;

    public ShopChangeActivityDialogAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 布局 Item View
        View view = LayoutInflater.from(mContext).inflate(R.layout.shop_car_activity_change_dialog_item, null, false);
        return new Item1ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        initItem1ViewHolder(holder, position);
    }

    /**
     * detail: item => holder (item view 的 holder)
     * @param holder ViewHolder
     */
    private void initItem1ViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry returns before touching the holder, so a recycled holder keeps whatever it
        // showed last.
        if (mList.get(position) == null) return;
        if (mList.get(position) == null) return;
        final ShopCartInfo.SelectActivitiesEntity bean = mList.get(position);
        Item1ViewHolder item1ViewHolder = ((Item1ViewHolder) holder);
        item1ViewHolder.activity_name.setText(            bean.activityName);
        // Sub-type 0 is passed, so type 12 always reads 买送 here, and the appended row's type -1
        // falls to the empty default.
        item1ViewHolder.activity_type.setText(            ShopCartItem.getActivityText(bean.activityType, 0));

        // 是否选中
        if (mActivityId == bean.activityId && mActivityType == bean.activityType) {
            item1ViewHolder.isselecterV.setVisibility(View.VISIBLE);// 显示
            item1ViewHolder.activity_name.getPaint().setFakeBoldText(true); // 选中字体加粗
        } else {
            item1ViewHolder.isselecterV.setVisibility(View.GONE);   // 隐藏
            item1ViewHolder.activity_name.getPaint().setFakeBoldText(false); // 不加粗
        }

        // 无值时进行隐藏，判断标准为 活动ID = 0
        if (bean.activityId == 0) {
            item1ViewHolder.activity_type.setVisibility(View.GONE);
        } else {
            item1ViewHolder.activity_type.setVisibility(View.VISIBLE);
        }
        // Clicks report this row's bean id and type to OnItemClick; the listener goes on the name
        // view's root view rather than on the name view itself.
        item1ViewHolder.activity_name.getRootView().setOnClickListener(v -> OnItemClick(bean.activityId, bean.activityType));
    }

    @Override
    public int getItemCount() {
        // Zero rows until setData has run, so no bind can reach a null list.
        if (mList != null && mList.size() > 0) return mList.size();
        return 0;
    }

    /**
     * detail: 设置数据
     * @param activityId 活动ID
     * @param activityType 活动类型
     * @param data
     */
    public void setData(int activityId, int activityType, List<ShopCartInfo.SelectActivitiesEntity> data) {
        // Null data leaves the stored selection and rows as they were and triggers no refresh.
        if (data == null) return;
        this.mActivityId = activityId;
        this.mActivityType = activityType;
        // On the first call the caller's list itself becomes the storage, so the appended row and
        // later clear and addAll calls all change that list.
        if (mList == null){
            mList = data;
        } else {
            mList.clear();
            mList.addAll(data);
        }

        // The check looks at the last item of the incoming data, so data that already ends with
        // this row does not get a second one.
        ShopCartInfo.SelectActivitiesEntity last = CollectionUtils.getLast(data);
        if (last != null && (!StringUtils.equals(last.activityName, "不参与活动"))) {
            ShopCartInfo.SelectActivitiesEntity noActivity = new ShopCartInfo.SelectActivitiesEntity();
            noActivity.activityType = -1;
            noActivity.activityName = "不参与活动";
            mList.add(noActivity);
        }
        notifyDataSetChanged();
    }

    /**
     * detail: 点击事件
     * @param activityId 活动ID
     * @param activityType  活动类型
     */
    public abstract void OnItemClick(int activityId, int activityType);

    /**
     * ViewHolder (item view 的 holder)
     */
    protected static class Item1ViewHolder extends RecyclerView.ViewHolder {
        // activity_name
        @BindView(R.id.activity_name)
        TextView        activity_name;
        // activity_type
        @BindView(R.id.activity_type)
        TextView        activity_type;
        // isselecter
        @BindView(R.id.isselecter)
        ImageView       isselecterV;

        public Item1ViewHolder(View root) {
            super(root);
            ButterKnife.bind(this, root);
        }
    }
}
