// Stand-in of the host platform (kd.bos): evaluates selects, filters and order-by over the stored records.
package kd.bos.standin;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.dataentity.entity.LocaleString;
import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.FieldProp;
import kd.bos.entity.property.MulBasedataProp;
import kd.bos.entity.property.VarcharProp;
import kd.bos.exception.KDBizException;
import kd.bos.orm.query.QFilter;

public final class Queries {
    private Queries() {
    }

    // One row candidate: a stored record and the entry / multi-basedata rows bound by collection path.
    private static final class Ctx {
        final DynamicObject record;
        final Map<String, DynamicObject> bound;

        Ctx(DynamicObject record, Map<String, DynamicObject> bound) {
            this.record = record;
            this.bound = bound;
        }
    }

    // Stored records matching every filter (any entry row may match), ordered and limited (top < 0: all).
    public static List<DynamicObject> find(String entity, QFilter[] filters, String orderBy, int top) {
        EntityMetadataCache.getDataEntityType(entity);
        List<Ctx> ctxs = new ArrayList<>();
        for (DynamicObject rec : DataStore.records(entity)) {
            Ctx c = new Ctx(rec, Collections.<String, DynamicObject>emptyMap());
            if (matches(c, filters)) {
                ctxs.add(c);
            }
        }
        ctxs = orderAndLimit(ctxs, orderBy, top, new ArrayList<String[]>());
        List<DynamicObject> result = new ArrayList<>();
        for (Ctx c : ctxs) {
            result.add(c.record);
        }
        return result;
    }

    // Flat rows of the selected columns ("path" or "path alias"); one row per entry row of a selected entry.
    public static DynamicObjectCollection query(String entity, String select, QFilter[] filters, String orderBy, int top) {
        // In this stub, filters, ordering and the top limit are applied in Java, checking every
        // stored record of the entity, unlike the platform, whose query helpers send the query to
        // its database.
        MainEntityType type = EntityMetadataCache.getDataEntityType(entity);
        List<String[]> columns = columns(select);
        DynamicObjectType rowType = rowType(type, columns);
        List<String> collectionPaths = new ArrayList<>();
        for (String[] col : columns) {
            collectCollectionPaths(type, col[0], collectionPaths);
        }
        collectionPaths.sort(Comparator.comparingInt(p -> p.split("\\.").length));
        List<Ctx> ctxs = new ArrayList<>();
        for (DynamicObject rec : DataStore.records(entity)) {
            for (Ctx c : expand(new Ctx(rec, new HashMap<String, DynamicObject>()), collectionPaths, 0)) {
                if (matches(c, filters)) {
                    ctxs.add(c);
                }
            }
        }
        ctxs = orderAndLimit(ctxs, orderBy, top, columns);
        DynamicObjectCollection rows = new DynamicObjectCollection(rowType);
        for (Ctx c : ctxs) {
            DynamicObject row = new DynamicObject(rowType);
            for (String[] col : columns) {
                row.set(col[1], first(values(c.record, c.bound, col[0])));
            }
            rows.add(row);
        }
        return rows;
    }

    public static List<String[]> columns(String select) {
        List<String[]> columns = new ArrayList<>();
        for (String part : select.split(",")) {
            String[] words = part.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            columns.add(new String[]{words[0], words.length > 1 ? words[words.length - 1] : words[0]});
        }
        return columns;
    }

    // The type of query rows: one plain field per column, typed like the selected field (a reference gives its id).
    public static DynamicObjectType rowType(MainEntityType type, List<String[]> columns) {
        DynamicObjectType rowType = new DynamicObjectType(type.getName());
        for (String[] col : columns) {
            rowType.addProperty(EntitySchemas.newField(col[1], columnType(type, col[0])));
        }
        return rowType;
    }

    private static String columnType(DynamicObjectType type, String path) {
        String[] segs = path.split("\\.");
        for (int i = 0; i < segs.length; i++) {
            DynamicProperty p = type.getProperty(segs[i]);
            boolean last = i == segs.length - 1;
            if (p == null && last && segs[i].endsWith("_id")) {
                p = type.getProperty(segs[i].substring(0, segs[i].length() - 3));
                if (p instanceof BasedataProp) {
                    return idType(((BasedataProp) p).getBaseEntityId());
                }
            }
            if (p == null) {
                throw new KDBizException(String.format("property %s not found in %s", path, type.getName()));
            }
            if (p instanceof MulBasedataProp) {
                if (last) {
                    return idType(((MulBasedataProp) p).getBaseEntityId());
                }
                DynamicObjectType itemType = ((MulBasedataProp) p).getDynamicCollectionItemPropertyType();
                type = itemType.getProperty(segs[i + 1]) != null ? itemType
                        : EntityMetadataCache.getDataEntityType(((MulBasedataProp) p).getBaseEntityId());
            } else if (p instanceof DynamicCollectionProperty) {
                if (last) {
                    return "text";
                }
                type = ((DynamicCollectionProperty) p).getDynamicCollectionItemPropertyType();
            } else if (p instanceof BasedataProp) {
                if (last) {
                    return idType(((BasedataProp) p).getBaseEntityId());
                }
                type = ((BasedataProp) p).getDynamicComplexPropertyType();
            } else {
                String t = ((FieldProp) p).getFieldType();
                return "localetext".equals(t) ? "text" : t;
            }
        }
        return "text";
    }

    private static String idType(String entity) {
        return EntityMetadataCache.getDataEntityType(entity).getPrimaryKey() instanceof VarcharProp ? "text" : "long";
    }

    // Paths of the entries / multi-basedata fields a column passes through (not beyond a reference).
    private static void collectCollectionPaths(DynamicObjectType type, String path, List<String> out) {
        String[] segs = path.split("\\.");
        String prefix = "";
        for (String seg : segs) {
            DynamicProperty p = type == null ? null : type.getProperty(seg);
            if (!(p instanceof DynamicCollectionProperty)) {
                return;
            }
            prefix = prefix.isEmpty() ? seg : prefix + "." + seg;
            if (!out.contains(prefix)) {
                out.add(prefix);
            }
            type = p instanceof MulBasedataProp ? null : ((DynamicCollectionProperty) p).getDynamicCollectionItemPropertyType();
        }
    }

    private static List<Ctx> expand(Ctx ctx, List<String> paths, int index) {
        List<Ctx> result = new ArrayList<>();
        if (index == paths.size()) {
            result.add(ctx);
            return result;
        }
        String path = paths.get(index);
        int dot = path.lastIndexOf('.');
        DynamicObject owner = dot < 0 ? ctx.record : ctx.bound.get(path.substring(0, dot));
        List<DynamicObject> rows = owner == null ? new ArrayList<DynamicObject>()
                : owner.getDynamicObjectCollection(path.substring(dot + 1));
        if (rows.isEmpty()) {
            Map<String, DynamicObject> bound = new HashMap<>(ctx.bound);
            bound.put(path, null);
            return expand(new Ctx(ctx.record, bound), paths, index + 1);
        }
        for (DynamicObject row : rows) {
            Map<String, DynamicObject> bound = new HashMap<>(ctx.bound);
            bound.put(path, row);
            result.addAll(expand(new Ctx(ctx.record, bound), paths, index + 1));
        }
        return result;
    }

    private static boolean matches(Ctx c, QFilter[] filters) {
        if (filters != null) {
            for (QFilter f : filters) {
                if (f != null && !f.test(c.record, c.bound)) {
                    return false;
                }
            }
        }
        return true;
    }

    private static List<Ctx> orderAndLimit(List<Ctx> ctxs, String orderBy, int top, List<String[]> columns) {
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            List<String[]> keys = new ArrayList<>();
            for (String part : orderBy.split(",")) {
                String[] words = part.trim().split("\\s+");
                String path = words[0];
                for (String[] col : columns) {
                    if (col[1].equals(path)) {
                        path = col[0];
                    }
                }
                keys.add(new String[]{path, words.length > 1 ? words[1].toLowerCase() : "asc"});
            }
            ctxs.sort((a, b) -> {
                for (String[] key : keys) {
                    int r = compare(first(values(a.record, a.bound, key[0])), first(values(b.record, b.bound, key[0])));
                    if (r != 0) {
                        return "desc".equals(key[1]) ? -r : r;
                    }
                }
                return 0;
            });
        }
        return top >= 0 && ctxs.size() > top ? new ArrayList<>(ctxs.subList(0, top)) : ctxs;
    }

    private static Object first(List<Object> values) {
        return values.isEmpty() ? null : values.get(0);
    }

    // Values a dotted path reaches from a record: a reference gives its id, or is followed to its record;
    // an entry gives the bound row, or all its rows when none is bound.
    public static List<Object> values(DynamicObject record, Map<String, DynamicObject> bound, String path) {
        List<Object> out = new ArrayList<>();
        collect(record, "", path.split("\\."), 0, bound, out);
        return out;
    }

    private static void collect(DynamicObject obj, String prefix, String[] segs, int i, Map<String, DynamicObject> bound, List<Object> out) {
        String seg = segs[i];
        boolean last = i == segs.length - 1;
        DynamicProperty p = obj.getDynamicObjectType().getProperty(seg);
        if (p == null) {
            Object v = obj.get(seg);
            if (last) {
                out.add(v);
            }
            return;
        }
        String path = prefix == null ? null : prefix.isEmpty() ? seg : prefix + "." + seg;
        if (p instanceof DynamicCollectionProperty) {
            List<DynamicObject> rows;
            if (path != null && bound.containsKey(path)) {
                rows = bound.get(path) == null ? new ArrayList<DynamicObject>() : Collections.singletonList(bound.get(path));
            } else {
                rows = obj.getDynamicObjectCollection(seg);
            }
            for (DynamicObject row : rows) {
                if (p instanceof MulBasedataProp) {
                    if (last) {
                        out.add(row.get("fbasedataid_id"));
                    } else if (row.getDynamicObjectType().getProperty(segs[i + 1]) != null) {
                        collect(row, path, segs, i + 1, bound, out);
                    } else if (row.getDynamicObject("fbasedataid") != null) {
                        collect(row.getDynamicObject("fbasedataid"), null, segs, i + 1, bound, out);
                    }
                } else if (last) {
                    out.add(row);
                } else {
                    collect(row, path, segs, i + 1, bound, out);
                }
            }
        } else if (p instanceof BasedataProp) {
            if (last || (i + 1 == segs.length - 1 && "id".equals(segs[i + 1]))) {
                out.add(obj.get(seg + "_id"));
            } else {
                DynamicObject ref = obj.getDynamicObject(seg);
                if (ref != null) {
                    collect(ref, null, segs, i + 1, bound, out);
                }
            }
        } else if (last) {
            Object v = obj.get(seg);
            out.add(v instanceof LocaleString ? v.toString() : v);
        }
    }

    private static Object norm(Object v) {
        if (v instanceof DynamicObject) {
            v = ((DynamicObject) v).getPkValue();
        }
        if (v instanceof LocaleString || v instanceof Character) {
            return v.toString();
        }
        if (v instanceof Number) {
            return new BigDecimal(v.toString());
        }
        return FieldProp.toDate(v);
    }

    public static boolean equal(Object a, Object b) {
        a = norm(a);
        b = norm(b);
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Boolean || b instanceof Boolean) {
            return FieldProp.toBoolean(a).equals(FieldProp.toBoolean(b));
        }
        return compare(a, b) == 0;
    }

    // Orders values of like kinds (numbers, numeric text, dates, booleans, text); null first.
    public static int compare(Object a, Object b) {
        a = norm(a);
        b = norm(b);
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof BigDecimal || b instanceof BigDecimal) {
            BigDecimal x = number(a);
            BigDecimal y = number(b);
            if (x != null && y != null) {
                return x.compareTo(y);
            }
        }
        if (a instanceof Date && b instanceof Date) {
            return ((Date) a).compareTo((Date) b);
        }
        if (a instanceof Boolean || b instanceof Boolean) {
            return FieldProp.toBoolean(a).compareTo(FieldProp.toBoolean(b));
        }
        return a.toString().compareTo(b.toString());
    }

    private static BigDecimal number(Object v) {
        if (v instanceof BigDecimal) {
            return (BigDecimal) v;
        }
        try {
            return new BigDecimal(v.toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
