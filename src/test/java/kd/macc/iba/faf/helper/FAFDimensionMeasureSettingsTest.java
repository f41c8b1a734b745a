/*
 * Tests measure precision lookups, member-selection filters built from dimension settings, enum
 * value items, and the mapping from entity property kinds to algo DataTypes. Filters returned by
 * the helpers are checked by running them as primary key queries, so assertions compare matched
 * ids rather than filter text. Dimensions are saved and then reloaded, so each helper receives the
 * stored form of the record.
 */
package kd.macc.iba.faf.helper;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.algo.DataType;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ValueMapItem;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.standin.DataStore;

class FAFDimensionMeasureSettingsTest {

    /**
     * Saves a dimension from key/value pairs and reloads it by the returned id as a full business
     * object.
     */
    static DynamicObject dimension(Object... kv) {
        return BusinessDataServiceHelper.loadSingle(save("iba_dimension", kv), "iba_dimension");
    }

    static List<Object> ids(String entity, QFilter filter) {
        // Returns the primary keys that match a single filter, ordered by id.
        return QueryServiceHelper.queryPrimaryKeys(entity, new QFilter[]{filter}, "id", -1);
    }

    @BeforeEach
    void setUp() {
        DataStore.clear();
    }

    @Test
    void measureScaleFollowsOwnOrBaseMeasurePrecision() {
        long sys = saveLong("iba_anasystemsetting", "number", "S1");
        long other = saveLong("iba_anasystemsetting", "number", "S2");
        long m1 = saveLong("iba_measure", "number", "M1", "system", sys, "measuretype", "1", "precision", 4);
        // M2 has measuretype 2, its own precision is 0, and it points to M1. It is expected to
        // report M1's precision of 4.
        save("iba_measure", "number", "M2", "system", sys, "measuretype", "2", "precision", 0, "measure", m1);
        save("iba_measure", "number", "M3", "system", other, "measuretype", "1", "precision", 6);

        Map<String, Integer> expected = new HashMap<>();
        expected.put("M1", 4);
        expected.put("M2", 4);
        // M3 belongs to the other system and M9 does not exist, so neither appears in the map.
        assertEquals(expected, FAFMeasureHelper.getMeasureScaleMap(sys, Arrays.asList("M1", "M2", "M3", "M9")));
        assertEquals(4, FAFMeasureHelper.getMeasureScale(sys, "M2"));
        // A number not found in the system is expected to give a scale of 2.
        assertEquals(2, FAFMeasureHelper.getMeasureScale(sys, "M3"));
        // When only unknown numbers are asked for, the result is an empty map rather than null.
        assertEquals(Collections.emptyMap(), FAFMeasureHelper.getMeasureScaleMap(sys, Collections.singletonList("M9")));
    }

    @Test
    void memberSelectionFilterDependsOnDimensionType() {
        long type1 = saveLong("bd_period_type", "number", "T1");
        long type2 = saveLong("bd_period_type", "number", "T2");
        long p1 = saveLong("bd_period", "number", "P1", "periodtype", type1);
        save("bd_period", "number", "P2", "periodtype", type2);
        // Type 1 with typefield periodtype and group_id T1 restricts bd_period to periodtype T1,
        // so both helpers match P1 only.
        DynamicObject period = dimension("number", "period", "dimensiontype", "1", "typefield", "periodtype", "group_id", type1);
        assertEquals(Collections.singletonList(p1), ids("bd_period", FAFDataQueryHelper.getDimensionF7SelectQFilter(period)));
        assertEquals(Collections.singletonList(p1), ids("bd_period", FAFDimensionHelper.getDimensionTypeQFilter(period)));

        long g1 = saveLong("bos_assistantdatagroup", "number", "G1");
        long g2 = saveLong("bos_assistantdatagroup", "number", "G2");
        save("bos_assistantdata_detail", "number", "A1", "group", g2);
        long a2 = saveLong("bos_assistantdata_detail", "number", "A2", "group", g1);
        // Type 2 with assistantsource G1 restricts details to group G1, which matches A2 and not
        // A1.
        DynamicObject assistant = dimension("number", "channel", "dimensiontype", "2", "assistantsource", g1);
        assertEquals(Collections.singletonList(a2), ids("bos_assistantdata_detail", FAFDataQueryHelper.getDimensionF7SelectQFilter(assistant)));

        DynamicObject org = dimension("number", "org", "dimensiontype", "1");
        // Type 1 without typefield or group_id gives no filter from either helper.
        assertNull(FAFDataQueryHelper.getDimensionF7SelectQFilter(org));
        assertNull(FAFDimensionHelper.getDimensionTypeQFilter(org));
        // Type 2 without assistantsource gives null, and so does type 4 even with typefield and
        // group_id set.
        assertNull(FAFDataQueryHelper.getDimensionF7SelectQFilter(dimension("number", "c", "dimensiontype", "2")));
        assertNull(FAFDataQueryHelper.getDimensionF7SelectQFilter(
                dimension("number", "ap", "dimensiontype", "4", "typefield", "periodtype", "group_id", type1)));
    }

    @Test
    void enumDimensionValuesComeInEntryOrder() {
        DynamicObject dim = build("iba_dimension", "number", "level", "dimensiontype", "6");
        // Each enum row has a value and a title; the items are expected to keep the row order,
        // with the value and the title as name.
        dim.getDynamicObjectCollection("entryentityenums").addNew().set("value", "H");
        dim.getDynamicObjectCollection("entryentityenums").get(0).set("title", "高");
        dim.getDynamicObjectCollection("entryentityenums").addNew().set("value", "L");
        dim.getDynamicObjectCollection("entryentityenums").get(1).set("title", "低");
        save(dim);
        List<ValueMapItem> items = FAFDimensionHelper.getValueMapItems(dim);
        assertEquals(2, items.size());
        assertEquals("H 高", items.get(0).getValue() + " " + items.get(0).getName());
        assertEquals("L 低", items.get(1).getValue() + " " + items.get(1).getName());
        // A type 6 dimension with no enum rows gives an empty list.
        assertTrue(FAFDimensionHelper.getValueMapItems(dimension("number", "empty", "dimensiontype", "6")).isEmpty());
    }

    @Test
    void entityFieldDataTypeFollowsPropertyKind() {
        // The periodtype reference is expected to map to LongType, text to StringType, enddate to
        // DateType and createtime to TimestampType.
        assertSame(DataType.LongType, FAFDimensionHelper.getEntityFieldDataType("bd_period", "periodtype"));
        assertSame(DataType.StringType, FAFDimensionHelper.getEntityFieldDataType("iba_dimension", "dimensionsource"));
        assertSame(DataType.DateType, FAFDimensionHelper.getEntityFieldDataType("iba_analysisperiod", "enddate"));
        assertSame(DataType.TimestampType, FAFDimensionHelper.getEntityFieldDataType("iba_dimension", "createtime"));
        // The precision field and an unknown field are both expected to map to StringType.
        assertSame(DataType.StringType, FAFDimensionHelper.getEntityFieldDataType("iba_measure", "precision"));
        assertSame(DataType.StringType, FAFDimensionHelper.getEntityFieldDataType("bd_period", "nosuchfield"));
    }
}
