/*
 * Keeps per-shop records in SharedUtils as one JSON map from activity id to RecordBean, stored
 * under the current shop id followed by KEY. It has the same layout as ShopCartBuyGiveUtils, but
 * the different suffix keeps the two stores apart. Callers read the map, modify it, and save it
 * whole with putLocalRecord.
 */
package com.solririo.laiai.module.shopcart.utils;

import dev.utils.app.share.SharedUtils;

import java.util.HashMap;

import ys.core.project.utils.ProjectObjectUtils;
import ys.core.utils.GsonUtils;

/**
 * detail: 购物车满赠数据
 */
public class ShopCartFullGiftUtils {

    private static String KEY = "-full-gift";

    private ShopCartFullGiftUtils() {
    }

    public static HashMap<Integer, RecordBean> getLocalRecord() {
        HashMap<Integer, RecordBean> map = null;
        try {
            map = GsonUtils.fromJson(spGet(), GsonUtils.getMapType(Integer.class, RecordBean.class));
        } catch (Exception e) {
        }
        // Missing data or any parse failure gives an empty map instead of null, and callers always
        // receive a fresh HashMap they may change.
        return null == map ? new HashMap<>() : new HashMap<>(map);
    }

    public static RecordBean getLocalRecord(int activityId) {
        HashMap<Integer, RecordBean> map = getLocalRecord();
        // A fresh RecordBean for an unknown activity exists only in memory until it is put into a
        // saved map.
        return map.containsKey(activityId) ? map.get(activityId) : new RecordBean(activityId);
    }

    public static void putLocalRecord(HashMap<Integer, RecordBean> map) {
        spSave(map);
    }

    private static void spSave(HashMap<Integer, RecordBean> map) {
        // For example, a shop id of 12 gives the key 12-full-gift, which overwrites whatever that
        // shop had stored before.
        SharedUtils.put(ProjectObjectUtils.getShopId() + KEY, GsonUtils.toJson(map));
    }

    private static void spRemove() {
        SharedUtils.remove(ProjectObjectUtils.getShopId() + KEY);
    }

    private static String spGet() {
        return SharedUtils.getString(ProjectObjectUtils.getShopId() + KEY);
    }

    public static class RecordBean {

        public HashMap<Integer, Integer> mapSpecId = new HashMap<>();
        public int activityId;

        public RecordBean(int activityId) {
            this.activityId = activityId;
        }
    }
}
