// Stand-in of the host platform (kd.bos): a transaction; when marked for rollback, closing it undoes what was written in it.
package kd.bos.db.tx;

import kd.bos.standin.DataStore;

public class TXHandle implements AutoCloseable {
    private final Object snapshot;
    private boolean rollback;

    TXHandle(Object snapshot) {
        this.snapshot = snapshot;
    }

    public void markRollback() {
        rollback = true;
    }

    @Override
    public void close() {
        if (rollback) {
            DataStore.restore(snapshot);
        }
    }
}
