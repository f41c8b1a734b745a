/*
 * Pairs each selectable field kind code with a DefaultField subclass from the designer package, so
 * a code like "combo" leads to DefaultCombo through getEnumByCode and then getClazz.
 */
package kd.macc.iba.faf.enums;

import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.designer.field.DefaultCombo;
import kd.macc.iba.faf.designer.field.DefaultDate;
import kd.macc.iba.faf.designer.field.DefaultField;
import kd.macc.iba.faf.designer.field.DefaultMulCombo;
import kd.macc.iba.faf.designer.field.DefaultText;

public enum MultiFuncFieldSelectEnum {

    TEXT("text", DefaultText.class),
    DATE("date", DefaultDate.class),
    COMBO("combo", DefaultCombo.class),
    MULCOMBO("mulcombo", DefaultMulCombo.class);

    private final String code;

    /**
     * Not final, but only the constructor assigns it.
     */
    private Class<? extends DefaultField> clazz;

    /**
     * The parameter is a raw Class, so the compiler does not check the bound here; each constant
     * must pass a DefaultField subclass.
     */
    MultiFuncFieldSelectEnum(String code, Class clazz) {
        this.code = code;
        this.clazz = clazz;
    }

    public String getCode() {
        return code;
    }

    public Class<? extends DefaultField> getClazz() {
        return clazz;
    }

    /**
     * Unknown or null codes throw KDBizException.
     */
    public static MultiFuncFieldSelectEnum getEnumByCode(String code){
        for (MultiFuncFieldSelectEnum enums : MultiFuncFieldSelectEnum.values()) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        throw new KDBizException("not exit MultiFuncFieldSelectEnum by " + code);
    }


}
