/*
 * Defines tags, each identified by a long id and carrying a multilingual name. Two static linear
 * scans over all values look tags up by id: one returns the localized name and the other returns
 * the constant itself.
 */
package kd.macc.iba.diagnosis.enums;

import java.util.Collections;
import java.util.List;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

/**
 * 标签
 *
 */
public enum TagVectorEnum {
    /**
     * 一利五率
     */
    ONE_PROFIT_AND_FIVE_RATES(10002L, new MultiLangEnumBridge("一利五率","TagVectorEnum_1","macc-iba-common"));

    /**
     * 当前仅包含一利五率标签
     */
    public static final List<TagVectorEnum> TAG_ENUMS = Collections.singletonList(
            ONE_PROFIT_AND_FIVE_RATES
    );

    final long id;

    final MultiLangEnumBridge name;

    TagVectorEnum(long id, MultiLangEnumBridge name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name.loadKDString();
    }

    /**
     * Unknown ids give an empty string rather than null; for example, 10002L yields the localized
     * name of ONE_PROFIT_AND_FIVE_RATES.
     */
    public static String getName(long number) {
        for (TagVectorEnum tag : TagVectorEnum.values()) {
            if (tag.getId() == number) {
                return tag.getName();
            }
        }
        return "";
    }


    /**
     * Unlike getName, an unknown id yields null here, so callers must check the result before
     * dereferencing it.
     */
    public static TagVectorEnum getById(long id) {
        for (TagVectorEnum tag : TagVectorEnum.values()) {
            if (tag.getId() == id) {
                return tag;
            }
        }
        return null;
    }

}
