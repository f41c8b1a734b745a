/*
 * Tests AgentIndex, a model over iba_agentindex records, covering several things: how tags are
 * parsed, how dimensions are split by role, and how FAS indexes are resolved per analysis aspect
 * for single-aspect and multi-aspect records. It also covers derived budget indexes with their
 * fetch type, chart units, and lookup by FAS index id over enabled records. setUp saves three
 * analysis scenes numbered by aspect code, seven FAS index records, a single-aspect agent A1 and a
 * multi-aspect agent A2. The tests share the ids of these records through instance fields.
 */
package kd.macc.iba.model.agent;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.Tuple;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.standin.DataStore;
import kd.macc.iba.diagnosis.enums.ChartUnitEnum;
import kd.macc.iba.diagnosis.enums.TagVectorEnum;
import kd.macc.iba.enums.DeriveIndexFetchTypeEnum;
import kd.macc.iba.enums.DeriveIndexTypeEnum;
import kd.macc.iba.enums.OpfrIndexEnum;
import kd.macc.iba.model.index.FasIndex;

import static kd.macc.iba.TestRecords.*;
import static kd.macc.iba.enums.AgentIndexAspectEnum.*;

class AgentIndexTest {

    /**
     * Record ids set in setUp; single is A1 and multi is A2.
     */
    private long month, quarter, year, fas, budget, fMonth, fQuarter, fYear, bMonth, bYear, single, multi;

    /**
     * kv must alternate field name and value; an odd count makes kv[i + 1] run past the array.
     */
    static DynamicObject set(DynamicObject o, Object... kv) {
        for (int i = 0; i < kv.length; i += 2) {
            o.set((String) kv[i], kv[i + 1]);
        }
        return o;
    }

    /**
     * Appends a new row to the named entry collection of owner and fills it from kv.
     */
    static DynamicObject row(DynamicObject owner, String entry, Object... kv) {
        return set(owner.getDynamicObjectCollection(entry).addNew(), kv);
    }

    /**
     * Fills a multi-select base data field: each scene id becomes one row whose fbasedataid is
     * that id.
     */
    static void scenes(DynamicObject row, String field, long... sceneIds) {
        for (long id : sceneIds) {
            row.getDynamicObjectCollection(field).addNew().set("fbasedataid", id);
        }
    }

    /**
     * Builds an enabled agent index without saving it; callers save it through saveLong or save.
     */
    static DynamicObject agent(String number, boolean mulAspect) {
        return build("iba_agentindex", "number", number, "name", number, "mulaspect", mulAspect, "enable", "1");
    }

    @BeforeEach
    void setUp() {
        DataStore.clear();
        month = saveLong("iba_agent_anascene", "number", MONTHLY_ANALYSIS.getCode());
        quarter = saveLong("iba_agent_anascene", "number", QUARTERLY_ANALYSIS.getCode());
        year = saveLong("iba_agent_anascene", "number", ANNUAL_ANALYSIS.getCode());
        fas = saveLong("iba_fasindex", "number", "F");
        budget = saveLong("iba_fasindex", "number", "B");
        fMonth = saveLong("iba_fasindex", "number", "FM");
        fQuarter = saveLong("iba_fasindex", "number", "FQ");
        fYear = saveLong("iba_fasindex", "number", "FY");
        bMonth = saveLong("iba_fasindex", "number", "BM");
        bYear = saveLong("iba_fasindex", "number", "BY");

        // A1 is single-aspect: the main FAS index is fas with chart unit "2", plus one derive row
        // of type "1" and fetch type "1" holding budget with chart unit "4".
        DynamicObject a1 = agent("A1", false);
        set(a1, "tag", ",10002,", "subtag", "1000201", "fasindex", fas, "chartunit", "2");
        row(a1, "entryentity", "derive_indextype", "1", "derive_fetchtype", "1", "derive_fasindex", budget,
                "derive_chartunit", "4");
        single = saveLong(a1);

        // A2 is multi-aspect: it has one index row per aspect, each tied to its scene, and one
        // derive row whose sub-rows map bMonth to the month scene and bYear to both the quarter
        // and year scenes.
        DynamicObject a2 = agent("A2", true);
        a2.set("tag", "");
        // A blank index row comes first; the lookups below must still reach the real rows after
        // it.
        row(a2, "indexentry");
        scenes(row(a2, "indexentry", "index_fasindex", fMonth, "index_chartunit", "1"), "index_analysisscene", month);
        scenes(row(a2, "indexentry", "index_fasindex", fQuarter, "index_chartunit", "7"), "index_analysisscene", quarter);
        scenes(row(a2, "indexentry", "index_fasindex", fYear), "index_analysisscene", year);
        DynamicObject derive = row(a2, "entryentity", "derive_indextype", "1", "derive_fetchtype", "1");
        scenes(row(derive, "deriveindexsubentry", "subderive_fasindex", bMonth), "subderive_analysisscene", month);
        scenes(row(derive, "deriveindexsubentry", "subderive_fasindex", bYear, "subderive_chartunit", "5"),
                "subderive_analysisscene", quarter, year);
        multi = saveLong(a2);
    }

    /**
     * Saves a dimension of type "3" named by its number and returns its id.
     */
    private long dim(String number) {
        return saveLong("iba_dimension", "number", number, "name", number, "dimensiontype", "3");
    }

    @Test
    void agentIndexExposesTagsAndDimensionsByRole() {
        DynamicObject a = agent("A3", false);
        set(a, "tag", "3,,10002", "subtag", "1000202", "fasindex", fas);
        long product = dim("product");
        // Roles come from necessitydim: "1" marks the period dimension and "0" the org dimension.
        // Rows without it are other dimensions, kept in entry order. A non-empty dimtotalvalue
        // puts the dimension, keyed by id, in getTotalValueNotEmptyDims.
        row(a, "dimentry", "dimension", dim("customer"));
        row(a, "dimentry", "dimension", dim("period"), "necessitydim", "1");
        row(a, "dimentry", "dimension", product, "dimtotalvalue", "ALL");
        row(a, "dimentry", "dimension", dim("org"), "necessitydim", "0");
        AgentIndex index = new AgentIndex(saveLong(a));

        assertEquals(Collections.singleton(TagVectorEnum.ONE_PROFIT_AND_FIVE_RATES), index.getTagSet());
        assertEquals(OpfrIndexEnum.RETURN_ON_NET_ASSETS, index.getOpfrIndexEnum());
        assertEquals("org", index.getOrgDim().getDimension().getNumber());
        assertEquals("period", index.getPeriodDim().getDimension().getNumber());
        assertEquals(Arrays.asList("customer", "product"), Arrays.asList(index.getOtherAIDims().keySet().toArray()));
        assertEquals(Collections.singleton(product), index.getTotalValueNotEmptyDims().keySet());
        // With a null argument, findDimension returns the first other dimension, customer.
        assertEquals("customer", index.findDimension(null).getDimension().getNumber());

        // A2's empty tag gives an empty tag set, and since A2 has no dimension rows, it has no org
        // dimension.
        AgentIndex plain = new AgentIndex(BusinessDataServiceHelper.loadSingle(multi, "iba_agentindex"));
        assertTrue(plain.getTagSet().isEmpty());
        assertNull(plain.getOpfrIndexEnum());
        assertNull(plain.getOrgDim());
        // An unknown id throws, and the message names the entity.
        KDBizException ex = assertThrows(KDBizException.class, () -> new AgentIndex(999L));
        assertTrue(ex.getMessage().contains("iba_agentindex"), ex.getMessage());
        assertThrows(KDBizException.class, () -> new AgentIndex((DynamicObject) null));
    }

    @Test
    void fasIndexOfAnAspectActualAndBudget() {
        AgentIndex m = new AgentIndex(multi);
        // On a multi-aspect record, the index is taken from the row whose scene matches the
        // aspect. Asking twice returns the same object, a null aspect gives null, and there is no
        // single-aspect index.
        assertEquals(fQuarter, m.getFasIndex(QUARTERLY_ANALYSIS).getId());
        assertSame(m.getFasIndex(ANNUAL_ANALYSIS), m.getFasIndex(ANNUAL_ANALYSIS));
        assertNull(m.getFasIndex(null));
        assertNull(m.getSingleAspectFasIndex());
        assertEquals(bMonth, m.getBudgetFasIndex(MONTHLY_ANALYSIS).getId());
        // For quarters the budget index is bYear, because that sub-row lists both the quarter and
        // year scenes.
        assertEquals(bYear, m.getBudgetFasIndex(QUARTERLY_ANALYSIS).getId());
        assertNull(m.getBudgetFasIndex(null));

        AgentIndex s = new AgentIndex(single);
        // A single-aspect record returns its main FAS index for any aspect and for null, and its
        // budget index comes from the derive row.
        assertEquals(fas, s.getFasIndex(MONTHLY_ANALYSIS).getId());
        assertSame(s.getFasIndex(null), s.getSingleAspectFasIndex());
        assertEquals(budget, s.getBudgetFasIndex(null).getId());
    }

    @Test
    void deriveIndexAndItsFetchType() {
        // Type BUDGET matches the derive row of type "1", and fetch type "1" reads as FASINDEX;
        // for the annual aspect the sub-row gives bYear.
        Tuple<DeriveIndexFetchTypeEnum, FasIndex> t = new AgentIndex(multi).getDeriveIndex(DeriveIndexTypeEnum.BUDGET, ANNUAL_ANALYSIS);
        assertEquals(DeriveIndexFetchTypeEnum.FASINDEX, t.item1);
        assertEquals(bYear, t.item2.getId());
        // With a null aspect the fetch type is still found, but no sub-row matches, so the index
        // is null.
        t = new AgentIndex(multi).getDeriveIndex(DeriveIndexTypeEnum.BUDGET, null);
        assertEquals(DeriveIndexFetchTypeEnum.FASINDEX, t.item1);
        assertNull(t.item2);
        assertEquals(budget, new AgentIndex(single).getDeriveIndex(DeriveIndexTypeEnum.BUDGET, null).item2.getId());
        // A null type finds no derive row, and the tuple comes back with a null fetch type.
        assertNull(new AgentIndex(single).getDeriveIndex(null, null).item1);

        DynamicObject manual = set(agent("A4", false), "tag", "", "fasindex", fas);
        // Fetch type "2" reads as MANUAL and carries no FAS index, even when an aspect is given.
        row(manual, "entryentity", "derive_indextype", "1", "derive_fetchtype", "2");
        t = new AgentIndex(saveLong(manual)).getDeriveIndex(DeriveIndexTypeEnum.BUDGET, MONTHLY_ANALYSIS);
        assertEquals(DeriveIndexFetchTypeEnum.MANUAL, t.item1);
        assertNull(t.item2);
    }

    @Test
    void chartUnitWhereverTheFasIndexSits() {
        // A1's main unit "2" reads as TEN_THOUSAND and its derive unit "4" as MILLION; an id not
        // on the record, or null, gives NOTHING.
        AgentIndex s = new AgentIndex(single);
        assertEquals(ChartUnitEnum.TEN_THOUSAND, s.getChartUnit(fas));
        assertEquals(ChartUnitEnum.MILLION, s.getChartUnit(budget));
        assertEquals(ChartUnitEnum.NOTHING, s.getChartUnit(fQuarter));
        assertEquals(ChartUnitEnum.NOTHING, s.getChartUnit(null));
        AgentIndex m = new AgentIndex(multi);
        // On A2, index row unit "7" gives PERCENT and sub-row unit "5" gives ONE_HUNDRED_MILLION;
        // the fYear row without a unit gives NOTHING.
        assertEquals(ChartUnitEnum.PERCENT, m.getChartUnit(fQuarter));
        assertEquals(ChartUnitEnum.ONE_HUNDRED_MILLION, m.getChartUnit(bYear));
        assertEquals(ChartUnitEnum.NOTHING, m.getChartUnit(fYear));
    }

    @Test
    void findByFasIndexIdOverTheFourPlacesEnabledOnly() {
        // The lookup matches the main FAS index, derive rows, index rows and derive sub-rows
        // alike, and returns null when no agent holds the id.
        assertEquals(single, AgentIndex.findByFasIndexId(fas).getId());
        assertEquals(single, AgentIndex.findByFasIndexId(budget).getId());
        assertEquals(multi, AgentIndex.findByFasIndexId(fQuarter).getId());
        assertEquals(multi, AgentIndex.findByFasIndexId(bMonth).getId());
        assertNull(AgentIndex.findByFasIndexId(999L));
        // searchFirstAgentIndex finds the agent for an index-row FAS index, but not for budget,
        // which sits only in a derive row.
        assertEquals(multi, new FasIndex(fQuarter).searchFirstAgentIndex().getId());
        assertNull(new FasIndex(budget).searchFirstAgentIndex());

        // Once A2 is disabled, its indexes are no longer found. A5 is enabled but single-aspect,
        // and its index row holding fMonth does not count as a match.
        DynamicObject a2 = BusinessDataServiceHelper.loadSingle(multi, "iba_agentindex");
        a2.set("enable", "0");
        save(a2);
        DynamicObject stale = set(agent("A5", false), "tag", "", "fasindex", fas);
        row(stale, "indexentry", "index_fasindex", fMonth);
        save(stale);
        assertNull(AgentIndex.findByFasIndexId(fMonth));
        assertNull(AgentIndex.findByFasIndexId(bYear));
    }
}
