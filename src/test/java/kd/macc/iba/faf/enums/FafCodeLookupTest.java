/*
 * Checks the code-lookup methods of the FAF enums. It covers how each one maps a stored or passed
 * code to a constant, and what it does on an unknown, empty or null code: some throw
 * KDBizException, some throw NumberFormatException, some return null and some fall back to a
 * default constant. The dimension test also saves and reloads a record to check scene matching on
 * a DynamicObject. Each test starts with an emptied record store.
 */
package kd.macc.iba.faf.enums;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.form.field.ComboItem;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.standin.DataStore;
import kd.macc.iba.faf.bservice.lock.ModelLockType;
import kd.macc.iba.faf.cache.IDataCacheModule;
import kd.macc.iba.faf.designer.enums.DataBaseType;
import kd.macc.iba.faf.fas.enums.*;

class FafCodeLookupTest {

    @BeforeEach
    void clear() {
        DataStore.clear();
    }

    @Test
    void measureSelectTypeComboAndVisibleControls() {
        // toComboItem uses the code as the value and the constant's caption as the caption.
        ComboItem item = SelectTypeEnum.getEnum("2").toComboItem();
        assertEquals("2", item.getValue());
        assertEquals("常量", item.getCaption().toString());
        assertArrayEquals(new String[]{"measuredefaultvalue"}, SelectTypeEnum.getEnum("2").getShowControlKey());
        assertArrayEquals(new String[]{"col2rowtxt"}, SelectTypeEnum.getEnum("5").getShowControlKey());
        // An unknown code throws, and the message ends with the code it was given.
        assertEquals("measure selecttype not exist 9.",
                assertThrows(KDBizException.class, () -> SelectTypeEnum.getEnum("9")).getMessage());
    }

    @Test
    void financialMetricLabelByCodeOrIndicatorFragment() {
        assertEquals("净资产收益率", SyncIndexMappingEnum.getNameByCode("roe"));
        assertEquals("以收入为基础的存货周转率(次)", SyncIndexMappingEnum.getNameByCode("inventory_turnover_rate_2"));
        assertEquals("以成本为基础的存货周转率(次)", SyncIndexMappingEnum.getNameByIndicator("metric04010001"));
        assertEquals("净资产收益率", SyncIndexMappingEnum.getNameByIndicator("metric0301"));
        // Code lookup is case-sensitive and returns null for null instead of throwing.
        assertNull(SyncIndexMappingEnum.getNameByCode("ROE"));
        assertNull(SyncIndexMappingEnum.getNameByCode(null));
        // A trailing extra character stops the indicator match, while "metric04010001" and
        // "metric0301" both match.
        assertNull(SyncIndexMappingEnum.getNameByIndicator("metric03010001x"));
    }

    @Test
    void dimensionTypesByScene() {
        // The dimension is stored with type "1" and reloaded, so eqScene reads the type from the
        // stored object.
        Object id = save("iba_dimension", "dimensiontype", "1");
        DynamicObject stored = BusinessDataServiceHelper.loadSingle(id, "iba_dimension");
        assertTrue(FAFDimensionTypeEnum.PERIOD.eqScene(stored));
        assertFalse(FAFDimensionTypeEnum.OTHER.eqScene(stored));
        assertTrue(FAFPADimensionTypeEnum.PERIOD.eqScene(stored));

        // The type-"1" constant matches scene "4" as well, so a scene match is not just equal
        // codes.
        assertTrue(FAFDimensionTypeEnum.getEnum("1").eqScene("4"));
        assertFalse(FAFDimensionTypeEnum.DATABASE.eqScene("2"));
        assertTrue(FAFDimensionTypeEnum.DATE.eqScene("5"));
        assertTrue(FAFDimensionTypeEnum.ASSISTANTDATA.isDataBaseType());
        assertFalse(FAFDimensionTypeEnum.DENUMS.isDataBaseType());
        // For an unknown code FAFDimensionTypeEnum throws, while FAFPADimensionTypeEnum returns
        // null.
        assertEquals("未定义维度类型。", assertThrows(KDBizException.class, () -> FAFDimensionTypeEnum.getEnum("9")).getMessage());
        assertNull(FAFPADimensionTypeEnum.getEnum("6"));

        assertTrue(IndexModelPeriodType.getEnum("iba_analysisperiod").isPeriod());
        // An empty entity name gives a non-period type, but null throws.
        assertFalse(IndexModelPeriodType.getEnum("").isPeriod());
        assertThrows(KDBizException.class, () -> IndexModelPeriodType.getEnum(null));
    }

    @Test
    void storedCodeDecodersKeepTheirFallbacks() {
        // Decoding a byte and decoding a string reach the same constants; a non-numeric string
        // fails in number parsing.
        assertEquals(FAFCollectStatusEnum.DETAIL, FAFCollectStatusEnum.getEnum((byte) 5));
        assertThrows(NumberFormatException.class, () -> FAFCollectStatusEnum.getEnum("x"));
        assertEquals(FAFSituationTypeEnum.ACTUAL, FAFSituationTypeEnum.getEnum((byte) 7));
        assertNull(FAFSituationTypeEnum.getEnum(""));
        assertEquals("1", FAFSituationTypeEnum.BUDGET.getCodeString());
        assertEquals(FAFStatusEnum.DELETED, FAFStatusEnum.getEnum("-1"));
        assertNull(FAFStatusEnum.getEnum((byte) 6));
        assertNull(FAFSyncLogStatusEnum.getEnum("3"));
        assertEquals(1L, OperationStatusEnum.getEnum("1").getLongCode());
        assertThrows(NumberFormatException.class, () -> FAFOlapSelectTypeEnum.getEnum((String) null));
        // parseEnum trims spaces, but "7.0" does not parse as an integer code and gives null.
        assertEquals(FAFWorkTaskTypeEnum.SUMMARY_MODEL_TASK, FAFWorkTaskTypeEnum.parseEnum(" 7 "));
        assertNull(FAFWorkTaskTypeEnum.parseEnum("7.0"));
        assertNull(MeasureTypeEnum.getEnum("3"));
        assertEquals("未定义的时间类型。", assertThrows(KDBizException.class, () -> FAFDimensionDateTypeEnum.getEnum(null)).getMessage());
        assertThrows(KDBizException.class, () -> ImportSystemSourceTypeEnum.getEnumByCode("9"));
        assertEquals(OlapFromServiceEnum.EPM, OlapFromServiceEnum.getEnum("6"));
        assertNull(OlapFromServiceEnum.getEnum("x"));
        assertEquals(TimeTypeEnum.OTHER, TimeTypeEnum.getTimeTypeEnum(""));
        assertThrows(KDBizException.class, () -> TimeTypeEnum.getTimeTypeEnum("x"));
        assertEquals("当季", VariationTypeEnum.getVariationTypeValue("2").getName());
        assertEquals("执行规则", ModelLockType.getEnum("LOCK_RULE").getDesc());
        assertNull(ModelLockType.getEnum("x"));
        assertNull(FAFIndexModelDimensionNecessityEnum.getEnum(null));
        assertThrows(KDBizException.class, () -> FAFIndexModelDimensionNecessityEnum.getEnum("2"));
        // An unknown numeric code falls back to a constant with id "0" and empty text, while a
        // non-numeric "B" throws.
        assertEquals("0", FAFParamsCompareEnum.getEnum("9").getId());
        assertEquals("", FAFParamsCompareEnum.getEnum("9").getText());
        assertEquals("不支持的参数比较方式", assertThrows(KDBizException.class, () -> FAFParamsCompareEnum.getEnum("B")).getMessage());
        assertNull(FAFIndexAggregateEnum.getEnum("6"));
        assertThrows(KDBizException.class, () -> FAFSystemVariableEnum.getEnum("03"));
        // An empty code and "iba" both give DEFAULT, and any other unknown code throws.
        assertEquals(DataBaseType.DEFAULT, DataBaseType.getEnum(""));
        assertEquals(DataBaseType.DEFAULT, DataBaseType.getEnum("iba"));
        assertFalse(DataBaseType.DEFAULT.eq(DataBaseType.DEFAULT_INDEX));
        assertThrows(KDBizException.class, () -> DataBaseType.getEnum("x"));
        // The lookup is called on FSA but searches all constants, so code 5 gives FAF; code 9
        // gives null.
        assertEquals(IDataCacheModule.FAF, IDataCacheModule.FSA.getIDataCacheModuleByIntCode(5));
        assertNull(IDataCacheModule.FSA.getIDataCacheModuleByIntCode(9));
    }
}
