/*
 * Maps a storage type code to the application that owns the generated entities, and from that app
 * derives the app id, the catalog (bizunit) id and the database route. DEFAULT, DEFAULT_INDEX and
 * DEFAULT_GETV share the code "iba" and differ only in the fixed bizunit id they return.
 * ClickHouse may instead name its app through the "ckapid" application parameter. The calls chain
 * as getAppid → getBizAppId, which getBizUnitId and getDBRoute both use.
 */
package kd.macc.iba.faf.designer.enums;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.AppInfo;
import kd.bos.entity.AppMetadataCache;
import kd.bos.entity.param.AppParam;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.org.OrgUnitServiceHelper;
import kd.bos.servicehelper.parameter.SystemParamServiceHelper;
import kd.macc.iba.faf.enums.FAFCodeEnum;
import kd.macc.iba.faf.enums.MultiLangEnumBridge;

/**
 * @Description: 数据库类型
 */
public enum DataBaseType implements FAFCodeEnum {

    DEFAULT("iba",
            //"默认数据库"
            new MultiLangEnumBridge("默认数据库", "DataBaseType_0", "macc-faf-common")),

    ClickHouse("iba_ck",
            //ClickHouse库
            new MultiLangEnumBridge("ClickHouse库", "DataBaseType_1", "macc-faf-common")),

    /**
     * Shares code "iba" with DEFAULT, and getEnum returns the first match in declaration order, so
     * getEnum never yields this constant.
     */
    DEFAULT_INDEX("iba",
            //默认数据库
            new MultiLangEnumBridge("默认数据库", "DataBaseType_0", "macc-faf-common")),

    DEFAULT_GETV("iba",
            //默认数据库
            new MultiLangEnumBridge("默认数据库", "DataBaseType_0", "macc-faf-common"));
    //数据库类型
    public static final String fieldname = "databasetype";
    private final String code;
    //"数据库类型"对应的多语言
    private final MultiLangEnumBridge text;

    /**
     * 构造函数
     * @param code 数据编码
     * @param text 属性文本
     */
    DataBaseType(String code, MultiLangEnumBridge text) {
        this.code = code;
        this.text = text;
    }

    /**
     * 获取枚举类型
     * @param obj 数据库类型
     * @return DataBaseType 数据库类型
     */
    public static DataBaseType getEnum(Object obj) {
        String code;
        if (obj instanceof DynamicObject) {
            // Checks that the object's type declares the property before reading it; objects
            // without it are rejected.
            IDataEntityProperty property = ((DynamicObject) obj).getDataEntityType().getProperties().get(fieldname);
            if (property == null)
                throw new KDBizException("model dynamicobject is too simple.");

            code = ((DynamicObject) obj).getString(fieldname);
        } else
            code = String.valueOf(obj);


        // A blank code, e.g. an empty databasetype value, selects DEFAULT.
        if (StringUtils.isBlank(code)) {
            return DataBaseType.DEFAULT;
        } else {
            for (DataBaseType value : values()) {
                if (value.getCode().equals(code))
                    return value;
            }
        }

        throw new KDBizException("database type not support.");
    }

    /**
     * 获取数据编码
     * @return String 数据编码
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * 获取数据库类型
     * @return String 数据库类型
     */
    @Override
    public String getText() {
        return text.loadKDString();
    }

    /**
     * 获取APPID
     * @return String 应用编码
     */
    private String getAppid() {
        if (ClickHouse.eq(this)) {
        	  AppInfo appInfo = AppMetadataCache.getAppInfo("iba");
              // Reads the parameter of app "iba" at the root organization.
              AppParam appParam = new AppParam(appInfo.getId(), Long.valueOf(OrgUnitServiceHelper.getRootOrgId()));
              Object ckapid = SystemParamServiceHelper.loadAppParameterFromCache(appParam, "ckapid");
              // With no "ckapid" value, ClickHouse falls back to its own code "iba_ck" as the app
              // number.
              if (StringUtils.isNotBlank(ckapid)) {
                return String.valueOf(ckapid);
            }

        }
        return getCode();
    }

    /**
     * 获取数据实体所属应用ID
     * @return String 数据实体所属应用ID
     */
    public String getBizAppId() {
        // getAppid yields an app number, and the cached AppInfo turns it into the app id.
        AppInfo appInfo = AppMetadataCache.getAppInfo(getAppid());
        if (appInfo == null)
            throw new KDBizException(String.format("not find app, database type is %s.", getCode()));

        return appInfo.getId();
    }

    /**
     * 获取收藏组标识
     * @return String 收藏组标识
     */
    public String getBizUnitId() {
        if (ClickHouse.eq(this)) {
            // For ClickHouse the catalog comes from the unit-relation row of its app; with no row,
            // control falls through to the exception.
            QFilter qFilter = new QFilter("bizapp", "=", getBizAppId());
            DynamicObject queriedOne = QueryServiceHelper.queryOne("bos_devportal_unitrelform", "bizunit", qFilter.toArray());

            if (queriedOne != null) {
                return queriedOne.getString("bizunit");
            }
            //默认收藏组
        } else if (DEFAULT.eq(this)) {
            // The three "iba" variants return fixed bizunit ids and never query.
            return "54OV+SC0DPR0";
        }else if (DEFAULT_INDEX.eq(this)) {
            return "54OV022+KKWS";
        }else if (DEFAULT_GETV.eq(this)) {
            return "54OV1+WCYBDT";
        }
        // Reached only by ClickHouse when its app has no unit-relation row.
        throw new KDBizException(String.format("please in app %s create a catalog", getCode()));
    }

    /**
     * 获取数据库标识
     * @return String 数据库标识
     */
    public String getDBRoute() {
        // Loads the bizapp record by the id from getBizAppId and returns its dbroute value.
        DynamicObject bizapp = BusinessDataServiceHelper.loadSingle(this.getBizAppId()
                , "bos_devportal_bizapp");

        return bizapp.getString("dbroute");
    }
}
