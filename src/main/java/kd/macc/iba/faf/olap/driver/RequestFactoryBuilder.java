/*
 * Reads the dimensions of a source model from the BCM or EPM service: the records of
 * "bcm_dimension" or "epm_dimension" whose model has the number given by the request parameters,
 * in id order, keyed by dimension number.
 */
package kd.macc.iba.faf.olap.driver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.macc.iba.faf.enums.OlapFromServiceEnum;
import kd.macc.iba.faf.olap.OlapServerDimemsionMetaInfo;

public class RequestFactoryBuilder {

    /**
     * paramProvider gives the request parameters for the service.
     */
    public static Map<String, OlapServerDimemsionMetaInfo> getAllDim(OlapFromServiceEnum serviceEnum,
            Function<OlapFromServiceEnum, OlapRequestParam> paramProvider) {
        OlapRequestParam param = paramProvider.apply(serviceEnum);
        String dimensionEntity = OlapFromServiceEnum.BCM == serviceEnum ? "bcm_dimension" : "epm_dimension";
        QFilter filter = new QFilter("model.number", "=", param.getModelNumber());
        Map<String, OlapServerDimemsionMetaInfo> dimensions = new LinkedHashMap<>();
        for (DynamicObject row : QueryServiceHelper.query(dimensionEntity, "id,number,name,membermodel",
                filter.toArray(), "id")) {
            OlapServerDimemsionMetaInfo dimension = new OlapServerDimemsionMetaInfo();
            dimension.setId(row.getLong("id"));
            dimension.setNumber(row.getString("number"));
            dimension.setName(row.getString("name"));
            dimension.setDimEntityName(row.getString("membermodel"));
            dimensions.put(dimension.getNumber(), dimension);
        }
        return dimensions;
    }
}
