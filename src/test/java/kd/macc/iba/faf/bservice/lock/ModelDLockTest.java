/*
 * Covers ModelDLock, which locks a whole analysis model or, after setOrgAndPeriod, only org/period
 * pairs within it. The two kinds block each other, and a refused lock's message describes the
 * operation of the lock already held. Keys are kept per model, so models whose ids share a prefix
 * do not collide.
 */
package kd.macc.iba.faf.bservice.lock;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.standin.DataStore;

class ModelDLockTest {

    private DynamicObject m100;
    private DynamicObject m1000;

    @BeforeEach
    void setUp() {
        DataStore.clear();
        m100 = model(100L);
        m1000 = model(1000L);
    }

    /**
     * Releases every lock a test may leave on either model, both model-wide and org/period, so a
     * failing test cannot block the next one. unlockWithoutLockForcesRebuiltKeys shows that a
     * LOCK_RULE unlock also frees keys taken under other types.
     */
    @AfterEach
    void release() {
        ModelDLock.create(m100, ModelLockType.LOCK_RULE).unlock();
        ModelDLock.create(m1000, ModelLockType.LOCK_RULE).unlock();
        orgPeriod(m100, ModelLockType.LOCK_RULE).unlock();
        orgPeriod(m1000, ModelLockType.LOCK_RULE).unlock();
    }

    private static DynamicObject model(long id) {
        save("iba_analysismodel", "id", id, "number", "M" + id);
        return BusinessDataServiceHelper.loadSingle(id, "iba_analysismodel");
    }

    private static ModelDLock orgPeriod(DynamicObject model, ModelLockType type) {
        ModelDLock lock = ModelDLock.create(model, type);
        // Org 7 and period 3 narrow the lock to that one pair instead of the whole model.
        lock.setOrgAndPeriod(Collections.singletonList(7L), Collections.singletonList(3L));
        return lock;
    }

    @Test
    void orgPeriodLockBlocksModelLockUntilUnlocked() throws LockException {
        ModelDLock a = orgPeriod(m100, ModelLockType.LOCK_SYNCDATA);
        a.lock();
        assertTrue(a.existLock());

        ModelDLock b = ModelDLock.create(m100, ModelLockType.LOCK_SAVE_MODEL);
        LockException ex = assertThrows(LockException.class, b::lock);
        // The message names the holder's operation, data fetching, not the operation of the
        // refused caller.
        assertEquals("分析模型正在数据获取，请稍后重试。", ex.getMessage());

        a.unlock();
        assertFalse(a.existLock());
        b.lock();
        b.unlock();
    }

    @Test
    void modelLockBlocksOrgPeriodAndSecondModelLock() throws LockException {
        ModelDLock a = ModelDLock.create(m100, ModelLockType.LOCK_SAVE_MODEL);
        a.lock();

        ModelDLock b = orgPeriod(m100, ModelLockType.LOCK_SYNCDATA);
        LockException ex = assertThrows(LockException.class, b::lock);
        assertEquals("分析模型正在修改后迁移数据，请稍后重试。", ex.getMessage());
        assertFalse(a.existLock(), "the failed org/period lock left nothing held");

        // A second model-wide lock of another type is refused as well, with the same holder's
        // message.
        ModelDLock c = ModelDLock.create(m100, ModelLockType.LOCK_RULE);
        ex = assertThrows(LockException.class, c::lock);
        assertEquals("分析模型正在修改后迁移数据，请稍后重试。", ex.getMessage());

        a.unlock();
        b.lock();
        b.unlock();
    }

    @Test
    void orgsWithoutPeriodsFallBackToModelKey() throws LockException {
        ModelDLock a = ModelDLock.create(m100, ModelLockType.LOCK_RULE);
        // With orgs but no periods, the lock falls back to the model-wide key, which is why the
        // org/period lock below is refused.
        a.setOrgAndPeriod(Collections.singletonList(7L), Collections.<Long>emptyList());
        a.lock();
        assertFalse(a.existLock());
        assertThrows(LockException.class, orgPeriod(m100, ModelLockType.LOCK_SYNCDATA)::lock);
    }

    @Test
    void unlockWithoutLockForcesRebuiltKeys() throws LockException {
        orgPeriod(m100, ModelLockType.LOCK_SYNCDATA).lock();
        assertTrue(ModelDLock.create(m100, ModelLockType.LOCK_RULE).existLock());

        // Unlocking a lock that was never taken still rebuilds its keys from org 7 and period 3
        // and frees the key held above, even though the type differs.
        orgPeriod(m100, ModelLockType.LOCK_RULE).unlock();

        assertFalse(ModelDLock.create(m100, ModelLockType.LOCK_RULE).existLock());
        // The model lock now succeeds, which confirms the release. The lock is freed later in
        // release.
        ModelDLock.create(m100, ModelLockType.LOCK_SAVE_MODEL).lock();
    }

    @Test
    void locksOfAnotherModelWithLongerPkDoNotConflict() throws LockException {
        // Model 1000's org/period lock must not be visible from model 100, whose id is a prefix of
        // 1000.
        orgPeriod(m1000, ModelLockType.LOCK_SYNCDATA).lock();

        ModelDLock mine = ModelDLock.create(m100, ModelLockType.LOCK_SAVE_MODEL);
        assertFalse(mine.existLock());
        mine.lock();
    }
}
