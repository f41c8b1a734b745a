/*
 * Pairs an indexMapping JSONObject with a ReportMappingDTO that holds year and quarter mappings.
 * It also carries an isConfig flag, false until setConfig(true) is called. All values are stored
 * and returned by reference.
 */
package kd.macc.iba.diagnosis.dto;

import com.alibaba.fastjson.JSONObject;

public class IndexMappingResultDTO {
    private JSONObject indexMapping;
    private ReportMappingDTO reportMapping;
    private boolean isConfig;

    public JSONObject getIndexMapping() {
        return indexMapping;
    }

    public void setIndexMapping(JSONObject indexMapping) {
        this.indexMapping = indexMapping;
    }

    public ReportMappingDTO getReportMapping() {
        return reportMapping;
    }

    public void setReportMapping(ReportMappingDTO reportMapping) {
        this.reportMapping = reportMapping;
    }

    public boolean isConfig() {
        return isConfig;
    }

    public void setConfig(boolean config) {
        isConfig = config;
    }
}
