// Stand-in of the host platform (kd.bos): hands out the in-memory caches, one per account and region.
package kd.bos.cache;

import java.util.HashMap;
import java.util.Map;

public class CacheFactory {

    private static final CacheFactory COMMON = new CacheFactory();

    private final Map<String, LocalMemoryCache> localCaches = new HashMap<>();
    private final DistributeSessionlessCache sessionlessCache = new DistributeSessionlessCache();

    public static CacheFactory getCommonCacheFactory() {
        return COMMON;
    }

    public synchronized LocalMemoryCache $getOrCreateLocalMemoryCache(String acctId, String region, CacheConfigInfo config) {
        return localCaches.computeIfAbsent(acctId + "|" + region, k -> new LocalMemoryCache(config));
    }

    public DistributeSessionlessCache getDistributeSessionlessCache() {
        return sessionlessCache;
    }
}
