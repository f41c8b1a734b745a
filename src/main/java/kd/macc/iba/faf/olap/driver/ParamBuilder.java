/*
 * Turns a datasource's stored parameter text, a JSON object such as {"model":"M01"}, into the
 * request parameters for that source; "model" is the number of the source model.
 */
package kd.macc.iba.faf.olap.driver;

import com.alibaba.fastjson.JSON;

import kd.bos.dataentity.utils.StringUtils;
import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.enums.OlapFromServiceEnum;

public class ParamBuilder {

    public static OlapRequestParam getParam(OlapFromServiceEnum serviceEnum, String paramsrc) {
        if (StringUtils.isBlank(paramsrc)) {
            throw new KDBizException("olap request parameters are empty");
        }
        return new OlapRequestParam(serviceEnum, JSON.parseObject(paramsrc).getString("model"));
    }
}
