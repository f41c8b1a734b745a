/*
 * Names the entity and form numbers that the FAF analysis code refers to, as plain string
 * constants. Most values start with "iba_", but others refer to "pa_", "bos_", "bd_", "bcm_" and
 * "epm_" entities, and a constant's name prefix does not always match its value's prefix, so go by
 * the value. Nothing here is computed or stateful; each string is an exact identifier, so changing
 * one alters which entity every user of that constant points at.
 */
package kd.macc.iba.faf.constant;

/**
 * 模型表名称
 */
public class FAFEntityConstants {

	// region 业务模型
	public static final String EN_ANASYSTEM_SETTING = "iba_anasystemsetting"; // 根据FAF系统来全局配置指标和维度的信息
	public static final String EN_ANASYSTEM_CONFIG = "iba_anasystemconfig"; // 分析系统配置
	public static final String EN_DATASOURCE_CONFIG = "iba_datasourceconfig"; // 数据源设置
	public static final String EN_ANALYSIS_MODEL = "iba_analysismodel"; // 分析模型
	public static final String EN_DIMENSION = "iba_dimension"; // 维度中心
	public static final String EN_MEASURE = "iba_measure"; // 指标中心
	public static final String EN_MAPPING_RELATIONSHIP = "iba_mappingrelationship"; // 映射关系
	public static final String EN_MAPPING_RELATIONSHIP_SETTING = "iba_anasystemmappingsett"; // 映射关系设置
	/**
	 * Shares the EN_ prefix with the iba_ entries, but this value points at a "pa_" entity.
	 */
	public static final String EN_AGGREGATIONATTRIBUTE = "pa_aggregationattribute"; // 汇总属性
	/**
	 * Holds the same string as EN_BOS_ASSISTANT_DATA_DETAIL below; the two literals are
	 * independent, so changing one makes them name different entities.
	 */
	public static final String BOS_ASSISTANTDATA_DETAIL = "bos_assistantdata_detail"; // 辅助资料分录实体
	public static final String EN_PA_BUSINESS_RULE = "pa_businessrule"; // 业务规划规则
	public static final String EN_PA_BUSINESSPLAN = "pa_businessplan"; // 业务模型方案

	public static final String EN_PA_BUSINESSEXECUTE = "pa_businessexecute"; // 业务规划
	public static final String EN_PA_REVERSALEEXECUTE = "pa_reversalexecute"; // 冲回规划

	public static final String EN_IBA_SYNCDATASCHEMA = "iba_syncdataschema"; // 数据同步方案
	public static final String EN_BOS_ASSISTANT_DATA_DETAIL = "bos_assistantdata_detail";// 辅助资料（常量）
	/**
	 * Same value as FAFCommonConstans.KEY_BD_PERIOD.
	 */
	public static final String EN_BD_PERIOD = "bd_period"; // 账期

	public static final String EN_PA_ACCOUNT = "pa_account";// 科目表

	public static final String EN_PA_DATA_ADJUST = "pa_dataadjust";// 数据调整

	@Deprecated
	public static final String SOURCE_MODEL_TABLE_MAPPING = "pa_sourcemodelmapping"; // 源模型表映射

	/**
	 * Deprecated like SOURCE_MODEL_TABLE_MAPPING; its value remains usable.
	 */
	@Deprecated
	public static final String DETAIL_SUMMARY_MAPPING = "pa_detailsummarymapping"; // 汇总值和组成值映射

	public static final String EN_IBA_VALBYCONDITION = "iba_valbycondition"; // 按条件取值

	public static final String EN_IBA_FORMULA = "iba_formula";// 自定义分析公式

	/**
	 * Named without the EN_ prefix used by most entries, though the value has the same "iba_"
	 * form.
	 */
	public static final String IBA_DATAEXTRACTING = "iba_dataextracting";// PA数据取数

	/**
	 * Despite the PA_ name prefix, the value starts with "iba_".
	 */
	public static final String PA_FASINDEX = "iba_fasindex";// 分析指标

	/**
	 * Named FAF_ but holds "iba_dimselectf7"; every FAF_ constant in this class holds an "iba_"
	 * value.
	 */
	public static final String FAF_DIMENSION_SELECT = "iba_dimselectf7";// 维度成员级联F7

	public static final String FAF_DIMMEMBER = "iba_dimmember";

	/**
	 * The bcm_ and epm_ model and dimension entities pair with the iba_ mapping entities below,
	 * where each of the two systems has one dimension mapping and one measure mapping.
	 */
	public static final String EN_BCM_MODEL = "bcm_model";// 合并模型

	public static final String EN_EPM_MODEL = "epm_model";// 预算模型

	public static final String EN_BCM_DIMENSION = "bcm_dimension";// 合并维度

	public static final String EN_EPM_DIMENSION = "epm_dimension";// 预算维度

	public static final String EN_BOS_LISTF7 = "bos_listf7";// 多选F7-字段默认结构单据类型

	public static final String EN_FAF_EPMDIMMAPPING = "iba_epmdimmapping";// 预算与FAF引用维度的映射

	public static final String EN_FAF_EPMMEASUREMAPPING = "iba_epmmeasuremapping";// 预算与FAF引用指标的映射

	public static final String EN_FAF_CMDIMMAPPING = "iba_cmdimmapping";// 合并与FAF引用维度的映射

	public static final String EN_FAF_CMMEASUREMAPPING = "iba_cmmeasuremapping";// 合并与FAF引用指标的映射
	
	public static final String EN_FAF_MODELUPGRADE_RECORD = "iba_modelupgraderecord";// 模型升级记录
	
	/**
	 * Named with PA_ yet holds an "iba_" value; it pairs with IBA_MAPPING_UPLOAD_ERROR_DETAI
	 * below.
	 */
	public static final String PA_MAPPING_UPLOAD_RESULT ="iba_mappinguploadresult";
	
	/**
	 * The value ends in "errdetai" exactly as written here, and lookups must use this spelling.
	 */
	public static final String IBA_MAPPING_UPLOAD_ERROR_DETAI = "iba_mappinguploaderrdetai";

	/**
	 * The web fetch group from here down uses FAF_ names over "iba_" values.
	 */
	public static final String FAF_SYWG_INDUSTRY = "iba_sywg_industry";// web取数接口 申万产业分类
	public static final String FAF_EPE_DB = "iba_epe_db";// web取数接口 EPE基本信息表

	public static final String FAF_SYWG_DB = "iba_sywg_db";// web取数接口 申万宏源数据库

	public static final String FAF_INDUSTRY_MAPPING = "iba_industrymapping";// web取数接口 FAF与申万分类指标对照映射关系

	public static final String FAF_IN_FINANCE_INDEX = "iba_in_finance_index";// web取数接口 行业财务指标

	public static final String FAF_LISTED_COMPANY = "iba_listed_company";// web取数接口 上市公司信息表

	public static final String FAF_IND_SYNC_DATA = "iba_ind_sync_data";// web取数接口 行业数据同步
	public static final String FAF_FETCH_DATA_PARAM = "iba_fetch_data_param";// web取数接口 参数设置

	/**
	 * The inline comment continues on the next line; the value itself is a single literal.
	 */
	public static final String FAF_IND_REPORT_DATA_PARAM = "iba_ind_report_data_param";// web取数接口
																						// 行业报表数据参数

	public static final String FAF_SYNC_LOG = "iba_sync_log";// web取数接口 同步日志

	public static final String FAF_MAPPING_TYPE = "iba_mapping_type";// web取数接口 映射类型

	public static final String FAF_INDEX_MAPPING = "iba_index_mapping";// web取数接口 指标映射关系
	public static final String FAF_IND_REPORT_DATA = "iba_ind_report_data";// web取数接口 行业报告数据

	public static final String FAF_AGENT_INDEX = "iba_agentindex";// 数据代理索引模型

	public static final String FAF_AGENT_ANASCENE = "iba_agent_anascene";// 数据代理分析场景

	public static final String FAF_COMPANY_REPORT = "iba_company_report";// web取数接口 上市公司报告表

	public static final String FAF_IND_SYNC_INDEX = "iba_ind_sync_index";// web取数接口 行业数据代码同步

	// endregion
}
