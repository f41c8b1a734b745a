/*
 * Bundles index-data rows, a switch flag, a dimensionComposition string, a statisticsDimension
 * JSON array and a chartTab string pair into one mutable holder. Its getters and setters store and
 * return the same references, with no copying or checks.
 */
package kd.macc.iba.diagnosis.dto;

import com.alibaba.fastjson.JSONArray;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.Tuple;

public class DimGroupParam {
    /**
     * Fields have no access modifier, so other code in kd.macc.iba.diagnosis.dto can read or
     * assign them directly and bypass the setters.
     */
    List<Map<String, Object>> indexDatas;
    boolean isSwitch;
    String dimensionComposition;
    JSONArray statisticsDimension;
    /**
     * Starts as a pair of two empty strings, so getChartTab returns a non-null tuple unless
     * setChartTab has been given null.
     */
    Tuple<String, String> chartTab = Tuple.create("", "");

    public List<Map<String, Object>> getIndexDatas() {
        return indexDatas;
    }

    public void setIndexDatas(List<Map<String, Object>> indexDatas) {
        this.indexDatas = indexDatas;
    }

    public boolean getSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }

    public String getDimensionComposition() {
        return dimensionComposition;
    }

    public void setDimensionComposition(String dimensionComposition) {
        this.dimensionComposition = dimensionComposition;
    }

    public JSONArray getStatisticsDimension() {
        return statisticsDimension;
    }

    public void setStatisticsDimension(JSONArray statisticsDimension) {
        this.statisticsDimension = statisticsDimension;
    }

    public Tuple<String, String> getChartTab() {
        return chartTab;
    }

    public void setChartTab(Tuple<String, String> chartTab) {
        this.chartTab = chartTab;
    }
}
