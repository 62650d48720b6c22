/*
 * Reads Sensors Focus fields from a push message. trackAppOpenNotification parses the message JSON
 * and copies title, content and the sf_ fields into a properties object under $-prefixed names.
 * The two handle methods read sf_landing_type and dispatch to one SensorsFocusHandler callback:
 * OPEN_APP to handleOpenApp, LINK to handleLink when sf_link_url is non-empty, CUSTOMIZED to
 * handleCustomized when a customized object exists. handleSensorsFocusPushMessage first unwraps a
 * nested sf_data string from a JSON string or a Map, while handleSensorsFocusConfig reads the
 * landing fields straight from the given string. Each method catches and logs its own exceptions.
 */
package com.solririo.laiai.utils.push;

import android.text.TextUtils;

import dev.utils.app.logger.DevLogger;

import java.util.Map;

import org.json.JSONObject;

public class SensorsFocusHelper {

    private static final String TAG = SensorsFocusHelper.class.getSimpleName();

    private SensorsFocusHelper(){
    }

    /**
     * At most one of these callbacks is called per message, and none for a missing or unrecognised
     * landing type.
     */
    public interface SensorsFocusHandler {
        /**
         * 处理 URL
         * @param link 链接
         */
        void handleLink(String link);

        void handleCustomized(JSONObject customized);

        void handleOpenApp();

    }

    /**
     * 构建点击通知的 appOpenNotification 事件属性
     * @param msgJson
     * @param sfMsgTitle
     * @param sfMsgContent
     */
    public static void trackAppOpenNotification(String msgJson, String sfMsgTitle, String sfMsgContent) {
        try {
            JSONObject jsonObject = null;
            // An empty message still yields properties holding only title and content; invalid
            // JSON throws and is logged.
            if (!TextUtils.isEmpty(msgJson)) {
                jsonObject = new JSONObject(msgJson);
            }
            JSONObject jsonObjectProperties = new JSONObject();
            jsonObjectProperties.put("$sf_msg_title", sfMsgTitle);
            jsonObjectProperties.put("$sf_msg_content", sfMsgContent);

            if (jsonObject != null) {
                jsonObjectProperties.put("$sf_msg_id", jsonObject.optString("sf_msg_id"));
                jsonObjectProperties.put("$sf_plan_id", jsonObject.optString("sf_plan_id"));
                // optString turns a JSON null into the text "null", so comparing against that
                // literal leaves the audience id out when it is null; a missing key gives an empty
                // string and is still stored.
                if (!"null".equals(jsonObject.optString("sf_audience_id"))) {
                    jsonObjectProperties.put("$sf_audience_id", jsonObject.optString("sf_audience_id"));
                }
                // The remaining keys are copied one to one, with missing ones becoming empty
                // strings.
                jsonObjectProperties.put("$sf_link_url", jsonObject.optString("sf_link_url"));
                jsonObjectProperties.put("$sf_plan_strategy_id", jsonObject.optString("sf_plan_strategy_id"));
                jsonObjectProperties.put("$sf_plan_type", jsonObject.optString("sf_plan_type"));
                jsonObjectProperties.put("$sf_strategy_unit_id", jsonObject.optString("sf_strategy_unit_id"));
                jsonObjectProperties.put("$sf_enter_plan_time", jsonObject.optString("sf_enter_plan_time"));
                jsonObjectProperties.put("$sf_channel_id", jsonObject.optString("sf_channel_id"));
                jsonObjectProperties.put("$sf_channel_category", jsonObject.optString("sf_channel_category"));
                jsonObjectProperties.put("$sf_channel_service_name", jsonObject.optString("sf_channel_service_name"));
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "trackAppOpenNotification");
        }
    }


    /**
     * Push 消息处理 Sensors 配置数据
     * Obj may be map<String,String> jsonString
     */
    public static void handleSensorsFocusPushMessage(Object sf_data,SensorsFocusHandler handler) {
        try {
            if (sf_data != null && handler != null){
                String sf_data_str = null;
                // A String is parsed as JSON and a Map is wrapped; any other type leaves
                // sf_data_str null, so nothing is dispatched.
                if (sf_data instanceof String){
                    JSONObject jsonObject = new JSONObject((String)sf_data);
                    sf_data_str = jsonObject.optString("sf_data");
                }else if (sf_data instanceof Map){
                    JSONObject jsonObject = new JSONObject((Map)sf_data);
                    sf_data_str = jsonObject.optString("sf_data");
                }
                // sf_data holds a second JSON document as text and is parsed again, e.g. text
                // {"sf_landing_type":"LINK","sf_link_url":"x"} ends in handleLink("x").
                if (!TextUtils.isEmpty(sf_data_str)){
                    JSONObject jsonObject = new JSONObject(sf_data_str);
                    if ("OPEN_APP".equals(jsonObject.optString("sf_landing_type"))){
                        handler.handleOpenApp();
                    } else if ("LINK".equals(jsonObject.optString("sf_landing_type"))){
                        String sf_link_url = jsonObject.optString("sf_link_url");
                        // An empty link is dropped without any callback.
                        if (!TextUtils.isEmpty(sf_link_url)){
                            handler.handleLink(sf_link_url);
                        }
                    } else if ("CUSTOMIZED".equals(jsonObject.optString("sf_landing_type"))){
                        JSONObject customized = jsonObject.optJSONObject("customized");
                        if (customized != null){
                            handler.handleCustomized(customized);
                        }
                    }
                }
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "handleSensorsFocusPushMessage");
        }
    }


    /**
     * 本地消息 或者 点击通知栏消息 Sensors 配置数据
     * @param str
     */
    public static void handleSensorsFocusConfig(String str,SensorsFocusHandler handler) {
        try {
            // The landing fields are read from the top level of str, with no sf_data unwrapping as
            // in handleSensorsFocusPushMessage.
            if (!TextUtils.isEmpty(str) && handler != null){
                JSONObject jsonObject = new JSONObject(str);
                if ("OPEN_APP".equals(jsonObject.optString("sf_landing_type"))){
                    handler.handleOpenApp();
                } else if ("LINK".equals(jsonObject.optString("sf_landing_type"))){
                    String sf_link_url = jsonObject.optString("sf_link_url");
                    if (!TextUtils.isEmpty(sf_link_url)){
                        handler.handleLink(sf_link_url);
                    }
                } else if ("CUSTOMIZED".equals(jsonObject.optString("sf_landing_type"))){
                    // optJSONObject gives null when customized is missing or not an object, and
                    // then no callback runs.
                    JSONObject customized = jsonObject.optJSONObject("customized");
                    if (customized != null){
                        handler.handleCustomized(customized);
                    }
                }
            }
        } catch (Exception e) {
            DevLogger.eTag(TAG, e, "handleSensorsFocusConfig");
        }
    }
}
