/*
 * Maps the stored codes "0" and "1" to the conventional and percentage numeric display kinds. Each
 * kind carries a multilingual label, and getLabel resolves it to the current language on every
 * call.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

/**
 * 数值单位分类
 */
public enum NumericalTypeEnum {
    /**
     * 常规
     */
    CONVENTION("0", new MultiLangEnumBridge("常规", "NumericalTypeEnum_0", "macc-iba-common")),
    /**
     * 百分比
     */
    PERCENTAGE("1", new MultiLangEnumBridge("百分比", "NumericalTypeEnum_1", "macc-iba-common"));


    String code;

    MultiLangEnumBridge label;

    NumericalTypeEnum(String code, MultiLangEnumBridge label) {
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
