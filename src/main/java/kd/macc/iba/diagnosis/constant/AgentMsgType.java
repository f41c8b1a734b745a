/*
 * Enumerates the message types an agent reply can carry, each pairing a wire code with a localized
 * display name from the macc-iba-common resources. getByCode scans the constants in declaration
 * order, so where codes repeat, the first match wins. For example, error reuses the code "text",
 * so getByCode("text") returns text and never error. Most codes use hyphens (indicator-query,
 * error-message, chain-thinking), but follow_up keeps an underscore, so callers must match them
 * exactly.
 */
package kd.macc.iba.diagnosis.constant;

import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;

public enum AgentMsgType {
    /**
     * 文本
     */
    text("text", new MultiLangEnumBridge(
            "文本", "AgentMsgType_0",
            "macc-iba-common")),
    /**
     * 错误文本
     */
    error("text", new MultiLangEnumBridge(
            "错误文本", "AgentMsgType_1",
            "macc-iba-common")),
    /**
     * 链接
     */
    link("link", new MultiLangEnumBridge(
            "链接", "AgentMsgType_2",
            "macc-iba-common")),
    /**
     * 图片
     */
    img("img", new MultiLangEnumBridge(
            "图片", "AgentMsgType_3",
            "macc-iba-common")),
    /**
     * 表格
     */
    table("table", new MultiLangEnumBridge(
            "表格", "AgentMsgType_4",
            "macc-iba-common")),
    /**
     * markDown格式
     */
    markdown("markdown", new MultiLangEnumBridge(
            "Markdown", "AgentMsgType_5",
            "macc-iba-common")),
    /**
     * 思考过程（thinking）
     */
    thinking("thinking", new MultiLangEnumBridge(
            "思考过程", "AgentMsgType_6",
            "macc-iba-common")),
    /**
     * 思考过程（chain-thinking）
     */
    chain_thinking("chain-thinking", new MultiLangEnumBridge(
            "思考过程", "AgentMsgType_6",
            "macc-iba-common")),
    /**
     * 参考内容
     */
    reference("reference", new MultiLangEnumBridge(
            "参考内容", "AgentMsgType_7",
            "macc-iba-common")),
    /**
     * 问题确认框
     */
    form("form", new MultiLangEnumBridge(
            "确认框", "AgentMsgType_8",
            "macc-iba-common")),
    /**
     * 指标确认框
     */
    indicator("indicator", new MultiLangEnumBridge(
            "指标确认框", "AgentMsgType_9",
            "macc-iba-common")),
    /**
     * 指标查询参数确认框
     */
    indicatorquery("indicator-query", new MultiLangEnumBridge(
            "参数确认框", "AgentMsgType_10",
            "macc-iba-common")),
    /**
     * iframe窗口
     */
    iframe("iframe", new MultiLangEnumBridge(
            "iframe窗口", "AgentMsgType_11",
            "macc-iba-common")),
    /**
     * 开始
     */
    start("start", new MultiLangEnumBridge(
            "开始", "AgentMsgType_12",
            "macc-iba-common")),
    /**
     * 结束
     */
    end("end", new MultiLangEnumBridge(
            "结束", "AgentMsgType_13",
            "macc-iba-common")),
    /**
     * 停止
     */
    stop("stop", new MultiLangEnumBridge(
            "停止", "AgentMsgType_14",
            "macc-iba-common")),
    /**
     * 进度条
     */
    progress("progress", new MultiLangEnumBridge(
            "进度条", "AgentMsgType_15",
            "macc-iba-common")),
    /**
     * 卡片
     */
    card("card", new MultiLangEnumBridge(
            "卡片", "AgentMsgType_16",
            "macc-iba-common")),
    /**
     * 操作按钮
     */
    operate("operate", new MultiLangEnumBridge(
            "操作按钮", "AgentMsgType_17",
            "macc-iba-common")),
    /**
     * 错误信息提示
     */
    error_message("error-message", new MultiLangEnumBridge(
            "错误信息tips", "AgentMsgType_18",
            "macc-iba-common")),
    /**
     * 追问
     */
    follow_up("follow_up", new MultiLangEnumBridge(
            "追问", "AgentMsgType_19",
            "macc-iba-common"));

    /**
     * This is the code exchanged with callers, and it is not unique, since text and error both
     * hold "text".
     */
    private String code;

    /**
     * Holds a resource bridge rather than a string and resolves it on each getName call, so the
     * name follows the current language. thinking and chain_thinking share the resource key
     * AgentMsgType_6 and therefore show the same name.
     */
    private MultiLangEnumBridge name;


    AgentMsgType(String code, MultiLangEnumBridge name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name.loadKDString();
    }

    /**
     * Changes the code on the shared enum constant for the whole JVM, which also changes what
     * getByCode matches from then on.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setName(MultiLangEnumBridge name) {
        this.name = name;
    }

    /**
     * Returns null for an unknown code and for a null code, because equals(null) is false for
     * every constant.
     */
    public static AgentMsgType getByCode(String code) {
        for (AgentMsgType msgType : AgentMsgType.values()) {
            if (msgType.getCode().equals(code)) {
                return msgType;
            }
        }
        return null;
    }
}
