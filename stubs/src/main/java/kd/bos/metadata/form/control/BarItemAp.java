// Stand-in of the host platform (kd.bos): a designer toolbar item.
package kd.bos.metadata.form.control;

import kd.bos.dataentity.entity.LocaleString;

public class BarItemAp {

    private String key;
    private LocaleString name;
    private String operationKey;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public LocaleString getName() {
        return name;
    }

    public void setName(LocaleString name) {
        this.name = name;
    }

    public String getOperationKey() {
        return operationKey;
    }

    public void setOperationKey(String operationKey) {
        this.operationKey = operationKey;
    }
}
