/*
 * Two-valued collect/detail flag stored as a byte code, converted back through getEnum from a
 * boxed Byte or a numeric string, with parse delegating to the same lookup.
 */
package kd.macc.iba.faf.enums;

public enum FAFCollectStatusEnum implements IByteCodeEnum<FAFCollectStatusEnum> {
    COLLECT((byte) 1),
    DETAIL((byte) 0);

    private final Byte value;

    FAFCollectStatusEnum(Byte value) {
        this.value = value;
    }

    /**
     * Null stays null; only code 1 yields COLLECT, and every other byte, such as 0 or 5, falls
     * back to DETAIL.
     */
    public static FAFCollectStatusEnum getEnum(Byte code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case 1:
                return COLLECT;
            default:
                return DETAIL;
        }
    }

    /**
     * Widens the byte code to long, so COLLECT gives 1L.
     */
    public long getLongCode() {
        return getCode();
    }

    @Override
    public byte getCode() {
        return value;
    }

    @Override
    public FAFCollectStatusEnum parse(Byte code) {
        return getEnum(code);
    }

    public static FAFCollectStatusEnum getEnum(String code) {
        if (code == null) {
            return null;
        }
        // Byte.valueOf throws NumberFormatException for non-numeric text or values outside
        // -128..127, such as "300".
        return getEnum(Byte.valueOf(code));
    }
}
