/*
 * Names the fields of an indicator analysis result, covering its raw values and the derived rates,
 * rankings, scores, trends and chart data, and pairs each field's string key with a localized
 * caption. The key identifies a field. The static getName(String) turns a key into the caption to
 * display, while the instance getName() gives the caption of a known constant.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum IndexExcelEnum {
    /**
     * For almost every constant the code is exactly the constant's name, so name() and getCode()
     * agree; the lookup still goes through getCode().
     */
    period("period",new MultiLangEnumBridge("期间","IndexExcelEnum_1","macc-iba-common")),
    industry("industry",new MultiLangEnumBridge("行业","IndexExcelEnum_2","macc-iba-common")),
    orgnazition("orgnazition",new MultiLangEnumBridge("公司","IndexExcelEnum_3","macc-iba-common")),
    index("index",new MultiLangEnumBridge("指标名称","IndexExcelEnum_4","macc-iba-common")),
    dimension("dimension",new MultiLangEnumBridge("企业能力","IndexExcelEnum_5","macc-iba-common")),
    indEvaluationWeight("indEvaluationWeight",new MultiLangEnumBridge("指标评价权重","IndexExcelEnum_6","macc-iba-common")),
    changeType("changeType",new MultiLangEnumBridge("变动类型","IndexExcelEnum_7","macc-iba-common")),
    /**
     * The current, same-period-last-year and previous-period values are the three inputs that the
     * year and month growth rates and differences below are captioned against.
     */
    actualValue("actualValue",new MultiLangEnumBridge("本期指标实际值","IndexExcelEnum_8","macc-iba-common")),
    yearGrowValue("yearGrowValue",new MultiLangEnumBridge("去年同期指标实际值","IndexExcelEnum_9","macc-iba-common")),
    monthGrowValue("monthGrowValue",new MultiLangEnumBridge("上期指标实际值","IndexExcelEnum_10","macc-iba-common")),
    budgetTargetValue("budgetTargetValue",new MultiLangEnumBridge("预算目标","IndexExcelEnum_11","macc-iba-common")),
    regulatoryObjectives("regulatoryObjectives",new MultiLangEnumBridge("该行业监管目标","IndexExcelEnum_12","macc-iba-common")),
    indexYearGrowRate("indexYearGrowRate",new MultiLangEnumBridge("指标同比增幅","IndexExcelEnum_13","macc-iba-common")),
    indexMonthGrowRate("indexMonthGrowRate",new MultiLangEnumBridge("指标环比增幅","IndexExcelEnum_14","macc-iba-common")),
    indexBudgetExcuteRate("indexBudgetExcuteRate",new MultiLangEnumBridge("指标预算执行率","IndexExcelEnum_15","macc-iba-common")),
    regObjectivesAchievement("regObjectivesAchievement",new MultiLangEnumBridge("监管目标达成状况","IndexExcelEnum_16","macc-iba-common")),
    indexIndustryRank("indexIndustryRank",new MultiLangEnumBridge("本期行业排名","IndexExcelEnum_17","macc-iba-common")),
    lastIndexIndustryRank("lastIndexIndustryRank",new MultiLangEnumBridge("上期行业排名","IndexExcelEnum_18","macc-iba-common")),
    industryRankChange("industryRankChange",new MultiLangEnumBridge("行业排名变动","IndexExcelEnum_19","macc-iba-common")),
    indexIndustryMedian("indexIndustryMedian",new MultiLangEnumBridge("本期行业中位数","IndexExcelEnum_20","macc-iba-common")),
    indIndusMedYearChange("indIndusMedYearChange",new MultiLangEnumBridge("同期行业中位数","IndexExcelEnum_21","macc-iba-common")),
    indIndusMedYearChangeRate("indIndusMedYearChangeRate",new MultiLangEnumBridge("行业中位数同比变化","IndexExcelEnum_22","macc-iba-common")),
    targetAchievementType("targetAchievementType",new MultiLangEnumBridge("目标达成类型","IndexExcelEnum_23","macc-iba-common")),
    indexEvaluationType("indexEvaluationType",new MultiLangEnumBridge("指标评价类型","IndexExcelEnum_24","macc-iba-common")),
    budgetExcuteRateScore("budgetExcuteRateScore",new MultiLangEnumBridge("预算执行率得分","IndexExcelEnum_25","macc-iba-common")),
    indexIndustryRankScore("indexIndustryRankScore",new MultiLangEnumBridge("指标行业排名得分","IndexExcelEnum_26","macc-iba-common")),
    indEvalProportionWeight("indEvalProportionWeight",new MultiLangEnumBridge("行业评价占比权重","IndexExcelEnum_27","macc-iba-common")),
    budExecEvalPropWeight("budExecEvalPropWeight",new MultiLangEnumBridge("预算执行评价占比权重","IndexExcelEnum_28","macc-iba-common")),
    regTgtDeductPts("regTgtDeductPts",new MultiLangEnumBridge("监管目标扣分","IndexExcelEnum_29","macc-iba-common")),
    singDimWtdScoreInd("singDimWtdScoreInd",new MultiLangEnumBridge("指标单维度加权得分","IndexExcelEnum_30","macc-iba-common")),
    indicatorValueType("indicatorValueType",new MultiLangEnumBridge("指标数值类型","IndexExcelEnum_31","macc-iba-common")),
    /**
     * The caption itself documents the allowed values: 0 computes both scores, 1 only the budget
     * execution rate score, and 2 only the industry ranking score.
     */
    isOnePointCalculation("isOnePointCalculation",new MultiLangEnumBridge("单一得分计算（0：两个得分，1：预算执行率得分，2：指标行业排名得分）","IndexExcelEnum_32","macc-iba-common")),
    indexYearGrowRateTrend("indexYearGrowRateTrend",new MultiLangEnumBridge("指标同比变动趋势","IndexExcelEnum_33","macc-iba-common")),
    indexMonthGrowRateTrend("indexMonthGrowRateTrend",new MultiLangEnumBridge("指标环比变动趋势","IndexExcelEnum_34","macc-iba-common")),
    indexBudgetExcuteRateTrend("indexBudgetExcuteRateTrend",new MultiLangEnumBridge("预算目标达成状况","IndexExcelEnum_35","macc-iba-common")),
    industryRankChangeTrend("industryRankChangeTrend",new MultiLangEnumBridge("行业排名变动趋势","IndexExcelEnum_36","macc-iba-common")),
    indexIndustryMedianTrend("indexIndustryMedianTrend",new MultiLangEnumBridge("与行业中位数相比","IndexExcelEnum_37","macc-iba-common")),

    yearGrowValueDiff("yearGrowValueDiff",new MultiLangEnumBridge("指标同比","IndexExcelEnum_38","macc-iba-common")),
    monthGrowValueDiff("monthGrowValueDiff",new MultiLangEnumBridge("指标环比","IndexExcelEnum_39","macc-iba-common")),
    budgetExcuteDeviation("budgetExcuteDeviation",new MultiLangEnumBridge("预算偏差","IndexExcelEnum_40","macc-iba-common")),
    industryMedianYearRate("industryMedianYearRate",new MultiLangEnumBridge("行业中位数同比增幅","IndexExcelEnum_41","macc-iba-common")),
    chartunit("chartunit",new MultiLangEnumBridge("图表展示单位","IndexExcelEnum_42","macc-iba-common")),
    /**
     * otherDimension captions the dimensions other than period and organization. otherDim, near
     * the end, is a separate key with its own caption, so the two are not interchangeable in
     * lookups.
     */
    otherDimension("otherDimension",new MultiLangEnumBridge("除期间，组织外的其他维度","IndexExcelEnum_43","macc-iba-common")),
    /**
     * The code here is all lower case, unlike the constant name suffixUnit, so
     * getName("suffixUnit") returns null and only "suffixunit" finds this entry.
     */
    suffixUnit("suffixunit",new MultiLangEnumBridge("财务分析单位","IndexExcelEnum_44","macc-iba-common")),
    deriveIndex("deriveIndex",new MultiLangEnumBridge("衍生指标相关参数","IndexExcelEnum_45","macc-iba-common")),
    allDimension("allDimension",new MultiLangEnumBridge("所有维度","IndexExcelEnum_46","macc-iba-common")),

    manageId("manageId",new MultiLangEnumBridge("指标管理id","IndexExcelEnum_47","macc-iba-common")),
    /**
     * These four constants share resource key IndexExcelEnum_48 and its default caption, so
     * getName returns the same caption for each of their codes; they stay distinct only through
     * their codes.
     */
    indexTraceResults("indexTraceResults",new MultiLangEnumBridge("价值树","IndexExcelEnum_48","macc-iba-common")),
    croppingThreeValueTree("croppingThreeValueTree",new MultiLangEnumBridge("价值树","IndexExcelEnum_48","macc-iba-common")),
    croppingValueTree("croppingValueTree",new MultiLangEnumBridge("价值树","IndexExcelEnum_48","macc-iba-common")),
    analysisValueTree("analysisValueTree",new MultiLangEnumBridge("价值树","IndexExcelEnum_48","macc-iba-common")),
    valueLabel("valueLabel",new MultiLangEnumBridge("单位类型名称","IndexExcelEnum_49","macc-iba-common")),
    valueCategory("valueCategory",new MultiLangEnumBridge("指标类别","IndexExcelEnum_50","macc-iba-common")),
    bloodChart("bloodChart",new MultiLangEnumBridge("血缘图表数据","IndexExcelEnum_51","macc-iba-common")),
    otherDim("otherDim",new MultiLangEnumBridge("其他维度","IndexExcelEnum_52","macc-iba-common"));

    /**
     * Set only by the constructor in this code; the caption is resolved when getName() is called
     * and is not stored as text.
     */
    String code;
    MultiLangEnumBridge name;

    IndexExcelEnum(String code, MultiLangEnumBridge name) {
        this.code = code;
        this.name = name;
    }



    /**
     * Returns the key that getName(String) matches against. Use this rather than name(), because
     * suffixUnit's code differs from its constant name.
     */
    public String getCode() {
        return code;
    }

    /**
     * Resolves the caption through the bridge on each call rather than caching it.
     */
    public String getName() {
        return name.loadKDString();
    }

    /**
     * Linear scan over all values(), so its cost grows with the number of entries. Matching is
     * exact and case-sensitive: "period" finds the period caption, while "Period", null or an
     * unknown key give null.
     */
    public static String getName(String code) {
        for (IndexExcelEnum e : values()) {
            if (e.getCode().equals(code)) {
                return e.getName();
            }
        }
        return null;
    }

}
