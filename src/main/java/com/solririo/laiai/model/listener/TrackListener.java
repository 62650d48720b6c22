package com.solririo.laiai.model.listener;

/**
 * detail: 埋点监听器
 */
public interface TrackListener<T> {

    /**
     * detail: 被调用埋点方法
     */
    void track(final T t);
}
