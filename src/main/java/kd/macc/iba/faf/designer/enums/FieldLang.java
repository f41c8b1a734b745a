/*
 * Describes the system and index fields added to generated entities. Each constant has a field
 * class name, a length, an optional basedata entity and a localized caption. createField turns a
 * constant into a designer Field whose key is the constant name and whose column name is "f" plus
 * that name. The combo items of index_valuetype are copied from field valuetype of
 * "iba_indexmodel".
 */
package kd.macc.iba.faf.designer.enums;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.RefProp;
import kd.bos.exception.KDBizException;
import kd.bos.metadata.dao.MetaCategory;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.entity.businessfield.BasedataField;
import kd.bos.metadata.entity.businessfield.CreateDateField;
import kd.bos.metadata.entity.commonfield.BigIntField;
import kd.bos.metadata.entity.commonfield.ComboField;
import kd.bos.metadata.entity.commonfield.ComboItem;
import kd.bos.metadata.entity.commonfield.DecimalField;
import kd.bos.metadata.entity.commonfield.Field;
import kd.bos.metadata.entity.commonfield.LargeTextField;
import kd.bos.metadata.entity.commonfield.TextField;

/**
 * @Description: 实体字段枚举
 */
public enum FieldLang {
    /**
     * The first argument must equal one of the case labels in createField; any other value makes
     * createField throw.
     */
    createtime("CreateDateField", 0,
            //创建时间
            new MultiLangEnumBridge("创建时间", "FieldLang_0", "macc-faf-common")),
    del("BigIntField", 0,
            //标记删除
            new MultiLangEnumBridge("标记删除", "FieldLang_1", "macc-faf-common")),
    collectstatus("BigIntField", 0,
            //汇总状态
            new MultiLangEnumBridge("汇总状态", "FieldLang_2", "macc-faf-common")),
    operationstatus("BigIntField", 0,
            //操作状态
            new MultiLangEnumBridge("操作状态", "FieldLang_3", "macc-faf-common")),
    offstatus("BigIntField", 0,
            //冲销状态
            new MultiLangEnumBridge("冲销状态", "FieldLang_4", "macc-faf-common")),
    datastatus("BigIntField", 0,
            //数据状态
            new MultiLangEnumBridge("数据状态", "FieldLang_5", "macc-faf-common")),
    situationtype("BigIntField", 0,
            //预算类型
            new MultiLangEnumBridge("预算类型", "FieldLang_6", "macc-faf-common")),
    importbatch("TextField", 50,
            //引入批次号
            new MultiLangEnumBridge("引入批次号", "FieldLang_7", "macc-faf-common")),
    dimhash("TextField", 16,
            //多维度哈希值
            new MultiLangEnumBridge("多维度哈希值", "FieldLang_8", "macc-faf-common")),
    createstamp("BigIntField", 0,
            //创建时间戳
            new MultiLangEnumBridge("创建时间戳", "FieldLang_9", "macc-faf-common")),
    summaryid("BigIntField", 0,
            //汇总ID
            new MultiLangEnumBridge("汇总ID", "FieldLang_10", "macc-faf-common")),
    sourcebillid("BigIntField", 0,
            //数据来源PKID
            new MultiLangEnumBridge("数据来源PKID", "FieldLang_11", "macc-faf-common")),
    execlogid("BigIntField", 0,
            //一级执行日志ID
            new MultiLangEnumBridge("一级执行日志ID", "FieldLang_12", "macc-faf-common")),
    subexeclogid("BigIntField", 0,
            //二级执行日志ID
            new MultiLangEnumBridge("二级执行日志ID", "FieldLang_13", "macc-faf-common")),
    execparentbillid("BigIntField", 0,
            //操作执行父单据ID
            new MultiLangEnumBridge("操作执行父单据ID", "FieldLang_14", "macc-faf-common")),
    sourceformid("TextField", 50,
            //数据来源formID
            new MultiLangEnumBridge("数据来源formID", "FieldLang_15", "macc-faf-common")),
    _markpass("LargeTextField", 0,
            //标记通过
            new MultiLangEnumBridge("标记通过", "FieldLang_16", "macc-faf-common")),

    /**
     * Uses the four-argument constructor, which resolves "iba_fasindex" to its entity id when the
     * enum class is first loaded.
     */
    index_pk("BasedataField", 50, "iba_fasindex",
            //指标
            new MultiLangEnumBridge("指标", "FieldLang_17", "macc-faf-common")),
    /**
     * Length 2 becomes the combo's maximum length.
     */
    index_valuetype("ComboField", 2,
            //指标值类型
            new MultiLangEnumBridge("指标值类型", "FieldLang_18", "macc-faf-common")),
    /**
     * The length is ignored here; precision and scale are fixed in createField.
     */
    index_value("DecimalField", 0,
            //指标值
            new MultiLangEnumBridge("指标值", "FieldLang_19", "macc-faf-common"))
    ;

    private final String fclass;

    /**
     * Used only by TextField, and then only when above 0, and by ComboField; other field classes
     * ignore it.
     */
    private final int length;
    private final MultiLangEnumBridge bridge;
    /**
     * Holds an entity id, not a number. It is null for every constant built with the
     * three-argument constructor.
     */
    private final String entityid;

    FieldLang(String fclass, int length, MultiLangEnumBridge name) {
        this.fclass = fclass;
        this.length = length;
        this.bridge = name;
        this.entityid = null;
    }

    FieldLang(String fclass, int length, String entityid, MultiLangEnumBridge bridge) {
        this.fclass = fclass;
        this.length = length;
        // Converts the entity number into its metadata id, which createField needs for
        // setBaseEntityId and the cache lookup.
        this.entityid = MetadataDao.getIdByNumber(entityid, MetaCategory.Entity);
        this.bridge = bridge;
    }

    public LocaleString getName() {
        // Every declared constant passes a bridge; the constant-name fallback only covers a null
        // bridge.
        if (bridge != null) {
            return ResManager.getLocaleString(bridge.getDescription(), bridge.getResourceID(), bridge.getSystemType());
        } else
            return new LocaleString(name());
    }

    /**
     * 创建字段字段对象
     */
    public Field<?> createField() {
        Field<?> field;

        switch (fclass) {
            case "TextField":
                field = new TextField();
                ((TextField) field).setDefValue(" ");
                // A length of 0 keeps the platform's default maximum length.
                if (length > 0)
                    ((TextField) field).setMaxLength(length);
                break;
            case "ComboField":
                field = new ComboField();
                ((ComboField) field).setMaxLength(length);
                ((ComboField) field).setItems(getComboItemList());
                break;
            case "BasedataField": {
                field = new BasedataField();
                ((BasedataField) field).setDisplayProp("name");
                ((BasedataField) field).setBaseEntityId(entityid);

                MainEntityType dataEntityType = EntityMetadataCache.getDataEntityTypeById(entityid);
                // The name property is added as a referenced property only when the target is a
                // basedata entity type; otherwise the field has no referenced properties.
                if (dataEntityType instanceof BasedataEntityType) {
                    ((BasedataField) field).getRefProps().add(new RefProp(((BasedataEntityType) dataEntityType).getNameProperty()));
                }
                break;
            }
            case "BigIntField":
                field = new BigIntField();
                ((BigIntField) field).setDefValue(BigDecimal.ZERO);
                break;
            case "DecimalField":
                field = new DecimalField();
                // Nullable, with precision 38 and scale 10, so values up to 28 integer digits fit,
                // and a default of zero.
                field.setEnableNull(true);
                ((DecimalField) field).setPrecision(38);
                ((DecimalField) field).setScale(10);
                ((DecimalField) field).setDefValue(BigDecimal.ZERO);
                break;
            case "CreateDateField":
                field = new CreateDateField();
                // Creation-date fields are marked as required.
                field.setMustInput(true);
                break;
            case "LargeTextField":
                field = new LargeTextField();
                break;
            default:
                // Reached when fclass matches no case.
                throw new KDBizException("not support this Field Type");
        }
        field.setKey(name());
        // Column names add an "f" prefix, e.g. dimhash gives "fdimhash" and _markpass gives
        // "f_markpass".
        field.setFieldName("f" + name());
        field.setName(getName());
        return field;
    }

    /**
     * Builds the combo items from field valuetype of "iba_indexmodel", passing each item's
     * position as the first argument, so three source items are passed 0, 1 and 2 in their
     * original order.
     */
    private List<ComboItem> getComboItemList() {
        ComboProp property = (ComboProp) EntityMetadataCache.getDataEntityType("iba_indexmodel")
                .getAllFields().get("valuetype");
        List<ValueMapItem> valueMapItems = property.getComboItems();
        List<ComboItem> comboItems = new ArrayList<>(valueMapItems.size());
        for (int i = 0; i < valueMapItems.size(); i++) {
            ValueMapItem valueMapItem = valueMapItems.get(i);
            comboItems.add(new ComboItem(i, valueMapItem.getName(), valueMapItem.getValue()));
        }
        return comboItems;
    }
}
