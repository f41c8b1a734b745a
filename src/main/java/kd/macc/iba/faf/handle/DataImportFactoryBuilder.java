/*
 * Static entry point that sends dimension and measure saves, and mapping deletions, to the handler
 * for a data source. Each public call maps the source enum to a singleton factory, gets that
 * factory's singleton handler, then passes its arguments on unchanged. No state is kept here, and
 * the handler is looked up again on every call.
 */
package kd.macc.iba.faf.handle;

import java.util.List;
import java.util.Set;

import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.dto.DimensionDTO;
import kd.macc.iba.faf.dto.ResultDTO;
import kd.macc.iba.faf.enums.OlapFromServiceEnum;
import kd.macc.iba.faf.olap.OlapServerDimemsionMetaInfo;

public class DataImportFactoryBuilder {
    /**
     * Only EPM and BCM are mapped, and BCM goes to the Cm factory; any other value, null included,
     * reaches the throw, since the == checks do not dereference the enum.
     */
    private static IDataImportFactory<?> createFactory(OlapFromServiceEnum serviceEnum) {
        if (OlapFromServiceEnum.EPM == serviceEnum) {
            // EPM工厂
            return EpmDataImportFactory.getInstance();
        } else if (OlapFromServiceEnum.BCM == serviceEnum) {
            // BCM工厂
            return CmDataImportFactory.getInstance();
        }
        throw new KDBizException("no support factory");
    }

    /**
     * 根据来源获取对应的数据导入处理器
     *
     * @param serviceEnum
     * @return
     */
    private static IDataImport getDataImport(OlapFromServiceEnum serviceEnum) {
        // The wildcard type is enough because every factory's product is an IDataImport.
        IDataImportFactory<?> dataImportFactory = createFactory(serviceEnum);
        return dataImportFactory.createDataImport();
    }

    /**
     * 保存维度
     *
     * @param serviceEnum
     * @param resultList
     * @param analysisSystemId
     * @param importSystemId
     * @param importSystemNumber
     * @return
     */
    public static ResultDTO saveDimension(OlapFromServiceEnum serviceEnum,
                                          List<OlapServerDimemsionMetaInfo> resultList, Long analysisSystemId, Long importSystemId,
                                          String importSystemNumber) {
        // serviceEnum both picks the handler and is passed to it.
        return getDataImport(serviceEnum).saveDimension(serviceEnum, resultList, analysisSystemId, importSystemId, importSystemNumber);
    }

    /**
     * 保存度量
     *
     * @param serviceEnum
     * @param dimensionList
     * @param analysisSystemId
     * @param importSystemId
     * @param importSystemNumber
     * @return
     */
    public static ResultDTO saveMeasure(OlapFromServiceEnum serviceEnum,
                                        List<DimensionDTO> dimensionList, Long analysisSystemId, Long importSystemId,
                                        String importSystemNumber) {
        return getDataImport(serviceEnum).saveMeasure(serviceEnum, dimensionList, analysisSystemId, importSystemId, importSystemNumber);
    }

    /**
     * 删除维度映射
     * @param serviceEnum
     * @param idSet
     */
    public static void deleteDimensionMapping(OlapFromServiceEnum serviceEnum, Set<Long> idSet) {
        // Deletion takes only ids, and the source is used only to pick the handler.
        getDataImport(serviceEnum).deleteDimensionMapping(idSet);
    }

    /**
     * 删除度量映射
     * @param serviceEnum
     * @param idSet
     */
    public static void deleteMeasureMapping(OlapFromServiceEnum serviceEnum, Set<Long> idSet) {
        getDataImport(serviceEnum).deleteMeasureMapping(idSet);
    }
}
