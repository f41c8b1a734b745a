/*
 * Tests Dimension, a model over iba_dimension records. It checks how the source entity, name field
 * and data type are resolved from the dimension type and system source, and the query filters that
 * keep members to the dimension's own group or mapped consolidation model. It also checks how
 * member keys are normalised to the data type, and the id-name pair queries with a row cap. setUp
 * registers three source entity objects and two assistant data groups. It then saves five detail
 * records: a, b and c enabled in G, d disabled in G, and e enabled in H.
 */
package kd.macc.iba.model.anasystem;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.algo.DataType;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.standin.DataStore;
import kd.macc.iba.exception.DimValuesReachMaximumException;
import kd.macc.iba.faf.fas.enums.FAFIndexModelDimensionNecessityEnum;

class DimensionTest {

    /**
     * Assistant data group ids and the ids of the enabled detail records a, b and c in group G.
     */
    private long group, otherGroup, a, b, c;

    /**
     * Saves a dimension built from name/value pairs and returns its id; unsaved ones are made with
     * build instead.
     */
    static long dim(Object... kv) {
        return saveLong("iba_dimension", kv);
    }

    /**
     * Runs the filter and returns the names ordered by id, which is also the order of saving here.
     */
    static List<String> names(String entity, QFilter filter) {
        List<String> names = new ArrayList<>();
        for (DynamicObject row : QueryServiceHelper.query(entity, "name", new QFilter[]{filter}, "id")) {
            names.add(row.getString("name"));
        }
        return names;
    }

    /**
     * Flattens [id, name] rows into one list, e.g. [[1,"A"],[2,"B"]] becomes [1,"A",2,"B"].
     */
    static List<Object> pairs(List<Object[]> rows) {
        List<Object> flat = new ArrayList<>();
        rows.forEach(r -> flat.addAll(Arrays.asList(r)));
        return flat;
    }

    @BeforeEach
    void setUp() {
        DataStore.clear();
        save("bos_entityobject", "id", "bos_assistantdata_detail", "number", "bos_assistantdata_detail");
        save("bos_entityobject", "id", "bcm_accountmembertree", "number", "bcm_accountmembertree");
        save("bos_entityobject", "id", "bd_measureunits", "number", "bd_measureunits");
        group = saveLong("bos_assistantdatagroup", "number", "G");
        otherGroup = saveLong("bos_assistantdatagroup", "number", "H");
        a = saveLong("bos_assistantdata_detail", "number", "a", "name", "A", "group", group, "enable", "1");
        b = saveLong("bos_assistantdata_detail", "number", "b", "name", "B", "group", group, "enable", "1");
        c = saveLong("bos_assistantdata_detail", "number", "c", "name", "C", "group", group, "enable", "1");
        save("bos_assistantdata_detail", "number", "d", "name", "D", "group", group, "enable", "0");
        save("bos_assistantdata_detail", "number", "e", "name", "E", "group", otherGroup, "enable", "1");
    }

    @Test
    void dimensionResolvesItsSourceNameFieldAndDataType() {
        // Type "1" with system source "0" resolves to the detail entity, name field "name" and
        // long keys, and a dimension built without a necessity has none.
        Dimension db = new Dimension(dim("number", "customer", "dimensiontype", "1", "systemsource", "0",
                "dimensionsource", "bos_assistantdata_detail", "typefield", "group", "group_id", group));
        assertEquals("bos_assistantdata_detail", db.getSrcEntityNum());
        assertEquals("name", db.getNameProperty());
        assertEquals(DataType.LongType, db.getDataType());
        assertEquals(group, db.getGroupId());
        assertNull(db.getNecessity());

        DynamicObject assist = build("iba_dimension", "number", "assist", "dimensiontype", "2", "assistantsource", group);
        // Type "2" always uses the assistant data detail entity, with assistantsource as the group
        // id, and keeps the necessity it is given.
        Dimension ad = new Dimension(assist, FAFIndexModelDimensionNecessityEnum.ORG);
        assertEquals("bos_assistantdata_detail", ad.getSrcEntityNum());
        assertEquals(group, ad.getAssistantSourceId());
        assertEquals(FAFIndexModelDimensionNecessityEnum.ORG, ad.getNecessity());
        // System source "2" needs its source entity object to be registered, so it is saved before
        // the dimension is built; its data type is string.
        save("bos_entityobject", "id", "bos_entityobject", "number", "bos_entityobject");
        assertEquals(DataType.StringType, new Dimension(build("iba_dimension", "dimensiontype", "1",
                "systemsource", "2", "dimensionsource", "bos_entityobject")).getDataType());
        // Type "5" is date, type "0" is NullType, and type "3" has no source entity.
        assertEquals(DataType.DateType, new Dimension(build("iba_dimension", "dimensiontype", "5")).getDataType());
        assertEquals(DataType.NullType, new Dimension(build("iba_dimension", "dimensiontype", "0")).getDataType());
        assertNull(new Dimension(build("iba_dimension", "dimensiontype", "3")).getSrcEntityNum());

        // An unknown dimension type or system source throws, as does a null record, and the
        // message for an unknown id names the entity.
        assertThrows(KDBizException.class, () -> new Dimension(build("iba_dimension", "dimensiontype", "9")));
        assertThrows(KDBizException.class, () -> new Dimension(build("iba_dimension", "dimensiontype", "1", "systemsource", "8")));
        assertThrows(KDBizException.class, () -> new Dimension(null, FAFIndexModelDimensionNecessityEnum.PERIOD));
        KDBizException ex = assertThrows(KDBizException.class, () -> new Dimension(999L));
        assertTrue(ex.getMessage().contains("iba_dimension"), ex.getMessage());
    }

    @Test
    void filtersKeepTheDimensionsOwnMembers() {
        Dimension db = new Dimension(dim("dimensiontype", "1", "systemsource", "0",
                "dimensionsource", "bos_assistantdata_detail", "typefield", "group", "group_id", group));
        // The type filter matches typefield "group" to group_id, so disabled D stays in while E in
        // group H is left out; here both filters return the same rows.
        assertEquals(Arrays.asList("A", "B", "C", "D"), names("bos_assistantdata_detail", db.buildTypeQFilter()));
        assertEquals(Arrays.asList("A", "B", "C", "D"), names("bos_assistantdata_detail", db.buildDimensionTypeQFilter()));
        // For assistant dimensions the group comes from assistantsource, and there is no
        // dimension-type filter; type "3" has no type filter either.
        Dimension ad = new Dimension(build("iba_dimension", "dimensiontype", "2", "assistantsource", otherGroup));
        assertEquals(Arrays.asList("E"), names("bos_assistantdata_detail", ad.buildTypeQFilter()));
        assertNull(ad.buildDimensionTypeQFilter());
        assertNull(new Dimension(build("iba_dimension", "dimensiontype", "3")).buildTypeQFilter());

        long model = saveLong("bcm_model", "number", "M");
        long account = saveLong("bcm_dimension", "number", "Account");
        save("bcm_accountmembertree", "name", "in", "model", model, "dimension", account, "storagetype", "1");
        save("bcm_accountmembertree", "name", "shared", "model", model, "dimension", account, "storagetype", "3");
        save("bcm_accountmembertree", "name", "other", "model", save("bcm_model", "number", "N"), "dimension", account);
        // With no mapping, the filter drops rows of storage type "3" from any model, so "other"
        // stays while "shared" goes.
        long bcmId = dim("dimensiontype", "1", "systemsource", "2", "dimensionsource", "bcm_accountmembertree");
        Dimension bcm = new Dimension(bcmId);
        assertEquals(Arrays.asList("in", "other"), names("bcm_accountmembertree", bcm.buildDimensionTypeQFilter()));
        // A mapping that ties the dimension to model M and the Account dimension narrows the
        // result to M's rows only.
        save("iba_cmdimmapping", "dimension", bcmId, "cmmodel", model, "cmdimension", account);
        assertEquals(Arrays.asList("in"), names("bcm_accountmembertree", bcm.buildDimensionTypeQFilter()));
    }

    @Test
    void memberKeysAreNormalisedToTheDataType() {
        Dimension lng = new Dimension(build("iba_dimension", "dimensiontype", "4"));
        // Long keys: text is parsed, and null becomes 0L, which counts as empty and prints as "0";
        // a null array comes back null.
        assertArrayEquals(new Object[]{123L, 5L, 0L}, lng.parseDimPKValues(new Object[]{"123", 5L, null}));
        assertNull(lng.parseDimPKValues(null));
        assertTrue(lng.isDimValueEmpty(0L));
        assertEquals("0", lng.dimValueToString(null));
        Dimension str = new Dimension(build("iba_dimension", "dimensiontype", "6"));
        // String keys: numbers become text, null becomes "", and "0" is not empty.
        assertEquals("12", str.parseDimPKValue(12));
        assertEquals("", str.parseDimPKValue(null));
        assertFalse(str.isDimValueEmpty("0"));
        assertTrue(str.isDimValueEmpty(""));
        assertEquals("", str.dimValueToString(null));
        Dimension date = new Dimension(build("iba_dimension", "dimensiontype", "5"));
        // Date keys become epoch milliseconds, whether given a Date or numeric text, and the
        // default key is null.
        assertEquals(7L, date.parseDimPKValue(new Date(7)));
        assertEquals(1700000000000L, date.parseDimPKValue("1700000000000"));
        assertNull(date.getDimDefaultPKValue());
        Dimension undefined = new Dimension(build("iba_dimension", "dimensiontype", "0"));
        // NullType accepts only null; any other value throws.
        assertNull(undefined.parseDimPKValue(null));
        assertThrows(KDBizException.class, () -> undefined.parseDimPKValue("x"));
    }

    @Test
    void memberIdNamePairsUnderTheRowCap() {
        Dimension db = new Dimension(dim("dimensiontype", "1", "systemsource", "0",
                "dimensionsource", "bos_assistantdata_detail", "typefield", "group", "group_id", group));
        // The detail entity has an enable field, so only enabled members count: a, b and c in G,
        // returned in id order.
        assertTrue(db.includeProperty("enable"));
        assertEquals(Arrays.asList(a, "A", b, "B", c, "C"), pairs(db.queryAllPKValueNames(3)));
        // Three members against a cap of 2 throws, while a cap of 0 returns an empty list instead
        // of throwing.
        assertThrows(DimValuesReachMaximumException.class, () -> db.queryAllPKValueNames(2));
        assertTrue(db.queryAllPKValueNames(0).isEmpty());
        // Fetches only the given ids in order; an empty id array gives an empty list.
        assertEquals(Arrays.asList(a, "A", c, "C"), pairs(db.queryPKValueNames(new Object[]{a, c})));
        assertTrue(db.queryPKValueNames(new Object[0]).isEmpty());

        long kg = saveLong("bd_measureunits", "number", "KG", "name", "Kilogram");
        Dimension units = new Dimension(build("iba_dimension", "dimensiontype", "1", "systemsource", "0",
                "dimensionsource", "bd_measureunits"));
        // The units entity has no enable field, so no enable filter applies, and its one record
        // fits a cap of 1.
        assertFalse(units.includeProperty("enable"));
        assertEquals(Arrays.asList(kg, "Kilogram"), pairs(units.queryAllPKValueNames(1)));
        Dimension other = new Dimension(build("iba_dimension", "dimensiontype", "3"));
        assertFalse(other.includeProperty("enable"));
        // A type "3" dimension has no source entity, so its query is empty.
        assertTrue(other.queryAllPKValueNames(10).isEmpty());
    }
}
