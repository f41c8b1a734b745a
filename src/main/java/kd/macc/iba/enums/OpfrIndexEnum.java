/*
 * Lists six operating indexes, each with a numeric code string and a multilingual name.
 * INDEX_ENUMS holds all six in declaration order and is the list that getByCode searches.
 */
package kd.macc.iba.enums;

import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum OpfrIndexEnum {
    PROFIT("1000201", new MultiLangEnumBridge("利润总额", "OpfrIndexEnum_0", "macc-iba-common")),
    RETURN_ON_NET_ASSETS("1000202", new MultiLangEnumBridge("净资产收益率", "OpfrIndexEnum_1", "macc-iba-common")),
    OPERATING_CASH_FLOW_RATIO("1000203", new MultiLangEnumBridge("营业收现率", "OpfrIndexEnum_2", "macc-iba-common")),
    ASSET_LIABILITY_RATIO("1000204", new MultiLangEnumBridge("资产负债率", "OpfrIndexEnum_3", "macc-iba-common")),
    R_AND_D_INTENSITY("1000205", new MultiLangEnumBridge("研发投入强度", "OpfrIndexEnum_4", "macc-iba-common")),
    LABOR_PRODUCTIVITY_PER_EMPLOYEE("1000206", new MultiLangEnumBridge("全员劳动生产率", "OpfrIndexEnum_5", "macc-iba-common"));

    /**
     * Repeats the constants by hand instead of using values(), so a new constant must be added
     * here too or getByCode will not find it.
     */
    public static final List<OpfrIndexEnum> INDEX_ENUMS = Arrays.asList(PROFIT, RETURN_ON_NET_ASSETS, OPERATING_CASH_FLOW_RATIO,
            ASSET_LIABILITY_RATIO, R_AND_D_INTENSITY, LABOR_PRODUCTIVITY_PER_EMPLOYEE);

    final String code;
    final MultiLangEnumBridge name;

    OpfrIndexEnum(String code, MultiLangEnumBridge name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    /**
     * Loads the name text through MultiLangEnumBridge on every call instead of keeping a stored
     * string.
     */
    public String getName() {
        return name.loadKDString();
    }

    /**
     * 根据编码获取枚举
     *
     * @param code 指标编码
     * @return 指标枚举
     */
    public static OpfrIndexEnum getByCode(String code) {
        // An unknown or null code returns null; for example "1000207" yields null.
        for (OpfrIndexEnum indexEnum : INDEX_ENUMS) {
            if (indexEnum.code.equals(code)) {
                return indexEnum;
            }
        }
        return null;
    }
}
