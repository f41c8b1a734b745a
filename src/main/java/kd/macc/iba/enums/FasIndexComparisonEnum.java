/*
 * Lists index comparison items, each pairing a two-digit code with a field name. values() returns
 * them in declared order (00, 05, 01, 02, 06, 03, 04), not in numeric order.
 */
package kd.macc.iba.enums;

/**
 * @desc 指标对比项 枚举
 */
public enum FasIndexComparisonEnum {

    C_00("00", "_c00_"),
    C_05("05", "_c05_"),
    C_01("01", "_c01_"),
    C_02("02", "_c02_"),
    C_06("06", "_c06_"),
    C_03("03", "_c03_"),
    C_04("04", "_c04_");

    private final String code;
    private final String fieldName;

    FasIndexComparisonEnum(String code, String fieldName) {
        this.code = code;
        this.fieldName = fieldName;
    }

    public String getCode() {
        return code;
    }

    public String getFieldName() {
        return fieldName;
    }

    /**
     * An unknown or null code falls back to C_00 instead of failing.
     */
    public static FasIndexComparisonEnum getByCode(String code) {
        for (FasIndexComparisonEnum value : FasIndexComparisonEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return C_00;
    }
}
