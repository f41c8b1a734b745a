// Stand-in of the host platform (kd.bos): a plain-valued field; coerces values to its schema type.
package kd.bos.entity.property;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.ISimpleProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;

public class FieldProp extends DynamicProperty implements ISimpleProperty {
    // Schema type: text, localetext, largetext, long, int, decimal, boolean, date, datetime, combo, mulcombo.
    private final String fieldType;

    public FieldProp(String name, String fieldType) {
        super(name);
        this.fieldType = fieldType;
    }

    public String getFieldType() {
        return fieldType;
    }

    @Override
    public Object getDefaultValue() {
        switch (fieldType) {
            case "long":
                return 0L;
            case "int":
                return 0;
            case "decimal":
                return BigDecimal.ZERO;
            case "boolean":
                return Boolean.FALSE;
            case "date":
            case "datetime":
                return null;
            case "localetext":
                return new LocaleString("");
            default:
                return "";
        }
    }

    @Override
    public Object convert(Object v) {
        if (v == null) {
            return null;
        }
        if (v instanceof DynamicObject) {
            v = ((DynamicObject) v).getPkValue();
        }
        switch (fieldType) {
            case "long":
                if (v instanceof Number) {
                    return ((Number) v).longValue();
                }
                return blank(v) ? 0L : Long.valueOf(v.toString().trim());
            case "int":
                if (v instanceof Number) {
                    return ((Number) v).intValue();
                }
                return blank(v) ? 0 : Integer.valueOf(v.toString().trim());
            case "decimal":
                if (v instanceof BigDecimal) {
                    return v;
                }
                return blank(v) ? BigDecimal.ZERO : new BigDecimal(v.toString().trim());
            case "boolean":
                return toBoolean(v);
            case "date":
            case "datetime":
                return toDate(v);
            case "localetext":
                return v instanceof LocaleString ? v : new LocaleString(v.toString());
            default:
                return v.toString();
        }
    }

    private static boolean blank(Object v) {
        return v.toString().trim().isEmpty();
    }

    public static Boolean toBoolean(Object v) {
        if (v instanceof Boolean) {
            return (Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).intValue() != 0;
        }
        String s = v.toString().trim();
        return "1".equals(s) || "true".equalsIgnoreCase(s);
    }

    public static Object toDate(Object v) {
        if (v instanceof LocalDate) {
            return Date.from(((LocalDate) v).atStartOfDay(ZoneId.systemDefault()).toInstant());
        }
        return v;
    }
}
