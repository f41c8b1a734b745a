/*
 * Status codes for a data-sync log entry, each with an int value and a multilingual name; only the
 * int is exposed.
 */
package kd.macc.iba.faf.enums;

/**
 * @Description 同步财务云数据结果日志：1-同步成功 2-同步失败 0-同步中
 */
public enum SyncDataLogStatusEnum {
    SUCCESS(1, new MultiLangEnumBridge("成功", "SyncDataLogStatusEnum_0","macc-faf-common")),
    FAIL(2, new MultiLangEnumBridge("失败", "SyncDataLogStatusEnum_1","macc-faf-common")),
    /**
     * ING is declared last but has value 0, so ordinal() differs from getValue().
     */
    ING(0, new MultiLangEnumBridge("同步中", "SyncDataLogStatusEnum_2","macc-faf-common")),
    ;

    private int value;

    private MultiLangEnumBridge name;

    SyncDataLogStatusEnum(int value, MultiLangEnumBridge name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() {
        return value;
    }

}
