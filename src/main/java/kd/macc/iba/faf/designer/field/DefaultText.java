/*
 * Designer field kind: text.
 */
package kd.macc.iba.faf.designer.field;

public class DefaultText extends DefaultField {
}
