/*
 * Tests getLessThanNow, which returns analysis periods of one hierarchy level whose end date is
 * not after today, newest end date first, capped at the requested count. setUp saves six periods
 * that each differ from the baseline by one property, so every excluded case is separate.
 * Adjustment periods, disabled periods and periods of another level are left out.
 */
package kd.macc.iba.helper;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.time.DateUtils;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.standin.DataStore;
import kd.macc.iba.enums.AnalysisPeriodHierarchyEnum;

class PAAnalysisPeriodHelperTest {

    /**
     * End date is today's midnight plus endDays, so 0 means today and 10 means ten days ahead.
     */
    private static void period(long id, int endDays, String level, boolean adjust, String enable) {
        Date end = DateUtils.addDays(DateUtils.truncate(new Date(), Calendar.DATE), endDays);
        save("iba_analysisperiod", "id", id, "number", "P" + id, "name", "P" + id,
                "enddate", end, "hierarchical", level, "isadjust", adjust, "enable", enable);
    }

    @BeforeEach
    void setUp() {
        DataStore.clear();
        period(101, -20, "4", false, "1");
        period(102, 0, "4", false, "1");
        period(103, 10, "4", false, "1");
        period(104, -20, "4", true, "1");
        period(105, -50, "3", false, "1");
        period(106, -20, "4", false, "0");
    }

    private static Object[] ids(DynamicObject[] periods) {
        return Arrays.stream(periods).map(DynamicObject::getPkValue).toArray();
    }

    @Test
    void latestFinishedPeriodsOfOneLevel() {
        // Month level with cap 5: 103 ends in the future, 104 is an adjustment period, 106 is
        // disabled and 105 is a quarter. That leaves 102 (today) ahead of 101 (twenty days ago).
        DynamicObject[] months = PAAnalysisPeriodHelper.getLessThanNow(AnalysisPeriodHierarchyEnum.MONTH, 5);
        assertArrayEquals(new Object[]{102L, 101L}, ids(months));
        assertEquals("P102", months[0].getString("number"));
        // A cap of 1 keeps only the newest one.
        assertArrayEquals(new Object[]{102L}, ids(PAAnalysisPeriodHelper.getLessThanNow(AnalysisPeriodHierarchyEnum.MONTH, 1)));
        assertArrayEquals(new Object[]{105L}, ids(PAAnalysisPeriodHelper.getLessThanNow(AnalysisPeriodHierarchyEnum.QUARTER, 5)));
        // A count of 0 or a null level gives an empty array, not an exception.
        assertEquals(0, PAAnalysisPeriodHelper.getLessThanNow(AnalysisPeriodHierarchyEnum.MONTH, 0).length);
        assertEquals(0, PAAnalysisPeriodHelper.getLessThanNow(null, 5).length);
    }
}
