/*
 * Holds one page of items of any type T, plus a flag that is true on the last page.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * 通用分页: 当前页数据与是否最后一页
 */
public class ListBean<T> {
    private boolean isLastPage;
    private List<T> list;

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<T> getList() {
        return list;
    }
}
