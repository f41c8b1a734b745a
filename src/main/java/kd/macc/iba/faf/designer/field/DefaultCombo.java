/*
 * Designer field kind: combo (single choice).
 */
package kd.macc.iba.faf.designer.field;

public class DefaultCombo extends DefaultField {
}
