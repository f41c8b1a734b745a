/*
 * Builds an operation-log record through chained setters and writes it to the platform log. The
 * setters fill fields inherited from AppLogInfo. createLog copies them, along with the request's
 * user, organisation, IP, client type, app id and the current time, into a new OpLogAppInfo.
 * saveLog sends that record to the log service.
 */
package kd.macc.iba.faf.common;

import java.util.Date;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;
import kd.bos.entity.AppMetadataCache;
import kd.bos.log.api.AppLogInfo;
import kd.bos.log.api.ILogService;
import kd.bos.log.api.OpLogAppInfo;
import kd.bos.logging.LogFactory;
import kd.bos.service.ServiceFactory;

public class OpLogProxy extends AppLogInfo {

	private static final long serialVersionUID = 6094075245522271172L;

	private static final String APP_ID = AppMetadataCache.getAppInfo("iba").getId();
	
	private String opKey;
	
	private MultiLangEnumBridge opNameBridge;
	
	private MultiLangEnumBridge descBridge;
	
	private String[] opDescArgs;

	public OpLogProxy(String formid) {
		// 单据标识
		this.setBizObjID(formid);
	}
	
	public static OpLogProxy create(String formid) {
		return new OpLogProxy(formid);
	}
	
	/**
	 * The keyword is stored in the inherited modifyBillNo field.
	 */
	public String getKeyWord() {
		return modifyBillNo;
	}
	
	public OpLogProxy setKeyWord(String keyWord) {
		this.modifyBillNo = keyWord;
		return this;
	}
	
	public OpLogProxy setOpName(String opKey, String opName) {
		this.opKey = opKey;
		// 操作类型
		this.opName = opName;
		return this;
	}
	
	public OpLogProxy setOpName(String opKey, MultiLangEnumBridge opNameBridge) {
		this.opKey = opKey;
		this.opNameBridge = opNameBridge;
		if (opNameBridge != null) {
			// The text is loaded now, so the plain opName also holds a readable name.
			this.opName = opNameBridge.loadKDString();
		}
		return this;
	}
	
	public OpLogProxy setOpDesc(MultiLangEnumBridge descBridge, String... args) {
		this.descBridge = descBridge;
		// A null args leaves any earlier arguments in place for createLog.
		if (args != null) {
			this.opDescArgs = args;
		}
		if (descBridge != null) {
			// 操作描述
			this.opDescription = String.format(descBridge.loadKDString(), (Object[]) args);
		}
		return this;
	}
	
	public AppLogInfo createLog() {
		OpLogAppInfo logInfo = new OpLogAppInfo();
		// 请求上下文
		RequestContext context = RequestContext.get();
		// 当前用户
		logInfo.setUserID(context.getCurrUserId());
		// 当前组织
		logInfo.setOrgID(context.getOrgId());
		// 登录IP
		logInfo.setClientIP(context.getLoginIP());
		// 客户端类型
		logInfo.setClientType(context.getClient());
		// 应用标识
		logInfo.setBizAppID(APP_ID);
		// 单据标识
		logInfo.setBizObjID(this.bizObjID);
		// 操作时间
		logInfo.setOpTime(new Date());
		if (opName != null) {
			logInfo.setOpName(opKey, opName);
		}
		// The bridge is applied after the plain name, so when both are set the bridge takes effect
		// last.
		if (opNameBridge != null) {
			logInfo.setOpName(opKey, opNameBridge);
		}
		if (descBridge != null) {
			logInfo.setOpDesc(descBridge, opDescArgs);
		}
		logInfo.setKeyWord(getKeyWord());
		return logInfo;
	}
	
	public void saveLog() {
		try {
			ILogService logService = ServiceFactory.getService(ILogService.class);
			logService.addLog(this.createLog());
		} catch (Exception ex) {
			// Any failure while logging is only written to the error log, so a lost record never
			// fails the calling operation.
			LogFactory.getLog(OpLogProxy.class).error("[faf]log", ex);
		}
	}
	
}
