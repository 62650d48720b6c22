/** Stand-in for the DevUtils library (dev.assist.PageAssist): a DevPage whose first page and page size default to the app-wide configuration. */
package dev.assist;

import dev.base.DevPage;

public class PageAssist<T> extends DevPage<T> {

    private static int sDefaultPage = 0;
    private static int sDefaultPageSize = 10;

    /**
     * 设置全局起始页与每页数量
     */
    public static void initPageConfig(final int page, final int pageSize) {
        sDefaultPage = page;
        sDefaultPageSize = pageSize;
    }

    public PageAssist() {
        super(sDefaultPage, sDefaultPageSize);
    }

    public PageAssist(final int page, final int pageSize) {
        super(page, pageSize);
    }

    @Override
    public PageAssist<T> setPage(final int page) {
        super.setPage(page);
        return this;
    }

    @Override
    public PageAssist<T> nextPage() {
        super.nextPage();
        return this;
    }

    @Override
    public PageAssist<T> setLastPage(final boolean lastPage) {
        super.setLastPage(lastPage);
        return this;
    }

    @Override
    public PageAssist<T> reset() {
        super.reset();
        return this;
    }
}
