/*
 * Lists the three client channels a user question can arrive from, each exposing a lowercase
 * string key through getType.
 */
package kd.macc.iba.diagnosis.enums;

/**
 * 问题发送端
 */
public enum SendTypeEnum {
    /**
     * 轻应用
     */
    QING("qing"),
    /**
     * 侧边栏
     */
    SIDEBAR("sidebar"),
    /**
     * 移动端
     */
    APP("app");

    SendTypeEnum(String type) {
        this.type = type;
    }

    private String type;

    public String getType() {
        return type;
    }
}
