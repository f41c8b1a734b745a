/*
 * Tests DateRange parsing from comma-joined text, from two strings and from two dates. It also
 * checks formatting back to display and stored text, and the messages or exceptions that bad input
 * raises.
 */
package kd.macc.iba.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;

class DateRangeTest {

    @Test
    void parsesFromStringsOrDatesAndFormatsBack() throws Exception {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        DateRange one = new DateRange("2024-01-01,2024-03-31");
        assertEquals("2024-01-01 ~ 2024-03-31", one.getShowText());
        assertEquals(f.parse("2024-01-01"), one.getStartDate());
        assertEquals(LocalDate.of(2024, 3, 31), one.getEndLocalDate());
        DateRange two = new DateRange("2024-01-01", "2024-03-31");
        assertEquals(one.getEndDate(), two.getEndDate());
        DateRange dates = new DateRange(f.parse("2024-05-01"), f.parse("2024-05-31"));
        assertEquals("2024-05-01,2024-05-31", dates.getDateRange());
        assertEquals(LocalDate.of(2024, 5, 1), new DateRange(dates.getDateRange()).getStartLocalDate());
        assertEquals(f.parse("2024-01-05"), DateRange.toDate("2024-1-5"));
        // toDate accepts unpadded parts and rolls an impossible day forward: 2024 is a leap year
        // with 29 February days, so 2024-02-30 becomes 2024-03-01.
        assertEquals(f.parse("2024-03-01"), DateRange.toDate("2024-02-30"));
        assertNull(DateRange.toDate(""));
        assertNull(new DateRange("2024-01-01", null).getEndDate());
    }

    @Test
    void badTextFailsWithABusinessException() {
        assertEquals("日期区间格式错误：2024-01-01 ",
                assertThrows(KDBizException.class, () -> new DateRange("2024-01-01")).getMessage());
        assertEquals("日期区间格式错误：abc ~ null ", assertThrows(KDBizException.class, () -> DateRange.toDate("abc")).getMessage());
        // A three-part text constructs without error; the failure comes only when a date is read.
        assertEquals("日期过时错误:a", assertThrows(KDBizException.class, () -> new DateRange("a,b,c").getStartDate()).getMessage());
        // The LocalDate getters parse strictly, so the same 2024-02-30 that toDate rolls over
        // makes them throw DateTimeParseException.
        assertThrows(DateTimeParseException.class, () -> new DateRange("2024-02-30,2024-03-01").getStartLocalDate());
    }
}
