/*
 * Status of a sync log entry as a byte code, with getEnum turning a stored Byte or numeric string
 * back into a constant and parse delegating to it.
 */
package kd.macc.iba.faf.enums;

public enum FAFSyncLogStatusEnum implements IByteCodeEnum<FAFSyncLogStatusEnum> {
    NEW((byte) 0),
    PROCESSING((byte) 1),
    SUCCESS((byte) 2),
    FAILURE((byte) 9);

    private Byte value = null;

    FAFSyncLogStatusEnum(Byte value) {
        this.value = value;
    }

    /**
     * Only 0, 1, 2 and 9 are known; codes 3 to 8 or any other value return null, and null passes
     * through as null.
     */
    public static FAFSyncLogStatusEnum getEnum(Byte code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case 0:
                return NEW;
            case 1:
                return PROCESSING;
            case 2:
                return SUCCESS;
            case 9:
                return FAILURE;
            default:
                return null;
        }
    }

    @Override
    public byte getCode() {
        return value;
    }

    @Override
    public FAFSyncLogStatusEnum parse(Byte code) {
        return getEnum(code);
    }

    public static FAFSyncLogStatusEnum getEnum(String code) {
        if (code == null) {
            return null;
        }
        return getEnum(Byte.valueOf(code));
    }
}
