/*
 * Collects shared constants for the FAF analysis code: database route keys, application codes and
 * ids, common field and control keys, column names, naming prefixes, suffixes and separators,
 * dimension type codes and one numeric limit. All members are public static final, so the class
 * holds no mutable state and needs no call order. Only FAF_APP_CACHE_KEY is computed: it is the
 * constant name returned by IDataCacheModule.FAF.name(), so renaming that enum constant changes
 * the cache key. Several values repeat strings declared in FAFUIConstants and FAFEntityConstants,
 * and nothing ties those copies together.
 */
package kd.macc.iba.faf.constant;

import kd.macc.iba.faf.cache.IDataCacheModule;

/**
 * Declares only static constants and no instance state, so nothing here depends on an object of
 * this class.
 */
public class FAFCommonConstans {
	// region db_key
	public static final String DB_KEY = "fias";
	/**
	 * Written out in full as DB_KEY followed by ".ck" rather than built from DB_KEY, so changing
	 * DB_KEY leaves this value unchanged.
	 */
	public static final String DB_KEY_CK = "fias.ck";
	// endregion

	// region APPic应用标识
	public static final String PA_APPLICATION = "pa";
	/**
	 * Short application codes, kept apart from the longer app and unit ids that follow.
	 */
	public static final String FAF_APPLICATION = "faf";
	// endregion

	// region 元素编码
	// PA应用id
	public static final String PA_BIZAPPID = "RPHRHCNZ0Z2";
	// PA应用组织
	public static final String PA_BIZUNITID = "2A=FHWYEOC9I";
	// FAF应用id
	public static final String FAF_BIZAPPID = "2UK0B8T0A=WJ";
	// FAF应用组织
	public static final String FAF_BIZUNITID = "2XF5B1YXIBCY";
	// FAF缓存名称
	public static final String FAF_APP_CACHE_KEY = IDataCacheModule.FAF.name();

	// endregion

	// region 关键字
	public static final String /* ID */ KEY_ID = "id";
	public static final String /* 名称 */ KEY_NAME = "name";
	public static final String /* 编码 */ KEY_NUMBER = "number";
	public static final String /* 单据编号 */ KEY_BILLNO = "billno";
	public static final String /* 组 */ KEY_GROUP = "group";
	public static final String /* 状态 */ KEY_STATUS = "status";
	public static final String /* 创建人 */ KEY_CREATOR = "creator";
	public static final String /* 是否启用 */ KEY_ENABLE = "enable";
	public static final String /* 创建时间 */ KEY_CREATETIME = "createtime";
	public static final String /* 创建时间戳 */ KEY_CREATESTAMP = "createstamp";

	/**
	 * Unlike the lowercase keys around it, this value is camelCase, "entityName", so a
	 * case-sensitive lookup must use exactly this spelling.
	 */
	public static final String /* 实体名称*/ KEY_ENTITYNAME = "entityName";

	public static final String /* 基础资料信息 */ KEY_FS_BASEINFO = "fs_baseinfo";

	/**
	 * Holds the same string as FAFEntityConstants.EN_BD_PERIOD; the two are independent literals,
	 * so a rename must touch both.
	 */
	public final static String KEY_BD_PERIOD = "bd_period";
  public static final String KEY_IBA_ANALYSISPERIOD = "iba_analysisperiod";
	/**
	 * Same value as FAFUIConstants.KEY_PROGRESSBARAP.
	 */
	public final static String KEY_PROGRESSBAR = "progressbarap";// 页面进度条
	public final static String KEY_IMAGEAP = "imageap";// 页面加载动画


	public final static String KEY_SAVE = "save";
	/**
	 * Same value as FAFUIConstants.BTN_OK.
	 */
	public final static String KEY_BTNOK = "btnok";
	public static final String KEY_REFRESH = "refresh";
	public static final String KEY_TBMAIN = "tbmain";

	// endregion

	// region OPERATE 操作
	public static final String /* 删除 */ OPERATE_DELETE = "delete";
	// endregion

	// region 字段

	// 操作状态
	public static final String /* operationstatus操作状态 */ COLUMN_OPERATIONSTATUS = "operationstatus";
	public static final String /* datastatus数据状态 */ COLUMN_DATASTATUS = "datastatus";
	// 是否删除
	public static final String /* del是否删除 */ COLUMN_DEL = "del";
	// 标记汇总状态
	public static final String /* collectstatus */ COLUMN_COLLECTSTATUS = "collectstatus";
	/**
	 * Same value as FAFUIConstants.FIELD_SITUATIONTYPE.
	 */
	public static final String /* 情形类型 */ COLUMN_SITUATIONTYPE = "situationtype";
	public static final String /* 抵消状态 */ COLUMN_OFFSTATUS = "offstatus";
	// 导入批次
	public static final String /* 导入批次importbatch导入批次 */ COLUMN_IMPORTBATCH = "importbatch";
	// 汇总规则
	public static final String /* summaryid汇总规则 */ COLUMN_SUMMARYID = "summaryid";
	public static final String /* sourceformid来源模型ID */ COLUMN_SOURCEFORMID = "sourceformid";
	public static final String /* execlogid执行日志id */ COLUMN_EXECLOGID = "execlogid";
	/**
	 * Same value as FAFUIConstants.FIELD_SUBEXECLOGID.
	 */
	public static final String /* subexeclogid执行日志子实体id */ COLUMN_SUBEXECLOGID = "subexeclogid";
	public static final String COLUMN_EXECPARENTBILLID = "execparentbillid";
	public static final String COLUMN_DIMHASH = "dimhash";
	public static final String COLUMN_VERSION = "version";

	// 单据主键id
	public static final String /* 单据主键id */ COLUMN_SOURCEBILLID = "sourcebillid";

	public static final String MARK_PASS = "_markpass";

	/**
	 * Equals MARK_PASS with "_tag" appended, but spelled out as a separate literal.
	 */
	public static final String MARK_PASS_TAG = "_markpass_tag";

	public static final String KEY_PREFIX_PA = "pa_";

	/**
	 * Uses a vertical bar as the delimiter, so "IBA|" + "x" yields "IBA|x".
	 */
	public static final String KEY_PREFIX_IBA_CACHE = "IBA|";

	// region 符号
	public static final String KEY_PREFIX_TABLE = "t_";
	/**
	 * A fragment, not a full name: KEY_PREFIX_TABLE, a name and this suffix, as in "t_" + "abc" +
	 * "_d", give "t_abc_d".
	 */
	public static final String KEY_SUFFIX_DETAIL = "_d";
	/**
	 * The three separators differ: "," between listed values, "." between a property and its
	 * sub-property as in "analysis_model.name", and "_" for ASSTACTSEPARATOR.
	 */
	public static final String /* 分隔符 */ SEPARATOR = ",";
	public static final String PROPERTYSEPARATOR = ".";
	public static final String ASSTACTSEPARATOR = "_";

	// endregion

	// region 维度类型标识
	public static final String /* 会计科目 */ DIM_ACCOUNT = "Account";
	/**
	 * Dimension type codes start with a capital letter, unlike the lowercase field keys, so equals
	 * comparisons against them are case sensitive.
	 */
	public static final String /* 入账组织 */ DIM_ENTITY = "Entity";
	public static final String /* 年 */ DIM_YEAR = "Year";
	public static final String /* 期间 */ DIM_PERIOD = "Period";
	public static final String /* 预算期间 */ DIM_BUDGETPERIOD = "BudgetPeriod";

	/**
	 * The only int constant in the class, set to 100000.
	 */
	public static final int OLAP_LIMITCOUNT = 100000;

	/**
	 * Begins with an underscore, so it reads as a suffix fragment rather than a standalone key.
	 */
	public static final String DRILLSUFFIX = "_ali_drisuf";

	// endregion

	// endregion

}
