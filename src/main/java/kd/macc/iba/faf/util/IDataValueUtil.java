/*
 * Data type of an entity property as a byte code (its code string is stored as a field's data
 * type). Dates keep their kind, a key or basedata reference takes the type of the key (a varchar
 * key is text, any other is long), and every other property counts as text.
 */
package kd.macc.iba.faf.util;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.dataentity.metadata.IDataEntityType;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.property.DateProp;
import kd.bos.entity.property.DateTimeProp;
import kd.bos.entity.property.IBasedataField;
import kd.bos.entity.property.VarcharProp;
import kd.macc.iba.faf.enums.IByteCodeEnum;

public class IDataValueUtil {

    public static DataValueType getDataType(IDataEntityProperty property) {
        if (property instanceof IBasedataField) {
            String baseEntityId = ((IBasedataField) property).getBaseEntityId();
            return keyType(EntityMetadataCache.getDataEntityType(baseEntityId).getPrimaryKey());
        }
        if (property instanceof DateTimeProp) {
            return DataValueType.DATETIME;
        }
        if (property instanceof DateProp) {
            return DataValueType.DATE;
        }
        IDataEntityType parent = property.getParent();
        if (parent != null && parent.getPrimaryKey() == property) {
            return keyType(property);
        }
        return DataValueType.STRING;
    }

    private static DataValueType keyType(IDataEntityProperty primaryKey) {
        return primaryKey instanceof VarcharProp ? DataValueType.STRING : DataValueType.LONG;
    }

    public enum DataValueType implements IByteCodeEnum<DataValueType> {
        LONG((byte) 2),
        STRING((byte) 5),
        DATE((byte) 6),
        DATETIME((byte) 7);

        private final byte code;

        DataValueType(byte code) {
            this.code = code;
        }

        @Override
        public byte getCode() {
            return code;
        }

        @Override
        public DataValueType parse(Byte code) {
            for (DataValueType value : values()) {
                if (code != null && value.code == code) {
                    return value;
                }
            }
            return null;
        }
    }
}
