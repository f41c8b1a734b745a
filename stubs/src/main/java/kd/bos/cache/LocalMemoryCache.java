// Stand-in of the host platform (kd.bos): an in-process cache with a default timeout and an item limit.
package kd.bos.cache;

import kd.bos.standin.TimedCache;

public class LocalMemoryCache {

    private final TimedCache cache;

    public LocalMemoryCache(CacheConfigInfo config) {
        this.cache = new TimedCache(config.getTimeout(), config.getMaxItemSize());
    }

    public void put(String key, Object value) {
        cache.put(key, value);
    }

    public Object get(String key) {
        return cache.get(key);
    }

    public void remove(String... keys) {
        cache.remove(keys);
    }
}
