/*
 * Tests the lookup of target dimension values in a mapping scheme from given source dimension
 * values. setUp saves four iba_dimension records: DM (type 1, sourced from bos_org), S and T (type
 * 3), and E (type 6 with one enum item). scheme() builds a scheme with source dimensions DM and S
 * and target T, whose entry rows pair a source JSON text and its CRC32 with a target JSON text.
 * The assertions expect source values to be reordered to the scheme's dimension order, unknown
 * keys dropped, absent ones defaulted, and the result matched against the rows.
 */
package kd.macc.iba.faf.helper;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.standin.DataModel;
import kd.bos.standin.DataStore;
import kd.macc.iba.faf.dto.FAFMappingDimensionDTO;
import kd.macc.iba.faf.dto.FAFMappingDimensionQResultDTO;
import kd.macc.iba.faf.enums.ImportSystemSourceTypeEnum;
import kd.macc.iba.faf.enums.RelationShipMappingDimensionEnum;

class FAFMappingRelationShipDataHelperTest {

    /**
     * Ids of the dimensions saved in setUp; en is the enum dimension E.
     */
    long dm, s, t, en;

    /**
     * Adds one multi-basedata row per id, each referencing a dimension through fbasedataid.
     */
    static void dims(DynamicObject scheme, String field, long... ids) {
        DynamicObjectCollection rows = scheme.getDynamicObjectCollection(field);
        for (long id : ids) {
            rows.addNew().set("fbasedataid", id);
        }
    }

    /**
     * CRC32 of the UTF-8 bytes, returned as an unsigned value in a long and stored in sourcedimcrc
     * beside each source text.
     */
    static long crc(String text) {
        CRC32 c = new CRC32();
        c.update(text.getBytes(StandardCharsets.UTF_8));
        return c.getValue();
    }

    @BeforeEach
    void setUp() {
        DataStore.clear();
        save("bos_entityobject", "id", "bos_org", "number", "bos_org");
        dm = saveLong("iba_dimension", "number", "DM", "name", "组织", "dimensiontype", "1",
                "dimensionsource", "bos_org", "systemsource", "0");
        s = saveLong("iba_dimension", "number", "S", "name", "产品", "dimensiontype", "3");
        t = saveLong("iba_dimension", "number", "T", "name", "目标", "dimensiontype", "3");
        DynamicObject e = build("iba_dimension", "number", "E", "name", "等级", "dimensiontype", "6");
        DynamicObjectCollection enums = e.getDynamicObjectCollection("entryentityenums");
        enums.addNew().set("value", "H");
        enums.get(0).set("title", "高");
        en = saveLong(e);
    }

    /**
     * Arguments come in source/target pairs, so an odd count fails at index i + 1. For example,
     * scheme(a, b, c, d) makes rows a→b and c→d.
     */
    long scheme(String... sourceTargetPairs) {
        DynamicObject scheme = build("iba_mappingrelationship", "number", "MAP01");
        dims(scheme, "sourcedim", dm, s);
        dims(scheme, "targetdim", t);
        for (int i = 0; i < sourceTargetPairs.length; i += 2) {
            DynamicObject row = scheme.getDynamicObjectCollection("entryentity").addNew();
            row.set("sourcedimtext", sourceTargetPairs[i]);
            row.set("sourcedimcrc", crc(sourceTargetPairs[i]));
            row.set("targetdimtext", sourceTargetPairs[i + 1]);
        }
        return saveLong(scheme);
    }

    /**
     * Keeps keys in the given order, so tests can pass source values in an order other than the
     * scheme's.
     */
    static Map<String, Object> values(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    @Test
    void batchGivesOneResultPerModelInSchemeKeyOrderWithDefaults() {
        long id = scheme("{\"DM\":10,\"S\":\"p1\"}", "{\"T\":\"x1\"}", "{\"DM\":0,\"S\":\"p3\"}", "{\"T\":\"x3\"}");
        Map<Long, Map<String, Object>> in = new LinkedHashMap<>();
        // For model 1001, X is not a scheme dimension and is dropped. DM=10 and S=p1 match the
        // first row, and the keys come back in the order [DM, S].
        in.put(1001L, values("S", "p1", "DM", 10L, "X", "dropped"));
        // Model 1002 matches no row, and its missing DM is still reported with the default 0.
        in.put(1002L, values("S", "p2"));
        // Model 1003 leaves DM out; the default 0 makes it match the stored text
        // {"DM":0,"S":"p3"}.
        in.put(1003L, values("S", "p3"));
        List<FAFMappingDimensionQResultDTO> r = FAFMappingRelationShipDataHelper.queryDimMappingBySourceDims(id, in);

        assertEquals(3, r.size());
        assertEquals(1001L, r.get(0).getModelId());
        assertTrue(r.get(0).isSuccess());
        assertEquals("成功", r.get(0).getMessage());
        assertEquals(Collections.singletonMap("T", "x1"), r.get(0).getTargetDimensionDataMap());
        assertEquals("[DM, S]", r.get(0).getSourceDimensionDataMap().keySet().toString());

        assertEquals(1002L, r.get(1).getModelId());
        assertFalse(r.get(1).isSuccess());
        assertEquals("目标维度映射关系不存在。", r.get(1).getMessage());
        assertNull(r.get(1).getTargetDimensionDataMap());
        assertEquals(0, ((Number) r.get(1).getSourceDimensionDataMap().get("DM")).intValue());

        assertTrue(r.get(2).isSuccess(), "absent database value defaults to 0");
        assertEquals("x3", r.get(2).getTargetDimensionDataMap().get("T"));
        assertEquals("T", r.get(2).getTargetDimensionDTOs().get(0).getNumber());
    }

    @Test
    void singleLookupAndTypeSensitiveMatch() {
        // The stored source text has S as an empty string, so a lookup that gives only DM relies
        // on the "" default for S.
        long id = scheme("{\"DM\":10,\"S\":\"\"}", "{\"T\":\"x1\"}");
        FAFMappingDimensionQResultDTO hit = FAFMappingRelationShipDataHelper.queryOneDimMappingBySourceDims(id, values("DM", 10L));
        assertTrue(hit.isSuccess(), "absent other value defaults to \"\"");
        assertEquals("x1", hit.getTargetDimensionDataMap().get("T"));
        // The string "10" does not match the stored number 10, so matching depends on the value
        // type as well as the text.
        assertFalse(FAFMappingRelationShipDataHelper.queryOneDimMappingBySourceDims(id, values("DM", "10")).isSuccess());
    }

    @Test
    void refusesInvalidIdEmptyInputAndUnknownScheme() {
        Map<Long, Map<String, Object>> in = new HashMap<>();
        in.put(1L, values("S", "p1"));
        // An id of 0 or null is rejected first, then an empty source map, then an id with no
        // scheme.
        assertEquals("查询的维度映射关系主键ID不合法。", assertThrows(KDBizException.class,
                () -> FAFMappingRelationShipDataHelper.queryDimMappingBySourceDims(0L, in)).getMessage());
        assertEquals("查询的维度映射关系主键ID不合法。", assertThrows(KDBizException.class,
                () -> FAFMappingRelationShipDataHelper.queryDimMappingBySourceDims(null, in)).getMessage());
        long id = scheme();
        assertEquals("查询的维度映射关系源维度参数不合法。", assertThrows(KDBizException.class,
                () -> FAFMappingRelationShipDataHelper.queryDimMappingBySourceDims(id, new HashMap<>())).getMessage());
        assertEquals("查询的维度映射关系方案不存在。", assertThrows(KDBizException.class,
                () -> FAFMappingRelationShipDataHelper.queryDimMappingBySourceDims(id + 99, in)).getMessage());
    }

    @Test
    void schemeDimensionsAsDtosSortedByPkidAndFromFormModel() {
        DynamicObject scheme = build("iba_mappingrelationship", "number", "MAP02");
        dims(scheme, "sourcedim", s, en, dm);
        DynamicObjectCollection rows = scheme.getDynamicObjectCollection("sourcedim");
        // The pkid values reverse the row order: s gets 3, en 2 and dm 1. Sorting by pkid
        // therefore gives DM, E, S.
        rows.get(0).set("pkid", 3L);
        rows.get(1).set("pkid", 2L);
        rows.get(2).set("pkid", 1L);
        long id = saveLong(scheme);

        List<FAFMappingDimensionDTO> dtos = FAFMappingRelationShipDataHelper.getMappingDimensionDTOsBySchema(
                BusinessDataServiceHelper.loadSingle(id, "iba_mappingrelationship"), "sourcedim");
        assertEquals(3, dtos.size());
        FAFMappingDimensionDTO d = dtos.get(0);
        assertEquals(dm, (long) d.getPkId());
        assertEquals("组织", d.getName());
        assertEquals(RelationShipMappingDimensionEnum.SOURCE, d.getDimensionType());
        assertEquals("1", d.getType());
        assertEquals("bos_org", d.getBaseDataSourceNumber());
        // systemsource "0" on DM is expected to map to ImportSystemSourceTypeEnum.NEW.
        assertEquals(ImportSystemSourceTypeEnum.NEW, d.getImportSystemSourceTypeEnum());
        assertEquals(Collections.singletonMap("H", "高"), dtos.get(1).getEnumMap());
        // S has type 3 and no dimensionsource, so it has no base data source number.
        assertEquals("3", dtos.get(2).getType());
        assertNull(dtos.get(2).getBaseDataSourceNumber());

        List<FAFMappingDimensionDTO> fromForm = FAFMappingRelationShipDataHelper.getDimensionList(
                new DataModel(scheme), RelationShipMappingDimensionEnum.SOURCE);
        // Reading from the form model keeps the row order S, E, DM and does not sort by pkid.
        assertEquals("[S, E, DM]", numbers(fromForm));
    }

    /**
     * Joins the numbers in list order, in the same format as List.toString, so the result can be
     * compared to one string.
     */
    static String numbers(List<FAFMappingDimensionDTO> dtos) {
        StringBuilder b = new StringBuilder("[");
        for (FAFMappingDimensionDTO d : dtos) {
            b.append(b.length() > 1 ? ", " : "").append(d.getNumber());
        }
        return b.append("]").toString();
    }
}
