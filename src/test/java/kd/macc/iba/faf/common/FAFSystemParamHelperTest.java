package kd.macc.iba.faf.common;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.bos.standin.DataStore;

class FAFSystemParamHelperTest {

    static void save(String entity, Object... nameValues) {
        DynamicObject obj = BusinessDataServiceHelper.newDynamicObject(entity);
        for (int i = 0; i < nameValues.length; i += 2) {
            obj.set((String) nameValues[i], nameValues[i + 1]);
        }
        SaveServiceHelper.save(new DynamicObject[]{obj});
    }

    @BeforeEach
    void setUp() {
        DataStore.clear();
        save("bos_devportal_bizapp", "id", "1IBA0000", "number", "iba");
        save("bos_org_structure", "view", "01", "org", 1L);
        save("bos_org_structure", "view", "01", "org", 2L, "parent", 1L);
        save("bos_appparameter", "app", "1IBA0000", "viewtype", "15", "org", 2L,
                "params", "{\"use_culcalgox\":true,\"ckapid\":\"sub\"}");
    }

    @Test
    void readsIbaParametersAtRootOrg() {
        save("bos_appparameter", "app", "other", "viewtype", "15", "org", 1L, "params", "{\"ckapid\":\"otherapp\"}");
        save("bos_appparameter", "app", "1IBA0000", "viewtype", "15", "org", 1L,
                "params", "{\"use_culcalgox\":false,\"ckapid\":\"root\"}");
        assertFalse(FAFSystemParamHelper.useAlgoX());
        assertEquals("root", FAFSystemParamHelper.getParam("ckapid"));
        assertNull(FAFSystemParamHelper.getParam("nokey"));
    }

    @Test
    void unsetParameterMeansAlgoX() {
        assertTrue(FAFSystemParamHelper.useAlgoX());
        assertNull(FAFSystemParamHelper.getParam("ckapid"));
    }
}
