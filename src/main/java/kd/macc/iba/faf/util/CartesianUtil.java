/*
 * Cartesian product of lists: each combination takes one element of every list, in list order.
 * An empty list, or no list at all, gives no combination.
 */
package kd.macc.iba.faf.util;

import java.util.ArrayList;
import java.util.List;

public class CartesianUtil {

    /**
     * Adds to result every combination of the lists from index layer on, each prefixed by curList.
     */
    public static <T> void descartes(List<List<T>> dimValue, List<List<T>> result, int layer, List<T> curList) {
        if (layer >= dimValue.size()) {
            return;
        }
        boolean last = layer == dimValue.size() - 1;
        for (T value : dimValue.get(layer)) {
            List<T> next = new ArrayList<>(curList);
            next.add(value);
            if (last) {
                result.add(next);
            } else {
                descartes(dimValue, result, layer + 1, next);
            }
        }
    }
}
