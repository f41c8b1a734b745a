/*
 * Permission item ids for viewing risk data, running risk evaluations and changing project plans.
 */
package kd.macc.iba.rsa.constant;

/**
 * 权限项常量
 */

public class RSAPermItemConstants {
    public static final String ITEM_IBA_CHECK = "56C/W8U2V9AC";//智能经营分析-看风险数据权限
    public static final String ITEM_IBA_EVALUATER = "56C1N35831CJ";//智能经营分析-风险评估执行权限
    public static final String ITEM_IBA_UPDATEPLAN = "56C25WHW98XX";//智能经营分析-变更项目计划权限
}
