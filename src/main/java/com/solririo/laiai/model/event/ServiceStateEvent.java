/*
 * Carries the open flag as the boolean object payload.
 */
package com.solririo.laiai.model.event;

import dev.base.DevObject;

public class ServiceStateEvent extends DevObject<Boolean> {

    public ServiceStateEvent(boolean open) {
        setObject(open);
    }

}
