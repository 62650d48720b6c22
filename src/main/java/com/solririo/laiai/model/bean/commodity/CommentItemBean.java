/*
 * Builds the data used for commenting on purchased goods. Bean.obtainSnapshot and
 * Bean.obtainProduct each turn an order's item list into JSON for a list of Bean records (snapshot
 * id, name, picture, spec), optionally keeping only items whose commentStatus is 0. Item holds one
 * entry's star score, text and images, and once resetImagePick is called it also holds an
 * ImageChooseUtils seeded with imageList. Neither the outer class nor Bean can be instantiated
 * from outside this file.
 */
package com.solririo.laiai.model.bean.commodity;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.solririo.laiai.R;
import com.solririo.laiai.model.bean.order.OrderDetailsBean;
import com.solririo.laiai.model.bean.order.OrderListInfo;
import com.solririo.laiai.utils.ImageChooseUtils;

import dev.utils.app.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import ys.core.utils.GsonUtils;

public final class CommentItemBean {

    /**
     * This private constructor means the class only groups its nested types.
     */
    private CommentItemBean() {
    }

    /***
     * 只包含基本信息的 Bean
     */
    public static class Bean {

        /** 快照 Id */
        public int snapshotId;
        /** 商品名称 */
        public String commodityName;
        /** 商品主图 Url */
        public String commodityPic;
        /** 商品规格 */
        public String commoditySpec;

        /**
         * The constructor is private, so Bean instances are created only inside this file, here
         * only by the two converters.
         */
        private Bean() {
        }

        /**
         * 快照集合转 Json
         * @param lists 快照订单回传的 SnapshotListBean 集合
         * @param isCache 是否只缓存未评价的
         */
        public static String obtainSnapshot(List<OrderListInfo.ListBean.SnapshotListBean> lists,  boolean isCache) {
            // A null list, or one holding only null entries, leaves resultLists empty, and that
            // empty list is what gets passed to GsonUtils.toJson.
            String resultJson = null;
            List<Bean> resultLists = new ArrayList<Bean>();
            if (lists != null) {
                for (OrderListInfo.ListBean.SnapshotListBean snapshot : lists) {
                    // Null entries are skipped rather than serialized.
                    if (snapshot != null) {
                        Bean bean = new Bean();
                        bean.snapshotId = snapshot.snapshotId;
                        bean.commodityName = snapshot.commodityName;
                        bean.commodityPic = snapshot.commodityPic;
                        // The snapshot's specDetail is stored as commoditySpec.
                        bean.commoditySpec = snapshot.specDetail;
                        // With isCache true, only entries whose commentStatus is 0 are kept; with
                        // false, every non-null entry is kept. For example, statuses [0, 1, 0]
                        // give 2 beans when isCache is true and 3 when it is false.
                        if (isCache) {
                            if (snapshot.commentStatus == 0) {
                                // 装包
                                resultLists.add(bean);
                            }
                        } else {
                            // 装包
                            resultLists.add(bean);
                        }
                    }
                }
            }
            resultJson = GsonUtils.toJson(resultLists);
            return resultJson;
        }

        /**
         * 商品转 Json
         * @param isCache 是否只缓存未评价的
         */
        public static String obtainProduct(List<OrderDetailsBean.WarehouseProductListBean.ProductListBean> lists,  boolean isCache) {
            // Follows the same steps as obtainSnapshot but reads ProductListBean fields, so both
            // converters produce JSON of the same Bean shape.
            String resultJson = null;
            List<Bean> resultLists = new ArrayList<Bean>();
            if (lists != null) {
                for (OrderDetailsBean.WarehouseProductListBean.ProductListBean product : lists) {
                    if (product != null) {
                        Bean bean = new Bean();
                        bean.snapshotId = product.snapshotId;
                        bean.commodityName = product.commodityName;
                        // The product supplies its picture as picUrl, which is mapped to
                        // commodityPic.
                        bean.commodityPic = product.picUrl;
                        bean.commoditySpec = product.specDetail;
                        if (isCache) {
                            // The same filter as in obtainSnapshot applies: with isCache true,
                            // only commentStatus 0 is kept.
                            if (product.commentStatus == 0) {
                                // 装包
                                resultLists.add(bean);
                            }
                        } else {
                            // 装包
                            resultLists.add(bean);
                        }
                    }
                }
            }
            resultJson = GsonUtils.toJson(resultLists);
            return resultJson;
        }
    }

    /***
     * Item 对象
     */
    public static class Item {

        /** 商品评分 */
        public float star = 5f;
        /** 商品内容 */
        public String remark = "";

        /** NET 初始化图片数据 */
        public List<String> imageList = new ArrayList<>();
        /** 图片选择 */
        public ImageChooseUtils mImageChooseUtils;

        /**
         * 初始化图片选择类
         */
        public Item resetImagePick(Activity activity, RecyclerView parent, int maxPick) {
            // Passes 4 and maxPick to the ImageChooseUtils constructor; what they control is
            // decided inside that class.
            ImageChooseUtils imageChooseUtils = new ImageChooseUtils(activity, parent, 4, maxPick);
            // The same x40 dimension is used for item width, side margin and top margin, and each
            // float from getDimension is cast down to int.
            imageChooseUtils.calcItemWidth((int) ResourceUtils.getDimension(R.dimen.x40))
                    .setSpanItemMargin((int) ResourceUtils.getDimension(R.dimen.x40))
                    .setSpanItemTopMargin((int) ResourceUtils.getDimension(R.dimen.x40));
            // After construction, the chooser is given a maximum of 9 and has camera and preview
            // switched on.
            imageChooseUtils.setMaxNumber(9).setCamera(true).setPreview(true);
            // Seeds the chooser with the current imageList, so a repeated call builds a fresh
            // chooser from whatever the list holds at that moment.
            imageChooseUtils.initNetUris(imageList);
            // Replaces any chooser set by an earlier call.
            mImageChooseUtils = imageChooseUtils;
            // Returns this so the call can be chained.
            return this;
        }
    }
}
