/*
 * Loads one index record from "iba_fasindex" and caches its scalar fields. The model id and
 * aggregate measure are resolved only for base-category indexes. It can locate an enabled agent
 * index that references this index, either directly or through an index entry. It also computes
 * the unit label shown for the index, from either this instance or any raw index record.
 */
package kd.macc.iba.model.index;

import java.io.Serializable;
import java.util.Optional;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.macc.iba.diagnosis.enums.UnitCategoryEnum;
import kd.macc.iba.enums.FasIndexValueCategory;
import kd.macc.iba.helper.EntityHelper;
import kd.macc.iba.model.agent.AgentIndex;

/**
 * 指标模型
 */
public class FasIndex implements Serializable {

	private static final long serialVersionUID = -7067873999633240363L;

	// 分类基础指标
	public static final String CATEGORY_BASE = "0";

	// 聚合对象-度量
	public static final String AGGREGATEOBJECT_MEASURE = "A";
	// 聚合对象-公式
	public static final String AGGREGATEOBJECT_FORMULA = "B";

	/**
	 * Retained so getDisplayUnitName can read the unit's number and name later.
	 */
	private DynamicObject fasIndexDy;

	private Long id;
	private String number;
	private String name;
	private String category;
	private String unitCategory;
	/**
	 * Stays null unless the category is CATEGORY_BASE.
	 */
	private Long modelId;
	private String aggregateObject;
	private FasIndexValueCategory valueCategory;
	/**
	 * Set only for base-category indexes whose aggregate object is a measure; otherwise null.
	 */
	private DynamicObject aggMeasureDy;

	public FasIndex(Long fasIndexId) {
		this.fasIndexDy = EntityHelper.queryAssertExist(fasIndexId, "iba_fasindex", "fas index");
		init(fasIndexDy);
	}

	private void init(DynamicObject fasIndexDy) {
		this.id = fasIndexDy.getLong("id");
		this.number = fasIndexDy.getString("number");
		this.name = fasIndexDy.getString("name");
		this.category = fasIndexDy.getString("category");
		this.unitCategory = fasIndexDy.getString("unitcategory");
		this.aggregateObject = fasIndexDy.getString("aggregateobject");
		this.valueCategory = FasIndexValueCategory.getByCode(fasIndexDy.getString("valuecategory"));
		if (CATEGORY_BASE.equals(this.category)) {
			// For base-category indexes the model reference is read without a null check, so such
			// a record must carry a model.
			this.modelId = fasIndexDy.getDynamicObject("model").getLong("id");
			if (AGGREGATEOBJECT_MEASURE.equals(this.aggregateObject)) {
				this.aggMeasureDy = fasIndexDy.getDynamicObject("aggmeasure");
			}
		}
	}

	/**
	 * 查找第一个启用的情景指标
	 */
	public AgentIndex searchFirstAgentIndex() {
		// An agent index matches if its own fasindex or any of its index entries points to this
		// id, and it must also be enabled.
		QFilter fasIndexIdQFilter = new QFilter("fasindex.id", "=", id).or("indexentry.index_fasindex.id",
				"=", id);
		QFilter enableQFilter = new QFilter("enable", "=", "1");
		DynamicObjectCollection agentIndexCol = QueryServiceHelper.query("iba_agentindex", "id",
				new QFilter[]{fasIndexIdQFilter, enableQFilter});
		// No ordering is applied, so "first" is just the first row returned; null when nothing
		// matches.
		if (!agentIndexCol.isEmpty()) {
			return new AgentIndex(agentIndexCol.get(0).getLong("id"));
		}
		return null;
	}

	public Long getId() {
		return id;
	}

	public String getNumber() {
		return number;
	}

	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
	}

	public String getUnitCategory() {
		return unitCategory;
	}

	public Long getModelId() {
		return modelId;
	}

	public String getAggregateObject() {
		return aggregateObject;
	}

	public FasIndexValueCategory getValueCategory() {
		return valueCategory;
	}

	public DynamicObject getAggMeasureDy() {
		return aggMeasureDy;
	}

	/**
	 * Uses the cached unit category, which may be null; a null category never equals the amount
	 * code, so the unit name is returned.
	 */
	public String getDisplayUnitName() {
		return resolveUnitDisplayName(this.fasIndexDy, this.unitCategory);
	}

	/**
	 * Works on any raw index record without constructing an instance; a missing unit category is
	 * treated as "".
	 */
	public static String getDisplayUnitName(DynamicObject fasIndexDy) {
		String unitCategory = Optional.ofNullable(fasIndexDy.getString("unitcategory")).orElse("");
		return resolveUnitDisplayName(fasIndexDy, unitCategory);
	}

	// 获取显示的单位：金额单位且单位编码为CNY时显示元，其它显示单位名称
	private static String resolveUnitDisplayName(DynamicObject fasIndexDy, String unitCategory) {
		// Missing unit number or name default to "", so the result is never null. For example, an
		// amount category with unit number "CNY" yields the localized "元"; a non-amount category
		// returns the unit name.
		String unitNumber = Optional.ofNullable(fasIndexDy.getString("unit.number")).orElse("");
		String unitName = Optional.ofNullable(fasIndexDy.getString("unit.name")).orElse("");
		if (UnitCategoryEnum.AMOUNT.getCode().equals(unitCategory) && "CNY".equals(unitNumber)) {
			return ResManager.loadKDString("元", "FasIndex_0", "macc-iba-common");
		}
		return unitName;
	}

}
