// Stand-in of the host platform (kd.bos): a property of a dynamic entity type.
package kd.bos.dataentity.metadata.dynamicobject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;

public class DynamicProperty implements IDataEntityProperty {
    private final String name;
    private LocaleString displayName;
    private String alias;
    private IDataEntityType parent;

    public DynamicProperty(String name) {
        this.name = name;
        this.displayName = new LocaleString(name);
        this.alias = "f" + name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public LocaleString getDisplayName() {
        return displayName;
    }

    public void setDisplayName(LocaleString displayName) {
        this.displayName = displayName;
    }

    @Override
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    @Override
    public IDataEntityType getParent() {
        return parent;
    }

    public void setParent(IDataEntityType parent) {
        this.parent = parent;
    }

    public Object getValue(DynamicObject obj) {
        return obj.get(name);
    }

    // Turns a value given to DynamicObject.set into the form this property keeps.
    public Object convert(Object value) {
        return value;
    }

    // The value a new object holds for this property.
    public Object getDefaultValue() {
        return null;
    }
}
