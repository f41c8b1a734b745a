/*
 * Checks DataImportFactoryBuilder, which turns BCM or EPM OLAP dimension metadata and member lists
 * into iba_dimension and iba_measure records plus mapping rows. The tests also cover the helpers
 * that read or delete those mappings. setUp empties the record store, sets user 5, and saves an
 * analysis system, a BCM model, an EPM model and an entity object for bcm_entitymembertree. The
 * static helpers build inputs and read stored rows back. Repeated imports into the same system
 * check how items that are already mapped are skipped and reported.
 */
package kd.macc.iba.faf.handle;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.standin.DataStore;
import kd.macc.iba.faf.dto.DimensionDTO;
import kd.macc.iba.faf.dto.MemberDTO;
import kd.macc.iba.faf.dto.ResultDTO;
import kd.macc.iba.faf.enums.DataSourceTypeEnum;
import kd.macc.iba.faf.enums.ImportSystemSourceTypeEnum;
import kd.macc.iba.faf.enums.OlapFromServiceEnum;
import kd.macc.iba.faf.helper.FAFDataSourceConfigHelper;
import kd.macc.iba.faf.helper.FAFDimensionHelper;
import kd.macc.iba.faf.helper.FAFMeasureHelper;
import kd.macc.iba.faf.olap.OlapServerDimemsionMetaInfo;

class DataImportFactoryBuilderTest {

    /**
     * Ids of the records saved in setUp, passed as system and model arguments and used as expected
     * values.
     */
    private long sys;
    private long bcm;
    private long epm;

    static OlapServerDimemsionMetaInfo dim(long id, String number, String name, String entity) {
        OlapServerDimemsionMetaInfo d = new OlapServerDimemsionMetaInfo();
        d.setId(id);
        d.setNumber(number);
        d.setName(name);
        d.setDimEntityName(entity);
        return d;
    }

    /**
     * Each member gets the id dimension id * 100 + its position, so dimension 21 has 2100 for "Q1"
     * and 2101 for "Q2"; the mapping asserts rely on this.
     */
    static DimensionDTO dimWith(long id, String number, String entity, String... members) {
        DimensionDTO d = new DimensionDTO();
        d.setId(id);
        d.setNumber(number);
        d.setName(number);
        d.setDimEntityName(entity);
        for (String m : members) {
            MemberDTO member = new MemberDTO();
            member.setId(id * 100 + d.getMemberList().size());
            member.setNumber(m);
            member.setName(m);
            d.getMemberList().add(member);
        }
        return d;
    }

    static DynamicObjectCollection query(String entity, String fields, Object... filter) {
        // The optional filter is a field and value pair for one equality test; rows come back
        // ordered by id.
        QFilter[] f = filter.length == 0 ? null : new QFilter[]{new QFilter((String) filter[0], "=", filter[1])};
        return QueryServiceHelper.query(entity, fields, f, "id");
    }

    @BeforeEach
    void setUp() {
        DataStore.clear();
        RequestContext.get().setCurrUserId(5L);
        sys = saveLong("iba_anasystemsetting", "number", "AS01", "name", "Sales");
        bcm = saveLong("bcm_model", "number", "M01");
        epm = saveLong("epm_model", "number", "BudgetModel2024");
        // With this entity-object record, the first imported dimension keeps bcm_entitymembertree
        // as its source; the account member model has none and stays null.
        save("bos_entityobject", "id", "bcm_entitymembertree", "number", "bcm_entitymembertree");
    }

    @Test
    void importsDimensionsContinuingTheNumberingAndSkipsMappedOnes() {
        // An existing record numbered cmm01_00041 in the same system makes the new dimensions
        // continue at cmm01_00042 and cmm01_00043, even though that record is a measure.
        save("iba_measure", "number", "cmm01_00041", "system", sys, "systemsource", "2");
        // The 57-character name must be cut to its first 50 characters.
        String longName = "Region-01234567890123456789012345678901234567890123456789";
        List<OlapServerDimemsionMetaInfo> dims = new ArrayList<>(Arrays.asList(
                dim(11, "Entity", longName, "bcm_entitymembertree"), dim(12, "Account", "Product", "bcm_accountmembertree")));
        ResultDTO r = DataImportFactoryBuilder.saveDimension(OlapFromServiceEnum.BCM, dims, sys, bcm, "M01");
        assertEquals(Arrays.asList(2, 0, null), Arrays.asList(r.getSuccess(), r.getFailure(), r.getMessage()));

        DynamicObjectCollection rows = query("iba_dimension",
                "id,number,name,group_id,systemsource,creator_id,dimensionsource,system.number", "system", sys);
        assertEquals("cmm01_00042", rows.get(0).getString("number"));
        assertEquals(longName.substring(0, 50), rows.get(0).getString("name"));
        assertEquals("bcm_entitymembertree", rows.get(0).getString("dimensionsource"));
        // Source code "2" is the BCM code, as translatesSourceTypes shows, and the creator is the
        // current user 5.
        assertEquals("2 5 AS01", rows.get(0).getString("systemsource") + " " + rows.get(0).getLong("creator_id")
                + " " + rows.get(0).getString("system.number"));
        assertEquals("cmm01_00043", rows.get(1).getString("number"));
        assertNull(rows.get(1).get("dimensionsource"));
        DynamicObject stored = BusinessDataServiceHelper.loadSingle(rows.get(1).get("id"), "iba_dimension");
        // The second dimension is stored with two rows in its dimensionentryentity entry.
        assertEquals(2, stored.getDynamicObjectCollection("dimensionentryentity").size());

        DynamicObjectCollection maps = query("iba_cmdimmapping", "dimension,cmmodel,cmdimension,cmdimname,membermodel");
        assertEquals(2, maps.size());
        assertEquals(rows.get(1).getLong("id"), maps.get(1).getLong("dimension"));
        // The mapping ties the new dimension to the BCM model, the OLAP dimension id 12, its name
        // and its member model.
        assertEquals(Arrays.asList(bcm, 12L, "Product", "bcm_accountmembertree"), Arrays.asList(maps.get(1).getLong("cmmodel"),
                maps.get(1).getLong("cmdimension"), maps.get(1).getString("cmdimname"), maps.get(1).getString("membermodel")));

        List<OlapServerDimemsionMetaInfo> again = new ArrayList<>(Arrays.asList(
                dim(11, "Entity", "Region", "bcm_entitymembertree"), dim(12, "Account", "Product", "bcm_accountmembertree")));
        // The same OLAP ids are already mapped, so both items are removed from the passed list and
        // nothing is saved, even though the first name changed.
        r = DataImportFactoryBuilder.saveDimension(OlapFromServiceEnum.BCM, again, sys, bcm, "M01");
        assertTrue(again.isEmpty());
        assertEquals(0, r.getSuccess() + r.getFailure());
        assertEquals(2, query("iba_dimension", "id").size());
    }

    @Test
    void savesMappingsOnlyForAcceptedDimensionsAndKeepsNothingOnException() {
        // An existing dimension with this number in the system makes one of the two EPM items
        // fail, and the message names that number.
        save("iba_dimension", "number", "bgmbudgetmodel2024_00001", "systemsource", "0", "system", sys);
        List<OlapServerDimemsionMetaInfo> dims = new ArrayList<>(Arrays.asList(
                dim(31, "Org", "Org", "epm_entitymembertree"), dim(32, "Acct", "Account", "epm_accountmembertree")));
        ResultDTO r = DataImportFactoryBuilder.saveDimension(OlapFromServiceEnum.EPM, dims, sys, epm, "BudgetModel2024");
        assertEquals(Arrays.asList(1, 1), Arrays.asList(r.getSuccess(), r.getFailure()));
        assertTrue(r.getMessage().contains("bgmbudgetmodel2024_00001"), r.getMessage());
        DynamicObjectCollection maps = query("iba_epmdimmapping", "dimension,dimension.number,epmdimension");
        assertEquals(1, maps.size());
        // Only the accepted dimension gets a mapping row; it is numbered 00002 and tied to OLAP
        // dimension 32.
        assertEquals("bgmbudgetmodel2024_00002 32", maps.get(0).getString("dimension.number") + " " + maps.get(0).getLong("epmdimension"));

        // an imported number without a numeric tail breaks the sequence read: nothing may be kept
        save("iba_dimension", "number", "bgm_region", "systemsource", "3", "system", sys);
        r = DataImportFactoryBuilder.saveDimension(OlapFromServiceEnum.EPM,
                new ArrayList<>(Collections.singletonList(dim(33, "Ver", "Version", "x"))), sys, epm, "BudgetModel2024");
        // The failed run is flagged as an exception interrupt and leaves the counts at three
        // dimensions and one mapping.
        assertTrue(r.isExceptionInterrupt());
        assertEquals(3, query("iba_dimension", "id").size());
        assertEquals(1, query("iba_epmdimmapping", "id").size());
        // A null source is rejected with KDBizException.
        assertThrows(KDBizException.class, () -> DataImportFactoryBuilder.saveDimension(null, dims, sys, epm, "B"));
    }

    @Test
    void generatesMeasuresFromMemberCombinationsSkippingMappedOnes() {
        // One member in each dimension gives one combination, "Q1_East", so one measure is saved.
        DimensionDTO period = dimWith(21, "Period", "bcm_periodmembertree", "Q1");
        DimensionDTO region = dimWith(22, "Region", "bcm_entitymembertree", "East");
        ResultDTO r = DataImportFactoryBuilder.saveMeasure(OlapFromServiceEnum.BCM, Arrays.asList(period, region), sys, bcm, "M01");
        assertEquals(1, r.getSuccess());

        period = dimWith(21, "Period", "bcm_periodmembertree", "Q1", "Q2");
        // Q1 x East is already mapped and is reported, while Q2 x East becomes a new measure.
        r = DataImportFactoryBuilder.saveMeasure(OlapFromServiceEnum.BCM, Arrays.asList(period, region), sys, bcm, "M01");
        assertEquals(Arrays.asList(1, 1), Arrays.asList(r.getSuccess(), r.getFailure()));
        assertEquals("所选维度成员“Q1_East”已在当前分析体系存在，不能重复生成。", r.getMessage());
        DynamicObjectCollection measures = query("iba_measure", "id,number,name,measuretype,situationtype,precision", "system", sys);
        // The new measure is number cmm01_00002, named after its members joined by "_", with
        // measuretype "1", situationtype "0" and precision 2.
        assertEquals("cmm01_00002 Q2_East 1 0 2", measures.get(1).getString("number") + " " + measures.get(1).getString("name")
                + " " + measures.get(1).getString("measuretype") + " " + measures.get(1).getString("situationtype")
                + " " + measures.get(1).getInt("precision"));
        DynamicObjectCollection entries = query("iba_cmmeasuremapping",
                "entryentity.cmdimension,entryentity.memberid,entryentity.membername", "measure", measures.get(1).get("id"));
        // Each member gets one mapping entry holding its dimension id, member id and name; 2200 is
        // East, position 0 of dimension 22.
        assertEquals("21 2101 Q2", entries.get(0).getLong("entryentity.cmdimension")
                + " " + entries.get(0).getLong("entryentity.memberid") + " " + entries.get(0).getString("entryentity.membername"));
        assertEquals(2200, entries.get(1).getLong("entryentity.memberid"));

        // Reversing the dimension order changes the names to "East_Q1" and "East_Q2", yet both are
        // still rejected as already mapped.
        r = DataImportFactoryBuilder.saveMeasure(OlapFromServiceEnum.BCM, Arrays.asList(region, period), sys, bcm, "M01");
        assertEquals(Arrays.asList(0, 2), Arrays.asList(r.getSuccess(), r.getFailure()));
        assertTrue(r.getMessage().contains("East_Q1, East_Q2"), r.getMessage());
        assertEquals(2, query("iba_measure", "id").size());
    }

    @Test
    void deletesMappingsOfEitherSource() {
        save("iba_cmdimmapping", "dimension", 1001L, "analysis_system", sys);
        save("iba_cmdimmapping", "dimension", 1002L, "analysis_system", sys);
        save("iba_epmdimmapping", "dimension", 1003L, "analysis_system", sys);
        save("iba_epmmeasuremapping", "measure", 2001L, "analysis_system", sys);
        // The BCM call with 1001 and 1003 removes the iba_cmdimmapping row for 1001 and also the
        // iba_epmdimmapping row for 1003, so one row is left in total.
        DataImportFactoryBuilder.deleteDimensionMapping(OlapFromServiceEnum.BCM, new HashSet<>(Arrays.asList(1001L, 1003L)));
        assertEquals(1002L, query("iba_cmdimmapping", "dimension").get(0).getLong("dimension"));
        assertEquals(1, query("iba_cmdimmapping", "id").size() + query("iba_epmdimmapping", "id").size());
        assertThrows(KDBizException.class, () -> DataImportFactoryBuilder.deleteMeasureMapping(null, Collections.singleton(2001L)));
        // A BCM measure-mapping delete also removes the iba_epmmeasuremapping row for 2001.
        DataImportFactoryBuilder.deleteMeasureMapping(OlapFromServiceEnum.BCM, Collections.singleton(2001L));
        assertTrue(query("iba_epmmeasuremapping", "id").isEmpty());
    }

    @Test
    void readsMappingsUnderSharedAliases() {
        DataImportFactoryBuilder.saveDimension(OlapFromServiceEnum.EPM,
                new ArrayList<>(Collections.singletonList(dim(31, "Org", "Org", "epm_entitymembertree"))), sys, epm, "BM");
        DataImportFactoryBuilder.saveMeasure(OlapFromServiceEnum.EPM,
                Arrays.asList(dimWith(41, "Ver", "epm_versionmembertree", "V1"), dimWith(42, "Org", "epm_entitymembertree", "Hq")), sys, epm, "BM");
        // The dimension mapping query exposes its fields under shared alias names such as immodel
        // and imdimension.
        DynamicObject d = FAFDimensionHelper.queryDimensionMappingByAnaSystem(sys, ImportSystemSourceTypeEnum.EPM).get(0);
        assertEquals(Arrays.asList(epm, 31L, "Org", "Org", "epm_entitymembertree"), Arrays.asList(d.getLong("immodel"),
                d.getLong("imdimension"), d.getString("imdimnumber"), d.getString("imdimname"), d.getString("membermodel")));
        DynamicObjectCollection m = FAFMeasureHelper.queryMeasureMappingByAnaSystem(sys, ImportSystemSourceTypeEnum.EPM);
        assertEquals(2, m.size());
        // The second entry belongs to dimension 42, member "Hq" with id 4200 (42 * 100 + 0).
        assertEquals("42 Org Hq 4200 epm_entitymembertree", m.get(1).getLong("entryimdimension") + " " + m.get(1).getString("entryimdimnumber")
                + " " + m.get(1).getString("entrymembername") + " " + m.get(1).getLong("entrymemberid") + " " + m.get(1).getString("entrymembermodel"));
        assertTrue(FAFMeasureHelper.queryMeasureMappingByAnaSystem(sys, ImportSystemSourceTypeEnum.BCM).isEmpty());
        // BCM gives an empty collection when nothing is mapped, while GL gives null.
        assertNull(FAFDimensionHelper.queryDimensionMappingByAnaSystem(sys, ImportSystemSourceTypeEnum.GL));
        // ASSTACT has no measure mapping table and throws.
        assertThrows(KDBizException.class, ImportSystemSourceTypeEnum.ASSTACT::getMeasureMappingTable);
    }

    @Test
    void translatesSourceTypes() {
        // Import code "2" maps to BCM and "3" to EPM, and GL has no OLAP counterpart, so it gives
        // null.
        assertEquals(OlapFromServiceEnum.BCM, ImportSystemSourceTypeEnum.transImportEnumToOlapEnum(ImportSystemSourceTypeEnum.getEnumByCode("2")));
        assertEquals(OlapFromServiceEnum.EPM, ImportSystemSourceTypeEnum.transImportEnumToOlapEnum(ImportSystemSourceTypeEnum.getEnumByCode("3")));
        assertNull(ImportSystemSourceTypeEnum.transImportEnumToOlapEnum(ImportSystemSourceTypeEnum.GL));
        // OlapFromServiceEnum also resolves the lower-case name "bcm".
        assertEquals(OlapFromServiceEnum.BCM, OlapFromServiceEnum.getEnum("bcm"));
        assertEquals(ImportSystemSourceTypeEnum.EPM, FAFDataSourceConfigHelper.transformDataSourceEnumToImportSystemSourceEnum(DataSourceTypeEnum.EPM));
        assertEquals(ImportSystemSourceTypeEnum.BCM, FAFDataSourceConfigHelper.transformDataSourceEnumToImportSystemSourceEnum(DataSourceTypeEnum.BCM));
    }
}
