/*
 * Pairs the role being operated on with the physique test type it had before the change. The
 * constructor sets both, and each can be read or replaced through its getter and setter.
 */
package com.solririo.laiai.model.event;

import com.solririo.laiai.model.bean.medicinal.RoleBean;
import com.solririo.laiai.ui.activity.medicinal.PhysiqueTestType;

/**
 * 更改角色&取消测试事件
 */
public class ModifyRoleEvent {

    //操作角色
    private RoleBean mRoleBean;

    //更改之前治疗方案类型
    private PhysiqueTestType mType;

    public RoleBean getRoleBean() {
        return mRoleBean;
    }

    public void setRoleBean(RoleBean roleBean) {
        mRoleBean = roleBean;
    }

    public PhysiqueTestType getType() {
        return mType;
    }

    public void setType(PhysiqueTestType type) {
        mType = type;
    }

    /**
     * Neither argument is checked, so either may be stored as null.
     */
    public ModifyRoleEvent(RoleBean roleBean, PhysiqueTestType type) {
        mRoleBean = roleBean;
        mType = type;

    }
}
