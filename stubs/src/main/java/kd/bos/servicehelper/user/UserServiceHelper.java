// Stand-in of the host platform (kd.bos): the orgs a user belongs to, read from stored bos_user_org records (user, org).
package kd.bos.servicehelper.user;

import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class UserServiceHelper {

    public static List<Long> getOrgsUserJoin(long userId) {
        List<Long> orgs = new ArrayList<>();
        for (DynamicObject row : QueryServiceHelper.query("bos_user_org", "org",
                new QFilter("user", "=", userId).toArray(), "id")) {
            if (!orgs.contains(row.getLong("org"))) {
                orgs.add(row.getLong("org"));
            }
        }
        return orgs;
    }
}
