/*
 * Static helpers for the materials screens: type constants with matching checks, review-status
 * labels, image sizes parsed from a string, and starting a share download. downloadShare copies
 * the text to the clipboard, stamps the listener with a new random id and stores the same id in a
 * shared static field. A listener's isUUID compares the two, so only callbacks from the latest
 * download match.
 */
package com.solririo.laiai.model.item;

import android.text.TextUtils;

import com.solririo.laiai.model.bean.MaterialsBean;
import com.solririo.laiai.utils.FileDownloadUtils;
import com.solririo.laiai.utils.inter.DownLoadListener;

import dev.utils.app.ClipboardUtils;
import dev.utils.common.ArrayUtils;
import dev.utils.common.CollectionUtils;
import dev.utils.common.ConvertUtils;
import dev.utils.common.DevCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * detail: 素材中心 Item
 */
public final class MaterialsItem {

    private MaterialsItem() {
    }

    public final static int MY_MATERIALS = 1; // 我的素材
    public final static int CENTER_MATERIALS = 2; // 素材中心
    public final static int COMMODITY_MATERIALS = 3; // 商品素材
    public final static int CLASSIFY_MATERIALS = 4; // 分类素材

    /**
     * 素材审核类型
     *
     * @param status
     * @return
     */
    public static String getExamineStatus(String status) {
        // Statuses "1" and "3" get the same label; any other value, or null, gives an empty
        // string.
        if (status != null) {
            switch (status) {
                case "0":
                    return "待审核";
                case "1":
                    return "审核通过";
                case "2":
                    return "审核不通过";
                case "3":
                    return "审核通过";
                default:
                    return "";
            }
        }
        return "";
    }

    /**
     * 是否审核通过(素材关闭)
     *
     * @param status
     * @return
     */
    public static boolean isMaterialsClose(String status) {
        // Only status "3" counts as closed.
        return status != null && "3".equals(status);
    }

    /**
     * 获取图片宽高值
     *
     * @param content 字符串
     * @return
     */
    public static double[] getImageWidthHeight(String content) {
        // -1 marks a dimension that could not be read.
        double[] res = new double[]{-1, -1};
        if (content != null) {
            // Width and height are the fourth and third dash-separated parts from the end. For
            // example, "a-750-1334-x-y" splits into 5 parts, giving 750 and 1334; a part that is
            // not a number gives -1.
            String[] splitArray = content.split("-");
            int len = ArrayUtils.length(splitArray);
            if (len >= 4) {
                res[0] = ConvertUtils.toInt(splitArray[len - 4], -1);
                res[1] = ConvertUtils.toInt(splitArray[len - 3], -1);
            }
        }
        return res;
    }

    /**
     * 下载分享数据
     *
     * @param bean
     * @param downLoadListener
     */
    public static void downloadShare(final MaterialsBean.ListBean bean, final MaterialsDownloadListener downLoadListener) {
        // Does nothing when the bean is null, it has no images, or there is no listener.
        if (bean == null || CollectionUtils.length(bean.imgList) == 0) return;
        if (downLoadListener == null) return;
        List<String> imagesList = new ArrayList<>(); // 获取需要下载的图片
        // Skips null entries and empty image URLs.
        for (MaterialsBean.ListBean.ImgListBean img : bean.imgList)
            if (img != null && !TextUtils.isEmpty(img.imgUrl))
                imagesList.add(img.imgUrl);
        // Exceptions from the clipboard copy or from starting the download are printed, not
        // rethrown.
        try {
            ClipboardUtils.copyText(bean.content);
            // 生成随机 uuid, 用于回调判断
            final int uuid = DevCommonUtils.randomUUIDToHashCode();
            uuidTag = uuid;
            FileDownloadUtils.downFiles(imagesList, bean.picUrl, bean.commodityName, bean.sellPrice, bean.commodityId, downLoadListener.setUuid(uuid), false, bean.miniProCode, bean.isMoreSpec);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static int uuidTag = -1;

    /**
     * detail: 自定义下载回调监听器
     */
    public static abstract class MaterialsDownloadListener extends DownLoadListener {

        private int uuid;

        /**
         * 是否是匹配 uuid
         *
         * @return false 说明当前回调已经不是最近一次下载请求的回调了
         */
        public boolean isUUID() {
            // Reads the shared static field, so the answer depends on the most recent
            // downloadShare call.
            return equalsUUID(uuidTag);
        }

        private boolean equalsUUID(int uuidTag) {
            return uuid == uuidTag;
        }

        private MaterialsDownloadListener setUuid(int uuid) {
            this.uuid = uuid;
            return this;
        }
    }

    public static boolean isMyMaterials(int type) {
        return type == MY_MATERIALS;
    }

    public static boolean isDisplayCommodity(int status, int type) {
        // A commodity is shown for any type except commodity materials, and only when the status
        // is positive.
        return type != COMMODITY_MATERIALS && status > 0;
    }

    public static boolean isCommodityMaterials(int type) {
        return type == COMMODITY_MATERIALS;
    }

    public static boolean isClassifyMaterials(int type) {
        return type == CLASSIFY_MATERIALS;
    }
}
