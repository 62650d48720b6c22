/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat.api.model.Information): who asks
 * for a chat, and with which group.
 */
package com.sobot.chat.api.model;

import java.io.Serializable;

public class Information implements Serializable {

    private static final long serialVersionUID = 1L;

    private String app_key;
    private String partnerid;
    private String user_nick;
    private String user_tels;
    private String groupid;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public String getUser_nick() {
        return user_nick;
    }

    public void setUser_nick(String user_nick) {
        this.user_nick = user_nick;
    }

    public String getUser_tels() {
        return user_tels;
    }

    public void setUser_tels(String user_tels) {
        this.user_tels = user_tels;
    }

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }
}
