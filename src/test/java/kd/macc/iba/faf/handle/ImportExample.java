/*
 * Seeds an analysis system, a BCM model and two dimensions with two members each, then reads the
 * dimensions back with their members into DimensionDTOs. Those DTOs go to DataImportFactoryBuilder
 * once to import dimensions and twice to import measures, and each result is printed. The analysis
 * system's id and the model id and number are passed unchanged to every import call. At the end it
 * prints each iba_dimension and iba_measure row of the seeded system, so what the imports wrote
 * can be inspected.
 */
package kd.macc.iba.faf.handle;

import static kd.macc.iba.TestRecords.*;

import java.util.ArrayList;
import java.util.List;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.macc.iba.faf.dto.DimensionDTO;
import kd.macc.iba.faf.dto.MemberDTO;
import kd.macc.iba.faf.dto.ResultDTO;
import kd.macc.iba.faf.enums.OlapFromServiceEnum;
import kd.macc.iba.faf.olap.OlapServerDimemsionMetaInfo;

// Example: imports two dimensions of a BCM model and the measures of their members into an analysis system.
public class ImportExample {

    /**
     * Wraps one equality condition in the array form that QueryServiceHelper.query takes as its
     * filter argument.
     */
    static QFilter[] eq(String field, Object value) {
        return new QFilter[]{new QFilter(field, "=", value)};
    }

    static void print(String what, ResultDTO r) {
        System.out.printf("%s: success=%d failure=%d message=%s%n", what, r.getSuccess(), r.getFailure(), r.getMessage());
    }

    public static void main(String[] args) {
        // A current user id is set on the request context before any record is saved or imported.
        RequestContext.get().setCurrUserId(1L);
        Long system = saveLong("iba_anasystemsetting", "number", "SALES", "name", "Sales analysis");
        Long model = saveLong("bcm_model", "number", "CM2024", "name", "Group consolidation");
        // Each row holds the dimension number, the dimension name, the member entity, and from
        // index 3 on the member names. For example, the first row makes Entity members North and
        // South in bcm_entitymembertree.
        String[][] dims = {{"Entity", "Region", "bcm_entitymembertree", "North", "South"},
                {"Account", "Line item", "bcm_accountmembertree", "Revenue", "Cost"}};
        for (String[] d : dims) {
            // Registers the member entity as an entity object whose id and number are both the
            // entity name, which the dimension's membermodel then points to.
            save("bos_entityobject", "id", d[2], "number", d[2], "name", d[1] + " members");
            Object dimId = save("bcm_dimension", "number", d[0], "name", d[1], "model", model, "membermodel", d[2]);
            for (int i = 3; i < d.length; i++) {
                // The member number is the upper-cased name, so "North" is stored with number
                // NORTH; each member links to the model and to its dimension's id.
                save(d[2], "number", d[i].toUpperCase(), "name", d[i], "model", model, "dimension", dimId);
            }
        }

        List<DimensionDTO> withMembers = new ArrayList<>();
        for (DynamicObject d : QueryServiceHelper.query("bcm_dimension", "id,number,name,membermodel", eq("model", model), "id")) {
            DimensionDTO dto = new DimensionDTO();
            dto.setId(d.getLong("id"));
            dto.setNumber(d.getString("number"));
            dto.setName(d.getString("name"));
            dto.setDimEntityName(d.getString("membermodel"));
            // Members are read from the entity named in the dimension's membermodel and limited to
            // that dimension's id.
            for (DynamicObject m : QueryServiceHelper.query(dto.getDimEntityName(), "id,number,name", eq("dimension", dto.getId()), "id")) {
                MemberDTO member = new MemberDTO();
                member.setId(m.getLong("id"));
                member.setNumber(m.getString("number"));
                member.setName(m.getString("name"));
                dto.getMemberList().add(member);
            }
            withMembers.add(dto);
        }

        // The list is copied into a list typed as OlapServerDimemsionMetaInfo, which compiles only
        // because DimensionDTO is a subtype of it. saveMeasure takes the same DTOs directly.
        print("dimensions", DataImportFactoryBuilder.saveDimension(OlapFromServiceEnum.BCM,
                new ArrayList<OlapServerDimemsionMetaInfo>(withMembers), system, model, "CM2024"));
        print("measures", DataImportFactoryBuilder.saveMeasure(OlapFromServiceEnum.BCM, withMembers, system, model, "CM2024"));
        // Repeats the measure import with identical input, so the printed counts show how a second
        // import of the same members is reported.
        print("measures again", DataImportFactoryBuilder.saveMeasure(OlapFromServiceEnum.BCM, withMembers, system, model, "CM2024"));
        for (String entity : new String[]{"iba_dimension", "iba_measure"}) {
            for (DynamicObject row : QueryServiceHelper.query(entity, "number,name", eq("system", system), "id")) {
                System.out.printf("%s %s %s%n", entity, row.getString("number"), row.getString("name"));
            }
        }
    }
}
