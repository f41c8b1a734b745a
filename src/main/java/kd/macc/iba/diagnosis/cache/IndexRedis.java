/*
 * Thin static wrapper over one shared distributed sessionless cache that passes keys through
 * unchanged, with no prefix, and stores only String values.
 */
package kd.macc.iba.diagnosis.cache;

import kd.bos.cache.CacheFactory;
import kd.bos.cache.DistributeSessionlessCache;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class IndexRedis {

	private static final Log log = LogFactory.getLog(IndexRedis.class);

	/**
	 * Obtained once at class initialization and shared by every caller.
	 */
	private static final DistributeSessionlessCache cache = CacheFactory.getCommonCacheFactory()
			.getDistributeSessionlessCache();

	public static DistributeSessionlessCache getCache() {
		return cache;
	}

	public static String get(String key) {
		// Casts the stored value to String, which holds for values written through set.
		return (String) cache.get(key);
	}

	public static void set(String key, String value) {
		cache.put(key, value);
	}

	public static void set(String key, String value, int timeoutSeconds) {
		cache.put(key, value, timeoutSeconds);
	}

	public static void remove(String key) {
		cache.remove(key);
	}
}
