/*
 * Codes where an index model takes its period from: accounting period, analysis period or date.
 */
package kd.macc.iba.faf.fas.enums;

import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.enums.FAFCodeEnum;

public enum IndexModelPeriodType implements FAFCodeEnum {
	/**
	 * 会计期间
	 */
	BD_PERIOD("bd_period"),
	/**
	 * 分析期间
	 */
	PA_PERIOD("iba_analysisperiod"),
	/**
	 * 日期
	 */
	DATE("date");

	private final String code;

	IndexModelPeriodType(String code) {
		this.code = code;
	}

	/**
	 * Matches by code first, then falls back to DATE for an empty code. Any other code, null
	 * included, throws KDBizException.
	 */
	public static IndexModelPeriodType getEnum(String code) {
		for (IndexModelPeriodType value : IndexModelPeriodType.values()) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		if ("".equals(code)) {
			return DATE;
		}
		throw new KDBizException("not exist this type.");
	}

	@Override
	public String getCode() {
		return code;
	}

	/**
	 * DATE is the only type that is not a period.
	 */
	public boolean isPeriod() {
		return BD_PERIOD.eq(this) || PA_PERIOD.eq(this);
	}
}
