/*
 * Wraps one iba_agentindex record and answers which FAS index, chart unit or dimension applies for
 * a given aspect or derived-index type. Both constructors call init, which copies id, number and
 * name, parses tags and indexes the dimension entries; the other lookups read the record's entry
 * collections on every call. The mulAspect flag decides where FAS index ids live. A single-aspect
 * index keeps one in the fasindex field plus the derived entries. A multi-aspect index keeps them
 * in indexentry rows and derived sub-entries, each matched by analysis-scene number against the
 * aspect code.
 */
package kd.macc.iba.model.agent;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.Tuple;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.macc.iba.diagnosis.enums.ChartUnitEnum;
import kd.macc.iba.diagnosis.enums.TagVectorEnum;
import kd.macc.iba.enums.AgentIndexAspectEnum;
import kd.macc.iba.enums.DeriveIndexFetchTypeEnum;
import kd.macc.iba.enums.DeriveIndexTypeEnum;
import kd.macc.iba.faf.fas.enums.FAFIndexModelDimensionNecessityEnum;
import kd.macc.iba.enums.OpfrIndexEnum;
import kd.macc.iba.helper.EntityHelper;
import kd.macc.iba.model.index.FasIndex;

/**
 * 业务指标
 *
 */
public class AgentIndex implements Serializable {

	private static final long serialVersionUID = 960054085880957368L;

	/** 智能体指标对应DY */
	private final DynamicObject agentIndexDy;

	// 基础数据加载
	private Long id;
	private String number;
	private String name;
	/**
	 * Keyed by dimension number in entry order; a later entry with the same number replaces the
	 * earlier one.
	 */
	private LinkedHashMap<String, AIDimension> allAIDims;

	// 需要根据方面来计算值的处理
	private boolean mulAspect;
	/**
	 * Set only when mulAspect is false; stays null for multi-aspect indexes.
	 */
	private Long singleAspectFasIndexId;

	// 特殊标签处理
	private Set<TagVectorEnum> tagSet;
	/**
	 * Set only when the tags include ONE_PROFIT_AND_FIVE_RATES; otherwise null.
	 */
	private OpfrIndexEnum opfrIndexEnum;

	// 运行时懒加载模式
	private AIDimension orgDim;
	private AIDimension periodDim;
	/**
	 * Copy of allAIDims without the org and period dimensions, built once by getOtherAIDims.
	 */
	private LinkedHashMap<String, AIDimension> otherAIDims;
	/**
	 * Per-id cache filled by loadFasIndexFromCache; getDeriveIndex does not use it.
	 */
	private final Map<Long, FasIndex> fasIndexMap = new HashMap<>(4);

	/**
	 * 构造方法
	 *
	 * @param agentIndexId 业务指标ID
	 */
	public AgentIndex(Long agentIndexId) {
		this.agentIndexDy = EntityHelper.queryAssertExist(agentIndexId, "iba_agentindex", "agent index");
		init(agentIndexDy);
	}

	public AgentIndex(DynamicObject agentIndexDy) {
		if (agentIndexDy == null) {
			throw new KDBizException("agent index must not be null");
		}
		this.agentIndexDy = agentIndexDy;
		init(agentIndexDy);
	}

	/**
	 * 初始化基础数据
	 *
	 * @param agentIndexDy agentIndexDy
	 */
	private void init(DynamicObject agentIndexDy) {
		this.id = agentIndexDy.getLong("id");
		this.number = agentIndexDy.getString("number");
		this.name = agentIndexDy.getString("name");
		// The tag field holds comma-separated ids, e.g. "3,,7" splits into "3", "" and "7"; the
		// blank is dropped and ids with no matching enum are filtered out, while a non-numeric
		// part makes Long.parseLong throw.
		this.tagSet = Arrays.stream(agentIndexDy.getString("tag").split(","))
				.filter(StringUtils::isNotBlank)
				.map(idStr -> TagVectorEnum.getById(Long.parseLong(idStr)))
				.filter(Objects::nonNull)
				.collect(Collectors.toSet());
		if (tagSet.contains(TagVectorEnum.ONE_PROFIT_AND_FIVE_RATES)) {
			this.opfrIndexEnum = OpfrIndexEnum.getByCode(agentIndexDy.getString("subtag"));
		}
		DynamicObjectCollection dimEntryCol = agentIndexDy.getDynamicObjectCollection("dimentry");
		// A capacity of twice the entry count keeps the map under the default 0.75 load factor, so
		// it never rehashes while being filled.
		this.allAIDims = new LinkedHashMap<>(dimEntryCol.size() * 2);
		for (DynamicObject dimEntry : dimEntryCol) {
			AIDimension aiDim = new AIDimension(dimEntry);
			allAIDims.put(aiDim.getDimension().getNumber(), aiDim);
		}
		this.mulAspect = agentIndexDy.getBoolean("mulaspect");
		if (!this.mulAspect) {
			// Single-aspect records read their main FAS index id from the header, so fasindex must
			// be set on them.
			this.singleAspectFasIndexId = agentIndexDy.getDynamicObject("fasindex").getLong("id");
		}
	}

	/**
	 * 根据 衍生指标类型和指标所属方面获取 衍生指标以及取数类型
	 * @param indexTypeEnum indexTypeEnum
	 * @param indexAspectEnum indexAspectEnum
	 * @return Tuple<DeriveIndexFetchTypeEnum, FasIndex>
	 */
	public Tuple<DeriveIndexFetchTypeEnum, FasIndex> getDeriveIndex(DeriveIndexTypeEnum indexTypeEnum, AgentIndexAspectEnum indexAspectEnum) {
		// Returns (null, null) when the type is null or no derived entry has that type.
		if (indexTypeEnum == null) {
			return Tuple.create(null, null);
		}
		DynamicObjectCollection deriveIndexEntryCol = this.agentIndexDy.getDynamicObjectCollection("entryentity");
		for (DynamicObject deriveIndexEntry : deriveIndexEntryCol) {
			// Only the first entry of the requested type is considered, since every branch inside
			// it returns.
			if (indexTypeEnum.getCode().equals(deriveIndexEntry.getString("derive_indextype"))) {
				DeriveIndexFetchTypeEnum fetchTypeEnum = DeriveIndexFetchTypeEnum.getEnumByCode(deriveIndexEntry.getString("derive_fetchtype"));
				if (DeriveIndexFetchTypeEnum.FASINDEX == fetchTypeEnum) {
					if (this.mulAspect) {
						if (indexAspectEnum == null) {
							return Tuple.create(fetchTypeEnum, null);
						}
						// Sub-entries are scanned in order and the first whose analysis scene
						// number equals the aspect code wins; the FasIndex is created fresh rather
						// than taken from fasIndexMap.
						DynamicObjectCollection subIndexEntryCol = deriveIndexEntry.getDynamicObjectCollection("deriveindexsubentry");
						for (DynamicObject subIndexEntry : subIndexEntryCol) {
							DynamicObjectCollection indexAspectCol = subIndexEntry.getDynamicObjectCollection("subderive_analysisscene");
							for (DynamicObject indexAspectDy : indexAspectCol) {
								String indexAspect = indexAspectDy.getDynamicObject("fbasedataid").getString("number");
								if (indexAspectEnum.getCode().equals(indexAspect)) {
									Long fasIndexId = subIndexEntry.getDynamicObject("subderive_fasindex").getLong("id");
									return Tuple.create(fetchTypeEnum, new FasIndex(fasIndexId));
								}
							}
						}
						return Tuple.create(fetchTypeEnum, null);
					} else {
						Long fasIndexId = deriveIndexEntry.getDynamicObject("derive_fasindex").getLong("id");
						return Tuple.create(fetchTypeEnum, new FasIndex(fasIndexId));
					}
				} else {
					// Fetch types other than FASINDEX carry no FAS index.
					return Tuple.create(fetchTypeEnum, null);
				}
			}
		}
		return Tuple.create(null, null);
	}

	/**
	 * 获取 根据 指标ID 返回 指标单位
	 * @param fasIndexId 指标ID
	 */
	public ChartUnitEnum getChartUnit(Long fasIndexId) {
		if (fasIndexId == null) {
			return ChartUnitEnum.NOTHING;
		}
		// Single-aspect: the main index uses the header chartunit, otherwise derive_fasindex of
		// each derived entry is matched. Multi-aspect: indexentry rows are checked before derived
		// sub-entries, so an id present in both gets the indexentry unit.
		if (!this.mulAspect) {
			if (fasIndexId.equals(this.singleAspectFasIndexId)) {
				return ChartUnitEnum.getChartUnitEnum(this.agentIndexDy.getString("chartunit"));
			} else {
				DynamicObjectCollection deriveIndexEntryCol = this.agentIndexDy.getDynamicObjectCollection("entryentity");
				for (DynamicObject deriveIndexEntry : deriveIndexEntryCol) {
					if (deriveIndexEntry.getDynamicObject("derive_fasindex") != null
							&& fasIndexId.equals(deriveIndexEntry.getDynamicObject("derive_fasindex").getLong("id"))) {
						return ChartUnitEnum.getChartUnitEnum(deriveIndexEntry.getString("derive_chartunit"));
					}
				}
			}
		} else {
			DynamicObjectCollection indexEntryCol = this.agentIndexDy.getDynamicObjectCollection("indexentry");
			for (DynamicObject indexEntry : indexEntryCol) {
				if (indexEntry.getDynamicObject("index_fasindex") != null
						&& fasIndexId.equals(indexEntry.getDynamicObject("index_fasindex").getLong("id"))) {
					return ChartUnitEnum.getChartUnitEnum(indexEntry.getString("index_chartunit"));
				}
			}

			DynamicObjectCollection deriveIndexEntryCol = this.agentIndexDy.getDynamicObjectCollection("entryentity");
			for (DynamicObject deriveIndexEntry : deriveIndexEntryCol) {
				DynamicObjectCollection subIndexEntryCol = deriveIndexEntry.getDynamicObjectCollection("deriveindexsubentry");
				for (DynamicObject subIndexEntry : subIndexEntryCol) {
					if (subIndexEntry.getDynamicObject("subderive_fasindex") != null
							&& fasIndexId.equals(subIndexEntry.getDynamicObject("subderive_fasindex").getLong("id"))) {
						return ChartUnitEnum.getChartUnitEnum(subIndexEntry.getString("subderive_chartunit"));
					}
				}
			}
		}
		// An id found in none of the searched places yields NOTHING, just as a null id does.
		return ChartUnitEnum.NOTHING;
	}

	/**
	 * 获取指标的维度
	 *
	 * @param necessityEnum 必要性
	 * @return 维度
	 */
	public AIDimension findDimension(FAFIndexModelDimensionNecessityEnum necessityEnum) {
		// Returns the first dimension in entry order with that necessity, or null if there is
		// none.
		for (AIDimension dimension : this.allAIDims.values()) {
			if (necessityEnum == dimension.getNecessity()) {
				return dimension;
			}
		}
		return null;
	}

	/**
	 * 获取维度总值非空的维度
	 * @return aiDimension
	 */
	public Map<Long, AIDimension> getTotalValueNotEmptyDims() {
		// Keyed by dimension id; Collectors.toMap throws IllegalStateException if two dimensions
		// share an id.
		return getOtherAIDims().values().stream()
				.filter(aiDimension -> StringUtils.isNotEmpty(aiDimension.getDimTotalValue()))
				.collect(Collectors.toMap(aiDimension -> aiDimension.getDimension().getId(), aiDimension -> aiDimension));
	}

	/**
	 * 根据指标所属方面查询指标
	 * 
	 * @param aspectEnum 指标所属方面
	 * @return FASIndex
	 */
	public FasIndex getFasIndex(AgentIndexAspectEnum aspectEnum) {
		Long fasIndexId = getFasIndexId(aspectEnum);
		return loadFasIndexFromCache(fasIndexId);
	}

	/**
	 * 根据指标所属方面查询预算指标
	 *
	 * @param aspectEnum 指标所属方面
	 * @return FASIndex
	 */
	public FasIndex getBudgetFasIndex(AgentIndexAspectEnum aspectEnum) {
		Long fastIndexId = getBudgetFasIndexId(aspectEnum);
		return loadFasIndexFromCache(fastIndexId);
	}

  	/**
	 * 根据会计报表项目查找业务指标
	 * 
	 * @param fasIndexId 会计报表项目
	 * @return AgentIndex or null 【未查找到指标，返回null】
	 */
	public static AgentIndex findByFasIndexId(Long fasIndexId) {
		QFilter enableFilter = new QFilter("enable", "=", "1");
		// Matches a record in any of the four places a FAS index can sit, each paired with the
		// mulAspect value under which that place is read, so a single-aspect record is never
		// matched through indexentry.
		QFilter filter = new QFilter("mulaspect", "=", Boolean.FALSE)
				.and(new QFilter("fasindex.id", "=", fasIndexId))
				.or(new QFilter("mulaspect", "=", Boolean.FALSE)
						.and(new QFilter("entryentity.derive_fasindex.id", "=", fasIndexId)))
				.or(new QFilter("mulaspect", "=", Boolean.TRUE)
						.and(new QFilter("indexentry.index_fasindex.id", "=", fasIndexId)))
				.or(new QFilter("mulaspect", "=", Boolean.TRUE)
						.and(new QFilter("entryentity.deriveindexsubentry.subderive_fasindex.id", "=", fasIndexId)));
		DynamicObject agentIndexDy = BusinessDataServiceHelper.loadSingle("iba_agentindex", new QFilter[] { enableFilter, filter });
		// Finding no enabled match gives null rather than an exception.
		if (agentIndexDy == null) {
			return null;
		}
		return new AgentIndex(agentIndexDy);
	}

	/**
	 * 获取不带多方面的指标
	 *
	 * @return fasIndex
	 */
	public FasIndex getSingleAspectFasIndex() {
		return loadFasIndexFromCache(singleAspectFasIndexId);
	}

	/**
	 * 获取 FASIndexId
	 * @param aspectEnum aspectEnum
	 * @return Long
	 */
	private Long getFasIndexId(AgentIndexAspectEnum aspectEnum) {
		if (!this.mulAspect) {
			// Single-aspect indexes ignore the aspect argument.
			return this.singleAspectFasIndexId;
		}
		if (aspectEnum == null) {
			return null;
		}
		Long fasIndexId;
		DynamicObjectCollection indexEntryCol = this.agentIndexDy.getDynamicObjectCollection("indexentry");
		for (DynamicObject indexEntry : indexEntryCol) {
			DynamicObjectCollection indexAspectCol = indexEntry.getDynamicObjectCollection("index_analysisscene");
			// Rows without analysis scenes are skipped before index_fasindex is read; the first
			// row whose scene number equals the aspect code wins.
			if (indexAspectCol.isEmpty()) {
				continue;
			}
			fasIndexId = indexEntry.getDynamicObject("index_fasindex").getLong("id");
			for (DynamicObject indexAspectDy : indexAspectCol) {
				String indexAspect = indexAspectDy.getDynamicObject("fbasedataid").getString("number");
				if (aspectEnum.getCode().equals(indexAspect)) {
					return fasIndexId;
				}
			}
		}
		return null;
	}

	private Long getBudgetFasIndexId(AgentIndexAspectEnum aspectEnum) {
		Long fasIndexId;
		DynamicObjectCollection deriveIndexEntryCol = this.agentIndexDy.getDynamicObjectCollection("entryentity");
		for (DynamicObject deriveIndexEntry : deriveIndexEntryCol) {
			// Only budget-type derived entries fetched from a FAS index count. For single-aspect,
			// the first such entry's derive_fasindex is returned; for multi-aspect, a null aspect
			// returns null and sub-entries are matched by scene number as in getFasIndexId.
			if (DeriveIndexTypeEnum.BUDGET.getCode().equals(deriveIndexEntry.getString("derive_indextype"))
					&& DeriveIndexFetchTypeEnum.FASINDEX.getCode().equals(deriveIndexEntry.getString("derive_fetchtype"))) {
				if (!this.mulAspect) {
					return deriveIndexEntry.getDynamicObject("derive_fasindex").getLong("id");
				} else {
					if (aspectEnum == null) {
						return null;
					}
					DynamicObjectCollection subDeriveIndexEntryCol = deriveIndexEntry.getDynamicObjectCollection("deriveindexsubentry");
					for (DynamicObject subDeriveIndexEntry : subDeriveIndexEntryCol) {
						DynamicObjectCollection indexAspectCol = subDeriveIndexEntry.getDynamicObjectCollection("subderive_analysisscene");
						if (indexAspectCol.isEmpty()) {
							continue;
						}
						fasIndexId = subDeriveIndexEntry.getDynamicObject("subderive_fasindex").getLong("id");
						for (DynamicObject indexAspectDy : indexAspectCol) {
							String indexAspect = indexAspectDy.getDynamicObject("fbasedataid").getString("number");
							if (aspectEnum.getCode().equals(indexAspect)) {
								return fasIndexId;
							}
						}
					}
				}
			}
		}
		return null;
	}

	private FasIndex loadFasIndexFromCache(Long fasIndexId) {
		if (fasIndexId == null) {
			return null;
		}
		// Each id becomes a FasIndex once per AgentIndex and is then reused; a null id returns
		// null without touching the map.
		return fasIndexMap.computeIfAbsent(fasIndexId, FasIndex::new);
	}

	// -------------------------- getter --------------------------

	public DynamicObject getAgentIndexDy() {
		return agentIndexDy;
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

	public Set<TagVectorEnum> getTagSet() {
		return tagSet;
	}

	public OpfrIndexEnum getOpfrIndexEnum() {
		return opfrIndexEnum;
	}

	public AIDimension getOrgDim() {
		if (null == orgDim) {
			// If no ORG dimension exists, the field stays null and the search runs again on every
			// call.
			orgDim = this.findDimension(FAFIndexModelDimensionNecessityEnum.ORG);
		}
		return orgDim;
	}

	public AIDimension getPeriodDim() {
		if (null == periodDim) {
			periodDim = this.findDimension(FAFIndexModelDimensionNecessityEnum.PERIOD);
		}
		return periodDim;
	}

	public LinkedHashMap<String, AIDimension> getAllAIDims() {
		return allAIDims;
	}

	public LinkedHashMap<String, AIDimension> getOtherAIDims() {
		if (null == otherAIDims) {
			otherAIDims = new LinkedHashMap<>(this.allAIDims);
			// Expects both ORG and PERIOD dimensions to exist, since getDimension is called on
			// each result; the copy is made only once, so it does not follow later changes to
			// allAIDims.
			otherAIDims.remove(this.getOrgDim().getDimension().getNumber());
			otherAIDims.remove(this.getPeriodDim().getDimension().getNumber());
		}
		return otherAIDims;
	}

	public boolean isMulAspect() {
		return mulAspect;
	}
}
