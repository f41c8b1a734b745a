/*
 * Identifies the kind of object a permission is granted to, using the entity name stored as its
 * code, and converts an object id to that entity's key type.
 */
package kd.macc.iba.faf.bservice.perm;

import kd.macc.iba.faf.enums.FAFCodeEnum;

public enum PermObjectTypeEnum implements FAFCodeEnum {
    BOS_USER("bos_user"),
    BOS_USRGRP("bos_usergroup"),
    PERM_ROLE("perm_role");

    public static final String fieldName = "permobjecttype";
    private final String code;

    PermObjectTypeEnum(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return this.code;
    }

    public static PermObjectTypeEnum getEnum(String code) {
        for (PermObjectTypeEnum value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Role keys stay strings, while user and user group ids are parsed to Long. For example, "123"
     * becomes 123L, and a non-numeric id throws NumberFormatException.
     */
    public Object toPkvalue(Object objectId) {
        if (PermObjectTypeEnum.PERM_ROLE.eq(this)) {
            return String.valueOf(objectId);
        }
        return Long.valueOf(String.valueOf(objectId));
    }
}
