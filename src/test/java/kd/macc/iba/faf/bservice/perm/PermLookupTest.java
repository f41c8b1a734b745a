/*
 * Checks the permission enums. Option lists leave out each enum's UNDEFINED constant, and lookups
 * fall back to UNDEFINED or null. PermObjectTypeEnum converts primary keys to the type each object
 * type uses, and PermRptFieldMultiLang builds report column titles.
 */
package kd.macc.iba.faf.bservice.perm;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.entity.ValueMapItem;

class PermLookupTest {

    /**
     * Renders each item as value/name, so a whole list compares as one string.
     */
    private static List<String> items(List<ValueMapItem> list) {
        return list.stream().map(i -> i.getValue() + "/" + i.getName()).collect(Collectors.toList());
    }

    @Test
    void optionListsLeaveOutUndefinedAndLookupsFallBack() {
        assertEquals("[A/全部, B/仅成员, C/按成员和不区分, D/不区分]", items(DataPermTypeEnum.toValueMapItems()).toString());
        assertEquals("[1/包含, 0/排除]", items(PermissionTypeEnum.toValueMapItems()).toString());

        assertEquals(DataPermTypeEnum.MEMBER_AND_SUMMARY, DataPermTypeEnum.getEnum("C"));
        assertEquals(DataPermTypeEnum.UNDEFINED, DataPermTypeEnum.getEnum("Z"));
        // Null falls back to UNDEFINED, whose text is empty.
        assertEquals("", DataPermTypeEnum.getEnum(null).getText());
        assertEquals(PermissionTypeEnum.NOT_IN, PermissionTypeEnum.getEnum("0"));
        assertEquals(PermissionTypeEnum.UNDEFINED, PermissionTypeEnum.getEnum(null));

        // Users and user groups take long keys, from either a string or an int, while roles keep
        // string keys.
        assertEquals(123L, PermObjectTypeEnum.getEnum("bos_user").toPkvalue("123"));
        assertEquals(7L, PermObjectTypeEnum.getEnum("bos_usergroup").toPkvalue(7));
        assertEquals("123", PermObjectTypeEnum.getEnum("perm_role").toPkvalue(123));
        assertNull(PermObjectTypeEnum.getEnum("x"));
    }

    @Test
    void reportColumnTitles() {
        // Titles for an object's code fields join the object and field captions with a dot. Bare
        // field codes get their own caption, and an unknown code drops its "_name" suffix.
        assertEquals("用户.编号", PermRptFieldMultiLang.getName(PermRptFieldMultiLang.user.getNumberCode()).toString());
        assertEquals("维度.名称", PermRptFieldMultiLang.getName(PermRptFieldMultiLang.dimension.getNameCode()).toString());
        assertEquals("成员方案", PermRptFieldMultiLang.getName("schema").toString());
        assertEquals("编号", PermRptFieldMultiLang.getName("number").toString());
        assertEquals("foo", PermRptFieldMultiLang.getName("foo_name").toString());
    }
}
