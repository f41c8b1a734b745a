// Stand-in of the host platform (kd.bos): the columns of a query result.
package kd.bos.algo;

import java.util.List;

public class RowMeta {
    private final List<Field> fields;

    public RowMeta(List<Field> fields) {
        this.fields = fields;
    }

    public Field getField(String fieldName) {
        for (Field f : fields) {
            if (f.getName().equalsIgnoreCase(fieldName)) {
                return f;
            }
        }
        return null;
    }
}
