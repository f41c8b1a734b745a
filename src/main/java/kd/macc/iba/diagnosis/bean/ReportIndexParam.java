/*
 * Carries the parameters of a report index query: the index numbers, the comparison periods, the
 * organization and company, the industry, other dimensions and the statistical scope.
 */
package kd.macc.iba.diagnosis.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * This is a mutable bean with no validation. Every field stays null until it is set. The getters
 * return the stored JSONObject, List and Map references without copying them, so changes made
 * through a returned value also change this object. bosorgId is held as a Long, while companyId
 * and industryId are held as Strings.
 */
public class ReportIndexParam {
    /**
     * 其他维度
     */
    private JSONObject otherDimension;
    /**
     * 所属行业
     */
    private String industryNumber;
    /**
     * 行业
     */
    private String industryId;
    /**
     * 指标
     */
    private List<String> indexNumbers;
    /**
     * 对比周期
     */
    private Map<String, List<String>> cpMap;
    /**
     * 对比组织
     */
    private Long bosorgId;
    /**
     * 公司
     */
    private String companyId;
    /**
     * 口径
     */
    private JSONObject statistic;

    public JSONObject getOtherDimension() {
        return otherDimension;
    }

    public void setOtherDimension(JSONObject otherDimension) {
        this.otherDimension = otherDimension;
    }

    public String getIndustryNumber() {
        return industryNumber;
    }

    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }

    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    public List<String> getIndexNumbers() {
        return indexNumbers;
    }

    public void setIndexNumbers(List<String> indexNumbers) {
        this.indexNumbers = indexNumbers;
    }

    /**
     * The map's keys and its value lists are kept exactly as the caller supplied them.
     */
    public Map<String, List<String>> getCpMap() {
        return cpMap;
    }

    public void setCpMap(Map<String, List<String>> cpMap) {
        this.cpMap = cpMap;
    }

    public Long getBosorgId() {
        return bosorgId;
    }

    public void setBosorgId(Long bosorgId) {
        this.bosorgId = bosorgId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public JSONObject getStatistic() {
        return statistic;
    }

    public void setStatistic(JSONObject statistic) {
        this.statistic = statistic;
    }
}
