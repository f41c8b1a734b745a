/*
 * Result of a dimension mapping lookup for one model id: success flag and message, the source
 * values used and the target values found, and the scheme's source and target dimensions.
 */
package kd.macc.iba.faf.dto;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * The constructor fixes modelId, success and message, which have getters only. The four data
 * fields start null and are filled afterwards through setters.
 */
public class FAFMappingDimensionQResultDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long modelId;
    /**
     * success is a primitive boolean, so the constructor always sets it and it can never be null,
     * unlike modelId.
     */
    private boolean success;
    private String message;
    /**
     * Both data maps and both DTO lists are kept by reference, so a caller that edits a returned
     * map or list edits this result.
     */
    private Map<String, Object> sourceDimensionDataMap;
    private Map<String, Object> targetDimensionDataMap;
    private List<FAFMappingDimensionDTO> sourceDimensionDTOs;
    private List<FAFMappingDimensionDTO> targetDimensionDTOs;

    /**
     * Reading a map or list before its setter runs gives null, not an empty collection, so readers
     * must check for null.
     */
    public FAFMappingDimensionQResultDTO(Long modelId, boolean success, String message) {
        this.modelId = modelId;
        this.success = success;
        this.message = message;
    }

    public Long getModelId() {
        return modelId;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public Map<String, Object> getSourceDimensionDataMap() {
        return sourceDimensionDataMap;
    }

    public void setSourceDimensionDataMap(Map<String, Object> sourceDimensionDataMap) {
        this.sourceDimensionDataMap = sourceDimensionDataMap;
    }

    public Map<String, Object> getTargetDimensionDataMap() {
        return targetDimensionDataMap;
    }

    public void setTargetDimensionDataMap(Map<String, Object> targetDimensionDataMap) {
        this.targetDimensionDataMap = targetDimensionDataMap;
    }

    public List<FAFMappingDimensionDTO> getSourceDimensionDTOs() {
        return sourceDimensionDTOs;
    }

    public void setSourceDimensionDTOs(List<FAFMappingDimensionDTO> sourceDimensionDTOs) {
        this.sourceDimensionDTOs = sourceDimensionDTOs;
    }

    public List<FAFMappingDimensionDTO> getTargetDimensionDTOs() {
        return targetDimensionDTOs;
    }

    public void setTargetDimensionDTOs(List<FAFMappingDimensionDTO> targetDimensionDTOs) {
        this.targetDimensionDTOs = targetDimensionDTOs;
    }
}
