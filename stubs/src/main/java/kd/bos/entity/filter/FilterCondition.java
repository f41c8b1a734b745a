// Stand-in of the host platform (kd.bos): a filter condition as rows of (brackets, field, comparison, values, and/or).
package kd.bos.entity.filter;

import java.util.ArrayList;
import java.util.List;

public class FilterCondition {

    private List<FilterRow> filterRow = new ArrayList<>();

    public List<FilterRow> getFilterRow() {
        return filterRow;
    }

    public void setFilterRow(List<FilterRow> filterRow) {
        this.filterRow = filterRow;
    }

    // compareType: "105" or an operator (=, !=, >, >=, <, <=, in, not in, like, is null, is not null);
    // logic: "0" AND, "1" OR, joining this row to the next one.
    public static class FilterRow {

        private String leftBracket = "";
        private String compareType;
        private String fieldName;
        private String rightBracket = "";
        private String logic = "0";
        private List<FilterValue> value = new ArrayList<>();
        private List<Object> baseDataIds = new ArrayList<>();

        public String getLeftBracket() {
            return leftBracket;
        }

        public void setLeftBracket(String leftBracket) {
            this.leftBracket = leftBracket;
        }

        public String getCompareType() {
            return compareType;
        }

        public void setCompareType(String compareType) {
            this.compareType = compareType;
        }

        public String getFieldName() {
            return fieldName;
        }

        public void setFieldName(String fieldName) {
            this.fieldName = fieldName;
        }

        public String getRightBracket() {
            return rightBracket;
        }

        public void setRightBracket(String rightBracket) {
            this.rightBracket = rightBracket;
        }

        public String getLogic() {
            return logic;
        }

        public void setLogic(String logic) {
            this.logic = logic;
        }

        public List<FilterValue> getValue() {
            return value;
        }

        public void setValue(List<FilterValue> value) {
            this.value = value;
        }

        public List<Object> getBaseDataIds() {
            return baseDataIds;
        }

        public void setBaseDataIds(List<Object> baseDataIds) {
            this.baseDataIds = baseDataIds;
        }
    }

    public static class FilterValue {

        private String value;

        public FilterValue() {
        }

        public FilterValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
