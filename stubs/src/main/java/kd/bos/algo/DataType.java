// Stand-in of the host platform (kd.bos): a column data type.
package kd.bos.algo;

public class DataType {
    public static final DataType NullType = new DataType("NullType");
    public static final DataType StringType = new DataType("StringType");
    public static final DataType LongType = new DataType("LongType");
    public static final DataType IntegerType = new DataType("IntegerType");
    public static final DataType BigDecimalType = new DataType("BigDecimalType");
    public static final DataType BooleanType = new DataType("BooleanType");
    public static final DataType DateType = new DataType("DateType");
    public static final DataType TimestampType = new DataType("TimestampType");

    private final String name;

    private DataType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
