/*
 * Represents a start and end date that can be built from one comma-joined string, from two strings
 * or from two Date objects. The string pair is always set and is the source of truth. The Date and
 * LocalDate forms are parsed on first request and cached in the nullable fields. The yyyy-MM-dd
 * pattern is used in both directions, so getDateRange output can be fed back into the
 * single-string constructor.
 */
package kd.macc.iba.data;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Date;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.KDBizException;

/**
 * 日期区间实体类
 *
 */
public class DateRange implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Each instance gets its own formatter, and the getters use it to parse lazily. Because
     * SimpleDateFormat is lenient by default, out-of-range fields roll over instead of failing.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    private final String startDateStr;
    private final String endDateStr;
    /**
     * These four fields start null unless a constructor fills them. The getters fill them on first
     * use, and they stay null while the matching string is null or empty.
     */
    private Date startDate;
    private Date endDate;
    private LocalDate startLocalDate;
    private LocalDate endLocalDate;


    /**
     * Splits on commas and uses only the first two parts, ignoring any extra parts. A null
     * argument or a string with no comma fails inside the try block and becomes a KDBizException.
     * No date is parsed here, so a badly formed date only fails later in a getter.
     */
    public DateRange(String dateRange) {
        String[] dateRangeParts;
        try {
            dateRangeParts = dateRange.split(",");
            startDateStr = dateRangeParts[0];
            endDateStr = dateRangeParts[1];
        } catch (Exception ex) {
            throw new KDBizException(String.format(ResManager.loadKDString("日期区间格式错误：%s ", "DateRange_0", "macc-iba-common"), dateRange));
        }
    }

    public DateRange(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.startDateStr = simpleDateFormat.format(startDate);
        this.endDateStr = simpleDateFormat.format(endDate);
    }

    /**
     * Null or empty strings are accepted and leave the Date null. DateFormat.parse reads from the
     * start of the text and ignores anything after a valid date.
     */
    public DateRange(String startDateStr, String endDateStr) {

        this.startDateStr = startDateStr;
        this.endDateStr = endDateStr;
        try {
            if(StringUtils.isNotEmpty(startDateStr)) {
                this.startDate = simpleDateFormat.parse(startDateStr);
            }
            if(StringUtils.isNotEmpty(endDateStr)) {
                this.endDate = simpleDateFormat.parse(endDateStr);
            }
        } catch (Exception ex) {
            throw new KDBizException(String.format(ResManager.loadKDString("日期区间格式错误：%1$s ~ %2$s ", "DateRange_1", "macc-iba-common"), startDateStr, endDateStr));
        }
    }

    public String getStartDateStr() {
        return this.startDateStr;
    }

    public String getEndDateStr() {
        return this.endDateStr;
    }

    public String getShowText() {
        return this.getStartDateStr() + " ~ " + this.getEndDateStr();
    }

    public String getDateRange () {
        return this.getStartDateStr() + "," + this.getEndDateStr();
    }

    public Date getStartDate() {
        if(startDate == null && StringUtils.isNotEmpty(startDateStr)) {
            try {
                startDate = simpleDateFormat.parse(startDateStr);
            } catch (ParseException e) {
                throw new KDBizException(String.format(ResManager.loadKDString("日期过时错误:%s", "DateRange_2", "macc-iba-common"), startDateStr));
            }
        }
        return this.startDate;
    }

    public Date getEndDate() {
        if (endDate == null && StringUtils.isNotEmpty(endDateStr)) {
            try {
                endDate = simpleDateFormat.parse(endDateStr);
            } catch (ParseException e) {
                throw new KDBizException(String.format(ResManager.loadKDString("日期过时错误:%s", "DateRange_2", "macc-iba-common"), endDateStr));
            }
        }
        return endDate;
    }

    /**
     * The LocalDate getters parse with ISO_DATE instead of the formatter. A DateTimeParseException
     * is not wrapped in KDBizException here, unlike in the Date getters.
     */
    public LocalDate getStartLocalDate() {
        if(startLocalDate == null && StringUtils.isNotEmpty(startDateStr)) {
            startLocalDate = LocalDate.parse(startDateStr, DateTimeFormatter.ISO_DATE);
        }
        return this.startLocalDate;
    }

    public LocalDate getEndLocalDate() {
        if(endLocalDate == null && StringUtils.isNotEmpty(endDateStr)) {
            endLocalDate = LocalDate.parse(endDateStr, DateTimeFormatter.ISO_DATE);
        }
        return this.endLocalDate;
    }

    /**
     * Returns null for a null or empty string. Text that cannot be parsed throws KDBizException
     * from the constructor.
     */
    public static Date toDate(String dateStr) {
        return new DateRange(dateStr, null).getStartDate();
    }

}
