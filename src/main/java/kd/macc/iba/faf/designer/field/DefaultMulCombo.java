/*
 * Designer field kind: multiple-choice combo.
 */
package kd.macc.iba.faf.designer.field;

public class DefaultMulCombo extends DefaultField {
}
