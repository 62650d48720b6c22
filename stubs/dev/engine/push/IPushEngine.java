/** Stand-in for the DevUtils library (dev.engine.push.IPushEngine): a push service (initialise, register) and its message callbacks, with config and message types. */
package dev.engine.push;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

public interface IPushEngine<Config extends IPushEngine.EngineConfig, Item extends IPushEngine.EngineItem> {

    void initialize(Application application, Config config);

    void register(Context context, Config config);

    void unregister(Context context, Config config);

    /**
     * 推送平台的消息转为 Item
     */
    Item convertMessage(Object message);

    void onReceiveServicePid(Context context, int pid);

    void onReceiveClientId(Context context, String clientId);

    void onReceiveDeviceToken(Context context, String deviceToken);

    void onReceiveOnlineState(Context context, boolean online);

    void onReceiveCommandResult(Context context, Item message);

    void onNotificationMessageArrived(Context context, Item message);

    void onNotificationMessageClicked(Context context, Item message);

    void onReceiveMessageData(Context context, Item message);

    /**
     * 默认转换: 已是 Item 则直接返回, 否则按推送消息常见字段名
     * (messageId/msgId, title/notificationTitle, message/content/notificationContent,
     * extra/extras/notificationExtras, code, taskId) 读取后构建 Item
     */
    @SuppressWarnings("unchecked")
    default Item convertEngineMessage(final Object message) {
        Class<?> itemClass = EngineItem.class;
        for (Type type : getClass().getGenericInterfaces()) {
            if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == IPushEngine.class) {
                Type arg = ((ParameterizedType) type).getActualTypeArguments()[1];
                if (arg instanceof Class) itemClass = (Class<?>) arg;
            }
        }
        if (message == null) return null;
        if (itemClass.isInstance(message)) return (Item) message;
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("messageId", EngineItem.readField(message, "messageId", "msgId"));
        values.put("title", EngineItem.readField(message, "title", "notificationTitle"));
        values.put("content", EngineItem.readField(message, "message", "content", "notificationContent"));
        values.put("extras", EngineItem.readField(message, "extra", "extras", "notificationExtras"));
        values.put("code", EngineItem.readField(message, "code"));
        values.put("taskId", EngineItem.readField(message, "taskId"));
        Gson gson = new Gson();
        return (Item) gson.fromJson(gson.toJsonTree(values), itemClass);
    }

    /**
     * 推送配置
     */
    class EngineConfig {

        public EngineConfig() {
        }
    }

    /**
     * 推送消息
     */
    class EngineItem {

        public EngineItem() {
        }

        static String readField(final Object object, final String... names) {
            for (String name : names) {
                Class<?> clazz = object.getClass();
                while (clazz != null && clazz != Object.class) {
                    try {
                        Field field = clazz.getDeclaredField(name);
                        field.setAccessible(true);
                        Object value = field.get(object);
                        if (value != null) return String.valueOf(value);
                        break;
                    } catch (NoSuchFieldException e) {
                        clazz = clazz.getSuperclass();
                    } catch (Exception e) {
                        break;
                    }
                }
            }
            return null;
        }
    }
}
