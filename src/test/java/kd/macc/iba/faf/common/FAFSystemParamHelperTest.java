/*
 * Checks that FAFSystemParamHelper reads the iba application's parameters stored for the root org
 * of org view "01". Other applications and parameters set on child orgs are ignored. When the root
 * org has no parameters, useAlgoX defaults to true and other keys read as null.
 */
package kd.macc.iba.faf.common;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.standin.DataStore;

class FAFSystemParamHelperTest {

    @BeforeEach
    void setUp() {
        DataStore.clear();
        // Links application id "1IBA0000" to number "iba", and the parameter records refer to that
        // id. Org 2 is a child of org 1, so org 1 is the root.
        save("bos_devportal_bizapp", "id", "1IBA0000", "number", "iba");
        save("bos_org_structure", "view", "01", "org", 1L);
        save("bos_org_structure", "view", "01", "org", 2L, "parent", 1L);
        // These child-org parameters must be ignored; otherwise ckapid would read "sub" in both
        // tests.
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
