/*
 * Text message with arbitrary content. Unlike the sibling subclasses, it has its own setType,
 * which writes the shadowing field. The type therefore starts as the text code but can be changed
 * after creation.
 */
package kd.macc.iba.diagnosis.msg;

import com.alibaba.fastjson.annotation.JSONType;

import kd.macc.iba.diagnosis.constant.AgentMsgType;

@JSONType(seeAlso = AgentMsg.class)
public class TextAgentMsg extends AgentMsg {
    private static final long serialVersionUID = 1L;
    private String type = AgentMsgType.text.getCode();


    public TextAgentMsg(){

    }

    public TextAgentMsg(Object content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This initializer runs before the constructor body, so content is non-null unless it is
     * explicitly set to null.
     */
    private Object content = new Object();

    public Object getContent() {
        return content;
    }

    public TextAgentMsg setContent(Object content) {
        this.content = content;
        return this;
    }
}
