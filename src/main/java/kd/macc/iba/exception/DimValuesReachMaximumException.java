/*
 * Thrown when a dimension has more values than one query may return.
 */
package kd.macc.iba.exception;

import kd.bos.exception.KDBizException;

public class DimValuesReachMaximumException extends KDBizException {

    private static final long serialVersionUID = 1L;

    public DimValuesReachMaximumException() {
        super("dimension values reach maximum");
    }
}
