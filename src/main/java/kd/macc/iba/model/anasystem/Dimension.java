/*
 * Wraps one dimension record of "iba_dimension" and turns it into the facts needed to read that
 * dimension's values. A constructor always calls init, which caches the record's fields. For
 * database-backed types it also resolves the source entity and its name column, then derives the
 * DataType that dimension values carry. Later calls rely on that cached state. The filter builders
 * restrict queries on the source entity, the parse and empty helpers normalise primary keys to the
 * derived DataType, and the name queries return id and name pairs, failing once a row cap is
 * exceeded.
 */
package kd.macc.iba.model.anasystem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import kd.bos.algo.DataType;
import kd.bos.algo.Field;
import kd.bos.algo.RowMeta;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.exception.KDBizException;
import kd.bos.orm.ORM;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.macc.iba.enums.DimensionTypeEnum;
import kd.macc.iba.exception.DimValuesReachMaximumException;
import kd.macc.iba.faf.fas.enums.FAFIndexModelDimensionNecessityEnum;
import kd.macc.iba.faf.enums.ImportSystemSourceTypeEnum;
import kd.macc.iba.faf.helper.FAFDimensionHelper;
import kd.macc.iba.faf.util.M;
import kd.macc.iba.helper.EntityHelper;

/**
 * 维度对象
 *
 */
public class Dimension implements Serializable {

	private static final long serialVersionUID = -3444874584035848282L;

	// 维度值查询的最大条数
	public static final int MAX_DIM_VALUES = 100000;

	/**
	 * Kept as loaded so callers can reach fields of the record that are not copied into this
	 * object.
	 */
	private DynamicObject dimensionDy; // 维度单据

	private Long id;
	private String number;
	private String name;
	private String nameProperty;
	/**
	 * Only the two-argument constructor sets this, so it stays null when the dimension is built
	 * from an id or a bare record.
	 */
	private FAFIndexModelDimensionNecessityEnum necessity; // 维度设置时的必录性质
	private DimensionTypeEnum dimensionType;
	private ImportSystemSourceTypeEnum importSystemSourceTypeEnum;
	private String srcEntityNum;
	private DataType dataType;
	private Long assistantSourceId;
	private String typeField;
	private Long groupId;

	/**
	 * init never fills this or fieldNames; they hold values only after the setters are called.
	 */
	private String fieldNumbers; // 关联的实体表字段编码
	private String fieldNames; // 关联的实体表字段名称

	/**
	 * Loads the record for the id through EntityHelper, then initialises from it like the other
	 * constructors.
	 */
	public Dimension(Long dimensionId) {
		DynamicObject dimensionDy = EntityHelper.queryAssertExist(dimensionId, "iba_dimension", "dimension");
		init(dimensionDy);
	}

	public Dimension(DynamicObject dimensionDy) {
		init(dimensionDy);
	}

	/**
	 * Necessity is stored before init because init never touches it, so the order does not matter,
	 * but the null check must come first.
	 */
	public Dimension(DynamicObject dimensionDy, FAFIndexModelDimensionNecessityEnum necessity) {
		if (dimensionDy == null) {
			throw new KDBizException("dimension must not be null");
		}
		this.necessity = necessity;
		init(dimensionDy);
	}

	private void init(DynamicObject dimensionDy) {
		this.dimensionDy = dimensionDy;
		this.id = dimensionDy.getLong("id");
		this.number = dimensionDy.getString("number");
		this.name = dimensionDy.getString("name");
		this.dimensionType = DimensionTypeEnum.getEnum(dimensionDy.getString("dimensiontype"));
		// Only database-backed types get a source entity and name property; for other types both
		// stay null, and doQueryPKValueNames and includeProperty return early so the null is never
		// queried.
		if (dimensionType.isDataBaseType()) {
			DynamicObject dimensionSourceDy = dimensionDy.getDynamicObject("dimensionsource");
			// With no dimension source on the record, the assistant data detail entity is used as
			// the source.
			this.srcEntityNum = dimensionSourceDy != null ? dimensionSourceDy.getString("number") : "bos_assistantdata_detail";
			if (DimensionTypeEnum.ASSISTANTDATA == dimensionType) {
				this.assistantSourceId = dimensionDy.getLong("assistantsource_id");
			}
			if (DimensionTypeEnum.DATABASE == dimensionType) {
				this.importSystemSourceTypeEnum = ImportSystemSourceTypeEnum
						.getEnumByCode(dimensionDy.getString("systemsource"));
			}
			// The cast requires the source entity's metadata to be basedata; its name property
			// becomes the column read as the value name in doQueryPKValueNames.
			BasedataEntityType entityType = (BasedataEntityType) EntityMetadataCache.getDataEntityType(srcEntityNum);
			this.nameProperty = entityType.getNameProperty();
		}
		// Must run after srcEntityNum is set, because a DATABASE dimension takes its type from the
		// source entity's id field.
		this.dataType = getDimDataType(dimensionType, srcEntityNum);
		this.typeField = dimensionDy.getString("typefield");
		this.groupId = dimensionDy.getLong("group_id");
	}

	/**
	 * ASSISTANTDATA and PERIOD map to Long, OTHER and DENUMS to String, DATE to Date, UNDEFINED to
	 * NullType; a null or unlisted type throws.
	 */
	private DataType getDimDataType(DimensionTypeEnum dimensionType, String entityNumber) {
		if (dimensionType == null) {
			throw new KDBizException("dimType error");
		}

		switch (dimensionType) {
			case DATABASE:
				return getFieldDataType(entityNumber, "id");
			case ASSISTANTDATA:
			case PERIOD:
				return DataType.LongType;
			case OTHER:
			case DENUMS:
				return DataType.StringType;
			case DATE:
				return DataType.DateType;
			case UNDEFINED:
				return DataType.NullType;
			default:
				throw new KDBizException("dimType error");
		}

	}

	/**
	 * Builds row metadata for just the one field and reads its declared type.
	 */
	private DataType getFieldDataType(String entityNumber, String fieldNumber) {
		RowMeta rowMeta = ORM.create().createRowMeta(entityNumber, fieldNumber);
		Field field = rowMeta.getField(fieldNumber);
		return field.getDataType();
	}

	/**
	 * DATABASE and PERIOD filter typeField equal to groupId only when a type field is configured;
	 * ASSISTANTDATA always filters group by the assistant source id; every other case returns
	 * null, which callers skip.
	 */
	public QFilter buildTypeQFilter() {
		if ((dimensionType == DimensionTypeEnum.DATABASE || dimensionType == DimensionTypeEnum.PERIOD)
				&& StringUtils.isNotEmpty(this.typeField) && this.groupId != null) {
			return new QFilter(this.typeField, "=", this.groupId);
		} else if (dimensionType == DimensionTypeEnum.ASSISTANTDATA) {
			return new QFilter("group", "=", this.assistantSourceId);
		}
		return null;
	}

	/**
	 * Non-DATABASE dimensions always get null. The helper's filter takes precedence, and the
	 * mapping lookup runs only when it yields nothing for a BCM or EPM source.
	 */
	public QFilter buildDimensionTypeQFilter() {
		QFilter typeFilter = null;
		if (this.dimensionType == DimensionTypeEnum.DATABASE) {
			// 如果是BCM/EPM镜像维度，通过维度对照关系构造过滤条件
			typeFilter = FAFDimensionHelper
					.getDimensionTypeQFilter(BusinessDataServiceHelper.loadSingleFromCache(this.id, "iba_dimension"));
			if (typeFilter == null && (ImportSystemSourceTypeEnum.BCM == this.importSystemSourceTypeEnum
					|| ImportSystemSourceTypeEnum.EPM == this.importSystemSourceTypeEnum)) {
				DynamicObjectCollection dimensionMappings = FAFDimensionHelper.queryDimensionMappingByDimensionIds(
						M.objectArraylist(this.id), this.importSystemSourceTypeEnum);
				// Only the first mapping row is used, filtering on its immodel and imdimension
				// values.
				if (!CollectionUtils.isEmpty(dimensionMappings)) {
					// 存在维度对照，则按对照的模型和维度过滤
					typeFilter = new QFilter("model", "=", dimensionMappings.get(0).getLong("immodel"))
							.and(new QFilter("dimension", "=",
									dimensionMappings.get(0).getLong("imdimension")));
				}
			}
			// For BCM the storagetype condition is always added, either alone when no filter was
			// built or ANDed onto the existing one.
			if (ImportSystemSourceTypeEnum.BCM == this.importSystemSourceTypeEnum) {
				QFilter storageTypeFilter = new QFilter("storagetype", "!=", "3");
				typeFilter = Objects.isNull(typeFilter) ? storageTypeFilter : typeFilter.and(storageTypeFilter);
			}
		}
		return typeFilter;
	}

	/**
	 * 把维度值PK解析成维度的DataType的类型
	 */
	public Object[] parseDimPKValues(Object[] pkValues) {
		// A null array yields null, not an empty array; each element is converted independently.
		if (pkValues == null) {
			return null;
		}
		Object[] dimPKValues = new Object[pkValues.length];
		for (int i = 0; i < pkValues.length; i++) {
			dimPKValues[i] = parseDimPKValue(pkValues[i]);
		}
		return dimPKValues;
	}

	/**
	 * 把维度值PK解析成维度的DataType的类型
	 */
	public Object parseDimPKValue(Object pkValue) {
		// Null maps to the type's default. With Long type, "123" becomes 123L. With Date type, a
		// Date becomes its epoch milliseconds, so the result is a Long, not a Date.
		if (pkValue == null) {
			return getDimDefaultPKValue();
		}
		if (dataType.equals(DataType.LongType)) {
			if (!(pkValue instanceof Long)) {
				return Long.parseLong(pkValue.toString());
			} else {
				return pkValue;
			}
		} else if (dataType.equals(DataType.StringType)) {
			return pkValue.toString();
		} else if (dataType.equals(DataType.DateType)) {
			if (pkValue instanceof Date) {
				return ((Date) pkValue).getTime();
			} else if (pkValue instanceof Long) {
				return pkValue;
			} else {
				return Long.parseLong(pkValue.toString());
			}
		}
		// NullType, used by UNDEFINED, and any other type reach this throw for non-null input.
		throw new KDBizException(String.format("dataType %s is not supported", dataType.getName()));
	}

	/**
	 * Date and NullType dimensions have no default, so null is returned.
	 */
	public Object getDimDefaultPKValue() {
		if (DataType.StringType == dataType) {
			return "";
		} else if (DataType.LongType == dataType) {
			return 0L;
		}
		return null;
	}

	/**
	 * 纬度值是否为空
	 */
	public boolean isDimValueEmpty(Object value) {
		if (value == null) {
			return true;
		}
		String valueStr = value.toString();
		if (StringUtils.isEmpty(valueStr)) {
			return true;
		}
		// "0" counts as empty only for Long type, matching the 0L default; for String type, "0" is
		// a real value.
		if (DataType.LongType == this.dataType && valueStr.equals("0")) {
			return true;
		}
		return false;
	}

	/**
	 * Null renders as "" for String type and "0" for every other type, mirroring the defaults
	 * above.
	 */
	public String dimValueToString(Object value) {
		if (value == null) {
			if (DataType.StringType == dataType) {
				return "";
			} else {
				return "0";
			}
		} else {
			return value.toString();
		}
	}

	/**
	 * 查询维度参数对应的名称
	 */
	public List<Object[]> queryPKValueNames(Object[] pkValues) {
		if (pkValues == null || pkValues.length == 0) {
			return new ArrayList<>(0);
		}
		// The row limit equals the number of ids requested, so duplicate ids could make the cap
		// check trip.
		return doQueryPKValueNames(new QFilter("id", "in", pkValues).toArray(), pkValues.length);
	}

	/**
	 * 查询维度所有有效的值的名称（上限100000条）
	 */
	public List<Object[]> queryAllPKValueNames(int maximum) {
		List<QFilter> qFilters = new ArrayList<>(2);
		// Filters on enable only when the source entity defines that property, since filtering on
		// an absent field is not possible.
		if (includeProperty("enable")) {
			qFilters.add(new QFilter("enable", "=", "1"));
		}
		QFilter typeQFilter = buildTypeQFilter();
		if (typeQFilter != null) {
			qFilters.add(typeQFilter);
		}
		return doQueryPKValueNames(qFilters.toArray(new QFilter[0]), maximum);
	}

	private List<Object[]> doQueryPKValueNames(QFilter[] qFilters, int maximum) {
		if (!dimensionType.isDataBaseType() || maximum <= 0) {
			return new ArrayList<>(0);
		}
		// One extra row is fetched to detect overflow. For example, maximum 200000 is cut to
		// 100000 and 100001 rows are requested; receiving all 100001 throws instead of returning a
		// truncated list.
		maximum = Math.min(maximum, MAX_DIM_VALUES);
		DynamicObjectCollection dyCol = QueryServiceHelper.query(srcEntityNum, "id," + nameProperty,
				qFilters, null, maximum + 1);
		if (dyCol.size() > maximum) {
			throw new DimValuesReachMaximumException();
		}
		// Each element is a two-slot array holding the raw id and the name read from nameProperty.
		return dyCol.stream().map(dy -> new Object[]{dy.get("id"), dy.getString(nameProperty)})
				.collect(Collectors.toList());
	}

	/**
	 * 判断维度实体是否包含某个实体属性
	 */
	public boolean includeProperty(String property) {
		// Linear scan of the source entity's top-level properties for an exact name match;
		// non-database dimensions always answer false.
		if (dimensionType.isDataBaseType()) {
			MainEntityType dataEntityType = EntityMetadataCache.getDataEntityType(srcEntityNum);
			DataEntityPropertyCollection properties = dataEntityType.getProperties();
			Optional<IDataEntityProperty> any = properties.stream().filter(p -> property.equals(p.getName())).findAny();
			return any.isPresent();
		}
		return false;
	}

	public DynamicObject getDimensionDy() {
		return dimensionDy;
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

	public String getNameProperty() {
		return nameProperty;
	}

	public FAFIndexModelDimensionNecessityEnum getNecessity() {
		return necessity;
	}

	public DimensionTypeEnum getDimensionType() {
		return dimensionType;
	}

	public String getSrcEntityNum() {
		return srcEntityNum;
	}

	public DataType getDataType() {
		return dataType;
	}

	public Long getAssistantSourceId() {
		return assistantSourceId;
	}

	public String getFieldNumbers() {
		return fieldNumbers;
	}

	public void setFieldNumbers(String fieldNumbers) {
		this.fieldNumbers = fieldNumbers;
	}

	public String getFieldNames() {
		return fieldNames;
	}

	public void setFieldNames(String fieldNames) {
		this.fieldNames = fieldNames;
	}

	public Long getGroupId() {
		return groupId;
	}

}
