/*
 * Labels the summary trigger scenes with string codes "1" to "3", exposed only through getCode.
 */
package kd.macc.iba.faf.enums;

public enum FAFSummarySceneEnum {

    SYNC_DATA("1"), // 同步数据
    IMPORT_DATA("2"),// 导入数据
    DELETE_IMPORT_DATA("3");// 删除导入数据

    private final String code;

    FAFSummarySceneEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
