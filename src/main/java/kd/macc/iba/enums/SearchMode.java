/*
 * Names the precise and global search modes, with the int codes 0 and 1.
 */
package kd.macc.iba.enums;

/**
 * @desc 搜索模式
 */
public enum SearchMode {

    ACCURATE(0),   // 精确模式
    GLOBAL(1);     // 全局模式

    private final int code;

    SearchMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
