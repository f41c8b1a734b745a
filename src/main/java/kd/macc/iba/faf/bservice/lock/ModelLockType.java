/*
 * Names the operations that take analysis-model locks. Each constant's localized description is
 * stored as the lock's description and appears in the conflict message ModelDLock shows to other
 * callers.
 */
package kd.macc.iba.faf.bservice.lock;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;
import kd.macc.iba.faf.enums.FAFCodeEnum;

/**
 * 分析模型锁的类型
 */
public enum ModelLockType implements FAFCodeEnum {
    LOCK_SYNCDATA(new MultiLangEnumBridge("数据获取", "ModelLockType_0", "macc-faf-common")),
    LOCK_SUPPLEMENTARY(new MultiLangEnumBridge("数据补录", "ModelLockType_1", "macc-faf-common")),
    LOCK_SUPPLEMENTARY_DELETE(new MultiLangEnumBridge("删除补录数据", "ModelLockType_2", "macc-faf-common")),
    LOCK_SAVE_MODEL(new MultiLangEnumBridge("修改后迁移数据", "ModelLockType_3", "macc-faf-common")),
    LOCK_UPDATE_MODEL_HASHDIM(new MultiLangEnumBridge("更新分析模型HASH字段", "ModelLockType_4", "macc-faf-common")),
    LOCK_RULE(new MultiLangEnumBridge("执行规则", "ModelLockType_5", "macc-faf-common"));

    private final MultiLangEnumBridge desc;

    ModelLockType(MultiLangEnumBridge desc) {
        this.desc = desc;
    }

    /**
     * Matches on the constant name, because getCode returns name(). An unknown or null code
     * returns null.
     */
    public static ModelLockType getEnum(String code) {
        for (ModelLockType value : values()) {
            if (value.getCode().equals(code)) {
                return value;
            }
        }
        return null;
    }

    @Override
    public String getCode() {
        return name();
    }

    /**
     * Resolved through the language resource on every call, so the text follows the current
     * language.
     */
    public String getDesc() {
        return desc.loadKDString();
    }
}
