/*
 * Checks that index models are found by id and that absent ones are refused. A saved record is
 * read back through queryAssertExist. Id 0, an id one past the saved one and a null record each
 * raise KDBizException, and the first two carry distinct messages.
 */
package kd.macc.iba.data.indexmodel;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.standin.DataStore;

class BaseAnalysisModelTest {

    @BeforeEach
    void setUp() {
        // Empties the stored records so the record saved below is the only index model present.
        DataStore.clear();
    }

    @Test
    void indexModelMustExist() {
        long id = saveLong("iba_indexmodel", "tablenumberview", "T1");
        assertEquals("T1", BaseAnalysisModel.queryAssertExist(id).getString("tablenumberview"));
        assertEquals("analysis model id must not be null",
                assertThrows(KDBizException.class, () -> BaseAnalysisModel.queryAssertExist(0L)).getMessage());
        assertEquals("analysis model id not exist",
                assertThrows(KDBizException.class, () -> new BaseAnalysisModel(id + 1)).getMessage());
        assertThrows(KDBizException.class, () -> new BaseAnalysisModel((DynamicObject) null));
    }
}
