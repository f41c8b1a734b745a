/*
 * Distinguishes ordinary from calculated measures by an int code, convertible back from an Integer
 * or a numeric string.
 */
package kd.macc.iba.faf.enums;

public enum MeasureTypeEnum {

    ORDINARY (1),
    CALCULATION(2);
    int code;
    MeasureTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * Only 1 and 2 resolve; other values and null give null.
     */
    public static MeasureTypeEnum getEnum(Integer code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case 1:
                return ORDINARY;
            case 2:
                return CALCULATION;
            default:
                return null;
        }
    }

    /**
     * Integer.valueOf throws NumberFormatException for non-numeric text such as "a".
     */
    public static MeasureTypeEnum getEnum(String code) {
        if (code == null) {
            return null;
        }
        return getEnum(Integer.valueOf(code));
    }
}
