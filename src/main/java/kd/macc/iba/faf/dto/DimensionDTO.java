/*
 * A source dimension together with the members chosen from it.
 */
package kd.macc.iba.faf.dto;

import java.util.ArrayList;
import java.util.List;

import kd.macc.iba.faf.olap.OlapServerDimemsionMetaInfo;

public class DimensionDTO extends OlapServerDimemsionMetaInfo {
    private static final long serialVersionUID = 1L;

    private final List<MemberDTO> memberList = new ArrayList<>();

    public List<MemberDTO> getMemberList() {
        return memberList;
    }
}
