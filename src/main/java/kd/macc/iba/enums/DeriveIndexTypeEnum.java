/*
 * Types of a derived index of an agent index, coded as stored in "derive_indextype".
 */
package kd.macc.iba.enums;

public enum DeriveIndexTypeEnum {

    /**
     * 预算
     */
    BUDGET("1");

    private final String code;

    DeriveIndexTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
