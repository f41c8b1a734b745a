// Stand-in of the host platform (kd.bos): deletes the stored records matching filters.
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.standin.DataStore;
import kd.bos.standin.Queries;

public class DeleteServiceHelper {
    public static int delete(String entityName, QFilter[] filters) {
        int count = 0;
        for (DynamicObject stored : Queries.find(entityName, filters, null, -1)) {
            if (DataStore.delete(entityName, stored.getPkValue())) {
                count++;
            }
        }
        return count;
    }
}
