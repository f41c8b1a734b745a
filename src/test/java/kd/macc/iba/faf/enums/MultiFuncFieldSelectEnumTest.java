package kd.macc.iba.faf.enums;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.designer.field.DefaultDate;
import kd.macc.iba.faf.designer.field.DefaultMulCombo;
import kd.macc.iba.faf.designer.field.DefaultText;

class MultiFuncFieldSelectEnumTest {

    @Test
    void fieldKindPicksDesignerFieldClass() {
        assertEquals(DefaultText.class, MultiFuncFieldSelectEnum.getEnumByCode("text").getClazz());
        assertEquals(DefaultDate.class, MultiFuncFieldSelectEnum.getEnumByCode("date").getClazz());
        assertEquals(DefaultMulCombo.class, MultiFuncFieldSelectEnum.getEnumByCode("mulcombo").getClazz());
        assertEquals("not exit MultiFuncFieldSelectEnum by xyz",
                assertThrows(KDBizException.class, () -> MultiFuncFieldSelectEnum.getEnumByCode("xyz")).getMessage());
    }
}
