/*
 * Tests how data-source configurations become entity names, query filters, labels, member filters
 * and OLAP dimensions. The COND JSON is parsed into a QFilter, and vouchers() runs it against
 * gl_voucher rows, so the tests compare matched bill numbers instead of inspecting the filter. The
 * assertions expect datasource_type to decide the behaviour. Types 1 and 2 restrict to the
 * configured account book type, type 3 keeps the condition without it, and type 5 without a
 * condition gives no filter. For dimensions, type 5 reads BCM dimensions, type 6 reads EPM
 * dimensions and type 1 reads none.
 */
package kd.macc.iba.faf.helper;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.standin.DataStore;
import kd.macc.iba.faf.olap.OlapServerDimemsionMetaInfo;

class FAFDataSourceConfigHelperTest {

    // billstatus = C OR billno like X%
    static final String COND = "{\"filterRow\":[{\"leftBracket\":\"\",\"compareType\":\"105\",\"fieldName\":\"billstatus\","
            + "\"rightBracket\":\"\",\"logic\":\"1\",\"value\":[{\"value\":\"C\"}],\"baseDataIds\":[]},"
            + "{\"compareType\":\"like\",\"fieldName\":\"billno\",\"logic\":\"0\",\"value\":[{\"value\":\"X%\"}]}],\"forList\":false}";

    /**
     * Registers gl_voucher as an entity object so a config's entity_number names a known entity,
     * and returns that name.
     */
    static String voucherEntity() {
        save("bos_entityobject", "id", "gl_voucher", "number", "gl_voucher");
        return "gl_voucher";
    }

    /**
     * Returns the billno of each matching voucher sorted by billno, so expected lists are written
     * in that order.
     */
    static List<String> vouchers(QFilter filter) {
        List<String> numbers = new ArrayList<>();
        for (DynamicObject row : QueryServiceHelper.query("gl_voucher", "billno", filter.toArray(), "billno")) {
            numbers.add(row.getString("billno"));
        }
        return numbers;
    }

    /**
     * Insertion-ordered set built from the arguments; set equality ignores order, so only the
     * members matter in assertions.
     */
    static Set<String> set(String... s) {
        return new LinkedHashSet<>(Arrays.asList(s));
    }

    @BeforeEach
    void setUp() {
        // Every test seeds its own records into an emptied store.
        DataStore.clear();
    }

    @Test
    void ledgerDataSourceGivesEntityAndConditionLimitedToBookType() {
        String ent = voucherEntity();
        Long bt = saveLong("bd_accountbookstype", "number", "BT1");
        Long otherBt = saveLong("bd_accountbookstype", "number", "BT2");
        Long ds = saveLong("iba_datasourceconfig", "number", "DS01", "entity_number", ent, "datasource_type", "1",
                "entityfilter_tag", COND, "accountbookstype", bt);
        // Type 5 with no condition, used to check that such a config yields no filter.
        Long plain = saveLong("iba_datasourceconfig", "number", "DS02", "entity_number", ent, "datasource_type", "5");
        // With COND and BT1, V1 and X4 match. V3 and X5 meet the condition only under BT2, and V2
        // meets neither row.
        save("gl_voucher", "billno", "V1", "billstatus", "C", "booktype", bt);
        save("gl_voucher", "billno", "V2", "billstatus", "A", "booktype", bt);
        save("gl_voucher", "billno", "V3", "billstatus", "C", "booktype", otherBt);
        save("gl_voucher", "billno", "X4", "billstatus", "A", "booktype", bt);
        save("gl_voucher", "billno", "X5", "billstatus", "A", "booktype", otherBt);

        assertEquals("gl_voucher", FAFDataSourceConfigHelper.queryEntityById(ds));
        // the book type restricts the whole OR condition, not only its last row
        assertEquals(Arrays.asList("V1", "X4"), vouchers(FAFDataSourceConfigHelper.queryOneDataSourceFilterById(ds)));

        // The map holds only ids that produce a filter, so plain has no entry and a single lookup
        // for it returns null.
        Map<Long, QFilter> filters = FAFDataSourceConfigHelper.queryDataSourceFiltersByIds(ds, plain);
        assertEquals(Collections.singleton(ds), filters.keySet());
        assertNull(FAFDataSourceConfigHelper.queryOneDataSourceFilterById(plain));
    }

    @Test
    void bookTypeOnlyForLedgerTypesAndEntityOptional() {
        String ent = voucherEntity();
        Long bt = saveLong("bd_accountbookstype", "number", "BT1");
        Long otherBt = saveLong("bd_accountbookstype", "number", "BT2");
        save("gl_voucher", "billno", "V1", "billstatus", "C", "booktype", bt);
        save("gl_voucher", "billno", "V2", "billstatus", "A", "booktype", bt);
        save("gl_voucher", "billno", "V3", "billstatus", "C", "booktype", otherBt);

        // type 2 with no condition: the book type alone
        DynamicObject noCond = build("iba_datasourceconfig", "entity_number", ent, "datasource_type", "2",
                "accountbookstype", bt);
        // Type 2 without a condition matches every BT1 voucher whatever its status.
        assertEquals(Arrays.asList("V1", "V2"), vouchers(FAFDataSourceConfigHelper.parseQFilter(noCond)));
        // type 3 keeps the condition without the book type
        DynamicObject other = build("iba_datasourceconfig", "entity_number", ent, "datasource_type", "3",
                "entityfilter_tag", COND, "accountbookstype", bt);
        // Type 3 matches status C on both book types, so V3 under BT2 is included.
        assertEquals(Arrays.asList("V1", "V3"), vouchers(FAFDataSourceConfigHelper.parseQFilter(other)));

        // A config without entity_number gives null instead of an entity name.
        Long noEntity = saveLong("iba_datasourceconfig", "number", "D5", "datasource_type", "5");
        assertNull(FAFDataSourceConfigHelper.queryEntityById(noEntity));
    }

    @Test
    void systemDataSourcesAreLabelledNameNumber() {
        Long sys = saveLong("iba_datasourceconfig", "number", "DS01", "name", "总账凭证", "issystem", true);
        Long own = saveLong("iba_datasourceconfig", "number", "DS02", "name", "自定义", "issystem", false);
        Long sys2 = saveLong("iba_datasourceconfig", "number", "DS03", "name", "余额表", "issystem", true);

        // The own config and the unknown id 999 are left out. DS01 comes before DS03 although sys2
        // is passed first, so the output does not follow the argument order.
        assertEquals(Arrays.asList("总账凭证(DS01)", "余额表(DS03)"),
                FAFDataSourceConfigHelper.filterIsSystemDataSourceNameNumberListAmountPrimaryKeys(
                        new Object[]{sys2, own, sys, 999L}));
        assertTrue(FAFDataSourceConfigHelper.filterIsSystemDataSourceNameNumberListAmountPrimaryKeys(
                new Object[]{own}).isEmpty());
    }

    @Test
    void memberFiltersByDimensionNumber() {
        DynamicObject ds = build("iba_datasourceconfig", "number", "DS01", "datasource_type", "5");
        DynamicObject row = ds.getDynamicObjectCollection("filterentry").addNew();
        row.set("dimnumber", "Entity");
        // The comma-separated list is expected to split with the spaces trimmed, giving E1 and E2.
        row.set("membernumbers", "E1, E2");
        row = ds.getDynamicObjectCollection("filterentry").addNew();
        row.set("dimnumber", "Account");
        row.set("membernumbers", "A100");
        Long id = saveLong(ds);
        Long empty = saveLong("iba_datasourceconfig", "number", "DS02", "datasource_type", "5");

        Map<String, Set<String>> expected = new HashMap<>();
        expected.put("Entity", set("E1", "E2"));
        expected.put("Account", set("A100"));
        assertEquals(expected, FAFDataSourceConfigHelper.getDatasourceFilters(id));
        // A config without filterentry rows gives an empty map.
        assertTrue(FAFDataSourceConfigHelper.getDatasourceFilters(empty).isEmpty());
    }

    /**
     * Formats each dimension as number/name/member entity so a whole result compares as one list.
     */
    static List<String> dims(Long datasourceId) {
        List<String> out = new ArrayList<>();
        for (OlapServerDimemsionMetaInfo d : FAFDataSourceConfigHelper.getDimensionFromId(datasourceId)) {
            out.add(d.getNumber() + "/" + d.getName() + "/" + d.getDimEntityName());
        }
        return out;
    }

    @Test
    void olapDimensionsOfTheSourceModel() {
        Long m1 = saveLong("bcm_model", "number", "M01");
        Long m2 = saveLong("bcm_model", "number", "M02");
        Long d1 = saveLong("bcm_dimension", "number", "Entity", "name", "组织", "model", m1, "membermodel", "bcm_entitymembertree");
        save("bcm_dimension", "number", "Account", "name", "科目", "model", m1, "membermodel", "bcm_accountmembertree");
        save("bcm_dimension", "number", "Period", "name", "期间", "model", m1, "membermodel", "bcm_periodmembertree");
        save("bcm_dimension", "number", "Other", "name", "其他", "model", m2, "membermodel", "bcm_othermembertree");
        Long e1 = saveLong("epm_model", "number", "M01");
        save("epm_dimension", "number", "Version", "name", "版本", "model", e1, "membermodel", "epm_versionmembertree");

        // The parameter is loose JSON with an unquoted key and single quotes. Type 5 resolves M01
        // among bcm_model records, so only M01's three dimensions are listed, and Other under M02
        // is not.
        Long bcm = saveLong("iba_datasourceconfig", "number", "DS01", "datasource_type", "5", "paramsrc_tag", "{model:'M01'}");
        assertEquals(Arrays.asList("Entity/组织/bcm_entitymembertree", "Account/科目/bcm_accountmembertree",
                "Period/期间/bcm_periodmembertree"), dims(bcm));
        // The dimension id is carried over from the bcm_dimension record.
        assertEquals(d1, FAFDataSourceConfigHelper.getDimensionFromId(bcm).iterator().next().getId());

        Long epm = saveLong("iba_datasourceconfig", "number", "DS02", "datasource_type", "6", "paramsrc_tag", "{\"model\":\"M01\"}");
        // Type 6 reads epm_model and epm_dimension. Although a BCM model is also numbered M01,
        // only the EPM dimension is returned.
        assertEquals(Collections.singletonList("Version/版本/epm_versionmembertree"), dims(epm));

        Long ledger = saveLong("iba_datasourceconfig", "number", "DS03", "datasource_type", "1", "paramsrc_tag", "{model:'M01'}");
        // A ledger type gives an empty result even with a model parameter.
        assertTrue(FAFDataSourceConfigHelper.getDimensionFromId(ledger).isEmpty());
    }
}
