// Stand-in of the host platform (kd.bos): application info, read from the stored bos_devportal_bizapp records.
package kd.bos.entity;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class AppMetadataCache {

    public static AppInfo getAppInfo(String appNumber) {
        DynamicObject row = QueryServiceHelper.queryOne("bos_devportal_bizapp", "id",
                new QFilter("number", "=", appNumber).toArray());
        return row == null ? null : new AppInfo(row.getString("id"));
    }
}
