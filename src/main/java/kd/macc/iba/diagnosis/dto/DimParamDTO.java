/*
 * Holds four string fields, dimId, dimNumber, dimType and srcEntityNumber, in a Serializable bean
 * whose accessors only store and return them; each is null until set.
 */
package kd.macc.iba.diagnosis.dto;

import java.io.Serializable;

public class DimParamDTO implements Serializable {

    /**
     * Fixed at 1L, so Java serialization keeps reading streams written before a compatible change,
     * such as an added field, instead of failing with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String dimId;
    private String dimNumber;
    private String dimType;
    private String srcEntityNumber;

    public String getDimId() {
        return dimId;
    }

    public void setDimId(String dimId) {
        this.dimId = dimId;
    }

    public String getDimNumber() {
        return dimNumber;
    }

    public void setDimNumber(String dimNumber) {
        this.dimNumber = dimNumber;
    }

    public String getDimType() {
        return dimType;
    }

    public void setDimType(String dimType) {
        this.dimType = dimType;
    }

    public String getSrcEntityNumber() {
        return srcEntityNumber;
    }

    public void setSrcEntityNumber(String srcEntityNumber) {
        this.srcEntityNumber = srcEntityNumber;
    }

}
