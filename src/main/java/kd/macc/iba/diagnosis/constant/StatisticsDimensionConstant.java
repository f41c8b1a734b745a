/*
 * Names the snake_case keys of a statistics analysis parameter object: the index, statistics and
 * sorting dimensions, sorting method, result limit, time merge granularity, card and chart types,
 * and the analysis, attribution and composition settings.
 */
package kd.macc.iba.diagnosis.constant;

/**
 * Holds only key names, with no defaults or allowed values, so code reading these keys must handle
 * an absent entry itself.
 */
public class StatisticsDimensionConstant {

    /**
     * 指标标识
     */
    public static final String INDEX_ID = "index_id";
    /**
     * 指标名称
     */
    public static final String INDEX_NAME = "index_name";
    /**
     * 统计维度
     */
    public static final String STATISTICS_DIMENSION = "statistics_dimension";
    /**
     * 排序维度
     */
    public static final String SORTING_DIMENSION = "sorting_dimension";
    /**
     * 排序方式
     */
    public static final String SORTING_METHOD = "sorting_method";
    /**
     * 结果限制数量
     */
    public static final String RESULT_LIMIT_NUMBER = "result_limit_number";
    /**
     * 时间合并粒度
     */
    public static final String TIME_MERGE_GRANULARITY = "time_merge_granularity";
    /**
     * 卡片类型
     */
    public static final String CARD_TYPE = "card_type";
    /**
     * 图表类型
     */
    public static final String CHART_TYPE = "chart_type";

    /**
     * 分析类型
     */
    public static final String ANALYSIS_TYPE = "analysis_type";
    /**
     * 归因分析类型
     */
    public static final String ATTRIBUTION_TYPE = "attribution_type";

    /**
     * 指定维度识别值
     */
    public static final String APPOINT_DIMENSION = "appoint_dimension";

    /**
     * 构成分析子类型
     */
    public static final String COMPOSITION_ANALYSIS_SUBTYPE = "composition_analysis_subtype";
    /**
     * 维度构成
     */
    public static final String DIMENSION_COMPOSITION = "dimension_composition";


}
