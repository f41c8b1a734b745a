/*
 * Names the search scopes with int codes: all (0), index lineage (1) and dimension (2).
 */
package kd.macc.iba.enums;

/**
 * @desc 搜索范围
 */
public enum SearchScope {

    ALL(0),              // 全部
    INDEX_BLOOD(1),      // 指标血缘
    DIMENSION(2);       // 维度

    private final int code;

    SearchScope(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
