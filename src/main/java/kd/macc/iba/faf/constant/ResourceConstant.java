/*
 * Names the FAF module identifiers as string constants, all prefixed "macc-faf-" and holding no
 * state.
 */
package kd.macc.iba.faf.constant;

public class ResourceConstant {

    // region ymlPath
    public static final String FORM = "macc-faf-formplugin";
    // endregion

    public static final String COMMON = "macc-faf-common";

    public static final String OPP = "macc-faf-opplugin";

    public static final String BUSINESS = "macc-faf-business";

    public static final String MSERVICE = "macc-faf-mservice";

    /**
     * Written in full as MSERVICE plus "-api", so renaming MSERVICE leaves it unchanged.
     */
    public static final String MSERVICE_API = "macc-faf-mservice-api";

    public static final String SERVICE_HELPER = "macc-faf-servicehelper";


}
