// Stand-in of the host platform (kd.bos): designer metadata lookups over the entity schemas (an entity's id is its number).
package kd.bos.metadata.dao;

import kd.bos.standin.EntitySchemas;

public class MetadataDao {

    public static boolean checkNumber(String number) {
        return EntitySchemas.exists(number);
    }

    public static String getIdByNumber(String number, MetaCategory category) {
        return EntitySchemas.exists(number) ? number : null;
    }
}
