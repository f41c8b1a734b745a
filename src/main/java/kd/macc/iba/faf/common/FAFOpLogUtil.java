/*
 * Writes one operation-log record for the current request. It fills in the user, organisation,
 * login IP and client type from the request context, stamps the app id and the current time, and
 * hands the record to the platform log service.
 */
package kd.macc.iba.faf.common;

import java.util.Date;

import kd.bos.context.RequestContext;
import kd.bos.entity.AppMetadataCache;
import kd.bos.log.api.AppLogInfo;
import kd.bos.log.api.ILogService;
import kd.bos.service.ServiceFactory;

/**
 * 操作日志辅助类
 *
 */
@Deprecated
public class FAFOpLogUtil {

	/**
	 * The log service and the id of the app "iba" are both resolved once, when the class loads,
	 * and shared by every call.
	 */
	private static final ILogService LOG_SERVICE = ServiceFactory.getService(ILogService.class);

	private static final String APP_ID = AppMetadataCache.getAppInfo("iba").getId();

	/**
	 * 记录操作日志
	 *
	 * @param bizObjID     单据标识
	 * @param opName       日志记录的操作类型
	 * @param opDescription 详细描述
	 */
	public static void log(String bizObjID, String opName, String opDescription) {


		// 日志信息
		AppLogInfo logInfo = new AppLogInfo();

		// 请求上下文
		RequestContext context = RequestContext.get();

		logInfo.setUserID(context.getCurrUserId());
		logInfo.setOrgID(context.getOrgId());
		logInfo.setClientIP(context.getLoginIP());
		logInfo.setClientType(context.getClient());

		// 应用标识
		logInfo.setBizAppID(APP_ID);
		// 单据标识
		logInfo.setBizObjID(bizObjID);
		// 操作类型
		logInfo.setOpName(opName);
		// 操作描述
		logInfo.setOpDescription(opDescription);
		// 操作时间
		logInfo.setOpTime(new Date());

		LOG_SERVICE.addLog(logInfo);
	}

}
