/*
 * Maps diagnosis failure codes 10001 to 10008 to a localized message and a fixed list of tips to
 * show the user. Each message is loaded once, when the enum class is initialized, and stays fixed
 * from then on. Callers resolve a code with getByCode and then read the message and the tips.
 */
package kd.macc.iba.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.utils.StringUtils;
import kd.macc.iba.diagnosis.enums.TipEnum;

/**
 * @desc 错误码对应建议
 */
public enum ErrorCodeMapping {

    FAILED_10001("10001", ResManager.loadKDString("您当前查询的条件超出了我的处理能力，在我能力升级之前不妨参考以下建议。", "ErrorCodeMapping_1",
            "macc-iba-common", new Object[0]),
            Arrays.asList(TipEnum.OVERPOWER0, TipEnum.OVERPOWER1, TipEnum.OVERPOWER2)),
    FAILED_10002("10002", ResManager.loadKDString("缺少同比指标的“当期数据”，无法完成归因分析。", "ErrorCodeMapping_0",
            "macc-iba-common", new Object[0]),
            Arrays.asList(TipEnum.LACKCURRENT0, TipEnum.LACKCURRENT1)),
    FAILED_10003("10003", ResManager.loadKDString("归因分析需要基于指标变动分析，由于未检测到指标变动，无法为您展开分析。", "ErrorCodeMapping_2",
            "macc-iba-common", new Object[0]),
            Arrays.asList(TipEnum.UNCHANGE0, TipEnum.UNCHANGE1)),
    FAILED_10004("10004", ResManager.loadKDString("未找到相关指标血缘信息，建议以下操作：", "ErrorCodeMapping_3",
            "macc-iba-common", new Object[0]),
            Arrays.asList(TipEnum.NO_INDEX_TRACE0, TipEnum.NO_INDEX_TRACE1)),
    /**
     * This message contains a %s placeholder, and getDefaultContent returns it with the
     * placeholder still in place.
     */
    FAILED_10005("10005", ResManager.loadKDString("已找到与“%s”相关的指标血缘信息，但未查询到指标数据，建议以下操作：", "ErrorCodeMapping_4",
            "macc-iba-common", new Object[0]),
            Arrays.asList(TipEnum.INDEX_TRACE_NO_VALUE0, TipEnum.INDEX_TRACE_NO_VALUE1)),
    FAILED_10006("10006", ResManager.loadKDString("当前问题暂不支持归因分析，在我能力升级之前不妨参考以下建议。", "ErrorCodeMapping_5",
            "macc-iba-common", new Object[0]), Collections.singletonList(TipEnum.ADTRI0)),
    /**
     * FAILED_10007 and FAILED_10008 share the same single tip.
     */
    FAILED_10007("10007", ResManager.loadKDString("当前指标未配置指标管理中的指标。", "ErrorCodeMapping_6",
            "macc-iba-common", new Object[0]), Collections.singletonList(TipEnum.ADTRNOICONFIG0)),
    FAILED_10008("10008", ResManager.loadKDString("当前指标预算数未配置指标管理指标。", "ErrorCodeMapping_7",
            "macc-iba-common", new Object[0]), Collections.singletonList(TipEnum.ADTRNOICONFIG0));

    private final String errCode;
    private final String defaultContent;
    private final List<TipEnum> tipEnums;

    ErrorCodeMapping(String code, String content, List<TipEnum> tips) {
        this.errCode = code;
        this.defaultContent = content;
        this.tipEnums = tips;
    }


    public String getErrCode() {
        return errCode;
    }

    /**
     * Returns the list stored at construction. Arrays.asList lists cannot change size, and
     * singletonList lists cannot be changed at all.
     */
    public List<TipEnum> getTipEnums() {
        return tipEnums;
    }

    /**
     * Substitutes a localized invalid-code text only when the stored message is null.
     */
    public String getDefaultContent() {
        return StringUtils.defaultString(defaultContent, ResManager.loadKDString("无效错误码", "ErrorCodeMapping_8",
                "macc-iba-common", new Object[0]));
    }

    /**
     * Ignores case and trims spaces around the input, so " 10003 " resolves to FAILED_10003. A
     * null code throws NullPointerException at trim. An unmatched code throws
     * IllegalArgumentException, whose message appends the code.
     */
    public static ErrorCodeMapping getByCode(String errCode) {
        return Arrays.stream(values())
                .filter(ec -> ec.errCode.equalsIgnoreCase(errCode.trim()))
                .findFirst()
                .orElseThrow(() -> new IllegalArgumentException(ResManager.loadKDString("无效错误码", "ErrorCodeMapping_8",
                        "macc-iba-common", new Object[0]) + errCode));
    }
}
