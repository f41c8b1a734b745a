// Stand-in of the host platform (kd.bos): a reference to another entity's record (kept as its id).
package kd.bos.entity.property;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicComplexProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntityMetadataCache;

public class BasedataProp extends DynamicComplexProperty implements IBasedataField {
    private final String baseEntityId;

    public BasedataProp(String name, String baseEntityId) {
        super(name);
        this.baseEntityId = baseEntityId;
    }

    @Override
    public String getBaseEntityId() {
        return baseEntityId;
    }

    // The reference's own reduced type: the referenced entity's key, number and name.
    @Override
    public DynamicObjectType getComplexType() {
        DynamicObjectType full = EntityMetadataCache.getDataEntityType(baseEntityId);
        DynamicObjectType ref = new DynamicObjectType(baseEntityId);
        ref.setDisplayName(full.getDisplayName());
        ref.setPrimaryKey(full.getPrimaryKey());
        for (String name : new String[]{full.getPrimaryKey().getName(), "number", "name"}) {
            if (full.getProperty(name) != null) {
                ref.getProperties().add(full.getProperty(name));
            }
        }
        return ref;
    }

    // The whole referenced entity type (paths through the reference reach all its fields).
    @Override
    public DynamicObjectType getDynamicComplexPropertyType() {
        return EntityMetadataCache.getDataEntityType(baseEntityId);
    }

    // Keeps a record as given; a bare id as a Long when it is a number.
    @Override
    public Object convert(Object v) {
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        if (v instanceof String && ((String) v).trim().isEmpty()) {
            return null;
        }
        return v;
    }

    // The id a value of this property stands for.
    public static Object idOf(Object v) {
        return v instanceof DynamicObject ? ((DynamicObject) v).getPkValue() : v;
    }
}
