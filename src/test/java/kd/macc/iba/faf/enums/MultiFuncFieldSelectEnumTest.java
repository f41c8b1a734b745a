/*
 * Checks that MultiFuncFieldSelectEnum maps the code "combo" to the DefaultCombo designer field
 * class, and that an unknown code throws KDBizException with a message naming that code.
 */
package kd.macc.iba.faf.enums;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.designer.field.DefaultCombo;

class MultiFuncFieldSelectEnumTest {

    @Test
    void fieldKindPicksDesignerFieldClass() {
        assertEquals(DefaultCombo.class, MultiFuncFieldSelectEnum.getEnumByCode("combo").getClazz());
        assertEquals("not exit MultiFuncFieldSelectEnum by xyz",
                assertThrows(KDBizException.class, () -> MultiFuncFieldSelectEnum.getEnumByCode("xyz")).getMessage());
    }
}
