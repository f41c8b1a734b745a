/*
 * Names the attributes of an enterprise evaluation, such as period, industry, the weighted score
 * and its rankings and changes, each with a code and a localized name. The static getName resolves
 * a code to that name by scanning values() in declaration order.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum EnterpriseEnum {

    /**
     * Every constant name is lowercase and equal to its code, so name() and getCode() return the
     * same string for each constant.
     */
    period("period", new MultiLangEnumBridge("期间", "EnterpriseEnum_0", "macc-iba-common")),
    industry("industry", new MultiLangEnumBridge("行业", "EnterpriseEnum_1", "macc-iba-common")),
    orgnazition("orgnazition", new MultiLangEnumBridge("公司", "EnterpriseEnum_2", "macc-iba-common")),
    dimension("dimension", new MultiLangEnumBridge("企业能力", "EnterpriseEnum_3", "macc-iba-common")),
    evaluateWeight("evaluateWeight", new MultiLangEnumBridge("企业能力评价权重", "EnterpriseEnum_4", "macc-iba-common")),
    comWeightedScore("comWeightedScore", new MultiLangEnumBridge("综合加权得分", "EnterpriseEnum_5", "macc-iba-common")),
    changeType("changeType", new MultiLangEnumBridge("变动类型", "EnterpriseEnum_6", "macc-iba-common")),
    comWeightedScoreIndustryRank("comWeightedScoreIndustryRank", new MultiLangEnumBridge("综合加权得分行业排名", "EnterpriseEnum_7", "macc-iba-common")),
    comWeightedScoreIndustryRankRate("comWeightedScoreIndustryRankRate", new MultiLangEnumBridge("综合加权得分排名百分位", "EnterpriseEnum_9", "macc-iba-common")),
    comWeightedScoreYearChange("comWeightedScoreYearChange", new MultiLangEnumBridge("综合加权得分同比", "EnterpriseEnum_10", "macc-iba-common")),
    comWeightedScoreMonthChange("comWeightedScoreMonthChange", new MultiLangEnumBridge("综合加权得分环比", "EnterpriseEnum_11", "macc-iba-common")),
    isOnePointCalculation("isOnePointCalculation", new MultiLangEnumBridge("", "EnterpriseEnum_17", "macc-iba-common")),
    industryYearRankTrend("industryYearRankTrend", new MultiLangEnumBridge("综合加权得分行业排名同比变动趋势", "EnterpriseEnum_15", "macc-iba-common")),
    comWeightedScoreIndustryYearRank("comWeightedScoreIndustryYearRank", new MultiLangEnumBridge("去年同期的综合加权得分在本行业排名", "EnterpriseEnum_14", "macc-iba-common")),
    comWeightedScoreIndustryMonthRank("comWeightedScoreIndustryMonthRank", new MultiLangEnumBridge("上一期综合加权得分在本行业内的排名", "EnterpriseEnum_13", "macc-iba-common")),
    industryMonthRankTrend("industryMonthRankTrend", new MultiLangEnumBridge("综合加权得分行业排名的环比变动趋势", "EnterpriseEnum_8", "macc-iba-common")),
    industryComWeightedScore("industryComWeightedScore", new MultiLangEnumBridge("综合加权得分-仅考虑行业", "EnterpriseEnum_16", "macc-iba-common"));

    /**
     * These fields are package-private and not final, so code in this package can reassign them on
     * the shared constants.
     */
    String code;
    MultiLangEnumBridge name;

    private EnterpriseEnum(String code, MultiLangEnumBridge name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name.loadKDString();
    }

    /**
     * This static overload of getName is keyed by code. The match is exact and case-sensitive, so
     * "Period" finds nothing.
     */
    public static String getName(String code) {
        for (EnterpriseEnum index : EnterpriseEnum.values()) {
            if (index.getCode().equals(code)) {
                return index.getName();
            }
        }
        // An unknown or null code returns null, unlike the lookups that fall back to a constant,
        // so callers must check the result.
        return null;
    }
}
