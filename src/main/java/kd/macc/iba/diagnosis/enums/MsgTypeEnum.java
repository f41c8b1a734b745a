/*
 * Types the messages of a question-and-answer exchange by single-digit string values and resolves
 * a received value back to its constant.
 */
package kd.macc.iba.diagnosis.enums;

public enum MsgTypeEnum {
    QUESTION("0"),                 //专项提问
    INDEX_CLARIFY("1"),            //提示指标
    DIMENSION_CLARIFY("2"),        //提示能力图谱
    CLARIFY_RESULT("3"),           //指标、能力图谱的选择结果
    ANSWER("4"),            //问题回答
    CANCEL("5"),                   //前次回答被打断
    FOLLOW_UP("6"),                //追问
    METHOD_PARAM("7"),             //方法和参数
    DATA_QUERY("8");                 //数据查询

    private final String value;

    MsgTypeEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    /**
     * Matching ignores case, which makes no difference for these digit values; a null or unknown
     * value returns null.
     */
    public static MsgTypeEnum getByValue(String value) {
        for (MsgTypeEnum msgTypeEnum : values()) {
            if (msgTypeEnum.getValue().equalsIgnoreCase(value)) {
                return msgTypeEnum;
            }
        }
        return null;
    }
}
