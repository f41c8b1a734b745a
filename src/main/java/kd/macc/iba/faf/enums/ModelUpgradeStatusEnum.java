/*
 * Stages of a model upgrade keyed by string codes "0" to "4", with getEnumByCode mapping a stored
 * code back to its constant.
 */
package kd.macc.iba.faf.enums;

import kd.bos.exception.KDBizException;

public enum ModelUpgradeStatusEnum {
    TO_UPGRADE("0"),
    UPGRADING("1"),
    SUCCESS("2"),
    FAIL("3"),
    CANCEL_UPGRADE("4");


    private final String code;
    ModelUpgradeStatusEnum(String code) {
        this.code = code;
    }
    public String getCode() {
        return code;
    }

    /**
     * Matches with equals, so null or unknown codes such as "5" raise KDBizException.
     */
    public static ModelUpgradeStatusEnum getEnumByCode(String code){
        for (ModelUpgradeStatusEnum enums : ModelUpgradeStatusEnum.values()) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        throw new KDBizException("not exit ModelUpgradeStatusEnum by " + code);
    }
}
