/*
 * Carries a GrowthValueBean as the object payload, stored by the constructor through setObject.
 */
package com.solririo.laiai.model.event;

import com.solririo.laiai.model.bean.member.GrowthValueBean;

import dev.base.DevObject;

/**
 * 团队界面的成长值事件
 */
public class GroupValueEvent extends DevObject<GrowthValueBean> {

    public GroupValueEvent(GrowthValueBean growthValueBean) {
        setObject(growthValueBean);
    }
}
