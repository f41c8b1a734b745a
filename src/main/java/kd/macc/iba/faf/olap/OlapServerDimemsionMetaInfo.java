/*
 * One dimension of an OLAP source model: its id, number, name and the entity holding its members.
 */
package kd.macc.iba.faf.olap;

import java.io.Serializable;

/**
 * A plain bean filled through setters. RequestFactoryBuilder fills all four fields from one
 * dimension row, taking dimEntityName from the membermodel column, and DimensionDTO extends this
 * class to add the chosen members.
 */
public class OlapServerDimemsionMetaInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id is a boxed Long, so it reads as null until it is set.
     */
    private Long id;
    private String number;
    private String name;
    private String dimEntityName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDimEntityName() {
        return dimEntityName;
    }

    public void setDimEntityName(String dimEntityName) {
        this.dimEntityName = dimEntityName;
    }
}
