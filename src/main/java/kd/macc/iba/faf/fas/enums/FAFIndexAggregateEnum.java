/*
 * Codes the aggregate functions an index can use, stored as the digit strings 0 to 5.
 */
package kd.macc.iba.faf.fas.enums;

import kd.macc.iba.faf.enums.FAFCodeEnum;

public enum FAFIndexAggregateEnum implements FAFCodeEnum {
	/**
	 * 求和
	 */
	SUM("0"),
	/**
	 * 计数
	 */
	COUNT("1"),
	/**
	 * 平均值
	 */
	AVERAGE("2"),
	/**
	 * 最大值
	 */
	MAX("3"),
	/**
	 * 最小值
	 */
	MIN("4"),
	/**
	 * 列示
	 */
	LIST("5");

	private final String code;

	FAFIndexAggregateEnum(String code) {
		this.code = code;
	}

	/**
	 * Returns null for an unknown or null code instead of throwing, so callers must check the
	 * result.
	 */
	public static FAFIndexAggregateEnum getEnum(String code) {
		for (FAFIndexAggregateEnum value : FAFIndexAggregateEnum.values()) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		return null;
	}

	@Override
	public String getCode() {
		return code;
	}
}
