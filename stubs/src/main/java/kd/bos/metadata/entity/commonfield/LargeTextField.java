// Stand-in of the host platform (kd.bos): a designer large-text field.
package kd.bos.metadata.entity.commonfield;

public class LargeTextField extends Field<String> {
}
