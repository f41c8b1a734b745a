/*
 * Used/unused flag stored as byte 1 or 0, with getEnum converting a Byte or a numeric string back
 * and parse delegating to it.
 */
package kd.macc.iba.faf.enums;

public enum OperationStatusEnum implements IByteCodeEnum<OperationStatusEnum> {
    UNUSED((byte) 0),
    USED((byte) 1);

    private byte code ;

    OperationStatusEnum(byte code) {
        this.code = code;
    }

    /**
     * Widens the byte code to long, so USED gives 1L.
     */
    public long getLongCode() {
        return getCode();
    }

    @Override
    public byte getCode() {
        return code;
    }

    @Override
    public OperationStatusEnum parse(Byte code) {
        return getEnum(code);
    }

    /**
     * Any byte other than 0 and 1 falls through the switch and returns null, as does null.
     */
    public static OperationStatusEnum getEnum(Byte code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case 0:
                return UNUSED;
            case 1:
                return USED;
        }

        return null;
    }

    public static OperationStatusEnum getEnum(String code) {
        if (code == null) {
            return null;
        }
        return getEnum(Byte.valueOf(code));
    }
}
