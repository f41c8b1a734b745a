/*
 * Collects index rows, an index id and name, the JSONObjects statisticObj, statisticsParam and
 * chartData, a number string and a list of DynamicObject records into one mutable holder. Setters
 * keep the exact references they receive. A caller that later changes a passed list or JSON object
 * therefore changes what every reader of this holder sees.
 */
package kd.macc.iba.diagnosis.dto;

import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

public class DrillingInfoDTO {
    /**
     * These fields have no access modifier, so same-package code can assign them without the
     * setters; every field stays null until assigned.
     */
    List<Map<String, Object>> indexDatas;
    String indexId;
    String indexName;
    /**
     * statisticObj and statisticsParam are separate objects, and setting one never touches the
     * other.
     */
    JSONObject statisticObj;
    JSONObject statisticsParam;
    String number;
    JSONObject chartData;
    List<DynamicObject> dyList;

    public List<Map<String, Object>> getIndexDatas() {
        return indexDatas;
    }

    public void setIndexDatas(List<Map<String, Object>> indexDatas) {
        this.indexDatas = indexDatas;
    }

    public String getIndexId() {
        return indexId;
    }

    public void setIndexId(String indexId) {
        this.indexId = indexId;
    }

    public String getIndexName() {
        return indexName;
    }

    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }

    public JSONObject getStatisticObj() {
        return statisticObj;
    }

    public void setStatisticObj(JSONObject statisticObj) {
        this.statisticObj = statisticObj;
    }

    public JSONObject getStatisticsParam() {
        return statisticsParam;
    }

    public void setStatisticsParam(JSONObject statisticsParam) {
        this.statisticsParam = statisticsParam;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public JSONObject getChartData() {
        return chartData;
    }

    public void setChartData(JSONObject chartData) {
        this.chartData = chartData;
    }

    public List<DynamicObject> getDyList() {
        return dyList;
    }

    public void setDyList(List<DynamicObject> dyList) {
        this.dyList = dyList;
    }
}
