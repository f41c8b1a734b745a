// Stand-in of the host platform (kd.bos): the type of an entity (bill or basedata) read from its schema.
package kd.bos.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.property.EntryProp;

public class MainEntityType extends DynamicObjectType {
    public MainEntityType(String name) {
        super(name);
    }

    // Entries and sub-entries by name.
    public Map<String, EntryType> getAllEntities() {
        Map<String, EntryType> result = new LinkedHashMap<>();
        collectEntries(this, result);
        return result;
    }

    // Fields of the entity, its entries and sub-entries by name (entries themselves excluded).
    public Map<String, IDataEntityProperty> getAllFields() {
        Map<String, IDataEntityProperty> result = new LinkedHashMap<>();
        collectFields(this, result);
        return result;
    }

    private static void collectEntries(DynamicObjectType type, Map<String, EntryType> result) {
        for (IDataEntityProperty p : type.getProperties()) {
            if (p instanceof EntryProp) {
                EntryType itemType = (EntryType) ((EntryProp) p).getItemType();
                result.put(p.getName(), itemType);
                collectEntries(itemType, result);
            }
        }
    }

    private static void collectFields(DynamicObjectType type, Map<String, IDataEntityProperty> result) {
        for (IDataEntityProperty p : type.getProperties()) {
            if (p instanceof EntryProp) {
                collectFields(((DynamicCollectionProperty) p).getDynamicCollectionItemPropertyType(), result);
            } else if (!result.containsKey(p.getName())) {
                result.put(p.getName(), p);
            }
        }
    }
}
