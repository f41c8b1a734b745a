/*
 * Supplies localized column titles for permission report fields. Each constant pairs a field code
 * with a translated label. getNumberCode and getNameCode build derived column codes such as
 * user_number. getName turns any such column code back into a title by stripping the _number or
 * _name suffix and joining the two labels.
 */
package kd.macc.iba.faf.bservice.perm;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum PermRptFieldMultiLang {
    schema("schema", new MultiLangEnumBridge("成员方案", "PermRptFieldMultiLang_0", "macc-faf-common")),
    user("user", new MultiLangEnumBridge("用户", "PermRptFieldMultiLang_1", "macc-faf-common")),
    usgrp("usgrp", new MultiLangEnumBridge("用户组", "PermRptFieldMultiLang_2", "macc-faf-common")),
    role("role", new MultiLangEnumBridge("通用角色", "PermRptFieldMultiLang_3", "macc-faf-common")),
    dimension("dimension", new MultiLangEnumBridge("维度", "PermRptFieldMultiLang_4", "macc-faf-common")),
    datapermtype("datapermtype", new MultiLangEnumBridge("数据权限类型", "PermRptFieldMultiLang_5", "macc-faf-common")),
    permissiontype("permissiontype", new MultiLangEnumBridge("授权方式", "PermRptFieldMultiLang_6", "macc-faf-common")),
    datascopev("datascopev", new MultiLangEnumBridge("成员", "PermRptFieldMultiLang_7", "macc-faf-common")),
    number("number", new MultiLangEnumBridge("编号", "PermRptFieldMultiLang_8", "macc-faf-common")),
    name("name", new MultiLangEnumBridge("名称", "PermRptFieldMultiLang_9", "macc-faf-common"));

    private final String code;
    private final MultiLangEnumBridge bridge;

    PermRptFieldMultiLang(String code, MultiLangEnumBridge name) {
        this.code = code;
        this.bridge = name;
    }

    /**
     * For example, user_number gives the user label, a dot and the number label, while schema
     * gives only the schema label. An unknown code, or an unknown base such as foo_name, returns
     * the base text foo as a plain LocaleString.
     */
    public static LocaleString getName(String fieldName) {
        PermRptFieldMultiLang endfix = null;
        String code;
        if (fieldName.endsWith("_" + PermRptFieldMultiLang.number.getCode())) {
            // lastIndexOf cuts only the final suffix, so a base that itself contains _number stays
            // intact.
            code = fieldName.substring(0, fieldName.lastIndexOf("_" + PermRptFieldMultiLang.number.getCode()));
            endfix = PermRptFieldMultiLang.number;
        } else if (fieldName.endsWith("_" + PermRptFieldMultiLang.name.getCode())) {
            code = fieldName.substring(0, fieldName.lastIndexOf("_" + PermRptFieldMultiLang.name.getCode()));
            endfix = PermRptFieldMultiLang.name;
        } else {
            code = fieldName;
        }
        for (PermRptFieldMultiLang value : values()) {
            if (value.getCode().equals(code)) {
                if (endfix != null) {
                    return new LocaleString(value.getName() + "." + endfix.getName());
                } else {
                    return value.getName();
                }
            }
        }
        return new LocaleString(code);
    }

    public String getNumberCode() {
        return getCode() + "_" + PermRptFieldMultiLang.number.getCode();
    }

    public String getNameCode() {
        return getCode() + "_" + PermRptFieldMultiLang.name.getCode();
    }

    public String getCode() {
        return this.code;
    }

    /**
     * Builds the LocaleString from the bridge's text, resource id and system type. The name()
     * fallback applies only to a constant without a bridge.
     */
    public LocaleString getName() {
        if (bridge != null) {
            return ResManager.getLocaleString(bridge.getDescription(), bridge.getResourceID(), bridge.getSystemType());
        }
        return new LocaleString(this.name());
    }
}
