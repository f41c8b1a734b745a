/*
 * Turns the records of any entity, filtered and sorted by number, into visible combo box items,
 * each with the record's name as caption and its id as the value string.
 */
package kd.macc.iba.faf.helper;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.form.field.ComboItem;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

/**
 * @desc: 规则助手
 */
public class FAFRuleHelper {

    public static List<ComboItem> getComboItems(String entityName, QFilter filter) {
        DynamicObjectCollection dataCol = QueryServiceHelper.query(entityName, "id,name,number,enable", filter.toArray(), "number");
        if (dataCol == null || dataCol.isEmpty()) {
            // With no matching records it returns a new empty list rather than null.
            return new ArrayList<>(8);
        }
        List<ComboItem> comboItems = new ArrayList<>(dataCol.size());
        for (DynamicObject obj : dataCol) {
            ComboItem item = new ComboItem();
            item.setCaption(new LocaleString(obj.getString("name")));
            // The long id is stored as a string, so callers must parse it back.
            item.setValue(String.valueOf(obj.getLong("id")));
            item.setItemVisible(true);
            comboItems.add(item);
        }
        return comboItems;
    }

}
