/*
 * Scales numbers for chart display by dividing them by a unit's factor and formatting the result.
 * getChartUnitEnum picks the unit from its code and convert does the division. convertFormat
 * builds on the rounding convert to produce a grouped string with a fixed number of decimals.
 */
package kd.macc.iba.diagnosis.enums;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum ChartUnitEnum {
    /**
     * NOTHING and YUAN_PERSON divide by one, so values pass through unchanged. PERCENT divides by
     * 0.01, which multiplies by 100, so 0.1234 becomes 12.34.
     */
    NOTHING("", BigDecimal.ONE, null),
    THOUSAND("1", new BigDecimal(1000), new MultiLangEnumBridge("千", "ChartUnitEnum_0", "macc-iba-common")),
    TEN_THOUSAND("2", new BigDecimal(10000), new MultiLangEnumBridge("万", "ChartUnitEnum_1", "macc-iba-common")),
    ONE_HUNDRED_THOUSAND("3", new BigDecimal(100000), new MultiLangEnumBridge("十万", "ChartUnitEnum_2", "macc-iba-common")),
    MILLION("4", new BigDecimal(1000000), new MultiLangEnumBridge("百万", "ChartUnitEnum_3", "macc-iba-common")),
    ONE_HUNDRED_MILLION("5", new BigDecimal(100000000), new MultiLangEnumBridge("亿", "ChartUnitEnum_4", "macc-iba-common")),
    YUAN_PERSON("6", BigDecimal.ONE, new MultiLangEnumBridge("万元/人", "ChartUnitEnum_5", "macc-iba-common")),
    PERCENT("7", new BigDecimal("0.01"), new MultiLangEnumBridge("%", "ChartUnitEnum_6", "macc-iba-common"));

    private String value;
    private BigDecimal divide;
    private MultiLangEnumBridge bridge;

    private ChartUnitEnum(String value, BigDecimal divide, MultiLangEnumBridge bridge) {
        this.value = value;
        this.divide = divide;
        this.bridge = bridge;
    }

    /**
     * A null or unknown code falls back to NOTHING.
     */
    public static ChartUnitEnum getChartUnitEnum(String value) {
        for (ChartUnitEnum itemEnum : ChartUnitEnum.values()) {
            if (itemEnum.getValue().equals(value)) {
                return itemEnum;
            }
        }
        return NOTHING;
    }

    /**
     * BigDecimal.divide without a scale throws when the quotient does not terminate. Every divisor
     * here is a power of ten, so the quotient always terminates; for example, 1234567 with
     * TEN_THOUSAND gives 123.4567.
     */
    public BigDecimal convert(BigDecimal value) {
        if (value == null) {
            return null;
        }
        return value.divide(divide);
    }

    /**
     * Rounds half up to the given scale, so 1234567 with TEN_THOUSAND and scale 2 gives 123.46.
     */
    public BigDecimal convert(BigDecimal value, int scale) {
        if (value == null) {
            return null;
        }
        return value.divide(divide, scale, RoundingMode.HALF_UP);
    }

    public String convertFormat(BigDecimal value, int scale) {
        if (value == null) {
            return "";
        }
        value = convert(value, scale);
        // Minimum and maximum fraction digits both equal scale, so trailing zeros are kept. With
        // grouping on, 12345678 in THOUSAND at scale 2 prints as 12,345.68 in a locale that groups
        // with commas.
        DecimalFormat format = new DecimalFormat();
        format.setGroupingUsed(true);
        format.setMaximumFractionDigits(scale);
        format.setMinimumFractionDigits(scale);
        return format.format(value);
    }

    public String getValue() {
        return value;
    }

    public BigDecimal getDivide() {
        return divide;
    }

    /**
     * NOTHING has no bridge, so this returns "" for it rather than failing.
     */
    public String getName() {
        if (bridge == null) {
            return "";
        }
        return bridge.loadKDString();
    }
}
