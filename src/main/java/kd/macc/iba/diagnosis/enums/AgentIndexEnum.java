/*
 * Lists the kinds of index value, each with a two-digit code and a localized name, and converts
 * between them. getAgentIndexEnum maps a code to a constant, while getAgentIndexName and
 * getAgentIndexValue search free text for a constant's display name.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

import org.apache.commons.lang3.StringUtils;

public enum AgentIndexEnum {

    ACTUAL("01", new MultiLangEnumBridge("实际数", "AgentIndexEnum_0", "macc-iba-common")),
    BUDGET("02", new MultiLangEnumBridge("预算目标值", "AgentIndexEnum_1", "macc-iba-common")),
    SUPERVISE("03", new MultiLangEnumBridge("监管目标", "AgentIndexEnum_2", "macc-iba-common")),
    YEARONYEAR("04", new MultiLangEnumBridge("同比增幅", "AgentIndexEnum_3", "macc-iba-common")),
    CHAINRATIO("05", new MultiLangEnumBridge("环比增幅", "AgentIndexEnum_4", "macc-iba-common")),
    IMPLEMENTATIONRATE("06", new MultiLangEnumBridge("预算执行率", "AgentIndexEnum_5", "macc-iba-common")),
    INDUSTRYRANKING("07", new MultiLangEnumBridge("行业排名", "AgentIndexEnum_6", "macc-iba-common"));

    private String value;
    private MultiLangEnumBridge bridge;

    private AgentIndexEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return bridge.loadKDString();
    }

    /**
     * An unknown or null code falls back to ACTUAL rather than null, so "99" yields ACTUAL.
     */
    public static AgentIndexEnum getAgentIndexEnum(String value) {
        for (AgentIndexEnum itemEnum : AgentIndexEnum.values()) {
            if (itemEnum.getValue().equals(value)) {
                return itemEnum;
            }
        }
        return ACTUAL;
    }

    /**
     * Does a substring match against getName in declaration order, and the first name found in the
     * text wins. Empty or null input, or text with no match, gives "". The input must contain the
     * exact text the bridge returns, or nothing matches.
     */
    public static String getAgentIndexName(String index) {
        if (StringUtils.isEmpty(index)) {
            return "";
        }
        for (AgentIndexEnum itemEnum : AgentIndexEnum.values()) {
            if (index.contains(itemEnum.getName())) {
                return itemEnum.getName();
            }
        }
        return "";
    }

    /**
     * Runs the same search as getAgentIndexName but returns the code, so text containing BUDGET's
     * name returns "02".
     */
    public static String getAgentIndexValue(String index) {
        if (StringUtils.isEmpty(index)) {
            return "";
        }
        for (AgentIndexEnum itemEnum : AgentIndexEnum.values()) {
            if (index.contains(itemEnum.getName())) {
                return itemEnum.getValue();
            }
        }
        return "";
    }
}
