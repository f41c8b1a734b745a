/*
 * Names the monthly, quarterly and annual analysis aspects, each tied to a lowercase string code
 * returned by getCode.
 */
package kd.macc.iba.enums;

public enum AgentIndexAspectEnum {

    /**
     * 按月分析
     */
    MONTHLY_ANALYSIS("monthly_analysis"),
    /**
     * 按季度分析
     */
    QUARTERLY_ANALYSIS("quarterly_analysis"),
    /**
     * 按年分析
     */
    ANNUAL_ANALYSIS("annual_analysis");


    private final String code;

    AgentIndexAspectEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
