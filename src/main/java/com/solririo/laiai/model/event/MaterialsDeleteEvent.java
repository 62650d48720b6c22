/*
 * Carries the MaterialsBean.ListBean entry to remove as the object payload, set once by the
 * constructor.
 */
package com.solririo.laiai.model.event;

import com.solririo.laiai.model.bean.MaterialsBean;

import dev.base.DevObject;

/**
 * 刷新删除资料列表
 */
public class MaterialsDeleteEvent extends DevObject<MaterialsBean.ListBean> {

    public MaterialsDeleteEvent(MaterialsBean.ListBean listBean) {
        setObject(listBean);
    }

}
