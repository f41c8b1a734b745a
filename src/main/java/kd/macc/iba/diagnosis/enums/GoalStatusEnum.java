/*
 * Pairs the two goal-achievement codes, "0" for not reached and "1" for reached, with localized
 * labels; there is no lookup from code to constant, so callers compare getCode() themselves.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum GoalStatusEnum {
    NOTREACH("0", new MultiLangEnumBridge("未达成", "GoalStatusEnum_0", "macc-iba-common")),
    REACH("1", new MultiLangEnumBridge("达成", "GoalStatusEnum_1", "macc-iba-common"));

    String code;
    MultiLangEnumBridge label;

    GoalStatusEnum(String code, MultiLangEnumBridge label) {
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
