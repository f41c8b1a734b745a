/*
 * Incoming user message whose content is either a plain string for a conversation turn or a JSON
 * array from the front end. getUserInput flattens either form to a string. getOperateTypeParams
 * inspects the first array element to decide whether the message requests a special analysis
 * branch: it always returns identifyType, and adds operateType and analysisParams only in that
 * case. The confirm field starts empty, and the class defines ok, cancel and stop as its
 * confirmation values.
 */
package kd.macc.iba.diagnosis.msg;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import kd.macc.iba.diagnosis.constant.AgentMsgType;
import kd.macc.iba.diagnosis.enums.AnalysisTypeEnum;

public class UserMsg implements Serializable {

    private static final long serialVersionUID = 1L;
    public static final String CONFIRM_OK = "ok";
    public static final String CONFIRM_CANCEL = "cancel";
    public static final String CONFIRM_STOP = "stop";
    /**识别类型*/
    private String identifyType;

    private String confirm = "";
    /**内容*/
    private Object content;
    /**
     * 无效属性
     */
    @Deprecated
    private String uuid;
    /**
     * 属性已废弃
     */
    @Deprecated
    private AgentMsgType type;

    /**
     * 文本内容原样返回，数组内容转为JSON字符串
     */
    public String getUserInput() {
        if(content!=null){
            // Content is expected to be a String or a JSONArray, and anything that is not a String
            // is cast to JSONArray.
            return content instanceof String?(String) content:((JSONArray) content).toJSONString();
        }
        return null;
    }

    /**
     * 提取 operateType 字段
     */
    public Map<String, String> getOperateTypeParams(){
        // identifyType is put first, even when null, so every return path below includes it.
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("identifyType", identifyType);
        if (Objects.isNull(content)) {
            return paramMap;
        }
        if (content instanceof String) {
            // 此时是对话
            return paramMap;
        }

        // Non-string content is treated as a JSONArray, matching getUserInput.
        JSONArray jsonArr = (JSONArray) content;
        if (jsonArr.isEmpty()) {
            return paramMap;
        }

        // Only the first element is examined. For example, [{"content":{"type":X}}] goes on only
        // if X passes AnalysisTypeEnum.isOtherBranch.
        JSONObject jsonObject = jsonArr.getJSONObject(0);
        // 按前端传入的字段结构取值
        JSONObject contentObj = jsonObject.getJSONObject("content");
        if (Objects.isNull(contentObj)) {
            return paramMap;
        }
        String operateType = contentObj.getString("type");
        if (!AnalysisTypeEnum.isOtherBranch(operateType)) {
            // 无operateType， 正常对话
            return paramMap;
        }
        paramMap.put("operateType", operateType);

        // Reads the same nested object again and stores its full JSON text, including the type
        // field, as analysisParams next to operateType.
        contentObj = jsonObject.getJSONObject("content");
        String analysisParams = contentObj.toJSONString();
        paramMap.put("analysisParams", analysisParams);
        return paramMap;
    }

    public String getIdentifyType() {
        return identifyType;
    }

    public void setIdentifyType(String identifyType) {
        this.identifyType = identifyType;
    }

    public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public AgentMsgType getType() {
		return type;
	}

	public void setType(AgentMsgType type) {
		this.type = type;
	}

	public String getConfirm() {
		return confirm;
	}

	public void setConfirm(String confirm) {
		this.confirm = confirm;
	}

	public Object getContent() {
        return content;
    }

    public void setContent(Object content) {
        this.content = content;
    }
}
