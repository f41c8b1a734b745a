/*
 * Loads one record of an entity by id and refuses a missing id or an id with no record.
 */
package kd.macc.iba.helper;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;

public class EntityHelper {

    /**
     * An id of 0 is rejected like null; description names the record in the messages.
     */
    public static DynamicObject queryAssertExist(Long id, String entityName, String description) {
        if (id == null || id == 0) {
            throw new KDBizException(description + " id must not be null");
        }
        DynamicObject dynamicObject = BusinessDataServiceHelper.loadSingleFromCache(id, entityName);
        if (dynamicObject == null) {
            throw new KDBizException(String.format("%s id %s not exist in %s", description, id, entityName));
        }
        return dynamicObject;
    }
}
