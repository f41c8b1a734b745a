/*
 * Codes an indicator's change trend as "0" stable, "1" rising or "2" falling, each with a
 * localized label that is loaded on every getLabel() call; there is no reverse lookup from code.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum IndexChangeTrendEnum {
    STABILIZE("0", new MultiLangEnumBridge("相对稳定", "IndexChangeTrendEnum_0", "macc-iba-common")),
    RISE("1", new MultiLangEnumBridge("上升","IndexChangeTrendEnum_1","macc-iba-common")),
    DECLINE("2", new MultiLangEnumBridge("下降","IndexChangeTrendEnum_2","macc-iba-common"));

    String code;
    MultiLangEnumBridge label;

    IndexChangeTrendEnum(String code, MultiLangEnumBridge label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label.loadKDString();
    }
}
