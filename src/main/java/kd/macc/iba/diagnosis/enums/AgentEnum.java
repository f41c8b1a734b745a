/*
 * Maps each analysis agent to a type string, an agent code, a localized display name and an
 * optional template code, and resolves an agent back from its code. The constants are plain data
 * read through the getters, and getEnumByCode is the only lookup, scanning values() in declaration
 * order.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum AgentEnum {

    /**
     * Several constants share type "3" and template "TPL_FPA_001", so neither field picks out a
     * single agent; the code is the field that getEnumByCode keys on.
     */
    OFA("4", "agent-3E785A96", new MultiLangEnumBridge("财务整体分析", "AgentEnum_0", "macc-iba-common"), "TPL_OFA_001"),
    FPA("3", "agent-889612C9", new MultiLangEnumBridge("盈利能力分析", "AgentEnum_1", "macc-iba-common"), "TPL_FPA_001"),
    FSA("3", "agent-C0AC8691", new MultiLangEnumBridge("偿债能力分析", "AgentEnum_2", "macc-iba-common"), "TPL_FPA_001"),
    FAQ("3", "agent-CABF03FE", new MultiLangEnumBridge("资产质量分析", "AgentEnum_3", "macc-iba-common"), "TPL_FPA_001"),
    FGA("3", "agent-07E551F3", new MultiLangEnumBridge("成长能力分析", "AgentEnum_4", "macc-iba-common"), "TPL_FPA_001"),
    FOP("3", "agent-87DD601D", new MultiLangEnumBridge("营运能力分析", "AgentEnum_5", "macc-iba-common"), "TPL_FPA_001"),
    FCF("3", "agent-6AE6DBAD", new MultiLangEnumBridge("现金流分析", "AgentEnum_6", "macc-iba-common"), "TPL_FPA_001"),
    FIA("2", "agent-D7DE84B2", new MultiLangEnumBridge("指标分析", "AgentEnum_7", "macc-iba-common"), "TPL_FIA_001"),
    /**
     * From FDQ onward the template is null, so callers of getTemplate must handle a null result.
     */
    FDQ("1", "agent-1263B5B1", new MultiLangEnumBridge("指标查询(数据查询)", "AgentEnum_10", "macc-iba-common"), null),
    OPFR("5", "agent-OPFR0001", new MultiLangEnumBridge("一利五率", "AgentEnum_11", "macc-iba-common"), null),
    SYNTHESIS("6", "agent-OPFR0002", new MultiLangEnumBridge("综合分析", "AgentEnum_12", "macc-iba-common"), null),
    ADTRI("7", "agent-ADTRI001", new MultiLangEnumBridge("归因分析", "AgentEnum_13", "macc-iba-common"), null),
    BLOOD("8", "", new MultiLangEnumBridge("血缘", "AgentEnum_14", "macc-iba-common"), null);

    /**
     * These fields are package-private and not final, so code in the same package can reassign
     * them on the shared constants.
     */
    String type;
    String code;

    MultiLangEnumBridge name;

    String template;

    private AgentEnum(String type, String code, MultiLangEnumBridge name, String template) {
        this.type = type;
        this.code = code;
        this.name = name;
        this.template = template;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name.loadKDString();
    }

    public String getTemplate() {
        return template;
    }

    public String getType() {
        return type;
    }

    /**
     * The match uses the stored code's equals, so a null argument matches nothing. Null is
     * returned whenever no code matches, so callers must check the result.
     */
    public static AgentEnum getEnumByCode(String code) {
        for (AgentEnum agentEnum : AgentEnum.values()) {
            if (agentEnum.getCode().equals(code)) {
                return agentEnum;
            }
        }
        return null;
    }

}
