/*
 * Holds one page of customer orders with a page number and a last-page flag. Each order carries
 * its id and code, status, refund and trade type ints, and a presale flag. It also has ids linking
 * it to a group or bargain order, a full-reduction amount, an item count, the total paid and item
 * snapshots with sell and paid prices. All values are read through getters; nothing here derives
 * or updates them.
 */
package com.solririo.laiai.model.bean.order;

import java.util.List;

/**
 * 客户订单分页
 */
public class OrderManagerBean {
    private int currentPage;
    private boolean isLastPage;
    private List<ListBean> list;

    public int getCurrentPage() {
        return currentPage;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int orderId;
        private String orderCode;
        private int orderStatus;
        /**
         * An int, not a boolean, so tests compare it to a number.
         */
        private int isRefunded;
        private int tradeType;
        private boolean isPresale;
        private int groupOrderId;
        private int bargainOrderId;
        /** 满减金额 */
        private double fullSubtractAmount;
        /**
         * Stored as given rather than counted from snapshotList, so a list of two entries does not
         * make this value 2.
         */
        private int productTotalCount;
        private double totalPayAmount;
        private List<SnapshotListBean> snapshotList;

        public int getOrderId() {
            return orderId;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public int getIsRefunded() {
            return isRefunded;
        }

        public int getTradeType() {
            return tradeType;
        }

        public boolean isPresale() {
            return isPresale;
        }

        public int getGroupOrderId() {
            return groupOrderId;
        }

        public int getBargainOrderId() {
            return bargainOrderId;
        }

        public double getFullSubtractAmount() {
            return fullSubtractAmount;
        }

        public int getProductTotalCount() {
            return productTotalCount;
        }

        public double getTotalPayAmount() {
            return totalPayAmount;
        }

        public List<SnapshotListBean> getSnapshotList() {
            return snapshotList;
        }

        public static class SnapshotListBean {
            private String commodityName;
            private String commodityPic;
            private String specDetail;
            /**
             * Comparing sellPrice with realPayPrice shows an item's discount, e.g. 50.0 and 42.5
             * give 7.5 off; the class itself computes neither.
             */
            private double sellPrice;
            private double realPayPrice;

            public String getCommodityName() {
                return commodityName;
            }

            public String getCommodityPic() {
                return commodityPic;
            }

            public String getSpecDetail() {
                return specDetail;
            }

            public double getSellPrice() {
                return sellPrice;
            }

            public double getRealPayPrice() {
                return realPayPrice;
            }
        }
    }
}
