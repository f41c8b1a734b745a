/*
 * Codes the dimension types read from the dimensiontype field, and compares them by scene.
 */
package kd.macc.iba.faf.fas.enums;

import kd.bos.dataentity.entity.DynamicObject;
import kd.macc.iba.faf.enums.FAFCodeEnum;

@Deprecated
public enum FAFPADimensionTypeEnum implements FAFCodeEnum {
	/**
	 * 数据库
	 */
	DATABASE("1"),
	/**
	 * 辅助资料
	 */
	ASSISTANTDATA("2"),
	/**
	 * 其他
	 */
	OTHER("3"),

	/**
	 * 分析期间
	 */
	PERIOD("4"),
	/**
	 * 日期
	 */
	DATE("5");

	public static final String fieldname = "dimensiontype";

	private final String code;

	FAFPADimensionTypeEnum(String code) {
		this.code = code;
	}

	@Override
	public String getCode() {
		return code;
	}

	public static FAFPADimensionTypeEnum getEnum(String code) {
		for (FAFPADimensionTypeEnum value : FAFPADimensionTypeEnum.values()) {
			if (value.getCode().equals(code)) {
				return value;
			}
		}
		return null;
	}

	/**
	 * DATABASE and PERIOD count as one scene, so either one matches a code of either. Every other
	 * constant compares through the plain FAFCodeEnum eq.
	 */
	public boolean eqScene(Object code) {
		if (DATABASE.eq(this) || PERIOD.eq(this)) {
			return DATABASE.eq(code) || PERIOD.eq(code);
		} else {
			return FAFCodeEnum.super.eq(code);
		}
	}

	/**
	 * Reads dimensiontype from the object as a string and compares it by scene. The dimension
	 * passed in must not be null.
	 */
	public boolean eqScene(DynamicObject dimension) {
		String dimensionType = dimension.getString(fieldname);
		return eqScene(dimensionType);
	}
}
