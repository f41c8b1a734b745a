/*
 * How the value of a derived index is fetched, coded as stored in "derive_fetchtype": from a FAS
 * index, or entered by hand.
 */
package kd.macc.iba.enums;

public enum DeriveIndexFetchTypeEnum {

    /**
     * 取指标
     */
    FASINDEX("1"),
    /**
     * 手工录入
     */
    MANUAL("2");

    private final String code;

    DeriveIndexFetchTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * An unknown or null code gives null.
     */
    public static DeriveIndexFetchTypeEnum getEnumByCode(String code) {
        for (DeriveIndexFetchTypeEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }
}
