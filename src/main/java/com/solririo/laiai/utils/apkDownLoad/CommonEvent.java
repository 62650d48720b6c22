/*
 * Plain mutable holder for one update event, carrying a success flag, an integer event type and an
 * untyped payload that readers must cast themselves.
 */
package com.solririo.laiai.utils.apkDownLoad;

/**
 * detail: 版本更新事件 (EventBus)
 * <pre>
 *     eventType 为 {@link AllenEventType} 中的类型, data 为附带数据 (如权限请求结果)
 * </pre>
 */
public class CommonEvent {

    private boolean successful;
    private int eventType;
    /**
     * Holds, for example, the download progress as a boxed Integer when VersionService posts
     * progress.
     */
    private Object data;

    public boolean isSuccessful() {
        return successful;
    }

    public void setSuccessful(boolean successful) {
        this.successful = successful;
    }

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int eventType) {
        this.eventType = eventType;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
