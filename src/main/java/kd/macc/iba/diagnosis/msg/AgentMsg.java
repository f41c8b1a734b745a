/*
 * Serializable base for messages the agent sends, holding a session id and a protected type
 * string. Subclasses either assign the type in their constructors or shadow it with their own
 * field and getter.
 */
package kd.macc.iba.diagnosis.msg;

import java.io.Serializable;

public class AgentMsg implements Serializable {
    private static final long serialVersionUID = 1L;
    protected String type;
    private String agentSessionId;

    public String getAgentSessionId() {
        return agentSessionId;
    }

    public void setAgentSessionId(String agentSessionId) {
        this.agentSessionId = agentSessionId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
