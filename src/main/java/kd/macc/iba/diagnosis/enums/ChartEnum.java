/*
 * Describes the chart kinds, each tying a code to a localized name and an entity name returned
 * as-is by getEntityName. Callers reach a constant directly or by scanning values().
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum ChartEnum {
    INDEXANALYSIS("indexanalysis", new MultiLangEnumBridge("单指标图表", "ChartEnum_0", "macc-iba-common"), "iba_indexanalysis_mb"),
    SIXABILITIES("sixabilities", new MultiLangEnumBridge("六大能力图表", "ChartEnum_1", "macc-iba-common"), "iba_six_abilities_mb"),
    OVERALLANALYSIS("overallanalysis", new MultiLangEnumBridge("综合诊断分析图表", "ChartEnum_2", "macc-iba-common"), "iba_overallanalysis_mb");

    String code;
    MultiLangEnumBridge name;
    String entityName;

    private ChartEnum(String code, MultiLangEnumBridge name, String entityName) {
        this.code = code;
        this.name = name;
        this.entityName = entityName;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name.loadKDString();
    }

    public String getEntityName() {
        return entityName;
    }
}
