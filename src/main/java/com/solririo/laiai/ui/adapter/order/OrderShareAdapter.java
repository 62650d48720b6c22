/*
 * Lists an order's share items and comment items, each in its own row with a nested list, and
 * tracks which items are checked. setOrderShareBean builds at most two rows, share first, and
 * pre-checks the share items. Checks are kept in two multi-select maps, one per row, keyed by the
 * item's index in its list; the inner ItemAdapter reads and writes the map of its row. Each
 * checkbox icon is cached under a "isShare-index" key so toggleAllSelects can repaint icons
 * without rebinding. Items with activityType 16 can never be checked: binding, clicks and
 * select-all all drop them and show a toast.
 */
package com.solririo.laiai.ui.adapter.order;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderShareBean;
import com.solririo.laiai.utils.GlideUtils;
import com.solririo.laiai.utils.ProjectUtils;

import dev.base.multiselect.DevMultiSelectMap;
import dev.callback.DevClickCallback;
import dev.utils.app.ListenerUtils;
import dev.utils.app.ResourceUtils;
import dev.utils.app.ViewUtils;
import dev.utils.app.helper.view.ViewHelper;
import dev.utils.app.toast.ToastUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * detail: 订单分享
 * 注意这个 Adapter 的机制基本都是使用 选择的 key 来取
 * 如果列表做了动态修改, 内部方法都需要重新处理
 */
public class OrderShareAdapter
        extends BaseQuickAdapter<OrderShareAdapter.ItemTransfer, BaseViewHolder> {

    // 列表数据
    private ArrayList<ItemTransfer> mDatas = new ArrayList<>();
    // Map 多选辅助类
    private DevMultiSelectMap<Integer, OrderShareBean.ListBean> mShareMapAssist = new DevMultiSelectMap<>();
    /**
     * Checks for the comment row. It is kept apart from the share map because both lists use
     * 0-based indexes, so index 0 in each would otherwise clash.
     */
    private DevMultiSelectMap<Integer, OrderShareBean.ListBean> mCommentMapAssist = new DevMultiSelectMap<>();

    // 全选按钮监听
    private DevClickCallback<Boolean> mDevClickCallback;
    /**
     * Used for the inner LayoutManager and for image loading in ItemAdapter.
     */
    private Context mContext;
    // 图片圆角
    private int radius;
    // 缓存图片对象
    private Map<String, ImageView> mMapImages = new HashMap<>();

    /**
     * Starts with an empty list; rows only appear after setOrderShareBean.
     */
    public OrderShareAdapter(Context context) {
        super(R.layout.item_order_share, new ArrayList<>());
        this.mContext = context;
        // Corner radius in pixels for product images, read once from the dimension resource.
        radius = (int) ResourceUtils.getDimension(R.dimen.x10);
    }

    @Override
    protected void convert(BaseViewHolder helper, ItemTransfer item) {
        // Used so that only the last outer row shows its bottom line.
        int position = helper.getAdapterPosition();
        // ios 底部线
        ViewUtils.setVisibility(getItemCount() - 1 == position, helper.getView(R.id.vid_ios_line));

        // ios 顶部线
        ViewHelper.get()
                .setVisibilitys(item.isShare, helper.getView(R.id.vid_ios_top_line))
                .setVisibilitys(!item.isShare, helper.getView(R.id.vid_ios_title_linear));

        // 内部列表
        RecyclerView recyclerView = helper.getView(R.id.vid_ios_recycler);
        // A new LayoutManager and ItemAdapter are built on every bind. Each one gets the map that
        // matches its row type, so clicks in the inner list change the outer adapter's state
        // directly.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(
                new ItemAdapter(
                        item.isShare, item.isShare ? mShareMapAssist : mCommentMapAssist, item.listBeans
                )
        );
    }

    // ================
    // = 对外公开方法 =
    // ================

    // 设置数据
    public void setOrderShareBean(OrderShareBean shareBean) {
        if (shareBean == null) return;

        // The rows are rebuilt from scratch on each call; a null bean leaves the current rows as
        // they are.
        mDatas.clear();

        // 分享列表处理
        if (CollectionUtils.isNotEmpty(shareBean.shareList)) {
            // The share row is added first, so when present it is at outer position 0.
            mDatas.add(new ItemTransfer(true, shareBean.shareList));

            int size = CollectionUtils.length(shareBean.shareList);
            for (int i = 0; i < size; i++) {
                // 膳乐福商品排除
                OrderShareBean.ListBean listBean = shareBean.shareList.get(i);
                // Pre-checks each share item by index, except null entries and activityType 16.
                // Example: three items where index 1 is type 16 checks keys 0 and 2. Comment items
                // start unchecked.
                if (listBean == null || listBean.activityType == 16) continue;
                mShareMapAssist.select(i, shareBean.shareList.get(i));
            }
        }

        // 评论列表处理
        if (CollectionUtils.isNotEmpty(shareBean.commentList)) {
            mDatas.add(new ItemTransfer(false, shareBean.commentList));
        }
        // Hands the rebuilt rows to the base adapter, which rebinds the outer list.
        replaceData(mDatas);
    }

    /**
     * Returns this so it can be chained after construction.
     */
    public OrderShareAdapter setDevClickCallback(DevClickCallback<Boolean> mDevClickCallback) {
        this.mDevClickCallback = mDevClickCallback;
        return this;
    }

    /**
     * 判断当前是否选中了相关项
     */
    public boolean isSelects() {
        // True as soon as either map holds at least one key.
        return mShareMapAssist.isSelect() || mCommentMapAssist.isSelect();
    }

    /**
     * 判断是否全选
     */
    public boolean isAllSelects() {
        // A list counts as fully selected when its selected count equals its count of selectable
        // entries. Null and activityType 16 entries are never selected, so they are not counted:
        // 3 items with one type 16 are full at 2. With no rows this returns true.
        for (ItemTransfer item : mDatas) {
            List<OrderShareBean.ListBean> listBeans = item.listBeans;
            // Each row is measured against its own map, so a full share row with an empty comment
            // row still returns false.
            if (item.isShare) {
                if (selectableCount(listBeans) != mShareMapAssist.getSelectSize())
                    return false;
            } else {
                if (selectableCount(listBeans) != mCommentMapAssist.getSelectSize())
                    return false;
            }
        }
        return true;
    }

    /**
     * 可选择的数量 (排除 null 与 activityType 16)
     */
    private static int selectableCount(List<OrderShareBean.ListBean> listBeans) {
        // Counts the entries that the rest of the adapter allows to be checked, so it matches the
        // largest size the map can reach.
        int count = 0;
        for (OrderShareBean.ListBean listBean : listBeans) {
            if (listBean != null && listBean.activityType != 16) count++;
        }
        return count;
    }

    // 选中的列表
    public List<OrderShareBean.ListBean> getSelects() {
        // Share items come first, then comment items, each in the order the maps return them.
        List<OrderShareBean.ListBean> listBeans = new ArrayList<>();
        listBeans.addAll(mShareMapAssist.getSelectValues());
        listBeans.addAll(mCommentMapAssist.getSelectValues());
        return listBeans;
    }

    /**
     * 选择与取消选择 (全选的效果)
     */
    public boolean toggleAllSelects() {
        // Decides the direction. If everything selectable is already checked, both maps are
        // cleared; otherwise every selectable item is checked.
        boolean flag = isAllSelects();
        // 处理图标
        Iterator<ImageView> iterator = mMapImages.values().iterator();
        while (iterator.hasNext()) {
            // Every cached icon is flipped first. Icons for type 16 items are reset to unchecked
            // again in the loop below.
            ViewUtils.setSelected(!flag, iterator.next());
        }
        // 副流程处理
        boolean isMedicinal = false;
        if (flag) {
            // Clearing drops the pre-checked share items as well, so the next call checks
            // everything again.
            mShareMapAssist.clearSelects();
            mCommentMapAssist.clearSelects();
        } else {
            for (ItemTransfer item : mDatas) {
                List<OrderShareBean.ListBean> listBeans = item.listBeans;
                if (item.isShare) {
                    int size = CollectionUtils.length(listBeans);
                    for (int i = 0; i < size; i++) {
                        // 膳乐福商品排除
                        OrderShareBean.ListBean listBean = listBeans.get(i);
                        if (listBean == null) continue;
                        if (listBean.activityType == 16) {
                            // Removes the key in case it was set, and turns off the icon cached
                            // under the same "true-" + index key that ItemAdapter uses.
                            mShareMapAssist.unselect(i);
                            // 取消选中状态
                            ViewUtils.setSelected(false, mMapImages.get("true-" + i));
                            // Notes that at least one item was skipped, so the toast is shown and
                            // the result changes below.
                            isMedicinal = true;
                            continue;
                        }
                        mShareMapAssist.select(i, listBeans.get(i));
                    }
                } else {
                    int size = CollectionUtils.length(listBeans);
                    for (int i = 0; i < size; i++) {
                        // 膳乐福商品排除
                        OrderShareBean.ListBean listBean = listBeans.get(i);
                        if (listBean == null) continue;
                        if (listBean.activityType == 16) {
                            mCommentMapAssist.unselect(i);
                            // 取消选中状态
                            ViewUtils.setSelected(false, mMapImages.get("false-" + i));
                            isMedicinal = true;
                            continue;
                        }
                        mCommentMapAssist.select(i, listBeans.get(i));
                    }
                }
            }
        }
        // When any type 16 item was met, the other items are still checked but the method returns
        // false. Example: three share items with one of type 16 leave two checked and return
        // false.
        if (isMedicinal) {
            ToastUtils.showLong("膳乐福商品不支持分享");
            return false;
        }
        // Otherwise this is the new state: true after checking all, false after clearing.
        return !flag;
    }

    // ===========
    // = 内部类 =
    // ===========

    // 适配器
    public class ItemAdapter
            extends BaseQuickAdapter<OrderShareBean.ListBean, BaseViewHolder> {

        /**
         * Tells which row this list belongs to; it becomes the first part of the icon cache key.
         */
        boolean isShare;
        DevMultiSelectMap<Integer, OrderShareBean.ListBean> mMultiSelectMapAssist;
        public ItemAdapter(boolean isShare,
                           DevMultiSelectMap<Integer, OrderShareBean.ListBean> multiSelectMapAssist,
                           List<OrderShareBean.ListBean> listBeans) {
            // The row's own list is shown as it is, so adapter positions match the keys in the
            // selection map.
            super(R.layout.item_order_share_commodity, listBeans);
            this.isShare = isShare;
            this.mMultiSelectMapAssist = multiSelectMapAssist;
        }

        /**
         * Binds name, spec and price, hides the quantity and original-price views, and shows the
         * sold-out badge when status is 2, otherwise the invalid badge when inventory is 0. The
         * icon is cached under isShare + "-" + position, replacing any earlier view for that key.
         * Type 16 items are shown unchecked and their key is removed from the map. All other items
         * show the map's state.
         */
        @Override
        protected void convert(BaseViewHolder helper, final OrderShareBean.ListBean item) {
            // 实际下标
            final int pos = helper.getAdapterPosition();

            // 图片
            ImageView vid_iosc_select_igview = helper.getView(R.id.vid_iosc_select_igview);

            // 名称、价格、规格
            helper.setText(R.id.vid_iosc_name_tv, StringUtils.checkValue(item.commodityName))
                    .setText(R.id.vid_iosc_specs_tv, "规格: " + StringUtils.checkValue(item.specDetail))
                    .setText(R.id.vid_iosc_price_tv, ProjectUtils.formatDoubleData(item.sellPrice));
            // 数量隐藏
            ViewUtils.setVisibilitys(false, helper.getView(R.id.vid_iosc_number_tv), helper.getView(R.id.vid_iosc_sell_price_tv));


            // 本品预售
            ViewUtils.setVisibility(item.isPresale == 1, helper.getView(R.id.vid_iod_presell_igview));


            // 售罄
            if (!ViewUtils.setVisibility(item.status == 2
                    , helper.getView(R.id.vid_iosc_sold_out_igview))) {
                // 失效
                ViewUtils.setVisibility(item.inventory == 0
                        , helper.getView(R.id.vid_iosc_invalid_igview));
            }

            // 圆角图片
            GlideUtils.displayRadius(mContext, item.picUrl
                    , (ImageView) helper.getView(R.id.vid_iosc_igview), radius);

            //将图片放到mapimage中缓存
            mMapImages.put(isShare+"-"+pos, vid_iosc_select_igview);
            // 特殊类型处理
            if (item.activityType == 16){
                // 设置选择状态
                ViewUtils.setSelected(false, vid_iosc_select_igview);
                // 确保特殊类型一定不会被选择
                mMultiSelectMapAssist.unselect(pos);
            } else {
                // 设置选择状态
                ViewUtils.setSelected(mMultiSelectMapAssist.isSelectKey(pos), vid_iosc_select_igview);
            }

            // 选择点击
            ListenerUtils.setOnClicks(new View.OnClickListener() {
                // The listener is attached to the whole item root, not only to the icon.
                @Override
                public void onClick(View v) {
                    // 特殊类型处理
                    if (item.activityType == 16) {
                        // Type 16 clicks only show the toast; the map, the icon and the outer
                        // callback stay unchanged.
                        ToastUtils.showLong("膳乐福商品不支持分享");
                        return;
                    }
                    // 切换选择, 选中就添加, 再次点击删除 (同一个位置下标)
                    mMultiSelectMapAssist.toggle(pos, item);
                    ViewUtils.setSelected(mMultiSelectMapAssist.isSelectKey(pos), vid_iosc_select_igview);
                    // Reports whether both rows are now fully checked, so the caller can keep a
                    // select-all control in sync.
                    if (mDevClickCallback != null) mDevClickCallback.onClick(OrderShareAdapter.this.isAllSelects());
                }
            }, helper.getView(R.id.vid_iosc_root_linear));
        }
    }

    // 数据转接类
    // 列表嵌套列表,需要暂存内部列表数据
    public class ItemTransfer {
        // 是否是分享列表
        boolean isShare;
        // 内部列表
        public List<OrderShareBean.ListBean> listBeans;

        /**
         * Pairs a row kind with its inner list, which is kept by reference and not copied.
         */
        public ItemTransfer(boolean isShare, List<OrderShareBean.ListBean> listBeans) {
            this.isShare = isShare;
            this.listBeans = listBeans;
        }
    }
}
