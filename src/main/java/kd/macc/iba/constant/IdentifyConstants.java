/*
 * Collects string identifiers for risk monitoring, attribution analysis and logging. They include
 * entity keys, a table name with the t_ prefix and a data source key.
 */
package kd.macc.iba.constant;

/**
 * Unlike IBAEntityConstants, this class is not final and has no private constructor.
 * FAF_AGENT_INDEX holds the same value as IBAEntityConstants.IBA_AGENT_INDEX, so both names refer
 * to the same entity key.
 */
public class IdentifyConstants {

    /**
     * 风险监控
     */
    public static final String INDEX_RISK = "indexrisk";
    /**
     * 收益归因分析
     */
    public static final String ASCRIBE_ANALYSIS = "AscribeAnalysis";
    /**
     * 智能代理-分析指标
     */
    public static final String FAF_AGENT_INDEX = "iba_agentindex";
    /**
     * 风险事件跟进
     */
    public static final String IBA_RISK_EVENT = "iba_riskevent";
    /**
     * 财流加载数据源
     */
    public static final String DB_KEY_FIAS = "fias";
    /**
     * 根源指标详情
     */
    public static final String IBA_RISK_ITEM = "iba_riskitem";
    /**
     * 风险事件跟进_知会人
     */
    public static final String T_RISKEVENT_INFORMUSER = "t_riskevent_informuser";
    /**
     * 业务代码运行日志
     */
    public static final String IBA_EXELOG = "iba_exelog";
    /**
     * 指标建议指标标识
     */
    public static final String INDEX_RECOMMENDED = "indexrecommendedindex";
    /**
     * 时间区间分析
     */
    public static final String PA_ANALYSISPERIOD = "iba_analysisperiod";
    /**
     * 指标服务模型
     */
    public static final String PA_FASINDEX = "iba_fasindex";
}
