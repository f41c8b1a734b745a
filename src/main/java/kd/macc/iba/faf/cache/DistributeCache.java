/*
 * Gives each IDataCacheModule one shared cache wrapper, built once when the class loads over the
 * platform application cache named after the module. Callers fetch the wrapper by module, and
 * every read, write, timeout write, removal and clear passes straight through to that underlying
 * cache.
 */
package kd.macc.iba.faf.cache;

import kd.bos.entity.cache.AppCache;
import kd.bos.entity.cache.IAppCache;

public class DistributeCache implements IAppCache, IDataCacheEntry {

    /**
     * The array is indexed by module code, so the codes must run from 0 to the number of modules
     * minus one, or class loading fails with an index error.
     */
    private static DistributeCache[] moduleDistributedCaches;

    static {
        moduleDistributedCaches = new DistributeCache[IDataCacheModule.values().length];
        for (IDataCacheModule module : IDataCacheModule.values()) {
            moduleDistributedCaches[module.getCode()] = new DistributeCache(AppCache.get(module.name()));
        }
    }

    /**
     * A null module gives null instead of failing.
     */
    public static DistributeCache getCache(IDataCacheModule module) {
        return module == null ? null : moduleDistributedCaches[module.getCode()];
    }

    private IAppCache distributedCaches;

    public DistributeCache(IAppCache distributedCaches) {
        this.distributedCaches = distributedCaches;
    }

    @Override
    public void put(String key, Object content) {
        distributedCaches.put(key, content);
    }

    @Override
    public String get(String key) {
        return distributedCaches.get(key, String.class);
    }

    @Override
    public void remove(String key) {
        distributedCaches.remove(key);
    }

    @Override
    public void put(String key, Object content, int timeout) {
        distributedCaches.put(key, content, timeout);
    }

    @Override
    public <T> T get(String key, Class<T> classType) {
        return distributedCaches.get(key, classType);
    }

    @Override
    public void clear() {
        distributedCaches.clear();
    }

    @Override
    public String getString(String key) {
        return distributedCaches.get(key, String.class);
    }


}
