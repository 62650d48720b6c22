/*
 * Holds one page of after-sale records with a page number and a last-page flag. Each record gives
 * its id, type, status, and the original order's type and activity type. It also holds a snapshot
 * of the commodity as bought, with name, image, spec text, quantity, amount paid and points.
 */
package com.solririo.laiai.model.bean.order;

import java.util.List;

/**
 * 售后单分页
 */
public class OrderAfterSaleListBean {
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
        private int afterId;
        private int afterType;
        private int status;
        private int originOrderType;
        private int orderActivityType;
        /**
         * A nested object that stays null if never filled, so callers reading snapshot fields must
         * check it first.
         */
        private CommoditySnapshotBean commoditySnapshot;

        public int getAfterId() {
            return afterId;
        }

        public int getAfterType() {
            return afterType;
        }

        public int getStatus() {
            return status;
        }

        public int getOriginOrderType() {
            return originOrderType;
        }

        public int getOrderActivityType() {
            return orderActivityType;
        }

        public CommoditySnapshotBean getCommoditySnapshot() {
            return commoditySnapshot;
        }

        public static class CommoditySnapshotBean {
            private String commodityName;
            private String commodityPic;
            private String specDetail;
            private int number;
            /**
             * The paid amount and productPoints are separate doubles that the class never
             * combines; e.g. 30.0 paid with 200 points stays as two values.
             */
            private double realPayPrice;
            private double productPoints;

            public String getCommodityName() {
                return commodityName;
            }

            public String getCommodityPic() {
                return commodityPic;
            }

            public String getSpecDetail() {
                return specDetail;
            }

            public int getNumber() {
                return number;
            }

            public double getRealPayPrice() {
                return realPayPrice;
            }

            public double getProductPoints() {
                return productPoints;
            }
        }
    }
}
