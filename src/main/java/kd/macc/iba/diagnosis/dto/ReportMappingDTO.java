/*
 * Holds two separate JSONObjects, yearMapping and quarterMapping, by reference. Each stays null
 * until its setter runs, and nothing here merges or checks them.
 */
package kd.macc.iba.diagnosis.dto;

import com.alibaba.fastjson.JSONObject;

public class ReportMappingDTO {
    private JSONObject yearMapping;
    private JSONObject quarterMapping;

    public JSONObject getYearMapping() {
        return yearMapping;
    }

    public void setYearMapping(JSONObject yearMapping) {
        this.yearMapping = yearMapping;
    }

    public JSONObject getQuarterMapping() {
        return quarterMapping;
    }

    public void setQuarterMapping(JSONObject quarterMapping) {
        this.quarterMapping = quarterMapping;
    }
}
