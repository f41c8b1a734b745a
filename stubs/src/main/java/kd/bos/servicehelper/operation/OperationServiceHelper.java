// Stand-in of the host platform (kd.bos): runs the "save" operation: checks each record, saves those that pass.
package kd.bos.servicehelper.operation;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.exception.KDBizException;
import kd.bos.standin.DataStore;
import kd.bos.standin.Queries;

public class OperationServiceHelper {
    /**
     * Only the save key runs here and the option argument is ignored, while the platform's
     * executeOperate also runs the entity's other operations, such as submit or audit.
     */
    public static OperationResult executeOperate(String operationKey, String entityName, DynamicObject[] objects, OperateOption option) {
        if (!"save".equals(operationKey)) {
            throw new KDBizException(String.format("operation %s is not supported", operationKey));
        }
        MainEntityType type = EntityMetadataCache.getDataEntityType(entityName);
        OperationResult result = new OperationResult();
        boolean hasNumber = type.getProperty("number") != null;
        Map<String, Object> numbers = new HashMap<>();
        if (hasNumber) {
            for (DynamicObject stored : DataStore.records(entityName)) {
                numbers.put(stored.getString("number"), stored.getPkValue());
            }
        }
        for (DynamicObject obj : objects) {
            if (hasNumber) {
                String number = obj.getString("number");
                if (number == null || number.trim().isEmpty()) {
                    result.addError(obj.getPkValue(), String.format("%s: number is required.", type.getDisplayName()));
                    continue;
                }
                Object owner = numbers.get(number);
                if (owner != null && !Queries.equal(owner, obj.getPkValue())) {
                    result.addError(obj.getPkValue(), String.format("%s: number %s already exists.", type.getDisplayName(), number));
                    continue;
                }
            }
            Object pk = DataStore.save(obj);
            if (hasNumber) {
                numbers.put(obj.getString("number"), pk);
            }
            result.getSuccessPkIds().add(pk);
        }
        return result;
    }
}
