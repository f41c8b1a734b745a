/*
 * Shared constants for the iba module: the app number, a permission user number, cache key
 * prefixes, an early-warning service name and schedule id, map defaults and the bill type numbers
 * used for evaluation.
 */
package kd.macc.iba.rsa.constant;

/**
 * @Description 全部私工模块的公共的常量声明放在此处
 */

public class RSACommonConstants {
    public final static String APP_NUMBER = "iba";
    public static final String PERMUSER_NUMBER = "Risk_Role_001";
    /**
     * The KEY_PREFIX_ values are distinct prefixes, one for each kind of cached data.
     */
    public static final String KEY_PREFIX_IBA_CACHE = "prefix_iba_cache";
    public static final String KEY_PREFIX_IBA_RISKITEM_COUNT = "prefix_iba_riskitem_count";
    public static final String KEY_PREFIX_IBA_CACHE_FAIL = "prefix_iba_cache_fail";
    public static final String KEY_PREFIX_IBA_CACHE_ERROR = "prefix_iba_cache_error";
    public static final String KEY_PREFIX_IBA_STATISTICS_CACHE ="prefix_iba_statistics_cache";
    public static final String EARLYWARN_SERVICE_NAME = "EarlyWarnService";
    public static final String EARLYWARN_SCHEDULE_ID = "2291469257290237952";
    /**
     * MAP_DEFAULT_COLOR and MAP_DEFAULT_VALUE form the default pair for a map item.
     */
    public static final String MAP_DEFAULT_COLOR ="#CCCCCC";
    public static final int MAP_DEFAULT_VALUE = 0;
    public static final String EVALWITH_EVAL_BILLTYPE = "iba_riskeval_BT_S";
    public static final String EVALWITH_ACK_BILLTYPE = "iba_evalack_BT_S";//评估确认单据
    /**
     * Ends in an underscore, so it reads as the start of a longer name.
     */
    public static final String IBA_RISKSTATISTICSDTO="iba_riskStatisticsDto_";
}
