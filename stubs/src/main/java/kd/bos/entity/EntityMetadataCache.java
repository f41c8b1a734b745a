// Stand-in of the host platform (kd.bos): entity metadata, built once per entity from its schema file.
package kd.bos.entity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.standin.EntitySchemas;

public class EntityMetadataCache {
    private static final Map<String, MainEntityType> TYPES = new ConcurrentHashMap<>();

    public static MainEntityType getDataEntityType(String entityNumber) {
        MainEntityType type = TYPES.get(entityNumber);
        if (type == null) {
            type = EntitySchemas.build(entityNumber);
            TYPES.put(entityNumber, type);
        }
        return type;
    }

    // In the stand-in an entity's id is its number.
    public static MainEntityType getDataEntityTypeById(String entityId) {
        return getDataEntityType(entityId);
    }
}
