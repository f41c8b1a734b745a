/*
 * A datasource configuration read from an "iba_datasourceconfig" record: its member filters, one
 * per entry row of "filterentry" (a dimension number and the comma-separated numbers of the
 * members kept).
 */
package kd.macc.iba.faf.model.impl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.utils.StringUtils;

public class DataSourceConfigModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<FilterEntry> filterEntries = new ArrayList<>();

    /**
     * Replaces the entry list rather than appending to it, so calling this again with another
     * record leaves only that record's filters.
     */
    public void loadFromDynamicObject(DynamicObject dynamicObject) {
        this.filterEntries = new ArrayList<>();
        for (DynamicObject row : dynamicObject.getDynamicObjectCollection("filterentry")) {
            // A LinkedHashSet keeps the members in written order and drops repeats: "A, B,,A"
            // splits to "A", " B", "" and "A", the blank part is skipped, and trimming the rest
            // gives [A, B].
            Set<String> memberNumbers = new LinkedHashSet<>();
            String members = row.getString("membernumbers");
            // A blank or null membernumbers gives an empty set, yet the row still becomes an entry
            // with its dimension number.
            if (StringUtils.isNotBlank(members)) {
                for (String member : members.split(",")) {
                    if (StringUtils.isNotBlank(member)) {
                        memberNumbers.add(member.trim());
                    }
                }
            }
            // dimnumber is stored as read, without trimming or a blank check.
            filterEntries.add(new FilterEntry(row.getString("dimnumber"), memberNumbers));
        }
    }

    public List<FilterEntry> getFilterEntries() {
        return filterEntries;
    }

    /**
     * FilterEntry keeps the set it is given, not a copy, so the set built in the loop stays shared
     * with its entry.
     */
    public static class FilterEntry implements Serializable {
        private static final long serialVersionUID = 1L;

        private final String dimNumber;
        private final Set<String> memberNumbers;

        public FilterEntry(String dimNumber, Set<String> memberNumbers) {
            this.dimNumber = dimNumber;
            this.memberNumbers = memberNumbers;
        }

        public String getDimNumber() {
            return dimNumber;
        }

        public Set<String> getMemberNumbers() {
            return memberNumbers;
        }
    }
}
