/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.exception.HttpException): a response whose status means
 * the server failed (404, 5xx).
 */
package com.lzy.okgo.exception;

public class HttpException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public HttpException(String message) {
        super(message);
    }

    public static HttpException NET_ERROR() {
        return new HttpException("network error! http response code is 404 or 5xx!");
    }
}
