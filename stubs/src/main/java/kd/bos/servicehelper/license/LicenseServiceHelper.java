// Stand-in of the host platform (kd.bos): the licence service. It always refuses: no user is in any licence group
// and no module is licensed. The product version comes from the system property "standin.product.version".
package kd.bos.servicehelper.license;

import java.util.ArrayList;
import java.util.List;

import kd.bos.form.FormShowParameter;
import kd.bos.license.api.LicenseCheckResult;

public class LicenseServiceHelper {

    public static String getProductVersion() {
        return System.getProperty("standin.product.version", "");
    }

    public static LicenseCheckResult checkUserInGroup(long userId, long groupId) {
        return new LicenseCheckResult(false, "User " + userId + " is not in licence group " + groupId + ".");
    }

    public static LicenseCheckResult checkLicenseModules(String moduleCode) {
        return new LicenseCheckResult(false, "Module " + moduleCode + " is not licensed.");
    }

    public static FormShowParameter buildNoticeFormShowParameter(String title, List<String> details) {
        FormShowParameter parameter = new FormShowParameter();
        parameter.setCustomParam("title", title);
        parameter.setCustomParam("details", new ArrayList<>(details));
        return parameter;
    }
}
