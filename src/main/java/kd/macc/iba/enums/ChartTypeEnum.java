/*
 * Lists chart types, each with a type name and a child type. Only Line, Bar and Pie use a
 * lowercase child type; the rest repeat the type name. Lookup uses the type name alone.
 */
package kd.macc.iba.enums;

/**
 * @desc 图表类型
 */
public enum ChartTypeEnum {

    LINE("Line","line"),
    BAR("Bar","bar"),
    PIE("Pie","pie"),
    TABLE("Table","Table"),
    COMPLEX("Complex","Complex"),
    LIST("List","List"),
    INDICATORCARD("IndicatorCard","IndicatorCard"),
    DIMENSIONALCONSTITUTIONTABLECHART("DimensionalConstitutionTableChart","DimensionalConstitutionTableChart"),
    TABLEV2("TableV2","TableV2");

    String type;

    String childType;

    ChartTypeEnum(String type,String childType){
        this.type = type;
        this.childType = childType;
    }

    public String getType() {
        return type;
    }

    /**
     * The setters change a shared enum constant, so a change is seen by every user of that
     * constant for the rest of the run.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    /**
     * Matching is case sensitive, so "Line" returns LINE while "line" returns null, and null input
     * also returns null.
     */
    public static ChartTypeEnum getByType(String type) {
        for (ChartTypeEnum chartTypeEnum : values()) {
            if (chartTypeEnum.getType().equals(type)) {
                return chartTypeEnum;
            }
        }
        return null;
    }
}
