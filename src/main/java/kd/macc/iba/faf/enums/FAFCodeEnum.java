/*
 * Contract of enums backed by a string code. eq compares a constant by identity and any other value
 * by its text against the code, so constants that share a code stay apart.
 */
package kd.macc.iba.faf.enums;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.entity.ValueMapItem;

public interface FAFCodeEnum {

    String getCode();

    default String getFieldName() {
        return null;
    }

    default String getText() {
        return null;
    }

    default boolean eq(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Enum) {
            return this == obj;
        }
        return String.valueOf(obj).equals(getCode());
    }

    default ValueMapItem toValueMapItem() {
        return new ValueMapItem(null, getCode(), new LocaleString(getText()));
    }
}
