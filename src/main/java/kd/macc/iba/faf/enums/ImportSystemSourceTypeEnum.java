/*
 * Identifies the source system of an import and, per source, names the mapping table to read and
 * the field list to select from it, for dimensions and for measures. Each accessor switches on the
 * constant and throws KDBizException for sources it does not support, and
 * transImportEnumToOlapEnum links the two OLAP sources to OlapFromServiceEnum.
 */
package kd.macc.iba.faf.enums;

import kd.bos.exception.KDBizException;

public enum ImportSystemSourceTypeEnum {

    NEW("0"),
    ASSTACT("1"),
    BCM("2"),
    EPM("3"),
    GL("4");

    private final String code;

    ImportSystemSourceTypeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * A null or unknown code, such as "5", throws KDBizException.
     */
    public static ImportSystemSourceTypeEnum getEnumByCode(String code){
        for (ImportSystemSourceTypeEnum enums : ImportSystemSourceTypeEnum.values()) {
            if (enums.getCode().equals(code)) {
                return enums;
            }
        }
        throw new KDBizException("not exit ImportDimensionSystemSourceTypeEnum by " + code);
    }

    /**
     * BCM and EPM each have their own mapping table while ASSTACT and GL share iba_dimension; NEW
     * throws.
     */
    public String getDimmappingTable(){
        switch(this){
            case BCM:
                return "iba_cmdimmapping";
            case EPM:
                return "iba_epmdimmapping";
            case ASSTACT:
            case GL:
                return "iba_dimension";
            default:
                throw new KDBizException("not support ImportSystemSourceTypeEnum type");
        }
    }

    /**
     * BCM and EPM columns are aliased to shared names such as immodel and imdimension so a caller
     * reads both alike; ASSTACT and GL alias id to dimension but follow different reference paths.
     */
    public String getSelectFields(){
        switch(this){
            case BCM:
                return "dimension,cmmodel immodel,cmdimension imdimension,cmdimnumber imdimnumber,cmdimname imdimname,membermodel";
            case EPM:
                return "dimension,epmmodel immodel,epmdimension imdimension,epmdimnumber imdimnumber,epmdimname imdimname,membermodel";
            case ASSTACT:
                return "id dimension,asstacttype.flexfiled,asstacttype.name";
            case GL:
                return "id dimension,bd_asstacttype.flexfield,bd_asstacttype.name";
            default:
                throw new KDBizException("not support ImportSystemSourceTypeEnum type");
        }
    }

    /**
     * Only BCM and EPM have measure mapping tables; ASSTACT, GL and NEW throw KDBizException.
     */
    public String getMeasureMappingTable(){
        switch(this){
            case BCM:
                return "iba_cmmeasuremapping";
            case EPM:
                return "iba_epmmeasuremapping";
            default:
                throw new KDBizException("not support ImportSystemSourceTypeEnum type");
        }
    }

    /**
     * Entry columns are aliased to shared entry-prefixed names so rows from either source read
     * alike.
     */
    public String getMeasureMappingSelectFields(){
        switch(this){
            case BCM:
                return "measure,cmmodel immodel,entryentity.cmdimension entryimdimension,entryentity.cmdimnumber entryimdimnumber" +
                        ",entryentity.cmdimname entryimdimname,entryentity.membermodel entrymembermodel,entryentity.memberid entrymemberid" +
                        ",entryentity.membernumber entrymembernumber,entryentity.membername entrymembername";
            case EPM:
                return "measure,epmmodel immodel,entryentity.epmdimension entryimdimension,entryentity.epmdimnumber entryimdimnumber" +
                        ",entryentity.epmdimname entryimdimname,entryentity.membermodel entrymembermodel,entryentity.memberid entrymemberid" +
                        ",entryentity.membernumber entrymembernumber,entryentity.membername entrymembername";
            default:
                throw new KDBizException("not support ImportSystemSourceTypeEnum type");
        }
    }

    /**
     * Returns null for NEW, ASSTACT and GL, so callers must check the result before use.
     */
    public static OlapFromServiceEnum transImportEnumToOlapEnum(ImportSystemSourceTypeEnum importSystemSourceTypeEnum){
        switch(importSystemSourceTypeEnum){
            case BCM:
                return OlapFromServiceEnum.BCM;
            case EPM:
                return OlapFromServiceEnum.EPM;
        }
        return null;
    }
}
