/*
 * Posts a CommonEvent, marked successful and carrying the given type code, on the default
 * EventBus.
 */
package com.solririo.laiai.utils.apkDownLoad;

import org.greenrobot.eventbus.EventBus;

public class AllenEventBusUtil {

    public static void sendEventBus(int type) {
        CommonEvent commonEvent = new CommonEvent();
        commonEvent.setSuccessful(true);
        commonEvent.setEventType(type);
        EventBus.getDefault().post(commonEvent);
    }
}
