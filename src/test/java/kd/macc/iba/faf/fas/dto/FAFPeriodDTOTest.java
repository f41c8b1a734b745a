/*
 * Checks the keys FAFPeriodDTO builds for comparison lookups, with constructor values 1, 55L, 2024
 * and 3. For YOY the key joins the first value, the year and the period, as "1-2024-3". The
 * period's link key equals the YOY key of the same period one year earlier, and the int argument
 * has no effect there. For QOQ and NONE the key joins the first value and the int argument: 4
 * gives "1-4". The QOQ link key adds one, giving "1-5", and the NONE link key equals the current
 * key.
 */
package kd.macc.iba.faf.fas.dto;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import kd.macc.iba.faf.fas.enums.FAFComparisonMetaEnum;

class FAFPeriodDTOTest {

    @Test
    void linkKeyOfAPeriodIsTheCurrentKeyOfItsComparedPeriod() {
        FAFPeriodDTO march2024 = new FAFPeriodDTO(1, 55L, 2024, 3);
        FAFPeriodDTO march2023 = new FAFPeriodDTO(1, 44L, 2023, 3);
        assertEquals("1-2024-3", march2024.getCurrKey(FAFComparisonMetaEnum.YOY, 0));
        assertEquals(march2023.getCurrKey(FAFComparisonMetaEnum.YOY, 7), march2024.getLinkKey(FAFComparisonMetaEnum.YOY, 0));

        assertEquals("1-4", march2024.getCurrKey(FAFComparisonMetaEnum.QOQ, 4));
        assertEquals("1-5", march2024.getLinkKey(FAFComparisonMetaEnum.QOQ, 4));

        assertEquals("1-4", march2024.getCurrKey(FAFComparisonMetaEnum.NONE, 4));
        assertEquals("1-4", march2024.getLinkKey(FAFComparisonMetaEnum.NONE, 4));
        // Changing only the first constructor value changes the key, so that value is part of it.
        assertNotEquals(new FAFPeriodDTO(2, 55L, 2024, 3).getCurrKey(FAFComparisonMetaEnum.YOY, 0),
                march2024.getCurrKey(FAFComparisonMetaEnum.YOY, 0));
    }
}
