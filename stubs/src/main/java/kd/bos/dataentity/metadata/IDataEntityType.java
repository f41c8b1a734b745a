// Stand-in of the host platform (kd.bos): an entity type (main entity, entry or row type).
package kd.bos.dataentity.metadata;

import kd.bos.dataentity.metadata.clr.DataEntityPropertyCollection;

public interface IDataEntityType {
    DataEntityPropertyCollection getProperties();

    ISimpleProperty getPrimaryKey();
}
