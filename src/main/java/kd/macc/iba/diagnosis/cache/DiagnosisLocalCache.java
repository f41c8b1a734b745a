/*
 * Stores and reads diagnosis data as strings under the key prefix "macc_diagnosis_". On write,
 * fastjson turns non-string objects into JSON, and on read it parses them back. Writes and reads
 * go through IndexRedis.getCache(), while remove also clears the same prefixed keys from a
 * per-account local memory cache. Failures in put and in the typed readers are logged and
 * swallowed, so callers get a skipped write or null rather than an exception.
 */
package kd.macc.iba.diagnosis.cache;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import kd.bos.cache.CacheConfigInfo;
import kd.bos.cache.CacheFactory;
import kd.bos.cache.LocalMemoryCache;
import kd.bos.entity.cache.CacheKeyUtil;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.util.StringUtils;

public class DiagnosisLocalCache {
	
	private static final Log log = LogFactory.getLog(DiagnosisLocalCache.class);
	
	private static final String KEY_PREFIX = "macc_diagnosis_";
	
	/**
	 * 本地内存缓存配置
	 */
	private static final CacheConfigInfo cacheConfig = new CacheConfigInfo();
	static {
		// These limits, a timeout of 60 * 60 = 3600 and at most 10000 items, belong to the local
		// memory cache that remove clears.
		cacheConfig.setTimeout(60 * 60);
		cacheConfig.setMaxItemSize(10000);
	}
	
	/**
	 * 获取本地内存缓存服务
	 */
	private static LocalMemoryCache getLocalMemoryCache() {
		// The local memory cache is scoped by the current account id under the region "iba", so
		// each account has its own entries.
		return CacheFactory.getCommonCacheFactory().$getOrCreateLocalMemoryCache(CacheKeyUtil.getAcctId(),
				"iba", cacheConfig);
	}

	/**
	 * 放入缓存，默认 2天
	 */
	public static void put(String key, Object content) {
		put(key, content, 2, TimeUnit.DAYS);
	}

	/**
	 * 放入缓存
	 * @param key 键值
	 * @param content 数据内容
	 * @param timeout  过期的时间
	 * @param timeUnit 过期的时间单位
	 */
	public static void put(String key, Object content, int timeout, TimeUnit timeUnit) {
		try {
			// Null content writes nothing, so any value already under the key stays unchanged.
			if (content != null) {
				String value = "";
				if (content instanceof String) {
					value = (String) content;
				} else {
					value = JSON.toJSONString(content);
				}
				// A key "abc" is stored as "macc_diagnosis_abc"; the readers and remove add the
				// same prefix, so callers always pass the bare key.
				IndexRedis.getCache().put(KEY_PREFIX + key, value, timeout, timeUnit);
			}
		} catch (Exception e) {
			log.error("put error:", e);
		}
	}

	public static String getObject(String key) {
		// Casts without a check, so a non-String value under the key throws ClassCastException,
		// which this overload does not catch.
		return (String) IndexRedis.getCache().get(KEY_PREFIX + key);
	}

	public static <T> T getObject(String key, Class<T> tClass) {
		try {
			String value = getObject(key);
			// Absent or empty values return null before fastjson is called.
			if (StringUtils.isEmpty(value)) {
				return null;
			}
			return JSON.parseObject(value, tClass);
		} catch (Exception e) {
			// A parse failure also yields null, so callers cannot tell a malformed value from an
			// absent one.
			log.error("getObject error:", e);
			return null;
		}
	}

	public static JSONArray getJSONArray(String key) {
		try {
			String value = getObject(key);
			if (StringUtils.isEmpty(value)) {
				return null;
			}
			return JSON.parseArray(value);
		} catch (Exception e) {
			log.error("getJSONArray error:", e);
			return null;
		}
	}

	public static void remove(String... keys) {
		if (keys != null) {
			String[] prefixedKeys = Arrays.stream(keys).map(p -> KEY_PREFIX + p).toArray(String[]::new);
			IndexRedis.getCache().remove(prefixedKeys);
			// The same prefixed keys are removed from the account's local memory cache as well.
			getLocalMemoryCache().remove(prefixedKeys);
		}
	}
}
