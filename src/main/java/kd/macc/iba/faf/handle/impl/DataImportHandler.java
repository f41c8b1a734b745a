/*
 * Imports dimensions and measures from a source OLAP system (BCM, or EPM for any other value) into
 * an analysis system. Each source item becomes an iba_dimension or iba_measure record paired with
 * a mapping record that links it back to the source. Both save methods resolve entity and field
 * names through getInfoByOlapServiceEnum and drop source items that are already mapped. They
 * number new records from the highest sequence found by getDataMaxSeq and save them through the
 * "save" operation. setResultAndSaveMapping then counts the results and persists mappings only for
 * records that were saved.
 */
package kd.macc.iba.faf.handle.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.OperateOption;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.db.DB;
import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;
import kd.bos.entity.operate.result.IOperateInfo;
import kd.bos.entity.operate.result.OperationResult;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.operation.DeleteServiceHelper;
import kd.bos.servicehelper.operation.OperationServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.macc.iba.faf.dto.DimensionDTO;
import kd.macc.iba.faf.dto.MemberDTO;
import kd.macc.iba.faf.dto.ResultDTO;
import kd.macc.iba.faf.enums.FAFDimensionTypeEnum;
import kd.macc.iba.faf.enums.EnableStatusEnum;
import kd.macc.iba.faf.enums.FAFSituationTypeEnum;
import kd.macc.iba.faf.enums.ImportSystemSourceTypeEnum;
import kd.macc.iba.faf.enums.MeasureTypeEnum;
import kd.macc.iba.faf.enums.OlapFromServiceEnum;
import kd.macc.iba.faf.handle.IDataImport;
import kd.macc.iba.faf.olap.OlapServerDimemsionMetaInfo;
import kd.macc.iba.faf.util.CartesianUtil;

/**
 * 财务分析系统间的数据导入
 *
 */
public class DataImportHandler implements IDataImport {

    /**
     * Receives the exceptions caught by both save methods; callers only see the exceptionInterrupt
     * flag on the returned result.
     */
    public static final Log log = LogFactory.getLog(CmDataImportHandler.class);

    /**
     * Runs inside a required transaction, so the mapping query, the dimension save and the mapping
     * save are rolled back together on any exception, with exceptionInterrupt set on the result.
     * resultList is changed in place: entries already mapped for this analysis system and import
     * system are removed from the caller's list. If the list is empty or fully mapped, nothing is
     * saved.
     */
    @Override
    public ResultDTO saveDimension(OlapFromServiceEnum serviceEnum, List<OlapServerDimemsionMetaInfo> resultList,
                                   Long analysisSystemId, Long importSystemId, String importSystemNumber) {
        ResultDTO resultDTO = new ResultDTO();
        Map<String, String> info = getInfoByOlapServiceEnum(serviceEnum);
        String dimMappingEntity = info.get("dimMappingEntity");
        String modelField = info.get("modelField");
        String dimensionField = info.get("dimensionField");
        String dimNumberField = info.get("dimNumberField");
        String dimNameField = info.get("dimNameField");
        String importSystemSourceType = info.get("importSystemSourceType");
        String codePrefix = info.get("codePrefix");
        try (TXHandle tx = TX.required("kd.macc.faf.handle.impl.DataImportHandler.saveDimension")) {
            try {
                // Mappings are matched on both the analysis system and the source model, so a
                // source dimension already imported elsewhere can still be imported here.
                QFilter filter = new QFilter("analysis_system", "=", analysisSystemId)
                        .and(new QFilter(modelField, "=", importSystemId));
                DynamicObjectCollection dimMappingCol = QueryServiceHelper.query(dimMappingEntity, dimensionField,
                        filter.toArray());
                if (dimMappingCol != null && !dimMappingCol.isEmpty()) {
                    Set<Long> dimensionIdSet = dimMappingCol
                            .stream()
                            .map(p -> p.getLong(dimensionField))
                            .collect(Collectors.toSet());
                    // Removal goes through the iterator so the list can shrink while it is walked;
                    // the index i used below refers to this filtered list.
                    Iterator<OlapServerDimemsionMetaInfo> iterator = resultList.iterator();
                    while (iterator.hasNext()) {
                        Long dimensionId = iterator.next().getId();
                        if (dimensionIdSet.contains(dimensionId)) {
                            iterator.remove();
                        }
                    }
                }
                int size = resultList.size();
                if (size > 0) {
                    DynamicObject analysisSystem = BusinessDataServiceHelper.loadSingleFromCache(analysisSystemId,
                            "iba_anasystemsetting", "id,number,name");
                    Set<String> dimEntitySet = resultList
                            .stream()
                            .map(OlapServerDimemsionMetaInfo::getDimEntityName)
                            .collect(Collectors.toSet());
                    // A single lookup covers all distinct member entities, keyed by entity id; a
                    // dimension whose entity is not found gets a null dimensionsource.
                    QFilter entityFilter = new QFilter("id", "in", dimEntitySet);
                    Map<Object, DynamicObject> entityMap = BusinessDataServiceHelper.loadFromCache("bos_entityobject",
                            "id,number,name", entityFilter.toArray());
                    List<DynamicObject> saveDimension = new ArrayList<>(size);
                    List<DynamicObject> saveDimensionMapping = new ArrayList<>(size);
                    // Ids are allocated before the save so each mapping row can point at its
                    // dimension in the same pass; ids[i] belongs to resultList.get(i).
                    long[] ids = DB.genLongIds("iba_dimension", size);
                    long currUserId = RequestContext.get().getCurrUserId();
                    // Numbering continues after the highest sequence already used by imported
                    // dimensions or measures of this analysis system. For example, if that number
                    // ends in 00041, the first new dimension ends in 00042.
                    int dataCount = getDataMaxSeq(analysisSystemId);
                    for (int i = 0; i < size; i++) {
                        DynamicObject dyObj = BusinessDataServiceHelper.newDynamicObject("iba_dimension");
                        OlapServerDimemsionMetaInfo result = resultList.get(i);
                        dataCount++;
                        setDynamicNumber(dataCount, codePrefix, importSystemNumber, dyObj);
                        dyObj.set("id", ids[i]);
                        String name = result.getName();
                        // Names longer than 50 characters keep their first 50; a null name stays
                        // null.
                        dyObj.set("name", name != null && name.length() > 50 ? name.substring(0, 50) : name);
                        dyObj.set("system", analysisSystem);
                        dyObj.set("dimensiontype", FAFDimensionTypeEnum.DATABASE.getCode());
                        dyObj.set("typefield", "dimension");
                        // group_id keeps the source dimension id on the dimension itself, just as
                        // dimensionField keeps it on the mapping row.
                        dyObj.set("group_id", result.getId());
                        setCommonProp(dyObj, currUserId);
                        dyObj.set("systemsource", importSystemSourceType);
                        dyObj.set("dimensionsource", entityMap.get(result.getDimEntityName()));
                        addDimensionEntryProp(dyObj);
                        saveDimension.add(dyObj);
                        DynamicObject dimensionMapping = BusinessDataServiceHelper.newDynamicObject(dimMappingEntity);
                        // The mapping stores the generated id, which lets setResultAndSaveMapping
                        // drop it by matching "dimension" against the pk of a failed save.
                        dimensionMapping.set("dimension", ids[i]);
                        dimensionMapping.set(modelField, importSystemId);
                        dimensionMapping.set("analysis_system", analysisSystemId);
                        dimensionMapping.set(dimensionField, result.getId());
                        dimensionMapping.set(dimNumberField, result.getNumber());
                        dimensionMapping.set(dimNameField, result.getName());
                        dimensionMapping.set("membermodel", result.getDimEntityName());
                        saveDimensionMapping.add(dimensionMapping);
                    }
                    // The operation can accept some objects and reject others; only mappings of
                    // accepted objects are written afterwards.
                    OperationResult operateResult = OperationServiceHelper.executeOperate("save",
                            "iba_dimension", saveDimension.toArray(new DynamicObject[0]), OperateOption.create());
                    setResultAndSaveMapping(resultDTO, operateResult, saveDimension, saveDimensionMapping, "dimension");
                }
            } catch (Exception ex) {
                // Marks the transaction so the dimension and mapping saves made inside it are not
                // committed.
                tx.markRollback();
                resultDTO.setExceptionInterrupt(true);
                log.error("DataImportHandler saveDimension error", ex);
            }
        }
        return resultDTO;
    }

    /**
     * Builds one measure per combination of members, taking one member from each dimension in
     * dimensionList. Combinations already covered by a measure mapping of this analysis system and
     * import system are skipped, counted as failures and named in the message. Unlike
     * saveDimension, this method opens no transaction of its own.
     */
    @Override
    public ResultDTO saveMeasure(OlapFromServiceEnum serviceEnum, List<DimensionDTO> dimensionList,
                                 Long analysisSystemId, Long importSystemId, String importSystemNumber) {
        ResultDTO result = new ResultDTO();
        Map<String, String> info = getInfoByOlapServiceEnum(serviceEnum);
        String measureMappingEntity = info.get("measureMappingEntity");
        String modelField = info.get("modelField");
        String dimensionField = info.get("dimensionField");
        String dimNumberField = info.get("dimNumberField");
        String dimNameField = info.get("dimNameField");
        String importSystemSourceType = info.get("importSystemSourceType");
        String codePrefix = info.get("codePrefix");
        try {
            long currUserId = RequestContext.get().getCurrUserId();
            List<List<MemberDTO>> totalMemberList = dimensionList
                    .stream()
                    .map(DimensionDTO::getMemberList)
                    .collect(Collectors.toList());
            List<List<MemberDTO>> resultMemberList = new ArrayList<>(8);
            // resultMemberList is filled starting from dimension index 0, and each entry is then
            // used as one member combination whose members are later looked up by id.
            CartesianUtil.descartes(totalMemberList, resultMemberList, 0, new ArrayList<>(1));
            QFilter filter = new QFilter("analysis_system", "=", analysisSystemId)
                    .and(new QFilter(modelField, "=", importSystemId));
            Map<Object, DynamicObject> measureMappings = BusinessDataServiceHelper.loadFromCache(measureMappingEntity, filter.toArray());
            if (measureMappings != null && !measureMappings.isEmpty()) {
                // Each existing mapping is reduced to the set of member ids in its entries, so the
                // comparison ignores member order.
                List<Set<Long>> memberIdList = new ArrayList<>(measureMappings.size());
                for (Map.Entry<Object, DynamicObject> mapping : measureMappings.entrySet()) {
                    DynamicObjectCollection measureMappingEntry = mapping.getValue().getDynamicObjectCollection("entryentity");
                    Set<Long> memberIdSet = measureMappingEntry.stream()
                            .map(entry -> entry.getLong("memberid")).collect(Collectors.toSet());
                    memberIdList.add(memberIdSet);
                }
                Iterator<List<MemberDTO>> iterator = resultMemberList.iterator();
                int failure = 0;
                StringBuilder resultMessage = new StringBuilder();
                while (iterator.hasNext()) {
                    List<MemberDTO> memberList = iterator.next();
                    for (Set<Long> memberIdSet : memberIdList) {
                        // A combination matches only when it has the same number of members and
                        // every member id is in the set. For example, [A1, B1] matches a mapping
                        // holding {A1, B1} but not one holding {A1, B1, C1}.
                        if (memberList.size() != memberIdSet.size()) {
                            continue;
                        }
                        boolean needRemove = true;
                        for (MemberDTO member : memberList) {
                            if (!memberIdSet.contains(member.getId())) {
                                needRemove = false;
                                break;
                            }
                        }
                        if (needRemove) {
                            // Matched combinations are listed as member names joined by '_' and
                            // separated by ", ", e.g. "A1_B1, A2_B1". They are then removed so no
                            // measure is built for them.
                            if (resultMessage.length() > 0) {
                                resultMessage.append(", ");
                            }
                            for (int i = 0; i < memberList.size(); i++) {
                                if (i > 0) {
                                    resultMessage.append('_');
                                }
                                resultMessage.append(memberList.get(i).getName());
                            }
                            failure++;
                            iterator.remove();
                            // Stops at the first matching mapping, so a combination is counted
                            // once even when several mappings hold the same members.
                            break;
                        }
                    }
                }
                if (resultMessage.length() > 0) {
                    result.setMessage(String.format(ResManager.loadKDString(
                            "所选维度成员“%s”已在当前分析体系存在，不能重复生成。",
                            "DataImportHandler_0", "macc-faf-common"), resultMessage.toString()));
                    result.setFailure(failure);
                }
            }
            int size = resultMemberList.size();
            if (size > 0) {
                DynamicObject analysisSystem = BusinessDataServiceHelper.loadSingleFromCache(analysisSystemId,
                        "iba_anasystemsetting", "id,number,name");
                // Maps each member id back to its dimension so every entry can record its source
                // dimension; if one id appears in two dimensions, the later dimension wins.
                Map<Long, DimensionDTO> memberDimMapping = new HashMap<>(size);
                for (DimensionDTO dimensionDTO : dimensionList) {
                    List<MemberDTO> memberList = dimensionDTO.getMemberList();
                    memberList.forEach(member -> memberDimMapping.put(member.getId(), dimensionDTO));
                }
                // ids[i] belongs to resultMemberList.get(i), and the mapping header refers to it
                // through "measure".
                long[] ids = DB.genLongIds("iba_measure", size);
                List<DynamicObject> measureList = new ArrayList<>(size);
                List<DynamicObject> measureMappingList = new ArrayList<>(dimensionList.size());
                // Continues from the highest sequence used by either dimensions or measures, so
                // both kinds share one counter.
                int dataCount = getDataMaxSeq(analysisSystemId);
                for (int i = 0; i < size; i++) {
                    DynamicObject measure = BusinessDataServiceHelper.newDynamicObject("iba_measure");
                    List<MemberDTO> memberList = resultMemberList.get(i);
                    DynamicObject measureMapping = BusinessDataServiceHelper.newDynamicObject(measureMappingEntity);
                    measureMapping.set(modelField, importSystemId);
                    measureMapping.set("analysis_system", analysisSystemId);
                    measureMapping.set("measure", ids[i]);
                    DynamicObjectCollection measureMappingCol = measureMapping.getDynamicObjectCollection("entryentity");
                    StringBuilder measureNameBuilder = new StringBuilder();
                    // Entries keep the combination order in seq, starting at 0, while the name
                    // gains '_' plus the member name for each member.
                    for (int seqIndex = 0; seqIndex < memberList.size(); seqIndex++) {
                        MemberDTO member = memberList.get(seqIndex);
                        measureNameBuilder.append('_').append(member.getName());
                        DynamicObject measureMappingEntry = new DynamicObject(measureMappingCol.getDynamicObjectType());
                        DimensionDTO dimensionFromMap = memberDimMapping.get(member.getId());
                        measureMappingEntry.set("seq", seqIndex);
                        measureMappingEntry.set(dimensionField, dimensionFromMap.getId());
                        measureMappingEntry.set(dimNumberField, dimensionFromMap.getNumber());
                        measureMappingEntry.set(dimNameField, dimensionFromMap.getName());
                        measureMappingEntry.set("membermodel", dimensionFromMap.getDimEntityName());
                        measureMappingEntry.set("memberid", member.getId());
                        measureMappingEntry.set("membernumber", member.getNumber());
                        measureMappingEntry.set("membername", member.getName());
                        measureMappingCol.add(measureMappingEntry);
                    }
                    measureMappingList.add(measureMapping);
                    measure.set("id", ids[i]);
                    dataCount++;
                    setDynamicNumber(dataCount, codePrefix, importSystemNumber, measure);
                    // Drops the leading '_' and cuts the name to 50 characters, so members "Q1"
                    // and "East" give "Q1_East". With no members the name is left unset.
                    if (measureNameBuilder.length() > 0) {
                        String nameSub = measureNameBuilder.substring(1);
                        if(nameSub.length() > 50){
                            nameSub = nameSub.substring(0, 50);
                        }
                        measure.set("name", nameSub);
                    }
                    measure.set("system", analysisSystem);
                    measure.set("measuretype", String.valueOf(MeasureTypeEnum.ORDINARY.getCode()));
                    setCommonProp(measure, currUserId);
                    measure.set("systemsource", importSystemSourceType);
                    // Every imported measure is created as an ordinary measure of the actual
                    // situation type with 2 decimal places.
                    measure.set("situationtype", FAFSituationTypeEnum.ACTUAL.getCodeString());
                    measure.set("precision", 2);
                    measureList.add(measure);
                }
                OperationResult operateResult = OperationServiceHelper.executeOperate("save",
                        "iba_measure", measureList.toArray(new DynamicObject[0]), OperateOption.create());
                // Failures already counted for duplicate combinations are kept.
                // setResultAndSaveMapping adds the save failures to them and appends the duplicate
                // message after its own.
                setResultAndSaveMapping(result, operateResult, measureList, measureMappingList, "measure");
            }
        } catch (Exception ex) {
            result.setExceptionInterrupt(true);
            log.error("DataImportHandler saveMeasure error", ex);
        }
        return result;
    }

    /**
     * Deletes mappings for the given dimension ids from both the BCM and EPM mapping entities,
     * regardless of which source created them.
     */
    @Override
    public void deleteDimensionMapping(Set<Long> idSet) {
        QFilter filter = new QFilter("dimension", "in", idSet);
        DeleteServiceHelper.delete("iba_epmdimmapping", filter.toArray());
        DeleteServiceHelper.delete("iba_cmdimmapping", filter.toArray());
    }

    /**
     * Same as deleteDimensionMapping, but for measure ids in both measure mapping entities.
     */
    @Override
    public void deleteMeasureMapping(Set<Long> idSet) {
        QFilter filter = new QFilter("measure", "in", idSet);
        DeleteServiceHelper.delete("iba_epmmeasuremapping", filter.toArray());
        DeleteServiceHelper.delete("iba_cmmeasuremapping", filter.toArray());
    }

    /**
     * Left-pads with zeros to five digits, so 42 becomes "00042"; values of five or more digits
     * are returned unchanged, so 123456 stays "123456". The pad count is fixed because seq is only
     * reassigned after the loop.
     */
    private String getNumberSeq(int seqCount) {
        int seqNumberLength = 5;
        String seq = String.valueOf(seqCount);
        if (seq.length() < seqNumberLength) {
            StringBuilder originSeqBuilder = new StringBuilder(seq);
            for (int i = 0; i < seqNumberLength - seq.length(); i++) {
                originSeqBuilder.insert(0, "0");
            }
            seq = originSeqBuilder.toString();
        }
        return seq;
    }

    /**
     * Builds the number as prefix, '_', then the padded sequence, all lower-cased, keeping the
     * total within 25 characters. The prefix (codePrefix plus import system number) is cut to at
     * most 19 characters, and to fewer once the sequence has more than six digits. Example: "cm",
     * "M01" and count 42 give "cmm01_00042".
     */
    private void setDynamicNumber(int dataCount, String codePrefix, String importSystemNumber, DynamicObject dyObj) {
        String numberSeq = getNumberSeq(dataCount);
        int remainingLength = Math.min(25 - numberSeq.length(), 19);
        String numberPrefix = codePrefix + importSystemNumber;
        if(numberPrefix.length() > remainingLength){
            numberPrefix = numberPrefix.substring(0, remainingLength);
        }
        dyObj.set("number", (numberPrefix + "_" + numberSeq).toLowerCase());
    }

    /**
     * The returned values are entity and field names that both save methods pass straight into
     * queries and set calls.
     */
    private Map<String, String> getInfoByOlapServiceEnum(OlapFromServiceEnum serviceEnum) {
        Map<String, String> result = new HashMap<>(5);
        boolean isBcm = OlapFromServiceEnum.BCM == serviceEnum;
        result.put("dimMappingEntity", (isBcm ? "iba_cmdimmapping" : "iba_epmdimmapping"));
        result.put("measureMappingEntity", (isBcm ? "iba_cmmeasuremapping" : "iba_epmmeasuremapping"));
        result.put("modelField", (isBcm ? "cmmodel" : "epmmodel"));
        result.put("dimensionField", (isBcm ? "cmdimension" : "epmdimension"));
        result.put("dimNumberField", (isBcm ? "cmdimnumber" : "epmdimnumber"));
        result.put("dimNameField", (isBcm ? "cmdimname" : "epmdimname"));
        result.put("importSystemSourceType", (isBcm ? ImportSystemSourceTypeEnum.BCM.getCode()
                : ImportSystemSourceTypeEnum.EPM.getCode()));
        result.put("codePrefix", (isBcm ? "cm" : "bgm"));
        return result;
    }

    /**
     * New records start enabled, with status "C", and the current user is recorded as creator.
     */
    private void setCommonProp(DynamicObject dynamicObject, long currUserId) {
        dynamicObject.set("enable", EnableStatusEnum.enable.getCodeString());
        dynamicObject.set("status", "C");
        dynamicObject.set("creator_id", currUserId);
    }

    /**
     * Each imported dimension gets two entry rows describing its "name" and "number" fields, with
     * localized labels.
     */
    private void addDimensionEntryProp(DynamicObject dynamicObject) {
        DynamicObjectCollection dyCol = dynamicObject.getDynamicObjectCollection("dimensionentryentity");
        DynamicObject entryNameObj = new DynamicObject(dyCol.getDynamicObjectType());
        entryNameObj.set("fieldnumber", "name");
        entryNameObj.set("fieldname", new LocaleString(ResManager.loadKDString("名称",
                "DataImportHandler_1", "macc-faf-common")));
        DynamicObject entryNumberObj = new DynamicObject(dyCol.getDynamicObjectType());
        entryNumberObj.set("fieldnumber", "number");
        entryNumberObj.set("fieldname", new LocaleString(ResManager.loadKDString("编号",
                "DataImportHandler_2", "macc-faf-common")));
        dyCol.add(entryNameObj);
        dyCol.add(entryNumberObj);
    }

    /**
     * Counts successes from the pks the operation reports as saved. For each error or validation
     * message, it removes mapping rows whose mappingIdField equals that message's pk. Failures are
     * the earlier count plus objects sent minus successes: 2 earlier duplicates, 3 sent and 1
     * saved give 4.
     */
    private void setResultAndSaveMapping(ResultDTO result, OperationResult operateResult,
                                         List<DynamicObject> saveObjList, List<DynamicObject> mappingList, String mappingIdField) {
        result.setSuccess(operateResult.getSuccessPkIds().size());
        List<IOperateInfo> allErrorOrValidateInfo = operateResult.getAllErrorOrValidateInfo();
        if (allErrorOrValidateInfo != null && !allErrorOrValidateInfo.isEmpty()) {
            StringBuilder errorMsg = new StringBuilder();
            for (IOperateInfo iOperateInfo : allErrorOrValidateInfo) {
                errorMsg.append(iOperateInfo.getMessage()).append(' ');
                // The pk is read as a long to match the generated ids set on both the objects and
                // the mapping rows.
                long failureId = Long.parseLong(String.valueOf(iOperateInfo.getPkValue()));
                Iterator<DynamicObject> mappingIterator = mappingList.iterator();
                while (mappingIterator.hasNext()) {
                    DynamicObject next = mappingIterator.next();
                    if (failureId == next.getLong(mappingIdField)) {
                        mappingIterator.remove();
                    }
                }
            }
            result.setFailure(result.getFailure() + saveObjList.size() - result.getSuccess());
            if (result.getMessage() != null) {
                // An earlier message, such as the duplicate list from saveMeasure, is kept after
                // the save errors, separated by ';'.
                errorMsg.append(';').append(result.getMessage());
            }
            result.setMessage(errorMsg.toString());
        }
        // When every object failed, no mapping rows remain and nothing is saved.
        if (!mappingList.isEmpty()) {
            SaveServiceHelper.save(mappingList.toArray(new DynamicObject[0]));
        }
    }

    /**
     * Reads the number of the largest-id dimension and the largest-id measure imported from BCM or
     * EPM into this analysis system. It returns the larger of their trailing sequences, or 0 when
     * neither exists. One filter serves both queries because both entities use "system" and
     * "systemsource".
     */
    private int getDataMaxSeq(Long analysisSystemId){
        int dimensionSeq = 0;
        QFilter[] filter = new QFilter[]{new QFilter("system", "=", analysisSystemId)
                .and(new QFilter("systemsource", "in", Arrays.asList(ImportSystemSourceTypeEnum.BCM.getCode(),
                        ImportSystemSourceTypeEnum.EPM.getCode())))};
        DynamicObjectCollection dimensionMaxSeqCol = QueryServiceHelper.query(
                "DataImportHandler.getDimensionMaxSeq", "iba_dimension", "number",
                filter, "id desc", 1);
        if(dimensionMaxSeqCol != null && !dimensionMaxSeqCol.isEmpty()){
            String number = dimensionMaxSeqCol.get(0).getString("number");
            dimensionSeq = getSeqFromNumber(number);
        }
        int measureSeq = 0;
        DynamicObjectCollection measureMaxSeqCol = QueryServiceHelper.query(
                "DataImportHandler.getMeasureMaxSeq", "iba_measure", "number",
                filter, "id desc", 1);
        if(measureMaxSeqCol != null && !measureMaxSeqCol.isEmpty()){
            String number = measureMaxSeqCol.get(0).getString("number");
            measureSeq = getSeqFromNumber(number);
        }
        return Math.max(dimensionSeq, measureSeq);
    }

    /**
     * Reads the last five characters as an integer, so "cmm01_00042" gives 42; null or numbers of
     * five characters or fewer give 0.
     */
    private int getSeqFromNumber(String number){
        if(number != null && number.length() > 5){
            String seqStr = number.substring(number.length() - 5);
            return Integer.parseInt(seqStr);
        }
        return 0;
    }
}
