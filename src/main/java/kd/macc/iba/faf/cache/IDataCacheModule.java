/*
 * Lists the cache modules, each with a numeric code that doubles as its slot in the shared cache
 * array.
 */
package kd.macc.iba.faf.cache;

import java.util.Arrays;
import java.util.Optional;

public enum IDataCacheModule {

	FSA(0), RSA(1), SDD(2), EBA(3), PA(4), FAF(5);

	int code;

	IDataCacheModule(int code) {
		this.code = code;
	}

	public int getCode() {
		return this.code;
	}

	public IDataCacheModule getIDataCacheModuleByIntCode(int val) {
		// Returns null when no module carries that code.
		Optional<IDataCacheModule> overallItem = Arrays.asList(IDataCacheModule.values()).stream().filter(x->x.getCode()== val).findFirst();
		return overallItem.orElse(null);
	}
}
