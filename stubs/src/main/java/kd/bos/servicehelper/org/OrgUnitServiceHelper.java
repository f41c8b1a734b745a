// Stand-in of the host platform (kd.bos): the org structure, read from stored bos_org_structure records
// (view number, org, parent org).
package kd.bos.servicehelper.org;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class OrgUnitServiceHelper {

    public static long getRootOrgId() {
        for (DynamicObject row : QueryServiceHelper.query("bos_org_structure", "org,parent", new QFilter[0], "id")) {
            if (row.getLong("parent") == 0L && row.getLong("org") != 0L) {
                return row.getLong("org");
            }
        }
        return 0L;
    }

    public static Map<Long, List<Long>> getAllSubordinateOrgMap(String orgViewNumber, List<Long> orgIds, boolean includeSelf) {
        Map<Long, List<Long>> children = new HashMap<>();
        for (DynamicObject row : QueryServiceHelper.query("bos_org_structure", "org,parent",
                new QFilter("view", "=", orgViewNumber).toArray(), "id")) {
            children.computeIfAbsent(row.getLong("parent"), k -> new ArrayList<>()).add(row.getLong("org"));
        }
        Map<Long, List<Long>> result = new LinkedHashMap<>();
        for (Long orgId : orgIds) {
            List<Long> subs = new ArrayList<>();
            if (includeSelf) {
                subs.add(orgId);
            }
            Deque<Long> todo = new ArrayDeque<>(children.getOrDefault(orgId, new ArrayList<>()));
            while (!todo.isEmpty()) {
                Long sub = todo.poll();
                if (!subs.contains(sub) && !sub.equals(orgId)) {
                    subs.add(sub);
                    todo.addAll(children.getOrDefault(sub, new ArrayList<>()));
                }
            }
            result.put(orgId, subs);
        }
        return result;
    }
}
