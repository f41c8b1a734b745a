/*
 * Maps string codes to three unit categories, amount, quantity and plain numeric value, each with
 * a localized name. The static getName lookup falls back to the numeric category for any
 * unrecognized code.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

/**
 * 单位类别（金额、数量等）
 */
public enum UnitCategoryEnum {
    /**
     * 金额
     */
    AMOUNT("1", new MultiLangEnumBridge("金额","UnitCategoryEnum_0","macc-iba-common")),
    QTY("2", new MultiLangEnumBridge("数量","UnitCategoryEnum_1","macc-iba-common")),
    NUMERICAL("0", new MultiLangEnumBridge("数值","UnitCategoryEnum_2","macc-iba-common"));

    private String code;
    MultiLangEnumBridge name;

    UnitCategoryEnum(String code, MultiLangEnumBridge name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name.loadKDString();
    }

    /**
     * Compares with category.getCode().equals(number), so a null argument matches nothing. Like
     * any unknown code such as "9", null therefore returns the localized numeric name.
     */
    public static String getName(String number) {
        for (UnitCategoryEnum category : UnitCategoryEnum.values()) {
            if (category.getCode().equals(number)) {
                return category.getName();
            }
        }
        //默认是数值
        return NUMERICAL.getName();
    }


}
