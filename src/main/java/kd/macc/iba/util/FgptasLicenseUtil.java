/*
 * Decides whether the current user is licensed for the iba features, and picks the check by the
 * platform product version. For "6.0" and "7.0" only membership in license group 618 counts; for
 * any other version the user needs both the IBA module license and membership in the second group.
 * checkGroupLicense(e) cancels the opening form and shows a notice that lists every missing item.
 * The no-argument overload returns the raw LicenseCheckResult and leaves the response to the
 * caller.
 */
package kd.macc.iba.util;

import java.util.ArrayList;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.form.FormShowParameter;
import kd.bos.form.events.PreOpenFormEventArgs;
import kd.bos.license.api.LicenseCheckResult;
import kd.bos.servicehelper.license.LicenseServiceHelper;

/**
 * fgptas 产品的license校验工具类
 */
public class FgptasLicenseUtil {
    /**
     * 分组Id
     */
    public static final long FGPTAS_LICENSE_GROUP_ID = 618L;

    /**
     * 金钥财报分组Id
     */
    public static final long JYCB_LICENSE_GROUP_ID = 2301694676786287616L;
    /**
     * 分组中IBA模块能校验的项
     */
    public static final String IBA_LICENSE_MODULE_CODE = "IBA";

    /**
     *fgptas 产品的分组license校验
     * @param e 表单打开前事件参数
     * @return 是否有权限
     */
    public static boolean checkGroupLicense(PreOpenFormEventArgs e) {

        long currUserId = RequestContext.get().getCurrUserId();
        // Collects one localized line for each missing license, shown as the body of the notice
        // form.
        List<String> details = new ArrayList(8);
        String productVersion = LicenseServiceHelper.getProductVersion();
        LicenseCheckResult checkResult = null;
        Boolean hasLicense = false;
        // The "6.0" and "7.0" branches run the same check and differ only in the wording of the
        // notice.
        switch (productVersion){
            case "6.0":
                checkResult = LicenseServiceHelper.checkUserInGroup(currUserId, FGPTAS_LICENSE_GROUP_ID);
                hasLicense = checkResult.getHasLicense();
                if (!hasLicense) {
                    details.add(ResManager.loadKDString("用户需要分配“GPT财务助手”许可分组。",
                            "FgptasLicenseUtil_5", "macc-iba-common"));
                }else{
                    // Returning here skips the notice and leaves the event uncancelled.
                    return true;
                }
                break;
            case "7.0":
                checkResult = LicenseServiceHelper.checkUserInGroup(currUserId, FGPTAS_LICENSE_GROUP_ID);
                hasLicense = checkResult.getHasLicense();
                if (!hasLicense) {
                    details.add(ResManager.loadKDString("用户需要分配“AI财务助手”许可分组。",
                            "FgptasLicenseUtil_6", "macc-iba-common"));
                }else{
                    return true;
                }
                break;
            default:
                // The module result is kept in hasLicense even when it is false, so the group
                // check below still runs and both missing items can be listed. Example: module
                // licensed but group missing gives hasLicense = true && false = false, with one
                // line in details.
                checkResult = LicenseServiceHelper.checkLicenseModules(IBA_LICENSE_MODULE_CODE);
                hasLicense= checkResult.getHasLicense();
                if (!checkResult.getHasLicense()) {
                    details.add(ResManager.loadKDString("没有“金钥财报分组”中“智能经营分析”模块许可，请联系管理员。",
                            "FgptasLicenseUtil_7", "macc-iba-common"));
                }
                // Overwrites checkResult, so in this branch the title and cancel message below
                // always come from the group check, even when only the module was missing.
                checkResult = LicenseServiceHelper.checkUserInGroup(currUserId, JYCB_LICENSE_GROUP_ID);
                hasLicense= hasLicense && checkResult.getHasLicense();
                if (!checkResult.getHasLicense()) {
                    details.add(ResManager.loadKDString("用户需要分配“金钥财报分组”许可分组。",
                            "FgptasLicenseUtil_8", "macc-iba-common"));
                }
                if(hasLicense){
                    return true;
                }
        }

            // Reached only when a check failed; the title comes from the last check assigned to
            // checkResult.
            String title = checkResult.getMsg();
            // 构造一个无权限提示
            FormShowParameter licParameter = LicenseServiceHelper.buildNoticeFormShowParameter(title, details);
            // The notice parameter is handed to the event in its string form.
            e.setCancelFormShowParameter(licParameter.toString());
            e.setCancelMessage(checkResult.getMsg());
            // Cancelling is what keeps the form from opening; the false return repeats that to the
            // caller.
            e.setCancel(true);// 终止事件及后续操作
            return false;
        }

    /**
     * fgptas 产品的分组license校验
     * 和上一个区别只返回结果，不设置提示信息
     *
     * @return 校验结果
     */
    public static LicenseCheckResult checkGroupLicense() {
        long currUserId = RequestContext.get().getCurrUserId();
        String productVersion = LicenseServiceHelper.getProductVersion();
        LicenseCheckResult checkResult = null;
        // Uses the same version split as the event variant, but collects no details.
        switch (productVersion) {
            case "6.0":
                checkResult = LicenseServiceHelper.checkUserInGroup(currUserId, FGPTAS_LICENSE_GROUP_ID);
                return checkResult;
            case "7.0":
                checkResult = LicenseServiceHelper.checkUserInGroup(currUserId, FGPTAS_LICENSE_GROUP_ID);
                return checkResult;
            default:
                checkResult = LicenseServiceHelper.checkLicenseModules(IBA_LICENSE_MODULE_CODE);
                // Stops at a missing module, so the caller gets the module result and the group is
                // never checked, unlike the event variant, which checks both.
                if (!checkResult.getHasLicense()) {
                    return checkResult;
                }
                // With the module licensed, the group result alone decides.
                checkResult = LicenseServiceHelper.checkUserInGroup(currUserId, JYCB_LICENSE_GROUP_ID);
                return checkResult;
        }
    }
}
