// Stand-in of the host platform (kd.bos): the outcome of an operation (saved pks and per-record errors).
package kd.bos.entity.operate.result;

import java.util.ArrayList;
import java.util.List;

public class OperationResult {
    private final List<Object> successPkIds = new ArrayList<>();
    private final List<IOperateInfo> errors = new ArrayList<>();

    public List<Object> getSuccessPkIds() {
        return successPkIds;
    }

    public List<IOperateInfo> getAllErrorOrValidateInfo() {
        return errors;
    }

    public void addError(final Object pkValue, final String message) {
        errors.add(new IOperateInfo() {
            @Override
            public String getMessage() {
                return message;
            }

            @Override
            public Object getPkValue() {
                return pkValue;
            }
        });
    }
}
