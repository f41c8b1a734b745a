/*
 * Exercises two cache layers. IndexRedis stores raw string keys with an optional expiry.
 * DiagnosisLocalCache writes through to IndexRedis under the "macc_diagnosis_" prefix, stores
 * values as JSON and reads them back as raw text, typed objects or JSON arrays. Removing keys
 * through DiagnosisLocalCache also clears the same prefixed keys from the account's local memory
 * cache named "iba".
 */
package kd.macc.iba.diagnosis.cache;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

import kd.bos.cache.CacheConfigInfo;
import kd.bos.cache.CacheFactory;
import kd.bos.cache.LocalMemoryCache;
import kd.bos.entity.cache.CacheKeyUtil;

class DiagnosisCacheTest {

    @Test
    void indexRedisKeepsExpiresAndRemovesRawKeys() throws InterruptedException {
        IndexRedis.set("k", "v");
        // The third argument gives this key a one-second lifetime, so the 1100 ms sleep below
        // outlasts it while "k" survives.
        IndexRedis.set("k60", "w", 1);
        assertEquals("v", IndexRedis.get("k"));
        assertEquals("w", IndexRedis.get("k60"));
        Thread.sleep(1100);
        assertNull(IndexRedis.get("k60"));
        IndexRedis.remove("k");
        assertNull(IndexRedis.get("k"));
    }

    @Test
    void diagnosisCachePrefixesKeysAndStoresJson() throws InterruptedException {
        DiagnosisLocalCache.put("abc", Collections.singletonMap("a", 1));
        DiagnosisLocalCache.put("arr", "[1,2]");
        // Putting null leaves the earlier "[1,2]" in place, as the getJSONArray check below shows.
        DiagnosisLocalCache.put("arr", null);
        DiagnosisLocalCache.put("brief", "x", 50, TimeUnit.MILLISECONDS);

        // The map is stored as compact JSON under the prefixed raw key, and getObject without a
        // type returns that text.
        assertEquals("{\"a\":1}", IndexRedis.get("macc_diagnosis_abc"));
        assertEquals("{\"a\":1}", DiagnosisLocalCache.getObject("abc"));
        assertEquals(1, DiagnosisLocalCache.getObject("abc", Map.class).get("a"));
        assertEquals(Arrays.asList(1, 2), DiagnosisLocalCache.getJSONArray("arr"));
        assertNull(DiagnosisLocalCache.getObject("missing", Map.class));
        assertNull(DiagnosisLocalCache.getJSONArray("missing"));
        Thread.sleep(100);
        assertNull(DiagnosisLocalCache.getObject("brief"));

        CacheConfigInfo cfg = new CacheConfigInfo();
        LocalMemoryCache local = CacheFactory.getCommonCacheFactory()
                .$getOrCreateLocalMemoryCache(CacheKeyUtil.getAcctId(), "iba", cfg);
        // Seeds the local layer with the same prefixed key, so the remove below is seen clearing
        // both layers.
        local.put("macc_diagnosis_abc", "local");
        DiagnosisLocalCache.remove("abc", "arr");
        assertNull(DiagnosisLocalCache.getObject("abc"));
        assertNull(DiagnosisLocalCache.getObject("arr"));
        assertNull(local.get("macc_diagnosis_abc"));
        // A null key array must not throw.
        DiagnosisLocalCache.remove((String[]) null);
    }

    @Test
    void malformedValuesReadAsNull() {
        DiagnosisLocalCache.put("obj", "{\"a\":1}");
        DiagnosisLocalCache.put("bad", "{a:");
        // An object read as an array, or text that is not valid JSON, reads back as null instead
        // of throwing.
        assertNull(DiagnosisLocalCache.getJSONArray("obj"));
        assertNull(DiagnosisLocalCache.getObject("bad", Map.class));
        assertNull(DiagnosisLocalCache.getJSONArray("bad"));
        DiagnosisLocalCache.remove("obj", "bad");
    }
}
