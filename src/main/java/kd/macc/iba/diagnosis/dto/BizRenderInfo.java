/*
 * Carries one agent request's context and results into rendering: session and run ids, intent
 * type, user input, the agent, fetched data rows and the model's statistics output. Constructors
 * fill the request context either from a TaskFlowParam or from explicit values, and the longer
 * ones also set statistic and statisticsParam. The error message, prompt fields and chart data are
 * filled afterwards through setters.
 */
package kd.macc.iba.diagnosis.dto;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import kd.macc.iba.diagnosis.enums.AgentEnum;
import kd.macc.iba.diagnosis.param.TaskFlowParam;

/**
 * Serialization covers every field, so the objects placed in fetchDatas, promptVarMap, statistic
 * and statisticsParam must themselves be serializable for writing to succeed.
 */
public class BizRenderInfo implements Serializable {
    /**
     * Kept fixed so that adding or changing fields does not by itself change the serialized class
     * version.
     */
    private static final long serialVersionUID = 1L;
    /**
     * 会话id
     */
    private String chatSessionId;
    /**
     * 本次请求id
     */
    private String runId;
    /**
     * 意图识别类型
     */
    private String identifyType;
    /**
     * 用户输入的消息
     */
    private String userInput;
    /**
     * 智能体
     */
    private AgentEnum agentEnum;

    /**
     * 接口获取的数据列表
     */
    private List<Map<String, Object>> fetchDatas;

    /**
     * 大模型返回的指标具体数据
     */
    private JSONObject statistic;

    /**
     * 统计分析信息（包含统计维度等信息）
     */
    private JSONObject statisticsParam;

    /**
     * 错误信息
     */
    private String errorMessage;

    /**
     * 用户选中的提示词编码
     */
    private String promptNumber;

    /**
     * 提示词对应的用户输入
     */
    private String promptUserInput;
    /**
     * 提示词变量对应关系
     */
    private Map<String, String> promptVarMap;

    /**
     * 图表业务数据
     */
    private JSONObject chartData;

    /**
     * Copies the four context values from taskFlowParam, which must not be null; statistic,
     * statisticsParam and all setter-only fields start as null.
     */
    public BizRenderInfo(TaskFlowParam taskFlowParam, AgentEnum agentEnum,
        List<Map<String, Object>> fetchDatas) {
        this.chatSessionId = taskFlowParam.getChatSessionId();
        this.runId = taskFlowParam.getRunId();
        this.identifyType = taskFlowParam.getIdentifyType();
        this.userInput = taskFlowParam.getUserInput();
        this.agentEnum = agentEnum;
        // The list is kept by reference, so later changes the caller makes to it show through
        // getFetchDatas.
        this.fetchDatas = fetchDatas;
    }

    /**
     * Same as the TaskFlowParam constructor, but takes the four context values directly.
     */
    public BizRenderInfo(String chatSessionId, String runId, String identifyType,
        String userInput,
        AgentEnum agentEnum, List<Map<String, Object>> fetchDatas) {
        this.chatSessionId = chatSessionId;
        this.runId = runId;
        this.identifyType = identifyType;
        this.userInput = userInput;
        this.agentEnum = agentEnum;
        this.fetchDatas = fetchDatas;
    }

    /**
     * Adds the model's statistic and statisticsParam to the TaskFlowParam constructor; either may
     * be null.
     */
    public BizRenderInfo(TaskFlowParam taskFlowParam, AgentEnum agentEnum,
        List<Map<String, Object>> fetchDatas, JSONObject statistic, JSONObject statisticsParam) {
        this.chatSessionId = taskFlowParam.getChatSessionId();
        this.runId = taskFlowParam.getRunId();
        this.identifyType = taskFlowParam.getIdentifyType();
        this.userInput = taskFlowParam.getUserInput();
        this.agentEnum = agentEnum;
        this.fetchDatas = fetchDatas;
        this.statistic = statistic;
        this.statisticsParam = statisticsParam;
    }

    /**
     * Explicit-value counterpart of the five-argument TaskFlowParam constructor.
     */
    public BizRenderInfo(String chatSessionId, String runId, String identifyType,
        String userInput,
        AgentEnum agentEnum, List<Map<String, Object>> fetchDatas, JSONObject statistic,
        JSONObject statisticsParam) {
        this.chatSessionId = chatSessionId;
        this.runId = runId;
        this.identifyType = identifyType;
        this.userInput = userInput;
        this.agentEnum = agentEnum;
        this.fetchDatas = fetchDatas;
        this.statistic = statistic;
        this.statisticsParam = statisticsParam;
    }

    public JSONObject getStatisticsParam() {
        return statisticsParam;
    }

    public void setStatisticsParam(JSONObject statisticsParam) {
        this.statisticsParam = statisticsParam;
    }

    public JSONObject getStatistic() {
        return statistic;
    }

    public void setStatistic(JSONObject statistic) {
        this.statistic = statistic;
    }

    public String getChatSessionId() {
        return chatSessionId;
    }

    public void setChatSessionId(String chatSessionId) {
        this.chatSessionId = chatSessionId;
    }

    public String getRunId() {
        return runId;
    }

    public void setRunId(String runId) {
        this.runId = runId;
    }

    public String getIdentifyType() {
        return identifyType;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    public List<Map<String, Object>> getFetchDatas() {
        return fetchDatas;
    }

    public void setFetchDatas(List<Map<String, Object>> fetchDatas) {
        this.fetchDatas = fetchDatas;
    }

    public AgentEnum getAgentEnum() {
        return agentEnum;
    }

    public void setAgentEnum(AgentEnum agentEnum) {
        this.agentEnum = agentEnum;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * No constructor sets this, so it stays null until this setter runs.
     */
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getPromptNumber() {
        return promptNumber;
    }

    public void setPromptNumber(String promptNumber) {
        this.promptNumber = promptNumber;
    }

    public String getPromptUserInput() {
        return promptUserInput;
    }

    public void setPromptUserInput(String promptUserInput) {
        this.promptUserInput = promptUserInput;
    }

    public Map<String, String> getPromptVarMap() {
        return promptVarMap;
    }

    /**
     * Stored by reference as passed, mapping prompt variable names to values.
     */
    public void setPromptVarMap(Map<String, String> promptVarMap) {
        this.promptVarMap = promptVarMap;
    }

    public JSONObject getChartData() {
        return chartData;
    }

    /**
     * Chart data is only ever set here, never by a constructor.
     */
    public void setChartData(JSONObject chartData) {
        this.chartData = chartData;
    }
}
