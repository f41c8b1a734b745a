/*
 * Reads iba application parameters from the platform parameter cache, turns selected ones into
 * typed values with fallbacks, and lists enabled message channels. Every parameter read goes
 * through getParam, which builds the AppParam scope from the app metadata and the root
 * organization on each call.
 */
package kd.macc.iba.helper;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.AppInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.param.AppParam;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.message.api.MessageChannels;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;

/**
 * 获取 iba 参数的工具类
 */
public class SystemParamHelper {
    private final static Log log = LogFactory.getLog(SystemParamHelper.class);

    private static final String APP_ID = "iba";
    private static final String KEY_DECIMALPOINT = "decimalpoint";
    /**
     * 获取全局参数
     *
     * @param key 参数标识
     * @return 参数值
     */
    public static Object getParam(String key) {
        AppParam appParam = getAppParam();
        return SystemParamServiceHelper.loadAppParameterFromCache(appParam, key);
    }

    /**
     * 获取 appParam
     *
     * @return appParam
     */
    private static AppParam getAppParam() {
        AppInfo appInfo = AppMetadataCache.getAppInfo(APP_ID);
        String appId = appInfo.getId();
        // The scope always uses the root organization id from OrgUnitServiceHelper, so the
        // caller's own org plays no part in the lookup.
        return new AppParam(appId, "15", OrgUnitServiceHelper.getRootOrgId(), 0L);
    }

    /**
     * 获取指数精度显示(默认2位)
     *
     * @return 精度
     */
    public static int getIndexDisplayPrecision() {
        Object value = getParam(KEY_DECIMALPOINT);
        // Only an Integer value is used; any other type, or null, yields 2.
        if (value instanceof Integer) {
            return (int) value;
        }
        return 2;
    }



    /**
     * 获取启用的消息渠道(不含系统公告渠道)
     */
    public static List<DynamicObject> getEnableMsgChannelList() {
        // Keeps the enabled msg_channel rows but drops the one whose number matches the
        // system-notice channel.
        return  Arrays.stream(
                BusinessDataServiceHelper.load("msg_channel",
                        "id, number, name",
                        new QFilter("enable", "=", Boolean.TRUE).toArray()
                ))
                .filter(dy -> !MessageChannels.SYSNOTICE.getNumber().equals(dy.getString("number")))
                .collect(Collectors.toList());
    }

    /**
     * 查询指标相似度值(默认0)
     */
    public static float getIndexSimValue() {
        Object value = getParam("indexsimvalue");
        float defauleValue = 0f;
        try {
            // Parsing the toString form accepts both numeric and string values; a null or
            // unparsable value throws into the catch, is logged, and the default 0 is returned.
            return Float.parseFloat(value.toString());
        } catch (Exception e) {
            log.error("获取指标相似度值阈值失败", e);
        }
        return defauleValue;
    }


    public static float getMatchSimValue() {
        Object value = getParam("matchsimvalue");
        float defaultValue = 0.95f;
        try {
            // Same scheme as getIndexSimValue, but the fallback is 0.95.
            return Float.parseFloat(value.toString());
        } catch (Exception e) {
            log.error("获取完全匹配相似度阈值失败", e);
        }
        return defaultValue;
    }
}
