/*
 * Tests SystemParamHelper reading the iba app's parameters, which are stored as JSON on an app
 * parameter record, along with its typed getters and the enabled message channel list. setUp
 * builds org 2 under root org 1 in view "01" and gives org 2 its own parameter values. The tests
 * then put different values on the root org, so passing results show that the root org's record is
 * the one read.
 */
package kd.macc.iba.helper;

import static kd.macc.iba.TestRecords.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.standin.DataStore;

class SystemParamHelperTest {

    @BeforeEach
    void setUp() {
        DataStore.clear();
        save("bos_devportal_bizapp", "id", "1IBA0000", "number", "iba");
        save("bos_org_structure", "view", "01", "org", 1L);
        save("bos_org_structure", "view", "01", "org", 2L, "parent", 1L);
        // These org-2 values differ from every value the tests expect, so they must never be
        // returned.
        save("bos_appparameter", "app", "1IBA0000", "viewtype", "15", "org", 2L,
                "params", "{\"decimalpoint\":6,\"indexsimvalue\":0.1}");
    }

    private static void rootParams(String json) {
        save("bos_appparameter", "app", "1IBA0000", "viewtype", "15", "org", 1L, "params", json);
    }

    @Test
    void typedParametersAtRootOrg() {
        // Given as the text "0.8", indexsimvalue is still read as 0.8f, while the numeric
        // decimalpoint 4 serves both getParam and getIndexDisplayPrecision.
        rootParams("{\"decimalpoint\":4,\"indexsimvalue\":\"0.8\",\"matchsimvalue\":0.75}");
        assertEquals(4, SystemParamHelper.getParam("decimalpoint"));
        assertEquals(4, SystemParamHelper.getIndexDisplayPrecision());
        assertEquals(0.8f, SystemParamHelper.getIndexSimValue());
        assertEquals(0.75f, SystemParamHelper.getMatchSimValue());
    }

    @Test
    void wrongTypedOrMissingParametersFallBack() {
        // A text "4" for decimalpoint falls back to precision 2, unreadable text for indexsimvalue
        // gives 0f, and a missing matchsimvalue gives 0.95f.
        rootParams("{\"decimalpoint\":\"4\",\"indexsimvalue\":\"abc\"}");
        assertEquals(2, SystemParamHelper.getIndexDisplayPrecision());
        assertEquals(0f, SystemParamHelper.getIndexSimValue());
        assertEquals(0.95f, SystemParamHelper.getMatchSimValue());
    }

    @Test
    void enabledChannelsWithoutSystemNotice() {
        save("msg_channel", "number", "sysnotice", "name", "公告", "enable", true);
        save("msg_channel", "number", "email", "name", "邮件", "enable", true);
        save("msg_channel", "number", "wechat", "name", "微信", "enable", false);
        save("msg_channel", "number", "sms", "name", "短信", "enable", true);

        // Only enabled channels are kept, the sysnotice channel is dropped even though it is
        // enabled, and the order of saving is preserved.
        List<String> numbers = SystemParamHelper.getEnableMsgChannelList().stream()
                .map(c -> c.getString("number")).collect(Collectors.toList());
        assertEquals(java.util.Arrays.asList("email", "sms"), numbers);
    }
}
