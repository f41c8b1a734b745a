/*
 * Checks how FAFSystemVariableEnum turns variable codes into the current user's org ids. The
 * records saved in setUp give user 5 org 10, which has child 11 and grandchild 12 in view "01",
 * and child 13 only in view "02". They also give user 5 permissions on orgs 10 and 20. Code "01"
 * resolves through the user's org and its view-"01" subtree, and code "02" resolves through the
 * permission rows. A list or an array of codes gives the union of the results.
 */
package kd.macc.iba.faf.fas.enums;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.exception.KDBizException;
import kd.bos.standin.DataStore;

class FAFSystemVariableEnumTest {

    private static Set<Long> set(Long... ids) {
        return new HashSet<>(Arrays.asList(ids));
    }

    @BeforeEach
    void setUp() {
        DataStore.clear();
        RequestContext.get().setCurrUserId(5L);
        // User 6's rows must never show up in user 5's results.
        save("bos_user_org", "user", 5L, "org", 10L);
        save("bos_user_org", "user", 6L, "org", 30L);
        save("bos_org_structure", "view", "01", "org", 1L);
        save("bos_org_structure", "view", "01", "org", 10L, "parent", 1L);
        save("bos_org_structure", "view", "01", "org", 11L, "parent", 10L);
        save("bos_org_structure", "view", "01", "org", 12L, "parent", 11L);
        save("bos_org_structure", "view", "02", "org", 13L, "parent", 10L);
        save("perm_userorg", "user", 5L, "org", 10L);
        save("perm_userorg", "user", 5L, "org", 20L);
        save("perm_userorg", "user", 6L, "org", 30L);
    }

    @Test
    void variablesResolveToUsersOrgScope() {
        // Org 10 plus its view-"01" descendants 11 and 12; parent 1 and the view-"02" child 13 are
        // left out.
        assertEquals(set(10L, 11L, 12L), FAFSystemVariableEnum.getValues("01"));
        assertEquals(set(10L, 20L), FAFSystemVariableEnum.getValues("02"));
        assertEquals(set(10L, 11L, 12L, 20L), FAFSystemVariableEnum.getValues(Arrays.asList("01", "02")));
        assertEquals(set(10L, 20L), FAFSystemVariableEnum.getValues(new String[]{"02"}));
        // A non-String argument gives null.
        assertNull(FAFSystemVariableEnum.getValues(5));
        assertThrows(KDBizException.class, () -> FAFSystemVariableEnum.getValues("03"));
    }

    @Test
    void allOrgPermissionGivesNullAndNoPermissionEmpty() {
        // The allorg flag means all orgs are allowed, so "02" gives null instead of a set.
        save("perm_userorg", "user", 5L, "allorg", true);
        assertNull(FAFSystemVariableEnum.getValues("02"));
        assertNull(FAFSystemVariableEnum.getValues(new String[]{"02"}));
        // In a list, the unrestricted "02" adds nothing, so only the "01" set {10,11,12} is left.
        assertEquals(set(10L, 11L, 12L), FAFSystemVariableEnum.getValues(Arrays.asList("02", "01")));

        // User 7 has no user-org or permission rows, so both codes give an empty set, not null.
        RequestContext.get().setCurrUserId(7L);
        assertEquals(set(), FAFSystemVariableEnum.getValues("02"));
        assertEquals(set(), FAFSystemVariableEnum.getValues("01"));
    }
}
