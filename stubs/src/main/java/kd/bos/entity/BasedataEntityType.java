// Stand-in of the host platform (kd.bos): the type of a basedata entity.
package kd.bos.entity;

public class BasedataEntityType extends MainEntityType {
    public BasedataEntityType(String name) {
        super(name);
    }

    // The basedata's name field: "name" when the entity has one.
    public String getNameProperty() {
        return getProperty("name") == null ? null : "name";
    }
}
