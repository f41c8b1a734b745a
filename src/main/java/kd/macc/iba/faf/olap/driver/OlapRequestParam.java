/*
 * Parameters of a request to an OLAP source: the source service and the number of the source model.
 */
package kd.macc.iba.faf.olap.driver;

import java.io.Serializable;

import kd.macc.iba.faf.enums.OlapFromServiceEnum;

public class OlapRequestParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private final OlapFromServiceEnum serviceEnum;
    private final String modelNumber;

    public OlapRequestParam(OlapFromServiceEnum serviceEnum, String modelNumber) {
        this.serviceEnum = serviceEnum;
        this.modelNumber = modelNumber;
    }

    public OlapFromServiceEnum getServiceEnum() {
        return serviceEnum;
    }

    public String getModelNumber() {
        return modelNumber;
    }
}
