// Stand-in of the host platform (kd.bos): a record of an entity type, with its values by property name.
package kd.bos.dataentity.entity;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.ISimpleProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.property.BasedataProp;
import kd.bos.exception.KDBizException;
import kd.bos.standin.DataStore;

/**
 * Values are kept in a plain map by property name, with no data-entity state such as dirty or
 * from-database flags, which the platform's DynamicObject keeps for each record.
 */
public class DynamicObject {
    private final DynamicObjectType type;
    private final Map<String, Object> values = new HashMap<>();

    public DynamicObject(DynamicObjectType type) {
        this.type = type;
        for (IDataEntityProperty p : type.getProperties()) {
            DynamicProperty prop = (DynamicProperty) p;
            if (prop instanceof DynamicCollectionProperty) {
                values.put(prop.getName(), new DynamicObjectCollection(((DynamicCollectionProperty) prop).getDynamicCollectionItemPropertyType()));
            } else {
                values.put(prop.getName(), prop.getDefaultValue());
            }
        }
    }

    public DynamicObjectType getDataEntityType() {
        return type;
    }

    public DynamicObjectType getDynamicObjectType() {
        return type;
    }

    public Object getPkValue() {
        ISimpleProperty pk = type.getPrimaryKey();
        return values.get(pk == null ? "id" : pk.getName());
    }

    // A reference reads back as the referenced record; "x_id" reads its id; "a.b" follows a reference.
    public Object get(String name) {
        DynamicProperty prop = type.getProperty(name);
        if (prop != null) {
            Object v = values.get(prop.getName());
            if (prop instanceof BasedataProp && v != null && !(v instanceof DynamicObject)) {
                return DataStore.load(((BasedataProp) prop).getBaseEntityId(), v);
            }
            return v;
        }
        BasedataProp ref = refOfIdName(name);
        if (ref != null) {
            return BasedataProp.idOf(values.get(ref.getName()));
        }
        int dot = name.indexOf('.');
        if (dot > 0 && type.getProperty(name.substring(0, dot)) != null) {
            Object head = get(name.substring(0, dot));
            return head instanceof DynamicObject ? ((DynamicObject) head).get(name.substring(dot + 1)) : null;
        }
        throw new KDBizException(String.format("property %s not found in %s", name, type.getName()));
    }

    public void set(String name, Object value) {
        DynamicProperty prop = type.getProperty(name);
        if (prop == null) {
            BasedataProp ref = refOfIdName(name);
            if (ref == null) {
                throw new KDBizException(String.format("property %s not found in %s", name, type.getName()));
            }
            prop = ref;
        }
        if (prop instanceof DynamicCollectionProperty) {
            DynamicObjectCollection rows = (DynamicObjectCollection) values.get(prop.getName());
            rows.clear();
            if (value != null) {
                rows.addAll((DynamicObjectCollection) value);
            }
            return;
        }
        values.put(prop.getName(), prop.convert(value));
    }

    private BasedataProp refOfIdName(String name) {
        if (name.endsWith("_id")) {
            DynamicProperty p = type.getProperty(name.substring(0, name.length() - 3));
            if (p instanceof BasedataProp) {
                return (BasedataProp) p;
            }
        }
        return null;
    }

    public String getString(String name) {
        Object v = get(name);
        if (v instanceof java.math.BigDecimal) {
            return ((java.math.BigDecimal) v).toPlainString();
        }
        return v == null ? null : v.toString();
    }

    public long getLong(String name) {
        DynamicProperty prop = type.getProperty(name);
        Object v = prop instanceof BasedataProp ? values.get(prop.getName()) : get(name);
        if (v instanceof DynamicObject) {
            v = ((DynamicObject) v).getPkValue();
        }
        if (v == null || v.toString().trim().isEmpty()) {
            return 0L;
        }
        return v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString().trim());
    }

    public int getInt(String name) {
        Object v = get(name);
        if (v == null || v.toString().trim().isEmpty()) {
            return 0;
        }
        return v instanceof Number ? ((Number) v).intValue() : Integer.parseInt(v.toString().trim());
    }

    public boolean getBoolean(String name) {
        Object v = get(name);
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        return v != null && ("1".equals(v.toString()) || "true".equalsIgnoreCase(v.toString()));
    }

    public DynamicObject getDynamicObject(String name) {
        return (DynamicObject) get(name);
    }

    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        return (DynamicObjectCollection) get(name);
    }

    // A detached copy: references kept as ids, entry and multi-basedata rows copied.
    public DynamicObject copy() {
        DynamicObject c = new DynamicObject(type);
        for (Map.Entry<String, Object> e : values.entrySet()) {
            Object v = e.getValue();
            if (v instanceof DynamicObjectCollection) {
                DynamicObjectCollection rows = (DynamicObjectCollection) c.values.get(e.getKey());
                for (DynamicObject row : (DynamicObjectCollection) v) {
                    rows.add(row.copy());
                }
            } else if (type.getProperty(e.getKey()) instanceof BasedataProp) {
                c.values.put(e.getKey(), BasedataProp.idOf(v));
            } else {
                c.values.put(e.getKey(), v);
            }
        }
        return c;
    }
}
