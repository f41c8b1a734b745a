// Stand-in of the host platform (kd.bos): a designer field definition; keeps what is set on it.
package kd.bos.metadata.entity.commonfield;

import kd.bos.dataentity.entity.LocaleString;

public abstract class Field<T> {

    private String key;
    private String fieldName;
    private LocaleString name;
    private boolean enableNull;
    private boolean mustInput;
    private T defValue;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public LocaleString getName() {
        return name;
    }

    public void setName(LocaleString name) {
        this.name = name;
    }

    public boolean isEnableNull() {
        return enableNull;
    }

    public void setEnableNull(boolean enableNull) {
        this.enableNull = enableNull;
    }

    public boolean isMustInput() {
        return mustInput;
    }

    public void setMustInput(boolean mustInput) {
        this.mustInput = mustInput;
    }

    public T getDefValue() {
        return defValue;
    }

    public void setDefValue(T defValue) {
        this.defValue = defValue;
    }
}
