/*
 * Reads datasource configuration records of the "iba_datasourceconfig" entity and derives what
 * callers need from them. It gives the referenced entity id, a QFilter built from the stored
 * condition JSON plus an account book type restriction, labels for built-in datasources, a filled
 * DataSourceConfigModel and its dimension filters, and OLAP dimension metadata. Some methods read
 * through the business data cache and others straight from the database. The last method maps a
 * datasource type enum to the import system type, accepting only BCM and EPM.
 */
package kd.macc.iba.faf.helper;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.filter.FilterBuilder;
import kd.bos.entity.filter.FilterCondition;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.macc.iba.faf.enums.DataSourceTypeEnum;
import kd.macc.iba.faf.enums.ImportSystemSourceTypeEnum;
import kd.macc.iba.faf.enums.OlapFromServiceEnum;
import kd.macc.iba.faf.model.impl.DataSourceConfigModel;
import kd.macc.iba.faf.olap.OlapServerDimemsionMetaInfo;
import kd.macc.iba.faf.olap.driver.OlapRequestParam;
import kd.macc.iba.faf.olap.driver.ParamBuilder;
import kd.macc.iba.faf.olap.driver.RequestFactoryBuilder;

/**
 * 数据源助手
 */
public class FAFDataSourceConfigHelper {
    /**
     * 根据数据源id 查询实体id
     * @param id
     * @return
     */
    public static String queryEntityById(Object id) {
        // Unlike the other loaders here, loadData reads with loadSingle rather than through the
        // cache, so this sees the current stored row.
        DynamicObject source = loadData(id);
        return queryEntity(source);
    }


    /**
     * 查询数据源实体id
     * @param dataSource
     * @return
     */
    public static String queryEntity(DynamicObject dataSource){
        DynamicObject entityObj = dataSource.getDynamicObject("entity_number");
        // A datasource without a referenced entity yields null instead of failing.
        if(entityObj == null){
            return null;
        }
        // The entity's primary key is returned as text, so callers get a String whatever the key's
        // type.
        return String.valueOf(entityObj.getPkValue());
    }

    public static DynamicObject loadData(Object id){
        return BusinessDataServiceHelper.loadSingle(id,EntityMetadataCache.getDataEntityType("iba_datasourceconfig"));
    }

    /**
     * 根据数据源查询 q filter
     */
    public static QFilter queryOneDataSourceFilterById(Long dataSourceId) {
        // With one id the map holds at most one entry. The result is null when the record is not
        // loaded or has neither a condition nor a book type restriction.
        Map<Long, QFilter> filterMap = queryDataSourceFiltersByIds(dataSourceId);
        return filterMap.values().stream().findFirst().orElse(null);
    }

    /**
     * 根据多个数据源id查询 数据源ID - q filter 集合
     */
    public static Map<Long, QFilter> queryDataSourceFiltersByIds(Object... ids){
        Map<Object, DynamicObject> dynamicObjectMap = BusinessDataServiceHelper.loadFromCache(ids, "iba_datasourceconfig");
        LinkedHashMap<Long, QFilter> qFilterMap = new LinkedHashMap<>();
        QFilter qFilter;
        Long dataSourceId;
        for (Map.Entry<Object, DynamicObject> objectDynamicObjectEntry : dynamicObjectMap.entrySet()) {
            final DynamicObject dynamicObject = objectDynamicObjectEntry.getValue();
            // The key is read from the record's own "id" field, not from the map key passed to
            // loadFromCache.
            dataSourceId = dynamicObject.getLong("id");
            qFilter = parseQFilter(dynamicObject);
            // Datasources with no resulting filter are left out, so the map can hold fewer entries
            // than ids given. LinkedHashMap keeps the order in which the loaded map was walked.
            if (qFilter != null){
                qFilterMap.put(dataSourceId, qFilter);
            }
        }
        return qFilterMap;
    }

    /**
     * 解析数据源对象中的附加条件与账套类型并转qfilter
     */
    public static QFilter parseQFilter(DynamicObject dy){
        QFilter qFilter = null;
        // When a condition JSON is stored, the datasource must reference an entity, because its
        // number is needed to resolve the field metadata below.
        final DynamicObject entity = dy.getDynamicObject("entity_number");
        final String filterJson = dy.getString("entityfilter_tag");
        if(StringUtils.isNotEmpty(filterJson)){
            FilterCondition filterCondition = SerializationUtils.fromJsonString(filterJson, FilterCondition.class);
            MainEntityType entityType = EntityMetadataCache.getDataEntityType(entity.getString("number"));
            // The condition is built against the referenced entity's main type, so the field names
            // in the JSON must belong to that entity.
            FilterBuilder filterBuilder = new FilterBuilder(entityType, filterCondition);
            filterBuilder.buildFilter(false);
            qFilter = filterBuilder.getQFilter();
        }
        final String dsType = dy.getString("datasource_type");
        // Only datasource types "1", "2" and "4" get the account book type restriction; any other
        // type returns the parsed condition alone.
        if("1".equals(dsType) || "2".equals(dsType) || "4".equals(dsType)){
            DynamicObject accountbookstype = dy.getDynamicObject("accountbookstype");
            if(accountbookstype != null){
                // Example: a condition C and a book type with primary key 7 give C combined with
                // booktype = 7. With no condition, only booktype = 7 is returned.
                QFilter booktype = new QFilter("booktype","=",accountbookstype.getPkValue());
                if(qFilter != null){
                    qFilter.and(booktype);
                }else{
                    qFilter = booktype;
                }
            }
        }
        // Null when there is no condition JSON and no book type restriction applies.
        return qFilter;
    }

    /**
     * 筛选出 是系统内置的数据源名称编码列表
     * @param primaryKeyValues
     * @return
     */
    public static List<String> filterIsSystemDataSourceNameNumberListAmountPrimaryKeys(Object[] primaryKeyValues) {
        Map<Object, DynamicObject> dynamicObjectMap = BusinessDataServiceHelper.loadFromCache(primaryKeyValues, "iba_datasourceconfig");
        // Non-system datasources are dropped. Each remaining one is labelled name(number), so name
        // "Sales" and number "DS01" give "Sales(DS01)".
        return dynamicObjectMap.values().stream()
                .filter(dy -> dy.getBoolean("issystem"))
                .map(dy -> String.format("%s(%s)", dy.getString("name"), dy.getString("number")))
                .collect(Collectors.toList());
    }


	public static DataSourceConfigModel getDataSource(Long datasourceId) {
		DataSourceConfigModel dataSourceConfigModel = new DataSourceConfigModel();
		DynamicObject dynamicObject = BusinessDataServiceHelper.loadSingleFromCache(datasourceId,
				"iba_datasourceconfig");
		// The model fills its own fields from the cached record, so this method only supplies the
		// load.
		dataSourceConfigModel.loadFromDynamicObject(dynamicObject);
		return dataSourceConfigModel;
	}


	public static Map<String, Set<String>> getDatasourceFilters(Long datasourceId) {
		DataSourceConfigModel dataSource = getDataSource(datasourceId);
		List<DataSourceConfigModel.FilterEntry> filterEntries = dataSource.getFilterEntries();
		// Each filter entry must have a distinct dimension number, because Collectors.toMap throws
		// IllegalStateException on a duplicate key. It also rejects a null member set.
		return filterEntries.stream()
				.collect(Collectors.toMap(DataSourceConfigModel.FilterEntry::getDimNumber,
						DataSourceConfigModel.FilterEntry::getMemberNumbers));
	}

	public static Collection<OlapServerDimemsionMetaInfo> getDimensionFromId(Long datasourceId) {
		DynamicObject dynamicObject = BusinessDataServiceHelper.loadSingleFromCache(datasourceId,
				"iba_datasourceconfig");
		String type = dynamicObject.getString("datasource_type");
		// The stored type text selects the OLAP service. A type with no matching enum returns an
		// empty list and makes no request.
		OlapFromServiceEnum anEnum = OlapFromServiceEnum.getEnum(type);
		if (anEnum == null) {
			return Collections.emptyList();
		}
		String paramsrcTag = dynamicObject.getString("paramsrc_tag");
		// The stored "paramsrc_tag" text carries the connection parameters handed to the request
		// builder.
		return getDimensionFromParamSetting(anEnum, paramsrcTag);
	}

	public static Collection<OlapServerDimemsionMetaInfo> getDimensionFromParamSetting(
			OlapFromServiceEnum olapFromServiceEnum, String paramsrc) {
		OlapRequestParam olapRequestParam = ParamBuilder.getParam(olapFromServiceEnum, paramsrc);
		// The request factory is given a callback that ignores its argument and always returns the
		// parameter built above.
		Map<String, OlapServerDimemsionMetaInfo> allDim = RequestFactoryBuilder.getAllDim(olapFromServiceEnum,
				param -> {
					return olapRequestParam;
				});
		// Only the metadata objects are returned; the dimension keys of the map are dropped.
		return allDim.values();
	}


    /**
     * 数据源枚举转换为映射系统类型
     *
     * @param dataSourceTypeEnum
     * @return
     */
    public static ImportSystemSourceTypeEnum transformDataSourceEnumToImportSystemSourceEnum(DataSourceTypeEnum dataSourceTypeEnum) {
        switch (dataSourceTypeEnum) {
            case BCM:
                return ImportSystemSourceTypeEnum.BCM;
            case EPM:
                return ImportSystemSourceTypeEnum.EPM;
            default:
                // Any type other than BCM or EPM fails with a localized business exception instead
                // of returning null.
                throw new KDBizException(ResManager.loadKDString("不支持的数据源类型", "FAFDataSourceConfigHelper_0", "macc-faf-common", new Object[0]));
        }
    }
}
