/*
 * Checks that DistributeCache instances are shared per module and kept apart between modules.
 * Values put under one module are not visible from another, an entry given a lifetime vanishes
 * once it expires, and clear empties only its own module.
 */
package kd.macc.iba.faf.cache;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DistributeCacheTest {

    @Test
    void moduleCacheKeepsExpiresRemovesAndClears() throws InterruptedException {
        DistributeCache faf = IDataCacheHelper.getDistributeCache(IDataCacheModule.FAF);
        DistributeCache pa = IDataCacheHelper.getDistributeCache(IDataCacheModule.PA);
        assertSame(faf, DistributeCache.getCache(IDataCacheModule.FAF));
        // A null module has no cache.
        assertNull(DistributeCache.getCache(null));

        faf.put("IBA|task", "42");
        faf.put("IBA|map", Collections.singletonMap("a", 1));
        // The third argument gives a one-second lifetime, which the 1100 ms sleep below outlasts.
        faf.put("IBA|short", "x", 1);
        pa.put("IBA|other", "p");
        assertEquals("42", faf.get("IBA|task"));
        assertEquals("42", faf.getString("IBA|task"));
        assertEquals(1, faf.get("IBA|map", Map.class).get("a"));
        assertEquals("x", faf.get("IBA|short"));
        assertNull(pa.get("IBA|task"));

        Thread.sleep(1100);
        assertNull(faf.get("IBA|short"));

        faf.remove("IBA|task");
        assertNull(faf.get("IBA|task"));
        assertNotNull(faf.get("IBA|map"));
        faf.clear();
        assertNull(faf.get("IBA|map"));
        // Clearing FAF leaves PA's entry intact, and PA is cleared at the end so no values outlive
        // the test.
        assertEquals("p", pa.get("IBA|other"));
        pa.clear();
    }
}
