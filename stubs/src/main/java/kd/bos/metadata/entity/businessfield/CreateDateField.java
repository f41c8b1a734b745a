// Stand-in of the host platform (kd.bos): a designer field holding the creation date.
package kd.bos.metadata.entity.businessfield;

import java.util.Date;

import kd.bos.metadata.entity.commonfield.Field;

public class CreateDateField extends Field<Date> {
}
