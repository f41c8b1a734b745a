/*
 * Queries enabled, non-adjustment analysis periods of one hierarchy level that end before
 * tomorrow, returning at most the requested number, highest id first.
 */
package kd.macc.iba.helper;

import java.util.Calendar;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.macc.iba.enums.AnalysisPeriodHierarchyEnum;

import org.apache.commons.lang3.time.DateUtils;

/**
 * 经营分析分析期间方案 帮助类
 */
public class PAAnalysisPeriodHelper {

    /**
     * 获得小于当期日期的期间集合
     * @param hierarchyEnum 层级
     * @param limitCount 限制个数
     * @return 期间集合
     */
    public static DynamicObject[] getLessThanNow(AnalysisPeriodHierarchyEnum hierarchyEnum, int limitCount) {
        // A null level or a non-positive limit returns an empty array without running any query.
        if (hierarchyEnum == null || limitCount <= 0) {
            return new DynamicObject[0];
        }
        // Rounds up to the next midnight, e.g. 14:30 today becomes 00:00 tomorrow, so periods
        // ending at any time today still pass the '<' test.
        Date today = DateUtils.ceiling(new Date(), Calendar.DATE);
        QFilter q1 = new QFilter("enddate", "<", today);
        QFilter q2 = new QFilter("hierarchical", "=", hierarchyEnum.getCode());
        QFilter q3 = new QFilter("isadjust", "=", '0').and("enable", "=", "1");
        return BusinessDataServiceHelper.load("iba_analysisperiod",
                "id,number,name",
                new QFilter[]{q1,q2,q3},
                "id desc",
                limitCount
        );
    }
}
