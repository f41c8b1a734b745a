/*
 * Enumerates report company categories, each with a code, a multilingual name bridge and a url;
 * getName resolves the localized text through the bridge on every call.
 */
package kd.macc.iba.faf.enums;

/**
 * @Description 企业分类
 */
public enum ReportComTypeEnum {
    GENERAL_ENTERPRISES("001", new MultiLangEnumBridge("一般企业", "ReportComTypeEnum_0","macc-faf-common"), null),
    COMMERCIAL_BANKS("002", new MultiLangEnumBridge("商业银行", "ReportComTypeEnum_1","macc-faf-common"), null),
    SECURITIES_COMPANIES("003", new MultiLangEnumBridge("证券公司", "ReportComTypeEnum_2","macc-faf-common"), null),
    INSURANCE_COMPANIES("004", new MultiLangEnumBridge("保险公司", "ReportComTypeEnum_3","macc-faf-common"), null);

    private String code;

    private MultiLangEnumBridge name;

    private String url;

    ReportComTypeEnum(String code, MultiLangEnumBridge name, String url) {
        // Every constant passes null for url, so getUrl returns null until setUrl is called.
        this.url = url;
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /**
     * Enum constants are single shared instances, so this setter changes the code every caller
     * sees.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return this.name.loadKDString();
    }

    public void setName(MultiLangEnumBridge name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
