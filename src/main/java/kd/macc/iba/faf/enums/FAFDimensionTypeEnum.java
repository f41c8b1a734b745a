/*
 * Classifies dimensions by a string code stored under the field "dimensiontype", with lookup,
 * scene comparison and a base-data check built on the FAFCodeEnum contract.
 */
package kd.macc.iba.faf.enums;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;

public enum FAFDimensionTypeEnum implements FAFCodeEnum{

    DATABASE("1"),
    ASSISTANTDATA("2"),
    OTHER("3"),
    PERIOD("4"),
    DATE("5"),
    DENUMS("6"),
    UNDEFINED("0");

    public static final String fieldname="dimensiontype";
    private final String code;

    FAFDimensionTypeEnum(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getFieldName() {
        return FAFDimensionTypeEnum.fieldname;
    }

    /**
     * Null or unknown codes throw KDBizException instead of returning UNDEFINED; UNDEFINED is
     * reached only through its own code "0".
     */
    public static FAFDimensionTypeEnum getEnum(String code) {
        for (FAFDimensionTypeEnum value : FAFDimensionTypeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        throw new KDBizException(ResManager.loadKDString("未定义维度类型。", "FAFDimensionTypeEnum_0", "macc-faf-common"));
    }

    /**
     * DATABASE and PERIOD count as one scene, so DATABASE.eqScene("4") is true because a PERIOD
     * code matches; all other constants defer to the interface's eq.
     */
    public boolean eqScene(Object code) {
        if (DATABASE.eq(this) || PERIOD.eq(this)) {
            return DATABASE.eq(code) || PERIOD.eq(code);
        }
        return FAFCodeEnum.super.eq(code);
    }

    /**
     * Reads the type code from the given object under fieldname and applies the same scene rule to
     * it.
     */
    public boolean eqScene(DynamicObject dimension) {
        String dimensionType = dimension.getString(FAFDimensionTypeEnum.fieldname);
        return eqScene(dimensionType);
    }

    /**
     * Only DATABASE, ASSISTANTDATA and PERIOD answer true.
     */
    public boolean isDataBaseType() {
        return (DATABASE == this || ASSISTANTDATA == this || PERIOD == this);
    }
}
