/*
 * One row of an agent index's "dimentry": the dimension it refers to, carrying the role it plays
 * (org, period, or none for any other code in "necessitydim"), and its total value member
 * ("dimtotalvalue").
 */
package kd.macc.iba.model.agent;

import java.io.Serializable;

import kd.bos.dataentity.entity.DynamicObject;
import kd.macc.iba.faf.fas.enums.FAFIndexModelDimensionNecessityEnum;
import kd.macc.iba.model.anasystem.Dimension;

public class AIDimension implements Serializable {

    private static final long serialVersionUID = 1L;

    private final Dimension dimension;
    private final String dimTotalValue;

    public AIDimension(DynamicObject dimEntry) {
        this.dimension = new Dimension(dimEntry.getDynamicObject("dimension"),
                getNecessity(dimEntry.getString(FAFIndexModelDimensionNecessityEnum.fieldName)));
        this.dimTotalValue = dimEntry.getString("dimtotalvalue");
    }

    private static FAFIndexModelDimensionNecessityEnum getNecessity(String code) {
        for (FAFIndexModelDimensionNecessityEnum value : FAFIndexModelDimensionNecessityEnum.values()) {
            if (value.eq(code)) {
                return value;
            }
        }
        return null;
    }

    public Dimension getDimension() {
        return dimension;
    }

    public FAFIndexModelDimensionNecessityEnum getNecessity() {
        return dimension.getNecessity();
    }

    public String getDimTotalValue() {
        return dimTotalValue;
    }
}
