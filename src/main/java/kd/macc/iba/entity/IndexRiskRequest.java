/*
 * Holds the scope of an index risk query: one index ID plus lists of organization IDs and analysis
 * period IDs, all set and read through accessors.
 */
package kd.macc.iba.entity;

import java.util.List;

public class IndexRiskRequest {
    /**
     * 指标ID
     */
    private Long fasIndexId;
    /**
     * 组织ID
     */
    private List<Long> orgIds;
    /**
     * 分析期间ID
     */
    private List<Long> analysisPeriodIds;


    public Long getFasIndexId() {
        return fasIndexId;
    }

    public void setFasIndexId(Long fasIndexId) {
        this.fasIndexId = fasIndexId;
    }

    public List<Long> getOrgIds() {
        return orgIds;
    }

    /**
     * Keeps the list reference passed in, so later changes the caller makes to that list show
     * through this object.
     */
    public void setOrgIds(List<Long> orgIds) {
        this.orgIds = orgIds;
    }

    public List<Long> getAnalysisPeriodIds() {
        return analysisPeriodIds;
    }

    public void setAnalysisPeriodIds(List<Long> analysisPeriodIds) {
        this.analysisPeriodIds = analysisPeriodIds;
    }
}
