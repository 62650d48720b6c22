/*
 * Holds one question item as plain data: three strings for its code, subtitle and description,
 * plus four int values, each read and written only through a getter/setter pair. Nothing here
 * computes or checks a value, so null strings or negative numbers are stored exactly as given.
 */
package com.solririo.laiai.model.bean.medicinal;

/**
 * A new instance has null for each String field and 0 for each int field until a setter runs.
 */
public class QuestionBean {

    /**
     * problemSubTitle
     */
    private String problemSubTitle;

    /**
     * problemCode
     */
    private String problemCode;

    /**
     * optionPoints
     */
    private int optionPoints;

    /**
     * problemDescription
     */
    private String problemDescription;

    /**
     * questionGetType
     */
    private int questionGetType;

    /**
     * state
     */
    private int state;

    /**
     * second
     */
    private int second;

    public String getProblemSubTitle() {
        return problemSubTitle;
    }

    public void setProblemSubTitle(String problemSubTitle) {
        this.problemSubTitle = problemSubTitle;
    }

    public String getProblemCode() {
        return problemCode;
    }

    public void setProblemCode(String problemCode) {
        this.problemCode = problemCode;
    }

    public int getOptionPoints() {
        return optionPoints;
    }

    public void setOptionPoints(int optionPoints) {
        this.optionPoints = optionPoints;
    }

    public String getProblemDescription() {
        return problemDescription;
    }

    public void setProblemDescription(String problemDescription) {
        this.problemDescription = problemDescription;
    }

    public int getQuestionGetType() {
        return questionGetType;
    }

    public void setQuestionGetType(int questionGetType) {
        this.questionGetType = questionGetType;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * second is an int with no unit applied here; the getter returns exactly what setSecond
     * stored, or 0 if it was never set.
     */
    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }
}
