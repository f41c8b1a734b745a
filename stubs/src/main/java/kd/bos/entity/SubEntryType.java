// Stand-in of the host platform (kd.bos): the row type of an entry inside an entry.
package kd.bos.entity;

public class SubEntryType extends EntryType {
    public SubEntryType(String name) {
        super(name);
    }
}
