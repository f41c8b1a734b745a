/*
 * Checked exception whose message is shown to the user when an analysis-model distributed lock
 * cannot be obtained.
 */
package kd.macc.iba.faf.bservice.lock;

/**
 * 在数据操作过程中加锁异常时抛出此异常
 */
public class LockException extends Exception {
    private static final long serialVersionUID = -6177541437934769176L;

    public LockException(String message) {
        super(message);
    }
}
