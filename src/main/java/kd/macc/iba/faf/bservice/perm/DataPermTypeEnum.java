/*
 * Maps the stored one-letter data permission codes A to D to constants with localized labels, and
 * builds the value/label list for a selection field. UNDEFINED, coded N with no label, is the
 * fallback for unknown codes. It is left out of that list because its text is empty.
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
 * Description: 数据权限类型
 */
public enum DataPermTypeEnum implements FAFCodeEnum {
    /**
     * A-全部
     * B-仅成员
     * C-按成员和不区分
     * D-不区分
     */
    ALL("A", new MultiLangEnumBridge("全部", "DataPermTypeEnum_0", "macc-faf-common")),
    MEMBER_ONLY("B", new MultiLangEnumBridge("仅成员", "DataPermTypeEnum_1", "macc-faf-common")),
    MEMBER_AND_SUMMARY("C", new MultiLangEnumBridge("按成员和不区分", "DataPermTypeEnum_2", "macc-faf-common")),
    SUMMARY("D", new MultiLangEnumBridge("不区分", "DataPermTypeEnum_3", "macc-faf-common")),
    UNDEFINED("N", null);
    /**
     * Name of the field the code is stored under; getFieldName exposes it.
     */
    public static final String fieldName = "datapermtype";
    private final String code;
    private final MultiLangEnumBridge text;

    @Override
    public String getFieldName() {
        return fieldName;
    }

    DataPermTypeEnum(String code, MultiLangEnumBridge text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    @Override
    public String getText() {
        // UNDEFINED has no bridge, so it yields an empty string instead of failing.
        if (text == null) {
            return "";
        }
        return text.loadKDString();
    }

    public static DataPermTypeEnum getEnum(String code) {
        for (DataPermTypeEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        // An unknown or null code falls back to UNDEFINED rather than null.
        return UNDEFINED;
    }

    /**
     * 获取 值-名称 列表
     */
    public static List<ValueMapItem> toValueMapItems() {
        // Filtering on empty text drops UNDEFINED, leaving the four entries A to D.
        return Arrays.stream(DataPermTypeEnum.values())
                .filter(v -> StringUtils.isNotEmpty(v.getText()))
                .map(FAFCodeEnum::toValueMapItem).collect(Collectors.toList());
    }
}
