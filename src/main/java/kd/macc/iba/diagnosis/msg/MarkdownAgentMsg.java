/*
 * Markdown message whose content may be any object. A private field shadows the base type with the
 * markdown code and getType returns it, while setContent returns this so calls can be chained.
 */
package kd.macc.iba.diagnosis.msg;

import com.alibaba.fastjson.annotation.JSONType;

import kd.macc.iba.diagnosis.constant.AgentMsgType;

@JSONType(seeAlso = AgentMsg.class)
public class MarkdownAgentMsg extends AgentMsg{
    private static final long serialVersionUID = 1L;
    private String type = AgentMsgType.markdown.getCode();


    public MarkdownAgentMsg(){

    }
    public MarkdownAgentMsg(Object content) {
        this.content = content;
    }

    /**
     * This initializer runs before the constructor body, so the one-argument constructor replaces
     * the empty Object and the no-argument constructor keeps it.
     */
    private Object content = new Object();

    public Object getContent() {
        return content;
    }

    public MarkdownAgentMsg setContent(Object content) {
        this.content = content;
        return this;
    }

    public String getType() {
        return type;
    }
}
