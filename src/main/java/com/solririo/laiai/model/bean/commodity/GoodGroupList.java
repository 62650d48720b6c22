/*
 * Wraps one page of group entries: successAmout sits beside a ListEntity that holds paging
 * counters and a List of ListEntity2 rows. Both nested classes are inner (non-static). A
 * ListEntity therefore needs an existing GoodGroupList to be created with new, and a ListEntity2
 * needs an existing ListEntity. Code that builds them reflectively must supply that outer
 * instance. None of the paging numbers are computed or cross-checked here.
 */
package com.solririo.laiai.model.bean.commodity;

import java.util.List;

public class GoodGroupList {

    /**
     * Independent of list; defaults to 0 when unset.
     */
    private int successAmout;
    private ListEntity list;

    public int getSuccessAmout() {
        return successAmout;
    }

    public ListEntity getList() {
        return list;
    }

    public void setSuccessAmout(int successAmout) {
        this.successAmout = successAmout;
    }

    public void setList(ListEntity list) {
        this.list = list;
    }

    /**
     * Paging counters are stored as given. For example, totalRecord 25 with pageSize 10 yields
     * totalPage 3 only if the source sets it that way.
     */
    public class ListEntity {//当前拼团信息

        private int listSize;
        private int totalRecord;
        private int totalPage;
        private int pageSize;
        private int currentPage;
        /**
         * Has the same name as the outer list field but holds the row entries. Its length is not
         * tied to listSize.
         */
        private List<ListEntity2> list;
        private int scale;
        /**
         * firstPage and lastPage are stored flags, not computed from currentPage and totalPage.
         */
        private boolean firstPage;
        private boolean lastPage;
        /**
         * Wildcard element type: reads yield Object, and only null can be added through this
         * reference, so callers must cast the elements themselves.
         */
        private List<?> previousPageNoSequence;
        private List<?> nextPageNoSequence;

        public void setPreviousPageNoSequence(List<?> previousPageNoSequence) {
            this.previousPageNoSequence = previousPageNoSequence;
        }

        public void setLastPage(boolean lastPage) {
            this.lastPage = lastPage;
        }

        public void setFirstPage(boolean firstPage) {
            this.firstPage = firstPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setScale(int scale) {
            this.scale = scale;
        }

        public void setListSize(int listSize) {
            this.listSize = listSize;
        }

        public void setNextPageNoSequence(List<?> nextPageNoSequence) {
            this.nextPageNoSequence = nextPageNoSequence;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setList(List<ListEntity2> list) {
            this.list = list;
        }

        public void setTotalRecord(int totalRecord) {
            this.totalRecord = totalRecord;
        }

        public List<?> getPreviousPageNoSequence() {
            return previousPageNoSequence;
        }

        public boolean isLastPage() {
            return lastPage;
        }

        public boolean isFirstPage() {
            return firstPage;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getScale() {
            return scale;
        }

        public int getListSize() {
            return listSize;
        }

        public List<?> getNextPageNoSequence() {
            return nextPageNoSequence;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public List<ListEntity2> getList() {
            return list;
        }

        public int getTotalRecord() {
            return totalRecord;
        }

        /**
         * One group row. remainingAmount and remainingTime are long while groupOrderId is int, so
         * ids above 2147483647 would not fit.
         */
        public class ListEntity2 {
            private long remainingAmount;
            private int groupOrderId;//拼团订单id
            private String nickName;
            private String logoPath;
            private String groupNo;
            private long remainingTime;

            public void setRemainingAmount(long remainingAmount) {
                this.remainingAmount = remainingAmount;
            }

            public void setGroupOrderId(int groupOrderId) {
                this.groupOrderId = groupOrderId;
            }

            public void setNickName(String nickName) {
                this.nickName = nickName;
            }

            public void setLogoPath(String logoPath) {
                this.logoPath = logoPath;
            }

            public void setGroupNo(String groupNo) {
                this.groupNo = groupNo;
            }

            public void setRemainingTime(long remainingTime) {
                this.remainingTime = remainingTime;
            }

            public long getRemainingAmount() {
                return remainingAmount;
            }

            public int getGroupOrderId() {
                return groupOrderId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getLogoPath() {
                return logoPath;
            }

            public String getGroupNo() {
                return groupNo;
            }

            public long getRemainingTime() {
                return remainingTime;
            }
        }
    }
}
