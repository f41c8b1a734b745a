/*
 * Maps analysis period levels to the string codes "1" to "4" (year, half year, quarter, month) and
 * converts a level to its matching analysis aspect.
 */
package kd.macc.iba.enums;

/**
 * @desc 分析期间级别
 */
public enum AnalysisPeriodHierarchyEnum {

    YEAR("1"),
    HALF_YEAR("2"),
    QUARTER("3"),
    MONTH("4");

    private final String code;

    AnalysisPeriodHierarchyEnum(String code) {
        this.code = code;
    }

    /**
     * Scans the constants in order. An unknown or null code returns null rather than throwing; for
     * example "5" yields null.
     */
    public static AnalysisPeriodHierarchyEnum getByCode(String code) {
        for (AnalysisPeriodHierarchyEnum value : AnalysisPeriodHierarchyEnum.values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * HALF_YEAR has no matching aspect, so it falls out of the switch and gets null; callers must
     * check for it.
     */
    public AgentIndexAspectEnum getAgentIndexAspectEnum() {
        switch (this) {
            case YEAR:
                return AgentIndexAspectEnum.ANNUAL_ANALYSIS;
            case QUARTER:
                return AgentIndexAspectEnum.QUARTERLY_ANALYSIS;
            case MONTH:
                return AgentIndexAspectEnum.MONTHLY_ANALYSIS;
        }
        return null;
    }

    public String getCode() {
        return code;
    }
}
