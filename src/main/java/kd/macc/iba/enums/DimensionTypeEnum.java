/*
 * Enumerates dimension attribute types by the string codes "0" to "6". getEnum throws on an
 * unknown code. eqScene treats DATABASE and PERIOD as one interchangeable scene, and
 * isDataBaseType groups the types that are backed by base data.
 */
package kd.macc.iba.enums;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.enums.FAFCodeEnum;

/**
 * @desc 维度属性
 */
public enum DimensionTypeEnum implements FAFCodeEnum {
    DATABASE("1"),
    ASSISTANTDATA("2"),
    OTHER("3"),
    PERIOD("4"),
    DATE("5"),
    DENUMS("6"),
    UNDEFINED("0");
    /**
     * Name of the field read from a dimension DynamicObject by eqScene(DynamicObject).
     */
    public static final String fieldname = "dimensiontype";
    private final String code;

    DimensionTypeEnum(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    public static DimensionTypeEnum getEnum(String code) {
        for (DimensionTypeEnum value : DimensionTypeEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        throw new KDBizException(ResManager.loadKDString("维度类型未定义。", "DimensionTypeEnum_0", "macc-iba-common"));
    }

    /**
     * When this is DATABASE or PERIOD, returns true if code matches either of the two; for example
     * PERIOD.eqScene("1") is true. Any other constant uses FAFCodeEnum's default eq.
     */
    public boolean eqScene(Object code) {
        if (DimensionTypeEnum.DATABASE.eq(this) || DimensionTypeEnum.PERIOD.eq(this)) {
            return DimensionTypeEnum.DATABASE.eq(code) || DimensionTypeEnum.PERIOD.eq(code);
        }
        return FAFCodeEnum.super.eq(code);
    }

    /**
     * Reads the dimension type string and applies the scene rule above, so PERIOD matches a
     * dimension stored as type "1".
     */
    public boolean eqScene(DynamicObject dimension) {
        String dimensionType = dimension.getString(fieldname);
        return eqScene(dimensionType);
    }

    /**
     * DATABASE, ASSISTANTDATA and PERIOD return true; OTHER, DATE, DENUMS and UNDEFINED return
     * false.
     */
    public boolean isDataBaseType() {
        return DATABASE == this || ASSISTANTDATA == this || PERIOD == this;
    }
}
