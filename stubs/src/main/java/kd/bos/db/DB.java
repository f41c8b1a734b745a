// Stand-in of the host platform (kd.bos): database helpers (id generation from the store's sequence).
package kd.bos.db;

import kd.bos.standin.DataStore;

public class DB {
    public static long[] genLongIds(String name, int count) {
        return DataStore.newIds(count);
    }
}
