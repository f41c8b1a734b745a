/*
 * Designer field kind: date.
 */
package kd.macc.iba.faf.designer.field;

public class DefaultDate extends DefaultField {
}
