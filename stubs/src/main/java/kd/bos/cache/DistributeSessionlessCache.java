// Stand-in of the host platform (kd.bos): the shared string cache, kept in memory with timeouts.
package kd.bos.cache;

import java.util.concurrent.TimeUnit;

import kd.bos.standin.TimedCache;

/**
 * Values live in this process only and are never shared with other servers, unlike the platform's
 * distributed cache.
 */
public class DistributeSessionlessCache {

    private final TimedCache cache = new TimedCache(0, 0);

    public Object get(String key) {
        return cache.get(key);
    }

    public void put(String key, String value) {
        cache.put(key, value);
    }

    public void put(String key, String value, int timeoutSeconds) {
        cache.put(key, value, timeoutSeconds);
    }

    public void put(String key, String value, int timeout, TimeUnit unit) {
        cache.putMillis(key, value, unit.toMillis(timeout));
    }

    public void remove(String key) {
        cache.remove(key);
    }

    public void remove(String... keys) {
        cache.remove(keys);
    }
}
