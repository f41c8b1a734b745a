/*
 * Maps the string codes of template dimension types to constants; getEnumByCode finds a constant
 * with a linear search.
 */
package kd.macc.iba.faf.enums;

import kd.bos.exception.KDBizException;

/**
 * 模板维度配置, 业务映射,维度类型.
 * 1-公共维度，2-核算维度，3-基础资料维度
 */
public enum SchemaDimensionTypeEnum {
    COMMON("1"),
    AI_ASSTACTTYPE("2"),
    BD_ASSTACTTYPE("3");

    private final String code;

    SchemaDimensionTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static SchemaDimensionTypeEnum getEnumByCode(String code) {
        for (SchemaDimensionTypeEnum enums : values()) {
            if(enums.getCode().equals(code)){
                return enums;
            }
        }
        // Unknown or null codes end here, because equals never matches them; for example "4"
        // throws KDBizException.
        throw new KDBizException("not exit SchemaDimensionTypeEnum by " + code);
    }
}
