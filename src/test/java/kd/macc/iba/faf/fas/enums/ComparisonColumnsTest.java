/*
 * Checks FAFComparisonEnum and FAFComparisonMetaEnum. It covers the column field name and caption
 * built from a comparison code, the YOY or QOQ kind each column uses, the base data kinds it
 * needs, and the prefixes and descriptions of those kinds. Unknown codes throw KDBizException with
 * fixed messages.
 */
package kd.macc.iba.faf.fas.enums;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;

class ComparisonColumnsTest {

    @Test
    void columnsGiveFieldCaptionKindAndNeededData() {
        // The field name wraps the code as "_c" + code + "_".
        assertEquals("_c03_", FAFComparisonEnum.getFieldName("03"));
        // Column "_c00_" keeps the measure's own caption; the other columns give a fixed caption,
        // and an unknown field gives null.
        assertEquals("营业收入", FAFComparisonEnum.getCaption("营业收入", "_c00_"));
        assertEquals("同比增长率", FAFComparisonEnum.getCaption("营业收入", "_c01_"));
        assertEquals("环比值", FAFComparisonEnum.getCaption("营业收入", "_c06_"));
        assertNull(FAFComparisonEnum.getCaption("营业收入", "_zz_"));

        assertEquals(FAFComparisonMetaEnum.YOY, FAFComparisonEnum.C_02.getMetaEnum());
        assertEquals(FAFComparisonMetaEnum.QOQ, FAFComparisonEnum.C_06.getMetaEnum());
        assertEquals(FAFComparisonMetaEnum.NONE, FAFComparisonEnum.C_00.getMetaEnum());
        // Column "04" needs both plain and QOQ base values, C_05 needs only YOY, and C_00 needs no
        // link map.
        assertEquals(Arrays.asList(FAFComparisonMetaEnum.NONE, FAFComparisonMetaEnum.QOQ),
                FAFComparisonEnum.getEnum("04").getBaseComparisonTypeSet());
        assertEquals(Collections.singletonList(FAFComparisonMetaEnum.YOY), FAFComparisonEnum.C_05.getBaseComparisonTypeSet());
        assertFalse(FAFComparisonEnum.C_00.needLinkMap());
        assertTrue(FAFComparisonEnum.C_01.needLinkMap());

        // Kind codes are lower-case: "qoq" resolves, and "YOY" throws.
        assertEquals("_qoq_", FAFComparisonMetaEnum.getEnum("qoq").getPrefix());
        assertEquals("_index_", FAFComparisonMetaEnum.NONE.getPrefix());
        assertEquals("(同比往期)", FAFComparisonMetaEnum.YOY.getDescription());
        assertEquals("", FAFComparisonMetaEnum.NONE.getDescription());

        assertEquals("非法参数：不存在的值类型。",
                assertThrows(KDBizException.class, () -> FAFComparisonEnum.getEnum("07")).getMessage());
        assertEquals("非法参数：不存在的业务类型。",
                assertThrows(KDBizException.class, () -> FAFComparisonMetaEnum.getEnum("YOY")).getMessage());
    }
}
