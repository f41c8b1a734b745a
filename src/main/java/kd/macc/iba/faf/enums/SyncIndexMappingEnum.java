/*
 * Maps each financial metric indicator id to a metric code and a multilingual display label.
 * Callers can resolve that label by exact code or by a fragment of the indicator id. Both static
 * lookups scan values() in declaration order and return the first match, so the order of constants
 * decides which label wins when indicator ids repeat. Every constant has setters, and because enum
 * constants are single instances, any change made through them is seen by every caller. The
 * lookups return localized text from the bridge, while getName hands back the bridge itself.
 */
package kd.macc.iba.faf.enums;

public enum SyncIndexMappingEnum {
    /**
     * Each constant passes an indicator id, a code that equals the constant's own name in every
     * entry, and a bridge built from a default label, a resource key and the resource project name
     * macc-iba-common.
     */
    roe("metric03010001", "roe", new MultiLangEnumBridge("净资产收益率", "SyncIndexMappingEnum_0", "macc-iba-common")),
    return_on_total_assets("metric03010002", "return_on_total_assets", new MultiLangEnumBridge("总资产报酬率", "SyncIndexMappingEnum_1", "macc-iba-common")),
    gross_margin("metric03010003", "gross_margin", new MultiLangEnumBridge("主营业务毛利率", "SyncIndexMappingEnum_2", "macc-iba-common")),
    revenue_profit_margin("metric03010004", "revenue_profit_margin", new MultiLangEnumBridge("营业收入利润率", "SyncIndexMappingEnum_3", "macc-iba-common")),
    sscm("metric03010005", "sscm", new MultiLangEnumBridge("盈余现金保障倍数", "SyncIndexMappingEnum_4", "macc-iba-common")),
    ratio_of_profit_to_cost("metric03010006", "ratio_of_profit_to_cost", new MultiLangEnumBridge("成本费用利润率", "SyncIndexMappingEnum_5", "macc-iba-common")),
    manage_fee_per_revenue("metric03010007", "manage_fee_per_revenue", new MultiLangEnumBridge("管理费用占收入比例", "SyncIndexMappingEnum_6", "macc-iba-common")),
    raroc("metric03010008", "raroc", new MultiLangEnumBridge("资本回报率", "SyncIndexMappingEnum_7", "macc-iba-common")),
    total_asset_turnover("metric05010001", "total_asset_turnover", new MultiLangEnumBridge("总资产周转率", "SyncIndexMappingEnum_8", "macc-iba-common")),
    acc_receivable_overdue_rate("metric05010002", "acc_receivable_overdue_rate", new MultiLangEnumBridge("应收账款逾期率", "SyncIndexMappingEnum_9", "macc-iba-common")),
    acc_rec_per_revenue("metric05010003", "acc_rec_per_revenue", new MultiLangEnumBridge("应收账款占收入比", "SyncIndexMappingEnum_10", "macc-iba-common")),
    inventory_ratio("metric05010004", "inventory_ratio", new MultiLangEnumBridge("存货比例", "SyncIndexMappingEnum_11", "macc-iba-common")),
    /**
     * Shares indicator metric06010002 and resource key SyncIndexMappingEnum_12 with
     * prop_of_two_funds_in_cur_assets. This constant is declared first, so
     * getNameByIndicator("metric06010002") always stops here, although both entries give the same
     * label.
     */
    two_funds_prop_in_cur_assets("metric06010002", "two_funds_prop_in_cur_assets", new MultiLangEnumBridge("两金占流动资产比重", "SyncIndexMappingEnum_12", "macc-iba-common")),
    /**
     * Indicator ids are not in ascending order (metric05010005 follows metric06010002 here), so
     * nothing may rely on the list being sorted by id.
     */
    non_perf_asset_ratio("metric05010005", "non_perf_asset_ratio", new MultiLangEnumBridge("不良资产比率", "SyncIndexMappingEnum_13", "macc-iba-common")),
    current_asset_turnover("metric05010006", "current_asset_turnover", new MultiLangEnumBridge("流动资产周转率", "SyncIndexMappingEnum_14", "macc-iba-common")),
    asset_cash_recovery_rate("metric05010007", "asset_cash_recovery_rate", new MultiLangEnumBridge("资产现金回收率", "SyncIndexMappingEnum_15", "macc-iba-common")),
    asset_liability_ratio("metric01010001", "asset_liability_ratio", new MultiLangEnumBridge("资产负债率", "SyncIndexMappingEnum_16", "macc-iba-common")),
    interest_coverage_ratio("metric01010002", "interest_coverage_ratio", new MultiLangEnumBridge("已获利息倍数", "SyncIndexMappingEnum_17", "macc-iba-common")),
    current_ratio("metric01010003", "current_ratio", new MultiLangEnumBridge("流动比率", "SyncIndexMappingEnum_18", "macc-iba-common")),
    quick_ratio("metric01010004", "quick_ratio", new MultiLangEnumBridge("速动比率", "SyncIndexMappingEnum_19", "macc-iba-common")),
    conservative_quick_ratio("metric01010005", "conservative_quick_ratio", new MultiLangEnumBridge("保守速动比率", "SyncIndexMappingEnum_20", "macc-iba-common")),
    interest_bearing_debt_ratio("metric01010006", "interest_bearing_debt_ratio", new MultiLangEnumBridge("带息负债比率", "SyncIndexMappingEnum_21", "macc-iba-common")),
    long_term_debt_ratio("metric01010007", "long_term_debt_ratio", new MultiLangEnumBridge("长期负债比率", "SyncIndexMappingEnum_22", "macc-iba-common")),
    prop_liabi_due_within_1_year("metric01010008", "prop_liabi_due_within_1_year", new MultiLangEnumBridge("一年以内到期负债占比", "SyncIndexMappingEnum_23", "macc-iba-common")),
    contingent_liabi_ratio("metric01010009", "contingent_liabi_ratio", new MultiLangEnumBridge("或有负债比率", "SyncIndexMappingEnum_24", "macc-iba-common")),
    opt_profit_to_loan_ratio("metric01010010", "opt_profit_to_loan_ratio", new MultiLangEnumBridge("营业利润借款比", "SyncIndexMappingEnum_25", "macc-iba-common")),
    equity_multiplier("metric01010011", "equity_multiplier", new MultiLangEnumBridge("权益乘数", "SyncIndexMappingEnum_26", "macc-iba-common")),
    sales_revenue_growth_rate("metric02010001", "sales_revenue_growth_rate", new MultiLangEnumBridge("营业收入同比增长率", "SyncIndexMappingEnum_27", "macc-iba-common")),
    sales_opt_growth_rate("metric02010002", "sales_opt_growth_rate", new MultiLangEnumBridge("营业利润同比增长率", "SyncIndexMappingEnum_28", "macc-iba-common")),
    /**
     * These two three-year growth rates carry metric07010012 and metric07010013 although they sit
     * among the 0201 entries. The linear scan finds them regardless of their position.
     */
    opt_revenue_geom_growth_rate_years3("metric07010012", "opt_revenue_geom_growth_rate_years3", new MultiLangEnumBridge("营业收入三年几何增长率", "SyncIndexMappingEnum_29", "macc-iba-common")),
    net_assets_geom_growth_rate_years3("metric07010013", "net_assets_geom_growth_rate_years3", new MultiLangEnumBridge("净资产三年几何增长率", "SyncIndexMappingEnum_30", "macc-iba-common")),
    capital_maintain_added_ratio("metric02010003", "capital_maintain_added_ratio", new MultiLangEnumBridge("资本保值增值率", "SyncIndexMappingEnum_31", "macc-iba-common")),
    capital_accumulation_rate("metric02010004", "capital_accumulation_rate", new MultiLangEnumBridge("资本积累率", "SyncIndexMappingEnum_32", "macc-iba-common")),
    total_assets_growth_rate("metric02010005", "total_assets_growth_rate", new MultiLangEnumBridge("总资产同比增长率", "SyncIndexMappingEnum_33", "macc-iba-common")),
    rd_funding_ratio("metric02010006", "rd_funding_ratio", new MultiLangEnumBridge("研发经费投入强度", "SyncIndexMappingEnum_34", "macc-iba-common")),
    /**
     * inventory_turnover_rate_1 and inventory_turnover_rate_2 both carry metric04010001, so
     * getNameByIndicator for that id returns the cost-based label of this entry. The revenue-based
     * label of the next entry is reachable only through getNameByCode("inventory_turnover_rate_2")
     * or that constant's getName().
     */
    inventory_turnover_rate_1("metric04010001", "inventory_turnover_rate_1", new MultiLangEnumBridge("以成本为基础的存货周转率(次)", "SyncIndexMappingEnum_35", "macc-iba-common")),
    inventory_turnover_rate_2("metric04010001", "inventory_turnover_rate_2", new MultiLangEnumBridge("以收入为基础的存货周转率(次)", "SyncIndexMappingEnum_36", "macc-iba-common")),
    inventory_revenue_ratio("metric04010002", "inventory_revenue_ratio", new MultiLangEnumBridge("存货收入比", "SyncIndexMappingEnum_37", "macc-iba-common")),
    acc_receivable_turnover_rate("metric04010003", "acc_receivable_turnover_rate", new MultiLangEnumBridge("应收账款周转率", "SyncIndexMappingEnum_38", "macc-iba-common")),
    operating_expense_ratio("metric04010004", "operating_expense_ratio", new MultiLangEnumBridge("营业费用率", "SyncIndexMappingEnum_39", "macc-iba-common")),
    cast_expenses_per_total_revenue("metric04010005", "cast_expenses_per_total_revenue", new MultiLangEnumBridge("成本费用占营业总收入比重", "SyncIndexMappingEnum_40", "macc-iba-common")),
    economic_added_eva_rate("metric04010006", "economic_added_eva_rate", new MultiLangEnumBridge("经济增加值（EVA）率", "SyncIndexMappingEnum_41", "macc-iba-common")),
    ebitda_to_asset_ratio("metric04010007", "ebitda_to_asset_ratio", new MultiLangEnumBridge("EBITDA与资产比率", "SyncIndexMappingEnum_42", "macc-iba-common")),
    ebitda_to_revenue_ratio("metric04010008", "ebitda_to_revenue_ratio", new MultiLangEnumBridge("EBITDA率", "SyncIndexMappingEnum_43", "macc-iba-common")),
    cash_flow_liability_ratio("metric06010001", "cash_flow_liability_ratio", new MultiLangEnumBridge("现金流动负债比率", "SyncIndexMappingEnum_44", "macc-iba-common")),
    /**
     * Has the same indicator and resource key as two_funds_prop_in_cur_assets but is declared
     * later, so only getNameByCode("prop_of_two_funds_in_cur_assets") reaches this entry.
     */
    prop_of_two_funds_in_cur_assets("metric06010002", "prop_of_two_funds_in_cur_assets", new MultiLangEnumBridge("两金占流动资产比重", "SyncIndexMappingEnum_12", "macc-iba-common")),
    net_profit_cash_content("metric06010003", "net_profit_cash_content", new MultiLangEnumBridge("净利润现金含量", "SyncIndexMappingEnum_45", "macc-iba-common")),
    equity_free_cashflow_per_revenue("metric06010004", "equity_free_cashflow_per_revenue", new MultiLangEnumBridge("股权自由现金流占收入比例", "SyncIndexMappingEnum_46", "macc-iba-common")),
    main_business_cash_ratio("metric06010005", "main_business_cash_ratio", new MultiLangEnumBridge("主营业务收现比率", "SyncIndexMappingEnum_47", "macc-iba-common")),
    cash_flow_growth_rate("metric06010006", "cash_flow_growth_rate", new MultiLangEnumBridge("现金流增长率", "SyncIndexMappingEnum_48", "macc-iba-common")),
    opt_capital_to_total_assets_ratio("metric07010001", "opt_capital_to_total_assets_ratio", new MultiLangEnumBridge("营运资金对资产总额比率", "SyncIndexMappingEnum_49", "macc-iba-common")),
    avg_opt_net_profit_rate_years3("metric07010002", "avg_opt_net_profit_rate_years3", new MultiLangEnumBridge("最近三年平均营业净利率", "SyncIndexMappingEnum_50", "macc-iba-common")),
    avg_equity_net_profit_rate_years3("metric07010003", "avg_equity_net_profit_rate_years3", new MultiLangEnumBridge("最近三年平均权益净利率", "SyncIndexMappingEnum_51", "macc-iba-common")),
    avg_asset_liability_rate_years3("metric07010004", "avg_asset_liability_rate_years3", new MultiLangEnumBridge("最近三年平均资产负债率", "SyncIndexMappingEnum_52", "macc-iba-common")),
    sales_expense_grow_rate("metric07010005", "sales_expense_grow_rate", new MultiLangEnumBridge("销售费用", "SyncIndexMappingEnum_53", "macc-iba-common")),
    manage_expense_grow_rate("metric07010006", "manage_expense_grow_rate", new MultiLangEnumBridge("管理费用", "SyncIndexMappingEnum_54", "macc-iba-common")),
    fin_expense_growth_rate("metric07010007", "fin_expense_growth_rate", new MultiLangEnumBridge("财务费用", "SyncIndexMappingEnum_55", "macc-iba-common")),
    interest_bear_liab_growth_rate("metric07010008", "interest_bear_liab_growth_rate", new MultiLangEnumBridge("有息负债", "SyncIndexMappingEnum_56", "macc-iba-common")),
    sales_expense_rate_growth_rate("metric07010009", "sales_expense_rate_growth_rate", new MultiLangEnumBridge("销售费用率增长率", "SyncIndexMappingEnum_57", "macc-iba-common")),
    manage_expense_rate_growth_rate("metric07010010", "manage_expense_rate_growth_rate", new MultiLangEnumBridge("管理费用率增长率", "SyncIndexMappingEnum_58", "macc-iba-common")),
    fin_expense_rate_growth_rate("metric07010011", "fin_expense_rate_growth_rate", new MultiLangEnumBridge("财务费用率增长率", "SyncIndexMappingEnum_59", "macc-iba-common")),
    overall_labor_productivity("metric07010014", "overall_labor_productivity", new MultiLangEnumBridge("全员劳动生产率(万元/人)", "SyncIndexMappingEnum_60", "macc-iba-common")),
    operating_cash_ratio("metric07010015", "operating_cash_ratio", new MultiLangEnumBridge("营业现金比率(%)", "SyncIndexMappingEnum_61", "macc-iba-common")),
    cost_expenses_paid_100_income("metric07010016", "cost_expenses_paid_100_income", new MultiLangEnumBridge("百元收入支付的成本费用(元)", "SyncIndexMappingEnum_62", "macc-iba-common")),
    growth_rate_of_total_profit("metric07010017", "growth_rate_of_total_profit", new MultiLangEnumBridge("利润总额同比增长率", "SyncIndexMappingEnum_63", "macc-iba-common")),
    total_profits("metric07010018", "total_profits", new MultiLangEnumBridge("利润总额", "SyncIndexMappingEnum_64", "macc-iba-common"));
    /**
     * Metric id searched by getNameByIndicator; it is not unique across constants, as
     * metric04010001 and metric06010002 show.
     */
    private String indicator;
    /**
     * Exact key compared by getNameByCode; it is identical to the constant name in every entry.
     */
    private String code;
    /**
     * Lookups call loadKDString on this bridge at every call instead of keeping a resolved string.
     */
    private MultiLangEnumBridge name;

    /**
     * Runs once per constant when the enum class initializes, so each constant starts with exactly
     * the values listed above.
     */
    private SyncIndexMappingEnum(String indicator, String code, MultiLangEnumBridge name) {
        this.indicator = indicator;
        this.code = code;
        this.name = name;
    }

    /**
     * Linear scan using case-sensitive equals: "roe" returns the roe label, while "ROE" returns
     * null. A null code never equals a stored code, so it also yields null rather than an
     * exception.
     */
    public static String getNameByCode(String code) {
        for (SyncIndexMappingEnum v : values()) {
            if (v.code.equals(code)) {
                return v.name.loadKDString();
            }
        }
        // No code matched, so callers receive null, not an empty label.
        return null;
    }

    /**
     * Matches when the stored indicator contains the argument, so a partial id works: "metric0301"
     * hits roe first, and "metric040100" hits inventory_turnover_rate_1. A null argument makes
     * String.contains throw NullPointerException, unlike getNameByCode.
     */
    public static String getNameByIndicator(String indicator) {
        for (SyncIndexMappingEnum v : values()) {
            // The containment check runs one way only, so an input longer than the stored id, such
            // as "metric03010001x", matches nothing.
            if (v.indicator.contains(indicator)) {
                return v.name.loadKDString();
            }
        }
        return null;
    }

    /**
     * Raw metric id, which may be shared with another constant.
     */
    public String getIndicator() {
        return indicator;
    }

    /**
     * Changes the indicator of the single shared constant for every caller, so getNameByIndicator
     * sees the new id from then on. The same holds for setCode and setName.
     */
    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    public String getCode() {
        return code;
    }

    /**
     * A new code replaces the key that getNameByCode compares against, so the old code stops
     * resolving for this constant.
     */
    public void setCode(String code) {
        this.code = code;
    }

    /**
     * Returns the bridge, not localized text; call loadKDString on it, as the static lookups do,
     * to get the label.
     */
    public MultiLangEnumBridge getName() {
        return name;
    }

    /**
     * Replaces the label that every later lookup on this constant returns.
     */
    public void setName(MultiLangEnumBridge name) {
        this.name = name;
    }
}
