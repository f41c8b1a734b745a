/*
 * Maps the stored values "1", "2" and "3" to the year, quarter and period variation types, each
 * with a multilingual label from the macc-iba-common resources.
 */
package kd.macc.iba.faf.enums;

public enum VariationTypeEnum {

    /**
     * 当年
     */
    THIS_YEAR("1", new MultiLangEnumBridge("当年", "VariationTypeEnum_6", "macc-iba-common"), "VariationTypeEnum_6"),
    /**
     * 当季
     */
    THIS_QUARTER("2", new MultiLangEnumBridge("当季", "VariationTypeEnum_7", "macc-iba-common"), "VariationTypeEnum_7"),
    /**
     * 当期
     */
    THIS_MONTH("3", new MultiLangEnumBridge("当期", "VariationTypeEnum_8", "macc-iba-common"), "VariationTypeEnum_8");

    private String value;

    private MultiLangEnumBridge name;

    private String resKey;

    private VariationTypeEnum(String value, MultiLangEnumBridge name, String resKey) {
        this.value = value;
        this.name = name;
        this.resKey = resKey;
    }

    /**
     * Exact, case-sensitive match on value. A null or unknown value returns null instead of
     * throwing, so check the result before calling getName.
     */
    public static VariationTypeEnum getVariationTypeValue(String value) {
        for (VariationTypeEnum en : values()) {
            if (en.getValue()
                .equals(value)) {
                return en;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    /**
     * Resolves the bridge through loadKDString on each call, so it returns text rather than the
     * bridge.
     */
    public String getName() {
        return name.loadKDString();
    }
}
