/*
 * Reads application parameters of the app "iba" at the root organisation through the platform's
 * cached parameter loader.
 */
package kd.macc.iba.faf.common;

import kd.bos.entity.AppInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.param.AppParam;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

public class FAFSystemParamHelper {

    private static final String KEY_USE_ALGOX = "use_culcalgox";

    public static Boolean useAlgoX() {
        Object useAlgox = getParam(KEY_USE_ALGOX);
        // An unset parameter counts as true, so useAlgoX reports true unless the parameter is
        // stored as false.
        return useAlgox != null ? (Boolean)useAlgox : true;
    }

    public static Object getParam(String key) {
        AppParam appParam = getAppParam();
        return SystemParamServiceHelper.loadAppParameterFromCache(appParam, key);
    }

    private static AppParam getAppParam() {
        AppInfo appInfo = AppMetadataCache.getAppInfo("iba");
        String appId = appInfo.getId();
        // A new AppParam is built on every call; nothing is held between calls.
        return new AppParam(appId, OrgUnitServiceHelper.getRootOrgId(),0L);
    }
}
