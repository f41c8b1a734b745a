/*
 * Maps the stored codes "0", "1" and "2" of an indicator's evaluation direction to localized
 * labels, and offers a static lookup from a code back to its label.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum EvaluationTypeEnum {
    HIGHERBETTER("0", new MultiLangEnumBridge("越高越好", "EvaluationTypeEnum_0", "macc-iba-common")),
    LOWERBETTER("1", new MultiLangEnumBridge("越低越好","EvaluationTypeEnum_1","macc-iba-common")),
    NODEFINE("2", new MultiLangEnumBridge("不区分","EvaluationTypeEnum_2","macc-iba-common"));

    String code;
    MultiLangEnumBridge label;

    EvaluationTypeEnum(String code, MultiLangEnumBridge label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label.loadKDString();
    }

    /**
     * Scans values() in declaration order and compares with equals. A null or unknown code matches
     * nothing and yields null. For example, "1" returns the LOWERBETTER label.
     */
    public static String getLabel(String code) {
        for (EvaluationTypeEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e.getLabel();
            }
        }
        return null;
    }

}
