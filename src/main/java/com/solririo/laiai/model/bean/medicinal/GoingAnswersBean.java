/*
 * Holds a role id and three int state codes in private fields behind getter/setter pairs that only
 * read or assign.
 */
package com.solririo.laiai.model.bean.medicinal;

public class GoingAnswersBean {

    private long ysRoleId;
    private int questionType;
    private int onGoingState;

    private int state;

    public long getYsRoleId() {
        return ysRoleId;
    }

    /**
     * Takes a boxed Long and unboxes it into the primitive field, so passing null throws
     * NullPointerException; getYsRoleId returns a primitive long.
     */
    public void setYsRoleId(Long ysRoleId) {
        this.ysRoleId = ysRoleId;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getOnGoingState() {
        return onGoingState;
    }

    public void setOnGoingState(int onGoingState) {
        this.onGoingState = onGoingState;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
