// Stand-in of the host platform (kd.bos): in-memory named locks, one holder per key.
package kd.bos.dlock;

import java.util.LinkedHashMap;
import java.util.Map;

public class DLock {

    private static final Object MONITOR = new Object();
    /**
     * Holders live only in this static map, so a lock is seen inside one JVM alone, unlike the
     * platform's DLock, which is shared across servers.
     */
    private static final Map<String, DLock> HOLDERS = new LinkedHashMap<>();

    private final String key;
    private final String desc;

    private DLock(String key, String desc) {
        this.key = key;
        this.desc = desc;
    }

    public static DLock create(String key, String description) {
        return new DLock(key, description);
    }

    public boolean tryLock(long waitMillis) {
        long deadline = System.currentTimeMillis() + waitMillis;
        synchronized (MONITOR) {
            while (true) {
                DLock holder = HOLDERS.get(key);
                if (holder == null || holder == this) {
                    HOLDERS.put(key, this);
                    return true;
                }
                long left = deadline - System.currentTimeMillis();
                if (left <= 0) {
                    return false;
                }
                try {
                    MONITOR.wait(left);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    return false;
                }
            }
        }
    }

    public void unlock() {
        synchronized (MONITOR) {
            if (HOLDERS.get(key) == this) {
                release(key);
            }
        }
    }

    public static void forceUnlock(String key) {
        synchronized (MONITOR) {
            release(key);
        }
    }

    public static Map<String, DLockInfo> getAllLockInfo() {
        synchronized (MONITOR) {
            Map<String, DLockInfo> all = new LinkedHashMap<>();
            for (Map.Entry<String, DLock> e : HOLDERS.entrySet()) {
                all.put(e.getKey(), new DLockInfo(e.getValue().desc));
            }
            return all;
        }
    }

    private static void release(String key) {
        HOLDERS.remove(key);
        MONITOR.notifyAll();
    }
}
