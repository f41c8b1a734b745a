// Stand-in of the host platform (kd.bos): an in-memory key-value map whose entries expire after their timeout.
package kd.bos.standin;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class TimedCache {

    private final Map<String, Object[]> entries = new LinkedHashMap<>();
    private final int defaultTimeoutSeconds;
    private final int maxItems;

    public TimedCache(int defaultTimeoutSeconds, int maxItems) {
        this.defaultTimeoutSeconds = defaultTimeoutSeconds;
        this.maxItems = maxItems;
    }

    public void put(String key, Object value) {
        putMillis(key, value, defaultTimeoutSeconds * 1000L);
    }

    public void put(String key, Object value, int timeoutSeconds) {
        putMillis(key, value, timeoutSeconds * 1000L);
    }

    public synchronized void putMillis(String key, Object value, long ms) {
        long expiry = ms > 0 ? System.currentTimeMillis() + ms : Long.MAX_VALUE;
        entries.remove(key);
        entries.put(key, new Object[]{value, expiry});
        if (maxItems > 0 && entries.size() > maxItems) {
            Iterator<String> it = entries.keySet().iterator();
            it.next();
            it.remove();
        }
    }

    public synchronized Object get(String key) {
        Object[] entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if ((Long) entry[1] <= System.currentTimeMillis()) {
            entries.remove(key);
            return null;
        }
        return entry[0];
    }

    public synchronized void remove(String... keys) {
        for (String key : keys) {
            entries.remove(key);
        }
    }

    public synchronized void clear() {
        entries.clear();
    }
}
