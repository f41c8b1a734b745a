/*
 * Tells whether an index value is shown as a plain number (code "0") or as a ratio (code "1").
 */
package kd.macc.iba.enums;

/**
 * @desc 指标值呈现类型
 */
public enum FasIndexValueCategory {

    NUMERIC("0"),
    RATIO("1");
    private final String code;

    FasIndexValueCategory(String code) {
        this.code = code;
    }

    /**
     * Any unmatched code, including null, defaults to NUMERIC.
     */
    public static FasIndexValueCategory getByCode(String code) {
        for (FasIndexValueCategory value : FasIndexValueCategory.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return NUMERIC;
    }

    public String getCode() {
        return code;
    }
}
