/*
 * Holds an ingredient detail response: one InfoBean and three DiseaseBean lists (dsuitable,
 * dbeCareful, dbad), each behind a private field and a plain getter/setter pair. InfoBean in turn
 * carries three string lists (csuitables, cbeCarefuls, cbads), each with a matching remark string.
 * The data therefore has three d-lists of objects at the top level and three c-lists of strings
 * with remarks inside InfoBean. Getters return the stored list itself, so a caller that modifies a
 * returned list changes the bean. Unset lists are null, not empty, and must be null-checked before
 * iteration.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

public class IngredientDetailBean {

    /**
     * Null until set, so code that reads any InfoBean value must check it first.
     */
    private InfoBean info;
    /**
     * The three lists share the DiseaseBean element type and sit in separate fields, so the only
     * thing that places an entry in its group is the field that holds it.
     */
    private List<DiseaseBean> dsuitable;
    private List<DiseaseBean> dbeCareful;
    private List<DiseaseBean> dbad;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<DiseaseBean> getDsuitable() {
        return dsuitable;
    }

    /**
     * Stores the reference as passed, so later changes the caller makes to that list show through
     * getDsuitable; the other list setters behave the same way.
     */
    public void setDsuitable(List<DiseaseBean> dsuitable) {
        this.dsuitable = dsuitable;
    }

    public List<DiseaseBean> getDbeCareful() {
        return dbeCareful;
    }

    public void setDbeCareful(List<DiseaseBean> dbeCareful) {
        this.dbeCareful = dbeCareful;
    }

    public List<DiseaseBean> getDbad() {
        return dbad;
    }

    public void setDbad(List<DiseaseBean> dbad) {
        this.dbad = dbad;
    }

    /**
     * Static nested, so it can be built without an IngredientDetailBean instance.
     */
    public static class InfoBean {
        private int id;
        private String ingredientName;
        private int kindId;
        private String topKindName;
        private String secondKindName;
        /**
         * seasonStart, seasonEnd and seasonTime are independent strings; nothing here derives
         * seasonTime from the two bounds or checks their order.
         */
        private String seasonStart;
        private String seasonEnd;
        private String physicalProperty; // 四性
        private String detail;
        private String screen;
        private int sort;
        private String seasonTime;
        private String updateTime;
        private int isClose; // 0显示，1不显示
        private String effect; // 功效
        private String createTime;
        private String picUrl;
        private String ingredientDesc;
        private String noSeasonDesc;
        private String ingredientTaboo; // 配伍禁忌
        /**
         * topKindId and topKindName are set separately from kindId and secondKindName, and nothing
         * here checks that they agree.
         */
        private int topKindId;
        /**
         * Each c-list pairs with a remark string declared below (csuitables with csuitableRemark,
         * cbeCarefuls with cbeCarefulRemark, cbads with cbadRemark); a list and its remark are set
         * independently.
         */
        private List<String> csuitables;
        private List<String> cbeCarefuls;
        private List<String> cbads;
        private List<String> picUrls;

        private String cbadRemark;
        private String cbeCarefulRemark;
        private String csuitableRemark;

        public String getSeasonTime() {
            return seasonTime;
        }

        public void setSeasonTime(String seasonTime) {
            this.seasonTime = seasonTime;
        }

        /**
         * Accessor and field names differ in case: getcSuitables reads csuitables, but by
         * JavaBeans naming its property is cSuitables, so tools that bind by accessor and tools
         * that bind by field see different keys for the same value.
         */
        public List<String> getcSuitables() {
            return csuitables;
        }

        public void setcSuitables(List<String> csuitables) {
            this.csuitables = csuitables;
        }

        public String getcSuitableRemark() {
            return csuitableRemark;
        }

        public void setcSuitableRemark(String csuitableRemark) {
            this.csuitableRemark = csuitableRemark;
        }

        public List<String> getcBeCarefuls() {
            return cbeCarefuls;
        }

        public void setcBeCarefuls(List<String> cbeCarefuls) {
            this.cbeCarefuls = cbeCarefuls;
        }

        public String getcBeCarefulRemark() {
            return cbeCarefulRemark;
        }

        public void setcBeCarefulRemark(String cbeCarefulRemark) {
            this.cbeCarefulRemark = cbeCarefulRemark;
        }

        public List<String> getcBads() {
            return cbads;
        }

        public void setcBads(List<String> cbads) {
            this.cbads = cbads;
        }

        /**
         * This pair is named in the plural (cBadRemarks) while the field is cbadRemark, so its
         * bean property is cBadRemarks, unlike the singular getcSuitableRemark and
         * getcBeCarefulRemark.
         */
        public String getcBadRemarks() {
            return cbadRemark;
        }

        public void setcBadRemarks(String cbadRemark) {
            this.cbadRemark = cbadRemark;
        }

        /**
         * Returns the raw int; the 0/1 rule on the field is not enforced, so any other value
         * passes through unchanged.
         */
        public int getIsClose() {
            return isClose;
        }

        public void setIsClose(int isClose) {
            this.isClose = isClose;
        }

        public String getPhysicalProperty() {
            return physicalProperty;
        }

        public void setPhysicalProperty(String physicalProperty) {
            this.physicalProperty = physicalProperty;
        }

        public String getIngredientName() {
            return ingredientName;
        }

        public void setIngredientName(String ingredientName) {
            this.ingredientName = ingredientName;
        }

        public String getSeasonStart() {
            return seasonStart;
        }

        public void setSeasonStart(String seasonStart) {
            this.seasonStart = seasonStart;
        }

        public String getSeasonEnd() {
            return seasonEnd;
        }

        public void setSeasonEnd(String seasonEnd) {
            this.seasonEnd = seasonEnd;
        }

        public String getSecondKindName() {
            return secondKindName;
        }

        public void setSecondKindName(String secondKindName) {
            this.secondKindName = secondKindName;
        }

        public String getScreen() {
            return screen;
        }

        public void setScreen(String screen) {
            this.screen = screen;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getNoSeasonDesc() {
            return noSeasonDesc;
        }

        public void setNoSeasonDesc(String noSeasonDesc) {
            this.noSeasonDesc = noSeasonDesc;
        }

        public int getTopKindId() {
            return topKindId;
        }

        public void setTopKindId(int topKindId) {
            this.topKindId = topKindId;
        }

        public String getIngredientDesc() {
            return ingredientDesc;
        }

        public void setIngredientDesc(String ingredientDesc) {
            this.ingredientDesc = ingredientDesc;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public String getIngredientTaboo() {
            return ingredientTaboo;
        }

        public void setIngredientTaboo(String ingredientTaboo) {
            this.ingredientTaboo = ingredientTaboo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getKindId() {
            return kindId;
        }

        public void setKindId(int kindId) {
            this.kindId = kindId;
        }

        public String getTopKindName() {
            return topKindName;
        }

        public void setTopKindName(String topKindName) {
            this.topKindName = topKindName;
        }

        /**
         * picUrls is a list separate from the single picUrl string; the two are set independently,
         * and nothing keeps them in step.
         */
        public List<String> getPicUrls() {
            return picUrls;
        }

        public void setPicUrls(List<String> picUrls) {
            this.picUrls = picUrls;
        }
    }

    /**
     * Static nested element type for the three top-level lists; nothing here checks that
     * ingredientId matches InfoBean.id.
     */
    public static class DiseaseBean {

        private int id;
        private int type; //对应疾病id

        private int ingredientId;
        /**
         * relationStatus is an int code that no accessor interprets, so any value passes through
         * as stored.
         */
        private int relationStatus;
        private String remark; //状态描述
        private String createTime;

        public int getIngredientId() {
            return ingredientId;
        }

        public void setIngredientId(int ingredientId) {
            this.ingredientId = ingredientId;
        }

        public int getRelationStatus() {
            return relationStatus;
        }

        public void setRelationStatus(int relationStatus) {
            this.relationStatus = relationStatus;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
