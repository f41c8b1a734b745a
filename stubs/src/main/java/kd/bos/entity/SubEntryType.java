// Stand-in of the host platform (kd.bos): the row type of an entry inside an entry.
package kd.bos.entity;

public class SubEntryType extends EntryType {
    private static final long serialVersionUID = 1L;

    public SubEntryType(String name) {
        super(name);
    }
}
