/*
 * Covers how UserMsg, parsed from JSON with fastjson, exposes the user input and the operate-type
 * parameters, and how outgoing agent messages serialise with a fixed type code. For array content,
 * an item naming trend_analysis yields operateType and analysisParams. An index_query item, an
 * item without inner content or an empty array yields only identifyType.
 */
package kd.macc.iba.diagnosis.msg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import kd.macc.iba.diagnosis.constant.AgentMsgType;

class UserMsgTest {

    /**
     * Builds a UserMsg from JSON text for each case.
     */
    private static UserMsg parse(String text) {
        return JSON.parseObject(text, UserMsg.class);
    }

    @Test
    void frontEndArrayRequestsASpecialBranchAndPlainTextDoesNot() {
        UserMsg msg = parse("{\"identifyType\":\"2\",\"content\":[{\"content\":{\"type\":\"trend_analysis\",\"indexId\":\"1001\"}},"
                + "{\"content\":{\"type\":\"home_blood\"}}]}");
        // Compares parsed JSON rather than strings, so the key order of the re-serialised array
        // input does not matter.
        assertEquals(JSON.parseArray("[{\"content\":{\"type\":\"trend_analysis\",\"indexId\":\"1001\"}},{\"content\":{\"type\":\"home_blood\"}}]"),
                JSON.parseArray(msg.getUserInput()));
        Map<String, String> params = msg.getOperateTypeParams();
        assertEquals("2", params.get("identifyType"));
        assertEquals("trend_analysis", params.get("operateType"));
        assertEquals(JSON.parseObject("{\"type\":\"trend_analysis\",\"indexId\":\"1001\"}"), JSON.parseObject(params.get("analysisParams")));
        // Exactly three keys come back: identifyType, operateType and analysisParams.
        // analysisParams holds the chosen item's inner content as JSON text.
        assertEquals(3, params.size());

        UserMsg text = parse("{\"identifyType\":\"1\",\"content\":\"今年利润总额是多少\"}");
        assertEquals("今年利润总额是多少", text.getUserInput());
        assertEquals(Collections.singletonMap("identifyType", "1"), text.getOperateTypeParams());
        for (String plain : new String[]{"[{\"content\":{\"type\":\"index_query\"}}]", "[{\"text\":\"x\"}]", "[]"}) {
            // With no identifyType in the payload, the key is still present with a null value.
            assertEquals(Collections.singletonMap("identifyType", null), parse("{\"content\":" + plain + "}").getOperateTypeParams());
        }
        assertNull(new UserMsg().getUserInput());
    }

    @Test
    void outgoingMessagesCarryTheirTypeCodes() {
        assertEquals("{\"content\":\"hello\",\"type\":\"text\"}", JSON.toJSONString(new TextAgentMsg("hello")));
        MarkdownAgentMsg md = new MarkdownAgentMsg().setContent("# t");
        // Calling setType does not change the serialised type, which stays "markdown". The
        // chain-thinking message below behaves the same way.
        md.setType("text");
        assertEquals("{\"content\":\"# t\",\"type\":\"markdown\"}", JSON.toJSONString(md));
        assertEquals("{\"content\":\"oops\",\"type\":\"text\"}", JSON.toJSONString(new ErrorMsg("oops")));
        ChainThinkingAgentMsg chain = new ChainThinkingAgentMsg();
        chain.setContent(JSON.parseObject("{\"step\":1}"));
        chain.setType("x");
        assertEquals("{\"content\":{\"step\":1},\"type\":\"chain-thinking\"}", JSON.toJSONString(chain));
        FollowUpAgentMsg followUp = new FollowUpAgentMsg();
        followUp.setContent(new JSONObject());
        assertEquals("follow_up", followUp.getType());
        assertEquals(AgentMsgType.text, AgentMsgType.getByCode("text"));
        assertEquals(AgentMsgType.chain_thinking, AgentMsgType.getByCode("chain-thinking"));
        assertEquals(AgentMsgType.follow_up, AgentMsgType.getByCode("follow_up"));
        // getByCode matches codes exactly, so the hyphen and underscore spellings are distinct,
        // and null gives null.
        assertNull(AgentMsgType.getByCode("follow-up"));
        assertNull(AgentMsgType.getByCode(null));
    }
}
