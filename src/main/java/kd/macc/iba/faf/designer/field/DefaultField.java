/*
 * Base of the designer field kinds a multi-function field can be chosen as.
 */
package kd.macc.iba.faf.designer.field;

public class DefaultField {
}
