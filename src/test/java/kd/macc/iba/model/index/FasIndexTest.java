/*
 * Tests FasIndex, which loads an index record by id and exposes its model, aggregate measure,
 * value category and display unit name. Each test first writes records into the in-memory
 * DataStore with saveLong, which takes an entity name and field/value pairs, and then builds
 * FasIndex from the id it returns. Clearing the store before every test keeps rows from other
 * tests out of these lookups.
 */
package kd.macc.iba.model.index;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.standin.DataStore;
import kd.macc.iba.enums.FasIndexValueCategory;

class FasIndexTest {

    @BeforeEach
    void setUp() {
        // The store must start empty because the second test reads back record "A" with get(0). A
        // leftover row with the same number from another test could then be read instead.
        DataStore.clear();
    }

    @Test
    void baseIndexCarriesItsModelAndAggregateMeasure() {
        long model = saveLong("iba_indexmodel");
        long measure = saveLong("iba_measure", "number", "amount");
        // Category "0", aggregate object "A" and a measure give a record that exposes both the
        // model and the measure. Value category "1" maps to RATIO.
        long id = saveLong("iba_fasindex", "number", "F1", "name", "Revenue", "category", "0", "model", model,
                "aggregateobject", "A", "aggmeasure", measure, "valuecategory", "1", "unitcategory", "1");
        FasIndex index = new FasIndex(id);
        assertEquals(model, index.getModelId());
        assertEquals("amount", index.getAggMeasureDy().getString("number"));
        assertEquals(FasIndexValueCategory.RATIO, index.getValueCategory());

        // With aggregate object "B", the measure is not exposed even though it is set, while the
        // model still is. When valuecategory is omitted, the record falls back to NUMERIC.
        FasIndex formula = new FasIndex(saveLong("iba_fasindex", "number", "F2", "category", "0", "model", model,
                "aggregateobject", "B", "aggmeasure", measure));
        assertEquals(model, formula.getModelId());
        assertNull(formula.getAggMeasureDy());
        assertEquals(FasIndexValueCategory.NUMERIC, formula.getValueCategory());
        // Category "1" hides both the model and the measure, even with aggregate object "A".
        FasIndex derived = new FasIndex(saveLong("iba_fasindex", "number", "F3", "category", "1", "model", model,
                "aggregateobject", "A", "aggmeasure", measure));
        assertNull(derived.getModelId());
        assertNull(derived.getAggMeasureDy());

        // Loading an id with no stored record throws. The message names the entity, which helps
        // trace which lookup failed, and id 0 is refused the same way.
        KDBizException ex = assertThrows(KDBizException.class, () -> new FasIndex(999L));
        assertTrue(ex.getMessage().contains("iba_fasindex"), ex.getMessage());
        assertThrows(KDBizException.class, () -> new FasIndex(0L));
    }

    @Test
    void displayUnitNameIsYuanForCnyAmountsElseTheUnitName() {
        long cny = saveLong("bd_measureunits", "number", "CNY", "name", "Renminbi");
        long kg = saveLong("bd_measureunits", "number", "KG", "name", "Kilogram");
        // Unit category "1" combined with a unit numbered CNY shows "元" in place of the unit's own
        // name.
        assertEquals("元", new FasIndex(saveLong("iba_fasindex", "number", "A", "unitcategory", "1", "unit", cny)).getDisplayUnitName());
        // The same CNY unit under category "2" shows its name, so the "元" case needs both
        // conditions.
        assertEquals("Renminbi", new FasIndex(saveLong("iba_fasindex", "number", "Q", "unitcategory", "2", "unit", cny)).getDisplayUnitName());
        assertEquals("Kilogram", new FasIndex(saveLong("iba_fasindex", "number", "K", "unitcategory", "1", "unit", kg)).getDisplayUnitName());
        // A record with no unit yields an empty string rather than null.
        assertEquals("", new FasIndex(saveLong("iba_fasindex", "number", "N", "unitcategory", "1")).getDisplayUnitName());

        // The static overload takes a query row that has the flat columns unitcategory,
        // unit.number and unit.name. For record A it must agree with the instance method above.
        DynamicObject row = QueryServiceHelper.query("iba_fasindex", "unitcategory,unit.number,unit.name",
                new QFilter[]{new QFilter("number", "=", "A")}).get(0);
        assertEquals("元", FasIndex.getDisplayUnitName(row));
    }
}
