/*
 * Defines the comparison operators a parameter filter can use. Each operator has an id, a short
 * code and an optional localized text pattern whose %s placeholder holds the compared values.
 */
package kd.macc.iba.faf.fas.enums;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.dataentity.resource.promptenum.MultiLangEnumBridge;
import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.enums.FAFCodeEnum;

public enum FAFParamsCompareEnum implements FAFCodeEnum {

	/**
	 * COMPARE_IN_9 has no text, so getText returns an empty string for it.
	 */
	COMPARE_IN_9("0", "9", null),
	COMPARE_IN_0("55KA7T3F+EWT", "0", new MultiLangEnumBridge("在（%s）中", "FAFParamsCompareEnum_0", "macc-iba-common")),
	COMPARE_NOT_IN_2("55KA9QWUM8JK", "2", new MultiLangEnumBridge("不在（%s）中", "FAFParamsCompareEnum_1", "macc-iba-common")),
	COMPARE_DATE_BETWEEN_AND_1("55KA8W1LW0XE", "1", new MultiLangEnumBridge("在（%s）中", "FAFParamsCompareEnum_0", "macc-iba-common")),
	COMPARE_MATCHING_A("55KA=8X29KUE", "A", new MultiLangEnumBridge("在（%s）中", "FAFParamsCompareEnum_0", "macc-iba-common"));

	private final String id;
	private final String code;
	private final MultiLangEnumBridge text;

	FAFParamsCompareEnum(String id, String code, MultiLangEnumBridge text) {
		this.id = id;
		this.code = code;
		this.text = text;
	}

	/**
	 * Lookup is by the short code, not the id. An unsupported code throws KDBizException.
	 */
	public static FAFParamsCompareEnum getEnum(String code) {
		for (FAFParamsCompareEnum value : values()) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		throw new KDBizException(ResManager.loadKDString("不支持的参数比较方式",
				"FAFParamsCompareEnum_2", "macc-iba-common"));
	}

	@Override
	public String getCode() {
		return code;
	}

	public String getId() {
		return id;
	}

	/**
	 * Returns the pattern with %s still unfilled; the caller supplies the values.
	 */
	@Override
	public String getText() {
		if (text == null) {
			return "";
		}
		return text.loadKDString();
	}
}
