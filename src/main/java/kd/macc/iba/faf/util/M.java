/*
 * Short builders of mutable collections.
 */
package kd.macc.iba.faf.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class M {

    /**
     * Copies the values into a new ArrayList, so unlike Arrays.asList alone the result can grow
     * and shrink.
     */
    public static List<Object> objectArraylist(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }
}
