/*
 * Mutable holder for the inputs a diagram is prepared from: the raw data map, the index and origin
 * data rows, and the asked index. It also holds the model's statistics output and parameters, card
 * and header pieces keyed by string, an analysis number and a switch flag.
 */
package kd.macc.iba.diagnosis.dto;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

/**
 * Fields are package-private, so classes in this package can read and write them directly,
 * bypassing the setters. There is only the default constructor, so every field starts null except
 * isSwitch.
 */
public class DiagramPrepareDTO {
    Map<String, Object> data;
    /**
     * Index rows and origin rows are kept as separate lists, each row a map from key to value.
     */
    List<Map<String, Object>> indexDatas;
    List<Map<String, Object>> originDatas;
    String indexId;
    //用户询问的指标名称
    String askIndexName;
    //大模型返回的指标具体数据
    JSONObject statisticObj;
    //统计分析信息
    JSONObject statisticsParam;
    //卡片拼接数据
    Map<String, JSONArray> cardMap;
    //卡头数据
    Map<String, JSONObject> headMap;
    //AI分析数据编号
    String number;
    //是否是切换
    boolean isSwitch = false;

    public List<Map<String, Object>> getOriginDatas() {
        return originDatas;
    }

    public void setOriginDatas(List<Map<String, Object>> originDatas) {
        this.originDatas = originDatas;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public void setData(Map<String, Object> data) {
        this.data = data;
    }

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

    public String getAskIndexName() {
        return askIndexName;
    }

    public void setAskIndexName(String askIndexName) {
        this.askIndexName = askIndexName;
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

    public Map<String, JSONArray> getCardMap() {
        return cardMap;
    }

    public void setCardMap(Map<String, JSONArray> cardMap) {
        this.cardMap = cardMap;
    }

    public Map<String, JSONObject> getHeadMap() {
        return headMap;
    }

    public void setHeadMap(Map<String, JSONObject> headMap) {
        this.headMap = headMap;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    /**
     * Named getSwitch rather than isSwitch, and returns false until setSwitch is called.
     */
    public boolean getSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }
}
