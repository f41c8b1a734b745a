/*
 * Holds the three goal-type codes, which say whether a target counts as reached above its value,
 * below it, or without distinction, and resolves a code back to its localized label.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum GoalTypeEnum {
    HEIGHT("0", new MultiLangEnumBridge("超过目标数值达成","GoalTypeEnum_0","macc-iba-common")),
    LOW("1", new MultiLangEnumBridge("低于目标数值达成","GoalTypeEnum_1","macc-iba-common")),
    NODEFINE("2", new MultiLangEnumBridge("不区分","GoalTypeEnum_2","macc-iba-common"));

    String code;
    MultiLangEnumBridge label;

    GoalTypeEnum(String code, MultiLangEnumBridge label) {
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
     * Linear scan with exact matching; a null code or an unmatched one such as "3" returns null.
     */
    public static String getLabel(String code) {
        for (GoalTypeEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e.getLabel();
            }
        }
        return null;
    }

}
