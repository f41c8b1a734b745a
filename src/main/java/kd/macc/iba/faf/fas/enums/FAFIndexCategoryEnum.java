/*
 * Codes whether an index is elementary or composite, using the strings 0 and 1.
 */
package kd.macc.iba.faf.fas.enums;

import kd.macc.iba.faf.enums.FAFCodeEnum;

public enum FAFIndexCategoryEnum implements FAFCodeEnum {
	/**
	 * 基础指标
	 */
	ELEMENTARY("0"),
	/**
	 * 派生指标
	 */
	COMPOSITE("1");

	private final String code;

	FAFIndexCategoryEnum(String code) {
		this.code = code;
	}

	@Override
	public String getCode() {
		return code;
	}

	/**
	 * Any code other than 0 or 1, null included, gives null rather than an exception.
	 */
	public static FAFIndexCategoryEnum getEnum(String code) {
		for (FAFIndexCategoryEnum value : FAFIndexCategoryEnum.values()) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		return null;
	}
}
