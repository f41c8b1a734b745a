/*
 * Follow-up message holding JSON content. Its type is pinned to the follow_up code by a final
 * shadowing field, so setType on the base class does not change what getType reports.
 */
package kd.macc.iba.diagnosis.msg;

import com.alibaba.fastjson.JSONObject;

import kd.macc.iba.diagnosis.constant.AgentMsgType;

public class FollowUpAgentMsg extends AgentMsg {

    private static final long serialVersionUID = 1L;

    private final String type = AgentMsgType.follow_up.getCode();

    private JSONObject content;

    @Override
    public String getType() {
        return type;
    }

    public JSONObject getContent() {
        return content;
    }

    public void setContent(JSONObject content) {
        this.content = content;
    }
}
