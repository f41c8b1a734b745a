// Stand-in of the host platform (kd.bos): a property that holds a single nested record.
package kd.bos.dataentity.metadata.dynamicobject;

public class DynamicComplexProperty extends DynamicProperty {
    private static final long serialVersionUID = 1L;

    private DynamicObjectType complexType;

    public DynamicComplexProperty(String name, DynamicObjectType complexType) {
        super(name);
        this.complexType = complexType;
    }

    public DynamicObjectType getDynamicComplexPropertyType() {
        return complexType;
    }
}
