/*
 * A category tree: list holds the top nodes, each Child nests its subcategories in childs and can
 * point to a root node through rootChild.
 */
package com.solririo.laiai.model.bean;

public class AllCategoryBean {
    public java.util.List<Child> list;

    public static class Child {
        public String kindCode;
        public int kindId;
        public String kindName;
        public int kindType;
        public int level;
        public String picUrl;
        public int rootKindId;
        public java.util.List<Child> childs;
        public Child rootChild;
    }
}
