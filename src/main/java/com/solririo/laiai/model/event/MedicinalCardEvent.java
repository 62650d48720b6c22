/*
 * Carries an operation string as the object payload.
 */
package com.solririo.laiai.model.event;

import dev.base.DevObject;

/**
 * 角色卡
 */
public class MedicinalCardEvent extends DevObject<String> {

    public MedicinalCardEvent(String operate) {
        setObject(operate);
    }

}
