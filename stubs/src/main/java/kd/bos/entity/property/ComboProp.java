// Stand-in of the host platform (kd.bos): a combo (drop-down) field with its items.
package kd.bos.entity.property;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.ValueMapItem;

public class ComboProp extends FieldProp {
    private final List<ValueMapItem> comboItems = new ArrayList<>();

    public ComboProp(String name, String fieldType) {
        super(name, fieldType);
    }

    public List<ValueMapItem> getComboItems() {
        return comboItems;
    }
}
