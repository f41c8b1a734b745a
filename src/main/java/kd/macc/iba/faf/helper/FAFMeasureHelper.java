/*
 * Reads and deletes "iba_measure" records and reads their mappings to external models. It loads
 * measures by id, checks the preset flag, and lists or deletes measures by analysis system. It
 * reads BCM or EPM mapping rows under shared column aliases, and finds each measure's decimal
 * scale by number, falling back to 2.
 */
package kd.macc.iba.faf.helper;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.macc.iba.faf.enums.ImportSystemSourceTypeEnum;
import kd.macc.iba.faf.enums.MeasureTypeEnum;

/**
 * @desc: 指标助手
 */
public class FAFMeasureHelper {

    public static DynamicObject[] loadMeasure(Object[] measureIds){
        Map<Object, DynamicObject> measureObj = BusinessDataServiceHelper
                .loadFromCache(measureIds, "iba_measure");
        // The array's length and order come from the map returned by loadFromCache.
        return measureObj.values().toArray(new DynamicObject[measureObj.size()]);
    }

    public static boolean isDefaultPresetMeasure(Object measureId) {
        DynamicObject dynamicObject = BusinessDataServiceHelper.loadSingleFromCache("iba_measure", "isdefault",
                new QFilter("id", "=", measureId).toArray());
        if (dynamicObject == null) {
            return false;
        }
        // The isdefault value is compared as the string "true". A missing record counts as not a
        // preset.
        return "true".equals(dynamicObject.getString("isdefault"));
    }

    /**
     * 分析系统关联的非预置指标
     *
     * @param anaSystemIds
     * @return
     */
    public static DynamicObjectCollection queryMeasureByAnaSystem(Object... anaSystemIds) {
        QFilter systemIdFilter = new QFilter("system", "in", anaSystemIds);
        // Only records whose isdefault is false are returned.
        QFilter isDefaultFilter = new QFilter("isdefault", "=", Boolean.FALSE);
        return QueryServiceHelper.query("iba_measure", "id,system", new QFilter[]{systemIdFilter, isDefaultFilter}, null);
    }

    /**
     * 根据分析系统删除指标
     *
     * @param anaSystemIds
     */
    public static void deleteMeasureByAnaSystemIds(Object... anaSystemIds) {
        // There is no isdefault filter, so preset measures of these systems are deleted as well.
        DeleteServiceHelper.delete("iba_measure", new QFilter("system", "in", anaSystemIds).toArray());
    }

    /**
     * 查询指标映射关系
     *
     * @param anaSystemIds
     * @param systemSourceEnum bcm、epm
     * @return
     */
    public static DynamicObjectCollection queryMeasureMappingByAnaSystem(Object anaSystemIds, ImportSystemSourceTypeEnum systemSourceEnum) {
        // Primary keys are collected with no isdefault filter. The single anaSystemIds object goes
        // directly into the "in" filter.
        List<Object> measureIdsOfAnaSystem = QueryServiceHelper.queryPrimaryKeys(
                "iba_measure",
                new QFilter("system", "in", anaSystemIds).toArray(), null, -1);
        return queryMeasureMappingByMeasureIds(measureIdsOfAnaSystem,systemSourceEnum);
    }

    public static DynamicObjectCollection queryMeasureMappingByMeasureIds(List<Object> measureIds, ImportSystemSourceTypeEnum systemSourceEnum ) {
        switch (systemSourceEnum) {
            case BCM:
                // The aliases rename the cm-prefixed fields to the same im-prefixed keys used in
                // the EPM branch. Callers can then read rows from either source the same way.
                return QueryServiceHelper.query("iba_cmmeasuremapping",
                        "measure,cmmodel immodel,entryentity.cmdimension entryimdimension,entryentity.cmdimnumber entryimdimnumber,entryentity.cmdimname entryimdimname,entryentity.membermodel entrymembermodel,entryentity.memberid entrymemberid,entryentity.membernumber entrymembernumber,entryentity.membername entrymembername",
                        new QFilter("measure", "in", measureIds).toArray(), null);
            case EPM:
                return QueryServiceHelper.query("iba_epmmeasuremapping",
                        "measure,epmmodel immodel,entryentity.epmdimension entryimdimension,entryentity.epmdimnumber entryimdimnumber,entryentity.epmdimname entryimdimname,entryentity.membermodel entrymembermodel,entryentity.memberid entrymemberid,entryentity.membernumber entrymembernumber,entryentity.membername entrymembername",
                        new QFilter("measure", "in", measureIds).toArray(), null);
            default:
                // Any source other than BCM or EPM returns null, so callers must check for it.
                return null;

        }

    }

    /**
     * 获取指标的小数位数（有限精度）
     *
     * @param systemId      分析系统ID
     * @param measureNumber 指标编码
     * @return 小数位数
     */
    public static int getMeasureScale(Long systemId, String measureNumber) {
        // Returns 2 when no measure with this number exists in the system.
        int scale = 2;
        Map<String, Integer> measureScaleMap = getMeasureScaleMap(systemId, Collections.singletonList(measureNumber));
        if (measureScaleMap.containsKey(measureNumber)) {
            scale = measureScaleMap.get(measureNumber);
        }
        return scale;
    }

    /**
     * 获取指标的小数位数（有限精度）Map
     *
     * @param systemId          分析系统ID
     * @param measureNumberList 指标编码集合
     * @return 小数位数Map，Map<指标编码,小数位数>
     */
    public static Map<String, Integer> getMeasureScaleMap(Long systemId, List<String> measureNumberList) {
        QFilter systemFilter = new QFilter("system", "=", systemId);
        QFilter numberFilter = new QFilter("number", "in", measureNumberList);
        Map<Object, DynamicObject> measuresMap = BusinessDataServiceHelper.loadFromCache("iba_measure",
                "number,precision,measuretype,measure", new QFilter[]{systemFilter, numberFilter});

        Map<String, Integer> measureScaleMap = Maps.newHashMapWithExpectedSize(measureNumberList.size());
        if (!measuresMap.isEmpty()) {
            for (DynamicObject measure : measuresMap.values()) {
                int scale = 2;
                // An ORDINARY measure uses its own precision and a CALCULATION measure uses the
                // precision of its referenced measure. Other types keep 2. If two records share a
                // number, the one iterated later wins.
                switch (MeasureTypeEnum.getEnum(measure.getString("measuretype"))) {
                    case ORDINARY:
                        scale = measure.getInt("precision");
                        break;
                    case CALCULATION:
                        scale = measure.getDynamicObject("measure").getInt("precision");
                        break;
                    default:
                        break;
                }
                measureScaleMap.put(measure.getString("number"), scale);
            }
        }

        return measureScaleMap;
    }

}
