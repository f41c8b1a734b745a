// Stand-in of the host platform (kd.bos): what form to show and with which parameters.
package kd.bos.form;

import java.util.LinkedHashMap;
import java.util.Map;

import com.alibaba.fastjson.JSON;

public class FormShowParameter {

    private final Map<String, Object> customParams = new LinkedHashMap<>();

    public void setCustomParam(String key, Object value) {
        customParams.put(key, value);
    }

    @Override
    public String toString() {
        return JSON.toJSONString(customParams);
    }
}
