// Stand-in of the host platform (kd.bos): an operation-log record with an operation key and a keyword.
package kd.bos.log.api;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public class OpLogAppInfo extends AppLogInfo {
    private String opKey;

    public String getOpKey() {
        return opKey;
    }

    public void setOpName(String opKey, String opName) {
        this.opKey = opKey;
        this.opName = opName;
    }

    public void setOpName(String opKey, MultiLangEnumBridge bridge) {
        this.opKey = opKey;
        this.opName = bridge.loadKDString();
    }

    public void setOpDesc(MultiLangEnumBridge bridge, String... args) {
        this.opDescription = String.format(bridge.loadKDString(), (Object[]) args);
    }

    public String getKeyWord() {
        return modifyBillNo;
    }

    public void setKeyWord(String keyWord) {
        this.modifyBillNo = keyWord;
    }
}
