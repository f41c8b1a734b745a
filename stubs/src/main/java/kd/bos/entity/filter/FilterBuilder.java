// Stand-in of the host platform (kd.bos): turns a filter condition over an entity into a QFilter and a filter string.
package kd.bos.entity.filter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kd.bos.dataentity.metadata.dynamicobject.DynamicCollectionProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicComplexProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.dataentity.metadata.dynamicobject.DynamicProperty;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.filter.FilterCondition.FilterRow;
import kd.bos.entity.filter.FilterCondition.FilterValue;
import kd.bos.entity.property.DateProp;
import kd.bos.entity.property.DateTimeProp;
import kd.bos.entity.property.FieldProp;
import kd.bos.orm.query.QFilter;

public class FilterBuilder {

    private final MainEntityType entityType;
    private final FilterCondition condition;
    private QFilter qFilter;
    private String filterString = "";

    // Tokens of the condition: "(", ")", "AND", "OR" or a FilterRow.
    private List<Object> tokens;
    private int pos;

    public FilterBuilder(MainEntityType entityType, FilterCondition condition) {
        this.entityType = entityType;
        this.condition = condition;
    }

    public void buildFilter(boolean forList) {
        tokens = new ArrayList<>();
        List<FilterRow> rows = condition.getFilterRow();
        for (int i = 0; i < rows.size(); i++) {
            FilterRow row = rows.get(i);
            addBrackets(row.getLeftBracket(), "(");
            tokens.add(row);
            addBrackets(row.getRightBracket(), ")");
            if (i < rows.size() - 1) {
                tokens.add("1".equals(row.getLogic()) ? "OR" : "AND");
            }
        }
        pos = 0;
        if (!tokens.isEmpty()) {
            Object[] part = parseOr();
            qFilter = (QFilter) part[0];
            filterString = (String) part[1];
        }
    }

    public QFilter getQFilter() {
        return qFilter;
    }

    public String getFilterString() {
        return filterString;
    }

    private void addBrackets(String brackets, String token) {
        for (char ch : brackets.toCharArray()) {
            if (token.charAt(0) == ch) {
                tokens.add(token);
            }
        }
    }

    private Object[] parseOr() {
        Object[] left = parseAnd();
        while (pos < tokens.size() && "OR".equals(tokens.get(pos))) {
            pos++;
            Object[] right = parseAnd();
            left = new Object[]{((QFilter) left[0]).or((QFilter) right[0]), left[1] + " OR " + right[1]};
        }
        return left;
    }

    private Object[] parseAnd() {
        Object[] left = parseFactor();
        while (pos < tokens.size() && "AND".equals(tokens.get(pos))) {
            pos++;
            Object[] right = parseFactor();
            left = new Object[]{((QFilter) left[0]).and((QFilter) right[0]), left[1] + " AND " + right[1]};
        }
        return left;
    }

    private Object[] parseFactor() {
        Object token = tokens.get(pos++);
        if ("(".equals(token)) {
            Object[] inner = parseOr();
            if (pos < tokens.size() && ")".equals(tokens.get(pos))) {
                pos++;
            }
            return new Object[]{inner[0], "(" + inner[1] + ")"};
        }
        return rowFilter((FilterRow) token);
    }

    private Object[] rowFilter(FilterRow row) {
        String field = row.getFieldName();
        String op = "105".equals(row.getCompareType()) ? "=" : row.getCompareType().trim().toLowerCase();
        DynamicProperty property = findProperty(entityType, field);
        List<Object> values = new ArrayList<>();
        for (FilterValue v : row.getValue()) {
            values.add(convert(property, v.getValue()));
        }
        if (values.isEmpty()) {
            values.addAll(row.getBaseDataIds());
        }
        Object value;
        String text;
        if (op.startsWith("is ")) {
            value = null;
            text = "";
        } else if (op.endsWith("in")) {
            value = values;
            List<String> texts = new ArrayList<>();
            for (Object v : values) {
                texts.add(text(v));
            }
            text = " (" + String.join(", ", texts) + ")";
        } else {
            value = values.isEmpty() ? null : values.get(0);
            text = " " + text(value);
        }
        return new Object[]{new QFilter(field, op, value), field + " " + op.toUpperCase() + text};
    }

    private static DynamicProperty findProperty(DynamicObjectType type, String path) {
        DynamicProperty property = null;
        for (String name : path.split("\\.")) {
            if (type == null) {
                return null;
            }
            property = type.getProperty(name);
            if (property instanceof DynamicCollectionProperty) {
                type = ((DynamicCollectionProperty) property).getDynamicCollectionItemPropertyType();
            } else if (property instanceof DynamicComplexProperty) {
                type = ((DynamicComplexProperty) property).getDynamicComplexPropertyType();
            } else {
                type = null;
            }
        }
        return property;
    }

    private static Object convert(DynamicProperty property, String value) {
        if (value == null || !(property instanceof FieldProp)) {
            return value;
        }
        if (property instanceof DateProp || property instanceof DateTimeProp) {
            return parseDate(value);
        }
        return ((FieldProp) property).convert(value);
    }

    private static Object parseDate(String value) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern).parse(value.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return value;
    }

    private static String text(Object value) {
        if (value instanceof Date) {
            return "'" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value) + "'";
        }
        if (value instanceof String) {
            return "'" + value + "'";
        }
        return String.valueOf(value);
    }
}
