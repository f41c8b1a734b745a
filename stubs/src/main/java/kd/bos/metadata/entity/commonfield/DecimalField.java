// Stand-in of the host platform (kd.bos): a designer decimal field.
package kd.bos.metadata.entity.commonfield;

import java.math.BigDecimal;

public class DecimalField extends Field<BigDecimal> {

    private int precision;
    private int scale;

    public int getPrecision() {
        return precision;
    }

    public void setPrecision(int precision) {
        this.precision = precision;
    }

    public int getScale() {
        return scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }
}
