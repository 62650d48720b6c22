/*
 * Groups one result record: a long report id, master and slave text pairs, an int flag, a continue
 * switch, two lists of QuestionBean items and a list of nested per-type point entries. Every
 * member is private and reached through a getter/setter pair that hands back or stores the same
 * object reference. A list fetched here and then changed by a caller therefore changes the list
 * held by this bean. No method checks or copies its input.
 */
package com.solririo.laiai.model.bean.medicinal;

import java.util.List;

/**
 * Until set, each list and String is null, resultFlag is 0 and needContinue is false, so callers
 * that loop over a list must handle null.
 */
public class QuestionResultBean {

    /**
     * healthReportId
     */
    private long healthReportId;

    /**
     * slaveMedical
     */
    private String slaveMedical;

    /**
     * masterMedical
     */
    private String masterMedical;

    /**
     * needQuestionItemList
     */
    private List<QuestionBean> needQuestionItemList;

    /**
     * resultFlag
     */
    private int resultFlag;

    /**
     * slaveDegree
     */
    private String slaveDegree;

    /**
     * needContinue
     */
    private boolean needContinue;

    /**
     * masterDegree
     */
    private String masterDegree;

    /**
     * medicalTypeForwardingPointsList
     */
    private List<MedicalTypeForwardingPointsListBean> medicalTypeForwardingPointsList;

    /***
     **answerAlreadyItemList
     */
    private List<QuestionBean> answerAlreadyItemList;


    /**
     * healthReportId is a long here, while RegulatePlanInfoBean and SecondQuestionBean keep it as
     * an int. Moving a value such as 3000000000 into those needs a cast and cannot keep the
     * number, since int stops at 2147483647.
     */
    public long getHealthReportId() {
        return healthReportId;
    }

    public void setHealthReportId(long healthReportId) {
        this.healthReportId = healthReportId;
    }

    public String getSlaveMedical() {
        return slaveMedical;
    }

    public void setSlaveMedical(String slaveMedical) {
        this.slaveMedical = slaveMedical;
    }

    public String getMasterMedical() {
        return masterMedical;
    }

    public void setMasterMedical(String masterMedical) {
        this.masterMedical = masterMedical;
    }

    /**
     * needQuestionItemList and answerAlreadyItemList share the element type QuestionBean but are
     * separate fields; setting one never touches the other.
     */
    public List<QuestionBean> getNeedQuestionItemList() {
        return needQuestionItemList;
    }

    public void setNeedQuestionItemList(List<QuestionBean> needQuestionItemList) {
        this.needQuestionItemList = needQuestionItemList;
    }

    public List<QuestionBean> getAnswerAlreadyItemList() {
        return answerAlreadyItemList;
    }

    public void setAnswerAlreadyItemList(List<QuestionBean> answerAlreadyItemList) {
        this.answerAlreadyItemList = answerAlreadyItemList;
    }

    public int getResultFlag() {
        return resultFlag;
    }

    public void setResultFlag(int resultFlag) {
        this.resultFlag = resultFlag;
    }

    public String getSlaveDegree() {
        return slaveDegree;
    }

    public void setSlaveDegree(String slaveDegree) {
        this.slaveDegree = slaveDegree;
    }

    /**
     * Uses the is-prefix because needContinue is a boolean; it reads false unless
     * setNeedContinue(true) has been called.
     */
    public boolean isNeedContinue() {
        return needContinue;
    }

    public void setNeedContinue(boolean needContinue) {
        this.needContinue = needContinue;
    }

    public String getMasterDegree() {
        return masterDegree;
    }

    public void setMasterDegree(String masterDegree) {
        this.masterDegree = masterDegree;
    }

    public List<MedicalTypeForwardingPointsListBean> getMedicalTypeForwardingPointsList() {
        return medicalTypeForwardingPointsList;
    }

    public void setMedicalTypeForwardingPointsList(List<MedicalTypeForwardingPointsListBean> medicalTypeForwardingPointsList) {
        this.medicalTypeForwardingPointsList = medicalTypeForwardingPointsList;
    }


    /**
     * Static nested type, so it can be created without an outer QuestionResultBean. Each entry
     * holds a type name and code, an int point count and an int sort value, and nothing here
     * orders the list by sort.
     */
    public static class MedicalTypeForwardingPointsListBean {
        /**
         * typeName
         */
        private String typeName;

        /**
         * forwardingPoints
         */
        private int forwardingPoints;

        /**
         * sort
         */
        private int sort;

        /**
         * typeCode
         */
        private String typeCode;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public int getForwardingPoints() {
            return forwardingPoints;
        }

        public void setForwardingPoints(int forwardingPoints) {
            this.forwardingPoints = forwardingPoints;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }
    }
}
