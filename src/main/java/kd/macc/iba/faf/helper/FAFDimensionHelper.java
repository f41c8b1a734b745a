/*
 * Queries and maintains dimension records of the "iba_dimension" entity and their mappings. It
 * builds a group filter for a dimension's members and loads dimensions through the cache. It
 * checks the preset flag, queries custom dimensions by analysis system, deletes dimensions by
 * analysis system, and reads BCM or EPM dimension mappings under one shared set of column aliases.
 * It also turns a dimension's enum entries into ValueMapItem objects and maps an entity field's
 * property type to an algo DataType.
 */
package kd.macc.iba.faf.helper;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.algo.DataType;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.ISimpleProperty;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.DateProp;
import kd.bos.entity.property.DateTimeProp;
import kd.bos.entity.property.VarcharProp;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.macc.iba.faf.enums.ImportSystemSourceTypeEnum;

public class FAFDimensionHelper {

    /**
     *  构建获取维度成员的两个级联字段过滤条件
     * @param dimension
     * @return
     */
    public static QFilter getDimensionTypeQFilter(DynamicObject dimension) {
        // Example: "typefield" = "group" and "group_id" = 10 give the filter group = 10. The
        // result is null when either value is missing, so callers must allow for no filter.
        String typeField = dimension.getString("typefield");
        Object group_id = dimension.get("group_id");
        if (StringUtils.isNotEmpty(typeField) && group_id != null){
            return new QFilter(typeField,"=",group_id);
        }
        return null;
    }

    /**
     * 也是先去缓存中查找,如果没有再直接去数据库去查
     *
     * @param dimensionIds
     * @return
     */
    public static DynamicObject[] loadDimension(Object[] dimensionIds) {
        Map<Object, DynamicObject> dimensions = BusinessDataServiceHelper.loadFromCache(dimensionIds, "iba_dimension");
        // The array follows the map's order and holds only records the cache load returned, so it
        // can be shorter than the ids passed.
        return dimensions.values().toArray(new DynamicObject[dimensions.size()]);
    }

    public static boolean isDefaultPresetDimension(Object dimensionId) {
        // Only the "isdefault" column is loaded.
        DynamicObject dynamicObject = BusinessDataServiceHelper.loadSingleFromCache("iba_dimension", "isdefault", (new QFilter("id", "=", dimensionId)).toArray());
        if (dynamicObject == null) {
            return false;
        } else {
            // An unknown id counts as not preset. The flag's text form is compared with "true".
            return "true".equals(dynamicObject.getString("isdefault"));
        }
    }

    /**
     * 通过分析系统查询自定义的维度
     * @param anaSystemIds
     * @return
     */
    public static DynamicObjectCollection queryDimensionByAnaSystem(Object... anaSystemIds) {
        QFilter systemIdFilter = new QFilter("system", "in", anaSystemIds);
        // Preset dimensions are excluded, so only custom ones come back, carrying just their id
        // and system columns.
        QFilter isDefaultFilter = new QFilter("isdefault", "=", Boolean.FALSE);
        return QueryServiceHelper.query(
                "iba_dimension",
                "id,system",
                new QFilter[]{systemIdFilter, isDefaultFilter},
                null);
    }

    /**
     * 通过分析系统id删除维度
     * @param anaSystemIds
     */
    public static void deleteDimensionByAnaSystemIds(Object... anaSystemIds) {
        // There is no isdefault filter here, so preset dimensions of these systems are deleted
        // too, unlike the query above.
        DeleteServiceHelper.delete("iba_dimension", new QFilter("system", "in", anaSystemIds).toArray());
    }

    /**
     * 查询维度映射信息通过分析系统
     * @param anaSystemIds
     * @param systemSourceEnum
     * @return
     */
    public static DynamicObjectCollection queryDimensionMappingByAnaSystem(Object anaSystemIds, ImportSystemSourceTypeEnum systemSourceEnum) {
        // All dimension keys of the given systems, preset ones included, are gathered first and
        // then used to look up mappings.
        List<Object> dimensionIdsOfAnaSystem = QueryServiceHelper.queryPrimaryKeys("iba_dimension",
                new QFilter("system", "in", anaSystemIds).toArray(), null, -1);
        return queryDimensionMappingByDimensionIds(dimensionIdsOfAnaSystem, systemSourceEnum);
    }

    /**
     * 查询维度映射信息通过维度id
     * @param dimensionIds
     * @param systemSourceEnum
     * @return
     */
    public static DynamicObjectCollection queryDimensionMappingByDimensionIds(List<Object> dimensionIds, ImportSystemSourceTypeEnum systemSourceEnum) {
        // Both queries alias their source-specific columns to the same im* names, so callers read
        // one column set whichever source is used. Other enum values return null.
        switch (systemSourceEnum) {
            case BCM:
                return QueryServiceHelper.query(
                        "iba_cmdimmapping",
                        "dimension,cmmodel immodel,cmdimension imdimension,cmdimnumber imdimnumber,cmdimname imdimname,membermodel",
                        new QFilter("dimension", "in",dimensionIds ).toArray(),
                        null);
            case EPM:
                return QueryServiceHelper.query(
                        "iba_epmdimmapping",
                        "dimension,epmmodel immodel,epmdimension imdimension,epmdimnumber imdimnumber,epmdimname imdimname,membermodel",
                        new QFilter("dimension", "in",dimensionIds ).toArray(),
                        null);
            default:
                return null;
        }
    }

    /**
     * 基础资料，枚举类型
     *
     * @param dimension
     * @return
     */
    public static List<ValueMapItem> getValueMapItems(DynamicObject dimension) {
        // The dimension is reloaded from the cache by primary key, so the object passed in only
        // needs its key. Each enum entry's value and title become one item.
        DynamicObject dynObject = BusinessDataServiceHelper.loadSingleFromCache(dimension.getPkValue(), "iba_dimension");
        DynamicObjectCollection items = dynObject.getDynamicObjectCollection("entryentityenums");
        return items.stream().map(dyn -> new ValueMapItem(null, dyn.getString("value"), new LocaleString(dyn.getString("title"))))
                .collect(Collectors.toList());
    }

    public static DataType getEntityFieldDataType(String entityNumber ,String refField){
        // A refField that is not a field of the entity gives a null property. That matches none of
        // the checks below and ends as StringType.
        IDataEntityProperty property = EntityMetadataCache.getDataEntityType(entityNumber).getAllFields().get(refField);
        // For a basedata reference the type follows the referenced entity's primary key: a varchar
        // key gives StringType and any other key gives LongType.
        if(property instanceof BasedataProp){
            MainEntityType propEntityType = EntityMetadataCache.getDataEntityType(((BasedataProp) property).getBaseEntityId());
            ISimpleProperty primaryKey = propEntityType.getPrimaryKey();

            if(primaryKey instanceof VarcharProp){
                return DataType.StringType;
            }
            return DataType.LongType;
        } else if(property instanceof DateProp){
            return DataType.DateType;
        } else if(property instanceof DateTimeProp ){
            return DataType.TimestampType;
        }
        // Every other property kind, such as text or numeric fields, is treated as a string.
        return DataType.StringType;
    }
}
