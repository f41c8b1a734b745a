/*
 * Declares the control, field, entry, callback, cache and page parameter keys used by FAF forms,
 * all as string constants. Some values are dotted property paths, such as "analysis_model.name" or
 * "entryentity.subentryentity.value", that reach through a referenced object or nested entries
 * rather than naming one field. Many strings repeat: the same value can appear under two names
 * here, for example "dimension", "system", "period" and "textfield", and others match constants in
 * FAFCommonConstans. Nothing is computed and there is no state or call order, so every edit
 * changes the exact key string its users see.
 */
package kd.macc.iba.faf.constant;

public class FAFUIConstants {

    /**
     * 维度中心 main
     */
    public static final String FIELD_MODEL = "model";
    /**
     * Differs from FIELD_ANALYSIS_MODEL ("analysis_model") only by the underscore; the two are
     * distinct keys.
     */
    public static final String FIELD_ANALYSISMODEL = "analysismodel";
    public static final String FIELD_BIZAPP = "bizapp";
    /**
     * Same string as KEY_DATASOURCE.
     */
    public static final String FIELD_DATASOURCE = "datasource";
    public static final String ENTRY_DIMENSIONMAP = "dimensionmapentry";
    public static final String ENTRY_MEASUREMAP = "measuremapentry";
    /**
     * Same string as DIMENSION further down.
     */
    public static final String FIELD_DIMENSION = "dimension";
    public static final String FIELD_DIMENSIONFIELD = "dimensionfield";
    public static final String FIELD_DIMENSIONFIELD_NAME = "dimensionfieldname";
    public static final String FIELD_MAPPINGRELATIONSHIP = "mappingrelationship";
    public static final String FIELD_MEASUREFIELD = "measurefield";
    public static final String FIELD_DIMDEFAULTVALUE = "dimdefaultvalue";
    public static final String FIELD_DIMDEFAULTVALUENAME = "dimdefaultvaluename";
    public static final String FIELD_MEASUREDEFAULTVALUE = "measuredefaultvalue";
    public static final String FIELD_CONDITIONDESC = "conditiondesc";
    /**
     * The value carries a "_tag" suffix that the constant name omits.
     */
    public static final String FIELD_CONDITION = "condition_tag";
    public static final String FIELD_SELECTTYPE = "selecttype";
    public static final String FIELD_DIMENSION_SELECTTYPE = "dimensionselecttype";
    public static final String FIELD_DIM_MEASUREFIELD = "dimmeasurefield";
    public static final String FIELD_DATASOURCE_TYPE = "datasource_type";
    public static final String FIELD_ENTITY_NUMBER = "entity_number";
    public static final String KEY_FILTERGRID = "filtergridap";
    public static final String FIELD_MODULERANGE = "modulerange";
    public static final String FIELD_DIM_ADVCONTOOL = "dim_advcontool";
    public static final String FIELD_MEASURE_ADVCONTOOL = "measure_advcontool";
    public static final String FIELD_FIELD_NAME = "field_name";
    public static final String FIELD_MEASURE_FIELDNAME = "measure_fieldname";
    public static final String FIELD_DIM_MULBASE = "dim_mulbase";
    public static final String FIELD_MEASURE_MULBASE = "measure_mulbase";
    public static final String BUTTON_ADD_DIM = "add_dim";
    public static final String BUTTON_ADD_MEASURE = "add_measure";
    public static final String FIELD_DIMENSION_ENTRY = "dimension_entry";
    public static final String FIELD_MEASURE_ENTRY = "measure_entry";
    public static final String FIELD_FIELD_NUMBER_TAG = "field_number_tag";
    public static final String FIELD_MEASURE_FIELDNUMBER = "measure_fieldnumber";
    /**
     * Callback id rather than a field key; its value is distinct from CALLBACK_CREATE_TABLE and
     * CLOSE_CALLBACK_EXECUTE.
     */
    public static final String CALLBACK_DIM_FIELDSELECT_POPUP = "dim_fieldselect_popup_callback";
    /**
     * Mixed case, "had_selectField", so a case-sensitive match needs this exact spelling.
     */
    public static final String PARAM_HAD_SELECTFIELD = "had_selectField";
    public static final String PARAM_AVAILABLE_FIELD = "param_available_field";
    public static final String BUTTON_PREVIEW_MODEL = "preview_model";
    public static final String BUTTON_CREATE_TABLE = "create_table";
    public static final String BUTTON_DROP_TABLE = "drop_table";
    public static final String BUTTON_VIEWDATA = "viewdata";
    public static final String KEY_TABLENUMBER = "tablenumber";
    public static final String KEY_TABLENUMBERCK = "tablenumberck";
    public static final String KEY_TABLENAME = "tablename";
    public static final String FIELD_MARKS = "marks";
    public static final String FIELD_MEASURE = "measure";
    /**
     * The value is just "precision", not a measure-prefixed key.
     */
    public static final String FIELD_MEASURE_PRECISION = "precision";
    public static final String FIELD_ANALYSIS_SYSTEM = "analysis_system";
    public static final String CALLBACK_CREATE_TABLE = "callback_create_table";
    /**
     * camelCase value "analysisModel_id", unlike the lowercase field keys.
     */
    public static final String KEY_ANALYSISMODEL_ID = "analysisModel_id";
    public static final String KEY_NECESSITY_DIM = "necessity_dim";
    public static final String KEY_ACCOUNTTABLE = "accounttable";
    public static final String KEY_IMPORTDATA = "importdata";
    public static final String KEY_DIM_DEFAULT_HIDE = "dim_default_hide";
    public static final String KEY_MEASURE_DEFAULT_HIDE = "measure_default_hide";
    public static final String FIELD_SEARCHAP = "searchap";
    public static final String FIELD_FIELD_ENTRY = "field_entry";
    /**
     * Cache key in camelCase; CACHE_SYNC_TASKID follows the same style.
     */
    public static final String CACHE_SELECTFIELDS = "selectFields";
    public static final String FIELD_PREVIEW_ENTRY = "preview_entry";
    public static final String FIELD_TEXTFIELD = "textfield";
    /**
     * Same value as FAFCommonConstans.COLUMN_SUMMARYID.
     */
    public static final String FIELD_SUMMARYID = "summaryid";
    public static final String FIELD_DETAILID = "detailid";
    /**
     * Plural form of FIELD_DETAILID and a separate key.
     */
    public static final String FIELD_DETAILIDS = "detailids";
    public static final String CACHE_SYNC_TASKID = "syncTaskId";
    public static final String FIELD_STATUSINFO = "statusinfo";
    /**
     * Not the same as KEY_EXECUTIONINFO, whose value is just "info".
     */
    public static final String FIELD_EXECUTIONINFO = "executioninfo";
    public static final String KEY_CANCEL = "cancel";
    /**
     * The value is the literal "successcout", matching the constant name letter for letter.
     */
    public static final String KEY_SUCCESSCOUT = "successcout";
    public static final String KEY_FAILCOUNT = "failcount";
    /**
     * Same string as SYSTEM.
     */
    public static final String FIELD_SYSTEM = "system";
    public static final String FIELD_DIMENSIONTYPE = "dimensiontype";
    public static final String FIELD_DIMENSIONSOURCE = "dimensionsource";
    /**
     * Name and value differ: the key is "isdefault".
     */
    public static final String IS_DEFAULT_PRESET= "isdefault";
    public static final String FIELD_ASSISTANTSOURCE="assistantsource";
    public static final String FIELD_SHOWNAME = "showname";
    public static final String FIELD_SHOWNUMBER = "shownumber";
    public static final String FIELD_DATARANGE = "datarange";
    public static final String FIELD_SHOWDATATYPE = "showdatatype";
    public static final String FIELD_FIELDNAME = "fieldname";
    public static final String FIELD_FIELDNUMBER = "fieldnumber";
    public static final String FIELD_DATATYPE = "datatype";
    /**
     * Same value as FAFCommonConstans.COLUMN_SUBEXECLOGID.
     */
    public static final String FIELD_SUBEXECLOGID = "subexeclogid";
    public static final String FIELDSETPANELAP = "fieldsetpanelap";
    public static final String FIELD_MEASURETYPE = "measuretype";
	/**
	 * Same value as FAFCommonConstans.COLUMN_SITUATIONTYPE.
	 */
	public static final String FIELD_SITUATIONTYPE = "situationtype";
    public static final String FIELD_AGGREGATIONTYPE = "aggregationtype";
    public static final String FIELD_DIMENSIONATTR = "dimensionattr";
	public static final  String FIELD_DIMENSIONATTRNB="dimensionattrnb";
	/**
	 * This value is also the first segment of KEY_VALUE, KEY_FLEXFIELD and KEY_ENTRYENTITYID.
	 */
	public static final String ENTRY_ENTITY = "entryentity";
    /**
     * Dotted path equal to FIELD_ANALYSISMODEL + "." + "name", reading the name of the referenced
     * analysis model.
     */
    public static final String FIELD_ANALYSISMODELNAME = "analysismodel.name";
	public static final String FIELD_PERIODTYPE = "periodtype";
	/**
	 * camelCase callback id, like the other camelCase keys in this class.
	 */
	public static final String CLOSE_CALLBACK_EXECUTE = "closeCallbackExecute";
	public static final String FIELD_TYPEFIELD = "typefield";
    /**
     * tips
     */
    public static final String CACHE_KEY_TIPS_SENDER = "tips_sender";
    public static final String FIELD_ANALYSIS_MODEL = "analysis_model";
    /**
     * The value "org_field" differs from KEY_ORG ("org").
     */
    public static final String FIELD_ORG = "org_field";
    public static final String FIELD_BUSINESS_PLAN = "business_plan";
    public static final String FIELD_BUSINESS_RULE = "business_rule";
    /**
     * The keys from here to FIELD_TARGET_ID, plus FIELD_AD_EXECUTION_LOG_ID, end in "pk" rather
     * than "id".
     */
    public static final String FIELD_EXECUTION_LOG_ID = "execution_logpk";
    public static final String FIELD_RULE_ID = "rule_pk";
    public static final String FIELD_RULE_EXECUTION_LOG_ID = "rule_execution_logpk";
    public static final String FIELD_SOURCE_ID = "source_pk";
    public static final String FIELD_TARGET_ID = "target_pk";

    public static final String FIELD_AD_EXECUTION_LOG_ID = "ad_execution_logpk";
    /**
     * Built like FIELD_ANALYSISMODELNAME but on "analysis_model": "analysis_model" + "." + "name";
     * ANALYSIS_MODEL_ID does the same with "id".
     */
    public static final String ANALYSIS_MODEL_NAME = "analysis_model.name";
    public static final String ANALYSIS_MODEL_ID = "analysis_model.id";
    /**
     * Same string as KEY_PERIOD and FAFVerificationRuleConstans.PERIOD.
     */
    public static final String FIELD_PERIOD = "period";


    public final static String KEY_BILLLISTAP = "billlistap";// 列表主键
    public final static String KEY_DATASYNCTASK = "datasynctask";// 任务编码
    /**
     * Same value as FAFCommonConstans.KEY_PROGRESSBAR.
     */
    public final static String KEY_PROGRESSBARAP = "progressbarap";// 动态进度条
    public final static String KEY_TOOLBARAP = "toolbarap";// 工具栏主键
    public final static String KEY_STATICSTATUS_INFO_TAG = "staticstatus_info_tag";// 静态状态描述
    public final static String KEY_SYNCTASKPROGRESS = "synctaskprogress";
    public final static String KEY_UNFETCH = "unfetch";
    /**
     * Paired with KEY_PERCENTCHAR: this key holds the whole-number percentage, e.g. 45, while
     * percentchar holds it with the sign, e.g. "45%".
     */
    public final static String KEY_COMPLETEPERCENT = "completepercent";// 任务级别百分比完成度（整型）
    public final static String KEY_PERCENTCHAR = "percentchar";// 任务百分比完成度（带%号）
    public final static String KEY_EXECUTIONINFO = "info";// 任务执行信息
    public final static String KEY_EXECUTIONTIME = "executiontime";// 任务执行时间

    public final static String BUT_TERMINATE_TASK = "terminate_task";// 终止任务
    /**
     * KEY_CREATOR and KEY_CREATETIME repeat the values of the same-named constants in
     * FAFCommonConstans.
     */
    public final static String KEY_CREATOR = "creator";// 创建人
    public final static String KEY_CREATETIME = "createtime";// 创建时间
    /**
     * Value is the generic "status", the same as FAFCommonConstans.KEY_STATUS.
     */
    public final static String KEY_SYNC_STATUS = "status";
    public final static String KEY_TASKTYPE = "tasktype"; // 任务类型
    /**
     * KEY_SYNCDATASCHEME and KEY_SYNCSCHEME share a description but hold different keys,
     * "syncdatascheme" and "syncscheme".
     */
    public final static String KEY_SYNCDATASCHEME = "syncdatascheme"; // 同步数据方案
    public final static String KEY_SYNCSCHEMENAME = "syncschemename"; // 同步数据方案名称
    public final static String KEY_SYNCSCHEME = "syncscheme"; // 同步数据方案
    public final static String KEY_DATASOURCE = "datasource"; // 数据源类型
    public final static String KEY_INSTANCE = "instance";
    public final static String KEY_MSG_TAG = "msg_tag";// 任务执行时的描述信息
    public final static String KEY_TASKOPERATETOKEN = "taskoperatetoken";// 任务操作的token
    public final static String KEY_UPDATETIME = "updatetime";// 更新时间
    public final static String KEY_ADJUSTJSON_TAG = "adjustjson_tag";// 调整失败数据存储
    public final static String KEY_ORG = "org";// 组织
    public final static String KEY_PERIOD = "period";// 账期
    public final static String KEY_FETCH_DATA = "fetch_data";// 取回数
    /**
     * Same string as FIELD_TEXTFIELD.
     */
    public final static String KEY_TEXTFIELD = "textfield";// 文本字段
    /**
     * Three-part path: entry "entryentity", its sub-entry "subentryentity", then the field;
     * KEY_FLEXFIELD follows the same path to a different field.
     */
    public final static String KEY_VALUE = "entryentity.subentryentity.value";// 字段key
    public final static String KEY_FLEXFIELD = "entryentity.subentryentity.flexfield";// 字段key
    public final static String KEY_ENTRYENTITYID = "entryentity.id";// 分录实体id
    /**
     * Same shape as KEY_ENTRYENTITYID but through an entry named "entries", so the two point at
     * different entries.
     */
    public final static String KEY_ENTRYID = "entries.id";// 分录实体id
    public final static String KEY_BAR_PUBLISH = "formpublish";
    public final static String KEY_ROWENTRY = "rowentry";

    public final static String KEY_REPORTITEM = "reportitem";// 添加报表按钮
    public final static String KEY_ADDROW = "addrow";// 添加分录的按钮
    public final static String KEY_COLUMNENTRY = "columnentry";// 分录实体Key
    public final static String KEY_MEMBERNAME = "membername";
    public final static String KEY_MEMBERNAMEENCODE = "membernameencode";
    public final static String KEY_MEMBERNUMBER = "membernumber";
    public final static String KEY_MEMBERID = "memberid";
    public final static String KEY_CONFIGBTN = "configbtn";// 配置按钮
    /**
     * A second add button key, "addrow1", kept distinct from KEY_ADDROW.
     */
    public final static String KEY_ADDROW1 = "addrow1";// 添加按钮key
    public final static String KEY_MEASUREENTRY = "measureentry";// 分录实体Key

    /**
     * The keys from here to PARAMSETTING_BCM are camelCase, except PARAMSRC_TAG.
     */
    public final static String COMBOITEM_MODEL = "modelComboItem";// 主模型下拉列表
    public final static String PAGETYPE = "pageType";//页面类型，参数设置和授权条件设置
    public final static String PARAMNUMBER = "paramNumber";// 参数编码
    public final static String CUSTOM_DEPEND_ON = "customDependOn";//自定义依赖与
    public final static String CUSTOM_ECHO = "customEcho";//自定义回显
    public final static String PARAMSRC_TAG = "paramsrc_tag";// 参数来源标签
    public final static String PARAMSETTING_BCM = "bcmParamSource";// 集团合并参数来源BOS_listF7

    public final static String IMPORT_FROM_ASSTACT = "importdatafromasstact";
    /**
     * The values "bcm" and "epm" equal the prefixes of FAFEntityConstants.EN_BCM_MODEL and
     * EN_EPM_MODEL.
     */
    public final static String IMPORT_FROM_BCM = "bcm";// 集团合并参数来源BOS_listF7
    public final static String IMPORT_FROM_EPM = "epm";// 预算系统参数来源BOS_listF7
    public final static String SYSTEM_IMPORT = "systemimport";// 系统导入
    public final static String SYSTEM = "system";
    // 维度字段
    public final static String SYSTEM_ID = "systemid";
    public final static String SYSTEM_NUMBER = "systemnumber";
    public final static String DIM_NUMBER = "dimnumber";
    public final static String DIM_NAME = "dimname";
    public final static String DIM_ID = "dimid";

    public final static String DIMENSION = "dimension";
    public final static String DIM_MEMBER = "dimmember";
    public final static String MEMBERJSON = "memberjson";
    /**
     * Same value as FAFCommonConstans.KEY_BTNOK.
     */
    public final static String BTN_OK = "btnok";

    // 维度树
    public final static String DIMENSION_SYSTEM = "dimension_system";//维度树模型
    public final static String MEMBER_SYSTEM = "member_system"; // 维度树成员

    public final static String SYSTEMSOURCE = "systemsource";// 系统来源

    public final static String ADVCONAP = "advconap";// 高级过滤字段标识
    public final static String EPMMODEL = "epmmodel";// 预算模型
    /**
     * EPMDIMENSION, EPMDIMNUMBER and EPMDIMNAME share one description but are three different
     * keys; CMDIMENSION, CMDIMNUMBER and CMDIMNAME mirror them on the merge side.
     */
    public final static String EPMDIMENSION = "epmdimension";// 预算引用维度
    public final static String EPMDIMNUMBER = "epmdimnumber";// 预算引用维度
    public final static String EPMDIMNAME = "epmdimname";// 预算引用维度

    public final static String MEMBERMODEL = "membermodel"; // 成员所属模型

    public final static String CMMODEL = "cmmodel"; //合并模型
    public final static String CMDIMENSION = "cmdimension";// 合并引用维度
    public final static String CMDIMNUMBER = "cmdimnumber";// 合并引用维度
    public final static String CMDIMNAME = "cmdimname";// 合并引用维度

    public final static String DIMENSION_ENTRYENTITY = "dimensionentryentity";// 引用维度分录实体

}
