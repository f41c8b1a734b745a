/*
 * Parameters of a request to an OLAP source: the number of the source model.
 */
package kd.macc.iba.faf.olap.driver;

import java.io.Serializable;

public class OlapRequestParam implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String modelNumber;

    public OlapRequestParam(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getModelNumber() {
        return modelNumber;
    }
}
