/*
 * Actual versus budget situation as a byte code, resolvable from a Byte or a string, with parse
 * going through the same lookup.
 */
package kd.macc.iba.faf.enums;

import kd.bos.util.StringUtils;

public enum FAFSituationTypeEnum implements IByteCodeEnum<FAFSituationTypeEnum> {


    ACTUAL((byte) 0),
    BUDGET((byte) 1);

    private final Byte value;

    FAFSituationTypeEnum (Byte value) {
        this.value = value;
    }

    /**
     * Only 1 maps to BUDGET; 0 and every other byte, for example 7, resolve to ACTUAL, and null
     * stays null.
     */
    public static FAFSituationTypeEnum getEnum(Byte code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case 1:
                return BUDGET;
            default:
                return ACTUAL;
        }
    }

    @Override
    public byte getCode() {
        return value;
    }

    @Override
    public FAFSituationTypeEnum parse(Byte code) {
        return getEnum(code);
    }

    /**
     * StringUtils.isEmpty makes both null and "" return null before Byte.valueOf parses the text.
     */
    public static FAFSituationTypeEnum getEnum(String code) {
        if(StringUtils.isEmpty(code)){
            return null;
        }
        return getEnum(Byte.valueOf(code));
    }
}
