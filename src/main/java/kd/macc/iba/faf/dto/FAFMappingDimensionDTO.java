/*
 * A source or target dimension of a mapping scheme: the dimension's id, number and name, its type
 * code, and where its values come from (base data entity, assistant data type or enum values).
 */
package kd.macc.iba.faf.dto;

import java.io.Serializable;
import java.util.Map;

import kd.macc.iba.faf.enums.ImportSystemSourceTypeEnum;
import kd.macc.iba.faf.enums.RelationShipMappingDimensionEnum;

/**
 * A mutable bean with a no-argument constructor: every field starts null and each setter stores
 * its argument as given, with no checks. Callers must fill the fields their kind of dimension
 * needs before anything reads them.
 */
public class FAFMappingDimensionDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * pkId is a boxed Long, so an unset id reads as null rather than 0.
     */
    private Long pkId;
    private String number;
    private String name;
    /**
     * dimensionType holds the dimension's type as an enum value, while type holds a separate
     * string set on its own, so nothing here keeps the two in step.
     */
    private RelationShipMappingDimensionEnum dimensionType;
    private String type;
    private String baseDataSourceNumber;
    /**
     * importSystemSourceTypeEnum, assistantDataTypeId and baseDataSourceNumber are independent
     * fields, and the bean does not require any one of them to be set.
     */
    private ImportSystemSourceTypeEnum importSystemSourceTypeEnum;
    private Long assistantDataTypeId;
    /**
     * enumMap is kept by reference: the setter stores the caller's map and the getter returns that
     * same map, so a change made through either side shows in the other.
     */
    private Map<String, String> enumMap;

    public Long getPkId() {
        return pkId;
    }

    public void setPkId(Long pkId) {
        this.pkId = pkId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public RelationShipMappingDimensionEnum getDimensionType() {
        return dimensionType;
    }

    public void setDimensionType(RelationShipMappingDimensionEnum dimensionType) {
        this.dimensionType = dimensionType;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBaseDataSourceNumber() {
        return baseDataSourceNumber;
    }

    public void setBaseDataSourceNumber(String baseDataSourceNumber) {
        this.baseDataSourceNumber = baseDataSourceNumber;
    }

    public ImportSystemSourceTypeEnum getImportSystemSourceTypeEnum() {
        return importSystemSourceTypeEnum;
    }

    public void setImportSystemSourceTypeEnum(ImportSystemSourceTypeEnum importSystemSourceTypeEnum) {
        this.importSystemSourceTypeEnum = importSystemSourceTypeEnum;
    }

    public Long getAssistantDataTypeId() {
        return assistantDataTypeId;
    }

    public void setAssistantDataTypeId(Long assistantDataTypeId) {
        this.assistantDataTypeId = assistantDataTypeId;
    }

    public Map<String, String> getEnumMap() {
        return enumMap;
    }

    public void setEnumMap(Map<String, String> enumMap) {
        this.enumMap = enumMap;
    }
}
