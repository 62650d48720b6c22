/*
 * Defines the sort options, each with a display title and its own integer code, plus static
 * helpers that read the constant names. They group options by the word before the underscore, flip
 * ascending and descending, and map an option to state 0, 1 or 2, which getDrawable turns into an
 * arrow icon.
 */
package com.solririo.laiai.model.type;

import com.solririo.laiai.R;

import dev.utils.app.logger.DevLogger;

/**
 * detail: 排序项类型
 */
public enum SortType {

    /**
     * value is a code of its own, not the ordinal: SALES_ASC is declared fourth (ordinal 3) but
     * carries 6.
     */
    NONE("综合", 0),// 综合
    PRICE_ASC("价格升序", 1),// 价格升序
    PRICE_DESC("价格降序", 2),// 价格降序
    SALES_ASC("销量升序", 6),// 销量升序
    SALES_DESC("销量降序", 3),// 销量降序
    NEW_ASC("新品滞后", 7),// 新品滞后
    NEW_DESC("新品优先", 4),// 新品优先
    COMMENTS_MOST("评论最多", 5); // 评论最多

    private static final String TAG = SortType.class.getSimpleName();

    private String title;
    private int value;

    // 赋值枚举类
    SortType(final String title, final int value) {
        this.title = title;
        this.value = value;
    }

    public String getTitle() { return this.title; }

    public int getValue() { return this.value; }

    // ==========
    // = 静态方法 =
    // ==========

    /**
     * detail: 是否同类型
     * @param source 比较数
     * @param target 被比较数
     */
    public static boolean isSameType(final SortType source, final SortType target){
        if (source == null || target == null) return false;
        try {
            // Only the word before the first underscore is compared, so PRICE_ASC and PRICE_DESC
            // both give PRICE and match, while NONE and COMMENTS_MOST do not.
            return source.name().split("_")[0].equalsIgnoreCase(target.name().split("_")[0]);
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "isSameType");
            return false;
        }
    }

    /**
     * detail: 切换类型
     * - 指定切换的类型，返回切换后的类型
     * @param sortType {@link SortType}
     * @return {@link SortType}
     */
    public static SortType toggleType(final SortType sortType) {
        // sortType must not be null, because switching on a null enum throws NullPointerException;
        // NONE and COMMENTS_MOST match no case and come back unchanged.
        switch (sortType) {
            case PRICE_ASC:
                return PRICE_DESC;
            case PRICE_DESC:
                return PRICE_ASC;
            case SALES_ASC:
                return SALES_DESC;
            case SALES_DESC:
                return SALES_ASC;
            case NEW_ASC:
                return NEW_DESC;
            case NEW_DESC:
                return NEW_ASC;
        }
        return sortType;
    }

    /**
     * detail: 转换排序类型状态
     * <pre>
     *     0: 默认状态(空或无法识别)
     *     1: 降序(含综合、评论最多)
     *     2: 升序
     * </pre>
     * @param sortType {@link SortType}
     * @return {@code 0}: non, {@code 1}: desc, {@code 2}: asc
     */
    public static int convertState(final SortType sortType) {
        if (sortType != null) {
            // Answered first because these names carry no direction: NONE has no second part, and
            // COMMENTS_MOST yields MOST, which would fall through to 0.
            if (sortType == NONE || sortType == COMMENTS_MOST) return 1;
            try {
                String direction = sortType.name().split("_")[1];
                if (direction.equalsIgnoreCase("DESC")) {
                    return 1;
                } else if (direction.equalsIgnoreCase("ASC")) {
                    return 2;
                }
            } catch (Exception e) {
                DevLogger.eTag(TAG, e, "convertState");
            }
        }
        return 0;
    }

    /**
     * detail: 获取对应资源
     * @param state 排序状态
     * @return 排序图标资源
     */
    public static int getDrawable(int state){
        switch (state){
            // default shares the case 0 branch, so any state other than 1 or 2, such as -1 or 5,
            // shows arrange_dis.
            default:
            case 0:
                return R.drawable.arrange_dis;
            case 1:
                return R.drawable.arrange_down;
            case 2:
                return R.drawable.arrange_up;
        }
    }
}
