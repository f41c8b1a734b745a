// Stand-in of the host platform (kd.bos): a text field.
package kd.bos.entity.property;

public class VarcharProp extends FieldProp {
    public VarcharProp(String name, String fieldType) {
        super(name, fieldType);
    }
}
