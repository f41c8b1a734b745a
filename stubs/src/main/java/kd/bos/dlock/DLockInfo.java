// Stand-in of the host platform (kd.bos): what is known about a held lock.
package kd.bos.dlock;

public class DLockInfo {

    private final String desc;

    public DLockInfo(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }
}
