/*
 * Types of a datasource, coded as stored in "datasource_type"; BCM and EPM use the datasource codes
 * of OlapFromServiceEnum.
 */
package kd.macc.iba.faf.enums;

public enum DataSourceTypeEnum {

    BCM("5"),
    EPM("6");

    private final String code;

    DataSourceTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
