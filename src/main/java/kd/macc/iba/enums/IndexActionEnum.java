/*
 * Maps value tree index action codes to the fully qualified names of an event action class and its
 * parameter class. The names are kept as plain strings, so a renamed or moved class is not caught
 * at compile time. getEnumByCode resolves a code and throws KDBizException when none matches.
 */
package kd.macc.iba.enums;

import kd.bos.exception.KDBizException;

public enum IndexActionEnum {
    /**
     * 初始化
     */
    INIT("init", "kd.macc.iba.formplugin.valuetree.event.InitEventAction", "kd.macc.iba.index.param.EventParam"),
    /**
     * 指标关系更新时
     */
    INDEXRELATION("indexrelation", "kd.macc.iba.formplugin.valuetree.event.IndexRelationEventAction", "kd.macc.iba.index.param.IndexRelationEventParam"),
    /**
     * 保存
     */
    SAVE("save", "kd.macc.iba.formplugin.valuetree.event.SaveEventAction", "kd.macc.iba.index.param.SaveEventParam"),
    /**
     * 提交
     */
    SUBMIT("submit", "kd.macc.iba.formplugin.valuetree.event.SubmitEventAction", "kd.macc.iba.index.param.SaveEventParam"),
    /**
     * 展示消息
     */
    SHOW_MESSAGE("showMessage", "kd.macc.iba.formplugin.valuetree.event.ShowMessageEventAction", "kd.macc.iba.index.param.ShowMessageEventParam"),
    /**
     * 打开指标模型
     */
    OPEN_INDEX_MODEL("openIndexModel", "kd.macc.iba.formplugin.valuetree.event.OpenIndexModelEventAction", "kd.macc.iba.index.param.OpenIndexModelEventParam");

    private final String code;
    private final String eventClassName;
    /**
     * Parameter class name. SAVE and SUBMIT share the same one.
     */
    private final String paramClassName;

    IndexActionEnum(String code, String eventClassName, String paramClassName) {
        this.code = code;
        this.eventClassName = eventClassName;
        this.paramClassName = paramClassName;
    }

    public String getCode() {
        return code;
    }

    public String getEventClassName() {
        return eventClassName;
    }

    public String getParamClassName() {
        return paramClassName;
    }

    /**
     * Uses an exact, case-sensitive match, so "showMessage" resolves while "showmessage" throws.
     */
    public static IndexActionEnum getEnumByCode(String code) {
        for (IndexActionEnum enums : IndexActionEnum.values()) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        throw new KDBizException("not exit IndexActionEnum by " + code);
    }

}
