// Stand-in of the host platform (kd.bos): the current request's user, org, account, IP and client.
package kd.bos.context;

public class RequestContext {

    /**
     * In this stub, one instance serves every caller and thread. The platform's
     * RequestContext.get() instead returns the context bound to the current request thread.
     */
    private static final RequestContext CURRENT = new RequestContext();

    private long currUserId;
    private long orgId;
    private String loginIP = "";
    private String client = "";
    private String accountId = "";

    public static RequestContext get() {
        return CURRENT;
    }

    public long getCurrUserId() {
        return currUserId;
    }

    public void setCurrUserId(long currUserId) {
        this.currUserId = currUserId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getLoginIP() {
        return loginIP;
    }

    public void setLoginIP(String loginIP) {
        this.loginIP = loginIP;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
