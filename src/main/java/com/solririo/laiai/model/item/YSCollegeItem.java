/*
 * Integer codes for college content categories, detail pages and favourites, plus a title lookup
 * for the detail codes. Each code group is a separate number range, so the groups cannot be mixed
 * up.
 */
package com.solririo.laiai.model.item;

/**
 * detail: 优思学院 Item
 */
public final class YSCollegeItem {

    private YSCollegeItem() {
    }

    /**
     * 详情 分类
     */
    public final static int ENUM_INFORMATION = 1; // 资讯
    public final static int ENUM_INTERVIEW = 2; // 店主访谈
    public final static int ENUM_EXCELLENT_COURSES = 3; // 精品课程

    /**
     * 详情分类 标题(与 ENUM_XXX 对应)
     */
    public final static int YS_DETAILS_INFORMATION = 100; // 资讯详情
    public final static int YS_DETAILS_INTERVIEW = 101; // 店主访谈
    public final static int YS_DETAILS_EXCELLENT_COURSES = 102; // 精品课程
    /**
     * Only the three detail codes have a title. Any other code, including category codes 1 to 3,
     * gives an empty string.
     */
    public static String getDetailsTitle(int code) {
        switch (code) {
            case YS_DETAILS_INFORMATION:
                return "学院资讯";
            case YS_DETAILS_INTERVIEW:
                return "店主访谈";
            case YS_DETAILS_EXCELLENT_COURSES:
                return "精品课程";
        }
        return "";
    }

    public final static int YS_INFORMATION = 50; // 学院资讯收藏
    public final static int YS_INTERVIEW = 51; // 店主访谈收藏

    public final static int YS_COLLECTION_ARTICLE = 52; // 收藏文章
    public final static int YS_COLLECTION_COURSE = 53; // 收藏课程

    public final static int YS_COURSE_TYPE = 54;//课程素材
    public final static int YS_COURSE_TYPE_MAIN = 55;//优思学院

    /**
     * 是否是 精品课程
     *
     * @param code
     * @return
     */
    public static boolean isExcellentCourses(int code) {
        // Compares against detail code 102, not category code ENUM_EXCELLENT_COURSES, so passing 3
        // returns false.
        return code == YS_DETAILS_EXCELLENT_COURSES;
    }
}
