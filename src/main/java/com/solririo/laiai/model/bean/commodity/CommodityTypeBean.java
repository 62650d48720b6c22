/*
 * Holds a list of category or sort entries, each able to carry its own commodity list and a
 * selection flag. Entries are made either empty or from a name-and-id constructor. Name, commodity
 * list and selection can be changed in place, while id and kindCode have no setters.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

/**
 * 商品分类 / 排序项列表
 */
public class CommodityTypeBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int kindId;
        private String kindCode;
        private String kindName;
        private List<CommodityBean> commodityList;
        private boolean selected;

        public ListBean() {
        }

        /**
         * Takes the name first and the id second, the reverse of the field order; kindCode and
         * commodityList stay null after this constructor.
         */
        public ListBean(String kindName, int kindId) {
            this.kindName = kindName;
            this.kindId = kindId;
        }

        public int getKindId() {
            return kindId;
        }

        public String getKindCode() {
            return kindCode;
        }

        public String getKindName() {
            return kindName;
        }

        public void setKindName(String kindName) {
            this.kindName = kindName;
        }

        public List<CommodityBean> getCommodityList() {
            return commodityList;
        }

        public void setCommodityList(List<CommodityBean> commodityList) {
            this.commodityList = commodityList;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Returns this so an entry can be built and marked in one expression, e.g. new
         * ListBean(name, 0).setSelected(true).
         */
        public ListBean setSelected(boolean selected) {
            this.selected = selected;
            return this;
        }
    }
}
