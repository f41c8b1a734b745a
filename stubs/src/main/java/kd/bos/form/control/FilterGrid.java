// Stand-in of the host platform (kd.bos): the filter grid control, holding the condition the user set.
package kd.bos.form.control;

import kd.bos.entity.filter.FilterCondition;

public class FilterGrid {

    private final FilterGridState filterGridState = new FilterGridState();

    public FilterGridState getFilterGridState() {
        return filterGridState;
    }

    public static class FilterGridState {

        private final FilterCondition filterCondition = new FilterCondition();

        public FilterCondition getFilterCondition() {
            return filterCondition;
        }
    }
}
