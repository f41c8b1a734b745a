/*
 * Mutable holder for what a diagram is rendered from: the analysis number, index and origin data
 * rows, the asked index name and the analysis type. It also carries dimension name and type maps,
 * the statistic dimensions, a dimension group size, the dimension composition, a chart tab pair
 * and a switch flag.
 */
package kd.macc.iba.diagnosis.dto;

import com.alibaba.fastjson.JSONArray;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.Tuple;

/**
 * Fields are package-private, so classes in this package may read and write them directly without
 * the setters.
 */
public class DiagramRenderDTO {
    String number;
    List<Map<String, Object>> indexDatas;
    List<Map<String, Object>> originDatas;
    String askIndexName;
    String analysisType;
    /**
     * Both dimension maps map String to String and are held by reference as passed in.
     */
    Map<String, String> dimensionNameMap;
    JSONArray statisticDimension;
    /**
     * Primitive int, so it is 0 after the no-argument constructor and never null.
     */
    int dimGroupSize;
    String dimensionComposition;
    Map<String, String> dimensionTypeMap;
    /**
     * Starts as a pair of two empty strings, so getChartTab is non-null unless setChartTab(null)
     * is called; no constructor sets it.
     */
    Tuple<String, String> chartTab = Tuple.create("", "");
    /**
     * Defaults to false; neither constructor sets it.
     */
    boolean isSwitch;

    public boolean getSwitch() {
        return isSwitch;
    }

    public void setSwitch(boolean aSwitch) {
        isSwitch = aSwitch;
    }

    /**
     * Leaves every reference field null except chartTab, so callers fill the rest through setters.
     */
    public DiagramRenderDTO() {

    }

    /**
     * Sets nine values but not originDatas, chartTab or isSwitch, which stay null, the empty pair
     * and false until their setters run.
     */
    public DiagramRenderDTO(String number, List<Map<String, Object>> indexDatas, String askIndexName,
                            String analysisType, Map<String, String> dimensionNameMap, JSONArray statisticDimension, int dimGroupSize, String dimensionComposition, Map<String, String> dimensionTypeMap) {
        this.number = number;
        this.indexDatas = indexDatas;
        this.askIndexName = askIndexName;
        this.analysisType = analysisType;
        this.dimensionNameMap = dimensionNameMap;
        this.statisticDimension = statisticDimension;
        this.dimGroupSize = dimGroupSize;
        this.dimensionComposition = dimensionComposition;
        this.dimensionTypeMap = dimensionTypeMap;
    }

    public List<Map<String, Object>> getOriginDatas() {
        return originDatas;
    }

    public void setOriginDatas(List<Map<String, Object>> originDatas) {
        this.originDatas = originDatas;
    }

    public Map<String, String> getDimensionTypeMap() {
        return dimensionTypeMap;
    }

    public void setDimensionTypeMap(Map<String, String> dimensionTypeMap) {
        this.dimensionTypeMap = dimensionTypeMap;
    }

    public String getDimensionComposition() {
        return dimensionComposition;
    }

    public void setDimensionComposition(String dimensionComposition) {
        this.dimensionComposition = dimensionComposition;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public List<Map<String, Object>> getIndexDatas() {
        return indexDatas;
    }

    public void setIndexDatas(List<Map<String, Object>> indexDatas) {
        this.indexDatas = indexDatas;
    }

    public String getAskIndexName() {
        return askIndexName;
    }

    public void setAskIndexName(String askIndexName) {
        this.askIndexName = askIndexName;
    }

    public String getAnalysisType() {
        return analysisType;
    }

    public void setAnalysisType(String analysisType) {
        this.analysisType = analysisType;
    }

    public Map<String, String> getDimensionNameMap() {
        return dimensionNameMap;
    }

    public void setDimensionNameMap(Map<String, String> dimensionNameMap) {
        this.dimensionNameMap = dimensionNameMap;
    }

    public JSONArray getStatisticDimension() {
        return statisticDimension;
    }

    public void setStatisticDimension(JSONArray statisticDimension) {
        this.statisticDimension = statisticDimension;
    }

    public int getDimGroupSize() {
        return dimGroupSize;
    }

    public void setDimGroupSize(int dimGroupSize) {
        this.dimGroupSize = dimGroupSize;
    }

    public Tuple<String, String> getChartTab() {
        return chartTab;
    }

    public void setChartTab(Tuple<String, String> chartTab) {
        this.chartTab = chartTab;
    }
}
