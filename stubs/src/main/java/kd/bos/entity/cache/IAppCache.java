// Stand-in of the host platform (kd.bos): an application cache.
package kd.bos.entity.cache;

public interface IAppCache {

    void put(String key, Object content);

    void put(String key, Object content, int timeout);

    <T> T get(String key, Class<T> type);

    void remove(String key);

    void clear();
}
