/*
 * Describes the capability dimensions, plus an overall-performance entry, as numeric ids and
 * metric numbers with localized names, and maps an int id to its name.
 */
package kd.macc.iba.diagnosis.enums;

import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum IndexVectorEnum {
    /**
     * Ids 1 to 6 carry the same captions as the IndexEnum codes "01" to "06". ENTIRETY, id 7, has
     * a number outside the metric0N pattern.
     */
    PROFIT(3L, "metric03", new MultiLangEnumBridge("盈利能力","IndexVectorEnum_0","macc-iba-common")),
    ASSETS(5L, "metric05", new MultiLangEnumBridge("资产质量","IndexVectorEnum_1","macc-iba-common")),
    SOLVENCY(1L, "metric01", new MultiLangEnumBridge("偿债能力","IndexVectorEnum_2","macc-iba-common")),
    GROWTH(2L, "metric02", new MultiLangEnumBridge("成长能力","IndexVectorEnum_3","macc-iba-common")),
    OPERATIONAL(4L, "metric04", new MultiLangEnumBridge("营运能力","IndexVectorEnum_4","macc-iba-common")),
    CASHFLOW(6L, "metric06", new MultiLangEnumBridge("现金流","IndexVectorEnum_5","macc-iba-common")),
    ENTIRETY(7L, "metricZTBX", new MultiLangEnumBridge("整体表现","IndexVectorEnum_6","macc-iba-common"));
    /**
     * Orders the constants by ascending id, 1 to 7, unlike declaration order.
     */
    public static final List<IndexVectorEnum> DIMENSION_ENUMS = Arrays.asList(
            SOLVENCY,
            GROWTH,
            PROFIT,
            OPERATIONAL,
            ASSETS,
            CASHFLOW,
            ENTIRETY

    ) ;

    final long id;
    final String number;
    final MultiLangEnumBridge name;

    IndexVectorEnum(long id, String number, MultiLangEnumBridge name) {
        this.id = id;
        this.number = number;
        this.name = name;
    }



    public long getId() {
        return id;
    }
    public String getNumber() {
        return number;
    }
    public String getName() {
        return name.loadKDString();
    }
    /**
     * The int argument widens to long for the comparison. getName(4) gives the OPERATIONAL name,
     * and an unknown id returns an empty string rather than null.
     */
    public static String getName(int indexId) {
        return DIMENSION_ENUMS.stream()
                .filter(indexVectorEnum -> indexVectorEnum.id == indexId)
                .map(IndexVectorEnum::getName)
                .findFirst()
                .orElse("");
    }

}
