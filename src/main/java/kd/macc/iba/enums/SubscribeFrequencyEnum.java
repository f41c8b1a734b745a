/*
 * Defines subscription frequencies. Each has a lowercase value, a display name that is loaded once
 * when the class is initialized, and the matching ChronoUnit step; for example WEEKLY pairs with
 * ChronoUnit.WEEKS.
 */
package kd.macc.iba.enums;

import java.time.temporal.ChronoUnit;

import kd.bos.dataentity.resource.ResManager;

public enum SubscribeFrequencyEnum {
    DAILY("daily", ResManager.loadKDString("每天", "SubscribeFrequencyEnum_0", "macc-iba-common"), ChronoUnit.DAYS),
    WEEKLY("weekly", ResManager.loadKDString("每周", "SubscribeFrequencyEnum_1", "macc-iba-common"), ChronoUnit.WEEKS),
    MONTHLY("monthly", ResManager.loadKDString("每月", "SubscribeFrequencyEnum_2", "macc-iba-common"), ChronoUnit.MONTHS),
    YEARLY("yearly", ResManager.loadKDString("每年", "SubscribeFrequencyEnum_3", "macc-iba-common"), ChronoUnit.YEARS);

    private final String name;
    private final String value;

    private final ChronoUnit unit;

    /**
     * Takes the value first and the name second, which differs from the field order, so keep this
     * order when adding constants.
     */
    SubscribeFrequencyEnum(String value, String name, ChronoUnit unit) {
        this.name = name;
        this.value = value;
        this.unit = unit;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public ChronoUnit getUnit() {
        return unit;
    }

    /**
     * Ignores case, so "Monthly" returns MONTHLY. Unknown or null input returns null.
     */
    public static SubscribeFrequencyEnum getByValue(String value) {
        for (SubscribeFrequencyEnum frequency : SubscribeFrequencyEnum.values()) {
            if (frequency.getValue().equalsIgnoreCase(value)) {
                return frequency;
            }
        }
        return null;
    }
}
