// Stand-in of the host platform (kd.bos): a user's permitted orgs, read from stored perm_userorg records
// (user, org, allorg flag meaning every org).
package kd.bos.servicehelper.permission;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.permission.api.HasPermOrgResult;
import kd.bos.servicehelper.QueryServiceHelper;

public class PermissionServiceHelper {

    public static HasPermOrgResult getUserHasPermOrgs(long userId, boolean flag) {
        boolean all = false;
        List<Long> orgs = new ArrayList<>();
        for (DynamicObject row : QueryServiceHelper.query("perm_userorg", "org,allorg",
                new QFilter("user", "=", userId).toArray(), "id")) {
            if (row.getBoolean("allorg")) {
                all = true;
            }
            long org = row.getLong("org");
            if (org != 0L && !orgs.contains(org)) {
                orgs.add(org);
            }
        }
        return new HasPermOrgResult(all, orgs);
    }
}
