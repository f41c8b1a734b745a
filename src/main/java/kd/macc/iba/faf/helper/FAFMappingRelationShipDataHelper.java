/*
 * Looks up target dimension values for source dimension values under one record of
 * "iba_mappingrelationship". A batch lookup first checks the id and input and loads the record,
 * then reads its source and target dimension lists sorted by pkid. Each model's source values
 * become a JSON string, with a default filled in for any missing value, and the CRC32 of that
 * string is computed. Entry rows that match both the checksum and the exact text are then read and
 * paired back to each model id by string equality. Dimension lists can also be read from a form
 * model, and mapping records can be listed by analysis system.
 */
package kd.macc.iba.faf.helper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.datamodel.IDataModel;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.exception.KDBizException;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.macc.iba.faf.dto.FAFMappingDimensionDTO;
import kd.macc.iba.faf.dto.FAFMappingDimensionQResultDTO;
import kd.macc.iba.faf.enums.FAFDimensionTypeEnum;
import kd.macc.iba.faf.enums.ImportSystemSourceTypeEnum;
import kd.macc.iba.faf.enums.RelationShipMappingDimensionEnum;
import kd.macc.iba.faf.util.CRC32CodeUtils;

/**
 * 维度映射关系相关API
 */
public class FAFMappingRelationShipDataHelper {
    private static final Log logger = LogFactory.getLog(FAFMappingRelationShipDataHelper.class);
    /**
     * Used as the base data source number for every dimension of the ASSISTANTDATA type, in place
     * of a number read from the dimension record.
     */
    public static final String ASST_DATA_KEY = "bos_assistantdata_detail";

    /**
     * @apiNote 获取维度列表
     * @param model
     * @param dimensionEnum
     * @return java.util.List<kd.macc.iba.faf.dto.FAFMappingDimensionDTO>
     */
    public static List<FAFMappingDimensionDTO> getDimensionList(IDataModel model,
                                                                RelationShipMappingDimensionEnum dimensionEnum) {
        // The property named by the enum code must be a multi-basedata property, or the cast
        // fails. Each row's "fbasedataid" object is turned into a DTO, so every row is expected to
        // hold a base data object.
        MulBasedataProp mulBasedataProp = (MulBasedataProp) model.getDataEntityType()
                .getProperty(dimensionEnum.getCode());
        DynamicObjectType subEntityType = mulBasedataProp.getDynamicCollectionItemPropertyType();
        BasedataProp basedataProp = (BasedataProp) subEntityType.getProperties().get("fbasedataid");
        DynamicObject entity = model.getDataEntity();
        DynamicObjectCollection rows = (DynamicObjectCollection) mulBasedataProp.getValue(entity);
        return rows.stream().map(row -> buildDimMappingDTO(dimensionEnum.getCode(), (DynamicObject) basedataProp.getValue(row)))
                .collect(Collectors.toList());
    }

    /**
     * 分析系统关联的维度映射
     *
     * @param anaSystemIds
     * @return
     */
    public static DynamicObjectCollection queryMappingByAnaSystem(Object... anaSystemIds) {
        // Only the id and anasystem columns are read, with no sort order. The varargs ids go
        // straight into an "in" filter.
        return QueryServiceHelper.query("iba_mappingrelationship",
                "id,anasystem",
                new QFilter("anasystem", "in", anaSystemIds).toArray(),
                null);
    }

    /**
     * Copies id, number and name from the dimension record, then fills extra fields based on the
     * "dimensiontype" string. For a type outside the four handled cases, type and source fields
     * stay unset.
     */
    private static FAFMappingDimensionDTO buildDimMappingDTO(String dimNumber, DynamicObject dimDynamicObject) {
        FAFMappingDimensionDTO dimensionDTO = new FAFMappingDimensionDTO();
        dimensionDTO.setPkId(dimDynamicObject.getLong("id"));
        dimensionDTO.setNumber(dimDynamicObject.getString("number"));
        dimensionDTO.setName(dimDynamicObject.getString("name"));
        dimensionDTO.setDimensionType(RelationShipMappingDimensionEnum.getEnumByCode(dimNumber));
        String dimensionType = dimDynamicObject.getString("dimensiontype");
        switch (FAFDimensionTypeEnum.getEnum(dimensionType)) {
            case DATABASE:
                dimensionDTO.setType(dimensionType);
                // A DATABASE dimension takes its data source number from the referenced
                // "dimensionsource" object and maps "systemsource" to an import source enum.
                dimensionDTO.setBaseDataSourceNumber(dimDynamicObject.getDynamicObject("dimensionsource").getString("number"));
                dimensionDTO.setImportSystemSourceTypeEnum(ImportSystemSourceTypeEnum.getEnumByCode(dimDynamicObject.getString("systemsource")));
                break;
            case ASSISTANTDATA:
                dimensionDTO.setType(dimensionType);
                dimensionDTO.setBaseDataSourceNumber(ASST_DATA_KEY);
                dimensionDTO.setAssistantDataTypeId(dimDynamicObject.getDynamicObject("assistantsource").getLong("id"));
                break;
            case OTHER:
                dimensionDTO.setType(dimensionType);
                break;
            case DENUMS:
                // An enum-type dimension becomes a value-to-title map. Collectors.toMap throws on
                // a repeated value code or a null title, so each code must be unique and each
                // title present.
                Map<String, String> enumMap = dimDynamicObject
                        .getDynamicObjectCollection("entryentityenums")
                        .stream()
                        .collect(Collectors.toMap(dy -> dy.getString("value"), dy -> dy.getString("title")));
                dimensionDTO.setType(dimensionType);
                dimensionDTO.setEnumMap(enumMap);
                break;
            default:
                break;
        }
        return dimensionDTO;
    }

    /**
     * 查询单个维度映射，并且设置错误信息
     *
     * @param mappingRelationshipId
     * @param sourceDimMappingMap
     * @return
     */
    public static FAFMappingDimensionQResultDTO queryOneDimMappingBySourceDims(Long mappingRelationshipId, Map<String, Object> sourceDimMappingMap) {
        // Wraps the single input under key 0L. The batch result has one element per input entry,
        // so get(0) is the result for this map.
        Map<Long, Map<String, Object>> sourceDimMappingMapMap = new HashMap<>();
        sourceDimMappingMapMap.put(0L, sourceDimMappingMap);
        return queryDimMappingBySourceDims(mappingRelationshipId, sourceDimMappingMapMap).get(0);
    }

    /**
     * 根据维度映射关系和源维度值来查询目标维度映射值，没有查询到则不存在
     *
     * @param mappingRelationshipId
     * @param sourceDimMappingMapMap
     * @return 每个模型id对应的查询结果
     */
    public static List<FAFMappingDimensionQResultDTO> queryDimMappingBySourceDims(Long mappingRelationshipId, Map<Long, Map<String, Object>> sourceDimMappingMapMap) {
        // 校验方案
        DynamicObject dimMappingScheme = validateMappingSchema(mappingRelationshipId, sourceDimMappingMapMap);
        // 源维度和目标维度集合DTO
        List<FAFMappingDimensionDTO> sourceDimMappingDTOs = getMappingDimensionDTOsBySchema(dimMappingScheme, RelationShipMappingDimensionEnum.SOURCE.getCode());
        // Both lists are sorted by pkid, and the source order fixes the key order of the JSON
        // built next. Matching compares exact strings, so this order has to agree with the order
        // inside the stored sourcedimtext.
        List<FAFMappingDimensionDTO> targetDimMappingDTOs = getMappingDimensionDTOsBySchema(dimMappingScheme, RelationShipMappingDimensionEnum.TARGET.getCode());

        // 源维度Json集合，key: 模型id，value: 如 {"DM":"浙江电气","EYCJ":"工厂17","S":"产品11"}
        Map<Long, String> sourceDimJsonMap = transferSourceDimToJsonMap(sourceDimMappingMapMap, sourceDimMappingDTOs);

        // crc32
        List<Long> sourceDimJsonCrc32List = sourceDimJsonMap.values().stream()
                .map(sourceDimJson -> CRC32CodeUtils.encode(sourceDimJson.getBytes(StandardCharsets.UTF_8))).collect(Collectors.toList());

        // 映射方案 + 源维度CRC32 + 源维度Json 联合查询
        QFilter schemaIdFilter = new QFilter("id", "=", mappingRelationshipId);
        // The CRC32 filter narrows candidates by a number. The text filter on the next line drops
        // rows whose different JSON happens to share a checksum. If two models have identical
        // source values, they yield the same JSON and CRC, so both "in" lists can hold duplicates.
        QFilter CRC32Filter = new QFilter("entryentity.sourcedimcrc", "in", sourceDimJsonCrc32List);
        QFilter sourceDimFilter = new QFilter("entryentity.sourcedimtext", "in", sourceDimJsonMap.values());
        // No sort order is given. Each matching entry comes back as its own flat row, keyed by its
        // dotted field names.
        DynamicObjectCollection dynamicObjects = QueryServiceHelper.query(
                "iba_mappingrelationship",
                "entryentity.sourcedimtext,entryentity.targetdimtext",
                new QFilter[]{schemaIdFilter, CRC32Filter, sourceDimFilter});

        // 转换查询结果
        return buildMappingDimensionQResultDTOs(dynamicObjects, sourceDimJsonMap,
                sourceDimMappingDTOs, targetDimMappingDTOs, dimMappingScheme.getString("number"));
    }

    /**
     * Rejects a null or non-positive id, an empty input map, and an id with no record. Each case
     * is logged and then thrown as a KDBizException, so nothing is queried when the input fails.
     * On success it returns only id, number, sourcedim and targetdim from the cache.
     */
    private static DynamicObject validateMappingSchema(Long mappingRelationshipId, Map<Long, Map<String, Object>> sourceDimMappingMapList) {
        if (mappingRelationshipId == null || mappingRelationshipId <= 0) {
            logger.error("查询的维度映射关系主键id不合法,mappingRelationshipId : " + mappingRelationshipId);
            throw new KDBizException(ResManager.loadKDString("查询的维度映射关系主键ID不合法。", "FAFMappingRelationShipDataHelper_0",
                    "macc-faf-common", new Object[0]));
        }
        if (CollectionUtils.isEmpty(sourceDimMappingMapList)) {
            logger.error("查询的维度映射关系源维度参数不合法,sourceDimMappingMap : " + sourceDimMappingMapList);
            throw new KDBizException(ResManager.loadKDString("查询的维度映射关系源维度参数不合法。", "FAFMappingRelationShipDataHelper_1",
                    "macc-faf-common", new Object[0]));
        }
        DynamicObject dimMappingScheme = BusinessDataServiceHelper
                .loadSingleFromCache("iba_mappingrelationship", "id,number,sourcedim,targetdim",
                        new QFilter("id", "=", mappingRelationshipId).toArray()
                );
        if (dimMappingScheme == null) {
            logger.error("查询的维度映射关系方案不存在,mappingRelationshipId : " + mappingRelationshipId);
            throw new KDBizException(ResManager.loadKDString("查询的维度映射关系方案不存在。", "FAFMappingRelationShipDataHelper_2",
                    "macc-faf-common", new Object[0]));
        }
        return dimMappingScheme;
    }

    /**
     * The dimensionCode is the name of the multi-basedata field on the scheme, and it is also
     * passed on as the DTO's dimension enum code. Sorting by the row's pkid keeps the order fixed
     * no matter how the rows were loaded.
     */
    public static List<FAFMappingDimensionDTO> getMappingDimensionDTOsBySchema(DynamicObject dimMappingScheme, String dimensionCode) {
        return dimMappingScheme.getDynamicObjectCollection(dimensionCode)
                .stream()
                .sorted(Comparator.comparing(dy -> dy.getLong("pkid")))
                .map(sourceDim -> buildDimMappingDTO(dimensionCode, sourceDim.getDynamicObject("fbasedataid")))
                .collect(Collectors.toList());
    }

    private static Map<Long, String> transferSourceDimToJsonMap(Map<Long, Map<String, Object>> sourceDimMappingMapMap
            , List<FAFMappingDimensionDTO> sourceDimMappingDTOs) {
        // The LinkedHashMap keeps the caller's key order, and the results list follows that same
        // order.
        Map<Long, String> sourceDimJsonToModelIdMap = new LinkedHashMap<>(sourceDimMappingMapMap.size());
        for (Map.Entry<Long, Map<String, Object>> longMapEntry : sourceDimMappingMapMap.entrySet()) {
            Long modelId = longMapEntry.getKey();
            Map<String, Object> sourceDimMappingMap = longMapEntry.getValue();
            // Keys follow the scheme's dimension order, not the caller's map. Input keys that are
            // not scheme dimensions are dropped. For example, with dimensions DM (DATABASE) and S
            // (OTHER), the input {"S":"p1"} becomes {"DM":0,"S":"p1"}.
            Map<String, Object> sourceDimJsonMapWithDefaultValue = new LinkedHashMap<>(sourceDimMappingDTOs.size());
            for (FAFMappingDimensionDTO sourceDimMappingDTO : sourceDimMappingDTOs) {
                // 封装默认值
                String number = sourceDimMappingDTO.getNumber();
                String type = sourceDimMappingDTO.getType();
                FAFDimensionTypeEnum dimensionTypeEnum = FAFDimensionTypeEnum.getEnum(type);
                Object value = sourceDimMappingMap.get(number);
                switch (dimensionTypeEnum) {
                    case DATABASE:
                    case ASSISTANTDATA:
                        // Missing id-based values default to 0L and missing text values to "". An
                        // absent value and an explicit 0 or "" therefore give the same JSON.
                        sourceDimJsonMapWithDefaultValue.put(number, value == null ? 0L : value);
                        break;
                    case OTHER:
                    case DENUMS:
                        sourceDimJsonMapWithDefaultValue.put(number, value == null ? "" : value);
                        break;
                    default:
                        // A single dimension of an unsupported type aborts the whole batch, not
                        // just that model.
                        throw new KDBizException(ResManager.loadKDString("不支持的维度类型", "FAFMappingRelationShipDataHelper_3", "macc-faf-common",
                                new Object[0]));
                }
            }
            // The serialized text depends on each value's Java type. A Long 5 writes as 5 and a
            // String "5" writes as "5", so the two never match each other.
            sourceDimJsonToModelIdMap.put(modelId, JSON.toJSONString(sourceDimJsonMapWithDefaultValue));
        }
        return sourceDimJsonToModelIdMap;
    }

    private static List<FAFMappingDimensionQResultDTO> buildMappingDimensionQResultDTOs(DynamicObjectCollection dynamicObjects
            , Map<Long, String> sourceDimJsonMap
            , List<FAFMappingDimensionDTO> sourceDimMappingDTOs
            , List<FAFMappingDimensionDTO> targetDimMappingDTOs
            , String schemaNumber) {
        List<FAFMappingDimensionQResultDTO> paMappingDimensionQResultDTOS = new ArrayList<>(sourceDimJsonMap.size());
        // Collectors.toMap throws if two returned rows share the same source text. Each source
        // text must therefore appear only once among the scheme's entries.
        Map<String, String> sourceToTargetJsonMap = dynamicObjects.stream().collect(Collectors.toMap(entry -> entry.getString("entryentity.sourcedimtext"), entry -> entry.getString("entryentity.targetdimtext")));

        Set<Long> existMappingModelIds = new LinkedHashSet<>(sourceDimJsonMap.size());
        Set<Long> notExistMappingModelIds = new LinkedHashSet<>(sourceDimJsonMap.size());
        for (Map.Entry<Long, String> longStringEntry : sourceDimJsonMap.entrySet()) {
            Long modelId = longStringEntry.getKey();
            String sourceDimJson = longStringEntry.getValue();
            // 目标json
            String targetDimJson = sourceToTargetJsonMap.get(sourceDimJson);

            FAFMappingDimensionQResultDTO dimensionQResultDTO;
            // A missing or blank target text means failure for this model. Every input model id
            // still gets exactly one result.
            if (StringUtils.isNotBlank(targetDimJson)) {
                // 目标维度映射关系的映射值存在
                existMappingModelIds.add(modelId);
                dimensionQResultDTO = new FAFMappingDimensionQResultDTO(modelId, true, ResManager.loadKDString("成功", "FAFMappingRelationShipDataHelper_4", "macc-faf-common",
                        new Object[0]));
                // The target is parsed into a LinkedHashMap so that its keys keep the stored
                // order.
                dimensionQResultDTO.setTargetDimensionDataMap(JSON.parseObject(targetDimJson, new TypeReference<LinkedHashMap<String, Object>>(){}));
            } else {
                // 目标维度映射关系的映射值不存在
                notExistMappingModelIds.add(modelId);
                dimensionQResultDTO = new FAFMappingDimensionQResultDTO(modelId, false, ResManager.loadKDString("目标维度映射关系不存在。", "FAFMappingRelationShipDataHelper_5", "macc-faf-common",
                        new Object[0]));
            }
            // Every result shares the same two DTO list instances, so a change to one list shows
            // in all results.
            dimensionQResultDTO.setSourceDimensionDTOs(sourceDimMappingDTOs);
            dimensionQResultDTO.setTargetDimensionDTOs(targetDimMappingDTOs);
            // The source data map is the defaulted, scheme-ordered version, not the caller's raw
            // map.
            dimensionQResultDTO.setSourceDimensionDataMap(JSON.parseObject(sourceDimJson, new TypeReference<LinkedHashMap<String, Object>>(){}));
            paMappingDimensionQResultDTOS.add(dimensionQResultDTO);
        }
        // Both the hit and the miss id sets are logged at error level on every call, even when all
        // lookups succeed.
        logger.error(String.format("映射方案标识为 : %s中目标维度映射关系存在对应的模型Id为: %s", schemaNumber, existMappingModelIds));
        logger.error(String.format("映射方案标识为 : %s中目标维度映射关系不存在对应的模型Id为: %s", schemaNumber, notExistMappingModelIds));
        return paMappingDimensionQResultDTOS;
    }

}
