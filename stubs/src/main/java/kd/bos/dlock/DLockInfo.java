// Stand-in of the host platform (kd.bos): what is known about a held lock.
package kd.bos.dlock;

public class DLockInfo {

    private final String key;
    private final String desc;
    private final long lockTime;

    public DLockInfo(String key, String desc, long lockTime) {
        this.key = key;
        this.desc = desc;
        this.lockTime = lockTime;
    }

    public String getKey() {
        return key;
    }

    public String getDesc() {
        return desc;
    }

    public long getLockTime() {
        return lockTime;
    }
}
