/*
 * Key-value cache operations: store with or without a timeout, read raw or typed, remove one key,
 * or clear everything.
 */
package kd.macc.iba.faf.cache;

public interface IDataCacheEntry {

    void put(String key, Object content);

    void put(String key, Object content, int timeout);

    String getString(String key);

    Object get(String key);

    <T> T get(String key, Class<T> classType);

    void remove(String key);

    void clear();
}
