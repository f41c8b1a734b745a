/*
 * Holds string constants for agent message box types and cache key prefixes; INDICATOR and
 * INDICATOR_QUERY equal the codes of AgentMsgType.indicator and AgentMsgType.indicatorquery.
 */
package kd.macc.iba.diagnosis.constant;

/**
 * Values ending in an underscore are prefixes to be joined with an identifier to form a full key.
 */
public class IndexClearConstant {

	//指标确认框类型
	public static final String INDICATOR = "indicator";
	
	//多维分析参数确认框类型
	public static final String INDICATOR_QUERY = "indicator-query";
	
	//财务诊断分析智能体编码
	public static final String WF_CWZDFX="wf_cwzdfx_";
	
	//指标确认框清除缓存
    public  static final String INDEXCLEAR = "IndexClear";
    
    //指标缓存
    public  static final String INDEX_SUBSCRIPTION = "IndexSubscription_";
    
    //思维链记录信息的数据key
    public  static final String THINKING_INFO_KEY = "chain_thinking_";
    
    //大模型响应结果记录的key
    public  static final String CHAT_ANSWER_KEY = "chat_answer_";
	
    //多维分析，发送AI消息缓存数据的key
    public  static final String SEND_AGENT_MSG = "send_agent_msg_";
    
    //多维分析，保存AI消息缓存数据的key
    public  static final String SAVE_AGENT_MSG = "save_agent_msg_";

}
