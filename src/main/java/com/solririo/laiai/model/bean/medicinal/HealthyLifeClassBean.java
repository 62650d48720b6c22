/*
 * Describes one kind with an id, a name, a description, a parent id and a picture URL; parentId
 * reads 0 when absent.
 */
package com.solririo.laiai.model.bean.medicinal;

public class HealthyLifeClassBean {

    public int id;
    public String kindName;
    public String kindDesc;
    public int parentId;
    public String picUrl;
}
