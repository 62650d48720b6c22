/*
 * Holds an order id together with a nested charge record that carries amounts, time values, state
 * flags, a payment credential, a refund list and extra data. The nested types are non-static inner
 * classes: ChargeEntity contains MetadataEntity, CredentialEntity, RefundsEntity and ExtraEntity,
 * and CredentialEntity contains AlipayEntity. Because of this, each level is tied to an instance
 * of the level above. Every type only stores values through getter and setter pairs. Nothing
 * validates or converts them, so amounts and times come back in whatever form they were set.
 */
package com.solririo.laiai.model.bean;

import java.util.List;

/**
 * The charge field stays null until setCharge runs, so callers must check it before reaching the
 * nested data.
 */
public class MyBandPay {

    /**
     * An int order id, unlike the charge's string id and orderNo. The class does not link these
     * values.
     */
    private int orderId;
    private ChargeEntity charge;

    public void setCharge(ChargeEntity charge) {
        this.charge = charge;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public ChargeEntity getCharge() {
        return charge;
    }

    public int getOrderId() {
        return orderId;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing MyBandPay instance, as
     * in pay.new ChargeEntity(). The same rule holds one level down for its own inner classes.
     */
    public class ChargeEntity {

        private String body;
        private MetadataEntity metadata;
        private String failureMsg;
        private String app;
        /**
         * amount, amountRefunded and amountSettle are ints, so they hold whole numbers only. Any
         * unit conversion for display is left to callers.
         */
        private int amount;
        /**
         * timeExpire and created are longs, while timePaid and timeSettle are strings. The four
         * time values therefore need different handling when they are compared or shown.
         */
        private long timeExpire;
        private String orderNo;
        /**
         * The boolean flags here (livemode, reversed, refunded and paid) default to false when
         * unset. Their getters use the is prefix, as in isPaid.
         */
        private boolean livemode;
        private String subject;
        private String description;
        private String currency;
        private String channel;
        private boolean reversed;
        private String id;
        private String failureCode;
        private boolean refunded;
        private String object;
        private int amountRefunded;
        private boolean paid;
        private int amountSettle;
        private String transactionNo;
        private String timeSettle;
        private long created;
        private String timePaid;
        private String clientIp;
        /**
         * The nested objects (credential, refunds, extra and metadata) default to null, so their
         * getters return null until the matching setter runs.
         */
        private CredentialEntity credential;
        private RefundsEntity refunds;
        private ExtraEntity extra;


        public void setMetadata(MetadataEntity metadata) {
            this.metadata = metadata;
        }

        public void setLivemode(boolean livemode) {
            this.livemode = livemode;
        }

        public void setSubject(String subject) {
            this.subject = subject;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setTransactionNo(String transactionNo) {
            this.transactionNo = transactionNo;
        }

        public void setAmountSettle(int amountSettle) {
            this.amountSettle = amountSettle;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setTimeSettle(String timeSettle) {
            this.timeSettle = timeSettle;
        }

        public void setRefunds(RefundsEntity refunds) {
            this.refunds = refunds;
        }

        public void setTimeExpire(long timeExpire) {
            this.timeExpire = timeExpire;
        }

        public void setTimePaid(String timePaid) {
            this.timePaid = timePaid;
        }

        public void setCredential(CredentialEntity credential) {
            this.credential = credential;
        }

        public void setAmountRefunded(int amountRefunded) {
            this.amountRefunded = amountRefunded;
        }

        public void setExtra(ExtraEntity extra) {
            this.extra = extra;
        }

        public void setRefunded(boolean refunded) {
            this.refunded = refunded;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setFailureMsg(String failureMsg) {
            this.failureMsg = failureMsg;
        }

        public void setApp(String app) {
            this.app = app;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setFailureCode(String failureCode) {
            this.failureCode = failureCode;
        }

        public void setCreated(long created) {
            this.created = created;
        }

        public void setClientIp(String clientIp) {
            this.clientIp = clientIp;
        }

        public void setPaid(boolean paid) {
            this.paid = paid;
        }

        public void setReversed(boolean reversed) {
            this.reversed = reversed;
        }

        public void setObject(String object) {
            this.object = object;
        }

        public MetadataEntity getMetadata() {
            return metadata;
        }

        public boolean isLivemode() {
            return livemode;
        }

        public String getSubject() {
            return subject;
        }

        public String getChannel() {
            return channel;
        }

        public String getTransactionNo() {
            return transactionNo;
        }

        public int getAmountSettle() {
            return amountSettle;
        }

        public String getDescription() {
            return description;
        }

        public String getBody() {
            return body;
        }

        public String getTimeSettle() {
            return timeSettle;
        }

        public RefundsEntity getRefunds() {
            return refunds;
        }

        public long getTimeExpire() {
            return timeExpire;
        }

        public String getTimePaid() {
            return timePaid;
        }

        public CredentialEntity getCredential() {
            return credential;
        }

        public int getAmountRefunded() {
            return amountRefunded;
        }

        public ExtraEntity getExtra() {
            return extra;
        }

        public boolean isRefunded() {
            return refunded;
        }

        public String getCurrency() {
            return currency;
        }

        public String getId() {
            return id;
        }

        public String getFailureMsg() {
            return failureMsg;
        }

        public String getApp() {
            return app;
        }

        public int getAmount() {
            return amount;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getFailureCode() {
            return failureCode;
        }

        public long getCreated() {
            return created;
        }

        public String getClientIp() {
            return clientIp;
        }

        public boolean isPaid() {
            return paid;
        }

        public boolean isReversed() {
            return reversed;
        }

        public String getObject() {
            return object;
        }

        /**
         * Inner class of ChargeEntity, so creating one with new needs a ChargeEntity instance. It
         * wraps a single string.
         */
        public class MetadataEntity {
            /**
             * orderType : mobile_amount
             */

            private String orderType;

            public void setOrderType(String orderType) {
                this.orderType = orderType;
            }

            public String getOrderType() {
                return orderType;
            }
        }


        /**
         * Holds the payment credential. Only an alipay branch is modeled, and it stays null until
         * setAlipay runs.
         */
        public class CredentialEntity {
            /**
             * object : credential
             */

            private String object;
            private AlipayEntity alipay;


            public void setAlipay(AlipayEntity alipay) {
                this.alipay = alipay;
            }

            public void setObject(String object) {
                this.object = object;
            }

            public AlipayEntity getAlipay() {
                return alipay;
            }

            public String getObject() {
                return object;
            }


            /**
             * Nested two levels deep, so direct creation needs a CredentialEntity instance.
             * orderInfo is kept as one string and passed on unparsed.
             */
            public class AlipayEntity {

                private String orderInfo;

                public void setOrderInfo(String orderInfo) {
                    this.orderInfo = orderInfo;
                }

                public String getOrderInfo() {
                    return orderInfo;
                }
            }
        }

        /**
         * List wrapper with a hasMore flag, a url, an object label and the items in data.
         */
        public class RefundsEntity {

            private boolean hasMore;
            private String url;
            private String object;
            /**
             * List<?> leaves the element type unknown. Reads come out as Object and need a cast,
             * and only null can be added through this reference.
             */
            private List<?> data;

            public void setData(List<?> data) {
                this.data = data;
            }

            public void setHasMore(boolean hasMore) {
                this.hasMore = hasMore;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setObject(String object) {
                this.object = object;
            }

            public List<?> getData() {
                return data;
            }

            /**
             * Named isHasMore because the boolean field itself is called hasMore.
             */
            public boolean isHasMore() {
                return hasMore;
            }

            public String getUrl() {
                return url;
            }

            public String getObject() {
                return object;
            }
        }

        /**
         * Wraps one string. The field name keeps its underscore, which gives the accessors
         * getRn_check and setRn_check.
         */
        public class ExtraEntity {
            /**
             * rn_check : F
             */

            private String rn_check;

            public void setRn_check(String rn_check) {
                this.rn_check = rn_check;
            }

            public String getRn_check() {
                return rn_check;
            }
        }


    }
}
