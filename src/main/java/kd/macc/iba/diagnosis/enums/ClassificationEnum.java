/*
 * Classifies question kinds, each with a numeric string value, a snake_case name and a localized
 * label. getBridgeByValue turns a value into its label and falls back to the PUBLIC_HEALTH_THREAT
 * label when nothing matches.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum ClassificationEnum {
    /**
     * 敏感问题
     */
    PUBLIC_HEALTH_THREAT("0", "public_health_threat", new MultiLangEnumBridge("敏感问题", "ClassificationEnum_0", "macc-iba-common")),

    /**
     * 指标查询分析
     */
    INDEX_QUERY("1", "index_query", new MultiLangEnumBridge("指标查询", "ClassificationEnum_1", "macc-iba-common")),

    /**
     * 诊断分析
     */
    MANAGEMENT_DIAGNOSIS("2", "management_diagnosis", new MultiLangEnumBridge("诊断分析", "ClassificationEnum_2", "macc-iba-common")),
    /**
     * 其它问题
     */
    OTHER("3", "other", new MultiLangEnumBridge("其它问题", "ClassificationEnum_3", "macc-iba-common")),

    /**
     * 知识问题
     */
    KNOWLEDGE("5", "knowledge", new MultiLangEnumBridge("财务知识问答+品牌问答", "ClassificationEnum_5", "macc-iba-common")),

    /**
     * 总结类问题
     */
    TYPE_SUMMARIZE("6", "type_summarize", new MultiLangEnumBridge("总结类问题", "ClassificationEnum_6", "macc-iba-common"));
    /**
     * name holds the snake_case identifier, not display text, and getName returns it. The
     * localized text comes from getBridge.
     */
    private String value;
    private String name;
    private MultiLangEnumBridge bridge;

    ClassificationEnum(String value, String name, MultiLangEnumBridge bridge) {
        this.name = name;
        this.value = value;
        this.bridge = bridge;
    }

    /**
     * Despite its name, this returns the loaded label text, not the bridge object.
     */
    public String getBridge() {
        return bridge.loadKDString();
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Matches exactly on value. Any value not listed, such as "4" or null, yields the
     * PUBLIC_HEALTH_THREAT label rather than an empty result.
     */
    public static String getBridgeByValue(String value) {
        for (ClassificationEnum en : ClassificationEnum.values()) {
            if (en.getValue().equals(value)) {
                return en.getBridge();
            }
        }
        return ClassificationEnum.PUBLIC_HEALTH_THREAT.getBridge();
    }

}
