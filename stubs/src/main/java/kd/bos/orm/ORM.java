// Stand-in of the host platform (kd.bos): counts and row meta over the stored records.
package kd.bos.orm;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataType;
import kd.bos.algo.Field;
import kd.bos.algo.RowMeta;
import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.property.FieldProp;
import kd.bos.orm.query.QFilter;
import kd.bos.standin.Queries;

public class ORM {
    public static ORM create() {
        return new ORM();
    }

    public int count(String algoKey, String entityName, QFilter[] filters) {
        return Queries.find(entityName, filters, null, -1).size();
    }

    public RowMeta createRowMeta(String entityName, String selectFields) {
        DynamicObjectType rowType = Queries.rowType(EntityMetadataCache.getDataEntityType(entityName), Queries.columns(selectFields));
        List<Field> fields = new ArrayList<>();
        for (IDataEntityProperty p : rowType.getProperties()) {
            fields.add(new Field(p.getName(), dataType(((FieldProp) p).getFieldType())));
        }
        return new RowMeta(fields);
    }

    private static DataType dataType(String fieldType) {
        switch (fieldType) {
            case "long":
                return DataType.LongType;
            case "int":
                return DataType.IntegerType;
            case "decimal":
                return DataType.BigDecimalType;
            case "boolean":
                return DataType.BooleanType;
            case "date":
                return DataType.DateType;
            case "datetime":
                return DataType.TimestampType;
            default:
                return DataType.StringType;
        }
    }
}
