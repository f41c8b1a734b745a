// Stand-in of the host platform (kd.bos): a property of a referenced record shown with a reference field.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class RefProp extends DynamicProperty {
    public RefProp(String name) {
        super(name);
    }
}
