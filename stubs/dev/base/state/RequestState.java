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
}
