/*
 * Tests FgptasLicenseUtil, which refuses access when the current user lacks a licence. The
 * property "standin.product.version" selects the licence group that is checked and the notice
 * shown. Expected refusal texts are read from LicenseServiceHelper itself with the same user and
 * group, so the test checks that the util passes that result through rather than checking fixed
 * wording. User 4711 is set before each test, and the version property is cleared after each one
 * so that no version leaks into the next test.
 */
package kd.macc.iba.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import kd.bos.context.RequestContext;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.license.api.LicenseCheckResult;
import kd.bos.servicehelper.license.LicenseServiceHelper;

class FgptasLicenseUtilTest {

    private static final String VERSION = "standin.product.version";
    private static final String GPT = "用户需要分配“GPT财务助手”许可分组。";
    private static final String AI = "用户需要分配“AI财务助手”许可分组。";
    private static final String MODULE = "没有“金钥财报分组”中“智能经营分析”模块许可，请联系管理员。";
    private static final String GROUP = "用户需要分配“金钥财报分组”许可分组。";

    @BeforeEach
    void setUp() {
        // The util reads the user from RequestContext, and the expected refusals below are looked
        // up for this same id 4711.
        RequestContext.get().setCurrUserId(4711L);
    }

    @AfterEach
    void tearDown() {
        System.clearProperty(VERSION);
    }

    @Test
    void refusedLicenceCancelsTheFormWithANoticeListingWhatIsMissing() {
        // Each case holds a version, a notice text the version must add, and an optional third
        // column. A null third column means the assistant group is checked: 6.0 adds the GPT
        // notice and 7.0 adds the AI notice. For 8.0 the third column is set, so the JYCB group is
        // checked and both the module and group notices appear.
        String[][] cases = {{"6.0", GPT, null}, {"7.0", AI, null}, {"8.0", MODULE, GROUP}};
        for (String[] c : cases) {
            System.setProperty(VERSION, c[0]);
            long group = c[2] == null ? FgptasLicenseUtil.FGPTAS_LICENSE_GROUP_ID : FgptasLicenseUtil.JYCB_LICENSE_GROUP_ID;
            // This is the same refusal the util is expected to get for this user and group. The
            // cancel message must equal it exactly.
            String refusal = LicenseServiceHelper.checkUserInGroup(4711L, group).getMsg();
            PreOpenFormEventArgs e = new PreOpenFormEventArgs();
            assertFalse(FgptasLicenseUtil.checkGroupLicense(e), c[0]);
            assertTrue(e.isCancel());
            assertEquals(refusal, e.getCancelMessage());
            String notice = e.getCancelFormShowParameter();
            assertTrue(notice.contains(refusal) && notice.contains(c[1]), notice);
            // The group and module notices appear together only in the 8.0 case, and appear in no
            // other case.
            assertEquals(c[2] != null, notice.contains(GROUP) && notice.contains(MODULE));
        }
    }

    @Test
    void verdictWithoutUiIsTheRefusingResult() {
        // Without event args, the util returns the refusing result itself. Under 7.0 that is the
        // assistant-group refusal.
        System.setProperty(VERSION, "7.0");
        LicenseCheckResult r = FgptasLicenseUtil.checkGroupLicense();
        assertFalse(r.getHasLicense());
        assertEquals(LicenseServiceHelper.checkUserInGroup(4711L, FgptasLicenseUtil.FGPTAS_LICENSE_GROUP_ID).getMsg(), r.getMsg());
        // With no version set, the check falls back to the module licence of "IBA" and returns
        // that refusal.
        System.clearProperty(VERSION);
        r = FgptasLicenseUtil.checkGroupLicense();
        assertFalse(r.getHasLicense());
        assertEquals(LicenseServiceHelper.checkLicenseModules("IBA").getMsg(), r.getMsg());
    }
}
