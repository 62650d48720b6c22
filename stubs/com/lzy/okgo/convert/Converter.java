/*
 * Stand-in for OkGo 3.x (com.lzy.okgo.convert.Converter): turns an okhttp response into the
 * callback's body type; runs on okhttp's thread.
 */
package com.lzy.okgo.convert;

public interface Converter<T> {

    T convertResponse(okhttp3.Response response) throws Throwable;
}
