/*
 * Base of the wrappers around one business record; the record is required.
 */
package kd.macc.iba.data;

import java.io.Serializable;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;

public class BusinessDynamic implements Serializable {

    private static final long serialVersionUID = 1L;

    private final DynamicObject dynamic;

    public BusinessDynamic(DynamicObject dynamic) {
        if (dynamic == null) {
            throw new KDBizException("business dynamic object must not be null");
        }
        this.dynamic = dynamic;
    }

    public DynamicObject getDynamic() {
        return dynamic;
    }
}
