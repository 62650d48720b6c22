/*
 * Event that carries an integer error type; HoCallback posts types 1 and 2 on the default
 * EventBus.
 */
package ys.core.event;

/**
 * 错误事件
 */
public class ErrorEvent {

    private int mErrorType;

    public int getErrorType() {
        return mErrorType;
    }

    public void setErrorType(int errorType) {
        mErrorType = errorType;
    }

    public ErrorEvent(int errorType) {
        mErrorType = errorType;
    }

}
