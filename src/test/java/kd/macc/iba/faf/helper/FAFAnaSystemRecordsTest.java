/*
 * Tests helper queries that find records belonging to an analysis system: counts of referencing
 * records, lists, preset checks, loading, deletion and combo items. Each test starts from an
 * emptied store that holds two systems, S1 and S2. S1 is kept as a record and S2 only as an id, so
 * every query is also checked for excluding the other system's records. Records point to a system
 * either through the record or through its bare id, and the assertions expect both forms to match.
 */
package kd.macc.iba.faf.helper;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.form.field.ComboItem;
import kd.bos.orm.query.QFilter;
import kd.bos.standin.DataStore;

class FAFAnaSystemRecordsTest {

    /**
     * Held as the saved record so tests can store it as a reference value; the second system is
     * only needed by id.
     */
    private DynamicObject sys;
    private long other;

    /**
     * Gathers one field from every row in iteration order, so list assertions also check the order
     * of the rows.
     */
    static List<Object> column(DynamicObjectCollection rows, String name) {
        List<Object> values = new ArrayList<>();
        for (DynamicObject row : rows) {
            values.add(row.get(name));
        }
        return values;
    }

    @BeforeEach
    void setUp() {
        // Emptying the store before seeding keeps one test's records and counts from affecting the
        // next.
        DataStore.clear();
        sys = build("iba_anasystemsetting", "number", "S1", "name", "System 1");
        save(sys);
        other = saveLong("iba_anasystemsetting", "number", "S2");
    }

    // F07; the system is referenced once as a record, once as a bare id; a scheme with several rows counts once.
    @Test
    void countsWhatRefersToTheSystem() {
        long id = (Long) sys.getPkValue();
        DynamicObject d1 = build("iba_dimension", "number", "org", "system", sys, "isdefault", "1");
        DynamicObject d2 = build("iba_dimension", "number", "d2", "system", id);
        save(d1);
        save(d2);
        save("iba_dimension", "number", "o1", "system", other);
        save("iba_measure", "number", "m1", "system", id);
        save("iba_analysismodel", "number", "A01", "analysis_system", id);
        save("iba_syncdataschema", "model", other);
        DynamicObject scheme = build("iba_mappingrelationship", "number", "MR1", "anasystem", sys);
        // The scheme gets two rows in both sourcedim and entryentity, so counting by joined rows
        // would give 2 rather than the expected 1.
        for (DynamicObject d : new DynamicObject[]{d1, d2}) {
            scheme.getDynamicObjectCollection("sourcedim").addNew().set("fbasedataid", d);
            scheme.getDynamicObjectCollection("entryentity").addNew().set("sourcedimtext", "{}");
        }
        save(scheme);

        Map<String, Integer> expected = new HashMap<>();
        // Two dimensions are counted: d1 referenced by record and d2 by id. o1 belongs to the
        // other system and is not counted.
        expected.put("iba_dimension", 2);
        expected.put("iba_measure", 1);
        expected.put("iba_analysismodel", 1);
        expected.put("iba_mappingrelationship", 1);
        // The key is expected even with a zero count, because the only sync schema refers to the
        // other system.
        expected.put("iba_syncdataschema", 0);
        assertEquals(expected, FAFAnasystemSettingHelper.getAnaSystemEachPropertyCount(id));
        DynamicObject loaded = FAFAnasystemSettingHelper.getAnasystemSettingById(id);
        assertEquals("S1", loaded.getString("number"));
        assertEquals("System 1", loaded.getString("name"));
    }

    // F08; the preset flag is written as "1", '0', Boolean or not at all, as the module's own code writes it.
    @Test
    void listsChecksAndDeletesBySystem() {
        long id = (Long) sys.getPkValue();
        // The preset flag is "1" here, the character '0' for custom, and unset for plain.
        long preset = saveLong("iba_dimension", "number", "org", "system", id, "isdefault", "1");
        long custom = saveLong("iba_dimension", "number", "d1", "system", sys, "isdefault", '0');
        long plain = saveLong("iba_dimension", "number", "d2", "system", id);
        long foreign = saveLong("iba_dimension", "number", "o1", "system", other);
        long presetM = saveLong("iba_measure", "number", "m0", "system", id, "isdefault", Boolean.TRUE);
        long customM = saveLong("iba_measure", "number", "m1", "system", id, "isdefault", "0");
        long mapping = saveLong("iba_mappingrelationship", "number", "MR1", "anasystem", id);
        save("iba_mappingrelationship", "number", "MR2", "anasystem", other);

        // Only custom and plain come back: the preset dimension and the other system's dimension
        // are excluded. The system column holds the bare id whether the record was saved with the
        // record or the id.
        DynamicObjectCollection dims = FAFDimensionHelper.queryDimensionByAnaSystem(id);
        assertEquals(Arrays.asList(custom, plain), column(dims, "id"));
        assertEquals(Arrays.asList(id, id), column(dims, "system"));
        // presetM, flagged with Boolean.TRUE, is excluded, while customM with "0" is listed.
        assertEquals(Arrays.asList(customM), column(FAFMeasureHelper.queryMeasureByAnaSystem(id), "id"));
        // Asking for both systems adds o1 to custom and plain, giving 3; the preset dimension is
        // still left out.
        assertEquals(3, FAFDimensionHelper.queryDimensionByAnaSystem(id, other).size());
        assertEquals(Arrays.asList(mapping), column(FAFMappingRelationShipDataHelper.queryMappingByAnaSystem(id), "id"));

        assertTrue(FAFDimensionHelper.isDefaultPresetDimension(preset));
        assertFalse(FAFDimensionHelper.isDefaultPresetDimension(custom));
        // An id with no record gives false rather than an exception.
        assertFalse(FAFDimensionHelper.isDefaultPresetDimension(999L));
        assertTrue(FAFMeasureHelper.isDefaultPresetMeasure(presetM));
        assertFalse(FAFMeasureHelper.isDefaultPresetMeasure(customM));

        // The unknown id 999 is dropped, giving two records. The preset "org" comes first even
        // though plain was asked for first, so the result does not follow the argument order.
        DynamicObject[] loaded = FAFDimensionHelper.loadDimension(new Object[]{plain, 999L, preset});
        assertEquals(2, loaded.length);
        assertEquals("org", loaded[0].getString("number"));
        assertEquals(id, loaded[1].getDynamicObject("system").getPkValue());
        assertEquals(1, FAFMeasureHelper.loadMeasure(new Object[]{customM}).length);

        // Deleting by system also removes preset records, while the other system's dimension stays
        // loadable.
        FAFDimensionHelper.deleteDimensionByAnaSystemIds(id);
        FAFMeasureHelper.deleteMeasureByAnaSystemIds(id);
        assertEquals(0, FAFDimensionHelper.loadDimension(new Object[]{preset, custom, plain}).length);
        assertEquals(0, FAFMeasureHelper.loadMeasure(new Object[]{presetM, customM}).length);
        assertEquals(1, FAFDimensionHelper.loadDimension(new Object[]{foreign}).length);
    }

    // F19: items sorted by number whatever the save order, only the filtered records; none gives an empty list.
    @Test
    void comboItemsOfFilteredRecordsByNumber() {
        long id = (Long) sys.getPkValue();
        // B01 is saved before A01, yet Cost (A01) is expected first, so the items are sorted by
        // number. A00 belongs to the other system and is filtered out.
        long b = saveLong("iba_analysismodel", "number", "B01", "name", "Profit", "analysis_system", id);
        long a = saveLong("iba_analysismodel", "number", "A01", "name", "Cost", "analysis_system", sys);
        save("iba_analysismodel", "number", "A00", "name", "Other", "analysis_system", other);

        List<ComboItem> items = FAFRuleHelper.getComboItems("iba_analysismodel", new QFilter("analysis_system", "=", id));
        assertEquals(2, items.size());
        assertEquals("Cost", items.get(0).getCaption().toString());
        // Each item's value is the record id as a string, and its caption is the record name.
        assertEquals(String.valueOf(a), items.get(0).getValue());
        assertEquals("Profit", items.get(1).getCaption().toString());
        assertEquals(String.valueOf(b), items.get(1).getValue());
        assertTrue(items.get(0).isItemVisible());
        assertTrue(FAFRuleHelper.getComboItems("iba_analysismodel", new QFilter("analysis_system", "=", 999L)).isEmpty());
    }
}
