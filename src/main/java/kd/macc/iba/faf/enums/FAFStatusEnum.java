/*
 * Lifecycle states of the object as byte codes, mapped both ways through getCode and getEnum so
 * that stored values can be turned back into constants.
 */
package kd.macc.iba.faf.enums;

/**
 * iba_faf对象状态
 */
public enum FAFStatusEnum implements IByteCodeEnum<FAFStatusEnum> {
    /**
     * NEW 新建
     */
    NEW((byte) 0),
    /**
     * 处理中
     */
    PROCESSING((byte) 1),
    /**
     * 成功
     */
    SUCCESS((byte) 2),
    /**
     * 启用
     */
    ENABLE((byte) 3),

    DISABLE((byte) 4),


    /**
     * 失败
     */
    FAILURE((byte) 9),


    /**
     * 已删除
     */
    DELETED((byte) -1),
    /**
     * 终止
     */
    TERMINATE((byte) 5);

    /**
     * Holds the boxed code, which getCode unboxes to a primitive byte.
     */
    private Byte value = null;

    FAFStatusEnum(Byte value) {
        this.value = value;
    }

    /**
     * Codes are not contiguous: -1 through 5 and 9 map to constants, while 6, 7, 8 and any other
     * value give null.
     */
    public static FAFStatusEnum getEnum(Byte code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case -1:
                return DELETED;
            case 0:
                return NEW;
            case 1:
                return PROCESSING;
            case 2:
                return SUCCESS;
            case 3:
                return ENABLE;
            case 4:
                return DISABLE;
            case 9:
                return FAILURE;
            case 5:
                return TERMINATE;
            default:
                return null;
        }
    }

    @Override
    public byte getCode() {
        return value;
    }

    @Override
    public FAFStatusEnum parse(Byte code) {
        return getEnum(code);
    }

    /**
     * The text is parsed as a signed byte, so "-1" resolves to DELETED; non-numeric text throws
     * NumberFormatException.
     */
    public static FAFStatusEnum getEnum(String code) {
        if (code == null) {
            return null;
        }
        return getEnum(Byte.valueOf(code));
    }
}
