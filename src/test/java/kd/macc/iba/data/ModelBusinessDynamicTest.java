/*
 * Tests ModelBusinessDynamic against a DataStore that is cleared before each test. They cover
 * creation from an id, from a record or from a wrong key type, the table number check, the
 * necessary dimensions read from the dimension entry, and filters built from a filter grid. The
 * row and grid helpers build equality filter rows and put them, in order, into a fresh grid.
 */
package kd.macc.iba.data;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.filter.FilterBuilder;
import kd.bos.entity.filter.FilterCondition.FilterRow;
import kd.bos.entity.filter.FilterCondition.FilterValue;
import kd.bos.exception.KDBizException;
import kd.bos.form.control.FilterGrid;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.standin.DataStore;

class ModelBusinessDynamicTest {

    static FilterRow row(String field, String value, String logic) {
        FilterRow row = new FilterRow();
        row.setFieldName(field);
        row.setCompareType("=");
        row.setValue(Arrays.asList(new FilterValue(value)));
        // The logic value is passed through as given. The tests use "0" and "1": with "1" on the
        // first row, that row joins the next by OR, and validation rejects such a grid.
        row.setLogic(logic);
        return row;
    }

    static FilterGrid grid(FilterRow... rows) {
        FilterGrid grid = new FilterGrid();
        grid.getFilterGridState().getFilterCondition().setFilterRow(Arrays.asList(rows));
        return grid;
    }

    @BeforeEach
    void setUp() {
        DataStore.clear();
    }

    @Test
    void createTakesARecordOrALongIdOnly() {
        long id = saveLong("iba_indexmodel", "tablenumberview", "T1");
        assertEquals("T1", ModelBusinessDynamic.create(id).getTableNumber());
        DynamicObject given = build("iba_indexmodel", "tablenumberview", "T2");
        assertSame(given, ModelBusinessDynamic.create(given).getDynamic());
        // An id with no saved record gives null from loadDynamicObject rather than an exception.
        assertNull(ModelBusinessDynamic.loadDynamicObject(id + 1, "iba_indexmodel"));
        // A boxed Integer id is refused with a message naming the entity, while the long id above
        // loads.
        KDBizException ex = assertThrows(KDBizException.class, () -> ModelBusinessDynamic.create((int) id));
        assertEquals("create BusinessDynamicObject fail. entityName is iba_indexmodel", ex.getMessage());
    }

    @Test
    void tableNumberIsRequiredAndCheckedAgainstTheMetadata() {
        ModelBusinessDynamic model = ModelBusinessDynamic.create(save("iba_indexmodel", "tablenumberview", "iba_fasindex"));
        assertEquals("iba_fasindex", model.getTableNumber());
        assertTrue(model.exsitTable());
        assertFalse(ModelBusinessDynamic.create(build("iba_indexmodel", "tablenumberview", "iba_nosuchtable")).exsitTable());
        // A null table number reads back as an empty view string, does not count as an existing
        // table, and makes getTableNumber throw.
        ModelBusinessDynamic blank = ModelBusinessDynamic.create(build("iba_indexmodel", "tablenumberview", null));
        assertEquals("", blank.getTableNumberView());
        assertFalse(blank.exsitTable());
        assertThrows(KDBizException.class, blank::getTableNumber);
    }

    @Test
    void necessaryDimsAreTheOrgAndPeriodFlags() {
        DynamicObject model = build("iba_indexmodel");
        // Flags "0" and "1" mark org and period, and rows flagged "2" or null are left out. The
        // second "0" row replaces the first, so the map keeps org2.
        String[][] dims = {{"0", "org"}, {"1", "period"}, {"2", "product"}, {null, "customer"}, {"0", "org2"}};
        for (String[] d : dims) {
            DynamicObject row = model.getDynamicObjectCollection("dimensionentry").addNew();
            row.set("necessitydim", d[0]);
            row.set("dimension", save("iba_dimension", "number", d[1], "dimensiontype", "3"));
        }
        Map<String, String> expected = new HashMap<>();
        expected.put("0", "org2");
        expected.put("1", "period");
        assertEquals(expected, ModelBusinessDynamic.create(save(model)).getNecessaryDim());
    }

    @Test
    void filterFromAGridRejectsOrOnlyWhenValidating() {
        save("iba_fasindex", "number", "F1", "category", "0");
        save("iba_fasindex", "number", "F2", "category", "0");
        save("iba_fasindex", "number", "F3", "category", "1");
        ModelBusinessDynamic model = ModelBusinessDynamic.create(build("iba_indexmodel", "tablenumberview", "iba_fasindex"));

        FilterBuilder and = model.buildAndValidateFilter(grid(row("category", "0", "0"), row("number", "F2", "0")), true);
        // Both AND rows apply, so F2 with category 0 is the only record that matches.
        assertEquals(1, BusinessDataServiceHelper.load("iba_fasindex", "number", and.getQFilter().toArray()).length);
        FilterGrid or = grid(row("number", "F1", "1"), row("number", "F3", "0"));
        assertNull(model.buildAndValidateFilter(or, true));
        FilterBuilder unchecked = model.buildAndValidateFilter(or, false);
        assertEquals(2, BusinessDataServiceHelper.load("iba_fasindex", "number", unchecked.getQFilter().toArray()).length);
        // An empty grid still gives a builder, not null, when validating.
        assertNotNull(model.buildAndValidateFilter(grid(), true));
    }
}
