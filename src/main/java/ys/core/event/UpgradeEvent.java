/*
 * Event that wraps the VersionBean given at construction in a public field.
 */
package ys.core.event;

import ys.core.bean.VersionBean;

/**
 * 升级事件
 */
public class UpgradeEvent {

    public VersionBean versionBean;

    public UpgradeEvent(VersionBean versionBean) {
        this.versionBean = versionBean;
    }
}
