/*
 * Agent message carrying a JSON object of reasoning-chain content. Its type is fixed to the
 * chain_thinking code through a private field that shadows the base field, so the inherited
 * setType never changes what getType returns.
 */
package kd.macc.iba.diagnosis.msg;

import com.alibaba.fastjson.JSONObject;

import kd.macc.iba.diagnosis.constant.AgentMsgType;

public class ChainThinkingAgentMsg extends AgentMsg {

    private static final long serialVersionUID = 1L;

    private final String type = AgentMsgType.chain_thinking.getCode();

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
