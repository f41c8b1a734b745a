// Stand-in of the host platform (kd.bos): kinds of designer metadata.
package kd.bos.metadata.dao;

public enum MetaCategory {
    Entity
}
