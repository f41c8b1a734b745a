/*
 * Lists the indicator dimensions, each with a two-digit code and a localized name, and supports
 * finding a code from a displayed name.
 */
package kd.macc.iba.diagnosis.enums;

import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum IndexEnum {
    /**
     * values() follows this declaration order, which is not code order.
     */
    YINGLI("03", new MultiLangEnumBridge("盈利能力","IndexEnum_3","macc-iba-common")),
    ZICHAN("05", new MultiLangEnumBridge("资产质量","IndexEnum_5","macc-iba-common")),
    CHANGZHAI("01", new MultiLangEnumBridge("偿债能力","IndexEnum_1","macc-iba-common")),
    CHENGZHANG("02", new MultiLangEnumBridge("成长能力","IndexEnum_2","macc-iba-common")),
    YINGYUN("04", new MultiLangEnumBridge("营运能力","IndexEnum_4","macc-iba-common")),
    XIANJIN("06",  new MultiLangEnumBridge("现金流","IndexEnum_6","macc-iba-common")),
    QITA("07",new MultiLangEnumBridge("其他","IndexEnum_0","macc-iba-common")),
    ;

    String code;
    MultiLangEnumBridge name;

    IndexEnum(String code, MultiLangEnumBridge name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Fixed-size list whose display order differs from both declaration order and code order.
     */
    public static final List<IndexEnum> DIMENSION_ENUMS = Arrays.asList(
            YINGLI,
            YINGYUN,
            ZICHAN,
            CHANGZHAI,
            CHENGZHANG,
            XIANJIN,
            QITA
            ) ;


    public String getCode() {
        return code;
    }

    public String getName() {
        return name.loadKDString();
    }

    /**
     * This is an instance method that never uses this. It compares against the name in the current
     * language, so a name in another language, or null, returns null.
     */
    public String getCode(String name) {
        for (IndexEnum e : values()) {
            if (e.getName().equals(name)) {
                return e.getCode();
            }
        }
        return null;
    }


}
