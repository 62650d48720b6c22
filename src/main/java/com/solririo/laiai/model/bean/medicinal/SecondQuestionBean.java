/*
 * Holds an int report id, a degree string, a judgement text and an int point total, each behind a
 * getter/setter pair that stores values unchecked.
 */
package com.solririo.laiai.model.bean.medicinal;

public class SecondQuestionBean {

    /**
     * healthReportId
     */
    private int healthReportId;

    /**
     * degree
     */
    private String degree;

    /**
     * judgementResult
     */
    private String judgementResult;

    /**
     * totanPoint
     */
    private int totanPoint;

    /**
     * The point total is an int, so it starts at 0, and a negative value is stored as given.
     */
    public int getTotanPoint() {
        return totanPoint;
    }

    public void setTotanPoint(int totanPoint) {
        this.totanPoint = totanPoint;
    }

    public String getJudgementResult() {
        return judgementResult;
    }

    public void setJudgementResult(String judgementResult) {
        this.judgementResult = judgementResult;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public int getHealthReportId() {
        return healthReportId;
    }

    public void setHealthReportId(int healthReportId) {
        this.healthReportId = healthReportId;
    }
}
