/*
 * Holds prompt numbers as constants in a class that cannot be instantiated.
 */
package kd.macc.iba.constant;

/**
 * 提示语编号常量
 */
public class PromptNumbers {

    /**
     * 一利五率提示语编号
     */
    public static final String ONE_PROFIT_FIVE_RATE = "prompt-251216EAFBD197";

    private PromptNumbers() {
        // 工具类，不允许实例化
    }
}
