/*
 * Lists the toolbar operations of the generated data-entry forms. Each constant pairs an operation
 * key, an operation type and a localized caption. The two-argument constructor uses the key as the
 * type as well. createBarItemAp makes a toolbar item keyed by the constant name that carries the
 * caption and the operation key.
 */
package kd.macc.iba.faf.designer.enums;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;
import kd.bos.metadata.form.control.BarItemAp;

/**
 * @Description: 操作名称枚举
 */
public enum OperationLang {

    importdata("importdata", new MultiLangEnumBridge("导入数据", "OperationLang_0", "macc-iba-common")),

    importdetails("importdetails", new MultiLangEnumBridge("查看导入结果", "OperationLang_1", "macc-iba-common")),

    /**
     * The constant name and the operation key differ: the toolbar item key is "exportdata", but
     * the operation is "exportlist".
     */
    exportdata("exportlist", new MultiLangEnumBridge("导出数据（按导入模板）", "OperationLang_2", "macc-iba-common")),
    /**
     * Its own key "exportlistbyselectfields", with type "exportlist".
     */
    exportbylist("exportlistbyselectfields", "exportlist", new MultiLangEnumBridge("导出数据（按列表）", "OperationLang_3", "macc-iba-common")),

    exportdata_expt("exportlist_expt", new MultiLangEnumBridge("导出数据（按导出模板）", "OperationLang_4", "macc-iba-common")),
    exportlog("exportdetails", new MultiLangEnumBridge("查看导出结果", "OperationLang_5", "macc-iba-common")),

    /**
     * Carries type "donothing" under its own key.
     */
    linkquerydetails("linkquerydetails", "donothing", new MultiLangEnumBridge("联查明细", "OperationLang_6", "macc-iba-common")),

    /**
     * Has an empty key, and so an empty type too.
     */
    viewdata("", new MultiLangEnumBridge("查看数据", "OperationLang_7", "macc-iba-common")),

    save("save", new MultiLangEnumBridge("保存", "OperationLang_8", "macc-iba-common")),
    delete("delete", new MultiLangEnumBridge("删除", "OperationLang_9", "macc-iba-common")),
    view("view", new MultiLangEnumBridge("查看", "OperationLang_10", "macc-iba-common")),
    refresh("refresh", new MultiLangEnumBridge("刷新", "OperationLang_11", "macc-iba-common")),
    /**
     * The toolbar item key is "btn_close", while the operation key is "close".
     */
    btn_close("close", new MultiLangEnumBridge("退出", "OperationLang_12", "macc-iba-common")),
    ;

    //操作名称
    private final String operationKey;

    //操作类型
    private final String operationType;

    //"操作名称"对应的多语言
    private final MultiLangEnumBridge bridge;

    /**
     * 构造函数
     * @param operationKey 操作名称
     * @param name 名称属性
     */
    OperationLang(String operationKey, MultiLangEnumBridge name) {
        this.operationKey = operationKey;
        // With no separate type given, the type equals the key.
        this.operationType = operationKey;
        this.bridge = name;
    }


    /**
     * 构造函数
     * @param operationKey 操作名称
     * @param operationType 操作类型
     * @param name 名称属性
     */
    OperationLang(String operationKey, String operationType, MultiLangEnumBridge name) {
        this.operationKey = operationKey;
        this.operationType = operationType;
        this.bridge = name;
    }

    /**
     * 获取操作名称
     * @return String 操作名称
     */
    public String getOperationKey() {
        return operationKey;
    }

    /**
     * 获取操作类型
     * @return String 操作类型
     */
    public String getOperationType() {
        return operationType;
    }

    /**
     * 获取其多语言对象
     * @return LocaleString 多语言对象
     */
    public LocaleString getName() {
        return ResManager.getLocaleString(bridge.getDescription(), bridge.getResourceID(), bridge.getSystemType());
    }

    /**
     * 创建操作工具栏
     * @return BarItemAp 工具栏
     */
    public BarItemAp createBarItemAp() {
        // Only the key, caption and operation key are set; the operation type is exposed only
        // through getOperationType.
        BarItemAp barItemAp = new BarItemAp();
        barItemAp.setKey(name());
        barItemAp.setName(getName());
        barItemAp.setOperationKey(getOperationKey());

        return barItemAp;
    }
}
