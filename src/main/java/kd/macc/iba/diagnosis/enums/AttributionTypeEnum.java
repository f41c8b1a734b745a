/*
 * Models attribution comparison kinds, each with a numeric code, a string number and a localized
 * name. Both static lookups key on number: one returns the constant with OTHER as fallback, the
 * other returns the code with the input as fallback. isValidAttributionType then separates a real
 * kind from OTHER.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

/**
 * @desc :归因分析类型枚举
 */
public enum AttributionTypeEnum {
    SAME_ATTRIBUTION("1", "same_attribution", new MultiLangEnumBridge("同比", "AttributionTypeEnum_0", "macc-iba-common")),
    PRIOR_ATTRIBUTION("2", "prior_attribution", new MultiLangEnumBridge("环比", "AttributionTypeEnum_1", "macc-iba-common")),
    PREREALITY_ATTRIBUTION("3", "prereality_attribution", new MultiLangEnumBridge("比预算", "AttributionTypeEnum_2", "macc-iba-common")),
    OTHER("0", "other", new MultiLangEnumBridge("其他", "AttributionTypeEnum_3", "macc-iba-common"));

    /**
     * 归因编码：0-其他，1.同比，2.环比，3.比预算
     */
    private final String code;

    /**
     * 归因名称：other-其他，same_attribution-同比，prior_attribution-环比，prereality_attribution-比预算
     */
    private final String number;

    /**
     * @desc: 归因枚举对应名称
     */
    private final MultiLangEnumBridge nameBridge;

    private AttributionTypeEnum(String code, String number, MultiLangEnumBridge nameBridge) {
        this.code = code;
        this.number = number;
        this.nameBridge = nameBridge;
    }

    /**
     * @desc: 根据number获取对应的归因枚举类型
     */
    public static AttributionTypeEnum getAttributionTypeByNumber(String number) {
        // Matches exactly on the stored number, so "prior_attribution" gives PRIOR_ATTRIBUTION. A
        // null or unknown input such as "yoy" gives OTHER instead of null.
        for (AttributionTypeEnum e : AttributionTypeEnum.values()) {
            if (e.getNumber().equals(number)) {
                return e;
            }
        }

        return OTHER;
    }

    /**
     * @desc: 根据number获取对应的归因编码
     */
    public static String getAttributionType(String number) {
        for (AttributionTypeEnum e : AttributionTypeEnum.values()) {
            if (e.getNumber().equals(number)) {
                return e.getCode();
            }
        }

        // With no match the argument itself comes back. So "same_attribution" gives "1", an
        // already converted "1" stays "1", and null stays null. The result is a code only when the
        // input was a known number.
        return number;
    }

    /**
     * @desc: 校验当前枚举是否合法
     */
    public boolean isValidAttributionType() {
        // Returns false both for an explicit "other" and for any number the lookup did not
        // recognize, because both resolve to OTHER.
        return this != OTHER;
    }

    /**
     * 获取归因编码
     *
     * @return 返回编码
     */
    public String getCode() {
        return code;
    }

    /**
     * 获取归因名称标识
     *
     * @return 返回名称标识
     */
    public String getNumber() {
        return number;
    }

    /**
     * 获取归因枚举名称
     *
     * @return 返回名称
     */
    public String getName() {
        return nameBridge.loadKDString();
    }
}
