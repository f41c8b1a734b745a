/*
 * Checks how FAFEntityMetadata turns a dotted field path of an entity into a field name, a display
 * name and a type code. It follows base-data references and entry entities. A path that stops on a
 * reference or an entry itself, or that names an unknown field, gives null.
 */
package kd.macc.iba.faf.designer;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class FAFEntityMetadataTest {

    /**
     * Joins name and display name with "|" so one assert checks both; a null property stays null.
     */
    static String text(FAFEntityMetadata.RefFieldProp p) {
        return p == null ? null : p.getName() + "|" + p.getDisplayName();
    }

    @Test
    void dottedPathsThroughReferencesAndEntries() {
        FAFEntityMetadata dimension = new FAFEntityMetadata("iba_dimension");
        assertEquals("number|编码", text(dimension.getRefFieldProp("number")));
        // The type code is compared as given: "number" and "dimensionsource.id" share it, and "id"
        // does not.
        assertEquals("5", dimension.getRefFieldProp("number").getType());
        assertEquals("id|内码", text(dimension.getRefFieldProp("id")));
        assertNotEquals("5", dimension.getRefFieldProp("id").getType());
        // Display names of referenced fields are prefixed with the reference's caption and a dot,
        // as with "分析体系.名称".
        assertEquals("system.name|分析体系.名称", text(dimension.getRefFieldProp("system.name")));
        assertEquals("dimensionsource.id|维度来源.内码", text(dimension.getRefFieldProp("dimensionsource.id")));
        assertEquals("5", dimension.getRefFieldProp("dimensionsource.id").getType());
        assertEquals("dimensionentryentity.fieldname|维度属性.字段名称", text(dimension.getRefFieldProp("dimensionentryentity.fieldname")));
        assertEquals("dimensionentryentity.id|维度属性.内码", text(dimension.getRefFieldProp("dimensionentryentity.id")));
        // Bare reference, bare entry, unknown prefix and unknown field all resolve to null rather
        // than throwing.
        assertNull(dimension.getRefFieldProp("system"));
        assertNull(dimension.getRefFieldProp("foo.bar"));
        assertNull(dimension.getRefFieldProp("dimensionentryentity"));
        assertNull(dimension.getRefFieldProp("group_id"));
    }

    @Test
    void fieldOutsideTheReferenceTypeIsReadFromTheReferencedEntity() {
        FAFEntityMetadata measure = new FAFEntityMetadata("iba_measure");
        // These fields are not part of the reference's own property set, so they are read from the
        // referenced entity's metadata.
        assertEquals("measure.number|基础度量.编码", text(measure.getRefFieldProp("measure.number")));
        assertEquals("measure.precision|基础度量.精度", text(measure.getRefFieldProp("measure.precision")));
        assertEquals("dimension.createtime|汇总维度.创建时间", text(measure.getRefFieldProp("dimension.createtime")));
        // The type comes from the referenced entity, so it must equal iba_dimension's own
        // createtime type.
        assertEquals(new FAFEntityMetadata("iba_dimension").getRefFieldProp("createtime").getType(),
                measure.getRefFieldProp("dimension.createtime").getType());
        assertNull(measure.getRefFieldProp("dimension.nosuchfield"));
    }
}
