/*
 * Describes a category with its settings and a list of subcategories. ChildsBean repeats the
 * parent's fields but has no childs list, so the tree stops at two levels. All fields are public,
 * and childs stays null unless it is filled.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

public class MaterialsClassifyBean {

    public String createTime;
    public int id;
    public String isClose;
    public int kindType;
    public String mainUrl;
    public String name;
    public int parentId;
    public int sort;
    public String updateTime;
    public List<ChildsBean> childs;

    public static class ChildsBean {

        public String createTime;
        public int id;
        public String isClose;
        public int kindType;
        public String mainUrl;
        public String name;
        public int parentId;
        public int sort;
        public String updateTime;
    }
}
