/*
 * Tagged with an integer type and optionally a MyTeacherBean; the one-argument constructor leaves
 * the object payload unset.
 */
package com.solririo.laiai.model.event;

import com.solririo.laiai.model.bean.MyTeacherBean;

import dev.base.DevObject;

/**
 * 我的老师-绑定&修改
 */
public class MyTeacherEvent extends DevObject<MyTeacherBean> {

    public MyTeacherEvent(int type) {
        setType(type);
    }

    public MyTeacherEvent(int type, MyTeacherBean myTeacherBean) {
        setType(type).setObject(myTeacherBean);
    }
}
