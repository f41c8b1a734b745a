// Stand-in of the host platform (kd.bos): application parameters, read from stored bos_appparameter records
// (app id, view type, org, and the parameters as a JSON object).
package kd.bos.servicehelper.parameter;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.param.AppParam;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;

public class SystemParamServiceHelper {

    public static Object loadAppParameterFromCache(AppParam param, String key) {
        List<QFilter> filters = new ArrayList<>();
        filters.add(new QFilter("app", "=", param.getAppId()));
        filters.add(new QFilter("org", "=", param.getOrgId() == null ? 0L : param.getOrgId()));
        if (param.getViewType() != null) {
            filters.add(new QFilter("viewtype", "=", param.getViewType()));
        }
        for (DynamicObject row : QueryServiceHelper.query("bos_appparameter", "params",
                filters.toArray(new QFilter[0]), "id")) {
            String json = row.getString("params");
            if (json != null && !json.trim().isEmpty()) {
                JSONObject params = JSON.parseObject(json);
                if (params.containsKey(key)) {
                    return params.get(key);
                }
            }
        }
        return null;
    }
}
