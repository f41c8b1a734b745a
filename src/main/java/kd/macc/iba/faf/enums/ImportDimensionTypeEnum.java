/*
 * Kinds of imported dimension values keyed by string codes "1" to "4", looked up by exact code.
 */
package kd.macc.iba.faf.enums;

import kd.bos.exception.KDBizException;

public enum ImportDimensionTypeEnum {

    BASE_DATA("1"),
    ASSISTANT_DATA("2"),
    TEXT("3"),
    BOOL("4");

    private final String code;

    ImportDimensionTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Compares with equals on each constant's code, so null or unknown input throws KDBizException
     * naming the code.
     */
    public static ImportDimensionTypeEnum getEnumByCode(String code){
        for (ImportDimensionTypeEnum enums : ImportDimensionTypeEnum.values()) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        throw new KDBizException("not exit ImportDimensionTypeEnum by " + code);
    }

}
