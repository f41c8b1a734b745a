// Stand-in of the host platform (kd.bos): which application parameters to read (app, view type, org).
package kd.bos.entity.param;

public class AppParam {

    private String appId;
    private String viewType;
    private Long orgId;

    public AppParam(String appId, Long orgId) {
        this(appId, null, orgId, 0L);
    }

    public AppParam(String appId, Long orgId, Long actBookId) {
        this(appId, null, orgId, actBookId);
    }

    public AppParam(String appId, String viewType, Long orgId, Long actBookId) {
        this.appId = appId;
        this.viewType = viewType;
        this.orgId = orgId;
    }

    public String getAppId() {
        return appId;
    }

    public String getViewType() {
        return viewType;
    }

    public Long getOrgId() {
        return orgId;
    }
}
