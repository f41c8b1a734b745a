// Stand-in of the host platform (kd.bos): named application caches kept in memory; non-text values are kept as JSON.
package kd.bos.entity.cache;

import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson.JSON;

import kd.bos.standin.TimedCache;

public class AppCache {

    private static final Map<String, IAppCache> CACHES = new HashMap<>();

    public static synchronized IAppCache get(String name) {
        return CACHES.computeIfAbsent(name, k -> new MemoryAppCache());
    }

    private static class MemoryAppCache implements IAppCache {

        private final TimedCache cache = new TimedCache(0, 0);

        @Override
        public void put(String key, Object content) {
            cache.put(key, toText(content));
        }

        @Override
        public void put(String key, Object content, int timeout) {
            cache.put(key, toText(content), timeout);
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> T get(String key, Class<T> type) {
            String text = (String) cache.get(key);
            if (text == null || type == String.class) {
                return (T) text;
            }
            return JSON.parseObject(text, type);
        }

        @Override
        public void remove(String key) {
            cache.remove(key);
        }

        @Override
        public void clear() {
            cache.clear();
        }

        private static String toText(Object content) {
            return content == null || content instanceof String ? (String) content : JSON.toJSONString(content);
        }
    }
}
