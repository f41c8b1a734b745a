/*
 * Names the source and target sides of a relationship mapping by their field codes "sourcedim" and
 * "targetdim", resolvable by exact match.
 */
package kd.macc.iba.faf.enums;

import kd.bos.exception.KDBizException;

public enum RelationShipMappingDimensionEnum {

    SOURCE("sourcedim"),TARGET("targetdim");

    private final String code;

    RelationShipMappingDimensionEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Matching uses case-sensitive equals, so "SourceDim" or null throws KDBizException.
     */
    public static RelationShipMappingDimensionEnum getEnumByCode(String code){
        for (RelationShipMappingDimensionEnum enums : RelationShipMappingDimensionEnum.values()) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        throw new KDBizException("not exit RelationShipMappingDimensionEnum by " + code);
    }

}
