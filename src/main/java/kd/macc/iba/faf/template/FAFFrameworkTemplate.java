/*
 * Builds the preset template data for a multi-dimensional profit and loss analysis scheme:
 * localized labels, fetch-rule JSON, field-name arrays and one value row per preset dimension. The
 * label methods call ResManager on every call, so each call returns text in the caller's current
 * locale, and getDimensionValuesList builds its rows from their arrays by fixed index. The
 * dimension rows line up by position with getDimensionFields, so reordering either one shifts
 * values into other fields. getDimensionValuesList also queries the database through
 * getFirstEntityPkId, so each call costs two primary-key lookups.
 */
package kd.macc.iba.faf.template;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * 多维损益分析方案模板数据
 *
 */
public class FAFFrameworkTemplate {

    public static String getNumber() {
        // Each label is looked up by its key in the macc-iba-common resource group, with the
        // Chinese literal passed alongside; changing a key breaks that lookup.
        return ResManager.loadKDString("编号", "FAFFrameworkTemplate_0",
                "macc-iba-common", new Object[0]);
    }

    public static String getName() {
        return ResManager.loadKDString("名称", "FAFFrameworkTemplate_1",
                "macc-iba-common", new Object[0]);
    }

    public static String getModelName() {
        return ResManager.loadKDString("多维损益分析模型", "FAFFrameworkTemplate_2",
                "macc-iba-common", new Object[0]);
    }

    /**
     * 所有预置维度名称
     */
    public static String[] getPresetDimensions() {
        // Order matters: getDimensionValuesList reads dimensions[0] through dimensions[17] by
        // index, so product is index 0 and contract type is 17. Inserting an entry shifts every
        // later row's display name.
        return new String[]{
                ResManager.loadKDString("产品", "FAFFrameworkTemplate_3", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("人员", "FAFFrameworkTemplate_4", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("项目", "FAFFrameworkTemplate_5", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("渠道", "FAFFrameworkTemplate_6", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("区域", "FAFFrameworkTemplate_7", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("部门", "FAFFrameworkTemplate_8", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("组织", "FAFFrameworkTemplate_9", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("会计期间", "FAFFrameworkTemplate_10", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("成本中心", "FAFFrameworkTemplate_11", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("合同号", "FAFFrameworkTemplate_12", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("银行账户", "FAFFrameworkTemplate_13", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("客户", "FAFFrameworkTemplate_14", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("报表项目", "FAFFrameworkTemplate_15", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("会计科目", "FAFFrameworkTemplate_16", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("供应商", "FAFFrameworkTemplate_17", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("物料", "FAFFrameworkTemplate_18", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("费用项目", "FAFFrameworkTemplate_19", "macc-iba-common", new Object[0]),
                ResManager.loadKDString("合同类型", "FAFFrameworkTemplate_20", "macc-iba-common", new Object[0])};
    }

    public static String[] elseLocaleString() {
        // Indices are fixed by use: 0 and 1 label the person dimension's number and name, 2 and 3
        // the project's, and 4 the bank account's name column.
        return new String[]{ResManager.loadKDString("工号", "FAFFrameworkTemplate_21",
                "macc-iba-common", new Object[0]),
                ResManager.loadKDString("姓名", "FAFFrameworkTemplate_22",
                        "macc-iba-common", new Object[0]),
                ResManager.loadKDString("项目编号", "FAFFrameworkTemplate_23",
                        "macc-iba-common", new Object[0]),
                ResManager.loadKDString("项目名称", "FAFFrameworkTemplate_24",
                        "macc-iba-common", new Object[0]),
                ResManager.loadKDString("银行账户名称", "FAFFrameworkTemplate_25",
                        "macc-iba-common", new Object[0])};
    }

    public static String[] newFrameworkByTemplateLocaleString() {
        // Ten entries: indices 0 to 6 are labels, 7 is the fetch rule for general ledger vouchers,
        // 8 is the event library label, and 9 is its fetch rule. The two JSON rules are plain
        // literals, not resource lookups, so their zh_CN texts don't follow the locale. In each
        // rule, items run by seq: seq 1 tests account.dc against one value and uses debitlocal,
        // and seq 2 tests it against the other and uses creditlocal. filterString repeats
        // filterCondition as escaped JSON, so editing one without the other leaves them out of
        // step. The rule's description "借方\\\\贷方" unescapes twice to 借方\贷方, matching the label at
        // index 6.
        return new String[]{ResManager.loadKDString("本期", "FAFFrameworkTemplate_26",
                "macc-iba-common", new Object[0]),
                ResManager.loadKDString("期初", "FAFFrameworkTemplate_27",
                        "macc-iba-common", new Object[0]),
                ResManager.loadKDString("期末", "FAFFrameworkTemplate_28",
                        "macc-iba-common", new Object[0]),
                ResManager.loadKDString("本季累计", "FAFFrameworkTemplate_29",
                        "macc-iba-common", new Object[0]),
                ResManager.loadKDString("本年累计", "FAFFrameworkTemplate_30",
                        "macc-iba-common", new Object[0]),
                ResManager.loadKDString("总账凭证", "FAFFrameworkTemplate_31",
                        "macc-iba-common", new Object[0]),
                ResManager.loadKDString("借方\\贷方", "FAFFrameworkTemplate_32",
                        "macc-iba-common", new Object[0]),
                // 取数规则：按分录科目余额方向取借方/贷方
                "{\"items\":[{\"id\":\"2FT9UI4RHUIG\",\"seq\":1,\"ifconstant\":0,\"selectType\":\"ByCondition\",\"condition\":{\"expression\":\"\",\"exprTran\":\"分录体.科目.余额方向 等于 借\",\"description\":{\"zh_CN\":\"\"},\"filterCondition\":{\"filterRow\":[{\"id\":\"2FT9N2R7RZTN\",\"leftBracket\":\"\",\"compareType\":\"105\",\"fieldName\":\"account.dc\",\"rightBracket\":\"\",\"logic\":\"0\",\"value\":[{\"id\":\"2FT9N2RHN6PY\",\"value\":\"1\"}],\"baseDataIds\":[]}],\"forList\":false},\"filterString\":\"{\\\"filterRow\\\":[{\\\"id\\\":\\\"2FT9N2R7RZTN\\\",\\\"leftBracket\\\":\\\"\\\",\\\"compareType\\\":\\\"105\\\",\\\"fieldName\\\":\\\"account.dc\\\",\\\"rightBracket\\\":\\\"\\\",\\\"logic\\\":\\\"0\\\",\\\"value\\\":[{\\\"id\\\":\\\"2FT9N2RHN6PY\\\",\\\"value\\\":\\\"1\\\"}],\\\"baseDataIds\\\":[]}],\\\"forList\\\":false}\",\"initialized\":false,\"localeExprTran\":{\"zh_CN\":\"分录体.科目.余额方向 等于 借\"},\"exprDesc\":\"分录体.科目.余额方向 等于 借\"},\"formula\":{\"expression\":\"debitlocal\",\"exprTran\":\"借方\",\"description\":{\"zh_CN\":\"\"},\"localeExprTran\":{\"zh_CN\":\"借方\"},\"exprDesc\":\"借方\"},\"select\":\"ByCondition\"},{\"id\":\"2FT9UI4RHTV7\",\"seq\":2,\"ifconstant\":0,\"selectType\":\"ByCondition\",\"condition\":{\"expression\":\"\",\"exprTran\":\"分录体.科目.余额方向 等于 贷\",\"description\":{\"zh_CN\":\"\"},\"filterCondition\":{\"filterRow\":[{\"id\":\"2FT9PZ6TPCK/\",\"leftBracket\":\"\",\"compareType\":\"105\",\"fieldName\":\"account.dc\",\"rightBracket\":\"\",\"logic\":\"0\",\"value\":[{\"id\":\"2FT9PZ6TPBWR\",\"value\":\"-1\"}],\"baseDataIds\":[]}],\"forList\":false},\"filterString\":\"{\\\"filterRow\\\":[{\\\"id\\\":\\\"2FT9PZ6TPCK/\\\",\\\"leftBracket\\\":\\\"\\\",\\\"compareType\\\":\\\"105\\\",\\\"fieldName\\\":\\\"account.dc\\\",\\\"rightBracket\\\":\\\"\\\",\\\"logic\\\":\\\"0\\\",\\\"value\\\":[{\\\"id\\\":\\\"2FT9PZ6TPBWR\\\",\\\"value\\\":\\\"-1\\\"}],\\\"baseDataIds\\\":[]}],\\\"forList\\\":false}\",\"initialized\":false,\"localeExprTran\":{\"zh_CN\":\"分录体.科目.余额方向 等于 贷\"},\"exprDesc\":\"分录体.科目.余额方向 等于 贷\"},\"formula\":{\"expression\":\"creditlocal\",\"exprTran\":\"贷方\",\"description\":{\"zh_CN\":\"\"},\"localeExprTran\":{\"zh_CN\":\"贷方\"},\"exprDesc\":\"贷方\"},\"select\":\"ByCondition\"}],\"description\":\"借方\\\\贷方\"}",
                ResManager.loadKDString("事件库", "FAFFrameworkTemplate_33",
                        "macc-iba-common", new Object[0]),
                // 取数规则：按单据科目余额方向取借方/贷方
                "{\"items\":[{\"id\":\"2FT6JGYIFM2F\",\"seq\":1,\"ifconstant\":0,\"selectType\":\"ByCondition\",\"condition\":{\"expression\":\"\",\"exprTran\":\"单据体.科目.余额方向 等于 借\",\"description\":{\"zh_CN\":\"\"},\"filterCondition\":{\"filterRow\":[{\"id\":\"2FT6DUMLAYOY\",\"leftBracket\":\"\",\"compareType\":\"105\",\"fieldName\":\"account.dc\",\"rightBracket\":\"\",\"logic\":\"0\",\"value\":[{\"id\":\"2FT6DUMOZCJP\",\"value\":\"1\"}],\"baseDataIds\":[]}],\"forList\":false},\"filterString\":\"{\\\"filterRow\\\":[{\\\"id\\\":\\\"2FT6DUMLAYOY\\\",\\\"leftBracket\\\":\\\"\\\",\\\"compareType\\\":\\\"105\\\",\\\"fieldName\\\":\\\"account.dc\\\",\\\"rightBracket\\\":\\\"\\\",\\\"logic\\\":\\\"0\\\",\\\"value\\\":[{\\\"id\\\":\\\"2FT6DUMOZCJP\\\",\\\"value\\\":\\\"1\\\"}],\\\"baseDataIds\\\":[]}],\\\"forList\\\":false}\",\"initialized\":false,\"localeExprTran\":{\"zh_CN\":\"单据体.科目.余额方向 等于 借\"},\"exprDesc\":\"单据体.科目.余额方向 等于 借\"},\"formula\":{\"expression\":\"debitlocal\",\"exprTran\":\"借方\",\"description\":{\"zh_CN\":\"\"},\"localeExprTran\":{\"zh_CN\":\"借方\"},\"exprDesc\":\"借方\"},\"select\":\"ByCondition\"},{\"id\":\"2FT6JGYIFLE6\",\"seq\":2,\"ifconstant\":0,\"selectType\":\"ByCondition\",\"condition\":{\"expression\":\"\",\"exprTran\":\"单据体.科目.余额方向 等于 贷\",\"description\":{\"zh_CN\":\"\"},\"filterCondition\":{\"filterRow\":[{\"id\":\"2FT6HOTGHT=T\",\"leftBracket\":\"\",\"compareType\":\"105\",\"fieldName\":\"account.dc\",\"rightBracket\":\"\",\"logic\":\"0\",\"value\":[{\"id\":\"2FT6HOTGHSMJ\",\"value\":\"-1\"}],\"baseDataIds\":[]}],\"forList\":false},\"filterString\":\"{\\\"filterRow\\\":[{\\\"id\\\":\\\"2FT6HOTGHT=T\\\",\\\"leftBracket\\\":\\\"\\\",\\\"compareType\\\":\\\"105\\\",\\\"fieldName\\\":\\\"account.dc\\\",\\\"rightBracket\\\":\\\"\\\",\\\"logic\\\":\\\"0\\\",\\\"value\\\":[{\\\"id\\\":\\\"2FT6HOTGHSMJ\\\",\\\"value\\\":\\\"-1\\\"}],\\\"baseDataIds\\\":[]}],\\\"forList\\\":false}\",\"initialized\":false,\"localeExprTran\":{\"zh_CN\":\"单据体.科目.余额方向 等于 贷\"},\"exprDesc\":\"单据体.科目.余额方向 等于 贷\"},\"formula\":{\"expression\":\"creditlocal\",\"exprTran\":\"贷方\",\"description\":{\"zh_CN\":\"\"},\"localeExprTran\":{\"zh_CN\":\"贷方\"},\"exprDesc\":\"贷方\"},\"select\":\"ByCondition\"}],\"description\":\"借方\\\\贷方\"}"};
    }

    /**
     * 维度字段
     */
    public static Object[] getDimensionFields() {
        // Nine scalar field names come first, then a nested array naming the columns of each
        // per-field entry. Every row from getDimensionValuesList has the same ten-slot shape: nine
        // scalars, then an array of entries.
        return new Object[]{"number", "name", "dimensiontype", "dimensionsource", "assistantsource", "isdefault", "typefield", "grouptype", "group_id",
                new Object[]{"fieldnumber", "fieldname", "datatype", "dimensionentryentity"}};
    }

    /**
     * 预置维度集合
     *
     * @return List<Object [ ]>
     */
    public static List<Object[]> getDimensionValuesList() {
        // The shared number and name labels are loaded once here and reused by most rows below,
        // instead of looking them up per row.
        String name = getName();
        String number = getNumber();
        String[] dimensions = getPresetDimensions();
        String[] elseStr = elseLocaleString();
        // Capacity 18 equals the number of rows added below, one per preset dimension.
        List<Object[]> arr = new ArrayList<>(18);
        // Traced against getDimensionFields: number "product", name dimensions[0], dimensiontype
        // '2', dimensionsource blank, assistantsource the long id, isdefault '0', typefield and
        // grouptype blank, and group_id 0. It is followed by two field entries (number and name),
        // each with datatype '5'.
        arr.add(new Object[]{"product", dimensions[0], '2', ' ', 1408845298624650240L, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        // Person and project take their field captions from elseStr rather than the shared
        // number/name labels, so their columns read 工号/姓名 and 项目编号/项目名称.
        arr.add(new Object[]{"person", dimensions[1], '1', "bos_user", 0, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", elseStr[0], '5'}, new Object[]{"name", elseStr[1], '5'}}});
        arr.add(new Object[]{"project", dimensions[2], '1', "bd_project", 0, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", elseStr[2], '5'}, new Object[]{"name", elseStr[3], '5'}}});
        arr.add(new Object[]{"channel", dimensions[3], '2', ' ', 1408859926419266560L, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        arr.add(new Object[]{"region", dimensions[4], '1', "bd_admindivision", 0, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        arr.add(new Object[]{"department", dimensions[5], '1', "bos_adminorg", 0, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        // Org, period and account are the only rows with isdefault '1'; the rest use '0'.
        arr.add(new Object[]{"org", dimensions[6], '1', "bos_org", 0, '1', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        // Period is one of two rows that fill typefield, grouptype and group_id. group_id comes
        // from a live query, so it depends on data already in bd_period_type.
        arr.add(new Object[]{"period", dimensions[7], '1', "bd_period", 0, '1', "periodtype", "bd_period_type", getFirstEntityPkId("bd_period_type"), new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        arr.add(new Object[]{"cost_center", dimensions[8], '1', "bos_costcenter", 0, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        // Contract and contract_type use dimensiontype '3', with blank dimensionsource and
        // assistantsource 0.
        arr.add(new Object[]{"contract", dimensions[9], '3', ' ', 0, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        // Only the name caption differs here, using elseStr[4] (银行账户名称).
        arr.add(new Object[]{"bank_account", dimensions[10], '1', "bd_accountbanks", 0, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", elseStr[4], '5'}}});
        arr.add(new Object[]{"customer", dimensions[11], '1', "bd_customer", 0, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        arr.add(new Object[]{"report_item", dimensions[12], '2', ' ', 1423054862865740800L, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        // Account mirrors period: typefield "accounttable", grouptype "bd_accounttable", and
        // group_id from the first key found in that entity.
        arr.add(new Object[]{"account", dimensions[13], '1', "bd_accountview", 0, '1', "accounttable", "bd_accounttable", getFirstEntityPkId("bd_accounttable"), new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        arr.add(new Object[]{"supplier", dimensions[14], '1', "bd_supplier", 0, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        arr.add(new Object[]{"material", dimensions[15], '1', "bd_material", 0, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        arr.add(new Object[]{"expense_item", dimensions[16], '1', "er_expenseitemedit", 0, '0', ' ', ' ', 0, new Object[]{new Object[]{"number", number, '5'}, new Object[]{"name", name, '5'}}});
        // Contract type is the one row with an empty field-entry array, so it has no number or
        // name columns.
        arr.add(new Object[]{"contract_type", dimensions[17], '3', ' ', 0, '0', ' ', ' ', 0, new Object[0]});
        return arr;
    }

    /**
     * 取实体的第一个主键，没有数据时返回 '0'
     */
    public static Object getFirstEntityPkId(String entityName) {
        // The empty QFilter array applies no condition, and the limit of 1 returns at most one key
        // from entityName's "id" field. Which row counts as first is left to the query.
        List<Object> primaryKeys = QueryServiceHelper.queryPrimaryKeys(entityName, new QFilter[0], "id", 1);
        // An empty result yields the Character '0', not a numeric zero, so callers get either the
        // stored key object or that Character in the group_id slot.
        return primaryKeys.stream().findFirst().orElse('0');
    }

    /**
     * 度量字段集合
     */
    public static Object[] getMeasureFields() {
        // Unlike getDimensionFields, this list starts with id and has no nested entry array:
        // eleven flat measure field names.
        return new Object[]{"id", "number", "name", "measuretype", "aggregationtype", "measure", "dimension", "dimensionattr", "dimensionattrnb", "situationtype", "isdefault"};
    }
}
