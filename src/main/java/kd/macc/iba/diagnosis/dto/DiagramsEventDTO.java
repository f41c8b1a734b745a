/*
 * Holds a diagram click event from the front end: the custom append parameters and the selected
 * dimension filters as a JSON array; both fields are null until set.
 */
package kd.macc.iba.diagnosis.dto;

import com.alibaba.fastjson.JSONArray;

public class DiagramsEventDTO {
    /**
     * 前端传递的自定义参数
     */
    private DiagramsAppendDTO append;
    /**
     * 前端点击传递的选中维度
     */
    private JSONArray filters;

    public DiagramsAppendDTO getAppend() {
        return append;
    }

    public void setAppend(DiagramsAppendDTO append) {
        this.append = append;
    }

    public JSONArray getFilters() {
        return filters;
    }

    public void setFilters(JSONArray filters) {
        this.filters = filters;
    }
}
