// Stand-in of the host platform (kd.bos): a designer text field.
package kd.bos.metadata.entity.commonfield;

public class TextField extends Field<String> {

    private int maxLength;

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }
}
