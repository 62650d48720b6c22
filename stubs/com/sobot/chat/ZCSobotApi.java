/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat.ZCSobotApi): no chat service is
 * reached. openZCChat opens nothing and only keeps the last request (getLastInformation);
 * outCurrentUserZCLibInfo forgets it.
 */
package com.sobot.chat;

import android.content.Context;

import com.sobot.chat.api.model.Information;

public class ZCSobotApi {

    private static Information lastInformation;

    /** Would open the chat for this user and group; here it only keeps the request. */
    public static void openZCChat(Context context, Information information) {
        lastInformation = information;
    }

    /** The request of the last openZCChat since the last sign-out, or null. */
    public static Information getLastInformation() {
        return lastInformation;
    }

    /** Signs the current user out of the chat. */
    public static void outCurrentUserZCLibInfo(Context context, String partnerid) {
        lastInformation = null;
    }
}
