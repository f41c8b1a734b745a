/*
 * Enable status of a record as a byte code; enable is stored as "1".
 */
package kd.macc.iba.faf.enums;

public enum EnableStatusEnum implements IByteCodeEnum<EnableStatusEnum> {

    enable((byte) 1);

    private final byte code;

    EnableStatusEnum(byte code) {
        this.code = code;
    }

    @Override
    public byte getCode() {
        return code;
    }

    @Override
    public EnableStatusEnum parse(Byte code) {
        for (EnableStatusEnum value : values()) {
            if (code != null && value.code == code) {
                return value;
            }
        }
        return null;
    }
}
