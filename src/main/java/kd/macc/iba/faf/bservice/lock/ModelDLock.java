/*
 * Takes distributed locks for an analysis model, either one model-wide key or one key per
 * org/period pair, so that model-wide work and org/period work exclude each other. Callers create
 * an instance, optionally add org and period ids, call lock(), and later call unlock(). lock()
 * fills lockList, and unlock() then releases those locks one by one. Each lock path first takes
 * its own keys, then scans all current lock info for a conflicting key of the other kind. If it
 * finds one, it releases what it holds and throws LockException naming the holder's operation.
 */
package kd.macc.iba.faf.bservice.lock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dlock.DLock;
import kd.bos.dlock.DLockInfo;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

/**
 * BOS提供的分布式锁包装工具，可同时处理多个锁。
 */
public final class ModelDLock {

    private static final Log logger = LogFactory.getLog(ModelDLock.class);

    private final DynamicObject model;
    private final ModelLockType modelLockType;
    /**
     * Filled across setOrgAndPeriod calls. Both sets must be non-empty for lock() to take
     * org/period keys; otherwise it falls back to the single model key.
     */
    private final Set<Long> orgIds;
    private final Set<Long> periodIds;
    /**
     * Null until lock() runs. unlock() uses this to choose between releasing held locks and
     * force-unlocking by rebuilt keys.
     */
    private List<DLock> lockList;

    private ModelDLock(DynamicObject model, ModelLockType modelLockType) {
        this.model = model;
        this.modelLockType = modelLockType;
        orgIds = new HashSet<>();
        periodIds = new HashSet<>();
    }

    public static ModelDLock create(DynamicObject model, ModelLockType modelLockType) {
        return new ModelDLock(model, modelLockType);
    }

    public void setOrgAndPeriod(Collection<Long> org, Collection<Long> periodIds) {
        this.orgIds.addAll(org);
        this.periodIds.addAll(periodIds);
    }

    /**
     * 加锁
     */
    public void lock() throws LockException {

        // A fresh list for each call, so unlock() releases only the locks taken in this attempt.
        lockList = new ArrayList<>();

        if (!orgIds.isEmpty() && !periodIds.isEmpty()) {
            lockModelOrgPeriod();
        } else {
            lockModel();
        }
    }

    // 组织级锁KEY
    private String buildLockKey(Long org, Long period) {
        // For example, model pk 100, org 7 and period 3 give fi/pa/m/100_7_3. That key starts with
        // the model key fi/pa/m/100, which is what lets the prefix search in findLockByModel find
        // it.
        return String.format("fi/pa/m/%s_%s_%s", model.getPkValue(), org, period);
    }

    // 模型级锁KEY
    private String buildLockKey() {
        return String.format("fi/pa/m/%s", model.getPkValue());
    }

    /**
     * Uses an empty description when no lock info was found, so the message still formats.
     */
    private String buidlTip(DLockInfo lockByModel) {
        String lockDesc = "";
        if (lockByModel != null) {
            lockDesc = lockByModel.getDesc();
        }
        return String.format(ResManager.loadKDString("分析模型正在%s，请稍后重试。", "ModelDLock_0", "macc-faf-common", new Object[0]), lockDesc);
    }

    // 查找分析模型的锁
    private DLockInfo findLockByModel(String searchKey, boolean equals) {
        Map<String, DLockInfo> allLockInfo = DLock.getAllLockInfo();

        // Exact mode returns the holder of the given key. Prefix mode skips the key itself and
        // returns the first longer key under it, that is, an org/period lock.
        if (equals) {
            return allLockInfo.get(searchKey);
        } else {
            Set<Map.Entry<String, DLockInfo>> entries = allLockInfo.entrySet();
            for (Map.Entry<String, DLockInfo> entry : entries) {
                String key = entry.getKey();
                if (!key.equals(searchKey) && key.startsWith(searchKey + "_")) {
                    return entry.getValue();
                }
            }
            return null;
        }
    }

    // 组织及期间级的锁
    private void lockModelOrgPeriod() throws LockException {
        for (Long orgId : orgIds) {
            for (Long periodId : periodIds) {
                String lockKey = buildLockKey(orgId, periodId);
                DLock dLock = DLock.create(lockKey, modelLockType.getDesc());
                // On any failure, the locks already taken in this loop are released before
                // throwing, so the caller is left holding nothing.
                if (dLock.tryLock(1000)) {
                    this.lockList.add(dLock);
                } else {
                    unlock();

                    // Lock info is read after the release to name the operation that holds the
                    // key; if that info is gone, a generic message is used instead.
                    DLockInfo lockByModel = findLockByModel(lockKey, true);
                    if (lockByModel != null) {
                        throw new LockException(buidlTip(lockByModel));
                    } else {
                        throw new LockException(ResManager.loadKDString("未获取到分析模型的分布式锁，请稍后重试。", "ModelDLock_1", "macc-faf-common", new Object[0]));
                    }
                }
            }
        }

        // 这一步是判断是否存在模型级的独占锁
        DLockInfo lockByModel = findLockByModel(buildLockKey(), true);
        // This check runs only after every org/period key is held. A model-wide job that starts
        // later will therefore see those keys through its own prefix scan.
        if (lockByModel != null) {
            unlock();
            throw new LockException(buidlTip(lockByModel));
        }
    }

    // 模型级锁
    private void lockModel() throws LockException {
        String lockKey = buildLockKey();
        DLock dLock = DLock.create(lockKey, modelLockType.getDesc());
        // The model key is taken before org/period locks are checked, mirroring
        // lockModelOrgPeriod, so whichever side checks second sees the other.
        if (dLock.tryLock(1000)) {
            this.lockList.add(dLock);

            // 再次判断现在是否存在其他锁
            // 这一步是判断是否存在组织级的锁
            DLockInfo lockByModel = findLockByModel(lockKey, false);
            if (lockByModel != null) {
                unlock();
                throw new LockException(buidlTip(lockByModel));
            }
        } else {

            // Nothing was acquired on this branch, so nothing is released before throwing.
            DLockInfo lockByModel = findLockByModel(lockKey, true);
            if (lockByModel != null) {
                throw new LockException(buidlTip(lockByModel));
            } else {
                throw new LockException(ResManager.loadKDString("未获取到分析模型的分布式锁，请稍后重试。", "ModelDLock_1", "macc-faf-common", new Object[0]));
            }
        }
    }


    /**
     * 解锁
     */
    public void unlock() {

        // When lock() was never called on this instance, keys are rebuilt from the current org and
        // period sets and force-released, whoever holds them.
        if (lockList == null) {
            if (!orgIds.isEmpty() && !periodIds.isEmpty()) {
                for (Long orgId : orgIds) {
                    for (Long periodId : periodIds) {
                        String lockKey = buildLockKey(orgId, periodId);
                        DLock.forceUnlock(lockKey);
                    }
                }
            } else {
                DLock.forceUnlock(buildLockKey());
            }
            return;
        }

        // Each release is attempted on its own; a failure is logged and the remaining locks are
        // still released.
        for (DLock lock : lockList) {
            if (lock != null) {
                try {
                    lock.unlock();
                } catch (Exception ex) {
                    logger.error("[faf],DLock unlock", ex);
                }
            }
        }
    }

    // 判断是否存在该模型下的组织期间级锁
    public boolean existLock() {
        DLockInfo lockByModel = findLockByModel(buildLockKey(), false);
        return lockByModel != null;
    }
}
