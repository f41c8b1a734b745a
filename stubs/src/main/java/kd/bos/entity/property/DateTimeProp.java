// Stand-in of the host platform (kd.bos): a date-and-time field.
package kd.bos.entity.property;

public class DateTimeProp extends FieldProp {
    public DateTimeProp(String name) {
        super(name, "datetime");
    }
}
