/*
 * Holds the string keys of the module's entities, forms and selectors as shared constants, so
 * callers name each entity through one value instead of repeating the literal. Some values occur
 * twice: IBA_DATA_QUERY and FAF_DATA_QUERY hold the same key, and PA_FASINDEX and
 * PA_ANALYSISPERIOD also appear with the same values in IdentifyConstants. Changing one of these
 * leaves the others as they were.
 */
package kd.macc.iba.constant;

/**
 * 实体定义
 */
public final class IBAEntityConstants {

    /**
     * The private constructor and the final class mean this type cannot be instantiated or
     * subclassed. It is only read through its static fields.
     */
    private IBAEntityConstants() {}
    /**
     * 业务场景智能解析方案表
     */
    public static final String IDI_SCENE_ANALYSIS_SCHEMA = "iba_sceneanalysisschema";

    /**
     * 智能代理指标表
     */
    public static final String IBA_AGENT_INDEX = "iba_agentindex";

    /**
     * 指标服务模型
     */
    public static final String PA_FASINDEX = "iba_fasindex";

    /**
     * 维度定义表
     */
    public static final String IBA_DIMENSION = "iba_dimension";

    /**
     * 时间区间分析
     */
    public static final String PA_ANALYSISPERIOD = "iba_analysisperiod";

    /**
     * 价值树方案表
     */
    public static final String IBA_VALUE_TREE_SCHEMA = "iba_valuetreeschema";
    /**
     * 指标模型定义表
     */
    public static final String FAF_INDEX_MODEL = "iba_indexmodel";

    /**
     * 指标模型-分析类型校验表
     */
    public static final String FAF_AGENT_ANATYPE = "iba_agent_anatype";

    /**
     * 分析类型定义表
     */
    public static final String IBA_ANALYSISMODEL = "iba_analysismodel";

    /**
     * 任务池数据
     */
    public static final String IBA_CHAT_HISTORY_WF = "iba_chathistorywf";
    /**
     * 我的指标表
     */
    public static final String IBA_INDEX_SUBSCRIPTION = "iba_index_subscription";
    /**
     * 会话标识
     */
    public static final String IBA_DIALOGUE = "iba_dialogue";

    /**
     * 消息中心url
     */
    public static final String IBA_MSG_CENTER_JUMP = "iba_msgcenter_jump";

    /**
     * 维度选择器
     */
    public static final String IBA_DIMENSIONSELECTF7 = "iba_dimensionselectf7";
    /**
     * 公共选择器-维度成员
     */
    public static final String IBA_MEMBER_SELECT = "iba_memberselectf7";
    /**
     * 分析代理-指标维度配置
     */
    public static final String IBA_TASKMANAGEMENT = "iba_taskmanagement";

    /**
     * iba_syncdataparam
     */
    public static final String IBA_SYNCDATAPARAM = "iba_syncdataparam";

    /**
     *查询通知
     */
    public static final String  IBA_DATA_QUERY= "iba_data_query";

    /**
     * 报表指标定义
     */
    public static final String FAF_INDEX_MODEL_RPT = "iba_indexmodelrpt";

    /**
     * 查询通知
     */
    public static final String FAF_DATA_QUERY = "iba_data_query";

}
