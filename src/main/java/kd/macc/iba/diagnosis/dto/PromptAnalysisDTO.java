/*
 * Groups identifyType, a chat session id, a run id, promptNumber, chart JSON, data rows, the
 * user's input text, an AnalysisTypeEnum value, a statistics JSONObject and a hasPrompt flag into
 * one mutable holder. The accessors only store and return values, so nothing here checks that the
 * ids belong together or that datas matches chartData.
 */
package kd.macc.iba.diagnosis.dto;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import kd.macc.iba.diagnosis.enums.AnalysisTypeEnum;

public class PromptAnalysisDTO {
    private String identifyType;
    /**
     * Fields without a modifier, such as chatSessionId, runId, chartData and datas, can be set
     * directly by same-package code. identifyType, promptNumber and hasPrompt are private and
     * change only through their accessors.
     */
    String chatSessionId;
    String runId;
    private String promptNumber;
    JSONObject chartData;
    List<Map<String, Object>> datas;
    String userInput;
    AnalysisTypeEnum analysisTypeEnum;
    JSONObject statisticObj;
    /**
     * A primitive boolean, false until setHasPrompt(true) is called; its getter is isHasPrompt.
     */
    private boolean hasPrompt;

    public String getIdentifyType() {
        return identifyType;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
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

    public String getPromptNumber() {
        return promptNumber;
    }

    public void setPromptNumber(String promptNumber) {
        this.promptNumber = promptNumber;
    }

    public JSONObject getChartData() {
        return chartData;
    }

    public void setChartData(JSONObject chartData) {
        this.chartData = chartData;
    }

    public List<Map<String, Object>> getDatas() {
        return datas;
    }

    public void setDatas(List<Map<String, Object>> datas) {
        this.datas = datas;
    }

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }

    public AnalysisTypeEnum getAnalysisTypeEnum() {
        return analysisTypeEnum;
    }

    public void setAnalysisTypeEnum(AnalysisTypeEnum analysisTypeEnum) {
        this.analysisTypeEnum = analysisTypeEnum;
    }

    public JSONObject getStatisticObj() {
        return statisticObj;
    }

    public void setStatisticObj(JSONObject statisticObj) {
        this.statisticObj = statisticObj;
    }

    public boolean isHasPrompt() {
        return hasPrompt;
    }

    public void setHasPrompt(boolean hasPrompt) {
        this.hasPrompt = hasPrompt;
    }
}
