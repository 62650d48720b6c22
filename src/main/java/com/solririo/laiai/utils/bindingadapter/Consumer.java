package com.solririo.laiai.utils.bindingadapter;

/**
 * <pre>
 *     desc   : 泛型消费者接口
 * </pre>
 */
public interface Consumer<T> {

    void accept(T t);
}
