// Stand-in of the host platform (kd.bos): one error or check message of an operation.
package kd.bos.entity.operate.result;

public interface IOperateInfo {
    String getMessage();

    Object getPkValue();
}
