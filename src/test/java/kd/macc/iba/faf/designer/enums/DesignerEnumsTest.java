/*
 * Checks the designer enums. DataBaseType works out a bizapp id, a DB route and a business-unit id
 * from stored app, catalog, org-structure and app-parameter records. FieldLang builds system and
 * index field definitions, and OperationLang and ControlApLang build toolbar items and captions.
 * Each test starts from an emptied record store and saves only the records it needs. The
 * DataBaseType lookups read those records at call time, so saves must come before the asserts.
 */
package kd.macc.iba.faf.designer.enums;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.math.BigDecimal;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.metadata.entity.businessfield.BasedataField;
import kd.bos.metadata.entity.businessfield.CreateDateField;
import kd.bos.metadata.entity.commonfield.BigIntField;
import kd.bos.metadata.entity.commonfield.ComboField;
import kd.bos.metadata.entity.commonfield.ComboItem;
import kd.bos.metadata.entity.commonfield.DecimalField;
import kd.bos.metadata.entity.commonfield.Field;
import kd.bos.metadata.entity.commonfield.LargeTextField;
import kd.bos.metadata.entity.commonfield.TextField;
import kd.bos.metadata.form.control.BarItemAp;
import kd.bos.standin.DataStore;

class DesignerEnumsTest {

    @BeforeEach
    void clear() {
        DataStore.clear();
    }

    /**
     * Saves a bizapp and returns its id as a String, the form getBizAppId returns.
     */
    private static String app(String number, String dbroute) {
        return String.valueOf(save("bos_devportal_bizapp", "number", number, "dbroute", dbroute));
    }

    @Test
    void storageTypeResolvesAppCatalogAndRoute() {
        String iba = app("iba", "fias");
        String ck2 = app("iba_ck2", "ckdb");
        // Links the "CAT2" business unit to the iba_ck2 app; ClickHouse reports it as its
        // getBizUnitId.
        save("bos_devportal_unitrelform", "bizapp", ck2, "bizunit", "CAT2");
        // Root org 1 in view "01"; the app-parameter lookup below is keyed by org 1.
        save("bos_org_structure", "view", "01", "org", 1L);
        // This parameter on the default app, for org 1, names "iba_ck2" through ckapid, so
        // ClickHouse resolves to that app rather than an app numbered "iba_ck".
        save("bos_appparameter", "app", iba, "org", 1L, "params", "{\"ckapid\":\"iba_ck2\"}");

        assertEquals(iba, DataBaseType.DEFAULT.getBizAppId());
        assertEquals("fias", DataBaseType.DEFAULT.getDBRoute());
        // The DEFAULT, DEFAULT_INDEX and DEFAULT_GETV unit ids are fixed values, not read from the
        // saved records.
        assertEquals("54OV+SC0DPR0", DataBaseType.DEFAULT.getBizUnitId());
        assertEquals("54OV022+KKWS", DataBaseType.DEFAULT_INDEX.getBizUnitId());
        assertEquals("54OV1+WCYBDT", DataBaseType.DEFAULT_GETV.getBizUnitId());

        // A model whose databasetype is "iba_ck" maps to ClickHouse.
        DynamicObject model = build("iba_analysismodel", "databasetype", "iba_ck");
        DataBaseType ck = DataBaseType.getEnum(model);
        assertEquals(DataBaseType.ClickHouse, ck);
        assertEquals(ck2, ck.getBizAppId());
        assertEquals("CAT2", ck.getBizUnitId());
        assertEquals("ckdb", ck.getDBRoute());
    }

    @Test
    void clickHouseWithoutParameterUsesOwnAppAndNeedsCatalog() {
        app("iba", "fias");
        save("bos_org_structure", "view", "01", "org", 1L);
        // With no parameter, ClickHouse falls back to an app numbered "iba_ck", and it fails with
        // this message while none exists.
        assertEquals("not find app, database type is iba_ck.",
                assertThrows(KDBizException.class, DataBaseType.ClickHouse::getBizAppId).getMessage());
        String ck = app("iba_ck", "ckdb");
        assertEquals(ck, DataBaseType.ClickHouse.getBizAppId());
        // The app alone is not enough: without a unit relation for it, getBizUnitId fails.
        assertEquals("please in app iba_ck create a catalog",
                assertThrows(KDBizException.class, DataBaseType.ClickHouse::getBizUnitId).getMessage());
        // A bizapp object has no databasetype property, so getEnum rejects it as too simple.
        DynamicObject noField = build("bos_devportal_bizapp");
        assertEquals("model dynamicobject is too simple.",
                assertThrows(KDBizException.class, () -> DataBaseType.getEnum(noField)).getMessage());
    }

    @Test
    void systemAndIndexFields() {
        // Each constant yields a field keyed by its name, with column "f" plus that name and the
        // constant's caption.
        for (FieldLang lang : FieldLang.values()) {
            Field<?> f = lang.createField();
            assertEquals(lang.name(), f.getKey());
            assertEquals("f" + lang.name(), f.getFieldName());
            assertEquals(lang.getName().toString(), f.getName().toString());
        }
        TextField dimhash = (TextField) FieldLang.dimhash.createField();
        assertEquals("多维度哈希值", dimhash.getName().toString());
        assertEquals(16, dimhash.getMaxLength());
        // The default is a single space, not an empty string.
        assertEquals(" ", dimhash.getDefValue());
        assertEquals(BigDecimal.ZERO, ((BigIntField) FieldLang.del.createField()).getDefValue());
        assertTrue(FieldLang.createtime.createField() instanceof CreateDateField);
        assertTrue(FieldLang.createtime.createField().isMustInput());
        assertTrue(FieldLang._markpass.createField() instanceof LargeTextField);
        assertEquals("f_markpass", FieldLang._markpass.createField().getFieldName());

        // index_pk is a base-data field on iba_fasindex that shows and references the "name"
        // property.
        BasedataField index = (BasedataField) FieldLang.index_pk.createField();
        assertEquals("iba_fasindex", index.getBaseEntityId());
        assertEquals("name", index.getDisplayProp());
        assertEquals("name", index.getRefProps().get(0).getName());

        ComboField valueType = (ComboField) FieldLang.index_valuetype.createField();
        assertEquals(2, valueType.getMaxLength());
        List<ComboItem> items = valueType.getItems();
        assertEquals(7, items.size());
        // Item 1 has seq 1 but value "05", so combo values do not follow item positions.
        assertEquals(1, items.get(1).getSeq());
        assertEquals("同比值", items.get(1).getCaption().toString());
        assertEquals("05", items.get(1).getValue());

        // index_value is a nullable decimal with precision 38 and scale 10.
        DecimalField value = (DecimalField) FieldLang.index_value.createField();
        assertTrue(value.isEnableNull());
        assertEquals(38, value.getPrecision());
        assertEquals(10, value.getScale());
    }

    @Test
    void toolbarItemsAndCaptions() {
        BarItemAp export = OperationLang.exportdata.createBarItemAp();
        assertEquals("exportdata", export.getKey());
        assertEquals("导出数据（按导入模板）", export.getName().toString());
        assertEquals("exportlist", export.getOperationKey());
        assertEquals("close", OperationLang.btn_close.createBarItemAp().getOperationKey());
        // The operation type and the bar item's operation key can differ: exportbylist has type
        // "exportlist" but key "exportlistbyselectfields".
        assertEquals("exportlist", OperationLang.exportbylist.getOperationType());
        assertEquals("exportlistbyselectfields", OperationLang.exportbylist.createBarItemAp().getOperationKey());
        assertEquals("donothing", OperationLang.linkquerydetails.getOperationType());
        assertEquals("工具栏", ControlApLang.toolbarAp.getName().toString());
        assertEquals("系统字段", ControlApLang.panelap2.getName().toString());
    }
}
