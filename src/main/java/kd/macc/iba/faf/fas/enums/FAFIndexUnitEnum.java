/*
 * Codes the unit of an index value: money, quantity or a plain number.
 */
package kd.macc.iba.faf.fas.enums;

import kd.macc.iba.faf.enums.FAFCodeEnum;

public enum FAFIndexUnitEnum implements FAFCodeEnum {

	UNIT_MONEY("1"),
	UNIT_QUANTITY("2"),
	UNIT_NUMERICAL("0");

	private final String code;

	FAFIndexUnitEnum(String code) {
		this.code = code;
	}

	@Override
	public String getCode() {
		return code;
	}

	/**
	 * An unmatched or null code gives null. Matching is by code, so declaration order does not
	 * matter.
	 */
	public static FAFIndexUnitEnum getEnum(String code) {
		for (FAFIndexUnitEnum value : FAFIndexUnitEnum.values()) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		return null;
	}


}
