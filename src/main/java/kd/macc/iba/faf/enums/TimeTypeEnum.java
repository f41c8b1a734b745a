/*
 * Maps a stored time-type code to DATE, PERIOD or OTHER, and treats a missing code as OTHER.
 */
package kd.macc.iba.faf.enums;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.KDBizException;

public enum TimeTypeEnum {

    /**
     * 日期
     */
    DATE("1"),
    /**
     * 期间
     */
    PERIOD("2"),
    OTHER("0");

    private final String code;

    private TimeTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return this.code;
    }

    /**
     * A code that StringUtils.isEmpty accepts returns OTHER before the scan. Otherwise matching
     * ignores case, and a code that no constant holds, such as "3", throws KDBizException instead
     * of returning null.
     */
    public static TimeTypeEnum getTimeTypeEnum(String code) {
        if (StringUtils.isEmpty(code)) {
            return OTHER;
        }
        for (TimeTypeEnum timeTypeEnum : TimeTypeEnum.values()) {
            if (timeTypeEnum.getCode()
                .equalsIgnoreCase(code)) {
                return timeTypeEnum;
            }
        }
        throw new KDBizException("[FI-PA] TimeTypeEnum code is undefined");
    }
}
