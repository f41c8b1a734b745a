// Stand-in of the host platform (kd.bos): a designer basedata (reference) field.
package kd.bos.metadata.entity.businessfield;

import java.util.ArrayList;
import java.util.List;

import kd.bos.entity.property.RefProp;
import kd.bos.metadata.entity.commonfield.Field;

public class BasedataField extends Field<Object> {

    private String displayProp;
    private String baseEntityId;
    private final List<RefProp> refProps = new ArrayList<>();

    public String getDisplayProp() {
        return displayProp;
    }

    public void setDisplayProp(String displayProp) {
        this.displayProp = displayProp;
    }

    public String getBaseEntityId() {
        return baseEntityId;
    }

    public void setBaseEntityId(String baseEntityId) {
        this.baseEntityId = baseEntityId;
    }

    public List<RefProp> getRefProps() {
        return refProps;
    }
}
