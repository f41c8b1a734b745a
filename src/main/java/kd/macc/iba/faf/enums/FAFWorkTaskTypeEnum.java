/*
 * Enumerates work task kinds by int value, where getEnum maps a boxed Integer back to a constant
 * and parseEnum accepts any object by parsing its trimmed string form. Values run from 0 to 15,
 * plus 100 for the scheduled variant of the query-summary group task, so every number between 16
 * and 99 is unmapped.
 */
package kd.macc.iba.faf.enums;

public enum FAFWorkTaskTypeEnum {
    /**
     * 生成表表结构
     */
    Create_Table_Task(0),
    /**
     * 删表
     */
    Drop_Table_Task(1),

    /**
     * 从数据库查询数据
     */
    Query_DB_Data_Task(2),

    /**
     * 切换状态
     */
    Change_Status_OR_RollBack(3),

    /**
     * 从数据库同步查询数据-任务组
     */
    Query_DB_Data_Sync_Group_Task(4),

    /**
     * 标记删除
     */
    Mark_Delete_Status_Task(5),

    /**
     * 回退删除状态/删除数据
     */
    Rollback_Delete_Status_Or_Delete_Data_Task(6),
    /**
     * 汇总模型任务
     */
    SUMMARY_MODEL_TASK(7),
    /**
     * 计算模型-度量计算任务
     */
    CALCULATE_MODEL_MEASURE_TASK(8),
    /**
     * 汇总计算模型-任务组
     */
    SUMMARY_CALCULATE_MODEL_Group_Task(9),
    /**
     * 汇总计算模型-执行任务
     */
    SUMMARY_CALCULATE_MODEL_Task(10),
    /**
     * 汇总查询计算模型-任务组
     */
    QUERY_SUMMARY_CALCULATE_MODEL_Group_Task(11),
    /**
     * 计算模型-任务直接关闭任务项
     */
    CALCULATE_MODEL_LAZY_TASK(12),
    /**
     * 补算-汇总模型任务
     */
    COMPLEMENT_MODEL_TASK(13),
    /**
     * 补算-计算模型-任务直接关闭任务项
      */
    COMPLEMENT_CALCULATE_MODEL_LAZY_TASK(14),
    /**
     * 补算-计算模型-度量计算任务
     */
    COMPLEMENT_CALCULATE_MODEL_TASK(15),
    /**
     * 汇总查询计算模型-任务组 调度中处理
     */
    QUERY_SUMMARY_CALCULATE_MODEL_Group_Task_Schedule(100);

    FAFWorkTaskTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Read back only through getValue; getEnum does not consult it but repeats each number in its
     * switch, so a new constant needs both its constructor argument and a matching case.
     */
    private int value;

    public int getValue() {
        return value;
    }

    /**
     * Null yields null, and 16 to 99, negatives and anything above 100 fall to the default and
     * give null; 100 returns QUERY_SUMMARY_CALCULATE_MODEL_Group_Task_Schedule.
     */
    public static FAFWorkTaskTypeEnum getEnum(Integer code) {
        if (code == null) {
            return null;
        }
        switch (code) {
            case 0:
                return Create_Table_Task;
            case 1:
                return Drop_Table_Task;
            case 2:
                return Query_DB_Data_Task;
            case 3:
                return Change_Status_OR_RollBack;
            case 4:
                return Query_DB_Data_Sync_Group_Task;
            case 5:
                return Mark_Delete_Status_Task;
            case 6:
                return Rollback_Delete_Status_Or_Delete_Data_Task;
            case 7:
                return SUMMARY_MODEL_TASK;
            case 8:
                return CALCULATE_MODEL_MEASURE_TASK;
            case 9:
                return SUMMARY_CALCULATE_MODEL_Group_Task;
            case 10:
                return SUMMARY_CALCULATE_MODEL_Task;
            case 11:
                return QUERY_SUMMARY_CALCULATE_MODEL_Group_Task;
            case 100:
                return QUERY_SUMMARY_CALCULATE_MODEL_Group_Task_Schedule;
            case 12:
                return CALCULATE_MODEL_LAZY_TASK;
            case 13:
                return COMPLEMENT_MODEL_TASK;
            case 14:
                return COMPLEMENT_CALCULATE_MODEL_LAZY_TASK;
             case 15:
                return COMPLEMENT_CALCULATE_MODEL_TASK;
            default:
                return null;
        }
    }

    /**
     * Goes through toString and trim, so " 7 ", Integer 7 and Long 7L all resolve to
     * SUMMARY_MODEL_TASK, while "abc" or "7.0" make Integer.valueOf throw and come back as null.
     */
    public static FAFWorkTaskTypeEnum parseEnum(Object code) {
        if (code == null)
        {
            return null;
        }
        try {
            return getEnum(Integer.valueOf(code.toString().trim()));
        } catch (Exception ex) {
           return null;
        }
    }
}
