/*
 * Enumerates failures met when looking up an indicator's value, such as no match, no data, no
 * permission, or zero or several matching models, each with a four-digit code and a localized
 * message.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum IndexErrorEnum {
    /**
     * Resource keys run one behind the codes, so "0001" uses key IndexErrorEnum_0.
     */
    NOT_FIND("0001",new MultiLangEnumBridge("指标找不到","IndexErrorEnum_0","macc-iba-common")),
    NO_VALUE("0002",new MultiLangEnumBridge("实际值没数据","IndexErrorEnum_1","macc-iba-common")),
    NO_PERMI("0003",new MultiLangEnumBridge("无权限","IndexErrorEnum_2","macc-iba-common")),
    MORE_MODEL("0004",new MultiLangEnumBridge("多个模型匹配的到指标","IndexErrorEnum_3","macc-iba-common")),
    NO_MODEL("0005",new MultiLangEnumBridge("没有模型匹配到指标","IndexErrorEnum_4","macc-iba-common")),
    NEED_MSG("0006",new MultiLangEnumBridge("需要提示信息","IndexErrorEnum_5","macc-iba-common")),
    ;

    private String value;

    private MultiLangEnumBridge bridge;

    IndexErrorEnum(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return bridge.loadKDString();
    }

}
