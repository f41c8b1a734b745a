/*
 * Names the OLAP services BCM and EPM, each with a service code and a data source code, and
 * resolves a constant from either one.
 */
package kd.macc.iba.faf.enums;

public enum OlapFromServiceEnum {

    BCM("bcm", "5"), EPM("epm", "6");

    private final String code;
    private final String datasourcecode;

    OlapFromServiceEnum(String code,String datasourcecode) {
        this.code = code;
        this.datasourcecode = datasourcecode;
    }

    public String getCode() {
        return code;
    }

    public String getDatasourcecode() {
        return datasourcecode;
    }

    /**
     * Accepts either form, so "bcm" and "5" both give BCM; null or unmatched input yields null
     * because equals(null) is false.
     */
    public static OlapFromServiceEnum getEnum(String code) {

        for (OlapFromServiceEnum typeEnum : values() ){
            if (typeEnum.getCode().equals(code) || typeEnum.getDatasourcecode().equals(code)){
                return typeEnum;
            }
        }
        return null;
    }
}
