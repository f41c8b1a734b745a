/*
 * Pairs each comparison outcome (higher, below, equal) with a code from "0" to "2" and a localized
 * label read through getLabel.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum CompareEnum {
    HIGHER("0", new MultiLangEnumBridge("高于", "CompareEnum_0", "macc-iba-common")),
    BELOW("1", new MultiLangEnumBridge("低于", "CompareEnum_1", "macc-iba-common")),
    EQUALS("2", new MultiLangEnumBridge("等于", "CompareEnum_2", "macc-iba-common"));

    String code;
    MultiLangEnumBridge label;

    CompareEnum(String code, MultiLangEnumBridge label) {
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
