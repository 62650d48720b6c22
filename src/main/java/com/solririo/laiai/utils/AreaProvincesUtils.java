/*
 * Keeps a province, city and district tree of AreaInfo, fetched through HttpService and stored as
 * JSON in DevCache, and builds a nested index from each name's String hashCode to its list
 * position. getAreaLists sends a network request until one has succeeded, and otherwise serves the
 * list held in memory or loaded from the cache. requestSave installs new data, writes it to the
 * cache, sets the success flag and rebuilds the index. isExistProvince and getAreaByHash both call
 * getAreaLists first, then walk the index one level per supplied name and read the matching node
 * from sAreaLists by position. All state is static and shared, and no access to it is
 * synchronized.
 */
package com.solririo.laiai.utils;

import com.solririo.laiai.model.bean.AreaInfo;
import com.solririo.laiai.model.net.HttpService;

import dev.callback.DevResultCallback;
import dev.utils.app.cache.DevCache;
import dev.utils.app.logger.DevLogger;
import dev.utils.common.ArrayUtils;
import dev.utils.common.CollectionUtils;

import java.util.HashMap;
import java.util.List;

import ys.core.http.HoBaseResponse;
import ys.core.http.HoCallback;
import ys.core.utils.GsonUtils;

/**
 * detail: 省市区工具类
 */
public final class AreaProvincesUtils {

    private AreaProvincesUtils() {
    }

    private static final String TAG = "AreaProvincesUtils";
    /**
     * Cache key used by both saveAreaLocal and initAreaLocal, so both read and write the same JSON
     * entry.
     */
    private static final String KEY_AREA = "areaKey";

    /**
     * Province list, null until it is loaded from the cache or the network; each province's childs
     * holds its cities, and each city's childs holds its districts.
     */
    private static List<AreaInfo> sAreaLists;
    /**
     * Maps a province name's hashCode to an AreaHash holding that province's position in
     * sAreaLists and its city sub-index; it is rebuilt from sAreaLists by initAreaHash.
     */
    private static HashMap<Integer, AreaHash> sAreaHashMaps = new HashMap<>();

    /**
     * 获取省列表信息
     *
     * @return 省份数据
     */
    public static List<AreaInfo> getAreaLists() {
        return getAreaLists(null);
    }

    /**
     * Set to true only by requestSave, so until a response has been saved every getAreaLists call
     * sends another request.
     */
    private static boolean requestResult = false;

    /**
     * 获取省列表信息
     *
     * @param callback 回调接口
     * @return 省份数据
     */
    public static List<AreaInfo> getAreaLists(final DevResultCallback<List<AreaInfo>> callback) {
        // The response is handled in the HoCallback; what this method returns is sAreaLists as it
        // stands once initAreaLocal has filled an empty list from the cache.
        if (!requestResult) requestArea(callback); // 没成功获取，则需要重新请求
        initAreaLocal();
        return sAreaLists;
    }

    /**
     * 获取本地存储的省列表信息数据
     *
     * @return 本地存储的省份数据
     */
    public static List<AreaInfo> getStorageAreaLists() {
        // Sends no request; only the memory copy or the cache is used.
        initAreaLocal();
        return sAreaLists;
    }

    /**
     * 请求地址列表
     *
     * @param callback 回调接口
     */
    private static void requestArea(final DevResultCallback<List<AreaInfo>> callback) {
        HttpService.area(new HoCallback<List<AreaInfo>>() {

            @Override
            public void handleSuccess(String s, HoBaseResponse<List<AreaInfo>> baseResponse) {
                try {
                    // requestSave runs before the callback, so the callback receives the stored
                    // sAreaLists; a failure here, such as a null response, goes to onError
                    // instead.
                    requestSave(baseResponse.data); // 保存数据
                    if (callback != null)
                        callback.onResult(baseResponse.rawData,
                                baseResponse.msg,
                                sAreaLists);
                } catch (Exception e) {
                    DevLogger.eTag(TAG, e, "handleSuccess");
                    if (callback != null) callback.onError(e);
                }
            }

            @Override
            public void onErrorResponse(String code, String content) {
                DevLogger.eTag(TAG, "onErrorResponse code: " + code + ", msg: " + content);
                // The message is passed before the code.
                if (callback != null) callback.onFailure(content, code);
            }
        }.setToast(false));
    }

    /**
     * 获取请求数据，保存在本地，方便下面方法调用
     *
     * @param result 请求接口的数据
     */
    public static void requestSave(final List<AreaInfo> result) {
        // The list must be assigned before saving and indexing, because both of those read
        // sAreaLists; with a null result the flag is still set and initAreaHash leaves the old
        // index in place.
        sAreaLists = result;
        saveAreaLocal(); // 保存到本地
        requestResult = true;
        initAreaHash(); // 初始化Hash
    }

    /**
     * 保存数据
     */
    private static void saveAreaLocal() {
        try {
            DevCache.newCache().put(KEY_AREA, GsonUtils.toJson(sAreaLists), -1L);
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "saveAreaLocal");
        }
    }

    /**
     * 读取数据
     */
    private static void initAreaLocal() {
        // The cache is read only while memory is empty; after that it is never read again.
        if (sAreaLists == null) {
            try {
                String result = DevCache.newCache().getString(KEY_AREA);

                // 转换结果
                List<AreaInfo> lists = GsonUtils.fromJson(result, GsonUtils.getListType(AreaInfo.class));
                // The second null check keeps a list that requestSave has already installed from
                // being replaced by cached data.
                if (lists != null && sAreaLists == null) {
                    sAreaLists = lists;
                }

                // If nothing was cached, sAreaLists stays null and initAreaHash does nothing.
                initAreaHash(); // 初始化Hash
            } catch (Exception e) {
                DevLogger.eTag(TAG, e, "initAreaLocal");
            }
        }
    }

    /**
     * 初始化Hash
     */
    private static void initAreaHash() {
        if (sAreaLists != null) {
            try {
                // 初始化
                sAreaHashMaps.clear();

                int provinceSize = CollectionUtils.length(sAreaLists);
                for (int i = 0; i < provinceSize; i++) {
                    AreaInfo provinceApply = sAreaLists.get(i);
                    int cityProvinceSize = CollectionUtils.length(provinceApply.childs);
                    if (cityProvinceSize != 0) {
                        // Only provinces with at least one city are indexed, and cities likewise
                        // need at least one district, so a province with no cities fails a
                        // one-name isExistProvince check.
                        AreaHash provinceHash = new AreaHash(i); // 省
                        for (int j = 0; j < cityProvinceSize; j++) {
                            AreaInfo cityProvinceApply = provinceApply.childs.get(j);
                            int districtProvinceSize = CollectionUtils.length(cityProvinceApply.childs);
                            if (districtProvinceSize != 0) {
                                AreaHash cityHash = new AreaHash(j); // 市
                                for (int k = 0; k < districtProvinceSize; k++) {
                                    AreaInfo districtApply = cityProvinceApply.childs.get(k);
                                    // Keys are name hashCodes, so a later sibling with the same
                                    // name or an equal hash overwrites the earlier one; for
                                    // districts [A, B] this yields hash(A) to 0 and hash(B) to 1.
                                    cityHash.hashMap.put(districtApply.areaName.hashCode(), new AreaHash(k)); // 区
                                }
                                provinceHash.hashMap.put(cityProvinceApply.areaName.hashCode(), cityHash);
                            }
                        }
                        sAreaHashMaps.put(provinceApply.areaName.hashCode(), provinceHash);
                    }
                }
            } catch (Exception e) {
                DevLogger.eTag(TAG, e, "initAreaHash");
            }
        }
    }


    /**
     * 是否存在省（省、市、区）
     *
     * @param address 地址（省、市、区）
     * @return true 存在
     */
    public static boolean isExistProvince(final String... address) {
        // 提前调用
        getAreaLists();

        // More than three names match no case, and the result stays false.
        boolean result = false;
        final int length = ArrayUtils.length(address);
        if (sAreaLists != null && length != 0) {
            final String province = ArrayUtils.get(address, 0);
            final String city = ArrayUtils.get(address, 1);
            final String district = ArrayUtils.get(address, 2);

            // The number of names picks the depth: for ("P", "C"), P's entry is found in
            // sAreaHashMaps, then C's entry inside it, and the node is read as
            // sAreaLists.get(pPos).childs.get(cPos).
            switch (length) {
                case 1: // Max: 省
                    if (province != null)
                        result = sAreaHashMaps.containsKey(province.hashCode());
                    break;
                case 2: // Max: 市
                    if (province != null && city != null) {
                        AreaHash hashProvince = sAreaHashMaps.get(province.hashCode());
                        if (hashProvince != null) {

                            AreaHash hashCity = hashProvince.hashMap.get(city.hashCode());
                            if (hashCity != null) {
                                try {
                                    // The node is read back by position to confirm it is still
                                    // there; an index out of range is caught and leaves the result
                                    // false.
                                    AreaInfo cityApply = sAreaLists.get(hashProvince.position).childs.get(hashCity.position);
                                    result = (cityApply != null);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    break;
                case 3: // Max: 区
                    if (province != null && city != null && district != null) {
                        AreaHash hashProvince = sAreaHashMaps.get(province.hashCode());
                        if (hashProvince != null) {

                            AreaHash hashCity = hashProvince.hashMap.get(city.hashCode());
                            if (hashCity != null) {

                                AreaHash hashDistrict = hashCity.hashMap.get(district.hashCode());
                                if (hashDistrict != null) {
                                    try {
                                        AreaInfo districtApply = sAreaLists.get(hashProvince.position).childs
                                                .get(hashCity.position)
                                                .childs
                                                .get(hashDistrict.position);
                                        result = (districtApply != null);
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                        }
                    }
                    break;
            }
        }

        return result;
    }

    /**
     * 获取地址信息（省、市、区）
     *
     * @param address 地址（省、市、区）
     * @return 对应地址List信息
     */
    public static List<AreaInfo> getAreaByHash(final String... address) {
        // 提前调用
        getAreaLists();

        List<AreaInfo> result = null;
        final int length = ArrayUtils.length(address);
        // If the list is missing or no names are given, the else branch returns sAreaLists itself,
        // which may be null.
        if (sAreaLists != null && length != 0) {
            final String province = ArrayUtils.get(address, 0);
            final String city = ArrayUtils.get(address, 1);

            switch (length) {
                case 1: // Max: 省
                    try {
                        if (province != null) {
                            AreaHash hashProvince = sAreaHashMaps.get(province.hashCode());
                            // Returns the province's cities; an unknown province gives a null
                            // hashProvince, and the resulting exception is swallowed, leaving
                            // result null.
                            result = sAreaLists.get(hashProvince.position).childs;
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                case 2: // Max: 市
                    if (province != null && city != null) {
                        AreaHash hashProvince = sAreaHashMaps.get(province.hashCode());
                        if (hashProvince != null) {

                            AreaHash hashCity = hashProvince.hashMap.get(city.hashCode());
                            if (hashCity != null) {
                                try {
                                    // Returns the districts of the given city.
                                    result = sAreaLists.get(hashProvince.position).childs.get(hashCity.position).childs;
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    // Three or more names match no case, and the method returns null.
                    break;
            }

        }else {
            result = sAreaLists;
        }

        return result;
    }

    /**
     * Index node: position is this entry's index in its parent's list, and hashMap leads from each
     * child name's hashCode to the child's node; district nodes keep an empty map.
     */
    private static class AreaHash {
        private int position; // 位置索引
        private HashMap<Integer, AreaHash> hashMap = new HashMap<>(); // Key(子地址标识) - Value(位置索引以及子地址)

        public AreaHash(int position) {
            this.position = position;
        }
    }
}
