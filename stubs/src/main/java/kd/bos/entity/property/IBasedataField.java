// Stand-in of the host platform (kd.bos): a field referencing a basedata record.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;

public interface IBasedataField {
    DynamicObjectType getComplexType();

    String getBaseEntityId();
}
