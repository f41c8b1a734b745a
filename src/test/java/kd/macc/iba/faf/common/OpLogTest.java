/*
 * Checks that operation-log records built through OpLogProxy or through the older FAFOpLogUtil
 * carry the current request's user, org, client IP and client type, plus the id of the bizapp
 * numbered "iba". setUp empties the record store, saves that app record, fills the RequestContext,
 * then clears the log service taken from ServiceFactory, so each test starts with no saved logs.
 * assertRequest holds the request checks the tests share, and each test then checks its own
 * operation fields.
 */
package kd.macc.iba.faf.common;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;
import kd.bos.log.api.AppLogInfo;
import kd.bos.log.api.ILogService;
import kd.bos.log.api.OpLogAppInfo;
import kd.bos.service.ServiceFactory;
import kd.bos.standin.DataStore;
import kd.bos.standin.MemoryLogService;

class OpLogTest {

    /**
     * Log service from setUp, cast to MemoryLogService so tests can clear it and read back what
     * was saved.
     */
    private MemoryLogService logs;

    @BeforeEach
    void setUp() {
        DataStore.clear();
        // This app record's id "1IBA0000" is what assertRequest expects from getBizAppID, so the
        // logging code looks the app up by the number "iba".
        save("bos_devportal_bizapp", "id", "1IBA0000", "number", "iba");
        RequestContext ctx = RequestContext.get();
        ctx.setCurrUserId(5L);
        ctx.setOrgId(1L);
        ctx.setLoginIP("10.0.0.8");
        ctx.setClient("web");
        // The cast needs the registered ILogService to be a MemoryLogService, otherwise setUp
        // fails with ClassCastException.
        logs = (MemoryLogService) ServiceFactory.getService(ILogService.class);
        logs.clear();
    }

    /**
     * opTime is set when the record is built, so only its presence is checked.
     */
    private static void assertRequest(AppLogInfo log, String formId) {
        assertEquals(5L, log.getUserID());
        assertEquals(1L, log.getOrgID());
        assertEquals("10.0.0.8", log.getClientIP());
        assertEquals("web", log.getClientType());
        assertEquals("1IBA0000", log.getBizAppID());
        assertEquals(formId, log.getBizObjID());
        assertNotNull(log.getOpTime());
    }

    @Test
    void opLogProxySavesRecordOfTheRequest() {
        // The template "维度%s已保存" with the argument "cmm01_00001" must come out as
        // "维度cmm01_00001已保存", so setOpDesc formats the bridge text with its arguments.
        OpLogProxy.create("iba_dimension").setOpName("save", "保存").setKeyWord("cmm01_00001")
                .setOpDesc(new MultiLangEnumBridge("维度%s已保存", "k1", "macc-faf-common"), "cmm01_00001")
                .saveLog();

        List<AppLogInfo> saved = logs.getLogs();
        assertEquals(1, saved.size());
        OpLogAppInfo log = (OpLogAppInfo) saved.get(0);
        assertRequest(log, "iba_dimension");
        assertEquals("save", log.getOpKey());
        assertEquals("保存", log.getOpName());
        assertEquals("维度cmm01_00001已保存", log.getOpDescription());
        assertEquals("cmm01_00001", log.getKeyWord());
    }

    @Test
    void bridgeNameWinsAndNullArgsKeepEarlierOnes() {
        // The later bridge-based setOpName replaces the plain name "x", so the expected name is
        // "删除".
        OpLogProxy proxy = OpLogProxy.create("iba_measure")
                .setOpName("del", "x").setOpName("del", new MultiLangEnumBridge("删除", "k2", "macc-faf-common"))
                .setOpDesc(new MultiLangEnumBridge("%s-%s", "k3", "macc-faf-common"), "a", "b");
        // Null arguments keep the earlier "a","b", and "[%s]" has one placeholder, so the
        // description becomes "[a]".
        proxy.setOpDesc(new MultiLangEnumBridge("[%s]", "k4", "macc-faf-common"), (String[]) null);
        // createLog builds the record without saving it, which is why the saved list stays empty.
        OpLogAppInfo log = (OpLogAppInfo) proxy.createLog();
        assertEquals("删除", log.getOpName());
        assertEquals("[a]", log.getOpDescription());
        assertTrue(logs.getLogs().isEmpty());
    }

    @Test
    void legacyUtilLogsPlainRecord() {
        // The legacy call takes form id, operation name and description, and it saves at once.
        FAFOpLogUtil.log("iba_anasystemsetting", "删除", "已删除 2 条");

        List<AppLogInfo> saved = logs.getLogs();
        assertEquals(1, saved.size());
        assertRequest(saved.get(0), "iba_anasystemsetting");
        assertEquals("删除", saved.get(0).getOpName());
        assertEquals("已删除 2 条", saved.get(0).getOpDescription());
    }
}
