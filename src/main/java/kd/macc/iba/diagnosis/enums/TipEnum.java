/*
 * Holds localized hint texts shown to users, grouped by name prefix into situations such as
 * exceeded limits, missing current data, unchanged values, missing indicator traces and
 * attribution. getTip resolves the text for the current language on each call.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

/**
 * 提示语
 */
public enum TipEnum {
    /**
     * 超过阈值
     */
    OVERPOWER0(new MultiLangEnumBridge("查询单个组织", "TipEnum_0", "macc-iba-common")),
    OVERPOWER1(new MultiLangEnumBridge("减少指标数量", "TipEnum_1", "macc-iba-common")),
    OVERPOWER2(new MultiLangEnumBridge("缩短时间范围", "TipEnum_2", "macc-iba-common")),
    LACKCURRENT0(new MultiLangEnumBridge("查询其他可用指标", "TipEnum_3", "macc-iba-common")),
    /**
     * 缺少当前数据/报告
     */
    LACKCURRENT1(new MultiLangEnumBridge("补充数据后重新分析", "TipEnum_10", "macc-iba-common")),
    UNCHANGE0(new MultiLangEnumBridge("更换其他时间段", "TipEnum_5", "macc-iba-common")),
    UNCHANGE1(new MultiLangEnumBridge("更换指标的对比方式", "TipEnum_6", "macc-iba-common")),
    NO_INDEX_TRACE0(new MultiLangEnumBridge("查询其他指标", "TipEnum_7", "macc-iba-common")),
    NO_INDEX_TRACE1(new MultiLangEnumBridge("前往电脑端“智能经营分析>指标价值树方案”进行配置。", "TipEnum_8", "macc-iba-common")),


    /**
     * Resource keys do not follow declaration order: TipEnum_12 here comes before TipEnum_11 and
     * TipEnum_13 below. The key, not the position, selects the translation.
     */
    INDEX_TRACE_NO_VALUE0(new MultiLangEnumBridge("请前往\"智能经营分析>指标管理\"检查指标", "TipEnum_12", "macc-iba-common")),
    /**
     * Uses the same resource key TipEnum_10 and the same text as LACKCURRENT1, so both constants
     * always resolve to the same translation.
     */
    INDEX_TRACE_NO_VALUE1(new MultiLangEnumBridge("补充数据后重新分析", "TipEnum_10", "macc-iba-common")),

    ADTRI0(new MultiLangEnumBridge("优先关注“同比、环比、预算对比”类问题的归因功能", "TipEnum_11", "macc-iba-common")),

    ADTRNOICONFIG0(new MultiLangEnumBridge("配置指标相关管理指标", "TipEnum_13", "macc-iba-common"));

    MultiLangEnumBridge tip;

    TipEnum(MultiLangEnumBridge tip) {
        this.tip = tip;
    }

    public String getTip() {
        return tip.loadKDString();
    }
}
