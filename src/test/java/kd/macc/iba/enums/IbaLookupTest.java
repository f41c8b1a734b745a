/*
 * Checks iba enums that turn stored codes into behaviour: error codes into default messages and
 * tip lists, and dimension scene codes into types. It also covers field-type codes into Qing field
 * type numbers, action codes into event and parameter class names, and period levels into
 * agent-index aspects. Unlike the diagnosis decoders, several of these throw on an unknown code
 * instead of falling back.
 */
package kd.macc.iba.enums;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.qing.QingFieldType;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.standin.DataStore;
import kd.macc.iba.diagnosis.enums.TipEnum;

class IbaLookupTest {

    @BeforeEach
    void clear() {
        DataStore.clear();
    }

    @Test
    void diagnosisErrorCodeToMessageAndTips() {
        // The code is trimmed before matching, so " 10003 " finds FAILED_10003.
        ErrorCodeMapping mapping = ErrorCodeMapping.getByCode(" 10003 ");
        assertEquals(ErrorCodeMapping.FAILED_10003, mapping);
        assertEquals("归因分析需要基于指标变动分析，由于未检测到指标变动，无法为您展开分析。", mapping.getDefaultContent());
        assertEquals(Arrays.asList(TipEnum.UNCHANGE0, TipEnum.UNCHANGE1), mapping.getTipEnums());
        assertEquals("更换其他时间段", mapping.getTipEnums().get(0).getTip());
        // Code 10008 shares its tip list with 10007.
        assertEquals(ErrorCodeMapping.FAILED_10007.getTipEnums(), ErrorCodeMapping.getByCode("10008").getTipEnums());
        // An unknown code throws IllegalArgumentException naming that code, and null throws
        // NullPointerException, so callers must check the code first.
        assertEquals("无效错误码10009",
                assertThrows(IllegalArgumentException.class, () -> ErrorCodeMapping.getByCode("10009")).getMessage());
        assertThrows(NullPointerException.class, () -> ErrorCodeMapping.getByCode(null));
    }

    @Test
    void dimensionTypeByScene() {
        // Saves a dimension whose scene field, named by DimensionTypeEnum.fieldname, is "1", then
        // reloads it so eqScene reads a stored record.
        Object id = save("iba_dimension", DimensionTypeEnum.fieldname, "1");
        DynamicObject stored = BusinessDataServiceHelper.loadSingle(id, "iba_dimension");
        assertTrue(DimensionTypeEnum.PERIOD.eqScene(stored));
        assertFalse(DimensionTypeEnum.ASSISTANTDATA.eqScene(stored));

        // Scene matching is not one-to-one with codes: the type for code "1" also matches scene
        // "4", while DATABASE does not match "2".
        assertTrue(DimensionTypeEnum.getEnum("1").eqScene("4"));
        assertFalse(DimensionTypeEnum.DATABASE.eqScene("2"));
        assertTrue(DimensionTypeEnum.DATE.eqScene("5"));
        // eqScene accepts a constant, a code string or a record, and null does not match OTHER.
        assertTrue(DimensionTypeEnum.OTHER.eqScene(DimensionTypeEnum.OTHER));
        assertFalse(DimensionTypeEnum.OTHER.eqScene((Object) null));
        assertTrue(DimensionTypeEnum.PERIOD.isDataBaseType());
        assertFalse(DimensionTypeEnum.DATE.isDataBaseType());
        // An unknown dimension code throws KDBizException with a fixed message.
        assertEquals("维度类型未定义。", assertThrows(KDBizException.class, () -> DimensionTypeEnum.getEnum("9")).getMessage());
    }

    @Test
    void fieldTypeCodesToQingFieldTypes() {
        // Codes match case-sensitively: "Date" and "Datetime" resolve, "date" throws, and a blank
        // code appears in the message with its space.
        assertEquals(DataServiceTypeEnum.DATE, DataServiceTypeEnum.getEnumByCode("Date"));
        assertEquals(QingFieldType.DateTime.toNumber(), DataServiceTypeEnum.getQingFieldType("Datetime"));
        // Report field types amount, qty and basedata map to Number, Int and BaseData, and an
        // unmapped type such as combo throws.
        assertEquals(QingFieldType.Number.toNumber(), DataServiceTypeEnum.getQingFieldTypeByRpFieldType("amount"));
        assertEquals(QingFieldType.Int.toNumber(), DataServiceTypeEnum.getQingFieldTypeByRpFieldType("qty"));
        assertEquals(QingFieldType.BaseData.toNumber(), DataServiceTypeEnum.getQingFieldTypeByRpFieldType("basedata"));
        assertEquals("not exit DataServiceTypeEnum by date",
                assertThrows(KDBizException.class, () -> DataServiceTypeEnum.getEnumByCode("date")).getMessage());
        assertEquals("not exit DataServiceTypeEnum by  ",
                assertThrows(KDBizException.class, () -> DataServiceTypeEnum.getQingFieldType(" ")).getMessage());
        assertEquals("not exit reportFieldType by combo",
                assertThrows(KDBizException.class, () -> DataServiceTypeEnum.getQingFieldTypeByRpFieldType("combo")).getMessage());
    }

    @Test
    void valueTreeActionCodesToClassNames() {
        IndexActionEnum action = IndexActionEnum.getEnumByCode("showMessage");
        assertEquals("kd.macc.iba.formplugin.valuetree.event.ShowMessageEventAction", action.getEventClassName());
        assertEquals("kd.macc.iba.index.param.ShowMessageEventParam", action.getParamClassName());
        // The submit action reuses SAVE's parameter class.
        assertEquals(IndexActionEnum.SAVE.getParamClassName(), IndexActionEnum.getEnumByCode("submit").getParamClassName());
        assertEquals("not exit IndexActionEnum by showmessage",
                assertThrows(KDBizException.class, () -> IndexActionEnum.getEnumByCode("showmessage")).getMessage());
    }

    @Test
    void periodLevelToAgentIndexAspect() {
        assertEquals(AgentIndexAspectEnum.QUARTERLY_ANALYSIS, AnalysisPeriodHierarchyEnum.getByCode("3").getAgentIndexAspectEnum());
        assertEquals("annual_analysis", AnalysisPeriodHierarchyEnum.getByCode("1").getAgentIndexAspectEnum().getCode());
        assertEquals(AgentIndexAspectEnum.MONTHLY_ANALYSIS, AnalysisPeriodHierarchyEnum.MONTH.getAgentIndexAspectEnum());
        // HALF_YEAR has no aspect and code "5" has no level, so both return null.
        assertNull(AnalysisPeriodHierarchyEnum.HALF_YEAR.getAgentIndexAspectEnum());
        assertNull(AnalysisPeriodHierarchyEnum.getByCode("5"));
    }
}
