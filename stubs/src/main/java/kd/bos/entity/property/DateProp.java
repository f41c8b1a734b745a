// Stand-in of the host platform (kd.bos): a date field.
package kd.bos.entity.property;

public class DateProp extends FieldProp {
    public DateProp(String name) {
        super(name, "date");
    }
}
