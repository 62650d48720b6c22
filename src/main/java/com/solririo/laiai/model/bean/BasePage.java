/*
 * Page wrapper: list holds the page's items, typed by T, with first-page and last-page flags.
 */
package com.solririo.laiai.model.bean;

public class BasePage<T> {
    public int currentPage;
    public boolean firstPage;
    public boolean lastPage;
    public T list;
}
