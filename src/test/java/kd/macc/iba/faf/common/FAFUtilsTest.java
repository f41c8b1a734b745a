/*
 * Covers the FAFUtils helpers. They turn exceptions into KDBizException text ending in a full
 * stop, test and convert primary keys, and build whole-day date filters. They also read required
 * fields, and derive property paths and captions through entry nesting. Finally they invert id
 * maps and format durations. Records saved to iba_dimension are queried back by number to see
 * which rows a filter selects.
 */
package kd.macc.iba.faf.common;

import static kd.macc.iba.TestRecords.save;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.standin.DataStore;
import kd.macc.iba.data.DateRange;

class FAFUtilsTest {

    @BeforeEach
    void setUp() {
        DataStore.clear();
    }

    /**
     * Saves a dimension with the given number and a minute-precision creation time, then reloads
     * it as a record.
     */
    private static DynamicObject dimension(String number, String createTime) throws Exception {
        Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm").parse(createTime);
        return BusinessDataServiceHelper.loadSingle(save("iba_dimension", "number", number, "createtime", time), "iba_dimension");
    }

    /**
     * Runs the filter against iba_dimension, sorted by number, and returns the matching numbers in
     * order.
     */
    private static List<String> numbers(QFilter filter) {
        List<String> result = new ArrayList<>();
        for (DynamicObject row : QueryServiceHelper.query("iba_dimension", "number", new QFilter[]{filter}, "number")) {
            result.add(row.getString("number"));
        }
        return result;
    }

    @Test
    void exceptionsBecomeBusinessExceptionsWithReadableText() {
        // The prefix is joined to the message and "。" is appended when missing. A null prefix adds
        // nothing, and for a wrapped exception the cause's message is used.
        assertEquals("保存失败：名称不能为空。", FAFUtils.endStopSymbol("保存失败：", new KDBizException("名称不能为空")));
        assertEquals("disk full。", FAFUtils.endStopSymbol(null, new RuntimeException(new IOException("disk full"))));
        // A non-business exception is wrapped with error code iba.exception, and its text is the
        // exception's toString plus "。".
        KDBizException wrapped = assertThrows(KDBizException.class, () -> FAFUtils.throwEx(new IllegalStateException("boom")));
        assertEquals("iba.exception", wrapped.getErrorCode().getCode());
        assertEquals("java.lang.IllegalStateException: boom。", wrapped.getMessage());
        KDBizException biz = new KDBizException("已结束。");
        // A KDBizException passes through as the same instance.
        assertSame(biz, assertThrows(KDBizException.class, () -> FAFUtils.throwEx("x", biz)));
        assertSame(biz, FAFUtils.bizExption(biz));
        // With a prefix, the inner business message is joined on, and because it already ends in
        // "。" no second one is added.
        assertEquals("导入：已结束。", FAFUtils.bizExption("导入：", new RuntimeException(biz)).getMessage());
        // getExceptionTipMessage uses the message, falls back to the cause's message when it is
        // empty, and to the class name when there is no message.
        assertEquals("boom", FAFUtils.getExceptionTipMessage(new RuntimeException("boom")));
        assertEquals("inner", FAFUtils.getExceptionTipMessage(new RuntimeException("", new IOException("inner"))));
        assertEquals("java.lang.RuntimeException", FAFUtils.getExceptionTipMessage(new RuntimeException()));
    }

    @Test
    void primaryKeysAndIdLists() throws Exception {
        // Null, int 0 and long 0 count as empty ids, but the string "0" does not.
        assertTrue(FAFUtils.idIsNull(null) && FAFUtils.idIsNull(0) && FAFUtils.idIsNull(0L));
        assertFalse(FAFUtils.idIsNull("0") || FAFUtils.idNotNull(0));
        assertEquals(Long.valueOf(42L), FAFUtils.toLongPkvalue("42"));
        assertEquals(Long.valueOf(7L), FAFUtils.toLongPkvalue(7));
        // A null key converts to 0.
        assertEquals(Long.valueOf(0L), FAFUtils.toLongPkvalue(null));
        DynamicObject d = dimension("D1", "2024-01-01 08:00");
        assertEquals(d.getPkValue(), FAFUtils.getPkvalue(d));
        // A value that is not a record is returned unchanged.
        assertEquals("x", FAFUtils.getPkvalue("x"));
        // Outer blanks are trimmed and empty items skipped, but inner spaces make parsing fail,
        // and an all-blank string gives null.
        assertEquals(Arrays.asList(1L, 2L, 3L), FAFUtils.toIds(" 1,2,,3 "));
        assertNull(FAFUtils.toIds("  "));
        assertThrows(NumberFormatException.class, () -> FAFUtils.toIds("1, 2"));
    }

    @Test
    void timeSectionTakesWholeDays() throws Exception {
        // These times sit one minute either side of both ends of January 2024, so the results show
        // the filter covers whole days: from 00:00 on the start date through the end of the end
        // date.
        dimension("A", "2023-12-31 23:59");
        dimension("B", "2024-01-01 00:00");
        dimension("C", "2024-01-31 23:59");
        dimension("D", "2024-02-01 00:00");
        assertEquals(Arrays.asList("B", "C"), numbers(FAFUtils.timeSection("createtime", new DateRange("2024-01-01,2024-01-31"))));
        // A missing end leaves the range open upward and a missing start leaves it open downward.
        // An empty start with no end gives no filter at all.
        assertEquals(Arrays.asList("B", "C", "D"), numbers(FAFUtils.timeSection("createtime", new DateRange("2024-01-01", null))));
        assertEquals(Arrays.asList("A", "B", "C"), numbers(FAFUtils.timeSection("createtime", new DateRange(null, "2024-01-31"))));
        assertNull(FAFUtils.timeSection("createtime", new DateRange("", null)));
    }

    @Test
    void safeGetRequiresAValueUnlessADefaultIsGiven() throws Exception {
        DynamicObject d = dimension("D1", "2024-01-01 08:00");
        assertEquals("D1", FAFUtils.safeGet(d, "number"));
        // An empty string counts as missing: without a default, safeGet throws with the field's
        // caption in quotes. With a default it still returns the stored "", because the default
        // applies only when the record is null.
        d.set("number", "");
        assertEquals("“编码”不能为空.", assertThrows(KDBizException.class, () -> FAFUtils.safeGet(d, "number")).getMessage());
        assertNull(FAFUtils.safeGet(null, "number"));
        assertEquals("dflt", FAFUtils.safeGet(null, "number", "dflt"));
        assertEquals("", FAFUtils.safeGet(d, "number", "dflt"));
    }

    @Test
    void propertyPathsMapsAndDurations() throws Exception {
        Map<String, kd.bos.dataentity.metadata.IDataEntityProperty> fields =
                EntityMetadataCache.getDataEntityType("iba_agentindex").getAllFields();
        // The path joins entry keys down to the field, and the caption joins the entry captions
        // with dots. A top-level field keeps its own key and caption.
        assertEquals(new SimpleEntry<>("entryentity.deriveindexsubentry.subderive_fasindex", "衍生指标.分析场景指标.分析指标"),
                FAFUtils.getPathPropertyName(fields.get("subderive_fasindex")));
        assertEquals(new SimpleEntry<>("dimentry.dimtotalvalue", "维度." + fields.get("dimtotalvalue").getDisplayName()),
                FAFUtils.getPathPropertyName(fields.get("dimtotalvalue")));
        assertEquals(new SimpleEntry<>("number", "编码"), FAFUtils.getPathPropertyName(fields.get("number")));
        // bigTextField appends "_tag" to the field name.
        assertEquals("condition_tag", FAFUtils.bigTextField("condition"));

        Map<Long, Long> ids = new HashMap<>();
        ids.put(1L, 10L);
        ids.put(2L, 20L);
        Map<Long, Long> back = new HashMap<>();
        back.put(10L, 1L);
        back.put(20L, 2L);
        // rotate swaps keys and values, and convert does so for each inner map and returns null
        // for null input.
        assertEquals(back, FAFUtils.rotate(ids));
        assertEquals(Collections.singletonMap("org", back), FAFUtils.convert(Collections.singletonMap("org", ids)));
        assertNull(FAFUtils.convert(null));

        // 3723045 ms = 3600000 + 120000 + 3000 + 45, which reads as 1 hour, 2 minutes, 3 seconds
        // and 45 ms. Leading zero units are left out, so 1500 ms reads as 1 second 500 ms, and an
        // empty span reads as 0 ms.
        assertEquals("1时2分3秒45毫秒", FAFUtils.calcDurationText(new Date(1000L), new Date(1000L + 3723045L)));
        assertEquals("1秒500毫秒", FAFUtils.calcDurationText(new Date(0L), new Date(1500L)));
        assertEquals("0毫秒", FAFUtils.calcDurationText(new Date(5L), new Date(5L)));
    }
}
