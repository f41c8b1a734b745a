// Stand-in of the host platform (kd.bos): a filter condition on entity fields, evaluated against stored records.
package kd.bos.orm.query;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.standin.Queries;

public class QFilter {
    private final String property;
    private final String cp;
    private final Object value;
    // Conditions joined to this one, in order: {"AND" | "OR", QFilter}; evaluated left to right.
    private final List<Object[]> nests = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    // Parses "a >= ? and b < ?": each "? " is bound to the next parameter.
    public static QFilter of(String expression, Object... params) {
        QFilter result = null;
        int index = 0;
        for (String part : expression.trim().split("(?i)\\s+and\\s+")) {
            String[] words = part.trim().split("\\s+", 2);
            String op = words[1].trim();
            Object v = null;
            if (op.endsWith("?")) {
                op = op.substring(0, op.length() - 1).trim();
                v = params[index++];
            }
            QFilter f = new QFilter(words[0], op, v);
            result = result == null ? f : result.and(f);
        }
        return result;
    }

    public QFilter and(QFilter other) {
        nests.add(new Object[]{"AND", other});
        return this;
    }

    public QFilter and(String property, String cp, Object value) {
        return and(new QFilter(property, cp, value));
    }

    public QFilter or(QFilter other) {
        nests.add(new Object[]{"OR", other});
        return this;
    }

    public QFilter or(String property, String cp, Object value) {
        return or(new QFilter(property, cp, value));
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    // Whether a record (with entry rows bound by path, or any row when unbound) meets this filter.
    public boolean test(DynamicObject record, Map<String, DynamicObject> bound) {
        boolean result = testOwn(record, bound);
        for (Object[] nest : nests) {
            QFilter other = (QFilter) nest[1];
            result = "AND".equals(nest[0]) ? result && other.test(record, bound) : result || other.test(record, bound);
        }
        return result;
    }

    private boolean testOwn(DynamicObject record, Map<String, DynamicObject> bound) {
        List<Object> values = Queries.values(record, bound, property);
        if (values.isEmpty()) {
            values = Collections.singletonList(null);
        }
        String op = cp.trim().toLowerCase().replaceAll("\\s+", " ");
        for (Object v : values) {
            if (holds(op, v)) {
                return true;
            }
        }
        return false;
    }

    private boolean holds(String op, Object v) {
        switch (op) {
            case "is null":
                return v == null;
            case "is not null":
                return v != null;
            case "=":
                return Queries.equal(v, value);
            case "!=":
                return v != null && !Queries.equal(v, value);
            case "in":
                return v != null && contains(v);
            case "not in":
                return v != null && !contains(v);
            case "like":
                return v != null && like(v);
            default:
                break;
        }
        if (v == null || value == null) {
            return false;
        }
        int r = Queries.compare(v, value);
        switch (op) {
            case "<":
                return r < 0;
            case "<=":
                return r <= 0;
            case ">":
                return r > 0;
            case ">=":
                return r >= 0;
            default:
                throw new IllegalArgumentException("unsupported filter operator: " + cp);
        }
    }

    private boolean contains(Object v) {
        for (Object item : items()) {
            if (Queries.equal(v, item)) {
                return true;
            }
        }
        return false;
    }

    private Collection<?> items() {
        if (value instanceof Collection) {
            return (Collection<?>) value;
        }
        if (value instanceof Object[]) {
            return Arrays.asList((Object[]) value);
        }
        return Collections.singletonList(value);
    }

    private boolean like(Object v) {
        StringBuilder regex = new StringBuilder();
        for (char ch : String.valueOf(value).toCharArray()) {
            if (ch == '%') {
                regex.append(".*");
            } else if (ch == '_') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(ch)));
            }
        }
        return Pattern.compile(regex.toString(), Pattern.DOTALL).matcher(v.toString()).matches();
    }
}
