/*
 * Custom data-fetch functions a rule script may call, by the name written in the script.
 */
package kd.macc.iba.enums;

public enum CustomFuncEnum {

    /**
     * 取数
     */
    GET_VALUE("GetValue"),
    /**
     * 按单位计算日期差
     */
    DATE_DIFF_UNIT("DateDiffUnit");

    private final String funcName;

    CustomFuncEnum(String funcName) {
        this.funcName = funcName;
    }

    public String getFuncName() {
        return funcName;
    }
}
