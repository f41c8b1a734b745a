/*
 * Enumerates the analysis types a request can name, each with a string value, a localized name and
 * a prompt number. getAnalysisTypeEnum resolves a value to a constant, and isOtherBranch builds on
 * that lookup to single out five of the types.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum AnalysisTypeEnum {
    /**
     * 综合分析
     */
    COMPREHENSIVE_ANALYSIS("comprehensive_analysis", new MultiLangEnumBridge("综合分析", "AnalysisTypeEnum_0", "macc-iba-common"), "prompt-250421F0E4CFA2"),

    /**
     * 趋势分析
     */
    TREND_ANALYSIS("trend_analysis", new MultiLangEnumBridge("趋势分析", "AnalysisTypeEnum_1", "macc-iba-common"), "prompt-250421A04C2EE1"),

    /**
     * 构成分析
     */
    COMPOSITION_ANALYSIS("composition_analysis", new MultiLangEnumBridge("构成分析", "AnalysisTypeEnum_2", "macc-iba-common"), "prompt-250421CE62E8DB"),

    /**
     * 预实分析
     */
    PRE_AND_POST_ANALYSIS("pre_and_post_analysis", new MultiLangEnumBridge("预实分析", "AnalysisTypeEnum_3", "macc-iba-common"), "prompt-250421887A0D78"),

    /**
     * 归因分析
     */
    ATTRIBUTION_ANALYSIS("attribution_analysis", new MultiLangEnumBridge("归因分析", "AnalysisTypeEnum_4", "macc-iba-common"), ""),

    /**
     * 对标分析
     */
    BENCHMARKING_ANALYSIS("benchmarking_analysis", new MultiLangEnumBridge("对标分析", "AnalysisTypeEnum_5", "macc-iba-common"), ""),

    /**
     * 波动分析
     */
    FLUCTUATION_ANALYSIS("fluctuation_analysis", new MultiLangEnumBridge("波动分析", "AnalysisTypeEnum_6", "macc-iba-common"), "prompt-250421D9DDCD5A"),

    /**
     * 指标查询
     */
    INDEX_QUERY("index_query", new MultiLangEnumBridge("指标查询", "AnalysisTypeEnum_7", "macc-iba-common"), ""),

    /**
     * 血缘分析
     */
    BLOOD_ANALYSIS("blood_analysis", new MultiLangEnumBridge("血缘分析", "AnalysisTypeEnum_8", "macc-iba-common"), "prompt-25051467790E5C"),

    /**
     * 首页血缘分析
     */
    HOME_BLOOD("home_blood", new MultiLangEnumBridge("首页血缘分析", "AnalysisTypeEnum_9", "macc-iba-common"), ""),

    /**
     * 报告生成
     */
    CHAT_REPORT_DOWNLOAD("chat-report-download", new MultiLangEnumBridge("报告生成", "AnalysisTypeEnum_10", "macc-iba-common"), "");

    /**
     * 取值
     */
    private final String value;

    /**
     * 名称
     */
    private final MultiLangEnumBridge bridge;
    /**
     * 模版编码
     */
    private String promptNumber;

    AnalysisTypeEnum(String value, MultiLangEnumBridge bridge, String promptNumber) {
        this.value = value;
        this.bridge = bridge;
        this.promptNumber = promptNumber;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    public String getPromptNumber() {
        return promptNumber;
    }

    /**
     * promptNumber is the only non-final field, and this setter changes it on a shared enum
     * constant. The new value is seen by every caller in the process until it is set again.
     */
    public void setPromptNumber(String promptNumber) {
        this.promptNumber = promptNumber;
    }

    /**
     * The match against value is exact and case-sensitive. CHAT_REPORT_DOWNLOAD's value uses
     * hyphens where the others use underscores, so "chat_report_download" does not resolve to it.
     */
    public static AnalysisTypeEnum getAnalysisTypeEnum(String value) {
        for (AnalysisTypeEnum itemEnum : AnalysisTypeEnum.values()) {
            if (itemEnum.getValue().equals(value)) {
                return itemEnum;
            }
        }
        // An unknown or null value falls back to INDEX_QUERY instead of null, so callers never get
        // null from this method.
        return INDEX_QUERY;
    }

    /**
     * Because of the INDEX_QUERY fallback, any unrecognized string returns false. For example,
     * "trend_analysis" gives true, while "index_query" and "xyz" both give false.
     */
    public static boolean isOtherBranch(String analysisType) {
        AnalysisTypeEnum analysisTypeEnum = getAnalysisTypeEnum(analysisType);
        // The cases fall through, so each of the five listed constants reaches the single return
        // true.
        switch (analysisTypeEnum) {
            case TREND_ANALYSIS:
            case ATTRIBUTION_ANALYSIS:
            case BLOOD_ANALYSIS:
            case HOME_BLOOD:
            case CHAT_REPORT_DOWNLOAD:
                return true;
            default:
                return false;
        }

    }
}
