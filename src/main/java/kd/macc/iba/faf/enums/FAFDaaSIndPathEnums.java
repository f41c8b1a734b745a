/*
 * Defines the fixed set of indicator paths, each naming a position in a financial-statement
 * hierarchy as "&"-separated segments: statement family, company type, statement, and for some
 * entries a section such as a cash-flow activity or a balance-sheet part. Each constant pairs a
 * short string code, read through getValue, with a MultiLangEnumBridge holding the default Chinese
 * path text, a resource key and the "macc-iba-common" module name, read through
 * getBridgeDescription. The constants carry no other state and need no setup before use. The codes
 * are decimal strings "0" through "101", each used by exactly one constant, but the last entries
 * are not declared in numeric order.
 */
package kd.macc.iba.faf.enums;

/**
 * description: 指标路径层级枚举
 */
public enum FAFDaaSIndPathEnums {
    /** 财务报表(新准则)&一般企业&利润表 */
    DAAS_GE_INCOME_STATEMENT("0", new MultiLangEnumBridge("财务报表(新准则)&一般企业&利润表", "FAFDaaSIndPathEnums_0", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&利润表 */
    DAAS_CB_INCOME_STATEMENT("1", new MultiLangEnumBridge("财务报表(新准则)&商业银行&利润表", "FAFDaaSIndPathEnums_1", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&利润表 */
    DAAS_SC_INCOME_STATEMENT("2", new MultiLangEnumBridge("财务报表(新准则)&证券公司&利润表", "FAFDaaSIndPathEnums_2", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&利润表 */
    DAAS_IC_INCOME_STATEMENT("3", new MultiLangEnumBridge("财务报表(新准则)&保险公司&利润表", "FAFDaaSIndPathEnums_3", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&利润表(单季度) */
    DAAS_GE_INCOME_STATEMENT_SQ("4", new MultiLangEnumBridge("财务报表(新准则)&一般企业&利润表(单季度)", "FAFDaaSIndPathEnums_4", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&利润表(单季度) */
    DAAS_CB_INCOME_STATEMENT_SQ("5", new MultiLangEnumBridge("财务报表(新准则)&商业银行&利润表(单季度)", "FAFDaaSIndPathEnums_5", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&利润表(单季度) */
    DAAS_SC_INCOME_STATEMENT_SQ("6", new MultiLangEnumBridge("财务报表(新准则)&证券公司&利润表(单季度)", "FAFDaaSIndPathEnums_6", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&利润表(单季度) */
    DAAS_IC_INCOME_STATEMENT_SQ("7", new MultiLangEnumBridge("财务报表(新准则)&保险公司&利润表(单季度)", "FAFDaaSIndPathEnums_7", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表 */
    DAAS_GE_CASH_FLOWS("8", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表", "FAFDaaSIndPathEnums_8", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表&现金及现金等价物净增加 */
    DAAS_GE_CASH_FLOWS_NCPOA("9", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表&现金及现金等价物净增加", "FAFDaaSIndPathEnums_9", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表&筹资活动产生的现金流量 */
    DAAS_GE_CASH_FLOWS_FA("10", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表&筹资活动产生的现金流量", "FAFDaaSIndPathEnums_10", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表&投资活动产生的现金流量 */
    DAAS_GE_CASH_FLOWS_IA("11", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表&投资活动产生的现金流量", "FAFDaaSIndPathEnums_11", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表&经营活动产生的现金流量 */
    DAAS_GE_CASH_FLOWS_CPOA("12", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表&经营活动产生的现金流量", "FAFDaaSIndPathEnums_12", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表&补充资料 */
    DAAS_GE_CASH_FLOWS_SD("13", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表&补充资料", "FAFDaaSIndPathEnums_13", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表(单季度) */
    DAAS_GE_CASH_FLOWS_SQ("14", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表(单季度)", "FAFDaaSIndPathEnums_14", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表(单季度)&现金及现金等价物净增加 */
    DAAS_GE_CASH_FLOWS_SQ_NCPOA("15", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表(单季度)&现金及现金等价物净增加", "FAFDaaSIndPathEnums_15", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表(单季度)&筹资活动产生的现金流量 */
    DAAS_GE_CASH_FLOWS_SQ_FA("16", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表(单季度)&筹资活动产生的现金流量", "FAFDaaSIndPathEnums_16", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表(单季度)&投资活动产生的现金流量 */
    DAAS_GE_CASH_FLOWS_SQ_IA("17", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表(单季度)&投资活动产生的现金流量", "FAFDaaSIndPathEnums_17", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表(单季度)&经营活动产生的现金流量 */
    DAAS_GE_CASH_FLOWS_SQ_CPOA("18", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表(单季度)&经营活动产生的现金流量", "FAFDaaSIndPathEnums_18", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&现金流量表(单季度)&补充资料 */
    DAAS_GE_CASH_FLOWS_SQ_SD("19", new MultiLangEnumBridge("财务报表(新准则)&一般企业&现金流量表(单季度)&补充资料", "FAFDaaSIndPathEnums_19", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表 */
    DAAS_CB_CASH_FLOWS("20", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表", "FAFDaaSIndPathEnums_20", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表&现金及现金等价物净增加 */
    DAAS_CB_CASH_FLOWS_NCPOA("21", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表&现金及现金等价物净增加", "FAFDaaSIndPathEnums_21", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表&筹资活动产生的现金流量 */
    DAAS_CB_CASH_FLOWS_FA("22", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表&筹资活动产生的现金流量", "FAFDaaSIndPathEnums_22", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表&投资活动产生的现金流量 */
    DAAS_CB_CASH_FLOWS_IA("23", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表&投资活动产生的现金流量", "FAFDaaSIndPathEnums_23", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表&经营活动产生的现金流量 */
    DAAS_CB_CASH_FLOWS_CPOA("24", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表&经营活动产生的现金流量", "FAFDaaSIndPathEnums_24", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表&补充资料 */
    DAAS_CB_CASH_FLOWS_SD("25", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表&补充资料", "FAFDaaSIndPathEnums_25", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表(单季度) */
    DAAS_CB_CASH_FLOWS_SQ("26", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表(单季度)", "FAFDaaSIndPathEnums_26", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表(单季度)&现金及现金等价物净增加 */
    DAAS_CB_CASH_FLOWS_SQ_NCPOA("27", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表(单季度)&现金及现金等价物净增加", "FAFDaaSIndPathEnums_27", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表(单季度)&筹资活动产生的现金流量 */
    DAAS_CB_CASH_FLOWS_SQ_FA("28", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表(单季度)&筹资活动产生的现金流量", "FAFDaaSIndPathEnums_28", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表(单季度)&投资活动产生的现金流量 */
    DAAS_CB_CASH_FLOWS_SQ_IA("29", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表(单季度)&投资活动产生的现金流量", "FAFDaaSIndPathEnums_29", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表(单季度)&经营活动产生的现金流量 */
    DAAS_CB_CASH_FLOWS_SQ_CPOA("30", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表(单季度)&经营活动产生的现金流量", "FAFDaaSIndPathEnums_30", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&现金流量表(单季度)&补充资料 */
    DAAS_CB_CASH_FLOWS_SQ_SD("31", new MultiLangEnumBridge("财务报表(新准则)&商业银行&现金流量表(单季度)&补充资料", "FAFDaaSIndPathEnums_31", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表 */
    DAAS_SC_CASH_FLOWS("32", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表", "FAFDaaSIndPathEnums_32", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表&现金及现金等价物净增加 */
    DAAS_SC_CASH_FLOWS_NCPOA("33", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表&现金及现金等价物净增加", "FAFDaaSIndPathEnums_33", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表&筹资活动产生的现金流量 */
    DAAS_SC_CASH_FLOWS_FA("34", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表&筹资活动产生的现金流量", "FAFDaaSIndPathEnums_34", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表&投资活动产生的现金流量 */
    DAAS_SC_CASH_FLOWS_IA("35", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表&投资活动产生的现金流量","FAFDaaSIndPathEnums_35", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表&经营活动产生的现金流量 */
    DAAS_SC_CASH_FLOWS_CPOA("36", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表&经营活动产生的现金流量", "FAFDaaSIndPathEnums_36", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表&补充资料 */
    DAAS_SC_CASH_FLOWS_SD("37", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表&补充资料", "FAFDaaSIndPathEnums_37", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表(单季度) */
    DAAS_SC_CASH_FLOWS_SQ("38", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表(单季度)", "FAFDaaSIndPathEnums_38", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表(单季度)&现金及现金等价物净增加 */
    DAAS_SC_CASH_FLOWS_SQ_NCPOA("39", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表(单季度)&现金及现金等价物净增加", "FAFDaaSIndPathEnums_39", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表(单季度)&筹资活动产生的现金流量 */
    DAAS_SC_CASH_FLOWS_SQ_FA("40", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表(单季度)&筹资活动产生的现金流量", "FAFDaaSIndPathEnums_40", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表(单季度)&投资活动产生的现金流量 */
    DAAS_SC_CASH_FLOWS_SQ_IA("41", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表(单季度)&投资活动产生的现金流量", "FAFDaaSIndPathEnums_41", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表(单季度)&经营活动产生的现金流量 */
    DAAS_SC_CASH_FLOWS_SQ_CPOA("42", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表(单季度)&经营活动产生的现金流量", "FAFDaaSIndPathEnums_42", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&现金流量表(单季度)&补充资料 */
    DAAS_SC_CASH_FLOWS_SQ_SD("43", new MultiLangEnumBridge("财务报表(新准则)&证券公司&现金流量表(单季度)&补充资料", "FAFDaaSIndPathEnums_43", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表 */
    DAAS_IC_CASH_FLOWS("44", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表", "FAFDaaSIndPathEnums_44", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表&现金及现金等价物净增加 */
    DAAS_IC_CASH_FLOWS_NCPOA("45", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表&现金及现金等价物净增加", "FAFDaaSIndPathEnums_45", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表&筹资活动产生的现金流量 */
    DAAS_IC_CASH_FLOWS_FA("46", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表&筹资活动产生的现金流量", "FAFDaaSIndPathEnums_46", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表&投资活动产生的现金流量 */
    DAAS_IC_CASH_FLOWS_IA("47", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表&投资活动产生的现金流量", "FAFDaaSIndPathEnums_47", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表&经营活动产生的现金流量 */
    DAAS_IC_CASH_FLOWS_CPOA("48", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表&经营活动产生的现金流量", "FAFDaaSIndPathEnums_48", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表&补充资料 */
    DAAS_IC_CASH_FLOWS_SD("49", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表&补充资料", "FAFDaaSIndPathEnums_49", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表(单季度) */
    DAAS_IC_CASH_FLOWS_SQ("50", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表(单季度)", "FAFDaaSIndPathEnums_50", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表(单季度)&现金及现金等价物净增加 */
    DAAS_IC_CASH_FLOWS_SQ_NCPOA("51", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表(单季度)&现金及现金等价物净增加", "FAFDaaSIndPathEnums_51", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表(单季度)&筹资活动产生的现金流量 */
    DAAS_IC_CASH_FLOWS_SQ_FA("52", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表(单季度)&筹资活动产生的现金流量", "FAFDaaSIndPathEnums_52", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表(单季度)&投资活动产生的现金流量 */
    DAAS_IC_CASH_FLOWS_SQ_IA("53", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表(单季度)&投资活动产生的现金流量", "FAFDaaSIndPathEnums_53", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表(单季度)&经营活动产生的现金流量 */
    DAAS_IC_CASH_FLOWS_SQ_CPOA("54", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表(单季度)&经营活动产生的现金流量", "FAFDaaSIndPathEnums_54", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&现金流量表(单季度)&补充资料 */
    DAAS_IC_CASH_FLOWS_SQ_SD("55", new MultiLangEnumBridge("财务报表(新准则)&保险公司&现金流量表(单季度)&补充资料", "FAFDaaSIndPathEnums_55", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&资产负债表&流动资产 **/
    DAAS_GE_CA("56", new MultiLangEnumBridge("财务报表(新准则)&一般企业&资产负债表&流动资产", "FAFDaaSIndPathEnums_56", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&资产负债表&流动负债 **/
    DAAS_GE_CL("57", new MultiLangEnumBridge("财务报表(新准则)&一般企业&资产负债表&流动负债", "FAFDaaSIndPathEnums_57", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&资产负债表&非流动资产 **/
    DAAS_GE_LA("58", new MultiLangEnumBridge("财务报表(新准则)&一般企业&资产负债表&非流动资产", "FAFDaaSIndPathEnums_58", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&资产负债表&非流动负债 **/
    DAAS_GE_LL("59", new MultiLangEnumBridge("财务报表(新准则)&一般企业&资产负债表&非流动负债", "FAFDaaSIndPathEnums_59", "macc-iba-common")),
    /** 财务报表(新准则)&一般企业&资产负债表&所有者权益 **/
    DAAS_GE_SE("60", new MultiLangEnumBridge("财务报表(新准则)&一般企业&资产负债表&所有者权益", "FAFDaaSIndPathEnums_60", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&资产负债表&资产 **/
    DAAS_CB_CA("61", new MultiLangEnumBridge("财务报表(新准则)&商业银行&资产负债表&资产", "FAFDaaSIndPathEnums_61", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&资产负债表&流动负债 **/
    DAAS_CB_CL("62", new MultiLangEnumBridge("财务报表(新准则)&商业银行&资产负债表&流动负债", "FAFDaaSIndPathEnums_62", "macc-iba-common")),
    /** 财务报表(新准则)&商业银行&资产负债表&所有者权益 **/
    DAAS_CB_SE("63", new MultiLangEnumBridge("财务报表(新准则)&商业银行&资产负债表&所有者权益", "FAFDaaSIndPathEnums_63", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&资产负债表&资产 **/
    DAAS_SC_CA("64", new MultiLangEnumBridge("财务报表(新准则)&证券公司&资产负债表&资产", "FAFDaaSIndPathEnums_64", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&资产负债表&流动负债 **/
    DAAS_SC_CL("65", new MultiLangEnumBridge("财务报表(新准则)&证券公司&资产负债表&流动负债", "FAFDaaSIndPathEnums_65", "macc-iba-common")),
    /** 财务报表(新准则)&证券公司&资产负债表&所有者权益 **/
    DAAS_SC_SE("66", new MultiLangEnumBridge("财务报表(新准则)&证券公司&资产负债表&所有者权益", "FAFDaaSIndPathEnums_66", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&资产负债表&资产 **/
    DAAS_IC_CA("67", new MultiLangEnumBridge("财务报表(新准则)&保险公司&资产负债表&资产", "FAFDaaSIndPathEnums_67", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&资产负债表&流动负债 **/
    DAAS_IC_CL("68", new MultiLangEnumBridge("财务报表(新准则)&保险公司&资产负债表&流动负债", "FAFDaaSIndPathEnums_68", "macc-iba-common")),
    /** 财务报表(新准则)&保险公司&资产负债表&所有者权益 **/
    DAAS_IC_SE("69", new MultiLangEnumBridge("财务报表(新准则)&保险公司&资产负债表&所有者权益", "FAFDaaSIndPathEnums_69", "macc-iba-common")),
    /*港股*/
    /** 港股财务报表&港股一般企业&港股利润表 */
    DAAS_HK_GE_INCOME_STATEMENT("70", new MultiLangEnumBridge("港股财务报表&港股一般企业&港股利润表", "FAFDaaSIndPathEnums_70", "macc-iba-common")),
    /** 港股财务报表&港股一般企业&港股利润表(单季度) */
    DAAS_HK_GE_INCOME_STATEMENT_SQ("71", new MultiLangEnumBridge("港股财务报表&港股一般企业&港股利润表(单季度)", "FAFDaaSIndPathEnums_71", "macc-iba-common")),
    /** 港股财务报表&港股一般企业&港股现金流量表 */
    DAAS_HK_GE_CASH_FLOWS("72", new MultiLangEnumBridge("港股财务报表&港股一般企业&港股现金流量表", "FAFDaaSIndPathEnums_72", "macc-iba-common")),
    /** 港股财务报表&港股一般企业&港股现金流量表(单季度) */
    DAAS_HK_GE_CASH_FLOWS_SQ("73", new MultiLangEnumBridge("港股财务报表&港股一般企业&港股现金流量表(单季度)", "FAFDaaSIndPathEnums_73", "macc-iba-common")),
    /** 港股财务报表&港股一般企业&港股资产负债表&港股流动资产 **/
    DAAS_HK_GE_CA("74", new MultiLangEnumBridge("港股财务报表&港股一般企业&港股资产负债表&港股流动资产", "FAFDaaSIndPathEnums_74", "macc-iba-common")),
    /** 港股财务报表&港股一般企业&港股资产负债表&港股流动负债 **/
    DAAS_HK_GE_CL("75", new MultiLangEnumBridge("港股财务报表&港股一般企业&港股资产负债表&港股流动负债", "FAFDaaSIndPathEnums_75", "macc-iba-common")),
    /** 港股财务报表&港股一般企业&港股资产负债表&港股非流动资产 **/
    DAAS_HK_GE_LA("76", new MultiLangEnumBridge("港股财务报表&港股一般企业&港股资产负债表&港股非流动资产", "FAFDaaSIndPathEnums_76", "macc-iba-common")),
    /** 港股财务报表&港股一般企业&港股资产负债表&港股非流动负债 **/
    DAAS_HK_GE_LL("77", new MultiLangEnumBridge("港股财务报表&港股一般企业&港股资产负债表&港股非流动负债", "FAFDaaSIndPathEnums_77", "macc-iba-common")),
    /** 港股财务报表&港股一般企业&港股资产负债表&港股所有者权益 **/
    DAAS_HK_GE_SE("78", new MultiLangEnumBridge("港股财务报表&港股一般企业&港股资产负债表&港股所有者权益", "FAFDaaSIndPathEnums_78", "macc-iba-common")),
    /** 港股财务报表&港股商业银行&港股利润表 */
    DAAS_HK_CB_INCOME_STATEMENT("79", new MultiLangEnumBridge("港股财务报表&港股商业银行&港股利润表", "FAFDaaSIndPathEnums_79", "macc-iba-common")),
    /** 港股财务报表&港股商业银行&港股利润表(单季度) */
    DAAS_HK_CB_INCOME_STATEMENT_SQ("80", new MultiLangEnumBridge("港股财务报表&港股商业银行&港股利润表(单季度)", "FAFDaaSIndPathEnums_80", "macc-iba-common")),
    /** 港股财务报表&港股商业银行&港股现金流量表 */
    DAAS_HK_CB_CASH_FLOWS("81", new MultiLangEnumBridge("港股财务报表&港股商业银行&港股现金流量表", "FAFDaaSIndPathEnums_81", "macc-iba-common")),
    /** 港股财务报表&港股商业银行&港股现金流量表(单季度) */
    DAAS_HK_CB_CASH_FLOWS_SQ("82", new MultiLangEnumBridge("港股财务报表&港股商业银行&港股现金流量表(单季度)", "FAFDaaSIndPathEnums_82", "macc-iba-common")),
    /** 港股财务报表&港股商业银行&港股资产负债表&港股资产 **/
    DAAS_HK_CB_CA("83", new MultiLangEnumBridge("港股财务报表&港股商业银行&港股资产负债表&港股资产", "FAFDaaSIndPathEnums_83", "macc-iba-common")),
    /** 港股财务报表&港股商业银行&港股资产负债表&港股负债 **/
    DAAS_HK_CB_CL("84", new MultiLangEnumBridge("港股财务报表&港股商业银行&港股资产负债表&港股负债", "FAFDaaSIndPathEnums_84", "macc-iba-common")),
    /** 港股财务报表&港股商业银行&港股资产负债表&港股所有者权益 **/
    DAAS_HK_CB_SE("85", new MultiLangEnumBridge("港股财务报表&港股商业银行&港股资产负债表&港股所有者权益", "FAFDaaSIndPathEnums_85", "macc-iba-common")),
    /** 港股财务报表&港股证券公司&港股利润表 */
    DAAS_HK_SC_INCOME_STATEMENT("86", new MultiLangEnumBridge("港股财务报表&港股证券公司&港股利润表", "FAFDaaSIndPathEnums_86", "macc-iba-common")),
    /** 港股财务报表&港股证券公司&港股利润表(单季度) */
    DAAS_HK_SC_INCOME_STATEMENT_SQ("87", new MultiLangEnumBridge("港股财务报表&港股证券公司&港股利润表(单季度)", "FAFDaaSIndPathEnums_87", "macc-iba-common")),
    /** 港股财务报表&港股证券公司&港股现金流量表 */
    DAAS_HK_SC_CASH_FLOWS("88", new MultiLangEnumBridge("港股财务报表&港股证券公司&港股现金流量表", "FAFDaaSIndPathEnums_88", "macc-iba-common")),
    /** 港股财务报表&港股证券公司&港股现金流量表(单季度) */
    DAAS_HK_SC_CASH_FLOWS_SQ("89", new MultiLangEnumBridge("港股财务报表&港股证券公司&港股现金流量表(单季度)", "FAFDaaSIndPathEnums_89", "macc-iba-common")),
    /** 港股财务报表&港股证券公司&港股资产负债表&港股流动资产 **/
    DAAS_HK_SC_CA("90", new MultiLangEnumBridge("港股财务报表&港股证券公司&港股资产负债表&港股流动资产", "FAFDaaSIndPathEnums_90", "macc-iba-common")),
    /** 港股财务报表&港股证券公司&港股资产负债表&港股流动负债 **/
    DAAS_HK_SC_CL("91", new MultiLangEnumBridge("港股财务报表&港股证券公司&港股资产负债表&港股流动负债", "FAFDaaSIndPathEnums_91", "macc-iba-common")),
    /** 港股财务报表&港股证券公司&港股资产负债表&港股所有者权益 **/
    DAAS_HK_SC_SE("92", new MultiLangEnumBridge("港股财务报表&港股证券公司&港股资产负债表&港股所有者权益", "FAFDaaSIndPathEnums_92", "macc-iba-common")),
    /** 港股财务报表&港股证券公司&港股资产负债表&港股非流动资产 **/
    DAAS_HK_SC_LA("101", new MultiLangEnumBridge("港股财务报表&港股证券公司&港股资产负债表&港股非流动资产", "FAFDaaSIndPathEnums_93", "macc-iba-common")),
    /** 港股财务报表&港股证券公司&港股资产负债表&港股非流动负债 **/
    DAAS_HK_SC_LL("93", new MultiLangEnumBridge("港股财务报表&港股证券公司&港股资产负债表&港股非流动负债", "FAFDaaSIndPathEnums_94", "macc-iba-common")),
    /** 港股财务报表&港股保险公司&港股利润表 */
    DAAS_HK_IC_INCOME_STATEMENT("94", new MultiLangEnumBridge("港股财务报表&港股保险公司&港股利润表", "FAFDaaSIndPathEnums_95", "macc-iba-common")),
    /** 港股财务报表&港股保险公司&港股利润表(单季度) */
    DAAS_HK_IC_INCOME_STATEMENT_SQ("95", new MultiLangEnumBridge("港股财务报表&港股保险公司&港股利润表(单季度)", "FAFDaaSIndPathEnums_96", "macc-iba-common")),
    /** 港股财务报表&港股保险公司&港股现金流量表 */
    DAAS_HK_IC_CASH_FLOWS("96", new MultiLangEnumBridge("港股财务报表&港股保险公司&港股现金流量表", "FAFDaaSIndPathEnums_97", "macc-iba-common")),
    /** 港股财务报表&港股保险公司&港股现金流量表(单季度) */
    DAAS_HK_IC_CASH_FLOWS_SQ("97", new MultiLangEnumBridge("港股财务报表&港股保险公司&港股现金流量表(单季度)", "FAFDaaSIndPathEnums_98", "macc-iba-common")),
    /** 港股财务报表&港股保险公司&港股资产负债表&港股资产 **/
    DAAS_HK_IC_CA("98", new MultiLangEnumBridge("港股财务报表&港股保险公司&港股资产负债表&港股资产", "FAFDaaSIndPathEnums_99", "macc-iba-common")),
    /** 港股财务报表&港股保险公司&港股资产负债表&港股负债 **/
    DAAS_HK_IC_CL("99", new MultiLangEnumBridge("港股财务报表&港股保险公司&港股资产负债表&港股负债", "FAFDaaSIndPathEnums_100", "macc-iba-common")),
    /** 港股财务报表&港股保险公司&港股资产负债表&港股所有者权益 **/
    DAAS_HK_IC_SE("100", new MultiLangEnumBridge("港股财务报表&港股保险公司&港股资产负债表&港股所有者权益", "FAFDaaSIndPathEnums_101", "macc-iba-common"));

    /**
     * String code for the path, set once by the constructor and never reassigned in this enum. It
     * is not always equal to ordinal() or to the suffix of the bridge's resource key. Up to
     * DAAS_HK_SC_SE all three match ("92", ordinal 92, key "_92"), but DAAS_HK_SC_LA is declared
     * next with "101" and key "_93". Every later constant has code one less than its key suffix,
     * e.g. DAAS_HK_IC_SE has "100" and key "_101". Resolve a code by matching this field with
     * equals, never by position or by parsing the key.
     */
    private String value;
    /**
     * Display source for the path, one separate instance per constant. Each holds the default
     * Chinese path text, a key of the form "FAFDaaSIndPathEnums_" plus a number, and the module
     * name "macc-iba-common", which every constant shares. Every constant builds its bridge with
     * new, so this field is never null for any declared constant. Renaming a key breaks the link
     * to that key's translated text, so keys stay as written even where their numbers differ from
     * the code in value.
     */
    private MultiLangEnumBridge bridge;


    /**
     * Runs once per constant when the enum class is initialised. It stores both arguments
     * unchanged, with no check, trimming or copying.
     */
    FAFDaaSIndPathEnums(String value, MultiLangEnumBridge bridge) {
        this.value = value;
        this.bridge = bridge;
    }

    /**
     * Returns the stored code exactly as passed to the constructor, e.g. "10" for
     * DAAS_GE_CASH_FLOWS_FA or "101" for DAAS_HK_SC_LA. The result is a String, so compare it with
     * equals rather than ==.
     */
    public String getValue() {
        return value;
    }

    /**
     * 获取多语言名称
     */
    public String getBridgeDescription() {
        // Calls loadKDString on the bridge on every call, and the enum keeps no result of its own,
        // so the text returned is whatever the bridge yields at that moment. For
        // DAAS_GE_CASH_FLOWS_FA the bridge's default text is "财务报表(新准则)&一般企业&现金流量表&筹资活动产生的现金流量",
        // looked up under key "FAFDaaSIndPathEnums_10". A caller that needs the separate levels
        // would split the result on "&", which gives four segments here. Income-statement and
        // whole-cash-flow entries give three segments.
        return this.bridge.loadKDString();
    }

}
