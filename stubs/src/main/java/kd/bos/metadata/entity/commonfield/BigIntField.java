// Stand-in of the host platform (kd.bos): a designer big-integer field.
package kd.bos.metadata.entity.commonfield;

import java.math.BigDecimal;

public class BigIntField extends Field<BigDecimal> {
}
