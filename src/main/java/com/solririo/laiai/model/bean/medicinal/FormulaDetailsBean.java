/*
 * Holds one formula's descriptive text, image URLs, spec and status fields as public values, with
 * tags as a string list; isClose and commodityNum read 0 when absent.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

public class FormulaDetailsBean {

    public String backgroundPic;
    public String constitutionType;
    public String effect;
    public String formulaName;
    public String picUrl;
    public String specName;
    public String storageCondition;
    public String updateTime;
    public String useTaboo;
    public String cooperativeTaboo;
    public String qualityGuaranteePeriod;
    public String mixedIngredients;
    public String formulaDesc;
    public int id;
    public int isClose;
    public int commodityNum;
    public String detail;
    public String createTime;
    public List<String> tags;
}
