/*
 * Error message that reaches the client as an ordinary text message. Both constructors set the
 * inherited type to the text code, and setContent returns this so calls can be chained.
 */
package kd.macc.iba.diagnosis.msg;

import kd.macc.iba.diagnosis.constant.AgentMsgType;

public class ErrorMsg extends AgentMsg {
    private static final long serialVersionUID = 1L;

    public ErrorMsg() {
        this.type = AgentMsgType.text.getCode();
    }
    public ErrorMsg(Object content) {
        this();
        this.content = content;
    }

    private Object content = new Object();


    public Object getContent() {
        return content;
    }

    public ErrorMsg setContent(Object content) {
        this.content = content;
        return this;
    }
}
