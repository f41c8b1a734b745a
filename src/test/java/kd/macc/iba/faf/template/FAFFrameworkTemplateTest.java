/*
 * Checks that the preset dimension template arrays line up. There is one value row per preset
 * dimension name, in the same order, and each row has one cell per dimension field. The last field
 * and the last cell of each row hold nested arrays, so entry rows are checked against the nested
 * entry field list. It also spot-checks the period, account and empty-entry rows and the
 * first-record lookup.
 */
package kd.macc.iba.faf.template;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.standin.DataStore;

class FAFFrameworkTemplateTest {

    @BeforeEach
    void setUp() {
        DataStore.clear();
    }

    @Test
    void templateRowsLineUpWithTheirFields() {
        // The first saved period type's id is expected inside the period row and back from
        // getFirstEntityPkId.
        Object first = save("bd_period_type", "number", "PT1");
        save("bd_period_type", "number", "PT2");
        Object[] fields = FAFFrameworkTemplate.getDimensionFields();
        // The last dimension field is itself an array of entry field names; every entry row holds
        // one cell fewer than that array.
        Object[] entryFields = (Object[]) fields[fields.length - 1];
        String[] names = FAFFrameworkTemplate.getPresetDimensions();
        List<Object[]> rows = FAFFrameworkTemplate.getDimensionValuesList();

        assertEquals(names.length, rows.size());
        for (int i = 0; i < rows.size(); i++) {
            Object[] row = rows.get(i);
            assertEquals(fields.length, row.length);
            assertEquals(names[i], row[1]);
            for (Object entry : (Object[]) row[row.length - 1]) {
                assertEquals(entryFields.length - 1, ((Object[]) entry).length);
            }
        }
        // Row 7 is the period dimension; its first nine cells are compared, the ninth being the
        // first period type id.
        Object[] period = rows.get(7);
        assertArrayEquals(new Object[]{"period", "会计期间", '1', "bd_period", 0, '1', "periodtype", "bd_period_type", first},
                Arrays.copyOf(period, 9));
        assertEquals("number 编号 5", join((Object[]) ((Object[]) period[9])[0]));
        assertEquals("name 姓名 5", join((Object[]) ((Object[]) rows.get(1)[9])[1]));
        Object[] account = rows.get(13);
        assertEquals("account accounttable", account[0] + " " + account[6]);
        assertEquals('0', account[8]);
        // Row 17 carries an empty entry array.
        assertEquals(0, ((Object[]) rows.get(17)[9]).length);
        assertEquals(first, FAFFrameworkTemplate.getFirstEntityPkId("bd_period_type"));
    }

    /**
     * Joins the values with single spaces and no leading space, e.g. {"a", "b", 5} gives "a b 5".
     */
    static String join(Object[] a) {
        StringBuilder b = new StringBuilder();
        for (Object o : a) {
            b.append(b.length() == 0 ? "" : " ").append(o);
        }
        return b.toString();
    }
}
