/*
 * Four OLAP selection kinds keyed by contiguous byte codes 0 to 3, resolved through getEnum from a
 * Byte or a numeric string and reused by parse.
 */
package kd.macc.iba.faf.enums;

public enum FAFOlapSelectTypeEnum implements IByteCodeEnum<FAFOlapSelectTypeEnum> {

    MEASURE_TYPE((byte) 0),
    TRANS_TYPE((byte) 1),
    FIX_ROWKEY_TYPE((byte) 2),
    CHANGE_ROWKEY_TYPE((byte) 3);

    byte value;

    FAFOlapSelectTypeEnum(byte value) {
        this.value = value;
    }

    @Override
    public byte getCode() {
        return value;
    }

    /**
     * Codes outside 0..3, such as 4 or -1, return null, as does a null argument.
     */
    public static FAFOlapSelectTypeEnum getEnum(Byte code) {
        if (code == null) {
            return null;
        }
        switch (code) {

            case 0:
                return MEASURE_TYPE;
            case 1:
                return TRANS_TYPE;
            case 2:
                return FIX_ROWKEY_TYPE;
            case 3:
                return CHANGE_ROWKEY_TYPE;
            default:
                return null;
        }
    }

    /**
     * Byte.valueOf throws NumberFormatException for null or non-numeric text, so only numeric
     * strings reach the lookup.
     */
    public static FAFOlapSelectTypeEnum getEnum(String code) {
        return getEnum(Byte.valueOf(code));
    }

    @Override
    public FAFOlapSelectTypeEnum parse(Byte code) {
        return getEnum(code);
    }
}
