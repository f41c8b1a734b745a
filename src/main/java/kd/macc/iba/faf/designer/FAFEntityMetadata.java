/*
 * Builds two lookup tables of an entity's fields, keyed by dotted paths such as "org.number", and
 * resolves a path back to its name, display name and data type. The constructor walks the entity
 * type recursively. Basedata fields and entry rows recurse into their own types with the path
 * prefix extended. Plain fields are recorded only when they have a database alias, and each level
 * also records its primary key. getRefFieldProp first tries the flat table, then falls back to
 * reading the last path segment from the referenced basedata entity's full metadata.
 */
package kd.macc.iba.faf.designer;

import java.util.LinkedHashMap;
import java.util.Map;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.IBasedataField;
import kd.macc.iba.faf.util.IDataValueUtil;

public class FAFEntityMetadata {
    /**
     * Holds aliased plain fields and the primary key of every visited level. LinkedHashMap keeps
     * the order of the walk.
     */
    private final Map<String, RefFieldProp> refFieldPropMap = new LinkedHashMap<>();
    /**
     * Holds the basedata fields themselves, keyed by their full path; only getRefFieldProp's
     * fallback reads it.
     */
    private final Map<String, RefFieldProp> refBaseFieldPropMap = new LinkedHashMap<>();

    public FAFEntityMetadata(String entityNumber) {
        MainEntityType dataEntityType = EntityMetadataCache.getDataEntityType(entityNumber);
        parseRefFieldPropMap(dataEntityType, "", "");
    }


    /**
     * prefixName and prefixDisplayName are the dotted path and caption path built so far; both are
     * empty for the main entity.
     */
    private void parseRefFieldPropMap(IDataEntityType entityType, String prefixName, String prefixDisplayName) {
        DataEntityPropertyCollection properties = entityType.getProperties();
        for (IDataEntityProperty property : properties) {
            String name = property.getName();
            if (name.endsWith("_lk") || name.endsWith("_id"))
                continue;

            if (property instanceof IBasedataField) {
                // Recursion runs before the put, so the fields of the referenced type are
                // registered first, e.g. "org.number", and then "org" itself goes into the
                // basedata table.
                parseRefFieldPropMap(((IBasedataField) property).getComplexType(), append(prefixName, property.getName()), append(prefixDisplayName, property.getDisplayName().toString()));
                refBaseFieldPropMap.put(append(prefixName, property.getName()), new RefFieldProp(property, prefixName, prefixDisplayName));
            } else if (property instanceof EntryProp) {
                // An entry is not recorded itself; only its aliased fields and its primary key are
                // recorded, under the entry's name as prefix.
                parseRefFieldPropMap(((EntryProp) property).getItemType(), append(prefixName, property.getName()), append(prefixDisplayName, property.getDisplayName().toString()));
            } else {
                // Fields without a database alias are left out of the table.
                if (StringUtils.isBlank(property.getAlias()))
                    continue;
                refFieldPropMap.put(append(prefixName, name), new RefFieldProp(property, prefixName, prefixDisplayName));
            }
        }
        // Runs once per level, so a basedata "org" yields a key such as "org.id" with the
        // localized primary-key caption appended. Because it is put after the loop, it replaces
        // any same-named key from the loop.
        RefFieldProp idRefFieldProp = new RefFieldProp(append(prefixName, entityType.getPrimaryKey().getName()),
                append(prefixDisplayName, ResManager.loadKDString("内码", "FAFEntityMetadata_0", "macc-faf-common")),
                IDataValueUtil.getDataType(entityType.getPrimaryKey()).getCodeString());
        refFieldPropMap.put(idRefFieldProp.getName(), idRefFieldProp);
    }

    /**
     * 根据字段名获取数据模型引用字段实体
     *
     * @param fieldKey 字段名，如果是基础资料字段名称需用"."连接
     * @return 引用字段模型
     */
    public RefFieldProp getRefFieldProp(String fieldKey) {
        RefFieldProp refFieldProp = refFieldPropMap.get(fieldKey);
        // The fallback applies only to dotted keys, e.g. "org.code": the prefix "org" selects the
        // basedata field, and "code" is read from the full entity named by its base entity id.
        if (refFieldProp == null && fieldKey.contains(".")) {
            String prefixName = fieldKey.substring(0, fieldKey.lastIndexOf("."));
            RefFieldProp basedataProp = refBaseFieldPropMap.get(prefixName);
            if (basedataProp != null) {
                IDataEntityProperty prop = basedataProp.getRefProp();
                String endName = fieldKey.substring(fieldKey.lastIndexOf(".") + 1);

                MainEntityType dataEntityType = EntityMetadataCache.getDataEntityType(((IBasedataField) prop).getBaseEntityId());

                DynamicProperty typeProperty = dataEntityType.getProperty(endName);
                // The full path is rebuilt from the basedata field's name plus the last segment.
                // This result is created on every call and not stored in either table. A segment
                // the referenced entity lacks gives null.
                return typeProperty == null ? null : new RefFieldProp(typeProperty, basedataProp.getName(), basedataProp.getDisplayName());
            }
        }
        // Returns null when the key is in neither table or has no dot.
        return refFieldProp;
    }

    /**
     * 引用字段名称对象
     */
    public static class RefFieldProp {
        /**
         * Stays null for entries made by the three-string constructor, e.g. primary keys.
         */
        IDataEntityProperty refProp;
        private final String name;
        private final String displayName;
        private final String type;

        /**
         * Name and display name are the prefixes joined to the property's own name and caption. A
         * missing caption counts as "".
         */
        public RefFieldProp(IDataEntityProperty refProp, String prefixName, String prefixDisplayName) {
            this.refProp = refProp;
            this.name = append(prefixName, refProp.getName());
            LocaleString displayName = refProp.getDisplayName();
            this.displayName = append(prefixDisplayName, displayName == null ? "" : displayName.toString());
            this.type = IDataValueUtil.getDataType(refProp).getCodeString();
        }

        /**
         * Used for synthetic entries such as primary keys, where the caller supplies the full
         * path, caption and type code.
         */
        public RefFieldProp(String name, String displayName, String type) {
            this.name = name;
            this.displayName = displayName;
            this.type = type;
        }

        public IDataEntityProperty getRefProp() {
            return refProp;
        }

        public String getName() {
            return name;
        }

        public String getDisplayName() {
            return displayName;
        }

        public String getType() {
            return type;
        }
    }

    /**
     * With a null or empty prefix the field is returned unchanged: append("", "id") gives "id",
     * while append("org", "number") gives "org.number".
     */
    private static String append(String prefix, String field) {
        if (prefix != null && prefix.length() > 0) {
            field = prefix + "." + field;
        }
        return field;
    }
}
