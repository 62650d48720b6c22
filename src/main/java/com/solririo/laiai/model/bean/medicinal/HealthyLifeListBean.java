/*
 * Wraps one page of list results: page counters and flags at the top level, entries in list, and
 * nextPageNoSequence as a list of Integer values. All values are kept as sent, and nothing here
 * recomputes totalPage from totalRecord and pageSize.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

public class HealthyLifeListBean {

    public int currentPage;
    public boolean firstPage;
    public boolean lastPage;
    public int listSize;
    public int pageSize;
    public int scale;
    public int totalPage;
    public int totalRecord;
    public List<ListBean> list;
    public List<Integer> nextPageNoSequence;

    public static class ListBean {

        public String articleIntro;
        public String articleTitle;
        public boolean hasNewLabel;
        public int id;
        public String kindDesc;
        public int kindId;
        public String kindName;
        public String kindPic;
        public String layoutUrl;
        public String mainUrl;
        public int popularityValue;
        public String popularityValueString;
    }
}
