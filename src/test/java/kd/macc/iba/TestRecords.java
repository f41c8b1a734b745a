/*
 * The name/value overloads of save and saveLong build the record first and then save it. saveLong
 * unboxes the returned primary key as a Long, so it suits only entities whose key is a Long.
 */
package kd.macc.iba;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;

// Shared test helpers: build a record from name/value pairs and save it, giving back its pk.
public final class TestRecords {

    private TestRecords() {
    }

    public static DynamicObject build(String entity, Object... nameValues) {
        DynamicObject o = BusinessDataServiceHelper.newDynamicObject(entity);
        // Arguments alternate name then value, so every name must be a String and the count must
        // be even; with an odd count the last value read falls past the end of the array.
        for (int i = 0; i < nameValues.length; i += 2) {
            o.set((String) nameValues[i], nameValues[i + 1]);
        }
        return o;
    }

    public static Object save(DynamicObject record) {
        return SaveServiceHelper.save(new DynamicObject[]{record})[0];
    }

    public static Object save(String entity, Object... nameValues) {
        return save(build(entity, nameValues));
    }

    public static long saveLong(DynamicObject record) {
        return (Long) save(record);
    }

    public static long saveLong(String entity, Object... nameValues) {
        return saveLong(build(entity, nameValues));
    }
}
