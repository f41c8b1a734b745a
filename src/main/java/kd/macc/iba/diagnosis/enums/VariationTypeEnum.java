/*
 * Describes three analysis periods, year to date, current quarter and current month. Each period
 * ties a string value from "1" to "3" to a scene code, a localized period name and a localized
 * scene name. getVariationTypeValue turns a stored value back into its constant, and the getters
 * expose the codes or resolve the names in the current language.
 */
package kd.macc.iba.diagnosis.enums;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum VariationTypeEnum {
    /**
     * 本年累计
     */
    THIS_YEAR("1", "annual_analysis", new MultiLangEnumBridge("本年累计","VariationTypeEnum_0","macc-iba-common"), new MultiLangEnumBridge("年度分析","VariationTypeEnum_3","macc-iba-common"), "VariationTypeEnum_0"),
    /**
     * 本季
     */
    THIS_QUARTER("2", "quarterly_analysis", new MultiLangEnumBridge("本季","VariationTypeEnum_1","macc-iba-common"), new MultiLangEnumBridge("季度分析","VariationTypeEnum_4","macc-iba-common"), "VariationTypeEnum_1"),
    /**
     * 本月
     */
    THIS_MONTH("3", "monthly_analysis", new MultiLangEnumBridge("本月","VariationTypeEnum_2","macc-iba-common"), new MultiLangEnumBridge("月度分析","VariationTypeEnum_5","macc-iba-common"), "VariationTypeEnum_2");

    private String value;
    private String fafSceneCode;
    private MultiLangEnumBridge fafSceneName;
    private MultiLangEnumBridge name;

    private String resKey;



    /**
     * The third parameter is the period name and the fourth the scene name, the reverse of the
     * field declaration order. The constants above therefore list the period name first.
     */
    VariationTypeEnum(String value, String fafSceneCode, MultiLangEnumBridge name, MultiLangEnumBridge fafSceneName, String resKey) {
        this.value = value;
        this.name = name;
        this.fafSceneCode = fafSceneCode;
        this.fafSceneName = fafSceneName;
        this.resKey = resKey;
    }

    /**
     * Matches with equals on the stored value, so "2" returns THIS_QUARTER, while null or any
     * value outside "1" to "3" returns null.
     */
    public static VariationTypeEnum getVariationTypeValue(String value) {
        for (VariationTypeEnum en : VariationTypeEnum.values()) {
            if(en.getValue().equals(value)) {
                return en;
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name.loadKDString();
    }

    public String getFafSceneCode() {
        return fafSceneCode;
    }

    public String getFafSceneName() {
        return fafSceneName.loadKDString();
    }
}
