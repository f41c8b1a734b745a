/*
 * Turns a datasource's stored parameter text, a JSON object such as {"model":"M01"}, into the
 * request parameters for that source; "model" is the number of the source model.
 */
package kd.macc.iba.faf.olap.driver;

import com.alibaba.fastjson.JSON;

import kd.macc.iba.faf.enums.OlapFromServiceEnum;

public class ParamBuilder {

    public static OlapRequestParam getParam(OlapFromServiceEnum serviceEnum, String paramsrc) {
        return new OlapRequestParam(JSON.parseObject(paramsrc).getString("model"));
    }
}
