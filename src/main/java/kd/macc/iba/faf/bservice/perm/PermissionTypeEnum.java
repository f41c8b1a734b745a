/*
 * Maps the stored include/exclude code of a permission entry, "1" or "0", to constants with
 * localized labels, and builds the value/label list for its selection field. UNDEFINED, coded "N"
 * with no label, is the fallback for unknown codes.
 */
package kd.macc.iba.faf.bservice.perm;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;
import kd.bos.entity.ValueMapItem;
import kd.bos.util.StringUtils;
import kd.macc.iba.faf.enums.FAFCodeEnum;

/**
 * Description: 授权类型
 */
public enum PermissionTypeEnum implements FAFCodeEnum {
    /**
     * 1-包含数据
     * 0-排除数据
     */
    IN("1", new MultiLangEnumBridge("包含", "PermissionTypeEnum_0", "macc-faf-common")),
    NOT_IN("0", new MultiLangEnumBridge("排除", "PermissionTypeEnum_1", "macc-faf-common")),
    UNDEFINED("N", null);

    public static final String fieldName = "permissiontype";
    private final String code;
    private final MultiLangEnumBridge text;

    PermissionTypeEnum(String code, MultiLangEnumBridge text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getText() {
        // UNDEFINED has no bridge, so it returns an empty string instead of failing.
        if (text == null) {
            return "";
        }
        return text.loadKDString();
    }

    public static PermissionTypeEnum getEnum(String code) {
        for (PermissionTypeEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        // An unknown or null code gives UNDEFINED instead of null.
        return UNDEFINED;
    }

    /**
     * 获取 值-名称 列表
     */
    public static List<ValueMapItem> toValueMapItems() {
        // Filtering on empty text excludes UNDEFINED, so only the include and exclude entries are
        // offered.
        return Arrays.stream(PermissionTypeEnum.values())
                .filter(v -> StringUtils.isNotEmpty(v.getText()))
                .map(FAFCodeEnum::toValueMapItem).collect(Collectors.toList());
    }
}
