/*
 * Static entry point that hands out the shared per-module cache; it can never be instantiated.
 */
package kd.macc.iba.faf.cache;

public class IDataCacheHelper {

	private IDataCacheHelper() {
		throw new IllegalStateException("Utility class");
	  }
	public static DistributeCache getDistributeCache(IDataCacheModule module) {
		return DistributeCache.getCache(module);
	}

}
