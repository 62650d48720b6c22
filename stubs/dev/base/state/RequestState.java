/** Stand-in for the DevUtils library (dev.base.state.RequestState): a random id per request, so only the answer to the latest request is kept. */
package dev.base.state;

import java.util.UUID;

public class RequestState<T> {

    private long mRequestUUID = 0L;

    /**
     * 生成新的请求 id (旧请求随之失效)
     */
    public synchronized long randomRequestUUID() {
        long uuid;
        do {
            uuid = UUID.randomUUID().getMostSignificantBits();
        } while (uuid == 0L || uuid == mRequestUUID);
        mRequestUUID = uuid;
        return uuid;
    }

    public synchronized boolean equalsRequestUUID(final long uuid) {
        return mRequestUUID == uuid;
    }

    // 请求状态: 0 未请求, 1 请求中, 2 成功
    private int mState = 0;

    public synchronized RequestState<T> setRequestNormal() {
        mState = 0;
        return this;
    }

    public synchronized RequestState<T> setRequestIng() {
        mState = 1;
        return this;
    }

    public synchronized RequestState<T> setRequestSuccess() {
        mState = 2;
        return this;
    }

    public synchronized boolean isRequestNormal() {
        return mState == 0;
    }
}
