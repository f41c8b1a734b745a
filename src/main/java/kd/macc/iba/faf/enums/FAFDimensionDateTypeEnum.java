/*
 * Distinguishes date-time from plain date by a string code, with getEnum resolving a stored code
 * and rejecting anything unknown.
 */
package kd.macc.iba.faf.enums;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;

public enum FAFDimensionDateTypeEnum implements FAFCodeEnum{

    DATETIME("0"),
    DATE("1");
    public static final String dateType = "datetype";
    private final String code;

    FAFDimensionDateTypeEnum(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    /**
     * Scans the constants and compares codes with equals, so a null or unmatched code such as "2"
     * ends in a KDBizException instead of null.
     */
    public static FAFDimensionDateTypeEnum getEnum(String code) {
        for (FAFDimensionDateTypeEnum value : FAFDimensionDateTypeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        throw new KDBizException(ResManager.loadKDString("未定义的时间类型。", "FAFDimensionDateTypeEnum_0", "macc-faf-common"));
    }

}
