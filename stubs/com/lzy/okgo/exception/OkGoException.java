/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.exception.OkGoException): a failure that OkGo reports
 * itself (not the network's).
 */
package com.lzy.okgo.exception;

public class OkGoException extends Exception {

    private static final long serialVersionUID = 1L;

    public OkGoException() {
    }

    public OkGoException(String detailMessage) {
        super(detailMessage);
    }

    public OkGoException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public OkGoException(Throwable throwable) {
        super(throwable);
    }
}
