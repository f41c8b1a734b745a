/*
 * Enumerates the successive reasoning stages, from intent recognition through indicator ordering,
 * dimension recognition, condition recognition and data fetching to thinking, with int codes 1 to
 * 6 in declaration order.
 */
package kd.macc.iba.diagnosis.enums;

/**
 * ThinkCategory类型
 **/
public enum ThinkCategoryType {
    /**
     * 意图识别阶段
     */
    INTENT(1),
    /**
     * 指标排序阶段
     */
    INDEX(2),
    /**
     * 统计维度识别
     */
    STATISTIC_DIMENSION(3),
    /**
     * 查询条件识别
     */
    QUERY_CONDITION(4),
    /**
     * 查询数据阶段
     */
    FETCH_DATA(5),
    /**
     * 思考阶段
     */
    THINKING(6);

    private final int code;

    ThinkCategoryType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
