/** Stand-in for the DevUtils library (dev.utils.app.share.IPreference): a key-value preference file. */
package dev.utils.app.share;

public interface IPreference {

    <T> void put(String key, T value);

    void remove(String key);

    boolean contains(String key);

    void clear();

    /** @return 值, 不存在为 -1 */
    int getInt(String key);

    /** @return 值, 不存在为 -1 */
    long getLong(String key);

    /** @return 值, 不存在为 -1 */
    float getFloat(String key);

    /** @return 值, 不存在为 -1 */
    double getDouble(String key);

    /** @return 值, 不存在为 false */
    boolean getBoolean(String key);

    /** @return 值, 不存在为 null */
    String getString(String key);
}
