/*
 * Holds an index model record and guarantees at construction that it is present. It either takes a
 * record directly or loads one by id through queryAssertExist, which rejects a missing id or a
 * missing record.
 */
package kd.macc.iba.data.indexmodel;

import java.io.Serializable;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.exception.KDBizException;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.macc.iba.constant.IBAEntityConstants;

/**
 * 指标模型基础类
 */
public class BaseAnalysisModel implements Serializable {

    private static final long serialVersionUID = -6479096535213022784L;
    /**
     * 分析模型数据
     */
    protected DynamicObject indexModelDy;

    public BaseAnalysisModel(DynamicObject indexModelDyn) {
        if(indexModelDyn == null) {
            throw new KDBizException("indexmodel must not be null");
        }
        this.indexModelDy = indexModelDyn;
    }

    public BaseAnalysisModel(Long modelId) {
        this.indexModelDy = BaseAnalysisModel.queryAssertExist(modelId);
    }

    public static DynamicObject queryAssertExist(Long modelId) {
        // An id of 0 is rejected in the same way as null.
        if(modelId == null || modelId == 0) {
            throw new KDBizException("analysis model id must not be null");
        }
        DynamicObject analysisModel =
                BusinessDataServiceHelper.loadSingleFromCache(modelId, IBAEntityConstants.FAF_INDEX_MODEL);
        // A null from the cache load is treated as a record that does not exist.
        if(analysisModel == null) {
            throw new KDBizException("analysis model id not exist");
        }
        return analysisModel;
    }

}
