/*
 * Codes which dimension an index model must set, either org or period. The value is read from the
 * field named by fieldName.
 */
package kd.macc.iba.faf.fas.enums;

import kd.bos.exception.KDBizException;
import kd.macc.iba.faf.enums.FAFCodeEnum;

/**
 * 指标模型 必要维度设置类型
 */
public enum FAFIndexModelDimensionNecessityEnum implements FAFCodeEnum {
	/**
	 * 设置核算组织维度
	 */
	ORG("0"),
	/**
	 * 设置期间维度
	 */
	PERIOD("1");

	public static final String fieldName = "necessitydim";

	private final String code;

	FAFIndexModelDimensionNecessityEnum(String code) {
		this.code = code;
	}

	/**
	 * A null code returns null, but any other code outside 0 and 1 throws KDBizException. An unset
	 * field and a wrong value therefore behave differently.
	 */
	public static FAFIndexModelDimensionNecessityEnum getEnum(String code) {
		if (code == null) {
			return null;
		}

		switch (code) {
			case "0":
				return ORG;
			case "1":
				return PERIOD;
			default:
				throw new KDBizException("not find this code.");
		}
	}


	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getFieldName() {
		return fieldName;
	}
}
