/** Stand-in for the DevUtils library (dev.base.DevPage): paging state (configured first page, page size, current page, last-page flag). */
package dev.base;

public class DevPage<T> {

    private final int mConfigPage;
    private final int mPageSize;
    private int mPage;
    private boolean mLastPage = false;

    public DevPage(final int page, final int pageSize) {
        mConfigPage = page;
        mPageSize = pageSize;
        mPage = page;
    }

    /** 起始页 */
    public int getConfigPage() {
        return mConfigPage;
    }

    public int getPageSize() {
        return mPageSize;
    }

    public int getPage() {
        return mPage;
    }

    public DevPage<T> setPage(final int page) {
        mPage = page;
        return this;
    }

    public int getNextPage() {
        return mPage + 1;
    }

    public DevPage<T> nextPage() {
        mPage++;
        return this;
    }

    public boolean isFirstPage() {
        return mPage == mConfigPage;
    }

    public boolean isLastPage() {
        return mLastPage;
    }

    public DevPage<T> setLastPage(final boolean lastPage) {
        mLastPage = lastPage;
        return this;
    }

    /**
     * 回到起始页
     */
    public DevPage<T> reset() {
        mPage = mConfigPage;
        mLastPage = false;
        return this;
    }

    private long mTokenUUID = 0L;

    /**
     * 生成新的请求 token (旧请求随之失效)
     */
    public synchronized long randomTokenUUID() {
        long uuid;
        do {
            uuid = java.util.UUID.randomUUID().getMostSignificantBits();
        } while (uuid == 0L || uuid == mTokenUUID);
        mTokenUUID = uuid;
        return uuid;
    }

    public synchronized boolean equalsTokenUUID(final long uuid) {
        return mTokenUUID == uuid;
    }
}
