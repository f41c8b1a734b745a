// Stand-in of the host platform (kd.bos): reads entity schemas (classpath entities/<number>.json) into entity types.
package kd.bos.standin;

import java.io.IOException;
import java.io.InputStream;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.BasedataEntityType;
import kd.bos.entity.EntryType;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.SubEntryType;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.DateProp;
import kd.bos.entity.property.DateTimeProp;
import kd.bos.entity.property.EntryProp;
import kd.bos.entity.property.FieldProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.entity.property.VarcharProp;
import kd.bos.exception.KDBizException;

public final class EntitySchemas {
    private EntitySchemas() {
    }

    public static boolean exists(String number) {
        return EntitySchemas.class.getClassLoader().getResource(path(number)) != null;
    }

    public static MainEntityType build(String number) {
        JSONObject schema = read(number);
        MainEntityType type = schema.getBooleanValue("basedata") ? new BasedataEntityType(number) : new MainEntityType(number);
        type.setDisplayName(new LocaleString(schema.getString("name") == null ? number : schema.getString("name")));
        addKey(type, "id", "string".equals(schema.getString("pk")) ? "text" : "long");
        addFields(type, schema.getJSONArray("fields"));
        return type;
    }

    private static String path(String number) {
        return "entities/" + number + ".json";
    }

    private static JSONObject read(String number) {
        try (InputStream in = EntitySchemas.class.getClassLoader().getResourceAsStream(path(number))) {
            if (in == null) {
                throw new KDBizException(String.format("entity %s does not exist", number));
            }
            return JSON.parseObject(in, JSONObject.class);
        } catch (IOException e) {
            throw new KDBizException(String.format("entity %s cannot be read: %s", number, e.getMessage()));
        }
    }

    private static void addKey(DynamicObjectType type, String name, String fieldType) {
        FieldProp pk = newField(name, fieldType);
        type.addProperty(pk);
        type.setPrimaryKey(pk);
    }

    private static void addFields(DynamicObjectType type, JSONArray fields) {
        if (fields == null) {
            return;
        }
        for (int i = 0; i < fields.size(); i++) {
            JSONObject f = fields.getJSONObject(i);
            String name = f.getString("name");
            String fieldType = f.getString("type");
            DynamicProperty prop;
            if ("entry".equals(fieldType)) {
                EntryType rowType = type instanceof EntryType ? new SubEntryType(name) : new EntryType(name);
                rowType.setParent(type);
                addKey(rowType, "id", "long");
                rowType.addProperty(newField("seq", "int"));
                addFields(rowType, f.getJSONArray("fields"));
                prop = new EntryProp(name, rowType);
            } else if ("mulbasedata".equals(fieldType)) {
                DynamicObjectType rowType = new DynamicObjectType(name);
                rowType.setParent(type);
                addKey(rowType, "pkid", "long");
                rowType.addProperty(new BasedataProp("fbasedataid", f.getString("ref")));
                prop = new MulBasedataProp(name, f.getString("ref"), rowType);
            } else if ("basedata".equals(fieldType)) {
                prop = new BasedataProp(name, f.getString("ref"));
            } else {
                prop = newField(name, fieldType);
                if (prop instanceof ComboProp && f.getJSONArray("items") != null) {
                    JSONArray items = f.getJSONArray("items");
                    for (int k = 0; k < items.size(); k++) {
                        JSONObject item = items.getJSONObject(k);
                        String value = item.getString("value");
                        String caption = item.getString("caption") == null ? value : item.getString("caption");
                        ((ComboProp) prop).getComboItems().add(new ValueMapItem(null, value, new LocaleString(caption)));
                    }
                }
            }
            String caption = f.getString("caption");
            if (caption != null) {
                prop.setDisplayName(new LocaleString(caption));
            }
            if (f.getString("alias") != null) {
                prop.setAlias(f.getString("alias"));
            }
            if (prop instanceof EntryProp) {
                ((EntryProp) prop).getItemType().setDisplayName(prop.getDisplayName());
            }
            type.addProperty(prop);
        }
    }

    // A plain field of the given schema type.
    public static FieldProp newField(String name, String fieldType) {
        switch (fieldType) {
            case "text":
            case "largetext":
                return new VarcharProp(name, fieldType);
            case "date":
                return new DateProp(name);
            case "datetime":
                return new DateTimeProp(name);
            case "combo":
            case "mulcombo":
                return new ComboProp(name, fieldType);
            case "localetext":
            case "long":
            case "int":
            case "decimal":
            case "boolean":
                return new FieldProp(name, fieldType);
            // In this stub, only the field kinds listed above can be built, and any other schema
            // type throws, unlike the platform, which has further property kinds such as
            // attachment and picture fields.
            default:
                throw new KDBizException(String.format("field %s has an unknown type %s", name, fieldType));
        }
    }
}
