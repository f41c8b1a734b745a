/*
 * Contract for a source-specific importer. It saves dimension metadata or measures into an
 * analysis system for a given import system and returns a ResultDTO. It also removes dimension or
 * measure mappings by id. DataImportFactoryBuilder picks the implementation by source and forwards
 * its calls here.
 */
package kd.macc.iba.faf.handle;

import java.util.List;
import java.util.Set;

import kd.macc.iba.faf.dto.DimensionDTO;
import kd.macc.iba.faf.dto.ResultDTO;
import kd.macc.iba.faf.enums.OlapFromServiceEnum;
import kd.macc.iba.faf.olap.OlapServerDimemsionMetaInfo;

public interface IDataImport {
    /**
     * 保存维度
     * @param serviceEnum
     * @param resultList
     * @param analysisSystemId
     * @param importSystemId
     * @param importSystemNumber
     * @return
     */
    ResultDTO saveDimension(OlapFromServiceEnum serviceEnum,
                            List<OlapServerDimemsionMetaInfo> resultList,
                            Long analysisSystemId, Long importSystemId,
                            String importSystemNumber);

    /**
     * 保存度量
     * @param serviceEnum
     * @param dimensionList
     * @param analysisSystemId
     * @param importSystemId
     * @param importSystemNumber
     * @return
     */
    ResultDTO saveMeasure(OlapFromServiceEnum serviceEnum, List<DimensionDTO> dimensionList,
                          Long analysisSystemId, Long importSystemId, String importSystemNumber);

    /**
     * Takes only ids, so implementations are not told which source a deletion is for.
     */
    void deleteDimensionMapping(Set<Long> idSet);

    void deleteMeasureMapping(Set<Long> idSet);
}
