package com.solririo.laiai.model.bean.college;

import com.solririo.laiai.ui.adapter.college.YSCollegeItemAdapter;

import java.util.List;

/**
 * One page of college list items, together with the paging fields of the server response. Each
 * ListBean entry also serves YSCollegeItemAdapter through the AbstractBean getters, which hand
 * back the entry's own fields unchanged.
 */
public class YSCollegeItemBean {

    public int endRow;
    /**
     * firstPage and lastPage here are int page numbers, while isFirstPage and isLastPage are the
     * boolean flags.
     */
    public int firstPage;
    public boolean hasNextPage;
    public boolean hasPreviousPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public int lastPage;
    public int navigateFirstPage;
    public int navigateLastPage;
    public int navigatePages;
    public int nextPage;
    public int pageNum;
    public int pageSize;
    public int pages;
    public int prePage;
    public int size;
    public int startRow;
    public int total;
    public List<ListBean> list;

    /**
     * Each override maps one abstract getter to a field: image to coverImage, title to title, type
     * to labelKey, time to releaseTime, number to learningNum and author to author.
     */
    public static class ListBean extends YSCollegeItemAdapter.AbstractBean{

        public String articleTitle;
        public String author;
        public String coverImage;
        public int id;
        public String labelKey;
        public String title;
        public String releaseTime;
        public long learningNum; //学习人数
        public int umartType;   //首页tab
        public int businessId;   // 复制品牌分销使用的id

        @Override
        public String getImageUrlToAbs() {
            return coverImage;
        }

        /**
         * Returns title, not articleTitle, so an entry that fills only articleTitle shows a null
         * title through this getter.
         */
        @Override
        public String getTitleToAbs() {
            return title;
        }

        @Override
        public String getTypeToAbs() {
            return labelKey;
        }

        @Override
        public String getTimeToAbs() {
            return releaseTime;
        }

        @Override
        public long getNumberToAbs() {
            return learningNum;
        }

        @Override
        public String getAuthorToAbs() {
            return author;
        }

        /**
         * Returns the bean itself, so a caller holding the abstract type can cast it back to
         * ListBean.
         */
        @Override
        public Object getObject() {
            return this;
        }
    }
}
