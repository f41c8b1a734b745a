/*
 * One member of a source dimension: id, number and name.
 */
package kd.macc.iba.faf.dto;

import java.io.Serializable;

/**
 * A plain mutable bean: its fields start null and the setters store values unchecked. DimensionDTO
 * keeps a list of these as the members chosen from its dimension.
 */
public class MemberDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long id;
    private String number;
    private String name;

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
}
