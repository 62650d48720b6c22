/*
 * Holds whether the mentor tip is shown; it is false by default.
 */
package com.solririo.laiai.model.bean;

/**
 * 我的导师提示
 */
public class MyTeacherTipsBean {
    private boolean isShow;

    public boolean isShow() {
        return isShow;
    }
}
