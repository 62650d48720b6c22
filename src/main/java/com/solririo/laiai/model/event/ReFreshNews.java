/*
 * Holds a single refresh flag, set by the constructor and then read or replaced through isRefresh
 * and setRefresh.
 */
package com.solririo.laiai.model.event;

public class ReFreshNews {
    private boolean isRefresh;

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public ReFreshNews(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
