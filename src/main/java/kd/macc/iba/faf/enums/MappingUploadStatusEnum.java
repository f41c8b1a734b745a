/*
 * Result of a mapping upload keyed by string codes "1" to "3", with getEnumByCode resolving a
 * stored code back to its constant.
 */
package kd.macc.iba.faf.enums;

import kd.bos.exception.KDBizException;

public enum MappingUploadStatusEnum {

    SUCCESS("1"),
    PARTIAL_SUCCESS("2"),
    FAIL("3");

    private final String code;

    MappingUploadStatusEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * A null or unmatched code throws KDBizException instead of returning null.
     */
    public static MappingUploadStatusEnum getEnumByCode(String code){
        for (MappingUploadStatusEnum enums : MappingUploadStatusEnum.values()) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        throw new KDBizException("not exit MappingUploadStatusEnum by " + code);
    }

}
