// Stand-in of the host platform (kd.bos): opens a transaction over the in-memory store.
package kd.bos.db.tx;

import kd.bos.standin.DataStore;

public class TX {
    public static TXHandle required(String name) {
        return new TXHandle(DataStore.snapshot());
    }
}
