/*
 * Reads and seeds the records of one analysis system: loading it by id, counting the rows in five
 * related entities that point at it, and inserting any default dimensions and measures it lacks.
 * The preset method first reads which default numbers already exist. It then asks the private
 * create methods to build only the missing records. Dimensions are saved before measures, and the
 * current_period measure is saved before the rest, because the quarter and year measures look up
 * the saved period dimension and current-period measure by number and system. Each create method
 * fills a new record with the current user, the current time and fixed status and default values.
 * Dimension records also get one entry row per key in defaultFields.
 */
package kd.macc.iba.faf.helper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.macc.iba.faf.designer.FAFEntityMetadata;

/**
 * 分析系统
 *
 */
public class FAFAnasystemSettingHelper {

	/**
	 * Field keys copied into each default dimension's entry rows, one row per key, in this order,
	 * whether or not the key resolves.
	 */
	public static final String[] defaultFields = {"name", "number"};

	/**
	 * 获取分析系统
	 *
	 * @param id 单据传入的ID
	 * @return 查询的结果
	 */
	public static DynamicObject getAnasystemSettingById(Object id) {
		// Loads through the platform cache using the iba_anasystemsetting entity type instead of a
		// filtered query.
		return BusinessDataServiceHelper.loadSingleFromCache(id, EntityMetadataCache.getDataEntityType("iba_anasystemsetting"));
	}


	/**
	 * 获取当前分析系统的各属性的数量
	 *
	 * @param systemId 分析系统
	 * @return 各属性的数量
	 */
	public static Map<String, Integer> getAnaSystemEachPropertyCount(Long systemId) {
		// Every one of the five keys is always present; a key maps to 0 when no row of that entity
		// points at systemId.
		Map<String, Integer> propertyMap = new HashMap<>();
		// Each entity links to the system through its own field: system for dimensions and
		// measures, analysis_system for models, anasystem for mappings, and model for sync
		// schemas.
		int dimensionCount = ORM.create().count("iba_count_1", "iba_dimension",
				new QFilter("system", "=", systemId).toArray());
		propertyMap.put("iba_dimension", dimensionCount);

		int measureCount = ORM.create().count("iba_count_2", "iba_measure",
				new QFilter("system", "=", systemId).toArray());
		propertyMap.put("iba_measure", measureCount);

		int modelCount = ORM.create().count("iba_count_3", "iba_analysismodel",
				new QFilter("analysis_system", "=", systemId).toArray());
		propertyMap.put("iba_analysismodel", modelCount);

		int mappingCount = ORM.create().count("iba_count_4", "iba_mappingrelationship",
				new QFilter("anasystem", "=", systemId).toArray());
		propertyMap.put("iba_mappingrelationship", mappingCount);

		int schemaCount = ORM.create().count("iba_count_5", "iba_syncdataschema",
				new QFilter("model", "=", systemId).toArray());
		propertyMap.put("iba_syncdataschema", schemaCount);
		return propertyMap;
	}

	/**
	 * 为当前所选分析系统预置默认维度度量组织、期间、科目、分析期间、期初金额、期末金额、本期、本季、本年
	 *
	 * @param anaSystemId 分析系统
	 */
	public static void presetDefaultDimAndMeasureUnderCurrentAnaSystem(Long anaSystemId) {
		// A dimension under this system with one of these four numbers counts as present whatever
		// its other values, so it is never recreated or overwritten.
		QFilter dimNumberFilter = new QFilter("number", "in", new ArrayList<>(Arrays.asList("org", "period", "account", "analysis_period")));
		QFilter anaSystemFilter = new QFilter("system", "=", anaSystemId);
		// Only the number field is read, and the list is used just for contains checks, so
		// duplicate numbers do not change the outcome.
		List<String> existDefaultDimNumber = BusinessDataServiceHelper.loadFromCache("iba_dimension", "number", new QFilter[]{dimNumberFilter, anaSystemFilter})
				.values().stream().map(dy -> dy.getString("number")).collect(Collectors.toList());
		// Missing dimensions are collected so they go to the database in one save call.
		List<DynamicObject> saveDimensionList = new ArrayList<>();
		if (!existDefaultDimNumber.contains("org")) {
			//未预置组织默认维度
			saveDimensionList.add(createDimOfOrg(anaSystemId));
		}
		if (!existDefaultDimNumber.contains("period")) {
			//未预置期间默认维度
			saveDimensionList.add(createDimOfPeriod(anaSystemId));
		}
		if (!existDefaultDimNumber.contains("account")) {
			//未预置科目默认维度
			saveDimensionList.add(createDimOfAccount(anaSystemId));
		}
		if (!existDefaultDimNumber.contains("analysis_period")) {
			//未预置分析期间默认维度
			saveDimensionList.add(createDimOfAnalysisPeriod(anaSystemId));
		}
		// The save is skipped when all four defaults exist. It must finish before the measures
		// below, because the quarter and year measures read the period dimension's id from stored
		// data.
		if (saveDimensionList.size() != 0) {
			SaveServiceHelper.save(saveDimensionList.toArray(new DynamicObject[0]));
		}

		// The same existence rule applies to these five measure numbers under the same system
		// filter.
		QFilter measureNumberFilter = new QFilter("number", "in", new ArrayList<>(Arrays.asList("current_period", "ending_balance",
				"beginning_balance", "quarter_to_date", "year_to_date")));
		List<String> existDefaultMeasureNumber = BusinessDataServiceHelper.loadFromCache("iba_measure", "number", new QFilter[]{measureNumberFilter, anaSystemFilter})
				.values().stream().map(dy -> dy.getString("number")).collect(Collectors.toList());
		List<DynamicObject> saveMeasureList = new ArrayList<>();
		// current_period is saved alone and first because createMeasureOfQTD and
		// createMeasureOfYTD read its id back by number. For example, if only quarter_to_date is
		// missing, nothing is saved here and the new quarter measure points at the existing
		// current_period row.
		if (!existDefaultMeasureNumber.contains("current_period")) {
			//未预置本期度量，先保存以便本季、本年度量引用
			SaveServiceHelper.save(new DynamicObject[]{
					createCommonMeasure(ResManager.loadKDString("本期", "FAFAnasystemSettingHelper_0", "macc-faf-common", new Object[0]),
							"current_period", anaSystemId)});
		}
		if (!existDefaultMeasureNumber.contains("beginning_balance")) {
			//未预置期初度量
			saveMeasureList.add(createCommonMeasure(ResManager.loadKDString("期初", "FAFAnasystemSettingHelper_1", "macc-faf-common", new Object[0])
					, "beginning_balance", anaSystemId));
		}
		if (!existDefaultMeasureNumber.contains("ending_balance")) {
			//未预置期末度量
			saveMeasureList.add(createCommonMeasure(ResManager.loadKDString("期末", "FAFAnasystemSettingHelper_2", "macc-faf-common", new Object[0])
					, "ending_balance", anaSystemId));
		}
		if (!existDefaultMeasureNumber.contains("quarter_to_date")) {
			//未预置本季度量
			saveMeasureList.add(createMeasureOfQTD(anaSystemId));
		}
		if (!existDefaultMeasureNumber.contains("year_to_date")) {
			//未预置本年度量
			saveMeasureList.add(createMeasureOfYTD(anaSystemId));
		}
		// Opening, closing, quarter and year measures that are missing are saved together, and the
		// save is skipped when none are missing.
		if (saveMeasureList.size() != 0) {
			SaveServiceHelper.save(saveMeasureList.toArray(new DynamicObject[0]));
		}
	}

	/**
	 * 创建本年累计度量
	 */
	private static DynamicObject createMeasureOfYTD(Long anaSystemId) {
		// Built like the quarter measure (measuretype 2, aggregationtype 1), pointing at the
		// current_period measure and the period dimension, but with only the year attribute.
		DynamicObject measureOfYTD = BusinessDataServiceHelper.newDynamicObject("iba_measure");
		measureOfYTD.set("number", "year_to_date");
		measureOfYTD.set("name", ResManager.loadKDString("本年累计", "FAFAnasystemSettingHelper_3", "macc-faf-common", new Object[0]));
		measureOfYTD.set("status", "C");
		measureOfYTD.set("creator", RequestContext.get().getCurrUserId());
		measureOfYTD.set("enable", "1");
		measureOfYTD.set("createtime", new Date());
		measureOfYTD.set("system", anaSystemId);
		measureOfYTD.set("isdefault", "1");
		measureOfYTD.set("measuretype", "2");
		measureOfYTD.set("aggregationtype", "1");
		measureOfYTD.set("situationtype", "0");
		measureOfYTD.set("systemsource", "0");
		measureOfYTD.set("precision", 2);
		//设置计算度量
		QFilter calcMeasureNumberFilter = new QFilter("number", "=", "current_period");
		QFilter anaSystemFilter = new QFilter("system", "=", anaSystemId);
		// The current_period measure of this system must already be stored. Its id is the measure
		// this record accumulates.
		Long currentPeriodFid = BusinessDataServiceHelper.loadSingle("iba_measure", "id", new QFilter[]{calcMeasureNumberFilter, anaSystemFilter}).getLong("id");
		measureOfYTD.set("measure", currentPeriodFid);
		//设置聚合维度
		QFilter aggNumberFilter = new QFilter("number", "=", "period");
		// The period dimension of this system must already be stored, which
		// presetDefaultDimAndMeasureUnderCurrentAnaSystem ensures by saving dimensions first.
		Long periodFid = BusinessDataServiceHelper.loadSingle("iba_dimension", "id", new QFilter[]{aggNumberFilter, anaSystemFilter}).getLong("id");
		measureOfYTD.set("dimension", periodFid);
		// dimensionattr holds display names and dimensionattrnb the matching attribute numbers,
		// one name per number in the same order.
		measureOfYTD.set("dimensionattr", ResManager.loadKDString("会计年度", "FAFAnasystemSettingHelper_4", "macc-faf-common", new Object[0]));
		measureOfYTD.set("dimensionattrnb", "periodyear");
		return measureOfYTD;
	}

	/**
	 * 创建本季累计度量
	 */
	private static DynamicObject createMeasureOfQTD(Long anaSystemId) {
		// Same layout as the year measure, but the period dimension is grouped by two attributes
		// instead of one.
		DynamicObject measureOfQTD = BusinessDataServiceHelper.newDynamicObject("iba_measure");
		measureOfQTD.set("number", "quarter_to_date");
		measureOfQTD.set("name", ResManager.loadKDString("本季累计", "FAFAnasystemSettingHelper_5", "macc-faf-common", new Object[0]));
		measureOfQTD.set("status", "C");
		measureOfQTD.set("creator", RequestContext.get().getCurrUserId());
		measureOfQTD.set("enable", "1");
		measureOfQTD.set("createtime", new Date());
		measureOfQTD.set("system", anaSystemId);
		measureOfQTD.set("isdefault", "1");
		measureOfQTD.set("measuretype", "2");
		measureOfQTD.set("aggregationtype", "1");
		measureOfQTD.set("situationtype", "0");
		measureOfQTD.set("systemsource", "0");
		measureOfQTD.set("precision", 2);
		//设置计算度量
		QFilter calcMeasureNumberFilter = new QFilter("number", "=", "current_period");
		QFilter anaSystemFilter = new QFilter("system", "=", anaSystemId);
		Long currentPeriodFid = BusinessDataServiceHelper.loadSingle("iba_measure", "id", new QFilter[]{calcMeasureNumberFilter, anaSystemFilter}).getLong("id");
		measureOfQTD.set("measure", currentPeriodFid);
		//设置聚合维度
		QFilter aggNumberFilter = new QFilter("number", "=", "period");
		Long periodFid = BusinessDataServiceHelper.loadSingle("iba_dimension", "id", new QFilter[]{aggNumberFilter, anaSystemFilter}).getLong("id");
		measureOfQTD.set("dimension", periodFid);
		// Two comma-separated display names that pair, in order, with the two numbers set on the
		// next line.
		measureOfQTD.set("dimensionattr", ResManager.loadKDString("会计年度,会计季度", "FAFAnasystemSettingHelper_6", "macc-faf-common", new Object[0]));
		measureOfQTD.set("dimensionattrnb", "periodyear,periodquarter");
		return measureOfQTD;
	}

	/**
	 * 创建本期、期初、期末度量
	 */
	private static DynamicObject createCommonMeasure(String name, String number, Long anaSystemId) {
		// Used for current_period, beginning_balance and ending_balance. These records get
		// measuretype 1 and, unlike the quarter and year measures, no aggregationtype, source
		// measure or dimension.
		DynamicObject commonMeasure = BusinessDataServiceHelper.newDynamicObject("iba_measure");
		commonMeasure.set("number", number);
		commonMeasure.set("name", name);
		commonMeasure.set("status", "C");
		commonMeasure.set("creator", RequestContext.get().getCurrUserId());
		commonMeasure.set("enable", "1");
		commonMeasure.set("createtime", new Date());
		commonMeasure.set("system", anaSystemId);
		commonMeasure.set("isdefault", "1");
		commonMeasure.set("measuretype", "1");
		commonMeasure.set("situationtype", "0");
		commonMeasure.set("systemsource", "0");
		commonMeasure.set("precision", 2);
		return commonMeasure;
	}


	/**
	 * 创建科目默认维度
	 */
	private static DynamicObject createDimOfAccount(Long anaSystemId) {
		// Account dimension of dimensiontype 1, whose members come from bd_accountview and are
		// grouped by account table.
		DynamicObject accountDimension = BusinessDataServiceHelper.newDynamicObject("iba_dimension");
		accountDimension.set("number", "account");
		accountDimension.set("name", ResManager.loadKDString("会计科目", "FAFAnasystemSettingHelper_7", "macc-faf-common", new Object[0]));
		accountDimension.set("status", "C");
		accountDimension.set("creator", RequestContext.get().getCurrUserId());
		accountDimension.set("enable", "1");
		accountDimension.set("createtime", new Date());
		accountDimension.set("system", anaSystemId);
		accountDimension.set("isdefault", "1");
		accountDimension.set("dimensiontype", "1");
		// dimensionsource holds the id of the bd_accountview row in bos_entityobject, not an
		// account id.
		String accountEntityFid = BusinessDataServiceHelper.loadSingle("bos_entityobject", "id", new QFilter("number", "=", "bd_accountview").toArray()).getString("id");
		accountDimension.set("dimensionsource", accountEntityFid);
		// typefield names the member field that FAFDataQueryHelper compares with group_id when it
		// builds the F7 filter.
		accountDimension.set("typefield", "accounttable");
		accountDimension.set("grouptype", "bd_accounttable");
		accountDimension.set("systemsource", "0");
		// At most one account table id is read. group_id takes that id, or null when there are
		// none. With null, FAFDataQueryHelper builds no filter for this dimension.
		List<Object> primaryKeys = QueryServiceHelper.queryPrimaryKeys("bd_accounttable", new QFilter[0], "id", 1);
		accountDimension.set("group_id", primaryKeys.stream().findFirst().orElseGet(() -> null));
		DynamicObjectCollection accountDimensionEntryEntity = accountDimension.getDynamicObjectCollection("dimensionentryentity");
		// The entry rows describe fields of bd_accountview, read through its metadata.
		FAFEntityMetadata entityMetadata = new FAFEntityMetadata("bd_accountview");
		for (String defaultField : defaultFields) {
			DynamicObject dynamicObject = accountDimensionEntryEntity.addNew();
			FAFEntityMetadata.RefFieldProp refFieldProp = entityMetadata.getRefFieldProp(defaultField);
			// When a key does not resolve, the row is still added but left blank, so the
			// collection always has one row per key in defaultFields.
			if (refFieldProp != null) {
				dynamicObject.set("fieldname", refFieldProp.getDisplayName());
				dynamicObject.set("fieldnumber", refFieldProp.getName());
				dynamicObject.set("datatype", refFieldProp.getType());
			}
		}
		return accountDimension;
	}

	/**
	 * 创建分析期间默认维度
	 */
	private static DynamicObject createDimOfAnalysisPeriod(Long anaSystemId) {
		// Analysis period dimension of dimensiontype 4 built on iba_analysisperiod. It sets no
		// typefield, grouptype or group_id.
		DynamicObject periodDimension = BusinessDataServiceHelper.newDynamicObject("iba_dimension");
		periodDimension.set("number", "analysis_period");
		periodDimension.set("name", ResManager.loadKDString("分析期间", "FAFAnasystemSettingHelper_10", "macc-faf-common", new Object[0]));
		periodDimension.set("status", "C");
		periodDimension.set("creator", RequestContext.get().getCurrUserId());
		periodDimension.set("enable", "1");
		periodDimension.set("createtime", new Date());
		periodDimension.set("system", anaSystemId);
		periodDimension.set("isdefault", "1");
		periodDimension.set("dimensiontype", "4");
		// Stores the id of iba_analysisperiod's row in bos_entityobject.
		String periodEntityFid = BusinessDataServiceHelper.loadSingle("bos_entityobject", "id", new QFilter("number", "=", "iba_analysisperiod").toArray()).getString("id");
		periodDimension.set("dimensionsource", periodEntityFid);
		periodDimension.set("systemsource", "0");
		DynamicObjectCollection periodDimensionEntryEntity = periodDimension.getDynamicObjectCollection("dimensionentryentity");
		FAFEntityMetadata entityMetadata = new FAFEntityMetadata("iba_analysisperiod");
		for (String defaultField : defaultFields) {
			DynamicObject dynamicObject = periodDimensionEntryEntity.addNew();
			FAFEntityMetadata.RefFieldProp refFieldProp = entityMetadata.getRefFieldProp(defaultField);
			if (refFieldProp != null) {
				dynamicObject.set("fieldname", refFieldProp.getDisplayName());
				dynamicObject.set("fieldnumber", refFieldProp.getName());
				dynamicObject.set("datatype", refFieldProp.getType());
			}
		}
		return periodDimension;
	}


	/**
	 * 创建期间默认维度
	 */
	private static DynamicObject createDimOfPeriod(Long anaSystemId) {
		// Same shape as the account dimension, but built on bd_period and grouped by period type
		// through the periodtype field.
		DynamicObject periodDimension = BusinessDataServiceHelper.newDynamicObject("iba_dimension");
		periodDimension.set("number", "period");
		periodDimension.set("name", ResManager.loadKDString("会计期间", "FAFAnasystemSettingHelper_8", "macc-faf-common", new Object[0]));
		periodDimension.set("status", "C");
		periodDimension.set("creator", RequestContext.get().getCurrUserId());
		periodDimension.set("enable", "1");
		periodDimension.set("createtime", new Date());
		periodDimension.set("system", anaSystemId);
		periodDimension.set("isdefault", "1");
		periodDimension.set("dimensiontype", "1");
		String periodEntityFid = BusinessDataServiceHelper.loadSingle("bos_entityobject", "id", new QFilter("number", "=", "bd_period").toArray()).getString("id");
		periodDimension.set("dimensionsource", periodEntityFid);
		periodDimension.set("typefield", "periodtype");
		periodDimension.set("grouptype", "bd_period_type");
		periodDimension.set("systemsource", "0");
		// group_id is the first period type id found, or null when there is none.
		List<Object> primaryKeys = QueryServiceHelper.queryPrimaryKeys("bd_period_type", new QFilter[0], "id", 1);
		periodDimension.set("group_id", primaryKeys.stream().findFirst().orElseGet(() -> null));
		DynamicObjectCollection periodDimensionEntryEntity = periodDimension.getDynamicObjectCollection("dimensionentryentity");
		FAFEntityMetadata entityMetadata = new FAFEntityMetadata("bd_period");
		for (String defaultField : defaultFields) {
			DynamicObject dynamicObject = periodDimensionEntryEntity.addNew();
			FAFEntityMetadata.RefFieldProp refFieldProp = entityMetadata.getRefFieldProp(defaultField);
			if (refFieldProp != null) {
				dynamicObject.set("fieldname", refFieldProp.getDisplayName());
				dynamicObject.set("fieldnumber", refFieldProp.getName());
				dynamicObject.set("datatype", refFieldProp.getType());
			}
		}
		return periodDimension;

	}

	/**
	 * 创建组织默认维度
	 */
	private static DynamicObject createDimOfOrg(Long anaSystemId) {
		// Organization dimension of dimensiontype 1 built on bos_org. Without typefield or
		// group_id, FAFDataQueryHelper gives it no F7 filter.
		DynamicObject orgDimension = BusinessDataServiceHelper.newDynamicObject("iba_dimension");
		orgDimension.set("number", "org");
		orgDimension.set("name", ResManager.loadKDString("组织", "FAFAnasystemSettingHelper_9", "macc-faf-common", new Object[0]));
		orgDimension.set("status", "C");
		orgDimension.set("creator", RequestContext.get().getCurrUserId());
		orgDimension.set("enable", "1");
		orgDimension.set("createtime", new Date());
		orgDimension.set("system", anaSystemId);
		orgDimension.set("isdefault", "1");
		orgDimension.set("dimensiontype", "1");
		orgDimension.set("systemsource", "0");
		// Stores the id of bos_org's row in bos_entityobject.
		String orgEntityFid = BusinessDataServiceHelper.loadSingle("bos_entityobject", "id", new QFilter("number", "=", "bos_org").toArray()).getString("id");
		orgDimension.set("dimensionsource", orgEntityFid);
		DynamicObjectCollection dynamicObjectCollection = orgDimension.getDynamicObjectCollection("dimensionentryentity");
		FAFEntityMetadata entityMetadata = new FAFEntityMetadata("bos_org");
		for (String defaultField : defaultFields) {
			DynamicObject dynamicObject = dynamicObjectCollection.addNew();
			FAFEntityMetadata.RefFieldProp refFieldProp = entityMetadata.getRefFieldProp(defaultField);
			if (refFieldProp != null) {
				dynamicObject.set("fieldname", refFieldProp.getDisplayName());
				dynamicObject.set("fieldnumber", refFieldProp.getName());
				dynamicObject.set("datatype", refFieldProp.getType());
			}
		}
		return orgDimension;
	}

}
