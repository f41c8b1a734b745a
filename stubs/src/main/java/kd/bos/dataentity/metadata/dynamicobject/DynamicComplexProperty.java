// Stand-in of the host platform (kd.bos): a property that holds a single nested record.
package kd.bos.dataentity.metadata.dynamicobject;

public abstract class DynamicComplexProperty extends DynamicProperty {

    public DynamicComplexProperty(String name) {
        super(name);
    }

    public abstract DynamicObjectType getDynamicComplexPropertyType();
}
