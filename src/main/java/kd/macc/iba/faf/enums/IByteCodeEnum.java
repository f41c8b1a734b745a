/*
 * Contract for enums backed by a signed byte code, deriving string and int views from getCode.
 */
package kd.macc.iba.faf.enums;

public interface IByteCodeEnum<E> {

    public byte getCode();

    default public String getCodeString() {
        return Byte.toString(getCode());
    }

    default public int getIntCode() {
        return getCode();
    }

    E parse(Byte code);
}
