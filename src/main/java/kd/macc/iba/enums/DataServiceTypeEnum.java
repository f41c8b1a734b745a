/*
 * Defines the field types a dynamic query data service supports and turns type codes into Qing
 * field type numbers. getEnumByCode and getQingFieldType both work from this enum's codes.
 * getQingFieldTypeByRpFieldType works from report field type names instead. All three throw
 * KDBizException when nothing matches, rather than returning null.
 */
package kd.macc.iba.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.qing.QingFieldType;
import kd.bos.exception.KDBizException;

/**
 * @desc 动态查询数据服务支持字段的类型
 */
public enum DataServiceTypeEnum {

    STRING("string"),
    INT("int"),
    NUMBER("number"),
    DATE("Date"),
    DATETIME("Datetime"),
    BOOLEAN("Boolean");

    private final String code;

    DataServiceTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Uses an exact, case-sensitive match, so "Date" finds DATE while "date" throws.
     */
    public static DataServiceTypeEnum getEnumByCode(String code) {
        for (DataServiceTypeEnum enums : DataServiceTypeEnum.values()) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        throw new KDBizException("not exit DataServiceTypeEnum by " + code);
    }

    /**
     * Switches on string literals rather than on the constants, so a new constant needs its own
     * case added here. A blank or unknown code falls through to the throw.
     */
    public static int getQingFieldType(String code) {
        if (StringUtils.isNotBlank(code)) {
            switch (code) {
                case "string":
                    return QingFieldType.String.toNumber();
                case "int":
                    return QingFieldType.Int.toNumber();
                case "number":

                    return QingFieldType.Number.toNumber();
                case "Date":
                    return QingFieldType.Date.toNumber();
                case "Datetime":
                    return QingFieldType.DateTime.toNumber();
                case "Boolean":
                    return QingFieldType.Boolean.toNumber();
            }
        }
        throw new KDBizException("not exit DataServiceTypeEnum by " + code);
    }

    /**
     * Several report types collapse onto one Qing type: integer, qty and baseunitqty become Int,
     * while bigint, decimal and amount become Number. The case label here is lowercase "date",
     * unlike "Date" above, and "basedata" maps to BaseData, which has no constant in this enum.
     */
    public static int getQingFieldTypeByRpFieldType(String reportFieldType) {
        if (StringUtils.isNotBlank(reportFieldType)) {
            switch (reportFieldType) {
                case "text":
                    return QingFieldType.String.toNumber();
                case "integer":
                case "qty":
                case "baseunitqty":
                    return QingFieldType.Int.toNumber();
                case "bigint":
                case "decimal":
                case "amount":
                    return QingFieldType.Number.toNumber();
                case "date":
                    return QingFieldType.Date.toNumber();
                case "boolean":
                    return QingFieldType.Boolean.toNumber();
                case "basedata":
                    return QingFieldType.BaseData.toNumber();
            }
        }
        throw new KDBizException("not exit reportFieldType by " + reportFieldType);
    }
}
