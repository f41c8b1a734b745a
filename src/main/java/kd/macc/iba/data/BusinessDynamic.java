/*
 * Base of the wrappers around one business record.
 */
package kd.macc.iba.data;

import java.io.Serializable;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * The constructor keeps whatever record it is given, null included, and getDynamic hands back that
 * same instance, never a copy.
 */
public class BusinessDynamic implements Serializable {

    private static final long serialVersionUID = 1L;

    private final DynamicObject dynamic;

    public BusinessDynamic(DynamicObject dynamic) {
        this.dynamic = dynamic;
    }

    public DynamicObject getDynamic() {
        return dynamic;
    }
}
