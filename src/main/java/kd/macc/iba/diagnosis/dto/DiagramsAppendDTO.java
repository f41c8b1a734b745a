/*
 * Custom parameters the front end appends to a diagram event, kept by name.
 */
package kd.macc.iba.diagnosis.dto;

import java.util.HashMap;

public class DiagramsAppendDTO extends HashMap<String, Object> {
    private static final long serialVersionUID = 1L;
}
