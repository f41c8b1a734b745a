/*
 * Checks that presetting the default dimensions and measures for an analysis system creates four
 * dimensions and five measures bound to that system, and that a repeated run only fills in what is
 * missing. setUp registers the entity objects that dimension sources point at, sets the current
 * user, and saves two period types. Each test presets one or more systems and then reads the
 * results back through byNumber. byNumber fails on any repeated number, so a preset that created
 * copies would be caught there.
 */
package kd.macc.iba.faf.helper;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.standin.DataStore;

class FAFPresetDimMeasureTest {

    /**
     * Id of the first saved period type; the preset period dimension is expected to take this one
     * as its group, not PT2.
     */
    private long periodType;

    /**
     * Loads every record of the entity whose system equals the given id, keyed by number. map.put
     * returns the earlier value when a number repeats, so assertNull turns a duplicate into a test
     * failure.
     */
    static Map<String, DynamicObject> byNumber(String entity, long system) {
        Map<String, DynamicObject> map = new HashMap<>();
        for (DynamicObject o : BusinessDataServiceHelper.load(entity, "id", new QFilter[]{new QFilter("system", "=", system)})) {
            assertNull(map.put(o.getString("number"), o), "duplicate " + o.getString("number"));
        }
        return map;
    }

    @BeforeEach
    void setUp() {
        DataStore.clear();
        // User id 5 is asserted later as the creator_id of the preset records.
        RequestContext.get().setCurrUserId(5L);
        // Dimension sources resolve through bos_entityobject; id and number are equal here, so
        // "dimensionsource.number" reads back as the entity name.
        for (String n : new String[]{"bos_org", "bd_period", "bd_accountview", "iba_analysisperiod"}) {
            save("bos_entityobject", "id", n, "number", n);
        }
        periodType = saveLong("bd_period_type", "number", "PT1");
        // A second period type is saved after PT1 so the tests can tell that the first one was
        // picked.
        save("bd_period_type", "number", "PT2");
    }

    @Test
    void presetCreatesFourDimensionsAndFiveMeasuresOnce() {
        long sys = saveLong("iba_anasystemsetting", "number", "S1");
        FAFAnasystemSettingHelper.presetDefaultDimAndMeasureUnderCurrentAnaSystem(sys);
        Map<String, DynamicObject> dims = byNumber("iba_dimension", sys);
        Map<String, DynamicObject> measures = byNumber("iba_measure", sys);
        assertEquals(4, dims.size());
        assertEquals(5, measures.size());

        DynamicObject period = dims.get("period");
        assertEquals("bd_period", period.getString("dimensionsource.number"));
        assertEquals(periodType, period.getLong("group_id"));
        assertEquals(5L, period.getLong("creator_id"));
        // The account dimension gets no group, so group_id stays null rather than taking a period
        // type.
        assertNull(dims.get("account").get("group_id"));
        assertEquals("4", dims.get("analysis_period").getString("dimensiontype"));
        // The org dimension's entry rows must come in this order, name first and then number, each
        // with data type "5".
        DynamicObjectCollection rows = dims.get("org").getDynamicObjectCollection("dimensionentryentity");
        assertEquals(2, rows.size());
        assertEquals("name|名称|5", rows.get(0).getString("fieldnumber") + "|" + rows.get(0).getString("fieldname") + "|" + rows.get(0).getString("datatype"));
        assertEquals("number|编码|5", rows.get(1).getString("fieldnumber") + "|" + rows.get(1).getString("fieldname") + "|" + rows.get(1).getString("datatype"));

        // quarter_to_date and year_to_date are derived measures of type "2". Each points at the
        // current_period measure and at the period dimension. ending_balance is a plain type "1"
        // measure.
        Object current = measures.get("current_period").getPkValue();
        for (String n : new String[]{"quarter_to_date", "year_to_date"}) {
            assertEquals(current, measures.get(n).get("measure_id"));
            assertEquals(period.getPkValue(), measures.get(n).get("dimension_id"));
            assertEquals("2", measures.get(n).getString("measuretype"));
        }
        assertEquals("periodyear,periodquarter", measures.get("quarter_to_date").getString("dimensionattrnb"));
        assertEquals("1", measures.get("ending_balance").getString("measuretype"));

        // A second preset on the same system must change nothing: the same dimension numbers, the
        // same period primary key (not recreated) and still five measures.
        FAFAnasystemSettingHelper.presetDefaultDimAndMeasureUnderCurrentAnaSystem(sys);
        assertEquals(dims.keySet(), byNumber("iba_dimension", sys).keySet());
        assertEquals(period.getPkValue(), byNumber("iba_dimension", sys).get("period").getPkValue());
        assertEquals(5, byNumber("iba_measure", sys).size());
    }

    @Test
    void presetFillsOnlyWhatIsMissingInItsOwnSystem() {
        long s1 = saveLong("iba_anasystemsetting", "number", "S1");
        long s2 = saveLong("iba_anasystemsetting", "number", "S2");
        FAFAnasystemSettingHelper.presetDefaultDimAndMeasureUnderCurrentAnaSystem(s1);
        Map<String, DynamicObject> m1 = byNumber("iba_measure", s1);
        // One derived measure is removed so that the next preset has exactly one gap to fill.
        DeleteServiceHelper.delete("iba_measure", new QFilter[]{new QFilter("id", "=", m1.get("quarter_to_date").getPkValue())});
        FAFAnasystemSettingHelper.presetDefaultDimAndMeasureUnderCurrentAnaSystem(s1);
        Map<String, DynamicObject> again = byNumber("iba_measure", s1);
        // Only quarter_to_date is recreated; it links to the existing current_period, and
        // year_to_date keeps its old primary key.
        assertEquals(5, again.size());
        assertEquals(m1.get("current_period").getPkValue(), again.get("quarter_to_date").get("measure_id"));
        assertEquals(m1.get("year_to_date").getPkValue(), again.get("year_to_date").getPkValue());

        // A second system gets its own full set, and its derived measure links to s2's own
        // current_period and period dimension, not to s1's.
        FAFAnasystemSettingHelper.presetDefaultDimAndMeasureUnderCurrentAnaSystem(s2);
        Map<String, DynamicObject> m2 = byNumber("iba_measure", s2);
        assertEquals(5, m2.size());
        assertEquals(4, byNumber("iba_dimension", s2).size());
        assertEquals(m2.get("current_period").getPkValue(), m2.get("year_to_date").get("measure_id"));
        assertEquals(byNumber("iba_dimension", s2).get("period").getPkValue(), m2.get("year_to_date").get("dimension_id"));
    }
}
