/*
 * Tests ScriptUtils on rule scripts. One part finds or strips custom GetValue fetch calls. The
 * other part collects the deepest entries that entity-prefixed field paths reach, using metadata
 * from EntityMetadataCache, and checks that a rule reads at most two of them. A path is written as
 * an entity number plus "_billObj." followed by dotted field names.
 */
package kd.macc.iba.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;

class ScriptUtilsTest {

    private static final String A = "iba_agentindex_billObj.";
    private static final String D = "iba_dimension_billObj.";

    @Test
    void stripsCustomFetchCallsNestedOneLevelButKeepsDateDiffUnit() {
        // The script has three GetValue calls. One of them has spaces before its brackets, and one
        // call appears twice. Max nested one level deep is allowed, while DateDiffUnit is not a
        // custom fetch.
        String script = "x + GetValue(a.b, Max(c, d)) * GetValue ( e[0].f ) + GetValue(a.b, Max(c, d)) - DateDiffUnit(p, q)";
        // Calls are returned in script order with duplicates kept and inner spacing unchanged.
        assertEquals(Arrays.asList("GetValue(a.b, Max(c, d))", "GetValue ( e[0].f )", "GetValue(a.b, Max(c, d))"),
                ScriptUtils.getCustomFuncOfScript(script));
        // Each call is replaced by an empty string while the spaces around it are kept. For
        // example, "x + GetValue(...) * ..." becomes "x +  * ...".
        assertEquals("x +  *  +  - DateDiffUnit(p, q)", ScriptUtils.replaceCustomFuncOfScript(script));
        // calls that do not fit the pattern (operators, quotes, deeper nesting) stay in the script
        String odd = "GetValue(a + b) + GetValue(\"s\") + GetValue(a, F(G(b)))";
        assertTrue(ScriptUtils.getCustomFuncOfScript(odd).isEmpty());
        assertEquals(odd, ScriptUtils.replaceCustomFuncOfScript(odd));
    }

    @Test
    void countsDeepestEntriesOfTheRuleAndAllowsAtMostTwo() {
        MainEntityType agent = EntityMetadataCache.getDataEntityType("iba_agentindex");
        // The agent paths reach the entry dimentry twice and the subentry deriveindexsubentry
        // under entryentity once. The header field fasindex and the bare entry name indexentry
        // reach no field of an entry, and the dimension path belongs to the other entity.
        String script = A + "dimentry.dimension.number + " + A + "entryentity.deriveindexsubentry.subderive_chartunit + "
                + A + "dimentry.dimtotalvalue + " + A + "fasindex.number + " + A + "indexentry + " + D + "entryentityenums.value";
        // Only the deepest level counts, so entryentity is absent and dimentry counts once. The
        // result is {dimentry, deriveindexsubentry}.
        assertEquals(new HashSet<>(Arrays.asList("dimentry", "deriveindexsubentry")),
                ScriptUtils.getLeastLevelEntries(agent, script, new String[]{"iba_agentindex", "iba_dimension"}));
        // With no target, or a target equal to the source, only the source's two entries count,
        // which is within the limit.
        assertTrue(ScriptUtils.checkEntryCountByRule("iba_agentindex", null, script));
        assertTrue(ScriptUtils.checkEntryCountByRule("iba_agentindex", "iba_agentindex", script));
        // a third entry of the source, or one of a distinct target, is one too many
        assertFalse(ScriptUtils.checkEntryCountByRule("iba_agentindex", null, script + " + " + A + "indexentry.index_chartunit"));
        // A distinct target adds its own entry entryentityenums, which makes three.
        assertFalse(ScriptUtils.checkEntryCountByRule("iba_agentindex", "iba_dimension", script));
        // One entry from the source and one from the target make two, which passes.
        assertTrue(ScriptUtils.checkEntryCountByRule("iba_agentindex", "iba_dimension", A + "dimentry.dimtotalvalue * " + D + "entryentityenums.value"));
        // entries read only inside a custom fetch call are not counted
        assertTrue(ScriptUtils.checkEntryCountByRule("iba_agentindex", null, script + " + GetValue(" + A + "indexentry.index_chartunit, 1)"));
    }
}
