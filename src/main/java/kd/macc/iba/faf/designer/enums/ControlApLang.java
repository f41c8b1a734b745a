/*
 * Lists the localized captions of the designer's control areas, such as the title, toolbar and
 * field panels. Each constant holds a MultiLangEnumBridge that getName turns into a LocaleString.
 */
package kd.macc.iba.faf.designer.enums;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

/**
 * @Description: 控件名称：控件bar
 */
public enum ControlApLang {
    listMetaTitle(
            //数据补录
            new MultiLangEnumBridge("数据补录", "ControlApLang_0", "macc-faf-common")),
    titleap(
            //标题区
            new MultiLangEnumBridge("标题区", "ControlApLang_1", "macc-faf-common")),
    toolbarAp(
            //工具栏
            new MultiLangEnumBridge("工具栏", "ControlApLang_2", "macc-faf-common")),
    panelap1(
            //维度&度量
            new MultiLangEnumBridge("维度&度量", "ControlApLang_3", "macc-faf-common")),
    panelap2(
            //系统字段
            new MultiLangEnumBridge("系统字段", "ControlApLang_4", "macc-faf-common"))
    ;
    //名称属性
    private final MultiLangEnumBridge bridge;

    /**
     * 构造函数
     * @param name 名称属性
     */
    ControlApLang(MultiLangEnumBridge name) {
        // Stores the resource key only; the text is looked up later in getName.
        bridge = name;
    }

    /**
     * 获取名称多语言对象
     */
    public LocaleString getName() {
        // Resolves the resource on each call, so the caption follows the current language.
        return ResManager.getLocaleString(bridge.getDescription(), bridge.getResourceID(), bridge.getSystemType());
    }
}
