/*
 * Describes one dimension filter: its type and name, the selected values and the values offered
 * for filtering as JSON arrays, two boolean flags and a nested DimParamDTO.
 */
package kd.macc.iba.diagnosis.dto;

import com.alibaba.fastjson.JSONArray;

import java.io.Serializable;

/**
 * Implements Serializable, so selectedValues, filterValues and param must hold serializable
 * objects for serialization to succeed.
 */
public class DimFilterDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private String type;
    private String name;
    private JSONArray selectedValues;
    private JSONArray filterValues;
    /**
     * Both flags default to false, so a new instance reports isNotSupportFilter() and
     * isMultiSelect() as false until set.
     */
    private boolean notSupportFilter;
    private boolean multiSelect;

    private DimParamDTO param;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public JSONArray getSelectedValues() {
        return selectedValues;
    }

    public void setSelectedValues(JSONArray selectedValues) {
        this.selectedValues = selectedValues;
    }

    public JSONArray getFilterValues() {
        return filterValues;
    }

    public void setFilterValues(JSONArray filterValues) {
        this.filterValues = filterValues;
    }

    public boolean isNotSupportFilter() {
        return notSupportFilter;
    }

    public void setNotSupportFilter(boolean notSupportFilter) {
        this.notSupportFilter = notSupportFilter;
    }

    public boolean isMultiSelect() {
        return multiSelect;
    }

    public void setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
    }

    public DimParamDTO getParam() {
        return param;
    }

    public void setParam(DimParamDTO param) {
        this.param = param;
    }
}
