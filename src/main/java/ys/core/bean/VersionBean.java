/*
 * Version update data: a force flag as an int, download URL, name, number and notes.
 */
package ys.core.bean;

/**
 * 版本信息
 */
public class VersionBean {
    public int isForce;
    public String downloadUrl;
    public String newNumber;
    public String fuction;
    public String versionName;
    public String updateTime;
    public int id;
    public String type;
}
