// Stand-in of the host platform (kd.bos): field types of the analytics engine with their numbers.
package kd.bos.entity.qing;

public enum QingFieldType {

    String(1), Int(2), Number(3), Date(4), DateTime(5), Boolean(6), BaseData(7);

    private final int number;

    QingFieldType(int number) {
        this.number = number;
    }

    public int toNumber() {
        return number;
    }
}
