/*
 * Carries a Boolean publishing flag as the object payload; the parameter is boxed, so null can be
 * passed.
 */
package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 刷新资料列表
 */
public class MaterialsPublishingEvent extends DevObject<Boolean> {

    public MaterialsPublishingEvent(Boolean publishing) {
        setObject(publishing);
    }

}
