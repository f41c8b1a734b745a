// Stand-in of the host platform (kd.bos): the one in-memory record store of the JVM (copies of saved records by entity and pk).
package kd.bos.standin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.property.VarcharProp;

public final class DataStore {
    private static final long FIRST_ID = 100001L;

    private static Map<String, TreeMap<Object, DynamicObject>> tables = new HashMap<>();
    private static long nextId = FIRST_ID;

    private DataStore() {
    }

    // Empties every stored record and restarts the id sequence.
    public static synchronized void clear() {
        tables = new HashMap<>();
        nextId = FIRST_ID;
    }

    public static synchronized long[] newIds(int count) {
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = nextId++;
        }
        return ids;
    }

    // Stores a copy of the record (with its rows); a record without a pk, and rows without one, get the next id.
    public static synchronized Object save(DynamicObject obj) {
        DynamicObjectType type = obj.getDataEntityType();
        String entity = type.getName();
        String pkName = type.getPrimaryKey().getName();
        Object pk = obj.getPkValue();
        if (isEmptyPk(pk)) {
            long id = newIds(1)[0];
            obj.set(pkName, type.getPrimaryKey() instanceof VarcharProp ? String.valueOf(id) : (Object) id);
        } else if (pk instanceof Number && ((Number) pk).longValue() >= nextId) {
            nextId = ((Number) pk).longValue() + 1;
        }
        fillRowIds(obj);
        pk = normalizePk(entity, obj.getPkValue());
        // The record is kept only as a copy in this JVM's map, so it is lost when the process ends
        // and no other process sees it, unlike the platform, whose saves go to its database.
        table(entity).put(pk, obj.copy());
        return pk;
    }

    private static void fillRowIds(DynamicObject obj) {
        for (IDataEntityProperty p : obj.getDataEntityType().getProperties()) {
            if (!(p instanceof DynamicCollectionProperty)) {
                continue;
            }
            DynamicObjectCollection rows = obj.getDynamicObjectCollection(p.getName());
            String rowPk = rows.getDynamicObjectType().getPrimaryKey().getName();
            for (int i = 0; i < rows.size(); i++) {
                DynamicObject row = rows.get(i);
                if (isEmptyPk(row.getPkValue())) {
                    row.set(rowPk, newIds(1)[0]);
                }
                fillRowIds(row);
            }
        }
    }

    private static boolean isEmptyPk(Object pk) {
        return pk == null || "".equals(pk.toString().trim()) || (pk instanceof Number && ((Number) pk).longValue() == 0L);
    }

    // A copy of the stored record, or null.
    public static synchronized DynamicObject load(String entity, Object pk) {
        TreeMap<Object, DynamicObject> t = tables.get(entity);
        if (t == null || pk == null) {
            return null;
        }
        DynamicObject obj = t.get(normalizePk(entity, pk));
        return obj == null ? null : obj.copy();
    }

    // The stored records of an entity in pk order (read them, do not change them).
    public static synchronized List<DynamicObject> records(String entity) {
        TreeMap<Object, DynamicObject> t = tables.get(entity);
        return t == null ? new ArrayList<DynamicObject>() : new ArrayList<>(t.values());
    }

    public static synchronized boolean delete(String entity, Object pk) {
        TreeMap<Object, DynamicObject> t = tables.get(entity);
        return t != null && t.remove(normalizePk(entity, pk)) != null;
    }

    public static synchronized Object snapshot() {
        Map<String, TreeMap<Object, DynamicObject>> copy = new HashMap<>();
        for (Map.Entry<String, TreeMap<Object, DynamicObject>> e : tables.entrySet()) {
            copy.put(e.getKey(), new TreeMap<>(e.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    public static synchronized void restore(Object snapshot) {
        tables = (Map<String, TreeMap<Object, DynamicObject>>) snapshot;
    }

    // A pk in the entity's key type: String for text keys, Long for numeric keys.
    private static Object normalizePk(String entity, Object pk) {
        if (pk instanceof DynamicObject) {
            pk = ((DynamicObject) pk).getPkValue();
        }
        if (pk == null) {
            return null;
        }
        if (EntityMetadataCache.getDataEntityType(entity).getPrimaryKey() instanceof VarcharProp) {
            return pk.toString();
        }
        if (pk instanceof Number) {
            return ((Number) pk).longValue();
        }
        try {
            return Long.valueOf(pk.toString().trim());
        } catch (NumberFormatException e) {
            return pk.toString();
        }
    }

    private static TreeMap<Object, DynamicObject> table(String entity) {
        TreeMap<Object, DynamicObject> t = tables.get(entity);
        if (t == null) {
            t = new TreeMap<>(Queries::compare);
            tables.put(entity, t);
        }
        return t;
    }
}
