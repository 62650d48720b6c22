package com.solririo.laiai.model.listener;

import com.solririo.laiai.utils.analytics.TrackItem;

/**
 * detail: 获取埋点接口
 */
public interface TrackGet {

    /**
     * detail: 获取埋点对象
     * @return {@link  TrackItem}
     */
    TrackItem getTrackInterface();

    /**
     * detail: 安全的获取埋点接口
     * @param trackGet {@link TrackGet}
     * @return {@link TrackItem}
     */
    static TrackItem getTrackInterface(final TrackGet trackGet){
        // Anything thrown by the implementation's getTrackInterface is swallowed, so callers get
        // null instead of an exception.
        try {
            return getTrackItem(trackGet);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * detail: 获取埋点接口，并判空
     * @param trackGet {@link TrackGet}
     * @return {@link TrackItem}
     */
    static TrackItem getTrackItem(final TrackGet trackGet){
        // A null trackGet yields null without calling into it.
        return (trackGet != null)? trackGet.getTrackInterface(): null;
    }
}
