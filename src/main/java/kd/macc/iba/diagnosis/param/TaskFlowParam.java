/*
 * Carries the four string inputs of one task flow run: identify type, chat session ID, run ID and
 * user input. They are either copied out of a key-value map or passed in directly, and are then
 * read or changed through plain getters and setters.
 */
package kd.macc.iba.diagnosis.param;

import java.util.Map;

public class TaskFlowParam {
    private String identifyType;
    private String chatSessionId;
    private String runId;
    private String userInput;

    /**
     * Reads each field by its exact key name, so a key that is absent from the map leaves that
     * field null. A null map throws NullPointerException on the first get.
     */
    public TaskFlowParam(Map<String, String> inputMap) {
        this.identifyType = inputMap.get("identifyType");
        this.chatSessionId = inputMap.get("chatSessionId");
        this.runId = inputMap.get("runId");
        this.userInput = inputMap.get("userInput");
    }

    /**
     * Arguments are taken in the same order as the fields are declared, with no checks, so null
     * values are stored as given.
     */
    public TaskFlowParam(String identifyType, String chatSessionId, String runId, String userInput) {
        this.identifyType = identifyType;
        this.chatSessionId = chatSessionId;
        this.runId = runId;
        this.userInput = userInput;
    }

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

    public String getUserInput() {
        return userInput;
    }

    public void setUserInput(String userInput) {
        this.userInput = userInput;
    }
}
